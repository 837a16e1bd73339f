/*
 * Drives the login screen's two steps after sign-in: first, the AuthState is saved and the
 * customer tied to the user is looked up, and then the view receives it and this device's push
 * token is registered. Second, the chosen AccountInfo is stored as JSON, the trailer, load and
 * stop reference lists and the customer settings are fetched, and the view moves to the main
 * activity. Network work runs on the io dispatcher, and every view call except sendEventAnalytic
 * is switched back to the main dispatcher.
 */
package com.jaldazo.freighttracker.ui.authentication

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.firebase.FCMRegistrationController
import com.jaldazo.freighttracker.apis.trax.AdminController
import com.jaldazo.freighttracker.apis.trax.CustomerController
import com.jaldazo.freighttracker.apis.trax.LoadController
import com.jaldazo.freighttracker.apis.trax.StopController
import com.jaldazo.freighttracker.apis.trax.TrailerController
import com.jaldazo.freighttracker.models.AccountInfo
import com.jaldazo.freighttracker.ui.base.BasePresenter
import com.jaldazo.freighttracker.util.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import timber.log.Timber

class LoginPresenter<V : ILoginView> @Inject constructor(
    private val adminController: AdminController,
    private val customerController: CustomerController,
    private val trailerController: TrailerController,
    private val loadController: LoadController,
    private val stopController: StopController,
    private val context: Context,
    private val gson: Gson,
    private val dispatchers: DispatcherProvider
) : BasePresenter<V>(), ILoginPresenter<V> {

    @SuppressLint("TimberExceptionLogging")
    override fun getCustomerAndSetAuthState(authState: AuthState) {
        // Each call starts a new scope that is not stored, so nothing in this class cancels the
        // work once it is launched.
        CoroutineScope(dispatchers.io()).launch {
            val account = Account()
            // The auth state is saved before the lookup, so it stays stored even when the lookup
            // throws or fails.
            account.setAuthState(context, authState)
            // A lookup that throws (no connectivity, a timeout) is logged and ends here, like an
            // unsuccessful response.
            val response = try {
                adminController.getCustomerByUser()
            } catch (e: Exception) {
                Timber.e(e)
                return@launch
            }
            // On an unsuccessful response the view gets no call and no push token is registered.
            if (response.isSuccessful) {
                val accountInfoModel = response.body()
                // The body can be null, and it is logged and passed to the view as it is.
                Timber.e(
                    String.format(
                        "Customer Info Response %s",
                        accountInfoModel
                    )
                )
                withContext(dispatchers.main()) {
                    baseView.setCustomer(accountInfoModel)
                }

                // Register this device's push token once the customer is known. The listener runs
                // on the main thread, so the request goes back to the io dispatcher.
                FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                    CoroutineScope(dispatchers.io()).launch {
                        // The registration result is only logged, and a failure here never reaches
                        // the view.
                        val fcmResponse = FCMRegistrationController.RegisterFCMToken(context, token)
                        Timber.d(OkHttpHelper.getResponseString(fcmResponse))
                    }

                }

            }
        }

    }

    override fun setAccountInfo(accountInfo: AccountInfo) {
        CoroutineScope(dispatchers.io()).launch {
            // The progress dialog is shown on the main thread before the io work starts.
            withContext(dispatchers.main()) { baseView.showProgressDialog() }
            val account = Account()
            account.setUserInfo(context, gson.toJson(accountInfo))
            // These four fetches are called one after another in this order, all before the dialog
            // is hidden.
            trailerController.getTrailerTypeList(context)
            loadController.getLoadValueList(context)
            stopController.getStopTypeList(context)
            customerController.getLmCustomerSettings()
            // Unlike the other view calls, this one runs on the io dispatcher.
            baseView.sendEventAnalytic()
            // The dialog is hidden before the main activity is started.
            withContext(dispatchers.main()) {
                baseView.hideProgressDialog()
                baseView.startMainActivity()
            }
        }

    }
}
