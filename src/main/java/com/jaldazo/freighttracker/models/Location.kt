/*
 * Holds a point's coordinates, address parts and report time read from JSON. The setters for the
 * coordinates, city, state, postal code and country ignore zero or empty input, so an assignment
 * in code cannot clear a value once it is set. streetAddress and locationDateTime have no such
 * guard. cityState and the formatted time build display strings from these fields.
 */
package com.jaldazo.freighttracker.models

import android.annotation.SuppressLint
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jaldazo.support.support.DateUtils
import java.io.Serializable

class Location : Serializable {

    @SerializedName("Latitude")
    var latitude: Float = 0.toFloat()
        set(latitude) {
            // A zero update is dropped, so 0 only remains as the initial default.
            if (latitude != 0.0f) {
                field = latitude
            }
        }

    @SerializedName("Longitude")
    var longitude: Float = 0.toFloat()
        set(longitude) {
            if (longitude != 0.0f) {
                field = longitude
            }
        }

    @Expose
    @SerializedName("LocationDateTime")
    var locationDateTime: String? = null

    @Expose
    @SerializedName("City")
    var city: String = ""
        set(city) {
            if (city.isNotEmpty()) {
                field = city
            }
        }

    @Expose
    @SerializedName("State")
    var state: String = ""
        set(state) {
            if (state.isNotEmpty()) {
                field = state
            }
        }

    @Expose
    @SerializedName("PostalCode")
    var postalCode: String = ""
        set(postalCode) {
            if (postalCode.isNotEmpty()) {
                field = postalCode
            }
        }

    @Expose
    @SerializedName("Country")
    var country: String = ""
        set(country) {
            if (country.isNotEmpty()) {
                field = country
            }
        }

    @Expose
    @SerializedName("StreetAddress")
    var streetAddress: String = ""

    val cityState: String
        get() = if (this.city.isEmpty()) this.state else if (this.state.isEmpty()) this.city else this.city + ", " + this.state

    @SuppressLint("SimpleDateFormat")
    fun getFormattedLocationDateTime(): String {
        var formattedTime = ""
        // The local copy lets the null checks smart-cast, which a mutable property would not
        // allow.
        val locationDateTime = locationDateTime

        when {
            // Null and empty both give no text. Any other value gets a leading separator and an "
            // EST" label after the time that DateUtils formats.
            locationDateTime == null -> formattedTime = ""
            locationDateTime.isEmpty() -> formattedTime = ""
            else -> formattedTime = "  -  " + DateUtils.getFormattedDateString("h:mm aa ", locationDateTime) + " EST"
        }

        return formattedTime
    }
}
