/*
 * Drives Request a Quote, opened from the navigation drawer of the signed-in main activity, with
 * the StandIns servers running for each test. fillQuote picks equipment, weight and value, and
 * builds a two-stop route. The tests then submit through the menu and inspect the quote request
 * received, or the field errors and dialogs when input is missing, or the error shown when the
 * servers are stopped.
 */
package com.jaldazo.freighttracker.ui.requestQuote

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.navigation.NavigationView
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.FragmentLbDetailsBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandIns

@RunWith(AppRunner::class)
class RequestQuoteFragmentTest {
    @Before fun startServers() = StandIns.start()
    @After fun stopServers() = StandIns.stop()

    /**
     * A getter, so each read returns every quote request received so far.
     */
    private val quotes get() = StandIns.trax().received("/TraxMobileApi/v1/quote/request")
    /**
     * Set by openForm, then used by form() and the menu and route helpers in the same test.
     */
    private lateinit var main: AppCompatActivity

    /** Signs in and opens Request a Quote from the drawer. */
    private fun openForm(): FragmentLbDetailsBinding {
        main = App.signIn() as AppCompatActivity
        main.findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(R.id.drawer_request_quote, 0)
        App.waitFor { true }
        return form()
    }

    /**
     * The binding is looked up afresh each call, so it belongs to whichever RequestQuoteFragment
     * currently sits in the container.
     */
    private fun form() = (main.supportFragmentManager.findFragmentById(R.id.container) as RequestQuoteFragment).binding

    /**
     * The stop count is the label row's second child, reading "None" with no stops and "2" after a
     * two-stop route.
     */
    private fun stopCount(form: FragmentLbDetailsBinding) = ((form.tvStopsLabel.parent as ViewGroup).getChildAt(1) as TextView).text.toString()

    /** A van of 12,000 lb worth up to $100,000 from Columbus to Dayton. */
    private fun fillQuote(form: FragmentLbDetailsBinding) {
        form.etLbEquipment.performClick()
        App.choose("Van")
        form.etLbWeight.setText("12000")
        form.etLbValueSelector.performClick()
        App.choose("\$0 - \$100,000")
        App.buildRoute(main, form.cardLbStops, "Columbus, OH", "Dayton, OH")
    }

    @Test
    fun requestsAQuoteFromTheDrawer() {
        val form = openForm()
        fillQuote(form)
        // Hazmat is switched on, so the sent HazMat flag must be true.
        form.switchLbHazmat.performClick()
        // Clearing and picking the value again keeps the route.
        form.ivValueDelete.performClick()
        form.etLbValueSelector.performClick()
        App.choose("\$100,001 - \$250,000")
        // Weight typed as "12000" is shown as "12,000", and the route still holds 2 stops after
        // the value is changed.
        assertEquals(listOf("Van", "12,000", "\$100,001 - \$250,000", "2"),
            listOf(form.etLbEquipment.text, form.etLbWeight.text, form.etLbValueSelector.text, stopCount(form)).map { it.toString() })
        App.menu(main, "Submit")
        // The success dialog's whole text must be the message followed by its Close button.
        App.waitFor { ShadowDialog.getLatestDialog()?.let { App.screen(it) } == "Quote Submitted Successfully\nClose" }
        val sent = quotes.single().json().asJsonObject
        assertEquals("Van", sent["Trailer"].asJsonObject["description"].asString)
        assertEquals(12000, sent["Weight"].asInt)
        // The second value range is sent with ValueId 2.
        assertEquals(2, sent["Value"].asJsonObject["ValueId"].asInt)
        assertTrue(sent["HazMat"].asBoolean)
        // Stops are sent in route order, with TypeId 1 for the first and 2 for the second.
        assertEquals(listOf("Columbus" to 1, "Dayton" to 2), sent["Stops"].asJsonArray.map {
            it.asJsonObject["Shed"].asJsonObject["Location"].asJsonObject["City"].asString to it.asJsonObject["StopType"].asJsonObject["TypeId"].asInt })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        App.waitFor { true }
        // Closing the dialog resets the form, so equipment and weight are empty and the stop count
        // reads "None".
        assertEquals(listOf("", "", "None"), listOf(form().etLbEquipment.text, form().etLbWeight.text, stopCount(form())).map { it.toString() })
    }

    @Test
    fun submitNamesWhatIsMissing() {
        val form = openForm()
        App.menu(main, "Submit")
        // An empty form reports all three field errors at once.
        assertEquals(listOf("Trailer is required", "Weight is required", "Value is required"),
            listOf(form.tilLbEquipment.error, form.tilLbWeight.error, form.tilLbValueSelector.error).map { it.toString() })
        // The stops problem appears in a dialog rather than as a field error.
        assertTrue(App.screen(ShadowDialog.getLatestDialog()).contains("You must add at least one pick and one drop."))
        form.etLbWeight.setText("0")
        App.menu(main, "Submit")
        // A weight of 0 counts as present but gets its own error.
        assertEquals("Weight should be greater than 0", form.tilLbWeight.error)
        form.etLbWeight.setText("12000")
        form.cardLbStops.performClick()
        val intent = App.nextIntent(main)
        val route = App.open(App.delivered(intent))
        App.fillStop(route, "Columbus, OH", 1)
        route.findViewById<View>(R.id.btn_add_stop).performClick()
        // The second stop is given type Pickup on purpose, so that the route ends on a pickup.
        App.fillStop(route, "Dayton, OH", 2, type = "Pickup")
        shadowOf(route).clickMenuItem(android.R.id.home)
        // The route screen's result is handed back to main, so the form sees both stops.
        App.returnTo(main, intent, route)
        App.menu(main, "Submit")
        // With both stops filled in, the remaining complaint is the route ending on a pickup.
        assertTrue(App.screen(ShadowDialog.getLatestDialog()).contains("The last stop must be a drop"))
        // None of the three submits reached the server.
        assertTrue(quotes.isEmpty())
    }

    @Test
    fun saysWhyAQuoteWasNotSent() {
        val form = openForm()
        fillQuote(form)
        // Stopping the servers after the form is complete makes Submit fail at the request itself.
        StandIns.stop()
        // The message shows beside the field in focus; Robolectric keeps the screen's focus in its own record.
        form.etLbCommodity.requestFocus()
        shadowOf(main).setCurrentFocus(form.etLbCommodity)
        App.menu(main, "Submit")
        // The message must appear on screen with the text the app puts after the colon.
        App.waitFor { App.screen(main).contains("An error has occurred, please try again:  900") }
    }
}
