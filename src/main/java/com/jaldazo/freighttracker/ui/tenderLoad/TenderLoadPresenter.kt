/*
 * Tenders a load on an I/O-dispatcher coroutine and passes the result to the view on the main
 * dispatcher. The controller's HTTP status is read as a string, and any exception is mapped to
 * "900". That code chooses between a success callback that carries the original request and an
 * error message.
 */
package com.jaldazo.freighttracker.ui.tenderLoad

import com.jaldazo.freighttracker.apis.trax.LoadController
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.ui.base.BasePresenter
import com.jaldazo.freighttracker.util.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class TenderLoadPresenter<V : ITenderLoadView>
@Inject constructor(private val loadController: LoadController, private val dispatchers: DispatcherProvider) : ITenderLoadPresenter<V>, BasePresenter<V>() {

    override fun tenderALoad(loadBuilderRequest: LoadBuilderRequest) {
        CoroutineScope(dispatchers.io()).launch {
            // Kept outside the try so that the 581 branch can read the response's message.
            var response: Response<*>? = null
            // "900" stands for a request that failed before a response code was read
            val responseCode = try {
                response = loadController.tenderALoad(loadBuilderRequest)
                response!!.code().toString()
            } catch (e: Exception) {
                "900"
            }
            withContext(dispatchers.main()) {
                when {
                    // A 201 reply, for example, hands the same loadBuilderRequest back to the
                    // view.
                    responseCode.startsWith("2") -> baseView.onTenderLoadSuccess(loadBuilderRequest)
                    responseCode == "581" -> baseView.showErrorMessage(response!!.message())
                    else -> baseView.showErrorMessage("An error has occurred, please try again:  $responseCode")
                }
            }
        }
    }
}
