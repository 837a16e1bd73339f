/*
 * Exercises the load search screen, opened from the dashboard's menu, against the StandIns servers
 * started for each test. Tests type into its SearchView and compare the list with matching(),
 * which filters the served loads by PO number containing the query or customer PO containing it
 * ignoring case. row() scrolls before reading a row, since the RecyclerView binds holders only
 * near the visible range. bold() extracts the highlighted match from a row's PO text. The tests
 * cover the minimum length, paging by 25, empty results, which screen a tapped row opens, and the
 * banner shown to prospects.
 */
package com.jaldazo.freighttracker.ui.loadSearch

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.ui.loadInformation.LoadInformationActivity
import com.jaldazo.freighttracker.ui.loadInformation.LtlLoadInformationActivity
import com.jaldazo.freighttracker.util.Util
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import standin.StandIns

@RunWith(AppRunner::class)
class LoadSearchActivityTest {
    @Before fun startServers() = StandIns.start()
    @After fun stopServers() = StandIns.stop()

    /**
     * A getter, so each read lists every search request received so far in the test.
     */
    private val requests get() = StandIns.trax().received("/TraxMobileApi/v1/loads/search")

    /** Signs in and opens the search from the dashboard's menu. */
    private fun openSearch(main: Activity = App.signIn()): Activity {
        // Waiting for the dashboard text ensures the menu is ready before it is used.
        App.waitFor { App.screen(main).contains("Delivery") }
        App.menu(main, "Load Search")
        return App.next(main)
    }

    /**
     * setQuery with submit false, so the screen must react to the text changing rather than to a
     * submit.
     */
    private fun type(search: Activity, text: String) = search.findViewById<SearchView>(R.id.action_search).setQuery(text, false)

    private fun list(search: Activity) = search.findViewById<RecyclerView>(R.id.rv_load_list)

    private fun row(search: Activity, position: Int): View {
        list(search).scrollToPosition(position)
        // A holder exists only after layout has run for the scrolled position, hence the wait
        // before reading it.
        App.waitFor { list(search).findViewHolderForAdapterPosition(position) != null }
        return list(search).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun po(search: Activity, position: Int): CharSequence? = row(search, position).findViewById<TextView>(R.id.tv_load_variable_po)?.text

    /**
     * The cast fails if the PO text carries no spans. The result lists the text under each bold
     * StyleSpan.
     */
    private fun bold(text: CharSequence) = (text as Spanned).getSpans(0, text.length, StyleSpan::class.java)
        .filter { it.style == Typeface.BOLD }.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }

    /**
     * For example, "hf-5" matches customer PO "HF-52138" ignoring case, while PONumber matching is
     * case-sensitive.
     */
    private fun matching(query: String) = StandIns.trax().data().getAsJsonArray("loads").map { it.asJsonObject }.filter {
        it.get("PONumber").asString.contains(query) || it.get("CustomerPO")?.asString.orEmpty().contains(query, true)
    }

    @Test
    fun searchesByPoFromThreeCharactersShowsTheMatchInBoldAndKeepsTheQuery() {
        val main = App.signIn()
        val search = openSearch(main)
        assertTrue(App.screen(search).contains("Enter 3 characters to start searching"))
        type(search, "hf")
        App.settle()
        // Two characters send no request and keep the prompt on screen.
        assertEquals(0, requests.size)
        assertTrue(App.screen(search).contains("Enter 3 characters to start searching"))

        type(search, "hf-5")
        App.waitFor { list(search).adapter!!.itemCount == matching("hf-5").size }
        // The query is sent as typed, in lower case, while the bold span below covers the row's
        // own "HF-5".
        assertEquals("hf-5", requests.last().param("PoNumber"))
        // The header names the field that matched, here the customer PO. A match on PONumber shows
        // "TQL PO" instead, as the next test checks.
        assertEquals("Customer PO", row(search, 0).findViewById<TextView>(R.id.tv_load_po_header).text)
        assertEquals(matching("hf-5")[0].get("CustomerPO").asString, po(search, 0).toString())
        assertEquals(listOf("HF-5"), bold(po(search, 0)!!))

        search.finish()
        val again = openSearch(main)
        // Reopening the search from the same main activity restores the last query.
        assertEquals("hf-5", again.findViewById<SearchView>(R.id.action_search).query.toString())
        // The restored query also reruns the search, so the list and its bold match come back.
        App.waitFor { list(again).adapter!!.itemCount == matching("hf-5").size && po(again, 0)?.let { bold(it) } == listOf("HF-5") }
    }

    @Test
    fun aTqlPoMatchIsBoldAndResultsComeInPagesOf25() {
        val search = openSearch()
        type(search, "0203")
        App.waitFor { po(search, 0)?.toString() == "4100203" }
        assertEquals(1, list(search).adapter!!.itemCount)
        assertEquals("TQL PO", row(search, 0).findViewById<TextView>(R.id.tv_load_po_header).text)
        assertEquals(listOf("0203"), bold(po(search, 0)!!))

        val all = matching("4100").size
        // Between 26 and 49 matches means page 1 is full with 25 rows and page 2 holds the
        // remaining 1 to 24, so no third page should be asked for.
        assertTrue(all in 26..49)
        type(search, "4100")
        App.waitFor { list(search).adapter!!.itemCount == 25 }
        // The next page joins the rows on the main thread: until that thread runs, they stay as they were.
        assertEquals(25, App.pageOnStandingLooper(list(search), 24))
        // Reaching row 24, the last row of page 1, is what requests page 2.
        assertEquals("2", requests.last().param("page"))
        App.waitFor { list(search).adapter!!.itemCount == all }
        // Only pages 1 and 2 were asked for this query, so a short second page ends the paging.
        assertEquals(listOf("1", "2"), requests.filter { it.param("PoNumber") == "4100" }.map { it.param("page") })
    }

    @Test
    fun anEmptyResultSaysSoAndAsksForNoSecondPage() {
        val search = openSearch()
        type(search, "zzzz")
        App.waitFor { App.screen(search).contains("No Results Found") }
        // settle gives any stray second-page request time to arrive before the count is checked.
        App.settle()
        assertEquals(listOf("1"), requests.map { it.param("page") })
    }

    @Test
    fun aTappedRowOpensItsLoadOnTheScreenForItsRateType() {
        val search = openSearch()
        // LTL load 4100205 must open the LTL screen, and load 4100203 the general load screen.
        for ((po, screen) in listOf("4100205" to LtlLoadInformationActivity::class.java, "4100203" to LoadInformationActivity::class.java)) {
            type(search, po)
            // Waiting for a single row with the new PO keeps the click from landing on a row left
            // over from the previous query.
            App.waitFor { list(search).adapter!!.itemCount == 1 && po(search, 0)?.toString() == po }
            row(search, 0).performClick()
            val intent = App.nextIntent(search)
            assertEquals(screen.name, intent.component!!.className)
            // The load is handed over as a JSON string in the "Load" extra.
            assertEquals(po.toInt(), Gson().fromJson(intent.getStringExtra("Load"), Load::class.java).poNumber)
        }
    }

    @Test
    fun aProspectsBannerOpensTheCustomerApplication() {
        // The flag is set on the user before sign-in, so the app learns it at sign-in.
        StandIns.trax().data().getAsJsonObject("user").addProperty("com.jaldazo.trax.requires_customer_application", true)
        val search = openSearch()
        val banner = search.findViewById<View>(R.id.ll_become_customer_banner)
        // Before any results the banner is not shown, even for a prospect.
        assertTrue(!banner.isShown)
        type(search, "hf-5")
        App.waitFor { banner.isShown }
        banner.performClick()
        val tab = App.nextIntent(search)
        assertEquals(Intent.ACTION_VIEW, tab.action)
        // The banner opens the served epacketUrl with a plain ACTION_VIEW intent.
        assertEquals(StandIns.trax().data().get("epacketUrl").asString, tab.data.toString())
    }

    @Test
    fun aProspectsBannerStaysHiddenBeforeAnyResults() {
        StandIns.trax().data().getAsJsonObject("user").addProperty("com.jaldazo.trax.requires_customer_application", true)
        val search = openSearch()
        // The application-complete broadcast is sent, and then the servers are stopped, so the
        // search that follows cannot return results.
        search.sendBroadcast(Intent(Util.BROADCAST_APPLICATION_COMPLETE))
        StandIns.stop()
        type(search, "hf-5")
        // The latest dialog at this point is the progress shown while searching. Its closing marks
        // the end of the failed search.
        val progress = ShadowDialog.getLatestDialog()
        App.waitFor { !progress.isShowing }
        // Even with the flag set, a search that yields no results leaves the banner hidden.
        assertFalse(search.findViewById<View>(R.id.ll_become_customer_banner).isShown)
    }
}
