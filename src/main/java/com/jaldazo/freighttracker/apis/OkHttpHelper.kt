/*
 * Sends JSON HTTP requests through OkHttp on a worker thread and hands the result back as a
 * Response. Each public request method gets a header-filled builder from requestBuilder, builds a
 * new client with createOkHttpClient, and runs the call synchronously. Any Exception is logged
 * with Timber and turned into a response by createExceptionResponse. Clients pin certificates for
 * three hosts and, depending on a nullable flag, add a RefreshInterceptor. customResponse lets
 * callers fabricate a response, and getResponseString reads a body as text.
 */
package com.jaldazo.freighttracker.apis

import android.content.Context
import android.os.NetworkOnMainThreadException
import androidx.annotation.WorkerThread
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.apis.trax.RefreshInterceptor
import com.jaldazo.freighttracker.util.Util
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

/**
 * Each request function builds a new client and returns failures as a synthetic response instead
 * of throwing. Its builder starts with the fixed URL of customResponse, which the call's URL
 * replaces; a URL that cannot be parsed leaves it, so the error response can still be built.
 */
object OkHttpHelper {

    /**
     * customResponse and the request builders both start from this URL before the caller's URL is
     * set. It must stay parseable, since Request.Builder.url throws on an invalid URL.
     */
    private const val CUSTOM_RESPONSE_URL = "https://www.carrier.example"

    /**
     * The message becomes both the status message and the JSON body. Code 900 lies outside
     * 200..299, so isSuccessful reports false and callers can treat this like any failed response.
     */
    @WorkerThread
    fun createExceptionResponse(request: Request, message: String): Response {
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_2)
            .code(900)
            .message(message)
            .body(message.toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()
    }

    /**
     * Returns a new client on every call. checkForRefresh picks the interceptor: null adds
     * RefreshInterceptor with false, true adds it with true, and false adds none. context is
     * dereferenced with !! only in the first two cases, so only false accepts a null context.
     */
    @WorkerThread
    fun createOkHttpClient(context: Context?, checkForRefresh: Boolean?): OkHttpClient {
        val mobileServices = "mobileservices.carrier.example"
        val mobileServicesPinGoDaddy = "yGu4J1F0p3A5k36C4pE4Be0a88OcVT+It+TfgNBrsCU="
        val mobileServicesPinXcert = "980Ionqp3wkYtN9SZVgMzuWQzJta1nfxNPwTem1X0uc="
        val mobileServicesPinRootGoDaddy = "du6FkDdMcVQ3u8prumAo6t3i3G27uMP2EOhR8R0at/U="
        val traxServices = "traxservices.carrier.example"
        val matLtl = "ltlportal.carrier.example"
        // Each of the three hosts accepts the same three SHA-256 pins. A TLS handshake to one of
        // them succeeds only when a certificate in its chain matches one of those pins. Hosts not
        // listed are not pinned.
        val certificatePinner = CertificatePinner.Builder() //Mobileservices
            .add(mobileServices, "sha256/$mobileServicesPinGoDaddy")
            .add(mobileServices, "sha256/$mobileServicesPinXcert")
            .add(mobileServices, "sha256/$mobileServicesPinRootGoDaddy") //Trax
            .add(traxServices, "sha256/$mobileServicesPinGoDaddy")
            .add(traxServices, "sha256/$mobileServicesPinXcert")
            .add(traxServices, "sha256/$mobileServicesPinRootGoDaddy") //Mat/LTL
            .add(matLtl, "sha256/$mobileServicesPinGoDaddy")
            .add(matLtl, "sha256/$mobileServicesPinXcert")
            .add(matLtl, "sha256/$mobileServicesPinRootGoDaddy")
            .build()
        // The pool keeps zero idle connections with a one-nanosecond keep-alive, so no connection
        // is held for reuse after a call. Connect, write and read each time out after 20 seconds.
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .readTimeout(20, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
            .certificatePinner(certificatePinner)
        if (checkForRefresh == null) {
            // The interceptor receives the very builder it is being added to, before build is
            // called.
            clientBuilder.addInterceptor(RefreshInterceptor(context!!, false, clientBuilder))
        } else if (checkForRefresh) {
            clientBuilder.addInterceptor(RefreshInterceptor(context!!, true, clientBuilder))
        }
        // Building here fixes the interceptor list; later changes to clientBuilder do not affect
        // the returned client.
        return clientBuilder.build()
    }

    @WorkerThread
    fun customResponse(code: Int, message: String): Response {
        // This response is not backed by any network call. Its request points at the placeholder
        // URL and the code is whatever the caller passes, so code 200 gives isSuccessful true and
        // 500 gives false.
        return Response.Builder()
            .request(
                Request.Builder()
                    .url(CUSTOM_RESPONSE_URL)
                    .build())
            .protocol(Protocol.HTTP_2)
            .code(code)
            .message(message)
            .body(message.toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()
    }

    @WorkerThread
    fun getResponseString(response: Response): String? {
        // string() reads the whole body and closes it, so a response can be read this way only
        // once. A blank result such as "  " is returned as null.
        val body = response.body!!.string()
        return if (response.body == null || body.isBlank()) {
            null
        } else body
    }

    /**
     * Sets the JSON content type and User-Agent on every request, and api-version only when one is
     * given. For app name "Tracker" and version "2.1", the agent starts with "[Tracker v: 2.1] "
     * followed by the system http.agent value.
     */
    @WorkerThread
    fun requestBuilder(context: Context, apiVersion: Int?): Request.Builder {
        val appName: String = context.getString(R.string.app_name) + " v: " + Util.getVersionName(context)
        val userAgent = "[" + appName + "] " + System.getProperty("http.agent")
        val requestBuilder = Request.Builder()
        requestBuilder.addHeader("Content-Type", "application/json")
        if (apiVersion != null) {
            requestBuilder.addHeader("api-version", apiVersion.toString())
        }
        requestBuilder.addHeader("User-Agent", userAgent)
        return requestBuilder
    }

    @WorkerThread
    fun requestDelete(context: Context, url: String, jsonBody: String?, apiVersion: Int?): Response {
        var response: Response
        // The builder is created outside the try so the catch blocks can still build a request for
        // the error response.
        var requestBuilder = requestBuilder(context, apiVersion).url(CUSTOM_RESPONSE_URL)
        // NetworkOnMainThreadException is itself an Exception, so its catch clause must stay
        // before the generic one to get its own message.
        try {
            val okHttpClient = createOkHttpClient(context, true)
            requestBuilder.url(url)
            // When jsonBody is null or empty, an empty application/json body is sent, because
            // delete, post and put here are always given a body.
            var requestBody = "".toRequestBody("application/json".toMediaTypeOrNull())
            if (jsonBody != null && jsonBody.isNotEmpty()) {
                requestBody = jsonBody.toRequestBody("application/json".toMediaTypeOrNull())
            }
            requestBuilder = requestBuilder.delete(requestBody)
            // execute blocks until the response headers arrive. The caller owns the returned
            // response and must close its body.
            response = okHttpClient.newCall(requestBuilder.build()).execute()
        } catch (e: NetworkOnMainThreadException) {
            Timber.e("NETWORK CALL IS ON THE MAIN THREAD! %s", e.message)
            // Example: message "x" gives "Networking call cannot be on the main thread: x", while
            // a null or empty message gives the fixed sentence.
            response = if (e.message == null || e.message!!.isEmpty()) {
                createExceptionResponse(requestBuilder.build(), "Networking call cannot be on the main thread!")
            } else {
                createExceptionResponse(requestBuilder.build(), "Networking call cannot be on the main thread: " + e.message)
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Without a usable message a generic sentence is used; otherwise the exception's own
            // message is passed through unchanged.
            response = if (e.message == null || e.message!!.isEmpty()) {
                createExceptionResponse(requestBuilder.build(), "An error occurred while performing the network call.")
            } else {
                createExceptionResponse(requestBuilder.build(), e.message!!)
            }
        }
        return response
    }

    /**
     * This follows the same flow as requestDelete but sends a GET with no body. The client adds
     * RefreshInterceptor with true, and failures come back as code 900 responses.
     */
    @WorkerThread
    fun requestGet(context: Context, url: String, apiVersion: Int?): Response {
        var response: Response
        var requestBuilder = requestBuilder(context, apiVersion).url(CUSTOM_RESPONSE_URL)
        try {
            val okHttpClient = createOkHttpClient(context, true)
            requestBuilder.url(url)
            // get() also clears any body, so the request carries only the headers from
            // requestBuilder.
            requestBuilder = requestBuilder.get()
            response = okHttpClient.newCall(requestBuilder.build()).execute()
        } catch (e: NetworkOnMainThreadException) {
            Timber.e("NETWORK CALL IS ON THE MAIN THREAD! %s", e.message)
            response = if (e.message == null || e.message!!.isEmpty()) {
                createExceptionResponse(requestBuilder.build(), "Networking call cannot be on the main thread!")
            } else {
                createExceptionResponse(requestBuilder.build(), "Networking call cannot be on the main thread: " + e.message)
            }
        } catch (e: Exception) {
            Timber.e(e)
            response = if (e.message == null || e.message!!.isEmpty()) {
                createExceptionResponse(requestBuilder.build(), "An error occurred while performing the network call.")
            } else {
                createExceptionResponse(requestBuilder.build(), e.message!!)
            }
        }
        return response
    }

    /**
     * Uses a bare builder with only Content-Type, so no User-Agent or api-version is sent. The
     * client is built with checkForRefresh false, so no RefreshInterceptor is added and no context
     * is needed.
     */
    @WorkerThread
    fun requestGetUnAuthenticated(url: String): Response {
        var response: Response
        val requestBuilder = Request.Builder().url(CUSTOM_RESPONSE_URL)
        requestBuilder.addHeader("Content-Type", "application/json")
        try {
            val okHttpClient = createOkHttpClient(null, false)
            requestBuilder.url(url)
            // get() returns the same builder, so its result need not be reassigned.
            requestBuilder.get()
            response = okHttpClient.newCall(requestBuilder.build()).execute()
        } catch (e: NetworkOnMainThreadException) {
            Timber.e("NETWORK CALL IS ON THE MAIN THREAD! %s", e.message)
            response = if (e.message == null || e.message!!.isEmpty()) {
                createExceptionResponse(requestBuilder.build(), "Networking call cannot be on the main thread!")
            } else {
                createExceptionResponse(requestBuilder.build(), "Networking call cannot be on the main thread: " + e.message)
            }
        } catch (e: Exception) {
            Timber.e(e)
            response = if (e.message == null || e.message!!.isEmpty()) {
                createExceptionResponse(requestBuilder.build(), "An error occurred while performing the network call.")
            } else {
                createExceptionResponse(requestBuilder.build(), e.message!!)
            }
        }
        return response
    }

    /**
     * This follows the same flow as requestDelete but uses POST. A null or empty jsonBody still
     * sends an empty application/json body, and errors become code 900 responses built from the
     * partly set builder.
     */
    @WorkerThread
    fun requestPost(context: Context, url: String, jsonBody: String?, apiVersion: Int?): Response {
        var response: Response
        var requestBuilder = requestBuilder(context, apiVersion).url(CUSTOM_RESPONSE_URL)
        try {
            val okHttpClient = createOkHttpClient(context, true)
            requestBuilder.url(url)
            var requestBody = "".toRequestBody("application/json".toMediaTypeOrNull())
            if (jsonBody != null && jsonBody.isNotEmpty()) {
                requestBody = jsonBody.toRequestBody("application/json".toMediaTypeOrNull())
            }
            // post sets both the method and the body on the builder used by the catch blocks, so
            // an error response built after this point records a POST.
            requestBuilder = requestBuilder.post(requestBody)
            response = okHttpClient.newCall(requestBuilder.build()).execute()
        } catch (e: NetworkOnMainThreadException) {
            Timber.e("NETWORK CALL IS ON THE MAIN THREAD! %s", e.message)
            response = if (e.message == null || e.message!!.isEmpty()) {
                createExceptionResponse(requestBuilder.build(), "Networking call cannot be on the main thread!")
            } else {
                createExceptionResponse(requestBuilder.build(), "Networking call cannot be on the main thread: " + e.message)
            }
        } catch (e: Exception) {
            Timber.e(e)
            response = if (e.message == null || e.message!!.isEmpty()) {
                createExceptionResponse(requestBuilder.build(), "An error occurred while performing the network call.")
            } else {
                createExceptionResponse(requestBuilder.build(), e.message!!)
            }
        }
        return response
    }

    /**
     * This follows the same flow as requestPost but uses PUT. The error-handling blocks repeat
     * those in the other request methods, so a change to the messages or codes must be made in
     * each of them.
     */
    @WorkerThread
    fun requestPut(context: Context, url: String, jsonBody: String?, apiVersion: Int?): Response {
        var response: Response
        var requestBuilder = requestBuilder(context, apiVersion).url(CUSTOM_RESPONSE_URL)
        try {
            val okHttpClient = createOkHttpClient(context, true)
            requestBuilder.url(url)
            var requestBody = "".toRequestBody("application/json".toMediaTypeOrNull())
            if (jsonBody != null && jsonBody.isNotEmpty()) {
                requestBody = jsonBody.toRequestBody("application/json".toMediaTypeOrNull())
            }
            // put sets both the method and the body, so a failure during execute yields an error
            // response whose request shows PUT and the caller's URL.
            requestBuilder = requestBuilder.put(requestBody)
            response = okHttpClient.newCall(requestBuilder.build()).execute()
        } catch (e: NetworkOnMainThreadException) {
            Timber.e("NETWORK CALL IS ON THE MAIN THREAD! %s", e.message)
            response = if (e.message == null || e.message!!.isEmpty()) {
                createExceptionResponse(requestBuilder.build(), "Networking call cannot be on the main thread!")
            } else {
                createExceptionResponse(requestBuilder.build(), "Networking call cannot be on the main thread: " + e.message)
            }
        } catch (e: Exception) {
            Timber.e(e)
            response = if (e.message == null || e.message!!.isEmpty()) {
                createExceptionResponse(requestBuilder.build(), "An error occurred while performing the network call.")
            } else {
                createExceptionResponse(requestBuilder.build(), e.message!!)
            }
        }
        return response
    }
}
