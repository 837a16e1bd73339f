/*
 * Gson maps a geocode reply's results list and status here; results is null when absent.
 */
package com.jaldazo.freighttracker.models.geocode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GeocodeResponse {
    @SerializedName("results")
    @Expose
    var results: List<Result>? = null

    @SerializedName("status")
    @Expose
    var status: String = ""

}
