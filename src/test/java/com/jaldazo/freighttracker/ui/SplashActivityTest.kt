package com.jaldazo.freighttracker.ui

import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.ui.authentication.Account
import com.jaldazo.freighttracker.ui.authentication.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import android.widget.TextView
import java.util.Calendar

@RunWith(AppRunner::class)
class SplashActivityTest {

    @Test
    fun showsVersionAndCopyrightThenOpensLoginWithoutASession() {
        val splash = App.start()
        assertEquals(SplashActivity::class.java, splash.javaClass)
        assertEquals("2.17.4", splash.findViewById<TextView>(R.id.tv_splash_version).text)
        // The expected year comes from Calendar when the test runs, so the check follows the
        // device clock rather than a fixed year.
        assertEquals("Copyright \u00A9 " + Calendar.getInstance().get(Calendar.YEAR),
            splash.findViewById<TextView>(R.id.tv_splash_copyright).text)
        assertEquals(LoginActivity::class.java.name, App.nextIntent(splash).component!!.className)
    }

    @Test
    fun opensMainWithAStoredSession() {
        val context = RuntimeEnvironment.getApplication()
        // The session is written before App.start is called, because the route is only read from
        // the intent the splash fires once it has started.
        Account().createAccount(context)
        Account().setUserInfo(context, """{"sub":"6f1c2d0e-0000-4000-8000-000000000001"}""")
        assertEquals(MainActivity::class.java.name, App.nextIntent(App.start()).component!!.className)
    }
}
