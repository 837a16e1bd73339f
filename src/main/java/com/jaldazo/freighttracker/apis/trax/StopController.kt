/*
 * Fetches stop data from the trax API through OkHttpHelper. Recent stops are parsed with Gson into
 * a list returned to the caller, while stop types are stored as raw text through
 * SharedPreferencesManager. Every network or parse exception is swallowed.
 */
package com.jaldazo.freighttracker.apis.trax

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.models.Stop
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import java.util.ArrayList
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object StopController {
	/**
	 * Returns the parsed list on a successful response, and null on an unsuccessful response or
	 * any exception, including a parse failure.
	 */
	fun GetRecentStopsList(mContext: Context): ArrayList<Stop>? {
		val sourceUrl = Util.traxApi + "v2/stop/recent"
		val httpBuilder = sourceUrl.toHttpUrlOrNull()!!.newBuilder()
		val requestUrl = httpBuilder.build().toString()

		var recentStops: ArrayList<Stop>? = null
		try {
			val response = OkHttpHelper.requestGet(mContext, requestUrl, null)
			if (response.isSuccessful) {
				val recentStopsString = OkHttpHelper.getResponseString(response)
				val type = object : TypeToken<ArrayList<Stop>>() {}.type
				recentStops = Gson().fromJson(recentStopsString, type)
				return recentStops
			}
		} catch (ex: Exception) {
			// Request failures are ignored
		}

		return recentStops
	}

	/**
	 * The type list is delivered only through the saved preference; this method returns false on
	 * every path, success included.
	 */
	fun GetStopTypeList(mContext: Context): Boolean {
		val sourceUrl = Util.traxApi + "v1/stop/type"
		val httpBuilder = sourceUrl.toHttpUrlOrNull()!!.newBuilder()
		val requestUrl = httpBuilder.build().toString()

		try {
			val response = OkHttpHelper.requestGet(mContext, requestUrl, null)
			if (response.isSuccessful) {
				val stopTypeListString = OkHttpHelper.getResponseString(response)
				SharedPreferencesManager.setStopTypeList(mContext, stopTypeListString)
			}
		}
		catch (ex: Exception) {
			// Request failures are ignored
		}

		return false
	}
}
