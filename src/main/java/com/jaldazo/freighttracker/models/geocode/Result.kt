/*
 * One geocode result as Gson reads it; only geometry is mapped.
 */
package com.jaldazo.freighttracker.models.geocode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Result {

    @SerializedName("geometry")
    @Expose
    var geometry: Geometry = Geometry()

}
