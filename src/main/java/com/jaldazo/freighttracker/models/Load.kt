/*
 * Extends the summary with the stop, check-call and commodity lists read from JSON, and turns the
 * ordered stops into display text. Each helper filters the stops by type or by completion, and
 * falls back to a fixed text when no stop matches.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

class Load : LoadSummary(), Serializable {

    @SerializedName("Stops")
    var stops = ArrayList<Stop>()

    @SerializedName("CheckCalls")
    var checkCalls = ArrayList<CheckCall>()

    @SerializedName("Commodities")
    var commodities = ArrayList<Commodity>()

    fun getFirstPickupString(): String {
        val formatted = "Unavailable"

        // Matches any stop whose type description contains "pick" in lower case, and returns the
        // first match in list order.
        val pickupStops = stops.filter { it.stopType.description.toLowerCase(Locale.US).contains("pick") }

        for (stop in pickupStops) {
            return stop.formattedCityState
        }
        return formatted
    }

    fun getFinalDropString(): String {
        var formatted = "Unavailable"

        // The loop overwrites on each match, so the last stop whose type is exactly "drop" wins.
        val finalDropStops = stops.filter { it.stopType.description.equals("drop", ignoreCase = true) }

        for (stop in finalDropStops) {
            formatted = stop.formattedCityState
        }
        return formatted
    }


    val nextAppointmentString: String
        get() {
            // Compares the raw status with the DELIVERED code, 2.
            if (this.status == LoadSummary.LoadType.DELIVERED.numericType) {
                return "Load Completed"
            } else {
                val nextStops = stops.filter { !it.isCompleted }

                for (stop in nextStops) {
                    return stop.formattedCityState
                }
                return "Unavailable"
            }

        }

}
