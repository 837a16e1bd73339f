/*
 * Checks the load information screen: its toolbar, map markers, bottom-bar tabs, Copy menu, status
 * text, and the parts that customer settings switch on or off. Tests edit the served customer
 * settings or a load's JSON through settings() and load() before the screen is opened, because the
 * screen reads that data as it opens. App.openLoad opens a load by PO number from the signed-in
 * screen. tab() switches the bottom bar and settles, rows() collects laid-out rows, and map()
 * returns the map of the details fragment.
 */
package com.jaldazo.freighttracker.ui.loadInformation

import android.app.Activity
import android.view.View
import android.widget.TextView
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
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.StandIns

@RunWith(AppRunner::class)
class LoadInformationActivityTest {
    @Before fun startServers() = StandIns.start()
    @After fun stopServers() = StandIns.stop()

    @Test
    fun showsAnFtlLoadInFourTabs() {
        val screen = App.openLoad(App.signIn(), 4100203)
        assertEquals("PO #HF-52124 Details", screen.findViewById<Toolbar>(R.id.toolbar).title)
        val map = map(screen)
        // Markers are added after the map and the load data are ready, so the test waits for all
        // three.
        App.waitFor { map.markers.size == 3 }
        // First pick, last drop, then the most recent location; the one check call is at that location.
        assertEquals(listOf(R.drawable.ic_marker_pick_navy, R.drawable.ic_marker_drop_black, R.drawable.ic_marker_recent_location),
            map.markers.map { it.icon.resourceId })
        assertEquals("Indianapolis, IN", map.markers[2].title)
        // The trailing newline keeps a longer status such as "In Transit - Loaded" from matching.
        assertTrue(App.screen(screen).contains("In Transit\n"))

        tab(screen, R.id.bottom_bar_appointments)
        assertTrue(App.screen(screen).contains("Pick #P88002\nColumbus, OH"))
        assertTrue(App.screen(screen).contains("Drop #D55002\nSt. Louis, MO"))
        tab(screen, R.id.bottom_bar_tracking)
        // The tracking adapter holds three entries for this load.
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.rv_shipment_tracking).adapter!!.itemCount)
        assertTrue(App.screen(screen).contains("Check Call"))
        tab(screen, R.id.bottom_bar_documents)
        App.waitFor { App.screen(screen).contains("Rate Confirmation") }
        // single(): opening the tab fetched the documents once, with the PO number in the JSON
        // body.
        assertEquals(4100203, StandIns.trax().received("/api/ICab/LoadDocs").single().json().asJsonObject["poNumber"].asInt)

        // Back at a tab's root leaves the screen.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun copyStartsATenderOfTheLoad() {
        val screen = App.openLoad(App.signIn(), 4100203)
        val menu = screen.findViewById<Toolbar>(R.id.toolbar).menu
        assertEquals("Copy", menu.getItem(0).title)
        // Invokes the item as a tap would; the screen then starts the tender screen for a result.
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(TenderLoadActivity::class.java.name, started.intent.component!!.className)
        // Request code 21 is the one its result must come back with.
        assertEquals(21, started.requestCode)
        // The load is passed as a Serializable extra under "TraxLoad".
        assertEquals(4100203, (started.intent.getSerializableExtra("TraxLoad") as Load).poNumber)
    }

    @Test
    fun showsTheStatusTextOfEachLoadType() {
        val main = App.signIn()
        // With ShowCheckedInStatus each status has its own text.
        val texts = mapOf(4100201 to "Tendered", 4100203 to "In Transit", 4100231 to "Delivered",
            4100213 to "In Transit - Waiting to Load", 4100216 to "In Transit - Loaded",
            4100221 to "In Transit - Waiting to Unload", 4100224 to "In Transit - Unloaded")
        for ((po, text) in texts) {
            val screen = App.openLoad(main, po)
            assertEquals(text, screen.findViewById<TextView>(R.id.tv_load_status).text)
            // AccessorialReport is off: no rate.
            assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_rate).visibility)
            // Finishing each screen before opening the next keeps opened screens from piling up
            // during the loop.
            screen.finish()
        }
    }

    @Test
    fun withoutCheckedInStatusEveryOtherStatusIsInTransit() {
        // Both settings are changed before sign-in, so the app reads them as it signs in.
        settings().addProperty("ShowCheckedInStatus", false)
        settings().addProperty("AccessorialReport", true)
        val main = App.signIn()
        // A waiting-to-load load and an unloaded one both show "In Transit"; the rate is shown
        // because AccessorialReport is on.
        for (po in listOf(4100213, 4100224)) {
            val screen = App.openLoad(main, po)
            assertEquals("In Transit", screen.findViewById<TextView>(R.id.tv_load_status).text)
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_rate).visibility)
        }
    }

    @Test
    fun mapShowsCheckCallsWithStatusCOnly() {
        val calls = load(4100203)["CheckCalls"].asJsonArray
        // The padded code "C " still counts as C: this call gets the fourth marker, at latitude
        // 39.76.
        calls.add(JsonParser.parseString("""{"Date":"2024-05-01T08:00:00","StatusCode":"C ","Status":"Check Call",
            "Location":{"City":"Dayton","State":"OH","Latitude":39.76,"Longitude":-84.19}}"""))
        calls.add(JsonParser.parseString("""{"Date":"2024-05-01T07:00:00","StatusCode":"X3","Status":"Arrived",
            "Location":{"City":"Springfield","State":"OH","Latitude":39.92,"Longitude":-83.81}}"""))
        val screen = App.openLoad(App.signIn(), 4100203)
        val map = map(screen)
        // Waits for at least four, then settles, so a late fifth marker would fail the exact count
        // below.
        App.waitFor { map.markers.size >= 4 }
        App.settle()
        // Loaded / arrived calls at the shipper and the X3 call get no marker; the C call at the recent location neither.
        assertEquals(4, map.markers.size)
        assertEquals(39.76, map.markers[3].position.latitude, 0.001)
        assertTrue(map.markers[3].title.isNullOrEmpty())
        // The listener returns true for a check-call marker, which in Google Maps stops the
        // default info window and camera move; for the pick marker it returns false and keeps
        // them.
        assertTrue(map.onMarkerClickListener.onMarkerClick(map.markers[3]))
        assertFalse(map.onMarkerClickListener.onMarkerClick(map.markers[0]))
    }

    @Test
    fun deliveredLoadHasNoRecentLocationMarker() {
        val screen = App.openLoad(App.signIn(), 4100231)
        val map = map(screen)
        App.waitFor { map.markers.size >= 3 }
        App.settle()
        // Pick, drop and the Little Rock check call.
        assertEquals(listOf(R.drawable.ic_marker_pick_navy, R.drawable.ic_marker_drop_black, 0), map.markers.map { it.icon.resourceId })
        assertEquals(34.75, map.markers[2].position.latitude, 0.001)
    }

    @Test
    fun trackingShowsTimesAndReeferTemperaturesPerSettings() {
        val main = App.signIn()
        val reefer = App.openLoad(main, 4100203)
        tab(reefer, R.id.bottom_bar_tracking)
        val rows = rows(reefer, R.id.rv_shipment_tracking)
        assertEquals("Date/Time", rows[0].findViewById<TextView>(R.id.tv_date_time).text)
        // Only the first call has a temperature.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.take(2).map { it.findViewById<View>(R.id.ll_ftl_tracking_temp).visibility })
        // A dry van (trailer 2) shows no temperature.
        load(4100203).addProperty("TrailerId", 2)
        val dryVan = App.openLoad(main, 4100203)
        tab(dryVan, R.id.bottom_bar_tracking)
        assertEquals(View.GONE, rows(dryVan, R.id.rv_shipment_tracking)[0].findViewById<View>(R.id.ll_ftl_tracking_temp).visibility)
    }

    @Test
    fun trackingShowsDatesOnlyWithoutCheckCallTimes() {
        // With both settings off the header reads just "Date", and even the first call, which has
        // a temperature, hides it.
        settings().addProperty("CheckCallTimes", false)
        settings().addProperty("ReeferTemperatures", false)
        val screen = App.openLoad(App.signIn(), 4100203)
        tab(screen, R.id.bottom_bar_tracking)
        val row = rows(screen, R.id.rv_shipment_tracking)[0]
        assertEquals("Date", row.findViewById<TextView>(R.id.tv_date_time).text)
        assertEquals(View.GONE, row.findViewById<View>(R.id.ll_ftl_tracking_temp).visibility)
    }

    private fun settings(): JsonObject = StandIns.trax().data()["customerSettings"].asJsonObject

    /**
     * single() throws unless exactly one served load has that PO number; the object returned is
     * the live one, so edits reach what the server sends.
     */
    private fun load(po: Int): JsonObject =
        StandIns.trax().data()["loads"].asJsonArray.map { it.asJsonObject }.single { it["PONumber"].asInt == po }

    private fun tab(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        // settle lets the new tab's views lay out before they are read.
        App.settle()
    }

    private fun rows(screen: Activity, list: Int): List<View> {
        val view = screen.findViewById<RecyclerView>(list)
        // Only laid-out rows are returned, so a list longer than the screen yields just the rows
        // on it.
        return (0 until view.childCount).map { view.getChildAt(it) }
    }

    private fun map(screen: Activity): GoogleMap {
        val details = (screen as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.load_information_container)!!
        // Set inside the callback below; the map!! holds only if getMapAsync calls back before it
        // returns.
        var map: GoogleMap? = null
        (details.childFragmentManager.findFragmentById(R.id.details_map) as SupportMapFragment).getMapAsync { map = it }
        return map!!
    }
}
