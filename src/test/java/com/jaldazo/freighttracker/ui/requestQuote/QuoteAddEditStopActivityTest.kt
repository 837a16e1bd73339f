/*
 * Opens the quote stop editor directly, as a later stop of a quote request that already holds one
 * stop. It then checks the default stop type, that the address card stays hidden, that Save is
 * refused without a date, and the Stop returned once a date is picked.
 */
package com.jaldazo.freighttracker.ui.requestQuote

import android.content.Intent
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.models.Stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.StandIns

@RunWith(AppRunner::class)
class QuoteAddEditStopActivityTest {
    @Before fun startServers() = StandIns.start()
    @After fun stopServers() = StandIns.stop()

    @Test
    fun aLaterStopStartsAsADropAndNeedsADate() {
        val main = App.signIn()
        val request = LoadBuilderRequest(LoadBuilderRequest.LoadBuilderType.REQUEST_A_QUOTE).apply { stops.add(Stop()) }
        val editor = App.open(App.delivered(Intent(main, QuoteAddEditStopActivity::class.java).putExtra("IsFirst", false)
            .putExtra("Stop", Stop()).putExtra("LoadBuilderRequest", request))) as QuoteAddEditStopActivity
        val types = editor.binding.spinnerStopType
        assertEquals(listOf("Pickup", "Drop"), (0 until types.count).map { types.getItemAtPosition(it) })
        // The line after the "Stop Type" label shows the current choice, so a stop that is not
        // first defaults to Drop.
        assertEquals("Drop", App.screen(editor).lines()[App.screen(editor).lines().indexOf("Stop Type") + 1])
        // The quote editor hides the address card, so only the city and date are needed here.
        assertFalse(editor.binding.cardAddress.isShown)
        App.pickPlace(editor, "Dayton, OH")
        App.menu(editor, "Save")
        // Save without a date keeps the editor open with this field error.
        assertEquals("You must enter a valid date", editor.binding.tilDate.error)
        // Switching to Pickup before saving shows that the returned Stop takes the chosen type, id
        // 1, rather than the default.
        types.setSelection(0)
        App.pickDate(editor, 2)
        App.menu(editor, "Save")
        assertEquals(23, shadowOf(editor).resultCode)
        val stop = shadowOf(editor).resultIntent.getSerializableExtra("Stop") as Stop
        assertEquals("1 Pickup Dayton, OH", "${stop.stopType.id} ${stop.stopType.description} ${stop.formattedCityState}")
    }
}
