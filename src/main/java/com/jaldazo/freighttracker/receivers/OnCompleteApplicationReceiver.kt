/*
 * Open broadcast receiver whose onReceive does nothing, so any behaviour comes from subclasses
 * that override it.
 */
package com.jaldazo.freighttracker.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives Util.BROADCAST_APPLICATION_COMPLETE; each screen subclasses it to refresh its prospect banner.
 */
open class OnCompleteApplicationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}
