/*
 * Runs the whole start-up as one test. StandIns come up, then each screen is built from the intent
 * the screen before it started, and each is printed as the texts it shows.
 */
package com.jaldazo.freighttracker

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.freighttracker.ui.loadDashboard.LoadDashboardFragment
import org.junit.Test
import org.junit.runner.RunWith
import standin.StandIns

/**
 * The README's start command: starts the stand-in servers and the app from its launcher, signs in as the stand-in's
 * user and prints each screen on the way, the main screen once the dashboard shows its first loads.
 */
@RunWith(AppRunner::class)
class StartApp {
    @Test
    fun start() {
        StandIns.start()
        val splash = App.start()
        show(splash)
        val login = App.next(splash)
        show(login)
        val main = App.signIn(login)
        val loads = main.findViewById<RecyclerView>(R.id.rv_load_list)
        // The dashboard counts as shown only once its list holds the loads adapter and has at
        // least one laid-out row.
        App.waitFor { loads.adapter is LoadDashboardFragment.TraxLoadsAdapter && loads.childCount > 0 }
        show(main)
        StandIns.stop()
    }

    /**
     * Prints a header with the activity's simple class name, followed by one visible text per
     * line.
     */
    private fun show(screen: Activity) = println("== ${screen.javaClass.simpleName}\n${App.screen(screen)}")
}
