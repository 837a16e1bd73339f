/*
 * Drives the Active Map screen against the StandIns servers, comparing what it draws with the load
 * JSON those servers hold. openMap signs in, opens the map from the drawer and waits until markers
 * exist and no dialog shows; every test calls it first. Each marker's tag holds the LoadSummary
 * list grouped under it, and shown(), loadsOf and statusOf turn markers and server data into
 * PO-number lists for comparison. Tests that edit a load do it before openMap, so the map is built
 * from the edited data. pick and filterTitle drive the toolbar's load picker and read back the
 * label it leaves.
 */
package com.jaldazo.freighttracker.ui.activeMap

import android.accounts.AccountManager
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.models.LoadSummary
import com.jaldazo.freighttracker.ui.MainActivity
import com.jaldazo.freighttracker.ui.authentication.Account
import com.jaldazo.freighttracker.ui.loadInformation.LoadInformationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandIns
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@RunWith(AppRunner::class)
class ActiveMapFragmentTest {
    @Before fun startServers() = StandIns.start()
    @After fun stopServers() = StandIns.stop()

    private lateinit var main: MainActivity
    private lateinit var map: GoogleMap

    /**
     * single fails unless exactly one load has that PO number. Gson hands back the element held
     * inside data() itself, so addProperty on the result edits the loads the server holds.
     */
    private fun load(po: Int): JsonObject =
        StandIns.trax().data().getAsJsonArray("loads").map { it.asJsonObject }.single { it["PONumber"].asInt == po }

    /**
     * Returns PO numbers in the data's order, keeping only loads whose Status passes the
     * predicate.
     */
    private fun statusOf(status: (Int) -> Boolean) = StandIns.trax().data().getAsJsonArray("loads")
        .map { it.asJsonObject }.filter { status(it["Status"].asInt) }.map { it["PONumber"].asInt }

    /**
     * keepsDeliveriesOfTheLast48Hours treats status 2 as delivered, so this is every load that is
     * neither status 0 nor delivered.
     */
    private val inTransit get() = statusOf { it != 0 && it != 2 }

    /** The loads under each marker, by PO number. */
    private fun shown() = map.markers.map { m -> loadsOf(m).map { it.poNumber } }

    /**
     * Each marker's tag is expected to be the List<LoadSummary> grouped at that place; the cast is
     * unchecked, so a tag of another type fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadsOf(marker: Marker) = marker.tag as List<LoadSummary>

    /** Signs in and opens the Active Map from the drawer; returns once its markers are drawn. */
    private fun openMap() {
        main = App.signIn() as MainActivity
        MainActivity.binding.navigation.menu.performIdentifierAction(R.id.drawer_active_map, 0)
        var fragment: ActiveMapFragment? = null
        // The fragment is captured inside the condition, because it exists only after the drawer's
        // transaction has run. Its mapFragment is needed before getMapAsync can be called.
        App.waitFor { (main.supportFragmentManager.findFragmentById(R.id.container) as? ActiveMapFragment)?.also { fragment = it }?.mapFragment != null }
        fragment!!.mapFragment!!.getMapAsync { map = it }
        // The map arrives through the getMapAsync callback, so isInitialized guards the read.
        // Waiting for no showing dialog lets the loading progress close before any test asserts.
        App.waitFor { ::map.isInitialized && map.markers.isNotEmpty() && ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    /**
     * The label of the toolbar's picker item, read from the menu's current title.
     */
    private fun filterTitle() = MainActivity.binding.toolbar.menu.findItem(R.id.loads_filter_select).title.toString()

    @Test
    fun showsActiveLoadsAndOpensOneFromAMarker() {
        openMap()
        // The map shows every in-transit load plus the three status-2 loads that the data keeps as
        // recent deliveries.
        assertEquals((inTransit + listOf(4100229, 4100231, 4100232)).sorted(), shown().flatten().sorted())
        for (marker in map.markers) for (summary in loadsOf(marker)) {
            val at = load(summary.poNumber)["MostRecentLocation"].asJsonObject
            // The expected value is read as a float and then widened, and the tolerance is zero,
            // so the marker must sit at exactly the float-rounded coordinate.
            assertEquals(at["Latitude"].asFloat.toDouble(), marker.position.latitude, 0.0)
            assertEquals(at["Longitude"].asFloat.toDouble(), marker.position.longitude, 0.0)
        }
        val bounds = map.cameraBounds
        // The camera fits the markers: its southwest latitude is the lowest marker latitude, and
        // its northeast longitude is the highest marker longitude.
        assertEquals(map.markers.minOf { it.position.latitude }, bounds.southwest.latitude, 0.0)
        assertEquals(map.markers.maxOf { it.position.longitude }, bounds.northeast.longitude, 0.0)

        // The one marker grouping exactly these two loads, in this order.
        val indianapolis = map.markers.single { loadsOf(it).map { l -> l.poNumber } == listOf(4100203, 4100227) }
        map.onMarkerClickListener.onMarkerClick(indianapolis)
        var sheet: ActiveMapFragment.ResultsBottomSheetDialog? = null
        // The results sheet is found by its "Results" tag and is ready once both rows are laid
        // out.
        App.waitFor { (main.supportFragmentManager.findFragmentByTag("Results") as? ActiveMapFragment.ResultsBottomSheetDialog)?.also { sheet = it }?.rvResults?.childCount == 2 }
        // A tap fetches each grouped load once, in the order the marker holds them.
        assertEquals(listOf("4100203", "4100227"), StandIns.trax().received("/TraxMobileApi/v1/load").map { it.param("poNumber") })
        val row = sheet!!.rvResults!!.getChildAt(0)
        val time = LocalDateTime.parse(load(4100203)["MostRecentLocation"].asJsonObject["LocationDateTime"].asString)
        // texts() yields only visible, non-empty TextViews, so this list is the row as a user
        // reads it. The time is formatted with a trailing space and then " EST" is appended.
        assertEquals(listOf("Indianapolis, IN", "  -  " + time.format(DateTimeFormatter.ofPattern("h:mm a ")) + " EST", "Lane",
            "Columbus, OH - St. Louis, MO", "TQL PO", "4100203", "Reefer Temperature", "34°F"), texts(row))

        row.performClick()
        // The tapped row hands the full load as JSON in the "Load" extra of the
        // LoadInformationActivity intent.
        val intent = App.nextIntent(main)
        assertEquals(LoadInformationActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("Load")!!.contains("\"PONumber\":4100203"))
    }

    /**
     * Sets the stored access token's expiration time to now, then taps a marker. Whatever the
     * token refresh does, no progress dialog may be left showing.
     */
    @Test
    fun aMarkerTappedOnceTheAccessTokensTimeIsUpLeavesNoProgressShowing() {
        openMap()
        val accounts = AccountManager.get(RuntimeEnvironment.getApplication())
        val account = accounts.getAccountsByType(Account().accountType).single()
        val state = JsonParser.parseString(accounts.getUserData(account, Account().authStateKey)).asJsonObject
        state.getAsJsonObject("mLastTokenResponse").addProperty("accessTokenExpirationTime", System.currentTimeMillis())
        accounts.setUserData(account, Account().authStateKey, state.toString())
        map.onMarkerClickListener.onMarkerClick(map.markers[0])
        App.settle()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun keepsDeliveriesOfTheLast48Hours() {
        val minute = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm")
        val now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        // Worked numbers: a delivery 47h50m before now is inside the 48-hour window and stays. A
        // delivery at 48h01m is outside it and is dropped. Load 4100231 keeps its data's delivery
        // time and stays too.
        load(4100229).addProperty("TimeDelivered", now.minusHours(48).plusMinutes(10).format(minute))
        load(4100232).addProperty("TimeDelivered", now.minusHours(48).minusMinutes(1).format(minute))
        openMap()
        val delivered = shown().flatten().filter { it in statusOf { s -> s == 2 } }.sorted()
        assertEquals(listOf(4100229, 4100231), delivered)
    }

    /**
     * NATIVE graphics draws real pixels, so sameAs can tell two count badges apart.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun groupsLoadsByPlaceAndShowsTheirCount() {
        // Fort Wayne's load moves onto Jacksonville's latitude, far to the west of it.
        load(4100209)["MostRecentLocation"].asJsonObject.addProperty("Latitude", 30.33)
        openMap()
        // Each of the two loads sits alone on its own marker: sharing a latitude does not group
        // loads that lie far apart in longitude.
        assertTrue(listOf(4100209) in shown())
        assertTrue(listOf(4100211) in shown())
        // A lone status-1 load uses a drawable resource. A grouped marker gets a drawn bitmap,
        // which differs for a count of two and a count of three.
        val single = map.markers.first { loadsOf(it).size == 1 && loadsOf(it)[0].status == 1 }.icon
        assertEquals(R.drawable.ic_marker_recent_location, single.resourceId)
        val two = map.markers.first { loadsOf(it).size == 2 }.icon.bitmap
        val three = map.markers.first { loadsOf(it).size == 3 }.icon.bitmap
        assertFalse(two.sameAs(three))
    }

    @Test
    fun filtersByStatusAndByPickedLoads() {
        openMap()
        val spinner = MainActivity.binding.spinnerLoadDashboard
        // Spinner position 1 leaves only in-transit loads and position 2 only the three status-2
        // loads. Each change redraws the markers, so the test waits for the new set.
        spinner.setSelection(1)
        App.waitFor { shown().flatten().sorted() == inTransit.sorted() }
        spinner.setSelection(2)
        App.waitFor { shown().flatten().sorted() == listOf(4100229, 4100231, 4100232) }
        // Changing the spinner resets the picker, so its label reads "All Loads" again.
        assertEquals("All Loads", filterTitle())

        // Rows: All, 4100229, 4100231, 4100232
        pick { it.listView.performItemClick(null, 0, 0) }
        // Clicking "All" while everything is picked clears every pick, and the map then draws no
        // marker.
        assertEquals("None", filterTitle())
        assertTrue(map.markers.isEmpty())
        pick { it.listView.performItemClick(null, 2, 2) }
        assertEquals("4100231", filterTitle())
        assertEquals(listOf(listOf(4100231)), shown())
        // A second picked load turns the label to "Multiple", and both loads get markers.
        pick { it.listView.performItemClick(null, 3, 3) }
        assertEquals("Multiple", filterTitle())
        assertEquals(listOf(4100231, 4100232), shown().flatten().sorted())
        pick { it.listView.performItemClick(null, 1, 1) }
        assertEquals("All Loads", filterTitle())

        // Dismissed with Back, the dialog leaves the picker's rows as they were.
        MainActivity.binding.toolbar.menu.performIdentifierAction(R.id.loads_filter_select, 0)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // cancel() is how Back closes a dialog, so it takes the path that skips the OK handler.
        picker.cancel()
        App.waitFor { !picker.isShowing }
        // Reopening still offers the same four rows: "All" plus the three loads.
        pick { assertEquals(4, it.listView.count) }
    }

    /** Opens "Select Loads", does [choose] and presses OK; returns once the markers are drawn. */
    private fun pick(choose: (AlertDialog) -> Unit) {
        MainActivity.binding.toolbar.menu.performIdentifierAction(R.id.loads_filter_select, 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The picker's rows arrive after it opens, so the check and the clicks wait for the list
        // to have children.
        App.waitFor { dialog.listView.childCount > 0 }
        assertEquals("Select Loads", (dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle))!!.text)
        choose(dialog)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // OK closes the picker and starts a redraw whose progress dialog must also be gone before
        // the next check.
        App.waitFor { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    /**
     * Walks the view tree depth first in child order and collects the text of visible TextViews,
     * which include buttons and edit fields. A hidden group drops its whole subtree, and empty
     * texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
