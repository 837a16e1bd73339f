/*
 * Fetches the account's epacket information with a blocking GET to v1/account/epacket under
 * traxApi, returning the raw Response for the caller to check and parse.
 */
package com.jaldazo.freighttracker.apis.trax

import android.content.Context

import androidx.annotation.WorkerThread

import com.jaldazo.freighttracker.apis.OkHttpHelper.requestGet
import com.jaldazo.freighttracker.util.Util.traxApi

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Response

object AccountController {

    @WorkerThread
    fun GetEPacketInfo(mContext : Context): Response {
        val url = (traxApi + "v1/account/epacket").toHttpUrlOrNull()!!.newBuilder()
        val urlString = url.build().toString()
        return requestGet(mContext, urlString, null)
    }
}
