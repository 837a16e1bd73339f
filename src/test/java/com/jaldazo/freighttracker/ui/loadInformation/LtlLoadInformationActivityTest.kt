/*
 * Drives the LTL load screen under Robolectric, with the StandIns servers started before and
 * stopped after every test. Each test signs in, opens load 4100205 or 4100212 through
 * App.openLoad, and then checks the toolbar, the map markers, each bottom-bar tab and the
 * request-change dialog. It confirms what the app sent by reading StandIns.trax().received for an
 * endpoint. Some tests edit StandIns.trax().data() before or after opening the screen, which
 * changes what the app is later given. The private helpers find a load in that data, wait for a
 * showing AlertDialog, switch tabs and fetch the GoogleMap.
 */
package com.jaldazo.freighttracker.ui.loadInformation

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandIns

@RunWith(AppRunner::class)
class LtlLoadInformationActivityTest {
    @Before fun startServers() = StandIns.start()
    @After fun stopServers() = StandIns.stop()

    /**
     * A getter rather than a stored list, so every read returns all change-request calls received
     * so far, including those made after the read just before it.
     */
    private val requests get() = StandIns.trax().received("/TraxMobileApi/v1/email/requestChange")

    @Test
    fun showsAnLtlLoadInFiveTabs() {
        val screen = App.openLoad(App.signIn(), 4100205)
        assertEquals("PO #HF-52138 Details", screen.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals(0, screen.findViewById<Toolbar>(R.id.toolbar).menu.size())
        val map = map(screen)
        // Markers appear only after the map and the load's data arrive, so the test waits for all
        // five before reading their icons. The two check-call markers report resource id 0, unlike
        // the three drawable markers.
        App.waitFor { map.markers.size == 5 }
        // Pick, drop, the most recent location, then the loaded and arrived calls at the shipper.
        assertEquals(listOf(R.drawable.ic_marker_pick_navy, R.drawable.ic_marker_drop_black, R.drawable.ic_marker_recent_location, 0, 0),
            map.markers.map { it.icon.resourceId })
        // Index 2 is the most-recent-location marker, following the marker order asserted just
        // above.
        assertEquals("Lexington, KY", map.markers[2].title)
        assertTrue(App.screen(screen).contains("In Transit\n"))
        // App.screen joins the visible texts with newlines, so this checks the labels and their
        // values appear in this exact order.
        assertTrue(App.screen(screen).contains("700031068\nMost Recent Location\nLexington, KY\nCarrier\nRedline Logistics"))

        tab(screen, R.id.bottom_bar_item_details)
        assertTrue(App.screen(screen).contains("Canned goods"))
        // The totals are compared as plain text, so "4200" also requires that no thousands
        // separator is added on this tab.
        assertEquals("9", screen.findViewById<TextView>(R.id.tv_quantity_total).text)
        assertEquals("4200", screen.findViewById<TextView>(R.id.tv_weight_total).text)
        tab(screen, R.id.bottom_bar_appointments)
        // The first stop as shipper, the last as receiver.
        assertTrue(App.screen(screen).contains("Shipper Information\nShipper Name\nHarborline Foods DC\n"))
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_stop_information).adapter!!.itemCount)
        tab(screen, R.id.bottom_bar_tracking)
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.rv_shipment_tracking).adapter!!.itemCount)
        tab(screen, R.id.bottom_bar_documents)
        // The documents tab fills in later than the other tabs, so its content is waited for
        // rather than read after settle.
        App.waitFor { App.screen(screen).contains("Rate Confirmation") }

        screen.onBackPressed()
        // Back finishes the activity even after several tab switches, rather than stepping back
        // through the tabs.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun requestsAChangeFromTheBroker() {
        val screen = App.openLoad(App.signIn(), 4100205)
        screen.findViewById<View>(R.id.btn_ltl_request_change).performClick()
        // dialog() waits for a showing AlertDialog, because the screen fetches the broker first,
        // as the next line counts.
        val dialog = dialog()
        assertEquals(1, StandIns.trax().received("/TraxMobileApi/v1/broker").size)
        assertEquals("mdelgado@jaldazo.example", dialog.findViewById<TextView>(R.id.tv_request_change_to)!!.text)
        assertEquals("Change Request for PO #4100205", dialog.findViewById<TextView>(R.id.tv_request_change_subject)!!.text)
        dialog.findViewById<EditText>(R.id.et_request_change_message)!!.setText("Please move the delivery to Friday.")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        App.waitFor { ShadowToast.getTextOfLatestToast() == "Email Sent Successfully" }
        // single() throws unless exactly one request was received, so this also proves that a
        // single email was sent.
        val sent = requests.single()
        assertEquals("mdelgado@jaldazo.example", sent.param("BrokerEmail"))
        assertEquals("4100205", sent.param("PONumber"))
        // The recipient and PO number travel as parameters, while the message is the JSON body as
        // a bare string.
        assertEquals("Please move the delivery to Friday.", sent.json().asString)
    }

    @Test
    fun aChangeRequestHoldsOneTo500Characters() {
        val screen = App.openLoad(App.signIn(), 4100205)
        // The empty and 501-character messages must both be refused, and 500 characters must pass.
        // The valid message comes last, so a count of 1 on that pass also proves the two earlier
        // tries sent nothing.
        for (message in listOf("", "x".repeat(501), "x".repeat(500))) {
            screen.findViewById<View>(R.id.btn_ltl_request_change).performClick()
            val dialog = dialog()
            dialog.findViewById<EditText>(R.id.et_request_change_message)!!.setText(message)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // settle instead of waitFor, because a refused message has no event to wait for and
            // the assertions below are partly negative.
            App.settle()
            if (message.length in 1..500) assertEquals(1, requests.size)
            else assertTrue(App.screen(screen).contains("Please enter a message") && requests.isEmpty())
        }
        // The broker was fetched once and kept.
        assertEquals(1, StandIns.trax().received("/TraxMobileApi/v1/broker").size)
    }

    @Test
    fun aRefusedChangeRequestShowsAnError() {
        // The screen is opened while the load still exists. Removing it afterwards makes only the
        // change request meet a missing load.
        val screen = App.openLoad(App.signIn(), 4100205)
        // The load is gone from the server by the time the request arrives.
        StandIns.trax().data()["loads"].asJsonArray.remove(load(4100205))
        screen.findViewById<View>(R.id.btn_ltl_request_change).performClick()
        val dialog = dialog()
        dialog.findViewById<EditText>(R.id.et_request_change_message)!!.setText("Please move the delivery to Friday.")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        App.waitFor { App.screen(screen).contains("An error has occurred, please try again") }
        // Exactly one request still reached the server, so the error comes from the server's
        // answer rather than from the app holding back the send.
        assertEquals(1, requests.size)
    }

    @Test
    fun withoutABrokerChangesGoToClientServices() {
        // The broker entry is removed before sign-in, so the broker lookup on the first click
        // returns without one.
        StandIns.trax().data().remove("broker")
        val screen = App.openLoad(App.signIn(), 4100205)
        val button = screen.findViewById<View>(R.id.btn_ltl_request_change)
        button.performClick()
        App.waitFor { StandIns.trax().received("/TraxMobileApi/v1/broker").isNotEmpty() }
        App.settle()
        // With no broker, the first click ends after the lookup and shows no AlertDialog.
        assertTrue(ShadowDialog.getLatestDialog() !is AlertDialog)
        button.performClick()
        // The second click opens the dialog addressed to client services instead of a broker.
        assertEquals("client-services@mail.example", dialog().findViewById<TextView>(R.id.tv_request_change_to)!!.text)
        // The missing-broker result is kept too, so the second click does not fetch again.
        assertEquals(1, StandIns.trax().received("/TraxMobileApi/v1/broker").size)
    }

    @Test
    fun showsTheStatusTextOfEachLoadType() {
        val main = App.signIn()
        // The list index is the numeric Status the loop writes. For example, status 2 must read
        // "Delivered".
        val texts = listOf("Tendered", "In Transit", "Delivered", "In Transit - Waiting to Load", "In Transit - Loaded",
            "In Transit - Waiting to Unload", "In Transit - Unloaded")
        for ((status, text) in texts.withIndex()) {
            // load() returns the live JsonObject from the server data, so addProperty overwrites
            // the previous iteration's Status before the next open.
            load(4100212).addProperty("Status", status)
            val screen = App.openLoad(main, 4100212)
            assertEquals(text, screen.findViewById<TextView>(R.id.tv_load_status).text)
            // A delivered load takes no change requests.
            assertEquals(if (status == 2) View.INVISIBLE else View.VISIBLE, screen.findViewById<View>(R.id.btn_ltl_request_change).visibility)
            // The screen is finished so that the next iteration opens a fresh screen from the same
            // signed-in main activity.
            screen.finish()
        }
    }

    @Test
    fun withoutCheckedInStatusTrackingShowsProcessedCallsOnly() {
        StandIns.trax().data()["customerSettings"].asJsonObject.addProperty("ShowCheckedInStatus", false)
        val calls = load(4100212)["CheckCalls"].asJsonArray
        // removeAll { true } empties the load's CheckCalls array in place, leaving only the four
        // calls added below.
        calls.removeAll { true }
        // There are two processed calls with a city, one manual call with an empty city and state,
        // and one call from the driver app.
        for ((by, city) in listOf("EDI Process" to "Dayton", "Manual Process" to "Toledo", "Manual Process" to "", "Driver App" to "Akron")) {
            calls.add(JsonParser.parseString("""{"Date":"2024-05-01T08:00:00","StatusCode":"C ","Status":"Updated",
                "EnteredBy":"$by","Location":{"City":"$city","State":"${if (city.isEmpty()) "" else "OH"}"}}"""))
        }
        val screen = App.openLoad(App.signIn(), 4100212)
        tab(screen, R.id.bottom_bar_tracking)
        val list = screen.findViewById<RecyclerView>(R.id.rv_shipment_tracking)
        // With ShowCheckedInStatus off, only the two processed calls that have a city may produce
        // rows, which are the Dayton and Toledo ones.
        assertEquals(2, list.adapter!!.itemCount)
        val text = App.screen(screen)
        // A row reads location, status, the Remarks label, then the row's kind, in that order.
        assertTrue(text.contains("Dayton, OH") && text.contains("Toledo, OH\nUpdated\nRemarks\nCheck Call"))
    }

    /**
     * single() throws if no load or more than one load has that PONumber. The returned object is
     * the one held in the server data, so edits made through it take effect.
     */
    private fun load(po: Int): JsonObject =
        StandIns.trax().data()["loads"].asJsonArray.map { it.asJsonObject }.single { it["PONumber"].asInt == po }

    private fun dialog(): AlertDialog {
        var dialog: AlertDialog? = null
        // waitFor takes only a condition, so the matching dialog is captured through also while
        // the condition is checked.
        App.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.also { dialog = it } != null }
        return dialog!!
    }

    private fun tab(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        // settle lets the tab's content attach before the test reads views that only that tab
        // holds.
        App.settle()
    }

    private fun map(screen: Activity): GoogleMap {
        val details = (screen as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.load_information_container)!!
        var map: GoogleMap? = null
        (details.childFragmentManager.findFragmentById(R.id.details_map) as SupportMapFragment).getMapAsync { map = it }
        // This relies on getMapAsync having called back before it returns. Otherwise map stays
        // null and the !! throws.
        return map!!
    }
}
