/*
 * Sends a quote request on an I/O-dispatcher coroutine, then reports the outcome to the view on
 * the main dispatcher. The request is logged as JSON, the HTTP status becomes a string code, and
 * any thrown exception becomes "900". The view then gets a follow-up dialog, the server's message,
 * or a generic error.
 */
package com.jaldazo.freighttracker.ui.requestQuote

import com.google.gson.Gson
import com.jaldazo.freighttracker.apis.trax.QuoteController
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.ui.base.BasePresenter
import com.jaldazo.freighttracker.util.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

class RequestQuotePresenter<V : IRequestQuoteView>
@Inject constructor(private val quoteController: QuoteController, private val dispatchers: DispatcherProvider) : IRequestQuotePresenter<V>, BasePresenter<V>() {

    override fun requestAQuote(loadBuilderRequest: LoadBuilderRequest) {
        CoroutineScope(dispatchers.io()).launch {
            Timber.e(Gson().toJson(loadBuilderRequest))
            // Declared outside the try so that the 581 branch can still read the response's
            // message afterwards.
            var response: Response<*>? = null
            // "900" stands for a request that failed before a response code was read
            val responseCode = try {
                response = quoteController.requestAQuote(loadBuilderRequest)
                response!!.code().toString()
            } catch (e: Exception) {
                "900"
            }
            withContext(dispatchers.main()) {
                when {
                    // Any code that begins with "2", such as 200 or 204, counts as success.
                    responseCode.startsWith("2") -> baseView.submitAnotherQuoteDialog()
                    responseCode == "581" -> baseView.showErrorMessage(response!!.message())
                    else -> baseView.showErrorMessage("An error has occurred, please try again:  $responseCode")
                }
            }
        }
    }
}
