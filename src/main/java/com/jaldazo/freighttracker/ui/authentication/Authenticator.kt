/*
 * Account authenticator bound by AuthenticatorService. addAccount and confirmCredentials return
 * null, and the other five overrides throw UnsupportedOperationException. AccountManager requests
 * that reach those five fail.
 */
package com.jaldazo.freighttracker.ui.authentication

import android.accounts.AbstractAccountAuthenticator
import android.accounts.AccountAuthenticatorResponse
import android.content.Context
import android.os.Bundle

class Authenticator(context: Context) : AbstractAccountAuthenticator(context) {
    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle {
        throw UnsupportedOperationException()
    }

    /**
     * Accounts are created through Account.createAccount with addAccountExplicitly, not through
     * this method.
     */
    override fun addAccount(response: AccountAuthenticatorResponse, accountType: String, authTokenType: String, requiredFeatures: Array<String>, options: Bundle): Bundle? {
        return null
    }

    override fun confirmCredentials(response: AccountAuthenticatorResponse, account: android.accounts.Account, options: Bundle): Bundle? {
        return null
    }

    /**
     * Tokens come from the cache that Account.storeTokenResponse fills; a request needing a token
     * not in that cache reaches here and throws.
     */
    override fun getAuthToken(response: AccountAuthenticatorResponse, account: android.accounts.Account, authTokenType: String, options: Bundle): Bundle {
        throw UnsupportedOperationException()
    }

    override fun getAuthTokenLabel(authTokenType: String): String {
        throw UnsupportedOperationException()
    }

    override fun updateCredentials(response: AccountAuthenticatorResponse, account: android.accounts.Account, authTokenType: String, options: Bundle): Bundle {
        throw UnsupportedOperationException()
    }

    override fun hasFeatures(response: AccountAuthenticatorResponse, account: android.accounts.Account, options: Array<String>): Bundle {
        throw UnsupportedOperationException()
    }
}
