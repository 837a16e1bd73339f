/*
 * Calls two identity server endpoints under idsrv: a GET for the signed-in user's info and a form
 * POST that asks the server to validate an ID token. Both methods get a builder from
 * OkHttpHelper.requestBuilder and a client from createOkHttpClient, then execute synchronously. An
 * exception raised inside the call becomes a Response from createExceptionResponse instead of
 * propagating, so callers inspect a Response in both cases.
 */
package com.jaldazo.freighttracker.apis.auth

import android.content.Context
import android.os.NetworkOnMainThreadException

import androidx.annotation.WorkerThread

import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.OkHttpHelper.createExceptionResponse
import com.jaldazo.freighttracker.apis.OkHttpHelper.createOkHttpClient
import com.jaldazo.freighttracker.util.Util.idsrv

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import timber.log.Timber

object IdentityServerController {

    @WorkerThread
    fun getUserInfo(context: Context): Response {
        var response: Response

        val url = (idsrv + "connect/userinfo").toHttpUrlOrNull()!!.newBuilder()
        val urlString = url.build().toString()

        var okHttpClient: OkHttpClient
        // The builder is created before the try so the catch blocks can still build the request
        // and attach it to the error response.
        val requestBuilder = OkHttpHelper.requestBuilder(context, null)
        try {
            okHttpClient = createOkHttpClient(context, null)
            requestBuilder.url(urlString)
            requestBuilder.get()
            // execute() blocks until the server answers, and a non-2xx status comes back as a
            // normal Response, not as an exception.
            response = okHttpClient.newCall(requestBuilder.build()).execute()
        } catch (e: NetworkOnMainThreadException) {
            Timber.e("NETWORK CALL IS ON THE MAIN THREAD! %s", e.message)
            response = if (e.message.isNullOrEmpty()) createExceptionResponse(requestBuilder.build(), "Networking call cannot be on the main thread!")
            else createExceptionResponse(requestBuilder.build(), "Networking call cannot be on the main thread: ${e.message!!}")
        } catch (e: Exception) {
            Timber.e(e)
            // Falls back to a generic message when the exception carries none, so the error
            // response has text either way.
            response = if (e.message.isNullOrEmpty()) createExceptionResponse(requestBuilder.build(), "An error occurred while performing the network call.")
            else createExceptionResponse(requestBuilder.build(), e.message!!)
        }

        return response
    }

    @WorkerThread
    fun validateIdentityToken(context: Context, idToken : String?): Response {
        var response: Response

        var okHttpClient: OkHttpClient
        val requestBuilder = OkHttpHelper.requestBuilder(context, null)
        try {
            okHttpClient = createOkHttpClient(context, null)
            requestBuilder.url(idsrv + "connect/identitytokenvalidation")
            // The form body is built by hand, e.g. token=abc&client_id= followed by the
            // R.string.client_id resource value.
            val requestBodyString = "token=" + idToken +
                    "&client_id=" + context.getString(R.string.client_id)
            val requestBody = requestBodyString.toRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
            requestBuilder.post(requestBody)
            response = okHttpClient.newCall(requestBuilder.build()).execute()
        } catch (e: NetworkOnMainThreadException) {
            Timber.e("NETWORK CALL IS ON THE MAIN THREAD! %s", e.message)
            response = if (e.message.isNullOrEmpty()) createExceptionResponse(requestBuilder.build(), "Networking call cannot be on the main thread!")
            else createExceptionResponse(requestBuilder.build(), "Networking call cannot be on the main thread: ${e.message!!}")
        } catch (e: Exception) {
            Timber.e(e)
            response = if (e.message.isNullOrEmpty()) createExceptionResponse(requestBuilder.build(), "An error occurred while performing the network call.")
            else createExceptionResponse(requestBuilder.build(), e.message!!)
        }

        return response
    }
}
