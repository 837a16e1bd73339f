/*
 * Holds a selectable load value as an id and a description. Its toString helper returns "" rather
 * than "null" for null input.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LoadValue : Serializable {

    @Expose
    @SerializedName("ValueId")
    var id: Int = 0

    @Expose
    @SerializedName("Description")
    var description: String = ""


    fun toString(value: Any?): String {
        return if (value == null)
            ""
        else {
            value.toString()
        }

    }
}
