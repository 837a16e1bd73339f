/*
 * Works with two document endpoints under traxWebApi. getDocumentsList POSTs the PO number as JSON
 * to ICab/LoadDocs and returns the raw Response. downloadDocument POSTs a DocumentRequest to
 * ICab/DisplayDocument, then streams a successful body into an encrypted file named by the
 * document's localFileName in a TraxDocs folder. A failed status or a thrown exception is replaced
 * by a response from OkHttpHelper.customResponse.
 */
package com.jaldazo.freighttracker.apis.trax

import android.content.Context

import androidx.annotation.WorkerThread
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.OkHttpHelper.requestPost
import com.jaldazo.freighttracker.models.Document
import com.jaldazo.freighttracker.models.DocumentRequest
import com.jaldazo.freighttracker.util.Util.traxWebApi
import com.jaldazo.support.support.encryption.DocumentEncryptionUtils

import java.io.File

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Response

import timber.log.Timber

object DocumentController {

    fun downloadDocument(mContext: Context, document : Document): Response{
        val url = (traxWebApi + "ICab/DisplayDocument")
            .toHttpUrlOrNull()!!.newBuilder()
        val urlString = url.build().toString()
        // Only the category ID and file name are copied from the Document; its other fields are
        // not sent.
        val documentRequest = DocumentRequest()
        documentRequest.categoryID = document.categoryID
        documentRequest.documentFileName = document.documentFileName
        var response = requestPost(mContext, urlString,
            Gson().toJson(documentRequest), null)
        try {
            if(response.isSuccessful) {
                // Index 0 of getExternalFilesDirs is the primary external storage; if that entry
                // is null the !! throws and the catch returns the custom error response.
                val mediaStorageDir =
                    File(
                        "${ContextCompat.getExternalFilesDirs(mContext, null)[0]!!.absolutePath}/TraxDocs/"
                    )
                if(!mediaStorageDir.exists()) {
                    // mkdir creates only the TraxDocs folder itself, not any missing parents.
                    mediaStorageDir.mkdir()
                }
                val file = File(mediaStorageDir, document.localFileName)
                // The body source is handed to saveEncryptedFile; an OkHttp body can be read only
                // once, so the caller should not read it again from the returned Response.
                DocumentEncryptionUtils.saveEncryptedFile(
                    mContext,
                    response.body!!.source(),
                    file.path
                )
            }else{
                response = OkHttpHelper.customResponse(900,"An error has occurred")
            }
        }catch(e: Exception){
            response = OkHttpHelper.customResponse(900,"An error has occurred")
        }
        Timber.d(response.toString())
        return response
    }

    @WorkerThread
    fun getDocumentsList(mContext : Context, poNumber: Int): Response {
        val urlString = (traxWebApi + "ICab/LoadDocs")
        // The JSON is built by string templating, e.g. poNumber 1234 gives {"poNumber": 1234}; an
        // Int needs no escaping.
        val requestBody = "{\"poNumber\": $poNumber}"
        val url = urlString.toHttpUrlOrNull()!!.newBuilder()
        val urlStringBuild = url.build().toString()
        return requestPost(mContext, urlStringBuild, requestBody, null)
    }
}
