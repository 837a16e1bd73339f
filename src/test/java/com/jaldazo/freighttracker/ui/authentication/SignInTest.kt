/*
 * Runs the full sign-in through App.signIn against the StandIns servers and checks everything it
 * leaves behind. The app ends on MainActivity with one account of the app's type, named as the
 * test expects, and user info stored. The trax server received exactly one push-token
 * registration. The stop type, trailer type and load value lists are cached in
 * SharedPreferencesManager and are not empty.
 */
package com.jaldazo.freighttracker.ui.authentication

import android.accounts.AccountManager
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.ui.MainActivity
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standin.StandIns

/**
 * In a JVM of its own: Firebase keeps the push token store of the process's first app in a static, so the sign-in
 * that registers the token must be the first app of its process.
 */
@RunWith(AppRunner::class)
class SignInTest {
    @Before fun startServers() = StandIns.start()
    @After fun stopServers() = StandIns.stop()

    @Test
    fun signsInAndOpensMain() {
        val main = App.signIn()
        val context = RuntimeEnvironment.getApplication()
        assertEquals(MainActivity::class.java, main.javaClass)
        val account = AccountManager.get(context).getAccountsByType("com.jaldazo.freighttracker").single()
        assertEquals("TQL Trax", account.name)
        assertTrue(Util.isUserInfoStored(context))
        // Exactly one registration: sign-in sends the push token once, which the class comment
        // ties to this being the process's first app.
        assertEquals(1, StandIns.trax().received("/PushNotificationApi/fcmRegistration/pushToken").size)
        // Each list is non-null and has entries, so sign-in fetched and stored all three.
        assertTrue(SharedPreferencesManager.getStopTypeList(context)!!.isNotEmpty())
        assertTrue(SharedPreferencesManager.getTrailerTypeList(context)!!.isNotEmpty())
        assertTrue(SharedPreferencesManager.getLoadValueList(context)!!.isNotEmpty())
    }
}
