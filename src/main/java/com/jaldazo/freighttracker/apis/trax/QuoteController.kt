/*
 * Serializes the load builder request to JSON with Gson and posts it to the trax quote request
 * endpoint through OkHttpHelper, returning the raw response.
 */
package com.jaldazo.freighttracker.apis.trax

import android.content.Context
import com.google.gson.Gson
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.util.Util
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Response

object QuoteController {
	fun RequestAQuote(mContext: Context, loadBuilderRequest: LoadBuilderRequest): Response {
		val sourceUrl = Util.traxApi + "v1/quote/request"
		// Throws if the base URL and path do not form a valid HTTP URL.
		val httpBuilder = sourceUrl.toHttpUrlOrNull()!!.newBuilder()
		val requestUrl = httpBuilder.build().toString()

		val parms = Gson().toJson(loadBuilderRequest)

		return OkHttpHelper.requestPost(mContext, requestUrl, parms, null)
	}
}
