package com.jaldazo.freighttracker

import org.junit.Test
import org.junit.runner.RunWith

/** The README's start command: starts the app from its launcher and prints each screen it shows. */
@RunWith(AppRunner::class)
class StartApp {
    @Test
    fun start() {
        val splash = App.start()
        println("== ${splash.javaClass.simpleName}\n${App.screen(splash)}")
        val next = App.next(splash)
        println("== ${next.javaClass.simpleName}\n${App.screen(next)}")
    }
}
