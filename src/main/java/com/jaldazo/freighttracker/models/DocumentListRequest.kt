/*
 * Request body that carries one PO number, sent by Gson as poNumber.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DocumentListRequest : Serializable {
    @SerializedName("poNumber")
    var poNumber: Int = 0
}
