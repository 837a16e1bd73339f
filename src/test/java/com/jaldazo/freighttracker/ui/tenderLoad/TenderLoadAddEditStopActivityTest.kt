/*
 * Tests the tender stop editor, which, unlike the quote editor, also asks for street address,
 * city/state and ZIP. openEditor launches it directly as a later stop of a tender request that
 * already holds one stop, passing either a fresh Stop or a filled one. saved() reads the Stop put
 * in the result Intent when Save succeeds. The tests cover Save's checks, the city search dialog,
 * filling from a recent location, and clearing the city of an existing stop.
 */
package com.jaldazo.freighttracker.ui.tenderLoad

import android.content.Intent
import androidx.appcompat.widget.SearchView
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.models.Stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandIns

@RunWith(AppRunner::class)
class TenderLoadAddEditStopActivityTest {
    @Before fun startServers() = StandIns.start()
    @After fun stopServers() = StandIns.stop()

    /** Signs in and opens the editor as a tender's route does for [stop] after one stop. */
    private fun openEditor(stop: Stop = Stop()): TenderLoadAddEditStopActivity {
        val main = App.signIn()
        val request = LoadBuilderRequest(LoadBuilderRequest.LoadBuilderType.TENDER_A_LOAD).apply { stops.add(Stop()) }
        // IsFirst false together with one stop already in the request puts the editor in the
        // later-stop case.
        return App.open(App.delivered(Intent(main, TenderLoadAddEditStopActivity::class.java).putExtra("IsFirst", false)
            .putExtra("Stop", stop).putExtra("LoadBuilderRequest", request))) as TenderLoadAddEditStopActivity
    }

    /**
     * Valid only after a successful Save. Before that, the result Intent is missing and this
     * throws.
     */
    private fun saved(editor: TenderLoadAddEditStopActivity) = shadowOf(editor).resultIntent.getSerializableExtra("Stop") as Stop

    @Test
    fun saveNamesWhatTheStopLacks() {
        val editor = openEditor()
        App.menu(editor, "Save")
        // An empty form reports the address and the city/state at once.
        assertEquals("You must enter an address", editor.binding.tilAddress.error)
        assertEquals("You must enter a valid city / state", editor.binding.tilCityState.error)
        editor.binding.etAddress.setText("1 Main St")
        App.pickPlace(editor, "Columbus, OH")
        editor.binding.etZip.setText("4321")
        App.menu(editor, "Save")
        // A four-digit ZIP is refused, and the editor stays open.
        assertEquals("Invalid zip code format", editor.binding.tilZip.error)
        assertFalse(editor.isFinishing)
        editor.binding.etZip.setText("43215")
        App.menu(editor, "Save")
        // This editor was opened with a fresh Stop and returns result code 23.
        assertEquals(23, shadowOf(editor).resultCode)
        val stop = saved(editor)
        // The saved stop defaults to Drop, like any stop that is not first.
        assertEquals("Drop 1 Main St Columbus, OH 43215",
            "${stop.stopType.description} ${stop.shed.location.streetAddress} ${stop.formattedCityState} ${stop.shed.location.postalCode}")
    }

    @Test
    fun searchesCitiesFromThreeCharacters() {
        val editor = openEditor()
        editor.binding.etCityState.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val search = dialog.findViewById<SearchView>(R.id.search_city_state)
        search.setQuery("Cl", false)
        App.settle()
        // Two characters only show the hint and send no search request.
        assertTrue(App.screen(dialog).contains("You must enter 3 characters"))
        assertTrue(StandIns.trax().received("/api/Utils/CityStateSearch").isEmpty())
        search.setQuery("Cle", false)
        App.waitFor { App.screen(dialog).contains("Cleveland, OH") }
        // The three-character query goes out unchanged in SearchQuery.
        assertEquals("Cle", StandIns.trax().received("/api/Utils/CityStateSearch").single().param("SearchQuery"))
        search.setQuery("Clx", false)
        // A query with no matches shows the no-results text instead of an empty list.
        App.waitFor { App.screen(dialog).contains("No Search Results Found") }
    }

    @Test
    fun fillsTheStopFromARecentLocation() {
        val editor = openEditor()
        editor.binding.btnUseRecentLocation.performClick()
        App.waitFor { App.screen(ShadowDialog.getLatestDialog()).startsWith("Use a Recent Location") }
        // Choosing a recent location fills the name, address, city/state and ZIP together.
        App.choose("Harborline Cold Storage")
        assertEquals(listOf("Harborline Cold Storage", "88 Ice House Ln", "Cincinnati, OH", "45216"),
            listOf(editor.binding.etLocationName, editor.binding.etAddress, editor.binding.etCityState, editor.binding.etZip).map { it.text.toString() })
        editor.binding.btnUseRecentLocation.performClick()
        assertTrue(App.screen(ShadowDialog.getLatestDialog()).startsWith("Use a Recent Location"))
        // The recent list is fetched once and reused when the dialog opens again.
        assertEquals(1, StandIns.trax().received("/TraxMobileApi/v2/stop/recent").size)
    }

    @Test
    fun clearingTheCityKeepsTheStopsTypeDateAndNumber() {
        // A filled Drop stop, so the test can check which fields survive clearing the city.
        val stop = Stop().apply {
            stopType.id = 2
            stopType.description = "Drop"
            date = "12/20/2030"
            pickupDeliveryNumber = "D55002"
            shed.location.city = "Dayton"
            shed.location.state = "OH"
            shed.location.streetAddress = "2 Elm St"
        }
        val editor = openEditor(stop)
        editor.binding.ivCityStateDelete.performClick()
        App.waitFor { true }
        // The delete icon clears only the city/state, leaving the date and the pickup/delivery
        // number.
        assertEquals(listOf("", "12/20/2030", "D55002"),
            listOf(editor.binding.etCityState, editor.binding.etDate, editor.binding.etPickDropNumber).map { it.text.toString() })
        App.pickPlace(editor, "Toledo, OH")
        editor.binding.etAddress.setText("4 Lake St")
        App.menu(editor, "Save")
        // Opened with a filled Stop, this editor returns 24, whereas the fresh Stop in
        // saveNamesWhatTheStopLacks returned 23.
        assertEquals(24, shadowOf(editor).resultCode)
        val edited = saved(editor)
        // The edited stop keeps its type, date and number and takes the newly picked city.
        assertEquals("2 Drop 12/20/2030 D55002 Toledo, OH", "${edited.stopType.id} ${edited.stopType.description} ${edited.date} " +
            "${edited.pickupDeliveryNumber} ${edited.formattedCityState}")
    }
}
