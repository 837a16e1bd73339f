/*
 * Downloads customer settings from v1/customer/settings under traxApi and, when the response is
 * successful, stores its body string through setLMCustomerSettings.
 */
package com.jaldazo.freighttracker.apis.trax

import android.content.Context

import androidx.annotation.WorkerThread

import com.jaldazo.freighttracker.apis.OkHttpHelper.getResponseString
import com.jaldazo.freighttracker.apis.OkHttpHelper.requestGet
import com.jaldazo.freighttracker.util.SharedPreferencesManager.setLMCustomerSettings
import com.jaldazo.freighttracker.util.Util.traxApi

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object CustomerController {

    @WorkerThread
    fun GetLmCustomerSettings(mContext : Context): Boolean {
        val url = (traxApi + "v1/customer/settings").toHttpUrlOrNull()!!.newBuilder()
        val urlString = url.build().toString()
        try {
            // Unlike most GETs here, this passes -1 rather than null as the third argument; a
            // failed status or exception leaves the stored settings unchanged.
            val response = requestGet(mContext, urlString, -1)
            if (response.isSuccessful) {
                setLMCustomerSettings(mContext, getResponseString(response))
            }
        } catch (exception: Exception){}
        return false
    }
}
