/*
 * Drives the app inside Robolectric the way a user and device would. start opens the launcher
 * screen, and next and open build each started intent into a new activity. authorize and browse
 * play the browser by reading each page's HTTP redirect and opening the app screen that claims it.
 * All waiting goes through waitFor, which alternates running the main looper with real sleeps so
 * background threads can finish. Helpers further down fill the stop editor and route screens, pass
 * results back through parcelled copies of intents, and read a screen as its visible texts.
 */
package com.jaldazo.freighttracker

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.trax.LoadController
import com.jaldazo.freighttracker.databinding.ActivityLbAddEditStopBinding
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.ui.loadInformation.LoadInformationActivity
import com.jaldazo.freighttracker.ui.loadInformation.LtlLoadInformationActivity
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadCreateRouteActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import net.openid.appauth.AuthorizationManagementActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.concurrent.Executors

/** Drives the app as a user does: starts it from the launcher and follows the screens it opens. */
object App {

    fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The browser must be installed before launch so that the sign-in started later finds an
        // activity for web links.
        installBrowser()
        // The !! fails at once if the manifest has no launcher activity.
        return open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** The device's browser, which sign-in needs; a run plays its part itself (see [signIn]). */
    private fun installBrowser() {
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName("com.android.browser", "com.android.browser.Browser")
        packageManager.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            signatures = arrayOf(Signature(byteArrayOf(1)))
        })
        packageManager.addActivityIfNotPresent(browser)
        // The filter matches what a browser answers: VIEW intents for http and https with the
        // browsable and default categories, so the sign-in page's link resolves to this component.
        packageManager.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
        // Neither Chrome nor this browser offers a Custom Tabs service: binding to one fails, as on such a device.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
    }

    /**
     * Signs in through the login screen (by default the one the launcher opens) against the identity stand-in.
     * Returns the screen the login opens.
     */
    fun signIn(login: Activity = next(start())): Activity {
        // authorize leaves the login screen holding the authorization result, and next then
        // follows whatever screen the login starts with it.
        authorize(login)
        return next(login)
    }

    /** Taps Log In and plays the browser's part until the authorization result is back in [login]. */
    fun authorize(login: Activity) {
        // The device's Play services registered the app for push messages before: its token is in Firebase's store.
        login.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|100000000000|*",
            """{"token":"device-push-token","appVersion":"33","timestamp":${System.currentTimeMillis()}}""").commit()
        // The click starts the authorization intent, and nextIntent waits until it has been
        // started and returns it.
        login.findViewById<View>(R.id.btn_auth_login).performClick()
        val request = nextIntent(login)
        // The management activity gets the request as a real launch would; setup takes it through
        // resume, where it starts the page intent that browse follows.
        val auth = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request).setup()
        val receiver = browse(auth.get())
        // Pausing it, delivering the intent the redirect receiver started and resuming it is how
        // the management activity takes in the response and finishes with a result.
        auth.pause().newIntent(nextIntent(receiver)).resume()
        // The result the management activity finished with is handed to the login as the reply to
        // the intent it started, because nothing under Robolectric carries it back.
        shadowOf(login).receiveResult(request, shadowOf(auth.get()).resultCode, shadowOf(auth.get()).resultIntent)
    }

    /** Plays the browser's part for the page [from] opens: loads it and follows its redirect back into the app. */
    fun browse(from: Activity): Activity = browse(nextIntent(from))

    /** Plays the browser's part for [page]: loads it and follows its redirect back into the app. */
    fun browse(page: Intent): Activity {
        // The page is fetched over a real HTTP connection. With redirects off, the Location header
        // of the 3xx answer is the URI a browser would open next.
        val redirect = (URL(page.data.toString()).openConnection() as HttpURLConnection).run {
            instanceFollowRedirects = false
            getHeaderField("Location")
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirect))
        // The package manager picks the activity whose intent filter claims the redirect's scheme,
        // such as the app's redirect receiver; the !! fails when none does.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo
        return open(intent.setClassName(target.packageName, target.name))
    }

    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        // setup takes the activity through create, start, post-create, resume and visible, so its
        // views exist and are laid out when it returns.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Runs the main looper until [done] holds, while background work goes on. */
    fun waitFor(done: () -> Boolean) {
        // Counted in sleeps: Robolectric's clock stands still while the looper is idle.
        repeat(1000) {
            // idle runs everything queued on the main looper, including work that background
            // threads have posted by then.
            shadowOf(Looper.getMainLooper()).idle()
            // done is checked after the looper runs, so waitFor { true } simply runs the looper
            // once.
            if (done()) return
            // 1000 rounds of 20 ms give background work about 20 seconds before the timeout.
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Scrolls [list] to [position] and lays it out at once, so what its scroll listener starts runs
     * while the main looper stands still; then waits, without running that looper, up to two seconds
     * for the rows to change. Returns how many rows it shows.
     */
    fun pageOnStandingLooper(list: RecyclerView, position: Int): Int {
        // The row count before scrolling is the baseline the wait compares against.
        val rows = list.adapter!!.itemCount
        list.scrollToPosition(position)
        // Measuring at the list's current size and laying it out applies the scroll inside this
        // call, so the scroll listener runs here and not from the looper.
        list.measure(MeasureSpec.makeMeasureSpec(list.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(list.height, MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        // A round sleeps only while the count still equals the baseline. Once it changes, the
        // remaining rounds do nothing, so the call returns soon after a change or after about 2
        // seconds without one.
        repeat(100) { if (list.adapter!!.itemCount == rows) Thread.sleep(20) }
        return list.adapter!!.itemCount
    }

    /** Lets work that nothing on screen waits for finish: runs the main looper for a second. */
    fun settle() = repeat(50) {
        // 50 rounds of running the looper and sleeping 20 ms, about one second, with no condition
        // that ends them early.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /** The intent of the next screen that [from] starts, once it does. */
    fun nextIntent(from: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent from the shadow's queue, so each call returns the
        // next start. The also keeps the intent while the lambda tests for null.
        waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /**
     * Waits for the next started intent and builds that activity.
     */
    fun next(from: Activity): Activity = open(nextIntent(from))

    /** Opens load [poNumber]'s screen from [from] with the intent a dashboard row builds from the load the server sends. */
    fun openLoad(from: Activity, poNumber: Int): Activity {
        // The request runs on a separate thread, keeping the network off the test thread, and get
        // blocks until the parsed Load is back.
        val load = Executors.newSingleThreadExecutor().submit<Load> {
            Gson().fromJson(OkHttpHelper.getResponseString(LoadController.GetLoad(from, poNumber)), Load::class.java)
        }.get()
        // A rateType of "ltl" in any letter case picks the LTL screen, and any other value picks
        // the general one.
        val screen = if (load.rateType.equals("LTL", true)) LtlLoadInformationActivity::class.java else LoadInformationActivity::class.java
        // The load goes back to JSON under the "Load" extra.
        return open(Intent(from, screen).putExtra("Load", Gson().toJson(load)))
    }

    /** Taps the item titled [title] in [activity]'s toolbar menu, once the menu shows it. */
    fun menu(activity: Activity, title: String) {
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu as MenuBuilder
        // The wait lets a menu that is built or changed after a looper run show the item before
        // the tap.
        waitFor { (0 until menu.size()).any { menu.getItem(it).title == title } }
        // When several items share the title, the first one is tapped.
        menu.performItemAction((0 until menu.size()).map { menu.getItem(it) }.first { it.title == title }, 0)
        // Running the looper once lets work the action posted happen before the caller goes on.
        waitFor { true }
    }

    /** Picks [text] in the single-choice dialog on screen and taps its positive button. */
    fun choose(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        // first throws NoSuchElementException when no row equals text, so a wrong label fails the
        // test at once.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == text }
        // The click goes through the list view, checking the row as a tap would, before the
        // positive button confirms it.
        list.performItemClick(null, position, position.toLong())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { true }
    }

    /** [intent] as the screen it starts receives it: its extras written out and read back, as between processes. */
    fun delivered(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            // Rewinding to the start lets createFromParcel read back what writeToParcel wrote.
            parcel.setDataPosition(0)
            // The returned intent holds freshly unparcelled extras, so a screen reading a
            // Parcelable gets a new object and not the caller's instance.
            return Intent.CREATOR.createFromParcel(parcel)
        } finally {
            // The copy is complete before recycle runs, so the parcel can go back to the pool.
            parcel.recycle()
        }
    }

    /** Hands the result [screen] finished with back to [caller], which started it with [intent]. */
    fun returnTo(caller: Activity, intent: Intent, screen: Activity) {
        // The result data goes through delivered so the caller reads it as after a real return; a
        // screen that set no data passes null.
        shadowOf(caller).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent?.let { delivered(it) })
        waitFor { true }
    }

    /**
     * The binding is found through the toolbar, a view in the editor's data-bound layout; the !!
     * fails when the activity has no such binding.
     */
    private fun stopEditor(editor: Activity) = DataBindingUtil.findBinding<ActivityLbAddEditStopBinding>(editor.findViewById(R.id.toolbar))!!

    /** Picks [place] ("City, ST") in the stop editor's city search. */
    fun pickPlace(editor: Activity, place: String) {
        // Clicking the city field opens the search dialog, taken here as the latest dialog shown.
        stopEditor(editor).etCityState.performClick()
        val search = ShadowDialog.getLatestDialog()
        // Only the city part before the comma is typed, for example "Dayton" for "Dayton, OH",
        // while the row is matched on the full text.
        search.findViewById<SearchView>(R.id.search_city_state).setQuery(place.substringBefore(","), false)
        val rows = search.findViewById<RecyclerView>(R.id.rv_city_state_suggestions)
        // The lookup is a lambda so that each check reads the rows afresh as suggestions arrive
        // and the list is rebuilt.
        val row = { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_basic)?.text == place } }
        waitFor { row() != null }
        row()!!.performClick()
    }

    /** Picks the date [days] from today in the stop editor's date picker. */
    fun pickDate(editor: Activity, days: Int) {
        stopEditor(editor).etDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar rolls months and years, so one day after the 31st is the 1st of the next month.
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        // Calendar.MONTH is zero-based, as updateDate expects, so the value passes through
        // unchanged.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Fills the stop editor that [route] opens (for a new stop or a tapped one): [type] if given, [place], [address] if
     * given, the date [days] from today; then saves and hands the stop back to the route.
     */
    fun fillStop(route: Activity, place: String, days: Int, address: String = "", type: String? = null) {
        // The route must already have started the editor, through a tap on a stop or on Add Stop,
        // before this waits for its intent.
        val intent = nextIntent(route)
        // The editor gets a parcelled copy, so it reads its extras as after a real launch.
        val editor = open(delivered(intent))
        val stop = stopEditor(editor)
        // The spinner is set by the position of the matching label; first throws when no item
        // equals type.
        if (type != null) stop.spinnerStopType.setSelection((0 until stop.spinnerStopType.count).first { stop.spinnerStopType.getItemAtPosition(it) == type })
        pickPlace(editor, place)
        // An empty address leaves the field as the editor filled it.
        if (address.isNotEmpty()) stop.etAddress.setText(address)
        pickDate(editor, days)
        // Saving goes through the toolbar menu, and returnTo then hands the editor's result to the
        // route as the reply to intent.
        menu(editor, "Save")
        returnTo(route, intent, editor)
    }

    /**
     * Builds a route from the load form of [caller] through its Stops card: a stop at each of [places], a day apart
     * from tomorrow on, each with an address where the editor asks for one; then goes back to the form.
     */
    fun buildRoute(caller: Activity, stopsCard: View, vararg places: String) {
        stopsCard.performClick()
        val intent = nextIntent(caller)
        val route = open(delivered(intent))
        places.forEachIndexed { i, place ->
            if (i > 0) route.findViewById<View>(R.id.btn_add_stop).performClick()
            // Stop i is dated i + 1 days out, so three places fall 1, 2 and 3 days from today.
            // Only the tender route screen gets an address, such as "1 Main St" for the first
            // stop.
            fillStop(route, place, i + 1, if (route is TenderLoadCreateRouteActivity) "${i + 1} Main St" else "")
        }
        // The Up button ends the route screen, and returnTo passes its result back to the form.
        shadowOf(route).clickMenuItem(android.R.id.home)
        returnTo(caller, intent, route)
    }

    /** The texts the screen shows, one a line. */
    fun screen(activity: Activity): String = texts(activity.window.decorView).joinToString("\n")

    /** The texts [dialog] shows, one a line. */
    fun screen(dialog: Dialog): String = texts(dialog.window!!.decorView).joinToString("\n")

    private fun texts(view: View): List<String> = when {
        // A hidden view is skipped along with all of its children, since isShown also checks the
        // view's parents.
        !view.isShown -> emptyList()
        // Children are read in index order, depth first, so the lines follow the view tree.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Blank texts, such as empty fields, give no line.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
