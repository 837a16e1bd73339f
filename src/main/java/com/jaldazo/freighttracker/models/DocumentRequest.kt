/*
 * Request body naming one document by category ID and file name, under JSON keys catID and
 * docFileName.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DocumentRequest : Serializable {
    @SerializedName("catID")
    var categoryID: Int = 0

    @SerializedName("docFileName")
    var documentFileName: String = ""
}
