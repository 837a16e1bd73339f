/*
 * Runs the sign-in screen for an OpenID Connect login through AppAuth. doLogin takes a discovery
 * document cached in preferences, or fetches one from Util.idsrv, and requestAuthorization opens
 * the authorization request in a custom tab. The result comes back through onActivityResult, or
 * through onStart or onNewIntent when the intent carries the AuthResponse extra, and goes to
 * handleAuthResponse. That method exchanges the code for tokens, validates the ID token, fetches
 * user info, stores everything through Account, loads reference lists and opens MainActivity. A
 * progress dialog held in the companion object is shared by these steps, and a separate call
 * button places a phone call once CALL_PHONE is granted.
 */
package com.jaldazo.freighttracker.ui.authentication

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.ActivityLoginBinding
import com.jaldazo.freighttracker.ui.MainActivity
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsActions
import com.jaldazo.freighttracker.util.analytics.AnalyticsEvents
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.google.firebase.iid.FirebaseInstanceId
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.firebase.FCMRegistrationController
import com.jaldazo.freighttracker.apis.trax.CustomerController
import com.jaldazo.freighttracker.apis.trax.LoadController
import com.jaldazo.freighttracker.apis.trax.StopController
import com.jaldazo.freighttracker.apis.trax.TrailerController
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretPost
import net.openid.appauth.TokenResponse
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber

@SuppressLint("SetTextI18n")
class LoginActivity : AppCompatActivity() {
    /**
     * Set in onCreate; every later use goes through !!, so callbacks and click handlers assume
     * onCreate has already run.
     */
    internal var binding: ActivityLoginBinding? = null
    /**
     * Stays true after callTQL even when the call is placed at once or telephony is missing, until
     * a phone permission result clears it.
     */
    private var callPending = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets it as content; binding.root is later the anchor for every
        // DesignUtil error message.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        Analytics.sendAnalyticsScreenView(this, AnalyticsScreens.SCREEN_LOGIN)
    }

    fun becomeACustomer(view: View) {
        // Hands off to Util.becomeCustomer, then records the matching analytics screen view.
        Util.becomeCustomer(this)
        Analytics.sendAnalyticsScreenView(this, AnalyticsScreens.SCREEN_BECOME_TQL_CUSTOMER)
    }

    fun callTQL(view: View) {
        // Remembered so the permission callback for the phone request can place the call once
        // CALL_PHONE is granted.
        callPending = true
        Util.hideKeyboard(this@LoginActivity)
        // Without telephony no permission is requested and only an error message is shown.
        if (SupportUtils.hasTelephony(this@LoginActivity)) {
            if (ContextCompat.checkSelfPermission(
                    this@LoginActivity,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val tqlNumber = SharedPreferencesManager.getTqlNumber(this)
                // The !! assumes a number was stored in preferences earlier; a null from
                // getTqlNumber would throw here.
                Util.callNumber(this@LoginActivity, tqlNumber!!.number, "2")
            } else {
                // The call is then placed from onRequestPermissionsResult when the result arrives
                // under Util.PERMISSION_REQUEST_PHONE and callPending is still set.
                Util.requestPhonePermissions(this@LoginActivity)
            }
        } else {
            DesignUtil.showErrorMessage(this@LoginActivity, "This feature is not available on your device", binding!!.root)
        }
    }

    fun doLogin(view: View) {
        // Blocks repeated taps; it is made clickable again in requestAuthorization or when the
        // discovery fetch fails.
        binding!!.btnAuthLogin.isClickable = false
        var mConfiguration: AuthorizationServiceConfiguration? = null
        // Mode 0 is private mode; DiscoveryDoc holds an AuthorizationServiceConfiguration
        // serialized as JSON.
        val mPrefs = getSharedPreferences("TRAX Preferences", 0)
        var disco: String? = ""
        if (mPrefs.contains("DiscoveryDoc")) {
            disco = mPrefs.getString("DiscoveryDoc", null)
            if (disco != null && disco.length != 0) {
                // Gson cannot build the abstract Uri type by itself, so the configuration's Uri
                // fields need Util.UriDeserializer.
                val gson = GsonBuilder().registerTypeAdapter(Uri::class.java, Util.UriDeserializer()).create()
                mConfiguration = gson.fromJson(disco, AuthorizationServiceConfiguration::class.java)
            } else {
                // An empty or null stored value leaves mConfiguration null, so the code falls
                // through to the network fetch below.
                Toast.makeText(this@LoginActivity, "Discovery Doc Null", Toast.LENGTH_SHORT).show()
            }
        }
        // The cache is used only if it parsed into a configuration whose discovery document has an
        // authorization endpoint; for example a stored empty string gives a toast and then a
        // fetch.
        if (mConfiguration == null || mConfiguration.discoveryDoc == null || mConfiguration.discoveryDoc!!.authorizationEndpoint == null) {
            // Util.idsrv is concatenated directly, so it is expected to end with a slash.
            val configUri = Uri.parse(Util.idsrv + ".well-known/openid-configuration")
            AuthorizationServiceConfiguration.fetchFromUrl(
                configUri,
                object : AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
                    override fun onFetchConfigurationCompleted(
                        serviceConfiguration: AuthorizationServiceConfiguration?,
                        ex: AuthorizationException?
                    ) {
                        if (serviceConfiguration == null) {
                            Timber.e("Failed to retrieve discovery document")
                        } else {
                            Timber.e("Discovery document retrieved")
                        }
                        // Logged on both outcomes; a failed fetch serializes as null.
                        Timber.e(Gson().toJson(serviceConfiguration))
                        if (serviceConfiguration != null) {
                            // The dialog is only shown on the fetched path; requestAuthorization
                            // dismisses it once the intent is ready.
                            progressDialog = DesignUtil.CustomProgressDialog(
                                this@LoginActivity,
                                "Making Authorization Request"
                            )
                            progressDialog!!.show()
                            requestAuthorization(serviceConfiguration)
                        } else {
                            Timber.d("Couldn't find discovery doc")
                            // Re-enabled so the user can tap again after the failure message.
                            binding!!.btnAuthLogin.isClickable = true
                            DesignUtil.showErrorMessage(this@LoginActivity, "Unable to reach the sign-in server, please try again", binding!!.root)
                        }
                    }
                }
            )
        } else {
            // No dialog is created on this path, so requestAuthorization starts at once with the
            // cached configuration.
            requestAuthorization(mConfiguration)
        }
    }

    public override fun onStart() {
        super.onStart()
        // Runs on every start, so an intent with AuthResponse set to true is handled each time the
        // activity becomes visible again while it is still the activity's intent.
        checkAuthResponseIntent(this@LoginActivity.intent)
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is checked directly because it is not stored with setIntent, so getIntent
        // still returns the launch intent.
        checkAuthResponseIntent(intent)
    }

    private fun checkAuthResponseIntent(intent: Intent?) {
        // The extra must be present and true; a missing or false extra is ignored.
        if (intent != null && intent.hasExtra("AuthResponse") && intent.extras!!.getBoolean("AuthResponse")) {
            handleAuthResponse(intent)
        }
    }

    @SuppressLint("StaticFieldLeak")
    private fun handleAuthResponse(intent: Intent) {
        // fromIntent gives null when the intent holds no response; then the whole method does
        // nothing and the exception only ends up in the unused authState.
        val authResponse = AuthorizationResponse.fromIntent(intent)
        Timber.e("" + authResponse)
        val authException = AuthorizationException.fromIntent(intent)
        // Built from both the response and the exception so that the token update and fresh-token
        // action below share the request's configuration.
        val authState = AuthState(authResponse, authException)
        if (authResponse != null) {
            val authTypeMsg = "Handled Authorization Response"
            Timber.e(authTypeMsg)
            val mAuthorizationService = AuthorizationService(this)
            try {
                // Exchanges the authorization code for tokens at the configuration's token
                // endpoint, with client authentication sent as form parameters.
                mAuthorizationService.performTokenRequest(
                    authResponse.createTokenExchangeRequest(),
                    ClientSecretPost("null"),
                    object : AuthorizationService.TokenResponseCallback {
                        override fun onTokenRequestCompleted(
                            tokenResponse: TokenResponse?,
                            authException: AuthorizationException?
                        ) {
                            // A failed exchange is only logged; no dialog or message is shown, and
                            // the screen stays as it was.
                            if (authException != null) {
                                Timber.e("Token Exchange failed")
                            } else if (tokenResponse != null) {
                                progressDialog = DesignUtil.CustomProgressDialog(
                                    this@LoginActivity,
                                    "Authenticating..."
                                )
                                progressDialog!!.show()
                                // Adding the token response lets performActionWithFreshTokens
                                // supply the access and ID tokens below.
                                authState.update(tokenResponse, authException)
                                val authTokenMsg = "Token Response received"
                                Timber.e(authTokenMsg)
                                val account = Account()
                                // The account is created before the token response is stored, and
                                // both happen before the auth state is saved in the background
                                // block.
                                account.createAccount(this@LoginActivity)
                                account.storeTokenResponse(this@LoginActivity, tokenResponse)
                                // AppAuth passes the current tokens to execute and refreshes them
                                // first if they have expired.
                                authState.performActionWithFreshTokens(
                                    mAuthorizationService,
                                    object : AuthState.AuthStateAction {
                                        override fun execute(
                                            accessToken: String?,
                                            idToken: String?,
                                            ex: AuthorizationException?
                                        ) {
                                            // The network calls below block, so they run on a
                                            // background thread; every UI change returns through
                                            // uiThread.
                                            this@LoginActivity.doAsync {
                                                account.setAuthState(this@LoginActivity, authState)
                                                val idTokenClient = OkHttpClient()
                                                val idTokenRequestBody =
                                                    "token=$idToken&client_id=" + getString(R.string.client_id)
                                                val mediaType = "application/x-www-form-urlencoded".toMediaTypeOrNull()
                                                val idTokenRequest = idTokenRequestBody.toRequestBody(mediaType)
                                                val idTokenRequestCall = idTokenClient.newCall(
                                                    Request.Builder()
                                                        .url(Util.idsrv + "connect/identitytokenvalidation")
                                                        .post(idTokenRequest).build()
                                                )
                                                // A thrown exception becomes null and is then
                                                // treated the same as a non-success response.
                                                val validationResponse = try { idTokenRequestCall.execute() } catch (e: Exception) { Timber.e(e); null }
                                                var userInfoResponseReadable: Response? = null
                                                if (validationResponse?.isSuccessful == true) {
                                                    // The body can be read only once, so it is kept as a
                                                    // string and used both for logging and for storage.
                                                    val idTokenResponse = validationResponse.body!!.string()
                                                    val idTokenMsg = String.format("token %s", idTokenResponse)
                                                    Timber.e(idTokenMsg)
                                                    account.setIdentityTokenJson(
                                                        this@LoginActivity,
                                                        idTokenResponse
                                                    )
                                                    // Reads back the JSON stored just above; the !! on
                                                    // the next line assumes it parsed into an identity
                                                    // token.
                                                    val identityToken = account.getIdentityToken(
                                                        this@LoginActivity
                                                    )
                                                    Timber.e(identityToken!!.sub)
                                                    val userInfoClient = OkHttpClient()
                                                    // The userinfo request is authorized with the access
                                                    // token from performActionWithFreshTokens as a
                                                    // bearer token.
                                                    val userInfoCall = userInfoClient.newCall(
                                                        Request.Builder()
                                                            .url(Util.idsrv + "connect/userinfo")
                                                            .addHeader("Content-Type", "application/json")
                                                            .addHeader(
                                                                "Authorization",
                                                                String.format("Bearer %s", accessToken)
                                                            )
                                                            .get().build()
                                                    )
                                                    userInfoResponseReadable = try { userInfoCall.execute() } catch (e: Exception) { Timber.e(e); null }
                                                    // User info is stored only for a successful
                                                    // response.
                                                    if (userInfoResponseReadable?.isSuccessful == true) {
                                                        val userInfoResponse =
                                                            userInfoResponseReadable.body!!.string()
                                                        val userInfoMsg = String
                                                            .format("User Info Response %s", userInfoResponse)
                                                        Timber.e(userInfoMsg)
                                                        account.setUserInfo(
                                                            this@LoginActivity,
                                                            userInfoResponse
                                                        )
                                                    }
                                                }
                                                // This is non-null only when validation succeeded
                                                // and the userinfo call was answered, even if that
                                                // call failed. Otherwise, as when a call cannot be
                                                // made, the dialog is dismissed and the login screen
                                                // stays, so the user can try again.
                                                if (userInfoResponseReadable != null) {
                                                    try {
                                                        // FCM registration is best effort: any exception,
                                                        // including a null token hitting !!, is swallowed so
                                                        // sign-in continues.
                                                        val fcmToken = FirebaseInstanceId.getInstance().token!!
                                                        val fcmResponse = FCMRegistrationController.RegisterFCMToken(
                                                            this@LoginActivity,
                                                            fcmToken
                                                        )
                                                        Timber.d(OkHttpHelper.getResponseString(fcmResponse))
                                                    } catch (e: Exception) {
                                                    }
                                                    // These four calls run one after another on the
                                                    // background thread, so MainActivity opens only
                                                    // after each of them has returned.
                                                    TrailerController.GetTrailerTypeList(this@LoginActivity)
                                                    LoadController.GetLoadValueList(this@LoginActivity)
                                                    StopController.GetStopTypeList(this@LoginActivity)
                                                    CustomerController.GetLmCustomerSettings(this@LoginActivity)

                                                    Analytics.sendAnalyticsEvent(
                                                        this@LoginActivity,
                                                        AnalyticsEvents.EVENT_AUTHENTICATION,
                                                        AnalyticsActions.LOGIN
                                                    )
                                                    // Finishing after starting MainActivity removes the
                                                    // login screen from the back stack.
                                                    uiThread {
                                                        progressDialog!!.dismiss()
                                                        val intent = Intent(
                                                            this@LoginActivity,
                                                            MainActivity::class.java
                                                        )
                                                        startActivity(intent)
                                                        finish()
                                                    }
                                                } else uiThread {
                                                    // Failure path: the dialog is closed and a retry
                                                    // message is shown on the login screen.
                                                    progressDialog!!.dismiss()
                                                    DesignUtil.showErrorMessage(this@LoginActivity, "Unable to sign in, please try again", binding!!.root)
                                                }
                                            }
                                        }
                                    }
                                )
                            } else {
                                // Reached when the callback gets neither a token response nor an
                                // exception; only the analytics event is sent and no dialog
                                // appears.
                                Analytics.sendAnalyticsEvent(
                                    this@LoginActivity,
                                    AnalyticsEvents.EVENT_AUTHENTICATION,
                                    AnalyticsActions.LOGIN
                                )
                            }
                        }
                    }
                )
                mAuthorizationService.dispose()
            } catch (ex: Exception) {
                // Only exceptions thrown while building or sending the token request land here;
                // errors reported to the callback go through authException instead.
                Timber.e(
                    "Token request cannot be made, client authentication for the token endpoint could not be constructed (%s)",
                    ex
                )
            }
        }
    }

    private fun requestAuthorization(configuration: AuthorizationServiceConfiguration) {
        // The request is built on a background thread and the custom tab is launched from
        // uiThread.
        doAsync {
            val authService = AuthorizationService(this@LoginActivity)
            val clientId = resources.getString(R.string.client_id)
            val redirectUri = Uri.parse(resources.getString(R.string.redirect_uri))
            val scope = resources.getString(R.string.authorization_scope)
            val authRequestBuilder = AuthorizationRequest
                .Builder(configuration, clientId, "code", redirectUri)
            authRequestBuilder.setScopes(scope)
            Timber.e(Gson().toJson(authRequestBuilder))
            val authRequest = authRequestBuilder.build()
            // The builder sets the custom tab's look; its toolbar is colored on the UI thread
            // below.
            val builder = authService.createCustomTabsIntentBuilder(authRequest.toUri())
            uiThread {
                // No dialog is shown when the cached discovery document was used
                progressDialog?.dismiss()
                // Re-enables login here because this point is reached on both the cached and the
                // fetched path.
                binding!!.btnAuthLogin.isClickable = true
                if (builder != null) {
                    builder.setToolbarColor(resources.getColor(R.color.ux_blue))
                }
                val authIntent = authService.getAuthorizationRequestIntent(authRequest, builder!!.build())
                authIntent.putExtra("AuthResponse", true)
                // The request code REQUEST_CODE_LOGIN makes onActivityResult pass the
                // returned intent to handleAuthResponse. The "AuthResponse" extra set just above
                // is what checkAuthResponseIntent looks for when the intent reaches onStart or
                // onNewIntent.
                startActivityForResult(authIntent, REQUEST_CODE_LOGIN)
                authService.dispose()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the phone request acts on the result. Storage and location are only logged.
        if (requestCode == Util.PERMISSION_REQUEST_LOCATION) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.d("GRANTED")
            } else {
                Timber.d("DENINED")
            }
        } else if (requestCode == Util.PERMISSION_REQUEST_STORAGE) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.d("GRANTED")
            } else {
                Timber.d("DENINED")
            }
        } else if (requestCode == Util.PERMISSION_REQUEST_PHONE) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.d("GRANTED")
                // A grant only dials if it follows a tap on the call button that is still pending.
                if (callPending) {
                    val tqlNumber = SharedPreferencesManager.getTqlNumber(this)
                    Util.callNumber(this@LoginActivity, tqlNumber!!.number, "2")
                }
            } else {
                Timber.d("DENINED")
            }
            // Cleared after every phone permission result, granted or denied.
            callPending = false
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // resultCode is not checked, so handleAuthResponse decides from the returned intent's
        // contents alone; the !! assumes an intent is returned.
        if (requestCode == REQUEST_CODE_LOGIN) {
            handleAuthResponse(intent!!)
        }
    }

    override fun onDestroy() {
        // The dialog is static and can outlive this instance, so it is dismissed here if still
        // showing before the window goes away.
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the result of the authorization request.
         */
        private const val REQUEST_CODE_LOGIN = 26
        /**
         * Shared by all instances of the screen and replaced each time a new dialog is shown; the
         * code dismisses only the latest reference.
         */
        private var progressDialog: ProgressDialog? = null
    }
}
