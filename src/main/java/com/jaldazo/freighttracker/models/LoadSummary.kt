/*
 * Maps the load fields shared by list and detail views from JSON, and derives display strings from
 * them. Status is a raw number matched against the LoadType codes. The PO, rate, location and date
 * getters fall back to "N/A" or "Unavailable" when the backing value is empty, zero or the
 * 1900-01-01 date. The two date getters follow the same steps: take the text before "T", skip
 * 1900-01-01, parse it as yyyy-MM-dd and reformat it with the shared display format.
 */
package com.jaldazo.freighttracker.models

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import com.jaldazo.support.support.DateUtils
import java.io.Serializable
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date

open class LoadSummary : Serializable {

    @SerializedName("PONumber")
    var poNumber: Int = 0

    @SerializedName("Status")
    var status: Int = 0

    @SerializedName("Weight")
    var weight: Int = 0

    @SerializedName("Rate")
    var rate: Float = 0.toFloat()

    @SerializedName("TrailerId")
    var trailerId: Int = 0

    @SerializedName("HazMat")
    var isHazMat: Boolean = false

    @SerializedName("LoadValue")
    var loadValue: Int = 0

    @SerializedName("CarrierRate")
    var carrierRate: Float = 0.toFloat()

    @SerializedName("CustomerPO")
    var customerPO: String = ""

    @SerializedName("DeliveryDate")
    var deliveryDate: String = ""

    @SerializedName("TimeDelivered")
    var timeDelivered: String = ""

    @SerializedName("RateType")
    var rateType: String = ""

    @SerializedName("MostRecentLocation")
    var mostRecentLocation = Location()

    @SerializedName("LoadDate")
    var loadDate: String = ""

    @SerializedName("CarrierName")
    var carrierName: String = ""

    @SerializedName("ProNumber")
    var proNumber = "Unavailable"

    @SerializedName("Lane")
    var lane = "Unavailable"

    /**
     * numericType is the code compared with status, so status 2 means DELIVERED.
     */
    enum class LoadType private constructor(val numericType: Int) {
        TENDERED(0),
        IN_TRANSIT(1),
        DELIVERED(2),
        IN_TRANSIT_WTL(3),
        IN_TRANSIT_LOADED(4),
        IN_TRANSIT_WTUL(5),
        IN_TRANSIT_UNLOADED(6)
    }

    /**
     * This label and getVariablePoNumber test the same condition, so the label always matches the
     * number shown: customerPO when it is set, otherwise poNumber.
     */
    fun getVariablePoName(): String {
        return if (customerPO.isEmpty()) "TQL PO" else "Customer PO"
    }

    fun getVariablePoNumber(): String {
        return if (customerPO.isEmpty()) poNumber.toString() else getCustomerPoString()
    }

    val poNumberString: String
        get() {
            return if (poNumber <= 0) "N/A" else poNumber.toString()
        }

    fun getRateString(): String {
        if (rate > 0) {
            // Plain Float text after a dollar sign, so 1500.0 gives "$1500.0" with no currency
            // formatting. Zero or a negative value is shown without the sign.
            return "$$rate"
        } else {
            return rate.toString()
        }
    }


    fun getCarrierRateString(): String {
        // No zero check here, so 0 gives "$0.00", and 950.0 gives "$950.00".
        return NumberFormat.getCurrencyInstance(java.util.Locale.US).format(carrierRate.toDouble())
    }


    fun getCustomerPoString(): String {
        return if (customerPO.isEmpty()) "N/A" else customerPO
    }

    @SuppressLint("SimpleDateFormat")
    fun getFormattedDeliveryDate(): String {
        var formattedDate = "Unavailable"
        try {
            // indexOf returns -1 when there is no "T", which makes substring throw. The outer
            // catch then leaves "Unavailable"; an empty string takes the same path.
            var date = deliveryDate.substring(0, deliveryDate.indexOf("T"))
            if (!date.contains("1900-01-01")) {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                var javaDate = Date()
                try {
                    // A parse failure returns the default text at once.
                    javaDate = sdf.parse(date)
                } catch (e: Exception) {
                    return formattedDate
                }

                formattedDate = DateUtils.sdfDisplayedDate.format(javaDate)
            }
        } catch (e: Exception) {
        }

        return formattedDate
    }

    val mostRecentLocationString: String
        get() {
            return if (mostRecentLocation.cityState.isEmpty()) "Unavailable" else mostRecentLocation.cityState
        }

    @SuppressLint("SimpleDateFormat")
    fun getFormattedLoadDate(): String {
        var formattedDate = "Unavailable"
        try {
            var date = loadDate.substring(0, loadDate.indexOf("T"))
            if (!date.contains("1900-01-01")) {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                var javaDate = Date()
                try {
                    javaDate = sdf.parse(date)
                } catch (e: Exception) {
                    return formattedDate
                }

                formattedDate = DateUtils.sdfDisplayedDate.format(javaDate)
            }
        } catch (e: Exception) {
        }

        return formattedDate
    }
}
