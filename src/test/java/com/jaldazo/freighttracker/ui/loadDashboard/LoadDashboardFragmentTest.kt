/*
 * Drives the signed-in load dashboard under Robolectric against the StandIns servers and checks
 * what its list shows and which requests it sends. Each test signs in with App.signIn, reads or
 * edits the JSON that StandIns.trax().data() serves, then waits with App.waitFor until the list or
 * the screen reflects it. Requests are counted by endpoint through StandIns.trax().received(path),
 * which is how paging, refreshes and spinner changes are checked. The servers start before every
 * test and stop after it, and the spinner property is set before any screen is built.
 */
package com.jaldazo.freighttracker.ui.loadDashboard

import android.app.Activity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.ui.MainActivity
import com.jaldazo.freighttracker.ui.loadInformation.LoadInformationActivity
import com.jaldazo.freighttracker.ui.loadInformation.LtlLoadInformationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import standin.StandIns

@RunWith(AppRunner::class)
class LoadDashboardFragmentTest {
    // A device's spinner tells its listener of a new selection at the next layout, not inside setSelection.
    @Before fun startServers() { System.setProperty("robolectric.useRealSpinnerSelection", "true"); StandIns.start() }
    @After fun stopServers() = StandIns.stop()

    /**
     * Path of the in-transit listing; the number of requests to it shows how many pages the
     * dashboard has asked for.
     */
    private val inTransit = "/TraxMobileApi/v1/loads/inTransit"

    private fun list(main: Activity) = main.findViewById<RecyclerView>(R.id.rv_load_list)

    /**
     * Reads the served array afresh on each call, so expected counts follow any edits a test makes
     * to the data.
     */
    private fun loads() = StandIns.trax().data().getAsJsonArray("loads").map { it.asJsonObject }

    private fun status(load: JsonObject) = load.get("Status").asInt

    /** Row [position] as the list shows it, once it has scrolled there. */
    private fun row(main: Activity, position: Int): android.view.View {
        list(main).scrollToPosition(position)
        // A row's holder exists only once the scroll has been laid out, so this wait must come
        // before the !! below.
        App.waitFor { list(main).findViewHolderForAdapterPosition(position) != null }
        return list(main).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(row: android.view.View, id: Int): TextView? = row.findViewById(id)

    /**
     * Calls onRefresh on the fragment in R.id.container directly, in place of a swipe gesture; the
     * cast throws if that fragment is not a refresh listener.
     */
    private fun pullToRefresh(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.container) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test
    fun showsLoadsByStatusAndPagesAt25() {
        val main = App.signIn() as MainActivity
        // Loads whose Status is neither 0 nor 2 are the ones the in-transit list is expected to
        // hold, in served order.
        val moving = loads().filter { status(it) != 0 && status(it) != 2 }
        // Between 26 and 49 loads means page 1 comes back full and page 2 short: with 30, for
        // example, page 1 has 25 rows and page 2 has 5, and a short page ends the paging.
        assertTrue(moving.size in 26..49)
        App.waitFor { list(main).adapter!!.itemCount == 25 }
        // single() also proves that no second page was asked for before the list was scrolled.
        assertEquals("1", StandIns.trax().received(inTransit).single().param("page"))
        assertEquals("25", StandIns.trax().received(inTransit).single().param("rows"))

        // The next page joins the rows on the main thread: until that thread runs, they stay as they were.
        assertEquals(25, App.pageOnStandingLooper(list(main), 24))
        // Reaching row 24 has already sent the request for page 2, although its rows are not yet
        // in the adapter.
        assertEquals(2, StandIns.trax().received(inTransit).size)
        App.waitFor { list(main).adapter!!.itemCount == moving.size }
        assertEquals(listOf("1", "2"), StandIns.trax().received(inTransit).map { it.param("page") })
        // The second page came back short: there is no third.
        row(main, moving.size - 1)
        App.settle()
        assertEquals(2, StandIns.trax().received(inTransit).size)

        // Spinner position 0 switches the list to the loads with Status 0, whose rows read
        // "Tendered".
        MainActivity.binding.spinnerLoadDashboard.setSelection(0)
        val tendered = loads().filter { status(it) == 0 }.map { it.get("PONumber").asString }
        // Checking the first row's status text as well as the count makes sure the rows are the
        // tendered ones, not an older list of the same length.
        App.waitFor { list(main).adapter!!.itemCount == tendered.size && text(row(main, 0), R.id.tv_load_status)?.text == "Tendered" }

        // The expected count below drops by one only if the first served load has Status 0.
        StandIns.trax().data().getAsJsonArray("loads").remove(0)
        pullToRefresh(main)
        App.waitFor { list(main).adapter!!.itemCount == tendered.size - 1 }
        // Two requests: one from the spinner change and one from the refresh.
        App.waitFor { StandIns.trax().received("/TraxMobileApi/v1/loads/tendered").size == 2 }
    }

    @Test
    fun aTappedRowOpensItsLoadOnTheScreenForItsRateType() {
        val main = App.signIn() as MainActivity
        App.waitFor { list(main).adapter!!.itemCount == 25 }
        val moving = loads().filter { status(it) != 0 && status(it) != 2 }
        for (rateType in listOf("FTL", "LTL")) {
            // The index in moving is also the row's adapter position, since the list shows these
            // loads in served order; the data must hold at least one load of each rate type.
            val position = moving.indexOfFirst { it.get("RateType").asString == rateType }
            row(main, position).performClick()
            val intent = App.nextIntent(main)
            val screen = if (rateType == "LTL") LtlLoadInformationActivity::class.java else LoadInformationActivity::class.java
            assertEquals(screen.name, intent.component!!.className)
            // The load travels as a JSON string under "Load", so it is parsed back with Gson
            // before its PO number is compared.
            val load = Gson().fromJson(intent.getStringExtra("Load"), Load::class.java)
            assertEquals(moving[position].get("PONumber").asInt, load.poNumber)
            // Opening a row also fetches that load by PO number; last() picks this pass's request,
            // since the loop makes one for each rate type.
            assertEquals(moving[position].get("PONumber").asString, StandIns.trax().received("/TraxMobileApi/v1/load").last().param("poNumber"))
        }
    }

    @Test
    fun rateTypesMatchWhateverTheirCase() {
        val first = loads().first { status(it) != 0 && status(it) != 2 }
        // Changed before sign-in, so the first page already carries the lower-case rate type on
        // row 0.
        first.addProperty("RateType", "ltl")
        val main = App.signIn() as MainActivity
        App.waitFor { list(main).adapter!!.itemCount == 25 }
        row(main, 0).performClick()
        assertEquals(LtlLoadInformationActivity::class.java.name, App.nextIntent(main).component!!.className)
    }

    @Test
    fun statusTextAndColourFollowTheStatusAndTheCustomerSetting() {
        val main = App.signIn() as MainActivity
        App.waitFor { list(main).adapter!!.itemCount == 25 }
        val green = ContextCompat.getColor(main, R.color.ux_green)
        val moving = loads().filter { status(it) != 0 && status(it) != 2 }
        // Each in-transit status code with the text its row shows while the checked-in setting is
        // on.
        val shown = mapOf(1 to "In-Transit", 3 to "In-Transit-WTL", 4 to "In-Transit-Loaded", 5 to "In-Transit-WTUL", 6 to "In-Transit-Unloaded")
        for ((code, text) in shown) {
            val status = text(row(main, moving.indexOfFirst { status(it) == code }), R.id.tv_load_status)!!
            assertEquals(text, status.text)
            assertEquals(green, status.currentTextColor)
        }
        // Position 2 lists delivered loads; their status is coloured R.color.black_50 and the date
        // header reads "Delivered".
        MainActivity.binding.spinnerLoadDashboard.setSelection(2)
        App.waitFor { text(row(main, 0), R.id.tv_load_status)?.text == "Delivered" }
        assertEquals(ContextCompat.getColor(main, R.color.black_50), text(row(main, 0), R.id.tv_load_status)!!.currentTextColor)
        assertEquals("Delivered", text(row(main, 0), R.id.tv_delivered_date_header)!!.text)

        // Without the checked-in setting, the next start shows in-transit loads plainly.
        StandIns.trax().data().getAsJsonObject("customerSettings").addProperty("ShowCheckedInStatus", false)
        // App.start launches the app again and App.next returns its next screen, so the changed
        // setting is read on this fresh start.
        val again = App.next(App.start()) as MainActivity
        App.waitFor { list(again).adapter!!.itemCount == 25 }
        // Status 4 read "In-Transit-Loaded" above; with the setting off it shows plain "In
        // Transit" and stays green.
        val loaded = text(row(again, moving.indexOfFirst { status(it) == 4 }), R.id.tv_load_status)!!
        assertEquals("In Transit", loaded.text)
        assertEquals(green, loaded.currentTextColor)
        MainActivity.binding.spinnerLoadDashboard.setSelection(0)
        App.waitFor { text(row(again, 0), R.id.tv_load_status)?.text == "Tendered" }
        // Tendered rows are coloured R.color.ux_orange.
        assertEquals(ContextCompat.getColor(main, R.color.ux_orange), text(row(again, 0), R.id.tv_load_status)!!.currentTextColor)
    }

    @Test
    fun anEmptyListSaysSoAFailedOneAsksForARefreshAnd401EndsTheSession() {
        val main = App.signIn() as MainActivity
        App.waitFor { list(main).adapter!!.itemCount == 25 }
        // asList() is a live view of the served array, so removeIf drops every Status 0 load from
        // what the server returns.
        StandIns.trax().data().getAsJsonArray("loads").asList().removeIf { status(it.asJsonObject) == 0 }
        MainActivity.binding.spinnerLoadDashboard.setSelection(0)
        App.waitFor { App.screen(main).contains("No Results Found") }

        // With the servers down the refresh fails; the swipe indicator has to stop before the
        // retry hint is checked.
        StandIns.stop()
        pullToRefresh(main)
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_load_list)
        App.waitFor { !swipe.isRefreshing }
        assertTrue(App.screen(main).contains("Pull to Refresh Loads"))

        // The restarted servers know neither the access token nor the refresh token.
        StandIns.start()
        pullToRefresh(main)
        // The 401 ends the session: the next started intent opens the identity server's
        // end-session address.
        val tab = App.nextIntent(main)
        assertTrue(tab.data.toString().startsWith("https://identity.example/v2/core/connect/endsession?"))
    }
}
