/*
 * Checks the login screen's failure paths and buttons against the StandIns identity server. A test
 * makes one endpoint refuse, runs authorization with App.authorize and waits until that endpoint
 * has answered once. After App.settle lets the callbacks finish, it checks that nothing was stored
 * and that no next screen was started. The remaining tests check the form-encoded body of token
 * validation and the intents behind the call and become-a-customer buttons.
 */
package com.jaldazo.freighttracker.ui.authentication

import android.accounts.AccountManager
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.apis.auth.IdentityServerController
import com.jaldazo.freighttracker.util.Util
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandIns

@RunWith(AppRunner::class)
class LoginActivityTest {
    @Before fun startServers() = StandIns.start()
    @After fun stopServers() = StandIns.stop()

    @Test
    fun aRefusedCodeLeavesNoSession() {
        StandIns.identity().refuse("connect/token")
        val login = App.next(App.start())
        App.authorize(login)
        // The refused answer arrives off the main thread, so the test waits for it and then
        // settles before checking state.
        App.waitFor { StandIns.identity().answered("connect/token") == 1L }
        App.settle()
        val context = RuntimeEnvironment.getApplication()
        assertEquals(0, AccountManager.get(context).getAccountsByType("com.jaldazo.freighttracker").size)
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun aFailedTokenValidationStoresNoUserAndStaysOnLogin() {
        // Token validation is refused after the code exchange has worked. The flow must stop
        // there: no user info is stored, the userinfo endpoint is never asked, and the progress
        // dialog is closed.
        StandIns.identity().refuse("connect/identitytokenvalidation")
        val login = App.next(App.start())
        App.authorize(login)
        App.waitFor { StandIns.identity().answered("connect/identitytokenvalidation") == 1L }
        App.settle()
        assertFalse(Util.isUserInfoStored(RuntimeEnvironment.getApplication()))
        assertEquals(0L, StandIns.identity().answered("connect/userinfo"))
        assertNull(shadowOf(login).peekNextStartedActivity())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aFailedDiscoveryLetsTheUserTryAgain() {
        // A refused discovery request must give the login button back. The test finishes only once
        // the button is clickable again.
        StandIns.identity().refuse(".well-known/openid-configuration")
        val button = App.next(App.start()).findViewById<android.view.View>(R.id.btn_auth_login)
        button.performClick()
        App.waitFor { button.isClickable }
    }

    @Test
    fun identityTokenValidationSendsAForm() {
        // Only the request is inspected; its body must be form-encoded.
        val sent = IdentityServerController.validateIdentityToken(RuntimeEnvironment.getApplication(), "token").request
        assertEquals("x-www-form-urlencoded", sent.body!!.contentType()!!.subtype)
    }

    /** The login screen's button labelled [label]. */
    private fun button(login: android.app.Activity, label: String) = ArrayList<android.view.View>()
        .also { login.window.decorView.findViewsWithText(it, label, android.view.View.FIND_VIEWS_WITH_TEXT) }.single()

    @Test
    fun callTqlDialsTheCompany() {
        val login = App.next(App.start())
        // With CALL_PHONE granted, the button places the call at once instead of asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        button(login, "Call TQL").performClick()
        val call = App.nextIntent(login)
        assertEquals(android.content.Intent.ACTION_CALL, call.action)
        assertEquals("tel:8005803101,,2", call.data.toString())
    }

    @Test
    fun becomeACustomerOpensTheApplicationPage() {
        val login = App.next(App.start())
        button(login, "Become a Customer").performClick()
        // Signed out, the server gives no application packet: the general application page opens.
        assertEquals("http://trax.jaldazo.com/Packet/Index.html#/", App.nextIntent(login).data.toString())
    }
}
