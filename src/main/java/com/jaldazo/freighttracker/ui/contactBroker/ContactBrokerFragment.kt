/*
 * Shows the user's broker contact details and lets them call, text, email or refer that broker.
 * onCreateView binds the broker cached by SharedPreferencesManager when one exists. Otherwise it
 * fetches one through loadBrokerInfo when the device is online, or binds a fixed Client Services
 * contact when offline. Every action handler reads binding.broker, so onCreateView binds an empty
 * Broker first to make sure one is present before any button is pressed. The refer section is
 * shown for a cached broker with a nonzero employeeId, or for a fetched broker with a positive
 * one.
 */
package com.jaldazo.freighttracker.ui.contactBroker

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.trax.BrokerController
import com.jaldazo.freighttracker.databinding.FragmentContactBrokerBinding
import com.jaldazo.freighttracker.models.Broker
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsActions
import com.jaldazo.freighttracker.util.analytics.AnalyticsEvents
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.support.support.extensions.isPhoneNumberValid
import okhttp3.Response
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber

class ContactBrokerFragment : Fragment() {

    /**
     * Assigned in onCreateView; the click handlers and loadBrokerInfo's UI block read it, so none
     * of them may run before the view is created.
     */
    lateinit var binding: FragmentContactBrokerBinding

    /**
     * Requests the broker on a background thread, parses the body with Gson and caches it, then
     * binds the result on the UI thread; background exceptions are only logged, which can leave
     * response null.
     */
    fun loadBrokerInfo(){

        // Both are vars captured by the background and UI lambdas, so the background result
        // reaches the uiThread block.
        var broker: Broker? = null
        var response : Response? = null
        // Shown before the async work starts and dismissed at the end of the uiThread block,
        // whatever the outcome.
        val progressDialog = DesignUtil.CustomProgressDialog(activity!!, "Getting Broker Information...")
        progressDialog.show()
        doAsync {

            try{

                response = BrokerController.GetBrokerInformation(activity!!)

                if(response!!.isSuccessful){

                    val gson = Gson()
                    broker = gson.fromJson(OkHttpHelper.getResponseString(response!!), Broker::class.java)
                    // Caching here lets the next onCreateView bind from the cache instead of
                    // calling loadBrokerInfo.
                    SharedPreferencesManager.setBroker(activity, broker)
                }
                else{

                    // Stores null as the broker; the body is not read on this path, so the
                    // response is closed here.
                    SharedPreferencesManager.setBroker(activity, null)
                    response!!.close()
                }
            }
            catch (e: Exception){
                Timber.e(e)
            }

            uiThread {

                // response stays null when the request itself failed
                if(response?.isSuccessful == true){

                    // A null parse result or an employeeId of 0 or below falls back to the Client
                    // Services contact and leaves the refer section hidden; for example,
                    // employeeId 0 takes the else branch.
                    if(broker != null && broker!!.employeeId > 0){

                        binding.broker = broker
                        binding.llReferBroker.visibility = View.VISIBLE
                    }
                    else{

                        // Only the binding gets this fallback; the cache still holds the fetched
                        // broker, which the employeeId == 0 branch of onCreateView adjusts on a
                        // later open.
                        broker = Broker()
                        broker!!.firstName = "Client Services"
                        broker!!.phoneExt = 2
                        broker!!.cellPhone = ""
                        broker!!.email = "support@carrier.example"

                        binding.broker = broker
                    }
                }
                else if(response?.code == 401){

                    Util.launchEndSessionTab(activity!!)
                }

                // Any exception from dismissing is swallowed, so it cannot escape the UI callback.
                try {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                }catch (e: Exception) {
                    // ignored.
                }
            }
        }
    }

    /**
     * Needs telephony; with CALL_PHONE granted it dials cellPhone without an extension, otherwise
     * it requests the permission, and after the grant the user must tap again; the outer catch
     * swallows failures of the check or request.
     */
    fun callCellPhone(){

        Analytics.sendAnalyticsEvent(activity, AnalyticsEvents.EVENT_CONTACT_BROKER, AnalyticsActions.CALL_CELL)

        if(SupportUtils.hasTelephony(activity!!)) {

            try {
                val permissionCheck = ContextCompat.checkSelfPermission(activity!!, android.Manifest.permission.CALL_PHONE)

                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {

                    try {
                        Util.callNumber(activity, binding.broker!!.cellPhone, null)
                    }
                    catch (ex: Exception) {
                        DesignUtil.showErrorMessage(activity!!, "An error has occured while making your call.", null)
                    }

                } else {

                    Util.requestPhonePermissions(activity)
                }
            }
            catch (e: Exception) {
                // ignore this crash
            }
        }
        else{

            // view!! holds for button clicks, which only happen while the view exists.
            Snackbar.make(view!!.rootView, "This feature is not available on your device", Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Same flow as callCellPhone, but it dials baseNumber with phoneExt as the extension.
     */
    fun callWorkPhone(){

        Analytics.sendAnalyticsEvent(activity, AnalyticsEvents.EVENT_CONTACT_BROKER, AnalyticsActions.WORK_PHONE)

        if(SupportUtils.hasTelephony(activity!!)) {

            try {

                val permissionCheck = ContextCompat.checkSelfPermission(activity!!, android.Manifest.permission.CALL_PHONE)

                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {

                    try {
                        // phoneExt is passed as text; the fallback contact's phoneExt of 2 becomes
                        // "2".
                        Util.callNumber(activity, binding.broker!!.baseNumber, binding.broker!!.phoneExt.toString())
                    }
                    catch (ex: Exception) {
                        DesignUtil.showErrorMessage(activity!!, "An error has occured while making your call.", null)
                    }

                } else {

                    Util.requestPhonePermissions(activity)
                }
            }catch (e: Exception) {
                // ignore this crash
            }

        }
        else{

            Snackbar.make(view!!.rootView, "This feature is not available on your device", Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens a chooser for an ACTION_SEND addressed to the broker's email, with an empty subject
     * and a body of two newlines; any failure, such as no matching app, is silently ignored.
     */
    fun emailBroker(){

        Analytics.sendAnalyticsEvent(activity, AnalyticsEvents.EVENT_CONTACT_BROKER, AnalyticsActions.EMAIL_ADDRESS)

        try {

            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            emailIntent.type = "plain/text"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(binding.broker!!.email))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            emailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n")
            activity!!.startActivity(Intent.createChooser(emailIntent, ""))
        }
        catch (ex: Exception) { } // ignore
    }

    fun referBroker(){

        Analytics.sendAnalyticsEvent(activity, AnalyticsEvents.EVENT_CONTACT_BROKER, AnalyticsActions.REFER_BROKER)

        try {

            // Each field is appended only when it is non-empty, or, for the phone and fax numbers,
            // when isPhoneNumberValid accepts it; the name carries no leading <br>, so with an
            // empty name the first line shown starts with a break.
            var msg = "<html><body><b>Broker's Details</b><br><br><ul>"

            if (binding.broker!!.fullName.length > 0) {

                msg += "<b>Name:</b> ${binding.broker!!.fullName}"
            }

            if (binding.broker!!.workPhoneInfo.length > 0) {

                msg += "<br><b>Work Phone:</b> ${binding.broker!!.workPhoneInfo}"
            }

            if (isPhoneNumberValid(binding.broker!!.cellPhone)) {

                msg += "<br><b>Cell Phone:</b> ${binding.broker!!.cellPhone}"
            }

            if (isPhoneNumberValid(binding.broker!!.faxNumber)) {

                msg += "<br><b>Fax Number:</b> ${binding.broker!!.faxNumber}"
            }

            if (binding.broker!!.email.length > 0) {

                msg += "<br><b>Email Address:</b> ${binding.broker!!.email}"
            }

            msg += "</ul></body></html>"

            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            emailIntent.type = "plain/text"
            val companyName = Util.getCompanyName(activity!!)
            // A null or empty company name leaves the subject starting with a space, as in "
            // Recommends <fullName> at ...".
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "${if (companyName.isNullOrEmpty()) "" else companyName} Recommends ${binding.broker!!.fullName} at Example Logistics for your Transportation Needs")
            // Html.fromHtml turns the markup into styled text, so the mail app receives formatted
            // text instead of raw tags.
            emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(msg))
            activity!!.startActivity(Intent.createChooser(emailIntent, ""))

        }
        catch (ex: Exception) { } // ignore
    }

    fun textCellPhone(){

        Analytics.sendAnalyticsEvent(activity, AnalyticsEvents.EVENT_CONTACT_BROKER, AnalyticsActions.TEXT_CELL)

        if(SupportUtils.hasTelephony(activity!!)) {

            try {
                // Opens a messaging app through an sms: URI without checking any permission; the
                // fallback contact's empty cellPhone gives just "sms:".
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + binding.broker!!.cellPhone)))
            }
            catch (ex: Exception) {
                // ignore this crash
            }

        }
        else{

            Snackbar.make(view!!.rootView, "This feature is not available on your device", Snackbar.LENGTH_SHORT).show()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Must come first, because every later step writes to binding.
        binding = FragmentContactBrokerBinding.inflate(inflater, container, false)

        Analytics.sendAnalyticsScreenView(activity, AnalyticsScreens.SCREEN_CONTACT_BROKER)

        setHasOptionsMenu(true)

        // The cast and the !! assume the host is an AppCompatActivity that has a support action
        // bar.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar!!.title = "Contact Your Broker"

        // Bound before any branch below, so the layout and the handlers never see a null broker
        // while loading is in progress.
        binding.broker = Broker()

        binding.btnCallWorkPhone.setOnClickListener({ callWorkPhone() })
        binding.btnSmsCellPhone.setOnClickListener({ textCellPhone() })
        binding.btnCallCellPhone.setOnClickListener({ callCellPhone() })
        binding.btnReferBroker.setOnClickListener({ referBroker() })
        binding.btnEmailBroker.setOnClickListener({ emailBroker() })

        val broker = SharedPreferencesManager.getBroker(activity)

        // Three outcomes: no cache and online fetches, no cache and offline binds the fallback and
        // shows the network dialog, and a cached broker binds directly.
        if(broker == null) {

            if(SupportUtils.isNetworkConnected(activity!!)){

                loadBrokerInfo()
            }
            else{

                val fallbackBroker = Broker()
                fallbackBroker.firstName = "Client Services"
                fallbackBroker.phoneExt = 2
                fallbackBroker.cellPhone = ""
                fallbackBroker.email = "support@carrier.example"

                binding.broker = fallbackBroker

                SupportUtils.showNetworkDialog(activity!!)
            }
        }
        else{

            // A cached broker with employeeId 0 keeps its other fields but gets a blank cell phone
            // and the support email; these changes are not written back to the cache.
            if(broker.employeeId == 0){

                broker.cellPhone = ""
                binding.broker = broker
                broker.email = "support@carrier.example"
            }
            else{

                binding.broker = broker
                binding.llReferBroker.visibility = View.VISIBLE
            }
        }

        return binding.root
    }

    @SuppressLint("LongLogTag")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        when (requestCode) {

            Util.PERMISSION_REQUEST_PHONE -> {

                // Only a single granted result counts as a grant; even then the call is not
                // retried, and the user is told to try again.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    DesignUtil.showSuccessMessage(activity!!, "The phone permission have been granted, please try calling again.", activity!!.currentFocus)
                    Timber.e("GRANTED")

                } else {

                    DesignUtil.showInformativeMessage(activity!!, "The contacts permission is required to view your contact list.", activity!!.currentFocus)
                    Timber.e("DENIED")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Called on both pause and resume, so the keyboard is hidden when the screen is left and
        // when it is shown again.
        Util.hideKeyboard(activity)
    }

    override fun onResume() {
        super.onResume()

        Util.hideKeyboard(activity)
    }
}
