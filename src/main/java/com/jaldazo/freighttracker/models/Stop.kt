/*
 * Holds one shipment stop as read by Gson, along with getters that turn its raw fields into
 * display text. The text comes from three sources: the stop type description decides pickup versus
 * delivery, the shed's location and name build the place strings, and the date string is formatted
 * through DateUtils. Several getters reuse formattedCityState. shed has no @Expose, so a Gson
 * instance that excludes unexposed fields skips it.
 */
package com.jaldazo.freighttracker.models

import android.annotation.SuppressLint

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jaldazo.support.support.DateUtils

import java.io.Serializable
import java.util.Locale

class Stop : Serializable {
    @Expose @SerializedName("Completed")
    var isCompleted: Boolean = false

    @Expose @SerializedName("StopType")
    var stopType: StopType = StopType()

    @Expose @SerializedName("Date")
    var date: String = ""

    @SerializedName("Shed")
    var shed: Shed = Shed()

    @Expose @SerializedName("PickupDeliveryNumber")
    var pickupDeliveryNumber: String = ""

    @Expose @SerializedName("AppointmentInfo")
    var appointmentInfo: String = ""

    @Expose @SerializedName("Phone")
    var phone: String = ""

    /**
     * This is an overload taking an argument, not an override of Any.toString; it maps null to an
     * empty string.
     */
    fun toString(value: Any?): String {
        return if (value == null) "" else value.toString()
    }

    /**
     * Copies shed identity and location from another stop. The street address is kept unless the
     * other stop has one, but city, state, postal code, id and name are overwritten even when they
     * are empty.
     */
    fun setRecent(stop: Stop) {
        when {
            stop.shed.location.streetAddress.isNotEmpty() ->
                shed.location.streetAddress = stop.shed.location.streetAddress
            else -> {}
        }
        shed.location.city = stop.shed.location.city
        shed.location.state = stop.shed.location.state
        shed.location.postalCode = stop.shed.location.postalCode
        shed.shedId = stop.shed.shedId
        shed.name = stop.shed.name
    }

    val statusText: String
        get() = when {
            isCompleted -> "Complete"
            else -> "Not Yet Complete"
        }

    val pickupDeliveryHeader: String
        get() {
            // A case-insensitive match on "pick" anywhere in the description means pickup;
            // anything else, including an empty description, counts as delivery.
            return when (stopType.description.lowercase(Locale.US).contains("pick")) {
                true -> "Pickup #"
                else -> "Delivery #"
            }
        }

    val formattedStopName: String
        get() = when (shed.name.isEmpty()) {
            true -> formattedCityState
            else -> shed.name
        }

    /**
     * Parts are joined with single spaces and not trimmed, so an empty country gives "Dayton, OH
     * 45402 ".
     */
    val formattedLocation: String
        get() = this.formattedCityState + " " + shed.location.postalCode +
                " " + shed.location.country

    val mapAnnotation: String
        get() {
            return when (shed.location.streetAddress.isNotEmpty()) {
                // trim { it <= ' ' } strips spaces and control characters from both ends.
                true -> shed.location.streetAddress.trim { it <= ' ' } + "\n" + formattedCityState +
                        " " + shed.location.postalCode.trim { it <= ' ' }
                else -> formattedCityState
            }
        }

    val formattedStopDate: String
        @SuppressLint("SimpleDateFormat")
        get() {
            // This matches only the empty string, so ignoreCase has no effect.
            return when (date.equals("", true)) {
                true -> "Unavailable"
                else -> DateUtils.getFormattedDateString("MM/dd/yyyy", date)
            }
        }

    val formattedStopDateTender: String
        get() {
            return when (date.equals("", true)) {
                // Same check as formattedStopDate, but an empty date yields blank text instead of
                // "Unavailable".
                true -> ""
                else -> "${DateUtils.getFormattedDateString("MM/dd/yyyy", date)}"
            }
        }

    val formattedCityState: String
        get() {
            return when {
                // Commas are stripped so that joining with ", " gives exactly one separator: "
                // Dayton," and "OH" become "Dayton, OH".
                shed.location.city.isEmpty() && shed.location.state.isEmpty() -> ""
                shed.location.city.isEmpty() -> shed.location.state.trim { it <= ' ' }.replace(",", "")
                shed.location.state.isEmpty() -> shed.location.city.trim { it <= ' ' }.replace(",", "")
                else -> "${shed.location.city.trim { it <= ' ' }.replace(",", "")}, ${shed.location.state.trim { it <= ' ' }.replace(",", "")}"
            }
        }

    val stopString: String
        get() {
            // Uses the same "pick" rule as pickupDeliveryHeader and appends the number only when
            // present, giving "Pick #123" or a bare "Drop".
            return when (stopType.description.lowercase(Locale.US).contains("pick")) {
                true -> if (pickupDeliveryNumber.isEmpty()) "Pick" else "Pick #$pickupDeliveryNumber"
                else -> if (pickupDeliveryNumber.isEmpty()) "Drop" else "Drop #$pickupDeliveryNumber"
            }
        }
}
