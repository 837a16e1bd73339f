/*
 * Wraps the load endpoints under traxApi: paged lists of delivered, in-transit and tendered loads,
 * one load by PO number, a PO search, tendering a load and fetching the load value lists. Each URL
 * is built as a string with a fields list that limits which columns come back, checked by
 * toHttpUrlOrNull and sent through OkHttpHelper. GetLoadValueList stores a successful body through
 * setLoadValueList; every other method returns the raw Response for the caller to inspect.
 */
package com.jaldazo.freighttracker.apis.trax

import android.content.Context

import androidx.annotation.WorkerThread

import com.google.gson.Gson
import com.jaldazo.freighttracker.apis.OkHttpHelper.getResponseString
import com.jaldazo.freighttracker.apis.OkHttpHelper.requestGet
import com.jaldazo.freighttracker.apis.OkHttpHelper.requestPost
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.util.SharedPreferencesManager.setLoadValueList
import com.jaldazo.freighttracker.util.Util.traxApi

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Response

object LoadController {

    @WorkerThread
    fun GetDeliveredLoads(
        mContext: Context,
        pageNum: Int,
        numOfRows: Int,
        deliveredWithinDays: Int?
    ): Response {
        var urlString = "$traxApi" + "v1/loads/delivered"
        // Only the first query parameter starts with ?, so the branch picks which one leads and
        // later ones use &; e.g. days 7, page 2, rows 20 gives
        // ?deliveredWithinDays=7&page=2&rows=20&fields=...
        if(deliveredWithinDays != null){
            urlString += "?deliveredWithinDays=$deliveredWithinDays&page=$pageNum"
        }else{
            urlString += "?page=$pageNum"
        }
        // %2C%20 is a percent-encoded comma and space, so the server gets one comma-separated list
        // of names; TimeDelivered is requested only in this delivered list.
        urlString += "&rows=$numOfRows&fields=CustomerPO%2C%20Lane%2C%20PONumber%2C%20Status%2C%20RateType%2C%20DeliveryDate%2C%20MostRecentLocation%2C%20TimeDelivered"
        val url = (urlString).toHttpUrlOrNull()!!.newBuilder()
        val urlStringBuild = url.build().toString()
        return requestGet(mContext, urlStringBuild, null)
    }

    @WorkerThread
    fun GetInTransitLoads(mContext: Context, pageNum: Int, numOfRows: Int): Response {
        var urlString = "$traxApi" + "v1/loads/inTransit"
        urlString += "?page=$pageNum"
        urlString += "&rows=$numOfRows&fields=CustomerPO%2C%20Lane%2C%20PONumber%2C%20Status%2C%20RateType%2C%20DeliveryDate%2C%20MostRecentLocation"
        val url = (urlString).toHttpUrlOrNull()!!.newBuilder()
        val urlStringBuild = url.build().toString()
        return requestGet(mContext, urlStringBuild, null)
    }

    @WorkerThread
    fun GetLoad(mContext: Context, poNumber: Int): Response {
        var urlString = "$traxApi" + "v1/load"
        urlString += "?poNumber=$poNumber"
        // The single-load view adds Weight, Stops and CheckCalls, which the list calls leave out,
        // and does not request Lane.
        urlString += "&fields=CustomerPO%2C%20PONumber%2C%20Status%2C%20RateType%2C%20DeliveryDate%2C%20MostRecentLocation%2C%20Weight%2C%20Stops%2C%20CheckCalls"
        val url = (urlString).toHttpUrlOrNull()!!.newBuilder()
        val urlStringBuild = url.build().toString()
        return requestGet(mContext, urlStringBuild, null)
    }

    @WorkerThread
    fun GetLoadValueList(mContext: Context): Boolean {
        val urlString =
            "$traxApi" + "v1/load/values"

        val url = (urlString).toHttpUrlOrNull()!!.newBuilder()

        val urlStringBuild = url.build().toString()

        try {
            // The third argument is -1 here, not null; a failed status or exception leaves the
            // stored value list as it was.
            val response = requestGet(mContext, urlStringBuild, -1)
            if (response.isSuccessful) {
                setLoadValueList(mContext, getResponseString(response))
            }
        } catch (exception: Exception) {
        }

        return false
    }

    @WorkerThread
    fun GetTenderedLoads(mContext: Context, pageNum: Int, numOfRows: Int): Response {
        var urlString = "$traxApi" + "v1/loads/tendered"
        urlString += "?page=$pageNum"
        urlString += "&rows=$numOfRows&fields=CustomerPO%2C%20Lane%2C%20PONumber%2C%20Status%2C%20RateType%2C%20DeliveryDate%2C%20MostRecentLocation"
        val url = (urlString).toHttpUrlOrNull()!!.newBuilder()
        val urlStringBuild = url.build().toString()
        return requestGet(mContext, urlStringBuild, null)
    }

    @WorkerThread
    fun LoadsSearch(
        mContext: Context,
        poNumber: String,
        pageNum: Int,
        numOfRows: Int
    ): Response {
        var urlString = "$traxApi" + "v1/loads/search"
        try {
            // The PO number is a free String, so it is URL-encoded, e.g. AB 12/3 becomes
            // AB+12%2F3; Java always supports UTF-8, so the catch is not reached in practice.
            urlString += "?PoNumber=" + URLEncoder.encode(poNumber, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        // The search, like the paged lists, sends page and rows with every request.
        urlString += "&page=$pageNum"
        urlString += "&rows=$numOfRows&fields=CustomerPO%2C%20Lane%2C%20PONumber%2C%20Status%2C%20RateType%2C%20DeliveryDate%2C%20MostRecentLocation"
        val url = (urlString).toHttpUrlOrNull()!!.newBuilder()
        val urlStringBuild = url.build().toString()
        return requestGet(mContext, urlStringBuild, null)
    }

    @WorkerThread
    fun TenderALoad(mContext: Context, loadBuilderRequest: LoadBuilderRequest): Response {
        val urlString = "$traxApi" + "v1/load/tender"
        val url = (urlString).toHttpUrlOrNull()!!.newBuilder()
        val urlStringBuild = url.build().toString()
        // The request model is serialized with Gson and sent as the JSON POST body.
        val requestBody = Gson().toJson(loadBuilderRequest)
        return requestPost(mContext, urlStringBuild, requestBody, null)
    }
}
