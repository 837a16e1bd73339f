/*
 * Registers a device push token by POSTing an empty body to pushNotificationApi, with every value
 * in the query string: the URL-encoded token, a fixed AppId and DeviceType, and the GUID from
 * getUserGuId.
 */
package com.jaldazo.freighttracker.apis.firebase

import android.content.Context

import androidx.annotation.WorkerThread

import com.jaldazo.freighttracker.apis.OkHttpHelper.requestPost
import com.jaldazo.freighttracker.util.Util.getUserGuId
import com.jaldazo.freighttracker.util.Util.pushNotificationApi

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Response

object FCMRegistrationController {

    @WorkerThread
    @Throws(UnsupportedEncodingException::class)
    fun RegisterFCMToken(mContext : Context, pushToken : String): Response {
        // toHttpUrlOrNull returns null for an unparsable string, so the !! turns a malformed URL
        // into a NullPointerException.
        val url = (pushNotificationApi + "fcmRegistration/pushToken?PushToken=" + URLEncoder.encode(pushToken,"utf-8") +
                "&AppId=5&DeviceType=Android&UserGuId=" + getUserGuId(mContext)).toHttpUrlOrNull()!!.newBuilder()
        val urlString = url.build().toString()
        return requestPost(mContext, urlString, "", null)
    }
}
