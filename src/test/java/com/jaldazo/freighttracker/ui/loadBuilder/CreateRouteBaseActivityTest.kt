/*
 * Tests the load builder's route screen, CreateRouteBaseActivity, which a form opens from its
 * Stops card. openRoute signs in once per test, picks the quote or tender form from the drawer and
 * opens the route from the intent that form starts. It keeps that intent so backToForm can hand
 * the result back with App.returnTo. Rows are read from the RecyclerView's attached children.
 * gesture feeds real touch events through the list and advances the looper clock, so swipes, drags
 * and the three-second undo delay run as on a device. minDate opens a stop editor and reads the
 * earliest date its picker allows.
 */
package com.jaldazo.freighttracker.ui.loadBuilder

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.ActivityLbAddEditStopBinding
import com.jaldazo.freighttracker.databinding.FragmentLbDetailsBinding
import com.jaldazo.freighttracker.databinding.ListItemLbStopBinding
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.ui.requestQuote.RequestQuoteFragment
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadFragment
import com.jaldazo.support.support.DateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandIns
import java.time.Duration

@RunWith(AppRunner::class)
class CreateRouteBaseActivityTest {
    @Before fun startServers() = StandIns.start()
    @After fun stopServers() = StandIns.stop()

    private lateinit var main: AppCompatActivity
    private lateinit var routeIntent: Intent

    /** Signs in (once), opens the drawer's [item] and taps the form's Stops card. */
    private fun openRoute(item: Int): CreateRouteBaseActivity {
        // Opening a second route in the same test reuses the signed-in activity instead of signing
        // in again.
        if (!::main.isInitialized) main = App.signIn() as AppCompatActivity
        main.findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(item, 0)
        App.waitFor { true }
        form().cardLbStops.performClick()
        // The intent is kept for backToForm, which hands the route's result back against it.
        routeIntent = App.nextIntent(main)
        return App.open(App.delivered(routeIntent)) as CreateRouteBaseActivity
    }

    /** A tender's route of Columbus, Dayton and Chicago, a day apart from tomorrow on. */
    private fun openRouteOfThree(): CreateRouteBaseActivity {
        val route = openRoute(R.id.drawer_tender_a_load)
        App.fillStop(route, "Columbus, OH", 1, "1 Main St")
        route.binding.btnAddStop.performClick()
        App.fillStop(route, "Dayton, OH", 2, "2 Elm St")
        route.binding.btnAddStop.performClick()
        App.fillStop(route, "Chicago, IL", 3, "3 Oak St")
        return route
    }

    /**
     * The container holds either the quote form or the tender form. Any other fragment fails the
     * cast.
     */
    private fun form(): FragmentLbDetailsBinding = when (val fragment = main.supportFragmentManager.findFragmentById(R.id.container)) {
        is RequestQuoteFragment -> fragment.binding
        else -> (fragment as TenderLoadFragment).binding
    }

    /**
     * Only rows attached to the list are returned, so rows scrolled out of view are missing. That
     * is why one test sets a tall screen.
     */
    private fun rows(route: CreateRouteBaseActivity) = route.binding.rvLoadStops.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** Each row as the list shows it: its label and place ("Pickup 1 Columbus, OH"), or "Undo". */
    private fun stops(route: CreateRouteBaseActivity) = rows(route).map {
        val row = DataBindingUtil.getBinding<ListItemLbStopBinding>(it)!!
        // The stop's place is the second child of the label's parent, beside the stop-type label.
        val name = (row.tvLoaderTenderStopType.parent as ViewGroup).getChildAt(1) as TextView
        if (row.undoButton.isShown) "Undo" else "${row.tvLoaderTenderStopType.text} ${name.text}"
    }

    /** Goes back to the form with Up and returns the request the form now holds. */
    private fun backToForm(route: Activity): LoadBuilderRequest {
        shadowOf(route).clickMenuItem(android.R.id.home)
        // Delivers the route's result to main, so the form's request reflects the route when it is
        // read.
        App.returnTo(main, routeIntent, route)
        return form().loadBuilderRequest!!
    }

    /**
     * Runs the main looper for the given time, firing anything due in it, such as animations and
     * delayed removals.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A finger put on the list at ([x], [y]) and moved by ([dx], [dy]); then the list settles. */
    private fun gesture(list: RecyclerView, x: Float, y: Float, dx: Float, dy: Float) {
        val down = SystemClock.uptimeMillis()
        // Each event lies step/20 of the way along the move. For step 10 and a move of one row
        // width, the finger is half a width from the start.
        val touch = { action: Int, step: Int ->
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * step / 20, y + dy * step / 20, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..20) {
            // Each of the 20 moves follows 16 ms of looper time, so the gesture lasts about 320 ms
            // before the finger lifts.
            idle(16)
            touch(MotionEvent.ACTION_MOVE, step)
        }
        touch(MotionEvent.ACTION_UP, 20)
        // A second of idling lets the swipe or drag animation and the list's rebinding finish.
        idle(1000)
    }

    private fun swipe(route: CreateRouteBaseActivity, row: Int) {
        val view = rows(route)[row]
        // Starts 10 px from the left edge at the row's middle and moves a full row width to the
        // right.
        gesture(route.binding.rvLoadStops, 10f, view.top + view.height / 2f, view.width.toFloat(), 0f)
    }

    /** Drags row [row] by its handle onto the row above. */
    private fun dragUp(route: CreateRouteBaseActivity, row: Int) {
        val view = rows(route)[row]
        val handle = view.findViewById<View>(R.id.btn_lb_drag)
        // The handle's left edge is measured from its parent, so the parent's left is added to get
        // a list coordinate. Moving up by 1.5 row heights carries the row past the middle of the
        // row above.
        gesture(route.binding.rvLoadStops, (handle.parent as View).left + handle.left + handle.width / 2f,
            view.top + view.height / 2f, 0f, -1.5f * view.height)
    }

    /** The earliest date the date picker of the stop editor [route] opens offers. */
    private fun minDate(route: Activity): Long {
        // Opening a stop editor starts its intent, and its date field then opens a
        // DatePickerDialog. The picker's minimum date is read after the dialog is dismissed.
        val editor = App.open(App.delivered(App.nextIntent(route)))
        DataBindingUtil.findBinding<ActivityLbAddEditStopBinding>(editor.findViewById(R.id.toolbar))!!.etDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.dismiss()
        return picker.datePicker.minDate
    }

    @Test
    fun buildsARouteAndHandsItToTheForm() {
        val route = openRoute(R.id.drawer_request_quote)
        App.fillStop(route, "Columbus, OH", 1)
        route.binding.btnAddStop.performClick()
        App.fillStop(route, "Dayton, OH", 2)
        rows(route)[1].performClick()
        App.fillStop(route, "Toledo, OH", 3)
        assertEquals(listOf("Pickup 1 Columbus, OH", "Drop 1 Toledo, OH"), stops(route))
        assertEquals(listOf("Columbus", "Toledo"), backToForm(route).stops.map { it.shed.location.city })
        assertEquals("2", ((form().tvStopsLabel.parent as ViewGroup).getChildAt(1) as TextView).text)
    }

    @Test
    fun theStopMovedFirstBecomesAPickup() {
        val route = openRouteOfThree()
        // Dragging Dayton above Columbus makes it Pickup 1 and Columbus Pickup 2. The first row
        // hides its drag handle, and the stop type ids become 1, 1, 2.
        dragUp(route, 1)
        assertEquals(listOf("Pickup 1 Dayton, OH", "Pickup 2 Columbus, OH", "Drop 1 Chicago, IL"), stops(route))
        assertEquals(View.INVISIBLE, rows(route)[0].findViewById<View>(R.id.btn_lb_drag).visibility)
        assertEquals(listOf(1, 1, 2), backToForm(route).stops.map { it.stopType.id })
    }

    @Test
    @Config(qualifiers = "h640dp") // four rows in view
    fun aSwipedStopGoesAfterThreeSecondsUnlessUndone() {
        val route = openRouteOfThree()
        route.binding.btnAddStop.performClick()
        App.fillStop(route, "Toledo, OH", 4, "4 Pine St")
        swipe(route, 1)
        // While a stop waits for undo, the rows after it keep their numbers, so Chicago and Toledo
        // are still Drop 2 and Drop 3.
        assertEquals(listOf("Pickup 1 Columbus, OH", "Undo", "Drop 2 Chicago, IL", "Drop 3 Toledo, OH"), stops(route))
        rows(route)[1].findViewById<View>(R.id.undo_button).performClick()
        // Undo restores Dayton as Drop 1, so the numbering runs straight again.
        idle(1000)
        assertEquals(listOf("Pickup 1 Columbus, OH", "Drop 1 Dayton, OH", "Drop 2 Chicago, IL", "Drop 3 Toledo, OH"), stops(route))
        // A second swipe removes the stop still waiting at once; the rows after it are numbered again.
        swipe(route, 1)
        swipe(route, 2)
        assertEquals(listOf("Pickup 1 Columbus, OH", "Undo", "Drop 2 Toledo, OH"), stops(route))
        idle(3000)
        assertEquals(listOf("Pickup 1 Columbus, OH", "Drop 1 Toledo, OH"), stops(route))
        assertEquals(listOf("Columbus", "Toledo"), backToForm(route).stops.map { it.shed.location.city })
    }

    @Test
    fun aStopWaitingForUndoIsNotSwipedAgain() {
        val route = openRouteOfThree()
        swipe(route, 1)
        // Swiping the row that already shows Undo changes nothing.
        swipe(route, 1)
        assertEquals(listOf("Pickup 1 Columbus, OH", "Undo", "Drop 2 Chicago, IL"), stops(route))
    }

    @Test
    fun backInTheStopEditorClosesOnlyAnEmptyRoute() {
        // An empty route opens the stop editor at once. Back in that editor finishes the route,
        // but Back on a route that has a stop leaves it open with the stop kept.
        val empty = openRoute(R.id.drawer_tender_a_load)
        val first = App.nextIntent(empty)
        val firstEditor = App.open(App.delivered(first))
        firstEditor.onBackPressed()
        App.returnTo(empty, first, firstEditor)
        assertTrue(empty.isFinishing)
        val route = openRoute(R.id.drawer_tender_a_load)
        App.fillStop(route, "Columbus, OH", 1, "1 Main St")
        route.binding.btnAddStop.performClick()
        val add = App.nextIntent(route)
        val editor = App.open(App.delivered(add))
        editor.onBackPressed()
        App.returnTo(route, add, editor)
        assertFalse(route.isFinishing)
        assertEquals(listOf("Pickup 1 Columbus, OH"), stops(route))
    }

    @Test
    fun aStopCannotBeDatedBeforeTheStopAhead() {
        val route = openRouteOfThree()
        val dates = route.loadBuilderRequest!!.stops.map { DateUtils.sdfDisplayedDate.parse(it.date)!!.time }
        rows(route)[0].performClick()
        // The first stop can be dated from now on; the check allows one minute of drift.
        assertTrue(Math.abs(minDate(route) - System.currentTimeMillis()) < 60_000)
        rows(route)[1].performClick()
        // The second stop cannot be dated before the first stop's date. A newly added stop cannot
        // be dated before the last stop, which is index 2.
        assertEquals(dates[0], minDate(route))
        route.binding.btnAddStop.performClick()
        assertEquals(dates[2], minDate(route))
    }
}
