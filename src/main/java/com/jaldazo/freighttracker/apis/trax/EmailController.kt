/*
 * Sends a request-change email through v1/email/requestChange under traxApi, with the broker email
 * and PO number in the query string and the message as the POST body.
 */
package com.jaldazo.freighttracker.apis.trax

import android.content.Context

import androidx.annotation.WorkerThread

import com.google.gson.Gson
import com.jaldazo.freighttracker.apis.OkHttpHelper.requestPost
import com.jaldazo.freighttracker.util.Util.traxApi

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Response

object EmailController {

    @WorkerThread
    fun PostRequestChangeEmail(
        mContext: Context,
        brokerEmail: String,
        poNumber: Int,
        messageBody: String
    ): Response {
        val urlString =
            "$traxApi" + "v1/email/requestChange" + "?BrokerEmail=" + brokerEmail + "&PONumber=" + poNumber.toString()

        val url = (urlString).toHttpUrlOrNull()!!.newBuilder()

        val urlStringBuild = url.build().toString()

        // Gson turns the plain message into a quoted, escaped JSON string, e.g. Hi there becomes
        // "Hi there".
        val requestBody = Gson().toJson(messageBody)

        return requestPost(mContext, urlStringBuild, requestBody, null)
    }
}
