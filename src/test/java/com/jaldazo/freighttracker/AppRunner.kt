/*
 * Runs each test like RobolectricTestRunner, but first switches on content-provider installation
 * in the sandbox's test environment.
 */
package com.jaldazo.freighttracker

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host. Like a device, it creates the manifest's content providers (Firebase's init
 * provider, the FileProvider) before the Application, which Robolectric leaves out by default.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // The setter is looked up by name on the environment's runtime class. It must run before
        // super.beforeTest, which sets up the application.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
