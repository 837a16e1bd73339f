/*
 * Holds a Gson-mapped stop type; Stop searches its description for "pick" to separate pickups from
 * deliveries.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StopType : Serializable {
    @Expose @SerializedName("TypeId")
    var id: Int = 0

    @Expose @SerializedName("Description")
    var description: String = ""
}
