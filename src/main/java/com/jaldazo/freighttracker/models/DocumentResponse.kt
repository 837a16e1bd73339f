/*
 * Wraps the document list that arrives under the JSON key view.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DocumentResponse : Serializable {
    @SerializedName("view")
    val documentList: ArrayList<Document> = ArrayList()
}
