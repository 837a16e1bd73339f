/*
 * Holds one city and state code pair from a search and joins them for display.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CityStateSearchResult(@SerializedName("city")
                            var city: String = "",
                            @SerializedName("stateCode")
                            var stateCode: String = "") : Serializable {
    /**
     * Drops an empty part and its comma, so "Austin" and "TX" give "Austin, TX" and an empty city
     * gives just "TX".
     */
    fun getCityState(): String {
        return if (city.length == 0)
            "$stateCode"
        else if (stateCode.length == 0)
            "$city"
        else
            "$city, $stateCode"
    }
}
