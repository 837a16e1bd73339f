/*
 * Wraps AccountManager for the app's single device account, identified by a fixed name and type.
 * createAccount registers the account. storeTokenResponse saves the access token as the auth token
 * and the refresh token and expiry as user data, and the other setters save JSON strings under
 * their keys. The getters read those values back and decode them with Gson, while getAccessToken
 * blocks until AccountManager returns the stored token. Every method goes through getAccount,
 * which builds and caches the Account object on first use.
 */
package com.jaldazo.freighttracker.ui.authentication

import android.accounts.AccountManager
import android.accounts.AuthenticatorException
import android.accounts.OperationCanceledException
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jaldazo.freighttracker.models.IdentityToken
import com.jaldazo.freighttracker.models.UserInfo
import com.jaldazo.freighttracker.util.Util
import java.io.IOException
import net.openid.appauth.AuthState
import net.openid.appauth.TokenResponse
import timber.log.Timber

@Suppress("RemoveExplicitTypeArguments")
class Account {

    /**
     * Type and name together identify the one account this class manages; changing either makes
     * previously stored tokens and user data unreachable.
     */
    val accountType = "com.jaldazo.freighttracker"
    val accountName = "TQL Trax"
    /**
     * Names the auth token slot; the keys below name AccountManager user data entries, each
     * holding a string.
     */
    val authTokenType = "AuthToken"
    val authStateKey = "AuthState"
    val refreshTokenKey = "RefreshToken"
    val expirationTimeKey = "ExpirationTime"
    val userInfoKey = "UserInfo"
    val identityTokenKey = "IdentityToken"

    /**
     * Cached Account, filled lazily by getAccount and reused by every other method of this
     * instance.
     */
    private var account: android.accounts.Account? = null

    @SuppressLint("MissingPermission")
    fun createAccount(context: Context): android.accounts.Account? {

        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

        val androidAccount = getAccount()

        // addAccountExplicitly returns false when an account with this name and type already
        // exists, so a second call logs and returns null even though the account is present.
        if (androidAccount == null || !accountManager.addAccountExplicitly(androidAccount, null, null)) {
            Timber.e("Unable to create account")
            return null
        }

        return androidAccount
    }

    @SuppressLint("MissingPermission")
    @Throws(AuthenticatorException::class, OperationCanceledException::class, IOException::class)
    @WorkerThread
    fun getAccessToken(context: Context): String? {

        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

        val androidAccount = getAccount()

        if (androidAccount == null) {
            Timber.e("Unable to set access token")
            return null
        }

        // Blocks the calling thread, hence @WorkerThread; with notifyAuthFailure false no
        // notification is posted if no token is available. The value read is the one
        // storeTokenResponse cached under authTokenType.
        return accountManager.blockingGetAuthToken(androidAccount, authTokenType, false)
    }

    fun getAccount(): android.accounts.Account? {
        var account = this.account
        // Builds the Account on first use only, so this method never returns null; the object is a
        // handle, not a registration.
        if (account == null) {
            account = android.accounts.Account(accountName, accountType)
            this.account = account
        }
        return account
    }

    fun getAuthState(context: Context): AuthState? {
        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

        val androidAccount = getAccount()

        if (androidAccount == null) {
            Timber.e("Unable to get identity token")
            return null
        }
        val json = accountManager.getUserData(androidAccount, authStateKey)
        // The Uri adapter must mirror the serializer used in setAuthState, or the stored JSON will
        // not decode back into an AuthState. Gson returns null when nothing is stored under the
        // key.
        val gsonBuilder = GsonBuilder().registerTypeAdapter(Uri::class.java, Util.UriDeserializer())
        val gson = gsonBuilder.create()
        return gson.fromJson(json, AuthState::class.java)
    }


    fun getIdentityToken(context: Context): IdentityToken? {
        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

        val androidAccount = getAccount()

        if (androidAccount == null) {
            Timber.e("Unable to get identity token")
            return null
        }
        val json = accountManager.getUserData(androidAccount, identityTokenKey)
        val gson = Gson()
        // Gson yields null when nothing is stored under the key, so null here also means the value
        // was never set.
        return gson.fromJson(json, IdentityToken::class.java)
    }

    fun getUserInfo(context: Context): UserInfo? {
        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

        val androidAccount = getAccount()

        if (androidAccount == null) {
            Timber.e("Unable to get user info")
            return null
        }
        val json = accountManager.getUserData(androidAccount, userInfoKey)
        val gson = Gson()
        return gson.fromJson(json, UserInfo::class.java)
    }

    fun removeAccount(context: Context): Boolean {
        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

        val androidAccount = getAccount()

        if (androidAccount != null) {
            // removeAccount with no callback runs asynchronously, so the true returned here does
            // not confirm the account and its data are gone yet.
            accountManager.removeAccount(androidAccount, null, null)
            return true
        }

        return true
    }

    fun setAuthState(context: Context, authState: AuthState) {

        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

        val androidAccount = getAccount()

        if (androidAccount == null) {
            Timber.e("Unable to set auth state")
            return
        }

        val gsonBuilder = GsonBuilder().registerTypeAdapter(Uri::class.java, Util.UriSerializer())
        val gson = gsonBuilder.create()

        // The whole AuthState is replaced on each call; Uri fields go through UriSerializer so
        // getAuthState can read them.
        accountManager.setUserData(androidAccount, authStateKey, gson.toJson(authState))
    }

    fun setIdentityTokenJson(context: Context, identityTokenJson: String?) {
        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

        val androidAccount = getAccount()

        if (androidAccount == null) {
            Timber.e("Unable to set identity token")
            return
        }

        accountManager.setUserData(androidAccount, identityTokenKey, identityTokenJson)
    }

    @SuppressLint("MissingPermission")
    fun setUserInfo(context: Context, userInfoJson: String) {
        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

        val androidAccount = getAccount()

        if (androidAccount == null) {
            Timber.e("Unable to set access token")
            return
        }

        accountManager.setUserData(androidAccount, userInfoKey, userInfoJson)
    }

    @SuppressLint("MissingPermission")
    fun storeTokenResponse(context: Context, tokenResponse: TokenResponse) {
        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

        val androidAccount = getAccount()

        if (androidAccount == null) {
            Timber.e("Unable to set access token")
            return
        }

        // Each field is written only if present, so a response lacking a refresh token or expiry
        // leaves the previously stored value in place.
        if (!tokenResponse.accessToken.isNullOrEmpty()) {
            // access token is stored as an authToken
            accountManager.setAuthToken(androidAccount, authTokenType, tokenResponse.accessToken!!)
        }
        if (!tokenResponse.refreshToken.isNullOrEmpty()) {
            // refresh token is stored as userData
            accountManager.setUserData(androidAccount, refreshTokenKey, tokenResponse.refreshToken!!)
        }
        // Expiry is stored via toString, so readers must parse the text back to a Long.
        if (tokenResponse.accessTokenExpirationTime != null) {
            // access token expiration time is stored as userData
            accountManager.setUserData(androidAccount, expirationTimeKey, tokenResponse.accessTokenExpirationTime.toString())
        }

    }
}
