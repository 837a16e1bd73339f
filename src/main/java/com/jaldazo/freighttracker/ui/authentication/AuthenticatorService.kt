/*
 * Exposes the Authenticator's binder to the system; onCreate builds it before any onBind, which
 * relies on it being set.
 */
package com.jaldazo.freighttracker.ui.authentication

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AuthenticatorService : Service() {

    internal var authenticator: Authenticator? = null

    override fun onBind(intent: Intent): IBinder? {
        return authenticator!!.iBinder
    }

    override fun onCreate() {
        authenticator = Authenticator(this)
    }
}
