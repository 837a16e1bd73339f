/*
 * Signs in against the StandIns servers, logs out through the menu and its confirm dialog, and
 * then follows the end-session browser round trip with App.browse. On the way back,
 * EndSessionResponseActivity must have removed every account of the app's type and the stored
 * broker, and then forward to LoginActivity.
 */
package com.jaldazo.freighttracker.ui.authentication

import android.accounts.AccountManager
import android.widget.Button
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.ui.MainActivity
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.StandIns

@RunWith(AppRunner::class)
class EndSessionResponseActivityTest {
    @Before fun startServers() = StandIns.start()
    @After fun stopServers() = StandIns.stop()

    @Test
    fun logOutEndsTheSessionAndOpensLogin() {
        val main = App.signIn() as MainActivity
        val context = RuntimeEnvironment.getApplication()
        main.findViewById<Button>(R.id.btn_menu_logout).performClick()
        // Logging out takes two taps: the menu's logout button opens a dialog, and its btn_logout
        // confirms.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_logout).performClick()

        // The end-session request leaves through the browser, and App.browse returns the activity
        // that receives the response.
        val ended = App.browse(main)
        assertEquals(EndSessionResponseActivity::class.java, ended.javaClass)
        assertEquals(0, AccountManager.get(context).getAccountsByType("com.jaldazo.freighttracker").size)
        assertNull(SharedPreferencesManager.getBroker(context))
        assertEquals(LoginActivity::class.java, App.next(ended).javaClass)
    }
}
