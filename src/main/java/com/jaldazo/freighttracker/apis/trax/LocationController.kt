/*
 * Searches cities and states by sending the query text as the SearchQuery parameter of a GET to
 * Utils/CityStateSearch under traxWebApi.
 */
package com.jaldazo.freighttracker.apis.trax

import android.content.Context

import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.util.Util.traxWebApi

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Response

object LocationController {
    fun cityStateSearch(context: Context, searchQuery: String): Response{
        val url = (traxWebApi + "Utils/CityStateSearch").toHttpUrlOrNull()!!.newBuilder()
        // addQueryParameter percent-encodes the value itself, e.g. San Jose becomes San%20Jose, so
        // no URLEncoder call is needed.
        url.addQueryParameter("SearchQuery", searchQuery)
        val urlString = url.build().toString()
        return OkHttpHelper.requestGet(context, urlString, null)
    }
}
