/*
 * Geocodes a free-text address with a GET to the Google Maps Geocoding JSON endpoint, sent through
 * OkHttpHelper.requestGet.
 */
package com.jaldazo.freighttracker.apis.geocode

import android.content.Context

import com.jaldazo.freighttracker.apis.OkHttpHelper.requestGet

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Response

object GeocodeApiController {

    @Throws(UnsupportedEncodingException::class)
    fun geocodeAddress(mContext : Context, address : String): Response {
        // URLEncoder turns spaces into + and escapes reserved characters, e.g. "1 Main St" becomes
        // 1+Main+St.
        val url = ("https://maps.googleapis.com/maps/api/geocode/json?address=" +
                URLEncoder.encode(address, "utf-8") +
                "&key=YOUR_GOOGLE_MAPS_API_KEY")
            .toHttpUrlOrNull()!!.newBuilder()
        val urlString = url.build().toString()

        return requestGet(mContext, urlString, null)
    }
}
