/*
 * Describes one document entry from a listing, with its category, ID, description and file name.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Document : Serializable {
    @SerializedName("categoryID")
    var categoryID = 0

    @SerializedName("documentID")
    var documentID = 0

    @SerializedName("documentDescription")
    val documentDescription = ""

    @SerializedName("documentFileName")
    val documentFileName = ""

    @SerializedName("summary")
    val summary = ""

    /**
     * Reads the clock on each access, so category 3 with file "bol" gives "3_bol_" plus the
     * current milliseconds plus ".pdf", and two reads differ.
     */
    val localFileName: String
        get() = "${categoryID}_" + "${documentFileName}_" + System.currentTimeMillis() + ".pdf"
}
