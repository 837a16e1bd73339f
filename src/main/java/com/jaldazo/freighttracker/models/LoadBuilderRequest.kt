/*
 * Holds the form state for building a load request in either quote mode or tender mode. The
 * builder type is read once, at construction, to fix the mode flags, the commodity hint and the
 * reefer flag. The @Expose fields are the ones Gson keeps when it is set to use exposed fields
 * only. The display getters turn unset numbers into empty strings: a rate of zero, a weight below
 * one or a temperature of zero.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

class LoadBuilderRequest(loadBuilderType: LoadBuilderType?) : Serializable {

    val isTenderALoad: Boolean = loadBuilderType == LoadBuilderType.TENDER_A_LOAD

    val isRequestAQuote: Boolean = loadBuilderType == LoadBuilderType.REQUEST_A_QUOTE

    @Expose
    @SerializedName("HazMat")
    var isHazMat: Boolean = false

    @Expose
    @SerializedName("RequestRate")
    var requestRate: Float = 0.toFloat()

    @Expose
    @SerializedName("Trailer")
    var trailer = Trailer()

    /**
     * -1 marks an unset weight, and weightString shows it as blank.
     */
    @SerializedName("Weight")
    @Expose
    var weight: Int = -1

    @Expose
    @SerializedName("Value")
    var value = LoadValue()

    @Expose
    @SerializedName("Commodity")
    var commodity: String = ""

    @Expose
    @SerializedName("Stops")
    var stops = ArrayList<Stop>()

    @Expose
    @SerializedName("CustomerPO")
    var customerPo: String = ""

    @Expose
    @SerializedName("SpecialInstructions")
    var specialInstructions: String = ""


    fun getRequestRateString(): String {
        var rateString = ""

        // Formats as US currency, so 1250.5 becomes "$1,250.50". A rate of zero or below gives "".
        if (requestRate > 0) {
            rateString = NumberFormat.getCurrencyInstance(Locale.US).format(requestRate.toDouble())
        }
        return rateString
    }


    /**
     * Evaluated once during construction, from the trailer present at that moment. Replacing or
     * editing the trailer later does not recompute this flag.
     */
    var showReeferTemp = loadBuilderType == LoadBuilderType.TENDER_A_LOAD && trailer.description.length > 0 && trailer.description.equals("reefer", ignoreCase = true)


    val commodityHint: CharSequence = if (loadBuilderType == LoadBuilderType.REQUEST_A_QUOTE) "Describe the Freight (Commodity)" else "Commodity"

    fun getStopCountLabel(): String {
        return if (stops.isNotEmpty()) {
            stops.size.toString()
        } else "None"
    }

    val weightString: String
        get() {
            if (weight > 0) {
                return weight.toString()
            }
            return ""
        }

    /**
     * The reefer temp value in the load builder; empty when unset or zero.
     * The setter drops the " ℉" suffix before parsing.
     */
    var reeferTemp: String
        get() {
            // Null and zero both count as unset, so a stored 0 shows as an empty field.
            return if (trailer.temperature != null && trailer.temperature!! != 0f) {
                toString(trailer.temperature)
            } else {
                ""
            }
        }
        set(reeferTemp) {
            // Example: "-5 ℉" loses its suffix and stores -5.0. The partial inputs "-", "." and
            // "-." store 0, so the user can keep typing. Any other text that is not a number makes
            // parseFloat throw NumberFormatException.
            var reeferTemp = reeferTemp
            if (reeferTemp.isEmpty()) trailer.temperature = 0f
            if (!reeferTemp.isEmpty()) {
                if (reeferTemp.contains(" ℉")) {
                    reeferTemp = reeferTemp.replace(" ℉", "")
                }
            }
            if (!reeferTemp.isEmpty())
                when (reeferTemp) {
                    "-", ".", "-." -> {
                        trailer.temperature = 0f
                    }
                    else -> trailer.temperature = java.lang.Float.parseFloat(reeferTemp)
                }
            else
                trailer.temperature = 0f
        }

    /**
     * Returns "" for null rather than the text "null".
     */
    fun toString(value: Any?): String {
        return if (value == null)
            ""
        else {
            value.toString()
        }

    }

    enum class LoadBuilderType {
        REQUEST_A_QUOTE,
        TENDER_A_LOAD
    }
}
