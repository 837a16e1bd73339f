/*
 * Tests the main screen after a full sign-in through App: the drawer's screens, the header's call
 * and email actions, the prospect's application flow, and the update prompts driven by remote
 * config and the local hour. MainActivity exposes its binding statically, and the helpers tap
 * drawer items and read the header through it. Before each test, real spinner selection is
 * switched on and StandIns start. Afterwards the servers stop, and the remote-config property and
 * the time zone a test may have changed are restored.
 */
package com.jaldazo.freighttracker.ui

import android.Manifest
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonParser
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.ui.activeMap.ActiveMapFragment
import com.jaldazo.freighttracker.ui.authentication.Account
import com.jaldazo.freighttracker.ui.contactBroker.ContactBrokerFragment
import com.jaldazo.freighttracker.ui.loadDashboard.LoadDashboardFragment
import com.jaldazo.freighttracker.ui.loadSearch.LoadSearchActivity
import com.jaldazo.freighttracker.ui.requestQuote.RequestQuoteFragment
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadFragment
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandIns
import java.io.File
import java.util.Calendar
import java.util.TimeZone

@RunWith(AppRunner::class)
class MainActivityTest {
    /**
     * The zone is captured when the test instance is built, before localHour changes it, so
     * stopServers can put it back.
     */
    private val zone = TimeZone.getDefault()

    // A device's spinner tells its listener of a new selection at the next layout, not inside setSelection.
    @Before fun startServers() { System.setProperty("robolectric.useRealSpinnerSelection", "true"); StandIns.start() }
    /**
     * Clearing remoteconfig.values and resetting the zone keeps one test's settings out of the
     * next.
     */
    @After fun stopServers() { StandIns.stop(); System.clearProperty("remoteconfig.values"); TimeZone.setDefault(zone) }

    private fun drawer(id: Int) {
        // performIdentifierAction runs the item as a tap in the drawer would, and waitFor { true }
        // then runs the looper once so the work the item posts happens.
        MainActivity.binding.navigation.menu.performIdentifierAction(id, 0)
        App.waitFor { true }
    }

    /**
     * The !! fails if the container holds no fragment.
     */
    private fun shown(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.container)!!

    private fun header(id: Int) = MainActivity.binding.navigation.getHeaderView(0).findViewById<View>(id)

    /** The remote-config values the (stand-in) server holds from now on. */
    private fun remoteConfig(values: String) {
        // The file is deleted only when the JVM exits; just its path goes into the property.
        val file = File.createTempFile("remoteconfig", ".properties").apply { writeText(values); deleteOnExit() }
        System.setProperty("remoteconfig.values", file.path)
    }

    /** Puts the device's clock at [hour] o'clock local time, by its time zone. */
    private fun localHour(hour: Int) {
        // The offset is the target hour minus the current UTC hour: at 20:xx UTC, hour 9 gives
        // -11, so GMT-11. Minutes stay as in UTC.
        var offset = hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // Folding keeps the offset within real zone limits: at 23:xx UTC, hour 9 first gives -14,
        // which becomes +10, so it is 9 o'clock the next day.
        if (offset > 14) offset -= 24 else if (offset < -12) offset += 24
        // %+d always prints the sign, giving IDs such as GMT+10 or GMT-3.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)))
    }

    /** The access token's time, as the app stored it, is up. */
    private fun expireStoredAccessToken() {
        val accounts = AccountManager.get(RuntimeEnvironment.getApplication())
        // single fails unless exactly one account of the app's type exists.
        val account = accounts.getAccountsByType(Account().accountType).single()
        // The auth state is stored as JSON in the account's user data; the expiration time of its
        // last token response is set to now.
        val state = JsonParser.parseString(accounts.getUserData(account, Account().authStateKey)).asJsonObject
        state.getAsJsonObject("mLastTokenResponse").addProperty("accessTokenExpirationTime", System.currentTimeMillis())
        accounts.setUserData(account, Account().authStateKey, state.toString())
    }

    /** The last dialog of the app's own (AppCompat) kind: progress dialogs are platform ones. */
    private fun latestAlert() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()

    @Test
    fun drawerShowsEachScreenWithTheDashboardFirst() {
        // With no argument, signIn starts the app from the launcher itself.
        val main = App.signIn() as MainActivity
        assertTrue(shown(main) is LoadDashboardFragment)
        assertTrue(MainActivity.binding.navigation.menu.findItem(R.id.drawer_load_dashboard).isChecked)
        assertEquals(View.VISIBLE, MainActivity.binding.spinnerLoadDashboard.visibility)
        assertFalse(MainActivity.binding.navigation.menu.findItem(R.id.drawer_complete_application).isVisible)
        // Waiting for a Delivery text lets the dashboard's loads arrive before the alert check.
        App.waitFor { App.screen(main).contains("Delivery") }
        // The remote config holds this build's version: no update dialog.
        assertNull(latestAlert())

        drawer(R.id.drawer_contact_broker)
        assertTrue(shown(main) is ContactBrokerFragment)
        assertEquals("Contact Your Broker", main.supportActionBar!!.title)
        assertEquals(View.GONE, MainActivity.binding.spinnerLoadDashboard.visibility)
        // The broker's name appears once the broker has been fetched from the server.
        App.waitFor { App.screen(main).contains("Marcus Delgado") }

        drawer(R.id.drawer_request_quote)
        assertTrue(shown(main) is RequestQuoteFragment)
        assertEquals("Request a Quote", main.supportActionBar!!.title)

        drawer(R.id.drawer_tender_a_load)
        assertTrue(shown(main) is TenderLoadFragment)
        assertEquals("Tender Load", main.supportActionBar!!.title)

        drawer(R.id.drawer_active_map)
        assertTrue(shown(main) is ActiveMapFragment)
        assertEquals(View.VISIBLE, MainActivity.binding.spinnerLoadDashboard.visibility)
        // The map asks for delivered loads. The test waits until the server has that request, then
        // settles so the map's remaining work ends before the next screen.
        App.waitFor { StandIns.trax().received("/TraxMobileApi/v1/loads/delivered").isNotEmpty() }
        App.settle()

        drawer(R.id.drawer_load_search)
        // Load search opens as its own activity, so only its started intent is checked while the
        // main screen stays in place.
        assertEquals(LoadSearchActivity::class.java.name, App.nextIntent(main).component!!.className)

        drawer(R.id.drawer_load_dashboard)
        assertTrue(shown(main) is LoadDashboardFragment)
        App.waitFor { App.screen(main).contains("Delivery") }
        // With the dashboard back, the title display option is cleared from the action bar.
        assertEquals(0, main.supportActionBar!!.displayOptions and ActionBar.DISPLAY_SHOW_TITLE)
    }

    @Test
    fun aProspectCompletesTheApplicationFromTheDrawer() {
        val user = StandIns.trax().data().getAsJsonObject("user")
        // The flag is set on the server's user data before sign-in, so the session starts as a
        // prospect.
        user.addProperty("com.jaldazo.trax.requires_customer_application", true)
        val main = App.signIn() as MainActivity
        val item = MainActivity.binding.navigation.menu.findItem(R.id.drawer_complete_application)
        val banner = main.findViewById<View>(R.id.ll_become_customer_banner)
        assertTrue(item.isVisible)
        // The item is visible right after sign-in, while the banner shows only after later looper
        // runs, so it is waited for.
        App.waitFor { banner.isShown }

        drawer(R.id.drawer_complete_application)
        // The application opens as a VIEW intent for the URL the server returned, after one
        // request to that endpoint.
        val tab = App.nextIntent(main)
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(StandIns.trax().data().get("epacketUrl").asString, tab.data.toString())
        assertEquals(1, StandIns.trax().received("/TraxMobileApi/v1/account/epacket").size)

        // Done with the application, the user comes back after the access token's time is up.
        user.addProperty("com.jaldazo.trax.requires_customer_application", false)
        StandIns.identity().expireAccessTokens()
        // The server and the stored state both treat the access token as expired, so the next
        // request must go through a refresh.
        expireStoredAccessToken()
        // The cancelled result stands for the user coming back from the application page; the item
        // and the banner must then both hide.
        shadowOf(main).receiveResult(tab, Activity.RESULT_CANCELED, null)
        App.waitFor { !item.isVisible && !banner.isShown }
    }

    @Test
    fun drawerHeaderCallsAndEmailsTheBroker() {
        val main = App.signIn() as MainActivity
        // The call permission is granted first, so the tap places the call without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)

        header(R.id.iv_call_tql).performClick()
        val call = App.nextIntent(main)
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:8005803101,,4127", call.data.toString())

        // The broker fetched for the call is kept: the email needs no second request.
        header(R.id.iv_email_tql).performClick()
        // The email tap starts a chooser, and the send intent sits in its EXTRA_INTENT.
        val send = App.nextIntent(main).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertArrayEquals(arrayOf("mdelgado@jaldazo.example"), send.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(1, StandIns.trax().received("/TraxMobileApi/v1/broker").size)
        // The fetched broker is kept in shared preferences, where getBroker reads it back.
        assertEquals("Marcus", SharedPreferencesManager.getBroker(main)!!.firstName)
    }

    @Test
    fun drawerHeaderCallAsksForThePhonePermissionAndNeedsATelephone() {
        val main = App.signIn() as MainActivity
        header(R.id.iv_call_tql).performClick()
        // Without the permission, the tap requests CALL_PHONE, and the shadow records the request
        // with its request code.
        val request = shadowOf(main).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CALL_PHONE), request.requestedPermissions)
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", App.nextIntent(main).action)

        // Answering the request with a denial shows a toast explaining the permission.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("You must allow the phone permission in order to make calls from the app.", ShadowToast.getTextOfLatestToast())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        // The same request code answered with a grant then places the call.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("tel:8005803101,,4127", App.nextIntent(main).data.toString())

        val phone = main.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // PHONE_TYPE_NONE makes the device a non-phone, so the tap shows a message instead of
        // calling.
        shadowOf(phone).setPhoneType(TelephonyManager.PHONE_TYPE_NONE)
        header(R.id.iv_call_tql).performClick()
        App.waitFor { App.screen(main).contains("This feature is not available on your device") }
        // peekNextStartedActivity checks the queue without removing anything from it.
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    @Test
    fun aBuildBelowTheRequiredVersionMustBeUpdated() {
        // Setting the minimum version code before sign-in means the check made at start-up sees
        // it.
        remoteConfig("MinRequiredAppVersionCode=34\n")
        val main = App.signIn()
        App.waitFor { latestAlert()?.isShowing == true }
        val dialog = latestAlert()!!
        assertTrue(App.screen(dialog).startsWith("Update Required"))
        // The positive button opens the store page for the app's package.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("market://details?id=com.jaldazo.freighttracker", App.nextIntent(main).data.toString())
    }

    @Test
    fun aNewerVersionIsOfferedAfterNoonAndNotAgainRightAfterRemindMeLater() {
        remoteConfig("AppVersion=2.18.0\n")
        // AppVersion is set and the clock is put at 9 o'clock before sign-in, an hour at which no
        // offer is expected.
        localHour(9)
        val main = App.signIn() as MainActivity
        App.waitFor { App.screen(main).contains("Delivery") }
        // settle gives any late dialog a second to show before the test asserts that none did.
        App.settle()
        assertNull(latestAlert())

        // The user leaves the app and comes back in the afternoon.
        localHour(15)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(main)
        // Pausing and resuming through instrumentation makes the main screen run its resume work
        // again, now at 15 o'clock.
        instrumentation.callActivityOnResume(main)
        App.waitFor { latestAlert()?.isShowing == true }
        assertTrue(App.screen(latestAlert()!!).startsWith("Update Available"))
        latestAlert()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The negative button postpones the offer, and the wait polls until a postponed time is
        // stored.
        App.waitFor { SharedPreferencesManager.getStoredPostponedTime(main) > 0 }

        val reminded = latestAlert()
        instrumentation.callActivityOnPause(main)
        instrumentation.callActivityOnResume(main)
        App.settle()
        // After another pause and resume, the latest alert is still the dismissed one, so no new
        // dialog was shown.
        assertEquals(reminded, latestAlert())
        assertFalse(reminded!!.isShowing)
    }
}
