/*
 * Drives the Contact Your Broker screen from the drawer after signing in against the StandIns
 * servers, reading the card as text with App.screen. The card's buttons must fire the right call,
 * text, email and referral intents. A second visit shows the kept broker without a second broker
 * request. With no broker, or with no network, the card falls back to client services. Calls must
 * ask for CALL_PHONE first. openCard waits for the dashboard's loads before it switches screens,
 * and tap returns the intent a button starts.
 */
package com.jaldazo.freighttracker.ui.contactBroker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandIns

@RunWith(AppRunner::class)
class ContactBrokerFragmentTest {
    // A device's spinner tells its listener of a new selection at the next layout, not inside setSelection.
    @Before fun startServers() { System.setProperty("robolectric.useRealSpinnerSelection", "true"); StandIns.start() }
    @After fun stopServers() = StandIns.stop()

    /**
     * The broker endpoint; the tests count requests to it to tell a fetch from a kept broker.
     */
    private val broker = "/TraxMobileApi/v1/broker"

    private fun drawer(id: Int) {
        MainActivity.binding.navigation.menu.performIdentifierAction(id, 0)
        // The condition is already met, so the call is made only for the work App.waitFor lets
        // run. Callers rely on the new screen being in place when drawer returns.
        App.waitFor { true }
    }

    /** Signs in and opens Contact Your Broker from the drawer, once the dashboard has its loads. */
    private fun openCard(): MainActivity {
        val main = App.signIn() as MainActivity
        // "Delivery" shows only once the dashboard has its loads, so the switch happens after
        // sign-in's loading is done.
        App.waitFor { App.screen(main).contains("Delivery") }
        drawer(R.id.drawer_contact_broker)
        return main
    }

    private fun tap(main: MainActivity, id: Int): Intent {
        main.findViewById<View>(id).performClick()
        return App.nextIntent(main)
    }

    @Test
    fun theBrokerCardCallsTextsEmailsAndRefers() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val main = openCard()
        App.waitFor { App.screen(main).contains("Marcus Delgado") }
        val card = App.screen(main)
        for (line in listOf("(800) 580-3101 Ext.4127", "(614) 555-0182", "mdelgado@jaldazo.example", "(614) 555-0199", "Refer your broker")) {
            assertTrue(line, card.contains(line))
        }

        // The dial string puts the extension after two commas, which dialers read as pauses.
        assertEquals("tel:8005803101,,4127", tap(main, R.id.btn_call_work_phone).data.toString())
        assertEquals(Intent.ACTION_CALL, tap(main, R.id.btn_call_cell_phone).apply { assertEquals("tel:6145550182", data.toString()) }.action)
        assertEquals("sms:6145550182", tap(main, R.id.btn_sms_cell_phone).data.toString())
        // The email and referral buttons start a chooser, and the real intent is carried in
        // EXTRA_INTENT.
        val email = tap(main, R.id.btn_email_broker).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf("mdelgado@jaldazo.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val refer = tap(main, R.id.btn_refer_broker).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Harborline Foods Recommends Marcus Delgado at Example Logistics for your Transportation Needs",
            refer.getStringExtra(Intent.EXTRA_SUBJECT))
        val details = refer.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        assertTrue(details, details.contains("Cell Phone: 6145550182") && details.contains("Email Address: mdelgado@jaldazo.example"))
    }

    @Test
    fun aLaterVisitShowsTheKeptBrokerWithoutAskingAgain() {
        val main = openCard()
        App.waitFor { App.screen(main).contains("Refer your broker") }
        drawer(R.id.drawer_load_dashboard)
        App.waitFor { App.screen(main).contains("Delivery") }

        drawer(R.id.drawer_contact_broker)
        App.waitFor { App.screen(main).contains("Marcus Delgado") }
        assertTrue(App.screen(main).contains("Refer your broker"))
        // One broker request across both visits: the second visit shows the broker kept from the
        // first.
        assertEquals(1, StandIns.trax().received(broker).size)
    }

    @Test
    fun withoutABrokerOrANetworkTheCardOffersClientServices() {
        // A broker with EmployeeId 0 makes the card show client services instead of a person.
        StandIns.trax().data().add("broker", com.google.gson.JsonParser.parseString("""{"EmployeeId":0}"""))
        val main = App.signIn() as MainActivity
        App.waitFor { App.screen(main).contains("Delivery") }
        val network = shadowOf(main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The live network info is saved before it is cleared, so it can be restored later in the
        // test.
        val online = (main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        drawer(R.id.drawer_contact_broker)
        App.waitFor { App.screen(main).contains("Client Services") }
        assertTrue(App.screen(ShadowDialog.getLatestDialog()).contains("Network Connectivity Lost"))
        // While offline, the screen shows the lost-connection dialog and sends no broker request
        // at all.
        assertEquals(0, StandIns.trax().received(broker).size)
        ShadowDialog.getLatestDialog().dismiss()

        network.setActiveNetworkInfo(online)
        drawer(R.id.drawer_load_dashboard)
        App.waitFor { App.screen(main).contains("Delivery") }
        drawer(R.id.drawer_contact_broker)
        // Back online, the broker is fetched once and is still absent, so the card shows client
        // services without the refer button.
        App.waitFor { StandIns.trax().received(broker).size == 1 && App.screen(main).contains("Client Services") }
        val card = App.screen(main)
        assertTrue(card, card.contains("(800) 580-3101 Ext.2") && card.contains("support@carrier.example"))
        assertFalse(card.contains("Refer your broker"))
    }

    @Test
    fun callsNeedThePhonePermission() {
        val main = openCard()
        App.waitFor { App.screen(main).contains("Marcus Delgado") }
        main.findViewById<View>(R.id.btn_call_cell_phone).performClick()
        // Without the permission granted, the tap asks for CALL_PHONE. The permission request
        // activity is the only thing started, and no call follows it.
        assertArrayEquals(arrayOf(Manifest.permission.CALL_PHONE), shadowOf(main).lastRequestedPermission.requestedPermissions)
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", App.nextIntent(main).action)
        App.settle()
        assertEquals(null, shadowOf(main).peekNextStartedActivity())
    }
}
