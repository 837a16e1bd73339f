package com.jaldazo.freighttracker.ui.authentication

import android.accounts.AccountManager
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.ui.MainActivity
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIns

@RunWith(AppRunner::class)
class LoginActivityTest {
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
        assertEquals(1, StandIns.trax().received("/PushNotificationApi/fcmRegistration/pushToken").size)
        assertTrue(SharedPreferencesManager.getStopTypeList(context)!!.isNotEmpty())
        assertTrue(SharedPreferencesManager.getTrailerTypeList(context)!!.isNotEmpty())
        assertTrue(SharedPreferencesManager.getLoadValueList(context)!!.isNotEmpty())
    }

    @Test
    fun aRefusedCodeLeavesNoSession() {
        StandIns.identity().refuse("connect/token")
        val login = App.next(App.start())
        App.authorize(login)
        App.waitFor { StandIns.identity().answered("connect/token") == 1L }
        App.settle()
        val context = RuntimeEnvironment.getApplication()
        assertEquals(0, AccountManager.get(context).getAccountsByType("com.jaldazo.freighttracker").size)
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun aFailedTokenValidationStoresNoUserAndStaysOnLogin() {
        StandIns.identity().refuse("connect/identitytokenvalidation")
        val login = App.next(App.start())
        App.authorize(login)
        App.waitFor { StandIns.identity().answered("connect/identitytokenvalidation") == 1L }
        App.settle()
        assertFalse(Util.isUserInfoStored(RuntimeEnvironment.getApplication()))
        assertEquals(0L, StandIns.identity().answered("connect/userinfo"))
        assertNull(shadowOf(login).peekNextStartedActivity())
    }
}
