/*
 * Attaches the stored access token and company id to each outgoing request, and keeps the token
 * current through the refresh-token grant. intercept reads AuthState through Account and sends the
 * request. On a 401, or when the state reports it needs refreshing, it calls exchangeRefreshToken,
 * which posts a form to the token endpoint over its own URLConnection rather than this OkHttp
 * chain. A successful refresh is saved back through Account, and when the token changed, user info
 * is reloaded too. Any failure becomes a local 401 from buildUnauthorizedResponse.
 */
package com.jaldazo.freighttracker.apis.trax

import android.content.Context
import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.auth.IdentityServerController
import com.jaldazo.freighttracker.ui.authentication.Account
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.URLConnection
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationException.GeneralErrors
import net.openid.appauth.AuthorizationException.TokenRequestErrors
import net.openid.appauth.ClientSecretPost
import net.openid.appauth.TokenResponse
import net.openid.appauth.internal.UriUtil
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Adds bearer and CompanyId headers from the stored AuthState. On a 401, or when the state needs a
 * refresh, it refreshes the token; after a 401 it also sends the request once more. After any
 * failed refresh checkForRefresh stays false, so later 401s pass straight through.
 */
class RefreshInterceptor(var context: Context, private var checkForRefresh: Boolean, private var clientBuilder: OkHttpClient.Builder) : Interceptor {

    /**
     * Sets Accept to JSON only when no Accept value is set yet.
     */
    private fun setAcceptJsonHeader(connection: URLConnection) {
        if (TextUtils.isEmpty(connection.getRequestProperty("Accept"))) {
            connection.setRequestProperty("Accept", "application/json")
        }
    }

    /**
     * Swallows IOException so that closing in a finally block cannot replace an exception already
     * being thrown; null is ignored.
     */
    private fun closeQuietly(closeable: InputStream?) {
        try {
            closeable?.close()
        } catch (ioe: IOException) {
        }
    }

    /**
     * Builds a 401 locally, never sent over the network, carrying the original request and a JSON
     * message body.
     */
    @WorkerThread
    private fun buildUnauthorizedResponse(request: Request): Response {
        val result = "{\"Message\":\"Authorization has been denied for this request.\"}"

        return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_2)
                .code(401)
                .message(result)
                .body(result.toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .build()
    }

    /**
     * Reads in 1024-char chunks: a 2500-char body arrives as 1024, 1024 and 452 chars, then read
     * returns -1.
     */
    private fun readStream(stream: InputStream): String {
        val reader = BufferedReader(InputStreamReader(stream))
        val buffer = CharArray(1024)
        val sb = StringBuilder()
        var read = reader.read(buffer)
        while (read != -1) {
            sb.append(buffer, 0, read)
            read = reader.read(buffer)
        }
        return sb.toString()
    }

    /**
     * Returns the parsed TokenResponse, or null when the body is the text bad request. Throws
     * AuthorizationException for an OAuth error body, an I/O failure or bad JSON.
     */
    private fun exchangeRefreshToken(state: AuthState): TokenResponse? {
        val clientAuth = ClientSecretPost("null")
        val request = state.createTokenRefreshRequest()
        val config = AppAuthConfiguration.DEFAULT

        var stream: InputStream? = null
        try {
            // This connection comes from AppAuth's default connection builder, so it bypasses the
            // OkHttp client and its interceptors.
            val conn = config.connectionBuilder.openConnection(request.configuration.tokenEndpoint)
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            setAcceptJsonHeader(conn)
            conn.doOutput = true

            val headers = clientAuth.getRequestHeaders(request.clientId)
            if (headers != null) {
                for ((key, value) in headers) {
                    conn.setRequestProperty(key, value)
                }
            }

            // Parameters from the client authentication are merged into the refresh request's own
            // parameters before form encoding.
            val postParameters = request.requestParameters
            clientAuth.getRequestParameters(request.clientId)?.let {
                postParameters.putAll(it)
            }

            val requestBody = UriUtil.formUrlEncode(postParameters)
            conn.setRequestProperty("Content-Length", requestBody.length.toString())
            val os = OutputStreamWriter(conn.outputStream)
            os.write(requestBody)
            os.flush()

            // Non-2xx codes such as 400 read the error stream, so the server's error JSON can
            // still be parsed below.
            stream = if (conn.responseCode in 200..299) {
                conn.inputStream
            } else {
                conn.errorStream
            }

            val responseString = readStream(stream)
            // A plain-text bad request body, in any letter case, is not JSON, so it is reported as
            // null rather than as a parse error.
            if(responseString.toLowerCase() == "bad request") {
                return null
            }

            val json = JSONObject(responseString)

            // Without an error key the body is a token response; with one, its error, description
            // and URI become a thrown AuthorizationException.
            if (!json.has("error")) {
                val response = TokenResponse.Builder(state.createTokenRefreshRequest())
                        .fromResponseJson(json)
                        .build()
                Timber.d("Token exchange with %s completed", state.createTokenRefreshRequest().configuration.tokenEndpoint)

                return response
            } else {
                val error = try {
                    val errorString = json.getString("error")
                    AuthorizationException
                            .fromOAuthTemplate(TokenRequestErrors.byString(errorString),
                                    errorString,
                                    json.optString("error_description", ""),
                                    UriUtil.parseUriIfAvailable(json.optString("error_uri")))
                } catch (jsonException: JSONException) {
                    AuthorizationException.fromTemplate(GeneralErrors.JSON_DESERIALIZATION_ERROR, jsonException)
                }

                // AuthorizationException is neither an IOException nor a JSONException, so it
                // skips the catches below and reaches intercept.
                throw error
            }
        } catch (ioEx: IOException) {
            Timber.d(ioEx, "Failed to complete exchange request")
            throw AuthorizationException.fromTemplate(GeneralErrors.NETWORK_ERROR, ioEx)
        } catch (jsonEx: JSONException) {
            Timber.d(jsonEx, "Failed to complete exchange request")
            throw AuthorizationException.fromTemplate(GeneralErrors.JSON_DESERIALIZATION_ERROR, jsonEx)
        } finally {
            closeQuietly(stream)
        }
    }

	/**
	 * A null or empty token leaves the request without an Authorization header.
	 */
	private fun addBearerHeader(builder: Request.Builder, accessToken: String?) {
		if(!accessToken.isNullOrEmpty()) {
			builder.addHeader("Authorization", String.format("Bearer %s", accessToken))
		}
	}

	/**
	 * Only stored user info with a positive companyId adds the header; zero or negative ids send
	 * nothing.
	 */
	private fun addCompanyIdHeader(context: Context, builder: Request.Builder) {
		Account().getUserInfo(context)?.let { userInfo ->
			if(userInfo.companyId > 0) {
				builder.addHeader("CompanyId", userInfo.companyId.toString())
			}
		}
	}

    override fun intercept(chain: Interceptor.Chain): Response {
		// The lock covers the network call and any refresh, so interceptors sharing this builder
		// handle one request at a time and never refresh concurrently.
		synchronized(clientBuilder) {
	        val request = chain.request()
	        var authorizedRequest = request
	        // The state is reloaded from Account on every call, so a token saved by an earlier
	        // refresh is used here.
	        val authState: AuthState? = Account().getAuthState(context)
	        authState?.let { authState ->
	            authState.accessToken?.let { accessToken ->
	                if(accessToken.isNotEmpty()) {
	                    val builder = request.newBuilder()
	                    addBearerHeader(builder, authState.accessToken)
	                    addCompanyIdHeader(context, builder)
	                    authorizedRequest = builder.build()
	                }
	            }
	        }

	        // The request is sent before any refresh, even when the state already needs one.
	        val response = chain.proceed(authorizedRequest)

	        // Check for unauthorized response
	        return if (response.code == 401 || authState?.needsTokenRefresh == true) {
	            // Remove BearerHeader and re-authenticate. With no stored state there is nothing to
	            // refresh, so the response is returned as is.
	            if(checkForRefresh && authState != null) {
	                val preRefreshToken = authState.accessToken
	                try {
	                    // Use the refresh token to generate a new AuthToken and update the context
	                    val tokenResponse = exchangeRefreshToken(authState)
	                    // Null means the server answered bad request: refresh is disabled for
	                    // later calls, and the caller gets the local 401.
	                    if(tokenResponse == null) {
	                        checkForRefresh = false
	                        response.close()
	                        return buildUnauthorizedResponse(request)
	                    }

	                    // Update local version of authState ad preferences
	                    authState.update(tokenResponse, null)
	                    // Saved so that the reload at the top of intercept sees the new token on
	                    // the next call.
	                    Account().setAuthState(context, authState)

	                    val postRefreshToken = authState.accessToken

	                    // User info is reloaded only when the token changed; an unsuccessful
	                    // user-info call keeps the stored copy.
	                    if(preRefreshToken != postRefreshToken) {
	                        // This response shadows the outer one only inside this block; the 401
	                        // check below still reads the original.
	                        val response = IdentityServerController.getUserInfo(context)
	                        if (response.isSuccessful) {
	                            val userInfoString = OkHttpHelper.getResponseString(response)
	                            Timber.e(String.format("Interceptor User Info Response %s", userInfoString))
	                            Account().setUserInfo(context, userInfoString!!)
	                        }
	                    }

	                    // Reauthenticate request
	                    val builder = request.newBuilder()
	                    // The retry is built from the original request, so the new token's headers
	                    // are added without duplicating the old ones.
	                    addBearerHeader(builder, authState.accessToken)
	                    addCompanyIdHeader(context, builder)

	                    // The retry is sent once, and only for a 401: a request the server already
	                    // answered otherwise is not sent again. If the retry also returns 401, that
	                    // response is returned as is. The first response is closed before the retry.
	                    if (response.code == 401) {
	                        response.close()
	                        chain.proceed(builder.build())
	                    } else response
	                } catch (ex: Exception) {
	                    // Any exception from the refresh, the user-info reload or the retry
	                    // disables refresh for this interceptor's lifetime and returns the local
	                    // 401.
	                    checkForRefresh = false
	                    response.close()
	                    buildUnauthorizedResponse(request)
	                }
	            } else {
	                return response
	            }
	        } else {
	            response
	        }
		}
    }
}
