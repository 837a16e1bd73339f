/*
 * Presents the shared load-details form set up for quote requests and submits it. onCreateView
 * binds a fresh LoadBuilderRequest and its DetailsEventBindings. The stops card passes the request
 * to QuoteCreateRouteActivity, and onActivityResult puts the returned request back into the
 * binding. The Submit menu item validates, checks the network and calls submitQuote, which makes
 * the call off the main thread and turns the status code into a success dialog or an error message
 * on the UI thread. binding is assigned in onCreateView, and the menu listener and result callback
 * read it afterwards.
 */
package com.jaldazo.freighttracker.ui.requestQuote

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.jaldazo.freighttracker.apis.trax.QuoteController
import com.jaldazo.freighttracker.databinding.FragmentLbDetailsBinding
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.ui.loadBuilder.DetailsEventBindings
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

class RequestQuoteFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so any code reading it must run after the view has been
     * created.
     */
    lateinit var binding: FragmentLbDetailsBinding

    // Submit menu item click listener
    val submitListener = MenuItem.OnMenuItemClickListener {

        Analytics.sendAnalyticsEvent(activity!!, AnalyticsEvents.EVENT_REQUEST_A_QUOTE, AnalyticsActions.SUBMIT)

        // Validation comes first and the network check second, so invalid input never reaches the
        // connectivity dialog; the listener returns true whatever the outcome.
        if (binding.detailsEventBindings!!.validateDetails()) {
            if (SupportUtils.isNetworkConnected(activity!!)) {
                submitQuote(binding.loadBuilderRequest!!)
            } else {
                SupportUtils.showNetworkDialog(activity!!)
            }
        }

        true
    }

    /**
     * Shows the confirmation dialog after submitting a Quote Request
     */
    fun showSuccessDialog() {

        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        alertDialog.setMessage("Quote Submitted Successfully")

        alertDialog.setNegativeButton("Close") { dialog, which ->
            activity!!.supportFragmentManager.beginTransaction().detach(this@RequestQuoteFragment).commitNow()
            activity!!.supportFragmentManager.beginTransaction().attach(this@RequestQuoteFragment).commitNow()
            dialog.dismiss()
        }

        val alertDialogA: AlertDialog = alertDialog.create()
        alertDialogA.show()
    }

    fun submitQuote(request: LoadBuilderRequest) {
        // The progress dialog is dismissed in the UI-thread block once the result has been
        // handled.
        var progressDialog = DesignUtil.CustomProgressDialog(activity!!, "Submitting Quote...")
        SupportUtils.hideKeyboard(activity!!)

        // Both vars are written on the background thread and read later inside uiThread, which
        // runs after the try/catch has finished.
        var result: Response? = null
        var resultStr: String? = null
        doAsync {

            Timber.e(Gson().toJson(request))

            try {
                result = QuoteController.RequestAQuote(activity!!, request)
                // The HTTP status is kept as a string so the UI block can match it by prefix, e.g.
                // 201 gives "201", which starts with "2".
                resultStr = result!!.code.toString()
            }catch (e: Exception) {
                // Any exception becomes "900", which matches neither branch below and falls
                // through to the generic error with that code appended.
                resultStr = "900"
            }

            uiThread {

                val codeString = resultStr.orEmpty()

                if (codeString.startsWith("2")) {
                    showSuccessDialog()
                } else if (resultStr == "581") {
                    // result is non-null here because "581" can only come from a real response, so
                    // its message is shown as it is.
                    DesignUtil.showErrorMessage(activity!!, result!!.message, null)
                } else {
                    DesignUtil.showErrorMessage(activity!!, "An error has occurred, please try again:  " + resultStr, null)
                }

                // Errors from dismissing are swallowed so that a dialog tied to a gone window does
                // not crash the UI block.
                try {
                    if (progressDialog.isShowing) { progressDialog.dismiss() }
                } catch (ex: Exception) { }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Timber.e("requestCode: %d |resultCode: %d", requestCode, resultCode);

        if (requestCode == Util.REQUEST_FROM_LB_CREATE_ROUTE || requestCode == Util.REQUEST_FROM_LB_DETAILS) {
            when (resultCode) {
                Util.RESULT_LB_CREATE_ROUTE -> {
                    // Only RESULT_LB_CREATE_ROUTE carrying a "LoadBuilderRequest" extra replaces
                    // the bound request; other result codes leave it unchanged.
                    if (data!!.extras != null && data.hasExtra("LoadBuilderRequest")) {
                        Timber.d(Gson().toJson(data.getSerializableExtra("LoadBuilderRequest")))
                        binding.loadBuilderRequest = data.getSerializableExtra("LoadBuilderRequest") as LoadBuilderRequest
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Submit Button
        menu.add("Submit").setOnMenuItemClickListener(submitListener).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentLbDetailsBinding.inflate(inflater, container, false)

        // Every view creation starts from a new REQUEST_A_QUOTE request, so earlier input is not
        // carried over.
        val loadBuilderRequest = LoadBuilderRequest(LoadBuilderRequest.LoadBuilderType.REQUEST_A_QUOTE);
        binding.loadBuilderRequest = loadBuilderRequest

        binding.detailsEventBindings = DetailsEventBindings(activity!!, binding, loadBuilderRequest)

        // Without this call, onCreateOptionsMenu is not invoked and no Submit item appears.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.title = ("Request a Quote")

        Analytics.sendAnalyticsScreenView(this.activity, AnalyticsScreens.SCREEN_REQUEST_QUOTE)

        binding.cardLbStops.setOnClickListener {
            val intent = Intent(activity, QuoteCreateRouteActivity::class.java)
            val mLoadBuilderRequest = binding.loadBuilderRequest!!

            // Commas are stripped before parsing, e.g. "1,250" becomes 1250; an empty field stores
            // -1.
            if(binding.etLbWeight.text.toString().length > 0) {
                mLoadBuilderRequest.weight = binding.etLbWeight.text.toString().replace(",", "").toInt()
            } else {
                mLoadBuilderRequest.weight = -1
            }

            binding.loadBuilderRequest = mLoadBuilderRequest

            Timber.e(Gson().toJson(binding.loadBuilderRequest))

            intent.putExtra("LoadBuilderRequest", mLoadBuilderRequest)
            // The result arrives in onActivityResult under REQUEST_FROM_LB_DETAILS.
            startActivityForResult(intent, Util.REQUEST_FROM_LB_DETAILS)
        }

        binding.etLbWeight.addTextChangedListener(object : TextValidator(binding.etLbWeight) {
            override fun validate(textView: TextView, text: String) {
                // Only clears the weight error once text is present; it never sets an error
                // itself.
                if (text.isNotEmpty()) binding.tilLbWeight.isErrorEnabled = false
            }
        })

        // Writes to whichever request is bound at the time, including one returned from the route
        // screen.
        binding.switchLbHazmat.setOnCheckedChangeListener { _, isChecked -> binding.loadBuilderRequest!!.isHazMat = isChecked }

        binding.cardLbRequestedRate.visibility = View.GONE

        if(binding.loadBuilderRequest!!.isRequestAQuote) {
            binding.cardLbRequestedRate.visibility = View.GONE
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment leaves the foreground.
        SupportUtils.hideKeyboard(activity!!)
    }
}
