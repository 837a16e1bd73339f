/*
 * Collects app-wide helpers in one singleton. They cover base URLs for the configured
 * environments, the package version, cached PDF documents on external storage, and email, phone
 * and browser-tab intents. They also read or refresh the signed-in user's stored credentials. The
 * credential helpers create a new Account on each call, so they share only what Account persists.
 * refreshAccessToken blocks its worker thread on a latch until the token callback chain ends or 20
 * seconds pass; refreshTokenAsync runs it in the background and sends the user to LoginActivity
 * when it returns false.
 */
package com.jaldazo.freighttracker.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.annotation.WorkerThread
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.auth.IdentityServerController
import com.jaldazo.freighttracker.apis.trax.AccountController
import com.jaldazo.freighttracker.models.Document
import com.jaldazo.freighttracker.ui.authentication.Account
import com.jaldazo.freighttracker.ui.authentication.LoginActivity
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsActions
import com.jaldazo.freighttracker.util.analytics.AnalyticsEvents
import com.jaldazo.support.baseUrls.BaseUrls
import com.jaldazo.support.design.DesignUtil

import java.io.File
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ClientSecretPost
import net.openid.appauth.TokenResponse

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

object Util {

    /**
     * Lazily filled cache behind environmentList; it stays null until that getter first runs, and
     * a caller may assign it directly to change which environments getVersionName inspects.
     */
    var environments: ArrayList<BaseUrls.Environment>? = null

    /**
     * Builds the list with four production environments on first read, then returns that same list
     * object every time, so any change a caller makes to it persists.
     */
    val environmentList: ArrayList<BaseUrls.Environment> get() {
        if (environments == null) {
            environments = ArrayList()
            environments!!.add(BaseUrls.Environment.TRAX_API_PROD)
            environments!!.add(BaseUrls.Environment.TRAX_LTL_API_PROD)
            environments!!.add(BaseUrls.Environment.IDSRV_PROD)
            environments!!.add(BaseUrls.Environment.PUSH_NOTIFICATION_API_PROD)
        }

        return environments!!
    }

    /**
     * Each URL getter asks BaseUrls again on every read instead of caching the result.
     */
    val traxLtlApi: String get() {
        return BaseUrls.getBaseUrl(BaseUrls.Environment.TRAX_LTL_API_PROD)
    }

    val traxApi: String get() {
        return BaseUrls.getBaseUrl(BaseUrls.Environment.TRAX_API_PROD)
    }

    val traxWebApi: String get() {
        return BaseUrls.getBaseUrl(BaseUrls.Environment.TRAX_WEB_API_PROD)
    }

    val idsrv: String get() {
        return BaseUrls.getBaseUrl(BaseUrls.Environment.IDSRV_PROD)
    }

    val pushNotificationApi: String get() {
        return BaseUrls.getBaseUrl(BaseUrls.Environment.PUSH_NOTIFICATION_API_PROD)
    }

    /**
     * Request codes passed to ActivityCompat.requestPermissions; they come back in the activity's
     * permission-result callback to tell the requests apart.
     */
    const val PERMISSION_REQUEST_PHONE = 1
    const val PERMISSION_REQUEST_STORAGE = 2
    const val PERMISSION_REQUEST_LOCATION = 3
    const val PERMISSION_REQUEST_ALL = 6

    const val BROADCAST_APPLICATION_COMPLETE = "com.jaldazo.freighttracker.receivers.OnCompleteApplicationReceiver"
    /**
     * Appended to an absolute external files path in removeTempFile, which is why it carries a
     * separator on both ends.
     */
    const val DOCS_DIRECTORY = "/TraxDocs/"
    /**
     * Request and result codes for activity results; within this object only
     * REQUEST_FROM_CUSTOMER_APPLICATION is used, by becomeCustomer.
     */
    const val REQUEST_FROM_LB_DETAILS = 18
    const val REQUEST_FROM_LB_CREATE_ROUTE = 19
    const val REQUEST_FROM_CUSTOMER_APPLICATION = 20
    const val REQUEST_FROM_LOAD_DASHBOARD = 21

    const val RESULT_LB_CREATE_ROUTE = 22
    const val RESULT_ADD_STOP = 23
    const val RESULT_EDIT_STOP = 24

    const val REQUEST_AUTH_RESPONSE = 26

    /**
     * Returns the raw versionName and turns a missing package into an unchecked RuntimeException
     * rather than a fallback value.
     */
    fun getVersionNameSunSet(context: Context): String {
        try {
            val packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
            return packageInfo.versionName
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            throw RuntimeException("Could not get package name: $e")
        }
    }

    /**
     * Walks every listed environment and lets the last matching API environment set the label.
     * With the default list only TRAX_API_PROD matches, so the plain versionName is returned. A
     * list holding TRAX_API_BETA would give "Beta <versionName> <test_build text>". Any exception,
     * including a null versionName reaching the !!, yields an empty string.
     */
    fun getVersionName(context: Context): String {
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            var revisedVersionName = packageInfo.versionName
            val environmentsInUse: List<BaseUrls.Environment> = environmentList
            for (environment in environmentsInUse) {
                // Environments outside the four API cases reach the else branch and leave the
                // label unchanged.
                when(environment){
                    BaseUrls.Environment.TRAX_API_PROD -> revisedVersionName = packageInfo.versionName

                    BaseUrls.Environment.TRAX_API_BETA -> revisedVersionName = "Beta " + packageInfo.versionName + " " + context.resources.getString(R.string.test_build)


                    BaseUrls.Environment.TRAX_API_STAGE -> revisedVersionName = "Stage " + packageInfo.versionName + " " + context.resources.getString(R.string.test_build)


                    BaseUrls.Environment.TRAX_API_DEV -> revisedVersionName =
                        "Dev " + packageInfo.versionName + " " + context.resources.getString(
                            R.string.test_build
                        )

                    else -> {}

                }

            }
            return revisedVersionName!!
        } catch (e: java.lang.Exception) {

        }
        return ""
    }

    /**
     * Returns the integer versionCode; a missing package becomes a RuntimeException.
     */
    fun getVersionCode(context: Context): Int {
        return try {
            val packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
            packageInfo.versionCode
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            throw RuntimeException("Could not get package code: $e")
        }
    }

    /**
     * A null activity throws at the !!; when no view has focus nothing happens, since the window
     * token comes from the focused view.
     */
    fun hideKeyboard(mActivity: Activity?) {
        val view = mActivity!!.currentFocus
        if (view != null) {
            val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Looks for a cached file named <category>_<name>_<suffix>. The text before the first
     * underscore must equal categoryID and the text between the first and last underscore must
     * equal documentFileName. For example, "4_invoice_171.pdf" gives category "4" and name
     * "invoice". The first match in listFiles order wins. No match or a listing error shows an
     * error message, while a null listing returns null silently.
     */
    fun getFile(mActivity: Activity, directory: String, document: Document): File? {
        var files: Array<File>? = null

        try {
            Timber.e("Directory: $directory")

            val dir = File(directory)

            // mkdir creates only the last path level; if that fails, listFiles returns null and
            // the method returns null.
            if (!dir.isDirectory) {
                dir.mkdir()
            }

            files = dir.listFiles()
        } catch (e: Exception) {
            DesignUtil.showErrorMessage(mActivity, "An error occurred while retrieving your file", mActivity.currentFocus)
            return null
        }

        if (files == null) {
            return null
        }

        for (file in files) {
            // A name with no underscore, or with only one, gives bad substring bounds; the
            // exception is swallowed and the search moves on to the next file.
            try {
                val fileName = file.name
                Timber.d("Name: %s", fileName)
                val category = fileName.substring(0, fileName.indexOf("_"))
                Timber.d("Category: %s", category)
                val cleanedFileName = fileName.substring(fileName.indexOf("_") + 1, fileName.lastIndexOf("_"))
                Timber.d("FileName: %s", cleanedFileName)
                if (document.categoryID.toString() == category && document.documentFileName == cleanedFileName) {
                    Timber.d("FilePath: %s", file.path)
                    return file
                }
            } catch (ignored: Exception) {
            }

        }
        DesignUtil.showErrorMessage(mActivity, "An error occurred while retrieving your file", mActivity.currentFocus)

        return null
    }

    /**
     * Deletes tempFile.pdf from the docs folder under the first external files directory;
     * deleteRecursively just returns false when the file is absent.
     */
    fun removeTempFile(context: Context) {
        val base = ContextCompat.getExternalFilesDirs(context, null)
        val externalFilesDir = base[0]
        val sdcard = externalFilesDir.absolutePath + DOCS_DIRECTORY
        val file = File(sdcard, "tempFile.pdf")
        file.deleteRecursively()
    }

    /**
     * Deletes files named ..._<milliseconds>.pdf whose stamp is more than a week old. Names that
     * fail to parse are only logged, and any other failure is logged without rethrowing.
     */
    fun removeOldICabDocuments(directory: String) {
        try {
            val now = System.currentTimeMillis()
            // Seven days: 60*60*24*7*1000 = 604,800,000 ms. A file is
            // deleted once its stamp is older than that.
            val WEEK_MILLI_SECONDS = 60 * 60 * 24 * 7 * 1000.toLong()

            val dir = File(directory)

            if (!dir.isDirectory) {
                dir.mkdir()
            }

            val files = dir.listFiles()

            if (files != null) {
                for (file in files) {
                    try {
                        val fileName = file.name
                        // Takes the text between the last underscore and ".pdf", so
                        // "4_invoice_1000.pdf" yields "1000". A name without ".pdf" gives an end
                        // index of -1, and the per-file catch logs the resulting exception.
                        val fileTime = fileName.substring(fileName.lastIndexOf("_") + 1, fileName.indexOf(".pdf"))
                        Timber.d("Time: %s", fileTime)
                        val fileTimeMilli = java.lang.Long.parseLong(fileTime)

                        // Example: a stamp of 1,000 plus the week gives 604,801,000, and the file
                        // is deleted once now exceeds that.
                        if (fileTimeMilli + WEEK_MILLI_SECONDS < now) {
                            file.delete()
                            Timber.d("File Deleted")
                        }
                    } catch (e: Exception) {
                        Timber.e("directoryListing: %s", e.message)
                    }

                }
            }

        } catch (exception: Exception) {
            Timber.e("RemoveOldICabDocuments: %s", exception.message)
        }

    }

    /** Email logic **/
    fun sendEmailOnPhone(cxt: Context?, emailAddress: String, subject: String?) {

        // The rfc822 type steers the chooser toward mail apps; a null subject falls back to a
        // fixed default subject.
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        if (subject == null) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "TRAX Feedback")
        } else {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        emailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n\n- Sent From TQL TRAX")

        // NEW_TASK lets a non-activity context start the chooser. A null cxt throws at the !!,
        // which the catch does not handle; the catch covers only the case where no app can take
        // the intent.
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            cxt!!.startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        } catch (ex: android.content.ActivityNotFoundException) {
            Toast.makeText(cxt, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Puts the URL into the tab intent's data and starts it for a result, so the activity later
     * receives onActivityResult with id as the request code.
     */
    fun launchCustomTab(
        customTabsIntent: CustomTabsIntent,
        url: String?,
        activity: Activity,
        id: Int
    ) {
        customTabsIntent.intent.data = Uri.parse(url)
        activity.startActivityForResult(customTabsIntent.intent, id)
    }

    /**
     * The lint permission warning is suppressed here; without a CALL_PHONE grant, starting
     * ACTION_CALL throws a SecurityException.
     */
    @SuppressLint("MissingPermission")
    fun callNumber(mActivity: Activity?, phoneNumber: String, extension: String?) {
        var number = phoneNumber
        number = number.replace("\\W", "")
        // The regex removes every non-digit, so "(555) 010-0199" becomes "5550100199".
        number = number.replace("\\D".toRegex(), "")

        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (extension.isNullOrEmpty()) {
            callIntent.data = Uri.parse("tel:" + number.replace("\\D".toRegex(), ""))
        } else {
            // Commas in a tel URI are dialing pauses, so "5550100199,,42" dials the number, waits,
            // then sends the extension digits.
            callIntent.data = Uri.parse("tel:" + number.replace("\\D".toRegex(), "") + ",," + extension)
        }
        mActivity!!.startActivity(callIntent)
    }

    /**
     * The answer arrives in the activity's onRequestPermissionsResult tagged with
     * PERMISSION_REQUEST_PHONE.
     */
    fun requestPhonePermissions(mActivity: Activity?) {
        ActivityCompat.requestPermissions(
            mActivity!!,
            arrayOf(Manifest.permission.CALL_PHONE),
            PERMISSION_REQUEST_PHONE
        )
    }

    fun requestStoragePermissions(mActivity: Activity) {
        ActivityCompat.requestPermissions(
            mActivity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_STORAGE
        )
    }

    /**  User Credentials **/
    fun isAuthenticationValid(mContext: Context): Boolean {
        // needsTokenRefresh returns false when tokens are missing, so a stored user GUID with no
        // tokens still counts as valid here.
        return isUserInfoStored(mContext)
                && !needsTokenRefresh(mContext)
    }

    /**
     * Must run off the main thread because it blocks on a latch. It returns true only when the
     * refresh, the identity token validation and the user info fetch all succeed. When there is no
     * auth state or no refresh is needed, it makes no network call and returns false.
     */
    @SuppressLint("StaticFieldLeak")
    @WorkerThread
    fun refreshAccessToken(activity: Activity): Boolean {
        val authService = AuthorizationService(activity)
        val authState = Account().getAuthState(activity)
        var result = false
        // Counted down once the refresh has ended either way; the result is read after that.
        val done = CountDownLatch(1)

        // A local class so the callback can count down the enclosing latch; ref carries the
        // outcome back across threads.
        class TokenRefreshCallback(
            private val context: Context,
            private val authState: AuthState,
            private val service: AuthorizationService,
            private val ref: Ref.BooleanRef
        ) : AuthorizationService.TokenResponseCallback {

            override fun onTokenRequestCompleted(
                tokenResponse: TokenResponse?,
                authException: AuthorizationException?
            ) {
                // A failed exchange ends the server session and removes the local account before
                // releasing the waiter, which then returns false. If neither a response nor an
                // exception arrives, nothing counts down and the caller waits out the timeout.
                if (authException != null) {
                    // token refresh failed, end the session
                    Timber.e("Token Exchange failed: ${Gson().toJson(authException)}")
                    launchEndSessionTab(context)
                    done.countDown()
                } else tokenResponse?.let {
                    // Updating the state with the new response first lets
                    // performActionWithFreshTokens see the new expiry time.
                    this.authState.update(it, authException)
                    Timber.e("REFRESH Token Response [ ExpTime: ${it.accessTokenExpirationTime} ]")

                    this.authState.performActionWithFreshTokens(
                        service,
                        AuthState.AuthStateAction { accessToken, idToken, ex ->

                            this@Util.doAsync {

                                // The refreshed state is saved before the identity token is
                                // validated, so it stays stored even when the later steps fail.
                                Account().setAuthState(context, this@TokenRefreshCallback.authState)

                                val resIds = IdentityServerController.validateIdentityToken(
                                    context,
                                    idToken
                                )

                                // ref is set on every branch before the countDown at the end of
                                // this block, so the waiter always reads a settled value once
                                // released.
                                if (resIds.isSuccessful) {
                                    val tokenJson = OkHttpHelper.getResponseString(resIds)
                                    Timber.e("token %s", tokenJson)
                                    Account().setIdentityTokenJson(context, tokenJson)
                                    val token = Account().getIdentityToken(context)
                                    Timber.e(token!!.sub)

                                    val resInfo = IdentityServerController.getUserInfo(context)
                                    if (resInfo.isSuccessful) {
                                        val userInfoJson = OkHttpHelper.getResponseString(resInfo)
                                        Timber.e("User Info Response %s", userInfoJson)

                                        Account().setUserInfo(context, userInfoJson!!)
                                        ref.element = true
                                    } else {
                                        ref.element = false
                                    }
                                } else {
                                    ref.element = false
                                }
                                done.countDown()
                            }

                        }
                    )
                }
            }
        }

        // Starts false, so failure is reported unless the callback chain sets it true.
        var ref = Ref.BooleanRef().apply {element = result}

        // ## if the authState need token refresh - then refresh tokens
        authState?.let { state ->
            if(state.needsTokenRefresh){
                Analytics.sendAnalyticsEvent(activity, AnalyticsEvents.EVENT_AUTHENTICATION, AnalyticsActions.REFRESH)

                authService.performTokenRequest(
                    state.createTokenRefreshRequest(),
                    ClientSecretPost("null"),
                    TokenRefreshCallback(activity, state, authService, ref)
                )
                // Waits 20 seconds at most; on timeout the method returns whatever ref holds at
                // that moment, while the callback chain may still finish later.
                done.await(20, TimeUnit.SECONDS)
            }
        }

        // Runs on every path, including when no refresh was attempted.
        authService.dispose()
        return ref.element
    }

    /**
     * Returns an empty string, never null, when user info or its email is missing or empty.
     */
    fun getEmailAddress(context: Context): String{
        val userInfo = Account().getUserInfo(context)                   ?: return ""
        val email = userInfo.email                      ?: return ""
        if(email.isNullOrEmpty()){
            return ""
        }else{
            return email
        }
    }

    /**
     * Checks the GUID in stored user info; getUserGuId reads the identity token's sub claim
     * instead.
     */
    fun isUserInfoStored(context: Context): Boolean {
        val userInfo = Account().getUserInfo(context)                   ?: return false
        val userGuId = userInfo.userGuId                ?: return false
        if(userGuId.isNullOrEmpty()){
            return false
        }else{
            return true
        }
    }


    /**
     * Declared nullable, but returns an empty string rather than null when no user info is stored.
     */
    fun getAccountRowId(context: Context): String?{
        val userInfo = Account().getUserInfo(context)  ?: return ""

        return (userInfo.accountRowId ?: "").toString()
    }

    /**
     * Returns "" without a stored identity token, but throws at the !! when the token lacks the
     * company id claim.
     */
    fun getCompanyId(context: Context): String{
        val authInfo = Account().getIdentityToken(context)       ?: return ""
        return authInfo.comTqlCompanyId!!
    }

    fun getCompanyName(context: Context): String?{
        return Account().getUserInfo(context)?.companyName
    }

    /**
     * Takes the GUID from the identity token's sub claim; an empty value is reported as null.
     */
    fun getUserGuId(context: Context): String?{
        val identityToken = Account().getIdentityToken(context) ?: return null
        val userGuId = identityToken.sub

        if (userGuId.isNullOrEmpty()){
            return null
        }else{
            return userGuId
        }
    }

    fun getAccessToken(context: Context): String?{
        val authState = Account().getAuthState(context)    ?: return null
        val accessToken = authState.accessToken ?: return null
        if (accessToken.isNullOrEmpty()){
            return null
        }else{
            return accessToken
        }
    }

    /**
     * Returns false when either token is absent or empty, so only a state holding both tokens can
     * report that a refresh is due.
     */
    fun needsTokenRefresh(context: Context): Boolean{
        val authState = Account().getAuthState(context)    ?: return false
        val accessToken = authState.accessToken ?: return false
        val refreshToken = authState.refreshToken
        if (accessToken.isNullOrEmpty() || refreshToken.isNullOrEmpty()){
            return false
        }else{
            return authState.needsTokenRefresh
        }
    }

    /**
     * Any exception while reading stored user info counts as not needing the banner.
     */
    fun showProspectBanner(mActivity: Activity): Boolean{
        try {
            val userInfo = Account().getUserInfo(mActivity) ?: return false
            return userInfo.requiresCustomerApplication
        }catch (e: Exception){
            return false
        }
    }

    /**
     * On a background thread, fetches the packet URL and strips double quotes, so a JSON string
     * body becomes a bare URL. An unsuccessful response or any exception falls back to a fixed
     * URL. The tab is then built and launched on the main thread with
     * REQUEST_FROM_CUSTOMER_APPLICATION as the request code.
     */
    fun becomeCustomer(mActivity: Activity) {

        doAsync {

            var url: String? = null

            try {
                val response = AccountController.GetEPacketInfo(mActivity)
                when {
                    response.isSuccessful -> {
                        val result = OkHttpHelper.getResponseString(response)?.replace(
                            "\"",
                            ""
                        )
                        url = result
                    }
                    else -> {
                        url = "http://trax.jaldazo.com/Packet/Index.html#/"
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                url = "http://trax.jaldazo.com/Packet/Index.html#/"
            }

            uiThread {
                var customTabsClient: CustomTabsClient? = null
                var customTabsSession: CustomTabsSession? = null

                // The connection callbacks store the client and session in the local variables
                // above; disconnection clears only the client.
                val connection = object : CustomTabsServiceConnection() {
                    override fun onCustomTabsServiceConnected(
                        name: ComponentName,
                        client: CustomTabsClient
                    ) {
                        customTabsClient = client
                        customTabsClient!!.warmup(0L)
                        customTabsSession = customTabsClient!!.newSession(null)
                    }
                    override fun onServiceDisconnected(name: ComponentName) {
                        customTabsClient = null
                    }
                }

                // Binding completes asynchronously through the connection above; the builder on
                // the next line reads customTabsSession as it is at that moment.
                CustomTabsClient.bindCustomTabsService(mActivity, "com.android.chrome", connection)
                val customTabsIntent = CustomTabsIntent.Builder(customTabsSession)
                    .setToolbarColor(ContextCompat.getColor(mActivity, R.color.ux_blue))
                    .setShowTitle(true)
                    .build()

                launchCustomTab(customTabsIntent, url, mActivity, REQUEST_FROM_CUSTOMER_APPLICATION)
            }
        } // END do async
    }
    /**
     * Works from the extension in the URI string; an empty or unrecognised extension yields a null
     * MIME type, and the final !! then throws.
     */
    fun getMimeType(uri: Uri): String {
        var mimeType: String? = null
        val extension: String? = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            mimeType = mime.getMimeTypeFromExtension(extension)
        }
        return mimeType!!
    }

    /**
     * Opens the identity server's end-session endpoint with the stored id token as hint and the
     * configured logout redirect. idsrv is joined directly to "connect/endsession", so that base
     * URL must end with a slash. The account is removed whether or not a tab opened, and
     * removeAccount supplies the result.
     */
    fun launchEndSessionTab(context: Context): Boolean {
        val account = Account()
        val authState = account.getAuthState(context)

        if (authState != null) {
            val idToken = authState.idToken

            // Create parameters
            val parameters = "id_token_hint=$idToken&post_logout_redirect_uri=" + context.getString(
                R.string.post_logout_redirect_uri
            )

            // Open tab to end the session
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.ux_blue))

            val customTabsIntent = builder.build()

            // Launch Custom Tab
            customTabsIntent.launchUrl(context, Uri.parse(idsrv + "connect/endsession?" + parameters))
        }

        return account.removeAccount(context)
    }

    /**
     * refreshAccessToken also returns false when no refresh was needed, so this should be called
     * only when tokens need a refresh, or the user is sent to login. On failure it clears stored
     * broker data, finishes the task's activities and starts LoginActivity, all from the
     * background thread.
     */
    fun refreshTokenAsync(activity: Activity){
        doAsync {
            val isRefreshSuccess = Util.refreshAccessToken(activity)
            if(!isRefreshSuccess){
                SharedPreferencesManager.clearBroker(activity)
                val intent = Intent(activity, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                activity.finishAffinity()
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Writes a Uri as its string form for Gson; a null src becomes the string "null", not a JSON
     * null.
     */
    class UriSerializer : JsonSerializer<Uri> {
        override fun serialize(src: Uri?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            return JsonPrimitive(src.toString())
        }
    }

    /**
     * Rebuilds the Uri written by UriSerializer with Uri.parse; a non-primitive element makes
     * asString throw.
     */
    class UriDeserializer : JsonDeserializer<Uri> {
        override fun deserialize(src: JsonElement, srcType: Type, context: JsonDeserializationContext): Uri {
            return Uri.parse(src.asString)
        }
    }
}
