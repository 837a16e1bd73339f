package com.jaldazo.freighttracker

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Drives the app as a user does: starts it from the launcher and follows the screens it opens. */
object App {

    fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        installBrowser()
        return open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** The device's browser, which sign-in needs; a run plays its part itself (see [signIn]). */
    private fun installBrowser() {
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName("com.android.browser", "com.android.browser.Browser")
        packageManager.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            signatures = arrayOf(Signature(byteArrayOf(1)))
        })
        packageManager.addActivityIfNotPresent(browser)
        packageManager.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /**
     * Signs in from the launcher through the login screen against the identity stand-in, playing the browser's
     * part: it follows the authorize redirect back into the app. Returns the screen the login opens.
     */
    fun signIn(): Activity {
        val login = next(start())
        // The device's Play services registered the app for push messages before: its token is in Firebase's store.
        login.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|100000000000|*",
            """{"token":"device-push-token","appVersion":"33","timestamp":${System.currentTimeMillis()}}""").commit()
        login.findViewById<View>(R.id.btn_auth_login).performClick()
        val request = nextIntent(login)
        val auth = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request).setup()
        val authorize = nextIntent(auth.get()).data.toString()
        val redirect = (URL(authorize).openConnection() as HttpURLConnection).run {
            instanceFollowRedirects = false
            getHeaderField("Location")
        }
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).setup().get()
        auth.pause().newIntent(nextIntent(receiver)).resume()
        shadowOf(login).receiveResult(request, shadowOf(auth.get()).resultCode, shadowOf(auth.get()).resultIntent)
        return next(login)
    }

    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Runs the main looper until [done] holds, while background work goes on. */
    fun waitFor(done: () -> Boolean) {
        val end = System.nanoTime() + 20_000_000_000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.nanoTime() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The intent of the next screen that [from] starts, once it does. */
    fun nextIntent(from: Activity): Intent {
        var intent: Intent? = null
        waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    fun next(from: Activity): Activity = open(nextIntent(from))

    /** The texts the screen shows, one a line. */
    fun screen(activity: Activity): String = texts(activity.window.decorView).joinToString("\n")

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
