/*
 * Latitude and longitude as nullable Floats, left null when the reply omits them.
 */
package com.jaldazo.freighttracker.models.geocode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Location {

    @SerializedName("lat")
    @Expose
    var lat: Float? = null

    @SerializedName("lng")
    @Expose
    var lng: Float? = null

}
