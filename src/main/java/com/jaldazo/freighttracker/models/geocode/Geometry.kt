/*
 * Gson model wrapping the location object inside each geocode result's geometry.
 */
package com.jaldazo.freighttracker.models.geocode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Geometry {

    @SerializedName("location")
    @Expose
    var location: Location = Location()

}
