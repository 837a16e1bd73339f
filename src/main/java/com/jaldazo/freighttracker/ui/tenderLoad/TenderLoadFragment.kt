/*
 * Builds and submits a load tender from a form. The working request is created in onCreateView,
 * either empty or filled from a load passed in the arguments, and stored on the binding, which the
 * rest of the fragment reads and writes. Tapping the stops card saves the typed weight and rate
 * into the request and opens the route activity. That activity hands back an edited request
 * through onActivityResult, which replaces the binding's copy. The Submit menu item confirms with
 * a dialog and then sends that copy on a background thread. onCreateView must run first, since
 * binding is lateinit.
 */
package com.jaldazo.freighttracker.ui.tenderLoad

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.apis.trax.LoadController
import com.jaldazo.freighttracker.databinding.FragmentLbDetailsBinding
import com.jaldazo.freighttracker.models.LMCustomerSettings
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.models.LoadBuilderRequest.LoadBuilderType.TENDER_A_LOAD
import com.jaldazo.freighttracker.ui.loadBuilder.DetailsEventBindings
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsActions
import com.jaldazo.freighttracker.util.analytics.AnalyticsEvents
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.support.support.TextValidator
import okhttp3.Response
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber

class TenderLoadFragment : Fragment() {

    /**
     * Starting request for the form; onCreateView replaces it with a fresh one each time the view
     * is created, and the binding can later hold a different object returned by the route
     * activity.
     */
    private var loadBuilderRequest = LoadBuilderRequest(TENDER_A_LOAD)
    lateinit var binding: FragmentLbDetailsBinding
    private var customerSettings: LMCustomerSettings? = null
    private var load : Load? = null

    @SuppressLint("BinaryOperationInTimber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.e("requestCode: $requestCode |resultCode: $resultCode")
        // Only the route results are handled, and only when the route activity returned
        // RESULT_LB_CREATE_ROUTE; every other result is ignored.
        if ((requestCode == Util.REQUEST_FROM_LB_CREATE_ROUTE || requestCode == Util.REQUEST_FROM_LB_DETAILS) && resultCode == Util.RESULT_LB_CREATE_ROUTE) {
            // data is force-unwrapped, so a matching result that comes back without an intent
            // throws here.
            if (data!!.extras != null) {
                if (data.hasExtra("LoadBuilderRequest")) {
                    Timber.d(Gson().toJson(data.getSerializableExtra("LoadBuilderRequest")))
                    binding.loadBuilderRequest = data.getSerializableExtra("LoadBuilderRequest") as LoadBuilderRequest
                    binding.loadBuilderRequest!!.let {
                        // The loop sets the plain stops label for each dated stop and breaks at
                        // the first stop with no date. For example, with dated, dated, undated,
                        // the label ends up as stops_no_date. An empty stop list leaves the label
                        // unchanged.
                        if (it.stops.isNotEmpty()) {
                            for (stop in it.stops) {
                                if (stop.date.isEmpty()) {
                                    binding.tvStopsLabel.text = getString(R.string.stops_no_date)
                                    break
                                } else {
                                    binding.tvStopsLabel.text = getString(R.string.stops)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Connectivity is checked before the prompt and again when Submit Load is pressed, because the
     * connection can drop while the dialog is open. The listener returns true in every case so the
     * click counts as consumed.
     */
    private val submitClickListener = MenuItem.OnMenuItemClickListener {
        Analytics.sendAnalyticsEvent(activity, AnalyticsEvents.EVENT_TENDERED_LOAD, AnalyticsActions.SUBMIT)
        // If validateDetails fails, no dialog is shown and nothing is submitted.
        if (binding.detailsEventBindings!!.validateDetails()) {
            with(activity!!) {
                if (SupportUtils.isNetworkConnected(this)) {
                    val submitTenderPrompt = AlertDialog.Builder(this)
                    submitTenderPrompt.setTitle("Tender Load")
                    submitTenderPrompt.setMessage(R.string.txt_tender_load_legal_text)
                    submitTenderPrompt.setPositiveButton("Submit Load") { _, _ ->
                        if (SupportUtils.isNetworkConnected(this)) {
                            submitTender(binding.loadBuilderRequest!!)
                        } else {
                            SupportUtils.showNetworkDialog(this)
                        }
                    }
                    submitTenderPrompt.setNegativeButton("Cancel", DismissClickListener)
                    val alert = submitTenderPrompt.create()
                    alert.show()
                } else {
                    SupportUtils.showNetworkDialog(this)
                }
            }
        }
        true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The item is added by title with no id, so its listener is attached directly rather than
        // through onOptionsItemSelected.
        menu.add("Submit").setOnMenuItemClickListener(submitClickListener).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLbDetailsBinding.inflate(inflater, container, false)

        // Without this call the fragment's onCreateOptionsMenu is never invoked and the Submit
        // item never appears.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar!!.title = "Tender Load"
        Analytics.sendAnalyticsScreenView(activity, AnalyticsScreens.SCREEN_TENDER_LOAD)
        loadBuilderRequest = LoadBuilderRequest(TENDER_A_LOAD)
        customerSettings = SharedPreferencesManager.getLMCustomerSettings(activity!!)
        // A missing argument or a value of the wrong type is swallowed, which leaves load null and
        // the form empty.
        try {
            load = arguments!!.getSerializable("TraxLoad") as Load?
        } catch (e: Exception) {

        }

        // The load's own stop objects have their date, appointment and pickup/delivery number
        // cleared in place and are then shared by the request, so the label is set to the no-date
        // text up front.
        if (load != null) {
            loadBuilderRequest.weight = load!!.weight
            for (stop in load!!.stops) {
                stop.date = ""
                stop.appointmentInfo = ""
                stop.pickupDeliveryNumber = ""
            }
            binding.tvStopsLabel.text = getString(R.string.stops_no_date)
            loadBuilderRequest.stops = load!!.stops
            loadBuilderRequest.isHazMat = load!!.isHazMat
            // Force-unwrapped, so a null result from getLoadValue throws here.
            loadBuilderRequest.value = SharedPreferencesManager.getLoadValue(activity!!,load!!.loadValue)!!
            loadBuilderRequest.trailer = SharedPreferencesManager.getTrailer(activity!!,load!!.trailerId)
            // A trailer whose description is "reefer", in any case, turns on the reefer
            // temperature field.
            if(loadBuilderRequest.trailer.description.equals("reefer", ignoreCase = true)){
                loadBuilderRequest.showReeferTemp = true
            }
            loadBuilderRequest.requestRate = load!!.rate
        }
        binding.loadBuilderRequest = loadBuilderRequest
        // DetailsEventBindings gets the request object that exists at this point, not any later
        // one put on the binding.
        binding.detailsEventBindings = DetailsEventBindings(activity!!, binding, loadBuilderRequest)



        // The weight and rate text is copied into the request before the route activity opens.
        // Commas are removed from the weight, so "12,500" becomes 12500. An empty weight field is
        // stored as -1.
        binding.cardLbStops.setOnClickListener {
            binding.loadBuilderRequest.let {
                if (binding.etLbWeight.text.toString().length > 0) {
                    binding.loadBuilderRequest!!.weight = binding.etLbWeight.text.toString().replace(",", "").toInt()
                } else {
                    binding.loadBuilderRequest!!.weight = -1
                }
                // For example, "$1,234.50" is stripped to "123450", and 123450 / 100 gives 1234.5.
                if (binding.etLbRequestedRate.text.toString().length > 0) {
                    // The formatted rate is stripped to its digits, which are in cents
                    binding.loadBuilderRequest!!.requestRate = binding.etLbRequestedRate.getText().toString().replace("[$,.]".toRegex(), "").toFloat() / 100
                }
                // The same object is assigned back so that the binding re-reads the updated weight
                // and rate.
                binding.loadBuilderRequest = it
                Timber.e(Gson().toJson(binding.loadBuilderRequest))
                val intent = Intent(activity, TenderLoadCreateRouteActivity::class.java)
                intent.putExtra("LoadBuilderRequest", it)
                // The edited request comes back through onActivityResult under
                // REQUEST_FROM_LB_DETAILS.
                startActivityForResult(intent, Util.REQUEST_FROM_LB_DETAILS)
            }
        }

        // These validators only clear an error once the field has text; they never set an error.
        binding.etLbWeight.addTextChangedListener(object : TextValidator(binding.etLbWeight) {
            override fun validate(textView: TextView, text: String) {
                if (text.isNotEmpty()) {
                    binding.tilLbWeight.isErrorEnabled = false
                }
            }
        })
        binding.etLbReeferTemp.addTextChangedListener(object : TextValidator(binding.etLbReeferTemp) {
            override fun validate(textView: TextView, text: String) {
                if (text.isNotEmpty()) {
                    binding.tilLbReeferTemp.isErrorEnabled = false
                }
            }
        })
        // Writes to whichever request the binding holds at the moment of the toggle.
        binding.switchLbHazmat.setOnCheckedChangeListener { _, isChecked -> binding.loadBuilderRequest!!.isHazMat = isChecked }
        binding.etLbRequestedRate.addTextChangedListener(object : TextValidator(binding.etLbRequestedRate) {
            override fun validate(textView: TextView, text: String) {
                if (text.isNotEmpty()) {
                    binding.tilLbRequestedRate.isErrorEnabled = false
                }
            }
        })
        // The rate card is hidden only when rateOnTenderLoad is explicitly false. Null settings or
        // a null flag throw, the exception is swallowed, and the card stays visible.
        try {
            if (!customerSettings!!.rateOnTenderLoad!!) {
                binding.cardLbRequestedRate.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        SupportUtils.hideKeyboard(activity!!)
    }

    /**
     * The progress dialog is shown on the calling thread. The tender call runs in doAsync, and its
     * outcome is reduced to a status string that the uiThread block then branches on.
     */
    fun submitTender(request: LoadBuilderRequest) {
        // Kept outside the background block so that the UI branch can read the server message for
        // code 581.
        var response: Response? = null
        // Assigned in both the try and the catch, so it is always set before uiThread reads it.
        lateinit var statusCode: String
        val progress = DesignUtil.CustomProgressDialog(activity!!, "Submitting Load Tender...")
        progress.show()
        doAsync {
            Timber.e(Gson().toJson(request))
            try {
                response = LoadController.TenderALoad(activity!!, request)
                statusCode = response!!.code.toString()
            } catch (ex: Exception) {
                // Any exception from the call, including a null response, becomes "900" and takes
                // the error path.
                statusCode = "900"
            }
            uiThread {
                // Any code from 200 to 299 counts as success.
                if (statusCode.startsWith("2")) {
                    Toast.makeText(activity, "Load Tender Submitted Successfully", Toast.LENGTH_SHORT).show()
                    // Both answers open the recap screen and then detach and reattach this
                    // fragment with commitNow. That rebuilds the view, so onCreateView runs again
                    // and resets the form to a fresh request. Only Yes also calls becomeCustomer.
                    if (Util.showProspectBanner(activity!!)) {
                        Analytics.sendAnalyticsEvent(activity, AnalyticsEvents.EVENT_TENDERED_LOAD, AnalyticsActions.CUSTOMER_NOTIFICATION)
                        val alertDialog = AlertDialog.Builder(activity!!)
                        alertDialog.setTitle("Additional Information Required")
                        alertDialog.setMessage(R.string.txt_tender_load_not_customer)
                        alertDialog.setPositiveButton("Yes") { _, _ ->
                            val intent = Intent(activity, TenderLoadRecapActivity::class.java)
                            intent.putExtra("LoadBuilderRequest", binding.loadBuilderRequest)
                            startActivityForResult(intent, Util.REQUEST_FROM_LB_DETAILS)
                            activity!!.supportFragmentManager.beginTransaction().detach(this@TenderLoadFragment).commitNow()
                            activity!!.supportFragmentManager.beginTransaction().attach(this@TenderLoadFragment).commitNow()
                            Util.becomeCustomer(activity!!)
                        }
                        alertDialog.setNegativeButton("No") { dialog, _ ->
                            dialog.dismiss()
                            val intent = Intent(activity, TenderLoadRecapActivity::class.java)
                            intent.putExtra("LoadBuilderRequest", binding.loadBuilderRequest)
                            startActivityForResult(intent, Util.REQUEST_FROM_LB_DETAILS)
                            activity!!.supportFragmentManager.beginTransaction().detach(this@TenderLoadFragment).commitNow()
                            activity!!.supportFragmentManager.beginTransaction().attach(this@TenderLoadFragment).commitNow()
                        }
                        val alert = alertDialog.create()
                        alert.show()
                    } else {
                        val intent = Intent(activity, TenderLoadRecapActivity::class.java)
                        intent.putExtra("LoadBuilderRequest", binding.loadBuilderRequest)
                        startActivityForResult(intent, Util.REQUEST_FROM_LB_DETAILS)
                        // The binding gets a new object rather than having the old one cleared, so
                        // the request already put on the recap intent stays as submitted. The
                        // HazMat switch is not bound, so it is reset by hand.
                        binding.loadBuilderRequest = LoadBuilderRequest(TENDER_A_LOAD)
                        binding.switchLbHazmat.isChecked = false
                    }
                } else {
                    // A 581 can only come from a real response, so response is set here, and the
                    // server's own message is shown.
                    if (statusCode == "581") {
                        DesignUtil.showErrorMessage(activity!!, response!!.message, null)
                    } else {
                        // Any other code is appended to the message, for example 500 or 900 for a
                        // failed call.
                        DesignUtil.showErrorMessage(activity!!, "An error has occurred, please try again: " + " " + statusCode, null)
                    }
                }
                // Any exception from dismissing the progress dialog is ignored.
                try {
                    if (progress.isShowing) {
                        progress.dismiss()
                    }
                } catch (ex: Exception) {
                    //do nothing
                }
            }
        }
    }

    /**
     * A single stateless listener that only dismisses the dialog it is attached to.
     */
    object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    companion object {
        /**
         * Stores the load under "TraxLoad", the key onCreateView reads to prefill the form.
         */
        fun newInstance(traxLoad: Load): TenderLoadFragment {
            val fragment = TenderLoadFragment()
            val args = Bundle()
            args.putSerializable("TraxLoad", traxLoad)
            fragment.arguments = args
            return fragment
        }
    }
}
