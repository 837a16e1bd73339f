/*
 * Resolves the service this package declares for AccountManager.ACTION_AUTHENTICATOR_INTENT and
 * checks it is AuthenticatorService. It then reads the authenticator XML that the service's
 * meta-data points to and compares that file's accountType with Account().accountType. Last, it
 * creates the service and checks that onBind returns a binder.
 */
package com.jaldazo.freighttracker.ui.authentication

import android.accounts.AccountManager
import android.content.Intent
import android.content.pm.PackageManager
import com.jaldazo.freighttracker.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The authenticator the host binds backs the account type the app writes. */
@RunWith(AppRunner::class)
class AuthenticatorServiceTest {
    @Test
    fun theHostBindsTheAuthenticatorOfTheAppsAccountType() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.packageName)
        val service = app.packageManager.resolveService(intent, PackageManager.GET_META_DATA)!!.serviceInfo
        assertEquals(AuthenticatorService::class.java.name, service.name)
        val xml = app.resources.getXml(service.metaData.getInt(AccountManager.AUTHENTICATOR_META_DATA_NAME))
        // Skips the parser's start-of-document event and any other events up to the
        // account-authenticator element, so its attributes can be read.
        while (xml.name != "account-authenticator") xml.next()
        assertEquals(Account().accountType, xml.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType"))
        // Binds with the same intent that resolved the service.
        assertNotNull(Robolectric.buildService(AuthenticatorService::class.java, intent).create().get().onBind(intent))
    }
}
