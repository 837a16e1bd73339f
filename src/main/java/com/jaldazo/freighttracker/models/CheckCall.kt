/*
 * Holds one check call parsed by Gson from keys such as Date, Location and StatusCode, and turns
 * its raw fields into display strings. The date getters read the raw date text, treat a 0001-01-01
 * date as no date, and fall back to "Unavailable" when parsing fails. The location getter joins
 * city and state, and the temperature getter hides a lone dash.
 */
package com.jaldazo.freighttracker.models

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import com.jaldazo.support.support.DateUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class CheckCall : Serializable {
    @SerializedName("Date")
    var date: String = ""

    @SerializedName("Location")
    var location: Location = Location()

    @SerializedName("StatusCode")
    var statusCode: String = ""

    @SerializedName("Status")
    var status: String = ""

    @SerializedName("MilesToLastDrop")
    var milesToLastDrop: Int = 0

    @SerializedName("Temperature")
    var temperature: String = ""

    @SerializedName("Remarks")
    var remarks: String = ""

    @SerializedName("EnteredBy")
    var enteredBy: String = ""

    var formattedDate: String = ""

    /**
     * Joins whichever of city and state are non-empty with a comma, so Dallas and TX give "Dallas,
     * TX"; when both are empty it shows "Not Yet Available".
     */
    val formattedLocation: String
        get() = if (location.city.isEmpty()) {
            //City is missing
            if (location.city.isEmpty()) {
                if (location.state.isEmpty())  "Not Yet Available" else { location.state }
            } else {
                if (location.state.isEmpty()) location.city else "${location.city}, ${location.state}"
            }
        } else {
            //City is available
            if (location.state.isEmpty()) {
                "${location.city}"
            } else { "${location.city}, ${location.state}" }
        }

    @get:SuppressLint("SimpleDateFormat")
    val formattedCallDate: String
        get() {
            return try {
                var displayedDate = "Unavailable"
                var callDate: Date
                // Keeps only the text before T; a date with no T makes indexOf return -1,
                // substring throws, and the outer catch returns "Unavailable".
                var ind = date.indexOf("T")
                var finalDateBeforeIndex = date.substring(0, ind)
                // A date part of 0001-01-01 skips parsing and leaves the default "Unavailable".
                if (!finalDateBeforeIndex.contains("0001-01-01")) {
                    callDate =
                        try {
                            SimpleDateFormat("yyyy-MM-dd").parse(finalDateBeforeIndex)
                        } catch (e: Exception) {
                            // An unparsable date shows "Unavailable".
                            return "Unavailable"
                        }
                    displayedDate = DateUtils.sdfDisplayedDate.format(callDate)
                }
                displayedDate
            } catch (e: Exception) {
                "Unavailable"
            }
        }

    val formattedCallDateTime: String
        get() {
            var formattedDate: String
            formattedDate = "Unavailable"
            return try {
                // Tests the whole raw string for 0001-01-01; any other value is formatted by
                // DateUtils as month/day/year with 12-hour time and an AM/PM marker, and any
                // exception keeps "Unavailable".
                if (date.contains("0001-01-01")) {
                    "Unavailable"
                } else {
                    formattedDate =
                        DateUtils.getFormattedDateString("MM/dd/yyyy hh:mm aa", date)
                }
                formattedDate
            } catch (e: Exception) {
                formattedDate
            }

        }

    val formattedReeferTemp: String
        get() = if (temperature.isEmpty())
            ""
        else {
            // Empty text or a lone dash, even with spaces around it, shows as empty; any other
            // text is returned untrimmed.
            if (temperature.trim() == "-") "" else temperature
        }
}
