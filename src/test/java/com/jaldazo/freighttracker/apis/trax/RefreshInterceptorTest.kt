/*
 * Tests the token handling in the app's HTTP helper against the StandIns servers. Most cases sign
 * in through App, then change the token state on the identity server or in the stored auth state.
 * They then check what reaches the settings endpoint or which screens open. The servers start
 * before each test and stop after it. The last two cases make requests without signing in.
 */
package com.jaldazo.freighttracker.apis.trax

import android.accounts.AccountManager
import android.content.Intent
import com.jaldazo.freighttracker.App
import com.jaldazo.freighttracker.AppRunner
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.ui.authentication.Account
import com.jaldazo.freighttracker.ui.authentication.EndSessionResponseActivity
import com.jaldazo.freighttracker.ui.authentication.LoginActivity
import com.jaldazo.freighttracker.util.Util
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIns
import java.util.concurrent.Executors

/** Staying signed in. */
@RunWith(AppRunner::class)
class RefreshInterceptorTest {
    @Before fun startServers() = StandIns.start()
    @After fun stopServers() = StandIns.stop()

    private val settings = "/TraxMobileApi/v1/customer/settings"

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallRetried() {
        App.signIn()
        val context = RuntimeEnvironment.getApplication()
        val before = Account().getAuthState(context)!!.accessToken
        // The count is taken before the expiry, so only the request made after the restart is
        // compared.
        val calls = StandIns.trax().received(settings).size
        StandIns.identity().expireAccessTokens()

        // Starting the app again makes it ask for the settings with an expired token; the wait
        // ends once the server has received one more settings request.
        App.start()
        App.waitFor { StandIns.trax().received(settings).size == calls + 1 }
        // A different stored access token shows that the refresh ran and its result was saved.
        assertNotEquals(before, Account().getAuthState(context)!!.accessToken)
    }

    @Test
    fun aRefusedRefreshEndsTheSessionAndOpensLogin() {
        App.signIn()
        val context = RuntimeEnvironment.getApplication()
        // The identity server now both rejects refreshes and treats current access tokens as
        // expired.
        StandIns.identity().refuseRefresh()
        StandIns.identity().expireAccessTokens()
        // The stored access token's time is up too.
        Account().setAuthState(context, Account().getAuthState(context)!!.apply { needsTokenRefresh = true })

        // Screens open as the app starts them until the refused refresh opens the end-session page.
        val splash = App.start()
        var page: Intent? = null
        App.waitFor {
            // Each non-browser intent is opened so the app keeps moving through its screens, and
            // the first VIEW intent is kept as the end-session page.
            shadowOf(splash).nextStartedActivity?.let { if (it.action == Intent.ACTION_VIEW) page = it else App.open(it) }
            page != null
        }
        // Following the page's redirect lands on the activity that takes the end-session response.
        val ended = App.browse(page!!)
        assertEquals(EndSessionResponseActivity::class.java, ended.javaClass)
        // No account of the app's type remains once the session has ended.
        assertEquals(0, AccountManager.get(context).getAccountsByType(Account().accountType).size)
        assertEquals(LoginActivity::class.java, App.next(ended).javaClass)
    }

    /** The customer settings as the app asks for them, off the main thread. */
    private fun getSettings(): Response = Executors.newSingleThreadExecutor().submit<Response> {
        OkHttpHelper.requestGet(RuntimeEnvironment.getApplication(), Util.traxApi + "v1/customer/settings", -1)
    }.get()

    @Test
    fun aCallAnsweredWhileARefreshIsDueIsSentOnce() {
        App.signIn()
        // settle lets the sign-in's own requests finish before the count is taken.
        App.settle()
        val context = RuntimeEnvironment.getApplication()
        // Only the stored state is marked for refresh; the identity server still accepts the
        // token.
        Account().setAuthState(context, Account().getAuthState(context)!!.apply { needsTokenRefresh = true })
        val calls = StandIns.trax().received(settings).size

        assertEquals(200, getSettings().code)
        // Exactly one more settings request at the server means the call was not sent a second
        // time around the refresh.
        assertEquals(calls + 1, StandIns.trax().received(settings).size)
    }

    @Test
    fun aRefusedCallWithNoSessionKeepsItsStatus() {
        // With no one signed in, the 401 comes back to the caller unchanged.
        assertEquals(401, getSettings().code)
    }

    @Test
    fun aMalformedUrlGivesTheErrorResponse() {
        val context = RuntimeEnvironment.getApplication()
        val url = "not a url"
        // Each helper call is wrapped in a lambda so the five run in turn, and each must answer a
        // malformed URL with code 900 instead of throwing.
        listOf(
            { OkHttpHelper.requestGet(context, url, null) }, { OkHttpHelper.requestGetUnAuthenticated(url) },
            { OkHttpHelper.requestPost(context, url, "", null) }, { OkHttpHelper.requestPut(context, url, "", null) },
            { OkHttpHelper.requestDelete(context, url, null, null) }
        ).forEach { assertEquals(900, it().code) }
    }
}
