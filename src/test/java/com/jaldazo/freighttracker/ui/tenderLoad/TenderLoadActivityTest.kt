/*
 * Copies FTL load 4100203 from its details screen into a new tender and follows the copy to
 * submission. The test checks which fields the copy fills in, enters the reefer temperature the
 * copy requires, confirms the submit dialog, reads the tender request received, and expects the
 * recap screen to open next.
 */
package com.jaldazo.freighttracker.ui.tenderLoad

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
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
import standin.StandIns

@RunWith(AppRunner::class)
class TenderLoadActivityTest {
    @Before fun startServers() = StandIns.start()
    @After fun stopServers() = StandIns.stop()

    @Test
    fun copiesAnFtlLoadIntoANewTender() {
        val details = App.openLoad(App.signIn(), 4100203)
        App.menu(details, "Copy")
        // Copy only starts the tender activity, so the Intent it sent is delivered and the
        // activity opened by hand.
        val tender = App.open(App.delivered(App.nextIntent(details))) as AppCompatActivity
        val form = (tender.supportFragmentManager.findFragmentById(R.id.tender_load_container) as TenderLoadFragment).binding
        assertEquals("Tender Load", tender.supportActionBar!!.title)
        // The copied stops carry no dates, so the stops label shows the no-date text.
        assertEquals(listOf("Reefer", "24,500", "\$0 - \$100,000", tender.getString(R.string.stops_no_date)),
            listOf(form.etLbEquipment.text, form.etLbWeight.text, form.etLbValueSelector.text, form.tvStopsLabel.text).map { it.toString() })
        // The reefer temperature field appears only for this trailer type and is filled before
        // Submit.
        assertTrue(form.lbReeferTemp.isShown)
        form.etLbReeferTemp.setText("34")
        App.menu(tender, "Submit")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        App.waitFor { StandIns.trax().received("/TraxMobileApi/v1/load/tender").isNotEmpty() }
        val sent = StandIns.trax().received("/TraxMobileApi/v1/load/tender").single().json().asJsonObject
        // Each stop is flattened to city, type, date and number joined by "|". The copy keeps
        // cities and types but sends empty dates and numbers.
        assertEquals(listOf("Columbus|Pickup||", "St. Louis|Drop||"), sent["Stops"].asJsonArray.map { it.asJsonObject }.map {
            listOf(it["Shed"].asJsonObject["Location"].asJsonObject["City"], it["StopType"].asJsonObject["Description"], it["Date"],
                it["PickupDeliveryNumber"]).joinToString("|") { e -> e.asString } })
        // The temperature typed as "34" is sent as the number 34.0.
        assertEquals(listOf("24500", "1", "34.0"), listOf(sent["Weight"], sent["Value"].asJsonObject["ValueId"],
            sent["Trailer"].asJsonObject["temperature"]).map { it.asString })
        // A successful tender opens the recap screen.
        assertEquals(TenderLoadRecapActivity::class.java.name, App.nextIntent(tender).component!!.className)
    }
}
