/*
 * Exercises the Documents tab of a load screen: listing a load's documents, downloading one and
 * handing it to a PDF viewer. A download is stored encrypted in the TraxDocs folder under the
 * app's external files dir, named by category and file name, and a decrypted tempFile.pdf is
 * written for the viewer and deleted when the viewer returns. The documents helper signs in, opens
 * the load, drains activities started so far and opens the tab, so viewer() later sees only what a
 * tap started. Other tests cover the setting that hides bills of lading, a failed fetch, a device
 * without a viewer and the storage permission.
 */
package com.jaldazo.freighttracker.ui.loadInformation

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.apis.trax.CustomerController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import standin.StandIns
import java.io.File
import java.util.concurrent.Executors

@RunWith(AppRunner::class)
class LoadDocumentsFragmentTest {
    @Before fun startServers() = StandIns.start()
    @After fun stopServers() = StandIns.stop()

    /** A device's storage folders stay put; here each test has new ones, so the FileProvider forgets earlier tests' roots. */
    @Before fun forgetFileProviderRoots() = FileProvider::class.java.getDeclaredField("sCache")
        .apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }

    /**
     * ISO-8859-1 maps each character to one byte, so the served string turns back into exactly the
     * bytes the server sends.
     */
    private val served get() = StandIns.trax().data()["files"].asJsonObject["doc"].asString.toByteArray(Charsets.ISO_8859_1)

    @Test
    fun opensADocumentThroughTheEncryptedCache() {
        val screen = documents(4100203)
        tap(screen, "Rate Confirmation")
        val viewer = viewer(screen)
        // The download is a JSON body naming the document's category and file name.
        val request = StandIns.trax().received("/api/ICab/DisplayDocument").single().json().asJsonObject
        assertEquals(20, request["catID"].asInt)
        assertEquals("RC-4100203", request["docFileName"].asString)
        assertEquals(Intent.ACTION_VIEW, viewer.intent.action)
        // The viewer gets a content URI under the trax_docs root rather than a file path.
        assertEquals("content://com.jaldazo.trax.provider/trax_docs/tempFile.pdf", viewer.intent.dataString)
        assertEquals("application/pdf", viewer.intent.type)
        // Compared for equality, not as a bit test: the intent carries the read grant and no other
        // flag.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, viewer.intent.flags)
        // Besides the temp file the cache holds exactly one file; single throws if there are none
        // or several.
        val cached = docs(screen).listFiles()!!.single { it.name != "tempFile.pdf" }
        assertTrue(cached.name.matches(Regex("20_RC-4100203_\\d+\\.pdf")))
        // The cached bytes differ from the served ones because the copy is kept encrypted, while
        // the temp file holds the plain document.
        assertFalse(cached.readBytes().contentEquals(served))
        assertTrue(File(docs(screen), "tempFile.pdf").readBytes().contentEquals(served))

        // Back from the viewer: the decrypted copy is gone and the list is still shown.
        shadowOf(screen).receiveResult(viewer.intent, Activity.RESULT_OK, null)
        assertFalse(File(docs(screen), "tempFile.pdf").exists())
        assertFalse(screen.isFinishing)
        assertTrue(App.screen(screen).contains("Rate Confirmation"))

        // The cached copy is opened again without a download.
        tap(screen, "Rate Confirmation")
        viewer(screen)
        // Still one download: the second open reads the cached copy.
        assertEquals(1, StandIns.trax().received("/api/ICab/DisplayDocument").size)
    }

    @Test
    fun cachedCopiesAreToldApartByCategoryAndName() {
        // Same file name as the existing document but category 30, so only the category tells the
        // two cached copies apart.
        StandIns.trax().data()["documents"].asJsonArray.add(JsonParser.parseString("""{"poNumber":4100203,"categoryID":30,
            "documentID":5,"documentDescription":"Revised Rate","documentFileName":"RC-4100203","summary":"","file":"doc"}"""))
        val screen = documents(4100203)
        tap(screen, "Rate Confirmation")
        viewer(screen)
        tap(screen, "Revised Rate")
        viewer(screen)
        assertEquals(listOf(20, 30), StandIns.trax().received("/api/ICab/DisplayDocument").map { it.json().asJsonObject["catID"].asInt })
        // Each cached name ends in an underscore and digits; cutting at the last underscore leaves
        // category_filename, e.g. 20_RC-4100203.
        val names = docs(screen).list()!!.filter { it != "tempFile.pdf" }.map { it.substringBeforeLast('_') }.sorted()
        assertEquals(listOf("20_RC-4100203", "30_RC-4100203"), names)
    }

    @Test
    fun billsOfLadingAreLeftOutWhenTheSettingsSaySo() {
        val main = App.signIn()
        assertEquals(listOf("Bill of Lading", "Driver Bill of Lading", "Rate Confirmation"), rows(documents(4100203, main)))
        // The customer's settings change and the app reads them again.
        StandIns.trax().data()["customerSettings"].asJsonObject.addProperty("BOLsInLoadDocuments", false)
        // Reloads the customer settings on another thread and blocks on get() until it is done, so
        // the tab opened next sees the new value.
        Executors.newSingleThreadExecutor().submit { CustomerController.GetLmCustomerSettings(main) }.get()
        assertEquals(listOf("Rate Confirmation"), rows(documents(4100203, main)))
    }

    @Test
    fun aFailedFetchShowsNoDocumentsOfTheLoadBefore() {
        val main = App.signIn()
        // Fills a first load's document list, so rows from it would show if the failed fetch kept
        // them.
        documents(4100203, main)
        val screen = App.openLoad(main, 4100205)
        // The connection is lost before the second load's documents are asked for.
        StandIns.stop()
        screen.findViewById<View>(R.id.bottom_bar_documents).performClick()
        App.waitFor { App.screen(screen).contains("No Documents Found") }
        assertFalse(App.screen(screen).contains("Rate Confirmation"))
    }

    @Test
    fun withoutAViewerOffersAPdfReader() {
        val screen = documents(4100203)
        // The device has a store but no PDF viewer.
        val app = RuntimeEnvironment.getApplication()
        // Registers an activity for VIEW on market: URIs, so the store's details page can open
        // while nothing handles a PDF.
        val store = ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
        // Makes the Robolectric application throw when an intent has no matching activity, as on a
        // device without a viewer.
        shadowOf(app).checkActivities(true)
        tap(screen, "Rate Confirmation")
        var dialog: AlertDialog? = null
        // The dialog appears asynchronously, so the test polls for the latest dialog and keeps it
        // once it is an AlertDialog.
        App.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.also { dialog = it } != null }
        assertEquals("A PDF Reader could not be found on this device, would you like to download Adobe Reader?",
            dialog!!.findViewById<TextView>(android.R.id.message)!!.text)
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Accepting opens the store's details page for a PDF reader.
        assertEquals("market://details?id=com.adobe.reader", App.nextIntent(screen).dataString)
    }

    @Test
    fun asksForStorageOnTheFirstOpen() {
        val screen = documents(4100203, granted = false)
        tap(screen, "Rate Confirmation")
        val asked = shadowOf(screen).lastRequestedPermission
        // Request code 2 is the one the screen must see again in onRequestPermissionsResult.
        assertEquals(2, asked.requestCode)
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // The shadow only records the request, so the test hands the grant back to the activity
        // itself.
        screen.onRequestPermissionsResult(2, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        App.waitFor { App.screen(screen).contains("Permission has been granted, you can now view iCab documents") }
    }

    /** Opens load [po]'s Documents tab (signed in), by default with storage granted as the device's user did before. */
    private fun documents(po: Int, main: Activity = App.signIn(), granted: Boolean = true): Activity {
        // Granted on the application, so the screen finds the permission already held.
        if (granted) shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = App.openLoad(main, po)
        // Only what the screen starts from now on.
        while (shadowOf(screen).nextStartedActivityForResult != null) continue
        while (shadowOf(screen).nextStartedActivity != null) continue
        screen.findViewById<View>(R.id.bottom_bar_documents).performClick()
        val list = screen.findViewById<RecyclerView>(R.id.rv_load_documents)
        // The adapter is set once the documents arrive; settle then lets the rows lay out.
        App.waitFor { list.adapter != null }
        App.settle()
        return screen
    }

    private fun rowViews(screen: Activity): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.rv_load_documents)
        // Only attached children are returned, so a row must be laid out to be found.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun rows(screen: Activity) = rowViews(screen).map { text(it) }

    /** A row's one text, the document's description. */
    private fun text(row: View) = ((row as ViewGroup).getChildAt(0) as TextView).text.toString()

    private fun tap(screen: Activity, description: String) {
        // single() fails if no row, or more than one, carries that description.
        rowViews(screen).single { text(it) == description }.performClick()
    }

    private fun viewer(screen: Activity): ShadowActivity.IntentForResult {
        var started: ShadowActivity.IntentForResult? = null
        // Takes the next activity started for a result off the queue, so each call consumes one
        // viewer start.
        App.waitFor { shadowOf(screen).nextStartedActivityForResult?.also { started = it } != null }
        return started!!
    }

    /**
     * The folder that holds both the encrypted copies and tempFile.pdf.
     */
    private fun docs(screen: Activity) = File(screen.getExternalFilesDir(null), "TraxDocs")
}
