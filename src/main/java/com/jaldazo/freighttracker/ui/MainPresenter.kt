/*
 * Presenter that runs account and broker requests through the injected controllers on the IO
 * dispatcher and returns results to the attached view on the main dispatcher. Each method starts
 * its own coroutine scope, turns a thrown request into an error response, and then switches to the
 * main thread for every view call. The cached broker in SharedPreferencesManager is the shared
 * state: getBrokerInformation writes or clears it, and setAccount clears it after switching
 * accounts.
 */
package com.jaldazo.freighttracker.ui

import android.content.Context

import com.google.gson.Gson
import com.jaldazo.freighttracker.apis.trax.AdminController
import com.jaldazo.freighttracker.apis.trax.BrokerController
import com.jaldazo.freighttracker.apis.trax.CustomerController
import com.jaldazo.freighttracker.apis.trax.LoadController
import com.jaldazo.freighttracker.apis.trax.StopController
import com.jaldazo.freighttracker.apis.trax.TrailerController
import com.jaldazo.freighttracker.models.AccountInfo
import com.jaldazo.freighttracker.ui.authentication.Account
import com.jaldazo.freighttracker.ui.base.BasePresenter
import com.jaldazo.freighttracker.util.DispatcherProvider
import com.jaldazo.freighttracker.util.SharedPreferencesManager

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response

import timber.log.Timber

/**
 * Generic over the view type V so that any IMainView implementation can be driven; all
 * collaborators come from the injector.
 */
class MainPresenter<V : IMainView> @Inject constructor(
        private val context: Context,
        private val adminController: AdminController,
        private val brokerController: BrokerController,
        private val customerController: CustomerController,
        private val trailerController: TrailerController,
        private val loadController: LoadController,
        private val stopController: StopController,
        private val dispatchers: DispatcherProvider
) : BasePresenter<V>(), IMainPresenter<V> {

    /**
     * The refresh and silent flags are not used here and go to the view unchanged, so the view
     * decides how to show the result.
     */
    override fun getBrokerInformation(refresh: Boolean, silent: Boolean) {
        CoroutineScope(dispatchers.io()).launch {
            // A request that throws (offline, timed out) counts as a failed response with code 900.
            val response = try {
                brokerController.getBrokerInformation()
            } catch (e: Exception) {
                Response.error(900, "An error has occurred".toResponseBody())
            }

            if (response.isSuccessful) {
                val info = response.body()
                // A null body makes this check true, but the safe-call assignment then does
                // nothing and null is stored as the broker.
                if (info?.email.isNullOrEmpty()) {
                    info?.email = "support@carrier.example"
                }
                SharedPreferencesManager.broker = info
            } else {
                // Clearing the cache on any failure, including code 900, keeps broker details from
                // an earlier call from surviving a failed refresh.
                SharedPreferencesManager.broker = null
            }

            withContext(dispatchers.main()) {
                // The raw response is passed on so the view can check isSuccessful and the status
                // code itself.
                baseView.handleBrokerResponse(refresh, silent, response)
            }
        }
    }

    /**
     * Reports only how many customers the user has; on failure the view is never called, so the
     * switch-account button keeps its current state.
     */
    override fun getCustomerByUser() {
        CoroutineScope(dispatchers.io()).launch {
            val response = try {
                adminController.getCustomerByUser()
            } catch (e: Exception) {
                Response.error(900, "An error has occurred".toResponseBody())
            }

            if (response.isSuccessful) {
                val customerInfoResponse = response.body()
                Timber.e(String.format("Customer Info Response %s", customerInfoResponse))
                // A null body is treated as an empty list, so the view receives 0.
                val customerData = response.body() ?: ArrayList()

                withContext(dispatchers.main()) {
                    baseView.showHideSwitchAccountButton(customerData.size)
                }
            }
        }
    }

    override fun getCustomerForAccountDialog() {
        CoroutineScope(dispatchers.io()).launch {
            val response = try {
                adminController.getCustomerByUser()
            } catch (e: Exception) {
                Response.error(900, "An error has occurred".toResponseBody())
            }

            if (response.isSuccessful) {
                // The whole body is serialized for the dialog; a null body gives Gson's "null"
                // string.
                val customerJson = Gson().toJson(response.body())
                Timber.e(String.format("Customer Info Response %s", customerJson))

                withContext(dispatchers.main()) {
                    baseView.showAccountDialogFragment(customerJson)
                }
            } else {
                withContext(dispatchers.main()) {
                    baseView.showIssueDownloadingCustomerDialog()
                }
            }
        }
    }

    /**
     * The steps run in order on one coroutine: show the progress dialog, save the account, fetch
     * the lists, clear the broker, then leave for the dashboard.
     */
    override fun setAccount(selectedAccount: AccountInfo, customerCount: Int) {
        CoroutineScope(dispatchers.io()).launch {
            withContext(dispatchers.main()) {
                baseView.showDashboardDialog()
            }

            val account = Account()
            val accountInfoGson = Gson().toJson(selectedAccount)
            // The selected account is stored as its JSON form.
            account.setUserInfo(context, accountInfoGson)

            // These requests run one after another, so navigation waits until all of them return.
            trailerController.getTrailerTypeList(context)
            loadController.getLoadValueList(context)
            stopController.getStopTypeList(context)
            customerController.getLmCustomerSettings()

            SharedPreferencesManager.broker = null

            withContext(dispatchers.main()) {
                // The dialog is dismissed before navigating so it does not stay on screen over the
                // dashboard.
                baseView.dismissDashboardDialog()
                baseView.navigateToDashboard()
            }
        }
    }


}
