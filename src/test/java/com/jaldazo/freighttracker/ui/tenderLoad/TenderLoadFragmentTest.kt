/*
 * Drives the tender-a-load screen end to end under Robolectric: each test signs in, opens the form
 * from the navigation drawer, fills it through the fragment's view binding and submits through the
 * options menu. StandIns servers run around every test, and the requests received at the tender
 * endpoint show exactly what the form posted. A submission must pass a confirmation dialog. The
 * tests then follow the recap activity and any other started intent, and check that the form was
 * emptied. Two further tests cover the as-you-type formatting of weight and rate and the reefer
 * temperature field.
 */
package com.jaldazo.freighttracker.ui.tenderLoad

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.navigation.NavigationView
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.FragmentLbDetailsBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandIns

@RunWith(AppRunner::class)
class TenderLoadFragmentTest {
    @Before fun startServers() = StandIns.start()
    @After fun stopServers() = StandIns.stop()

    /**
     * A getter, so every read asks again for the requests received at the tender path. submit
     * polls it until one arrives, and the tests then read it with single(), which fails if the
     * form posted twice.
     */
    private val tenders get() = StandIns.trax().received("/TraxMobileApi/v1/load/tender")
    /**
     * Set by openForm and read by form and submit, so openForm must run first in every test.
     */
    private lateinit var main: AppCompatActivity

    /** Signs in and opens Tender a Load from the drawer. */
    private fun openForm(): FragmentLbDetailsBinding {
        main = App.signIn() as AppCompatActivity
        // Fires the drawer item's action as a tap would; form() then expects a TenderLoadFragment
        // in R.id.container.
        main.findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(R.id.drawer_tender_a_load, 0)
        App.waitFor { true }
        return form()
    }

    /**
     * Looks the fragment up again on every call instead of keeping the binding that openForm
     * returned, and the checks after a submission go through this. The cast throws if the
     * container holds any other fragment.
     */
    private fun form() = (main.supportFragmentManager.findFragmentById(R.id.container) as TenderLoadFragment).binding

    /** Submits the form and confirms the tender in the dialog that asks. */
    private fun submit() {
        App.menu(main, "Submit")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's text must begin with the title Tender Load, a newline and the legal text,
        // so a change to either string fails here.
        assertTrue(App.screen(confirm).startsWith("Tender Load\n" + main.getString(R.string.txt_tender_load_legal_text)))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Returns only once at least one request has reached the tender endpoint, so callers can
        // read it right away.
        App.waitFor { tenders.isNotEmpty() }
    }

    private fun recapOf(intent: Intent): String {
        // Only an explicit intent naming TenderLoadRecapActivity passes; an implicit one fails at
        // the !! on its null component.
        assertEquals(TenderLoadRecapActivity::class.java.name, intent.component!!.className)
        return App.screen(App.open(App.delivered(intent)))
    }

    @Test
    fun tendersALoadAndShowsWhatWasSent() {
        val form = openForm()
        form.etLbEquipment.performClick()
        App.choose("Reefer")
        // Sent back as "-5.0", so the temperature travels as a decimal number even when typed
        // whole.
        form.etLbReeferTemp.setText("-5")
        form.etLbWeight.setText("42000")
        form.etLbValueSelector.performClick()
        // This value range is sent as ValueId 1.
        App.choose("\$0 - \$100,000")
        form.etLbCustomerPo.setText("HF-1234")
        form.etLbCommodity.setText("Frozen peas")
        form.etLbInstructions.setText("Call ahead")
        // Digits are cents: 150000 shows as $1,500.00 and is sent as RequestRate 1500.0.
        form.etLbRequestedRate.setText("150000")
        // The single click leaves the switch checked, and it is sent as HazMat true.
        form.switchLbHazmat.performClick()
        // The stops are typed as city names, but the request carries the street addresses of the
        // route that was built, checked below.
        App.buildRoute(main, form.cardLbStops, "Columbus, OH", "Dayton, OH")
        submit()
        val sent = tenders.single().json().asJsonObject
        // asString turns the JSON strings, numbers and the boolean alike into text, so one list
        // comparison covers every field in this order.
        assertEquals(listOf("Reefer", "-5.0", "42000", "1", "HF-1234", "Frozen peas", "Call ahead", "1500.0", "true"),
            listOf(sent["Trailer"].asJsonObject["description"], sent["Trailer"].asJsonObject["temperature"], sent["Weight"],
                sent["Value"].asJsonObject["ValueId"], sent["CustomerPO"], sent["Commodity"], sent["SpecialInstructions"],
                sent["RequestRate"], sent["HazMat"]).map { it.asString })
        assertEquals(listOf("1 Main St", "2 Main St"), sent["Stops"].asJsonArray.map {
            it.asJsonObject["Shed"].asJsonObject["Location"].asJsonObject["StreetAddress"].asString })
        // Waited for rather than read once, since submit returns as soon as the request is
        // received.
        App.waitFor { ShadowToast.getTextOfLatestToast() == "Load Tender Submitted Successfully" }
        // The recap puts each label on one line and its value on the next, in this order, with the
        // temperature as sent and the weight without a thousands comma.
        assertTrue(recapOf(App.nextIntent(main)).contains(
            "Value\n\$0 - \$100,000\nCommodity\nFrozen peas\nCustomer PO\nHF-1234\nSpecial Instructions\nCall ahead\n" +
                "Trailer\nReefer\nWeight\n42000\nReefer Temperature\n-5.0\nHazMat\ntrue"))
        // After a successful tender the form is reset: these fields go back to empty and the
        // hazmat switch to off.
        assertEquals(listOf("", "", ""), listOf(form().etLbEquipment.text, form().etLbWeight.text, form().etLbCustomerPo.text).map { it.toString() })
        assertFalse(form().switchLbHazmat.isChecked)
    }

    @Test
    fun asksAProspectForTheCustomerApplication() {
        // The user data is changed before openForm signs in. With this flag set, the tender is
        // followed by the Additional Information Required dialog.
        StandIns.trax().data().getAsJsonObject("user").addProperty("com.jaldazo.trax.requires_customer_application", true)
        val form = openForm()
        form.etLbEquipment.performClick()
        App.choose("Van")
        form.etLbWeight.setText("12000")
        form.etLbValueSelector.performClick()
        App.choose("\$0 - \$100,000")
        App.buildRoute(main, form.cardLbStops, "Columbus, OH", "Dayton, OH")
        submit()
        // This second dialog, shown after the tender is sent, replaces the confirmation as the
        // latest dialog.
        App.waitFor { App.screen(ShadowDialog.getLatestDialog()).startsWith("Additional Information Required") }
        assertTrue(App.screen(ShadowDialog.getLatestDialog()).contains(main.getString(R.string.txt_tender_load_not_customer)))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val started = mutableListOf<Intent>()
        // Robolectric hands out each started intent only once, so the loop keeps them until both
        // have been seen.
        App.waitFor { shadowOf(main).nextStartedActivity?.let { started.add(it) }; started.size == 2 }
        // The recap intent names its component; the packet intent carries only the URL, so its
        // component is null.
        val (recap, packet) = started.partition { it.component != null }
        assertTrue(recapOf(recap.single()).contains("Trailer\nVan"))
        assertEquals(StandIns.trax().data()["epacketUrl"].asString, packet.single().data.toString())
        // The form is emptied on this path too.
        assertEquals("", form().etLbWeight.text.toString())
    }

    @Test
    fun weightAndRateAreFormattedAsTyped() {
        val form = openForm()
        // Thousands separators are inserted as digits are typed: 1234567 shows as 1,234,567.
        form.etLbWeight.setText("1234567")
        assertEquals("1,234,567", form.etLbWeight.text.toString())
        // Commas already in the text are dropped and the digits regrouped, so 1,2345 becomes
        // 12,345.
        form.etLbWeight.setText("1,2345")
        assertEquals("12,345", form.etLbWeight.text.toString())
        // Typed digits are cents.
        form.etLbRequestedRate.setText("12345")
        assertEquals("\$123.45", form.etLbRequestedRate.text.toString())
        // One more digit shifts the cents: 123456 cents shows as $1,234.56.
        form.etLbRequestedRate.append("6")
        assertEquals("\$1,234.56", form.etLbRequestedRate.text.toString())
        // Only the currency sign is left.
        form.etLbRequestedRate.text!!.delete(1, form.etLbRequestedRate.length())
        // With no digits left, the whole field is emptied, sign included.
        assertEquals("", form.etLbRequestedRate.text.toString())
        // Zero cents also gives an empty field.
        form.etLbRequestedRate.setText("0")
        assertEquals("", form.etLbRequestedRate.text.toString())
    }

    @Test
    fun aReeferAsksForItsTemperature() {
        val form = openForm()
        // The temperature row is hidden until Reefer is chosen.
        assertFalse(form.lbReeferTemp.isShown)
        form.etLbEquipment.performClick()
        App.choose("Reefer")
        assertTrue(form.lbReeferTemp.isShown)
        App.menu(main, "Submit")
        // With Reefer chosen and no temperature, Submit sets this error on the input layout.
        assertEquals("Temp is required.", form.tilLbReeferTemp.error)
        form.etLbReeferTemp.setText("-")
        // A Fahrenheit sign is appended after a space as soon as anything is typed, even a lone
        // minus.
        assertEquals("- \u2109", form.etLbReeferTemp.text.toString())
        form.etLbReeferTemp.setText("-3.5")
        assertEquals("-3.5 \u2109", form.etLbReeferTemp.text.toString())
        App.menu(main, "Submit")
        // A valid temperature clears the error on the next submit.
        assertFalse(form.tilLbReeferTemp.isErrorEnabled)
        form.etLbEquipment.performClick()
        App.choose("Van")
        assertFalse(form.lbReeferTemp.isShown)
        // Switching away from Reefer hides the row and also empties reeferTemp in the fragment's
        // loadBuilderRequest.
        assertEquals("", form.loadBuilderRequest!!.reeferTemp)
    }
}
