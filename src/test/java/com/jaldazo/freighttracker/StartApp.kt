package com.jaldazo.freighttracker

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import standin.StandIns

/**
 * The README's start command: starts the stand-in servers and the app from its launcher, signs in as the stand-in's
 * user and prints each screen on the way.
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
        show(App.signIn(login))
        StandIns.stop()
    }

    private fun show(screen: Activity) = println("== ${screen.javaClass.simpleName}\n${App.screen(screen)}")
}
