/*
 * Holds a single phone number read from the "PhoneNumber" field.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TQLNumber : Serializable {
    @SerializedName("PhoneNumber")
    var number: String = ""
}
