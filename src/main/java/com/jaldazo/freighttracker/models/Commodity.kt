/*
 * Holds one commodity line as parsed by Gson: quantity, weight, class number and unit description,
 * plus free-text notes and dimensions, with numbers defaulting to zero and text to empty.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Commodity : Serializable {
    @SerializedName("Quantity")
    var quantity: Int = 0

    @SerializedName("Weight")
    var weight: Int = 0

    @SerializedName("ClassNumber")
    var classNumber: Int = 0

    @SerializedName("UnitDescription")
    var unitDescription: String = ""

    @SerializedName("Notes")
    var notes: String = ""

    @SerializedName("Dimensions")
    var dimensions: String = ""
}
