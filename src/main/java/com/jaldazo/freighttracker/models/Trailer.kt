/*
 * Holds a Gson-mapped trailer type. temperature stays null when the field is absent, which keeps
 * an unset value distinct from a zero reading.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Trailer : Serializable {
    @Expose @SerializedName("typeId")
    var id: Int = 0

    @Expose @SerializedName("temperature")
    var temperature: Float? = null

    @Expose @SerializedName("description")
    var description: String = ""
}
