/*
 * Sends analytics events and screen views to the app's Firebase Analytics instance, which it
 * reaches by casting the activity's application to TRAX. Both calls are gated by isEnabled, which
 * returns true.
 */
package com.jaldazo.freighttracker.util.analytics

import android.app.Activity
import android.os.Bundle
import com.jaldazo.freighttracker.util.TRAX

object Analytics {
    fun sendAnalyticsEvent(activity: Activity?, event: AnalyticsEvents, action: AnalyticsActions) {
        val app: TRAX = activity!!.application as TRAX
        if (isEnabled()) {
            app.firebaseAnalytics.apply {
                // Each event is logged under the event's value, with a single "action" string
                // parameter holding the action's value.
                this.logEvent(event.value, Bundle().apply { putString("action", action.value) })
            }
        }
    }

    fun sendAnalyticsScreenView(activity: Activity?, screen: AnalyticsScreens) {
        val app: TRAX = activity!!.application as TRAX
        if (isEnabled()) {
            app.firebaseAnalytics.apply {
                setCurrentScreen(activity, screen.value, screen.value)
            }
        }
    }

    fun isEnabled(): Boolean {
        return true
    }
}
