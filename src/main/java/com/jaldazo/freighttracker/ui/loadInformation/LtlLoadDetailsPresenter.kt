package com.jaldazo.freighttracker.ui.loadInformation

import android.content.Context
import android.content.DialogInterface
import com.jaldazo.freighttracker.apis.trax.BrokerController
import com.jaldazo.freighttracker.apis.trax.EmailController
import com.jaldazo.freighttracker.models.Broker
import com.jaldazo.freighttracker.ui.base.BasePresenter
import com.jaldazo.freighttracker.util.DispatcherProvider
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class LtlLoadDetailsPresenter<V  : IltlLoadDetailsView> @Inject constructor(
    val context: Context,
    val emailController: EmailController,
    val brokerController: BrokerController,
    val dispatchers: DispatcherProvider
    )
    : BasePresenter<V>(), IltlLoadDetailsPresenter<V>{



    override fun brokerContactInformation(){

        // Dismissed on every path once the request finishes, including 401.
        baseView.showProgressDialog("Getting Broker Information...")

        val ioScope = CoroutineScope(Dispatchers.IO)

        ioScope.launch{
            var broker : Broker? = null
            // A request that throws, for example with no connection, counts as a failed lookup.
            val response = try {
                brokerController.getBrokerInformation()
            } catch (e: Exception) {
                null
            }

            // A broker is stored on both paths, so requestchangeEmail finds one afterwards.
            if(response != null && response.isSuccessful){
                broker = response.body()
            }else{
                // Fall back to a generic client services contact when the lookup fails
                broker = Broker().apply {
                    firstName = "Client Services"
                    phoneExt = 2
                    cellPhone = ""
                    email = "support@carrier.example"
                }
            }

            SharedPreferencesManager.setBroker(broker)

            withContext(Dispatchers.Main){
                if (response != null && response.isSuccessful) {
                    baseView.requestChangeDialog()
                } else if (response?.code() == 401) {
                    Util.launchEndSessionTab(context)

                }
                baseView.dismissProgressDialog()
            }
        }

    }

    override fun requestchangeEmail(dialogInterface: DialogInterface, messageBody : String, changeType : Int) {

        // Needs a stored broker, for example from brokerContactInformation; with none this throws
        // before the progress dialog opens.
        val brokerEmail = SharedPreferencesManager.getBroker()!!.email
        baseView.showProgressDialog("Sending Email...")
        val ioScope = CoroutineScope(dispatchers.io())

        ioScope.launch {
            // Declared outside the try so the 5xx branch can read its message.
            var response: Response<*>? = null
            // "900" marks a request that failed or whose status code could not be read
            val responseCode = try{
                response = emailController.postRequestChangeEmail(brokerEmail, changeType, messageBody)
                response!!.code().toString()
            }catch (e : Exception){
                "900"
            }

            withContext(dispatchers.main()){
                // Matched on the first digit only: 204 succeeds, 503 shows the server's message,
                // 404 or 900 gets the generic text.
                when {
                    responseCode.startsWith("2") -> {
                        baseView.onRequestChangeEmailSuccess(dialogInterface)
                    }
                    responseCode.startsWith("5") -> {
                        baseView.showErrorMessage(response!!.message())
                    }
                    else -> {
                        baseView.showErrorMessage("An error has occurred, please try again")
                    }
                }

                baseView.dismissProgressDialog()
            }
        }
    }
}
