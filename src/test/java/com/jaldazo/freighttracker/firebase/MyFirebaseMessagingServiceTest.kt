/*
 * Checks that a MESSAGING_EVENT intent limited to the app's package resolves to the app's
 * messaging service. It then builds that service and runs create and destroy, so the test fails if
 * either lifecycle call throws.
 */
package com.jaldazo.freighttracker.firebase

import android.content.Intent
import com.jaldazo.freighttracker.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The host finds the push service in the manifest and creates it. */
@RunWith(AppRunner::class)
class MyFirebaseMessagingServiceTest {
    @Test
    fun theHostCreatesTheServiceForPushMessages() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // The !! fails the test when the manifest declares no service for the action.
        val service = app.packageManager.resolveService(intent, 0)!!.serviceInfo
        assertEquals(MyFirebaseMessagingService::class.java.name, service.name)
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().destroy()
    }
}
