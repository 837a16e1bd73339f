/*
 * Maps a shed's id, name and location from JSON. Only id and name carry @Expose, so Gson set to
 * use exposed fields only skips the location.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Shed : Serializable {

    @Expose
    @SerializedName("ShedId")
    var shedId: Int = 0

    @Expose
    @SerializedName("Name")
    var name: String = ""

    @SerializedName("Location")
    var location = Location()
}
