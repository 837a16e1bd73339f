/*
 * Loads trailer types from the trax LTL API and saves the raw response text through
 * SharedPreferencesManager; an unsuccessful response or any exception leaves the saved value
 * untouched.
 */
package com.jaldazo.freighttracker.apis.trax

import android.content.Context
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object TrailerController {
	/**
	 * The result is only the saved preference; false is returned on every path.
	 */
	fun GetTrailerTypeList(mContext: Context): Boolean {
		val sourceUrl = Util.traxLtlApi + "Utils/trailerTypes"
		val httpBuilder = sourceUrl.toHttpUrlOrNull()!!.newBuilder()
		val requestUrl = httpBuilder.build().toString()

		try {
			val response = OkHttpHelper.requestGet(mContext, requestUrl, null)
			if (response.isSuccessful) {
				val trailerTypeListString = OkHttpHelper.getResponseString(response)
				SharedPreferencesManager.setTrailerTypeList(mContext, trailerTypeListString)
			}
		}
		catch (ex: Exception) {
			// Request failures are ignored
		}

		return false
	}
}
