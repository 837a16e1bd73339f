package com.jaldazo.freighttracker.ui.contactBroker

import android.content.Context
import com.jaldazo.freighttracker.apis.trax.BrokerController
import com.jaldazo.freighttracker.ui.base.BasePresenter
import com.jaldazo.freighttracker.util.DispatcherProvider
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class ContactBrokerPresenter<V : IContactBrokerView> @Inject constructor(
    private val brokerController: BrokerController,
    private val context: Context,
    private val dispatchers: DispatcherProvider
    ) :
    BasePresenter<V>(),
    IContactBrokerPresenter<V> {


    override fun getBrokerInformation() {
        val ioScope = CoroutineScope(dispatchers.io())

        // The broker cache is written before the view is told, so it is already current when the
        // view is notified.
        ioScope.launch {
            // A request that throws (offline, timed out) counts as a failed response with code 900.
            val response = try {
                brokerController.getBrokerInformation()
            } catch (e: Exception) {
                Response.error(900, "An error has occurred".toResponseBody())
            }
            if(response.isSuccessful){
                val broker = response.body()
                SharedPreferencesManager.setBroker(broker)
            }else{
                // A failed lookup clears any earlier broker instead of leaving it stored.
                SharedPreferencesManager.setBroker(null)
            }

            // The view is only touched on Main, and only while it is still attached.
            withContext(Dispatchers.Main){
                view?.handleBrokerResponse(response)
            }

        }
    }
}
