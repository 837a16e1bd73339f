package com.jaldazo.freighttracker.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.balysv.materialmenu.MaterialMenuDrawable
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.distribute.Distribute
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.trax.BrokerController
import com.jaldazo.freighttracker.databinding.ActivityMainBinding
import com.jaldazo.freighttracker.models.Broker
import com.jaldazo.freighttracker.models.LoadSummary
import com.jaldazo.freighttracker.receivers.OnCompleteApplicationReceiver
import com.jaldazo.freighttracker.ui.activeMap.ActiveMapFragment
import com.jaldazo.freighttracker.ui.authentication.LoginActivity
import com.jaldazo.freighttracker.ui.contactBroker.ContactBrokerFragment
import com.jaldazo.freighttracker.ui.loadDashboard.LoadDashboardFragment
import com.jaldazo.freighttracker.ui.loadSearch.LoadSearchActivity
import com.jaldazo.freighttracker.ui.requestQuote.RequestQuoteFragment
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadFragment
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsActions
import com.jaldazo.freighttracker.util.analytics.AnalyticsEvents
import com.jaldazo.support.baseUrls.BaseUrls
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import okhttp3.Response
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber
import java.util.Calendar

/**
 * Main activity hosting the drawer menu and its screens.
 */
@SuppressLint("Recycle", "UseValueOf")
class MainActivity : AppCompatActivity(), View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, ActivityCompat.OnRequestPermissionsResultCallback {

    object NoOpClickListener: View.OnClickListener {
        override fun onClick(v: View?) {}
    }

    object LogoutDialogOpener: View.OnClickListener {
        /**
         * This object has no activity of its own, so it relies on currentActivity having been set
         * in onCreate.
         */
        override fun onClick(v: View?) {
            //Show the logout dialog
            val builder = AlertDialog.Builder(currentActivity!!)
            val inflater = currentActivity!!.layoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_logout, null)
            builder.setView(dialogView)

            //UI elements
            val logoutButton = dialogView.findViewById<Button>(R.id.btn_logout)
            val cancelButton = dialogView.findViewById<Button>(R.id.btn_logout_cancel)

            builder.setTitle(null)
            builder.setCancelable(true)

            //Show dialog
            val dialog = builder.show()

            //Confirm logout and launch endsession tab
            logoutButton.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    // The end-session tab is launched before the dialog is dismissed, and the
                    // analytics event is sent in between.
                    Util.launchEndSessionTab(currentActivity!!)
                    Analytics.sendAnalyticsEvent(currentActivity, AnalyticsEvents.EVENT_AUTHENTICATION, AnalyticsActions.LOGOUT)
                    dialog.dismiss()
                }
            })

            //Dismiss dialog
            cancelButton.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog.dismiss()
                }
            })
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var binding: ActivityMainBinding

        /**
         * Companion fields outlive a single activity instance within the process. Position 1 is
         * the load dashboard.
         */
        var currentSelectedPosition = 1 //The selected drawer menu item
        var contactBrokerFragment: Fragment = ContactBrokerFragment()
        var loadDashboardFragment: Fragment = LoadDashboardFragment.newInstance(LoadSummary.LoadType.IN_TRANSIT)
        var activeMapFragment: Fragment = ActiveMapFragment()
        var requestQuoteFragment: Fragment = RequestQuoteFragment()
        var tenderLoadFragment: Fragment = TenderLoadFragment()

        @SuppressLint("StaticFieldLeak")
        var currentActivity: Activity? = null  //The currently visible activity
    }

    private var completeApplicationReceiver: OnCompleteApplicationReceiver? = null //The receiver for the application broadcast
    private var updateDialog: AlertDialog? = null //Dialog used for app updates

    /**
     * Checks with Firebase to get app requirements and determines if user should update app
     */
    fun checkForAppUpdate() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Binding the listener to this activity ties the callback to its lifecycle, so a fetch
        // that finishes after the activity stops does not show a dialog.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val updated = task.result
                Timber.d("Config params updated: $updated")
                Timber.d("Fetch and activate succeeded")

                //Get the current version and details from server
                val currentVersion = Util.getVersionNameSunSet(this)
                val newVersion = remoteConfig.getString("AppVersion")
                // The remote value is a version code, compared with the local code from
                // Util.getVersionCode. The version names are only used for the optional check.
                val minRequiredVersion = remoteConfig.getLong("MinRequiredAppVersionCode").toInt()

                //Perform desired action
                val localVersion: Int = Util.getVersionCode(this)
                // The required check runs first, so a build below the minimum version code never
                // gets the optional dialog.
                if (localVersion < minRequiredVersion) {
                    showRequiredUpdateDialog()
                } else if (currentVersion != newVersion) { //Check for optional update all other times
                    val c: Calendar = Calendar.getInstance()
                    // Minutes since midnight, so the cutoff 12 * 60 + 15 = 735 means 12:15. At
                    // 13:05, now = 785, which is at least 735, so the optional prompt may show. At
                    // 09:40, now = 580, so nothing is shown until a later check that same day.
                    val now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)
                    val start = 12 * 60 + 15
                    if (now >= start) { //Don't show optional dialog before 12:15
                        val pendingPostponedOptionalUpdate = SharedPreferencesManager.getStoredPostponedTime(
                            this
                        )
                        // Zero means nothing is postponed. Both dialog buttons write this value:
                        // "update now" stores 0 and "remind me later" stores the current time.
                        if (pendingPostponedOptionalUpdate > 0) { //Pending optional update
                            val fiveDaysAgo = Calendar.getInstance()
                            fiveDaysAgo.add(Calendar.DATE, -5)
                            // The stored time is in epoch milliseconds. If the user postponed on
                            // day 0 at 14:00, this passes from day 5 at 14:00 onward. It also
                            // still needs the 12:15 gate above to pass.
                            if (fiveDaysAgo.timeInMillis >= pendingPostponedOptionalUpdate) { //Check if five days have passed since postponing
                                showOptionalUpdateDialog() //Show dialog
                            }
                        } else { //No pending update, just show dialog
                            showOptionalUpdateDialog()
                        }
                    }
                } else {
                    Timber.d("Fetch failed")
                }
            }
        }
    }

    /**
     * Shows an optional upgrade dialog. If the user cancels, the upgrade will be postponed to the future
     * to remind them at a later date.
     */
    fun showOptionalUpdateDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.update_available))
        builder.setMessage(getString(R.string.new_version_available))
            .setCancelable(false)
        builder.setPositiveButton(getString(R.string.update_now)) { dialogInterface, i ->
            //Set zero long to indicate no reprompt necessary
            SharedPreferencesManager.storePostponedTime(
                this,
                0
            )
            dialogInterface.dismiss()
            openPlayStore()
        }
        builder.setNegativeButton(getString(R.string.remind_me_later)) { dialogInterface, i ->
            //Set the current time for remind me later functionality
            SharedPreferencesManager.storePostponedTime(
                this,
                System.currentTimeMillis()
            )
            dialogInterface.dismiss()
        }
        updateDialog = builder.create()
        updateDialog?.show()
    }

    /**
     * Shows required update dialog. The user is taken to the Play Store where they can upgrade.
     */
    fun showRequiredUpdateDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.app_update_needed))
        builder.setMessage(getString(R.string.version_needs_update))
        // The dialog cannot be cancelled and has only a positive button. Leaving it through the
        // Play Store and coming back triggers the check again in onResume.
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.update_now)) { _, _ -> openPlayStore() }
        updateDialog = builder.create()
        updateDialog?.show()
    }

    fun openPlayStore() {
        //Sends user to the play store
        try {
            // The market: scheme needs a store app. If none handles it, ActivityNotFoundException
            // switches to the web listing below.
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            ))
        } catch (activityNotFoundException: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Calls the broker on the broker phone number, or the company number if there is no broker
     */
    fun callBroker(broker: Broker?) {
        //Attempt to perform normal call, or make fallback call
        if (ContextCompat.checkSelfPermission(currentActivity!!, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            try {
                //A normal call through Android
                if (broker != null) {
                    Util.callNumber(currentActivity, broker.baseNumber, broker.phoneExt.toString())
                    Analytics.sendAnalyticsEvent(currentActivity, AnalyticsEvents.EVENT_CONTACT_BROKER, AnalyticsActions.WORK_PHONE)
                }
                //A fallback call to the company number
                else {
                    val tqlNumber = SharedPreferencesManager.getTqlNumber(currentActivity)
                    // Calls with no broker use the stored company number with extension "2".
                    Util.callNumber(currentActivity, tqlNumber!!.number, "2")
                    Analytics.sendAnalyticsEvent(currentActivity, AnalyticsEvents.EVENT_CONTACT_BROKER, AnalyticsActions.CALL_TQL)
                }
            } catch (ex: Exception) {
                //Something went wrong, try fallback call
                val tqlNumber = SharedPreferencesManager.getTqlNumber(currentActivity)
                Util.callNumber(currentActivity, tqlNumber!!.number, "2")
                Analytics.sendAnalyticsEvent(currentActivity, AnalyticsEvents.EVENT_CONTACT_BROKER, AnalyticsActions.CALL_TQL)
            }
        } else {
            //Request the phone permission
            Util.requestPhonePermissions(currentActivity)
        }
    }

    /**
     * Emails the broker on the broker email, or the company email if there is no broker
     */
    fun emailBroker(broker: Broker?) {
        try {
            if (broker != null) {
                //Normal email to broker
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The chooser lists the apps that accept this plain-text send. NEW_TASK lets the
                // intent start from the non-UI context that calls this.
                emailIntent.type = "plain/text"
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(broker.email))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                emailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n")
                currentActivity?.startActivity(Intent.createChooser(emailIntent, ""))

                //Analytics
                Analytics.sendAnalyticsEvent(currentActivity, AnalyticsEvents.EVENT_CONTACT_BROKER, AnalyticsActions.EMAIL_ADDRESS)
            } else {
                //Fallback email
                Util.sendEmailOnPhone(currentActivity, "SUPPORT@company.example", null)

                //Analytics
                Analytics.sendAnalyticsEvent(currentActivity, AnalyticsEvents.EVENT_CONTACT_BROKER, AnalyticsActions.EMAIL_TQL)
            }
        } catch (ex: Exception) {
            //Something went wrong, use fallback email
            Util.sendEmailOnPhone(currentActivity, "SUPPORT@company.example", null)

            //Analytics
            Analytics.sendAnalyticsEvent(currentActivity, AnalyticsEvents.EVENT_CONTACT_BROKER, AnalyticsActions.EMAIL_TQL)
        }
    }

    /**
     * Loads the broker information from the API, then calls or emails accordingly
     */
    fun loadBrokerInformation(callPhone: Boolean, sendEmail: Boolean) {
        val dialog = DesignUtil.CustomProgressDialog(currentActivity!!, "Getting Broker Information...")
        var response: Response? = null
        var broker: Broker? = null
        dialog.show()
        doAsync {
            try {
                //Get the response from the server
                response = BrokerController.GetBrokerInformation(currentActivity!!)

                //Check the results
                if (response!!.isSuccessful) {
                    //Parse information and add to the SharedPreferences
                    val gson = Gson()
                    broker = gson.fromJson<Broker>(
                        OkHttpHelper.getResponseString(response!!),
                        Broker::class.java
                    )
                    // An empty or missing broker email is replaced, so emailBroker always has an
                    // address to send to.
                    if (broker?.email.isNullOrEmpty()) {
                        broker?.email = "support@company.example"
                    }
                    //Update broker information in Shared Preferences
                    SharedPreferencesManager.setBroker(currentActivity, broker)
                } else {
                    //Update broker
                    SharedPreferencesManager.setBroker(currentActivity, null)
                }
            }catch (ex: Exception) {
                //Catch all exception
                Timber.e(ex)
                // This synthetic 900 response is not successful and matches none of the codes
                // handled below. After an exception, the UI block only dismisses the progress
                // dialog.
                response = OkHttpHelper.customResponse(
                    900,
                    "An error has occurred"
                )
            }
            //let the following continue in the UI thread
            uiThread {
                //Do action accordingly
                if (response!!.isSuccessful) {
                    //Call the broker or send an email based on callPhone and sendEmail
                    if (callPhone) {
                        callBroker(broker)
                    }
                    if (sendEmail) {
                        emailBroker(broker)
                    }
                } else {
                    //Invalid access token, we need to relogin
                    if (response!!.code == 401 || response!!.code == 402) {
                        //The access token has become invalid
                        Util.launchEndSessionTab(currentActivity!!)
                    } else if (response!!.code == 584) {
                        //Fall back to the company contact instead
                        if (callPhone) {
                            callBroker(null)
                        }
                        if (sendEmail) {
                            emailBroker(null)
                        }
                    }
                }

                // The activity may be gone by the time this runs, and dismissing a dialog whose
                // window has detached can throw.
                try {
                    //Dismiss the dialog
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }catch (ignored: Exception){}
            }
        }
    }

    /**
     * Sets up the action bar interface
     */
    fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // The navigation icon's clicks go to onClick, which opens the drawer.
        val materialMenu = MaterialMenuDrawable(this, Color.WHITE, MaterialMenuDrawable.Stroke.THIN)
        binding.toolbar.navigationIcon = materialMenu
        binding.toolbar.setNavigationOnClickListener(this)

    }

    /**
     * Shows debug info with the app version and access token
     */
    fun showDebugInfo(activity: Activity) {
        val dialog = DesignUtil.CustomProgressDialog(activity, "Opening Debug Info...")
        var accessToken: String? = null
        dialog.show()
        doAsync {
            // The token is read off the main thread and assigned before uiThread reads it.
            accessToken = Util.getAccessToken(activity)
            uiThread {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }

                val builder = AlertDialog.Builder(activity)
                val inflater = activity.layoutInflater
                val dialogView = inflater.inflate(R.layout.dialog_debug_info, null)
                builder.setView(dialogView)

                //UI elements
                val versionName = dialogView.findViewById<TextView>(R.id.tv_debug_app_version)
                val debugAccessToken = dialogView.findViewById<TextView>(R.id.tv_debug_access_token)
                val cancelButton = dialogView.findViewById<Button>(R.id.btn_debug_cancel)

                builder.setTitle(null)
                builder.setCancelable(true)

                //Show dialog
                val dialog = builder.show()

                //Load values
                versionName.text = Util.getVersionName(activity)
                debugAccessToken.text = accessToken

                //Dismiss dialog if cancel is pressed
                cancelButton.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Sets up the layout, receiver, drawer and default screen
     */
    @SuppressLint("CommitPrefEdits", "RtlHardcoded")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("onCreate")

        // binding lives in the companion, so each new MainActivity replaces it for every static
        // user, including LogoutDialogOpener's dialog.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        //Set the current activity
        currentActivity = this
        // Each broadcast re-evaluates whether the complete-application item is visible.
        completeApplicationReceiver = object: OnCompleteApplicationReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent
            ) {
                binding.navigation.menu.findItem(R.id.drawer_complete_application)
                    .isVisible = Util.showProspectBanner(this@MainActivity)
            }
        }
        // This action string must match the one the sender broadcasts, or onReceive never fires.
        val filter = IntentFilter(Util.BROADCAST_APPLICATION_COMPLETE)
        registerReceiver(completeApplicationReceiver, filter)

        setupToolbar()
        binding.navigation.setNavigationItemSelectedListener(this) //Handles drawer menu selections

        // Start App Center with Distribute
        AppCenter.start(application, "YOUR_APP_CENTER_APP_SECRET", Distribute::class.java)

        //Update header block with appropriate user information
        updateNavigationHeader()

        //Restore the selected menu item or default to LoadDashboard
        if (savedInstanceState != null) {
            currentSelectedPosition = savedInstanceState.getInt("position") //Get saved position
        }
        // Whatever position was saved, onCreate always shows the menu item at index 1.
        // onRestoreInstanceState runs later and marks the saved item as checked.
        currentSelectedPosition = 1 //Reset position
        // getItem takes a menu index, so the position numbers set in onNavigationItemSelected must
        // follow the drawer menu order.
        onNavigationItemSelected(binding.navigation.menu.getItem(currentSelectedPosition)) //Set the default screen

        //Hide complete prospect link
        val prospectMenuItem = binding.navigation.menu.findItem(R.id.drawer_complete_application)
        if (!Util.showProspectBanner(this)) {
            prospectMenuItem.isVisible = false
        }

        //Create the contact fragment and add the drawer listener
        contactBrokerFragment = ContactBrokerFragment()
        binding.drawerLayout.addDrawerListener(
            object: DrawerLayout.DrawerListener {
                // The keyboard is hidden on every drawer state change, including the start of a
                // drag.
                override fun onDrawerStateChanged(newState: Int) {
                    //Hide keyboard when the drawer state changes
                    SupportUtils.hideKeyboard(this@MainActivity)
                }

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                }

                override fun onDrawerOpened(drawerView: View) {

                }

                override fun onDrawerClosed(drawerView: View) {
                }

            }
        )
    }

    /**
     * onDestroy of the activity
     */
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerReceiver in onCreate. Each created activity registers its own
        // receiver instance.
        unregisterReceiver(completeApplicationReceiver)
    }

    /**
     * onRestoreInstanceState
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentSelectedPosition =
            savedInstanceState.getInt("position", 1)
        // getItem throws if the saved position falls outside the menu's item range.
        val item = binding.navigation.menu.getItem(currentSelectedPosition)
        item.isChecked = true
    }

    /**
     * onPause of the activity
     */
    override fun onPause() {
        super.onPause()
        Timber.i("onPause")
        Util.hideKeyboard(currentActivity) //Hide the keyboard if it is open
        // Both extras are dropped on pause so that the same intent does not carry them into a
        // later resume.
        intent.removeExtra("action") //Remove the pending action extra
        intent.removeExtra("SearchToken") //Remove the search token extra
        System.gc()

        //Dismiss update dialog if it exists
        updateDialog?.dismiss()
    }

    /**
     * Refreshes the access token when returning from the customer application
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Util.REQUEST_FROM_CUSTOMER_APPLICATION) {
            if (!Util.isAuthenticationValid(currentActivity!!)) {
                doAsync {
                    if (Util.refreshAccessToken(currentActivity!!)) {
                        uiThread { updateNavigationHeader() }
                        // The refreshed user info tells the receivers whether the application is still required.
                        sendBroadcast(Intent(Util.BROADCAST_APPLICATION_COMPLETE))
                    }
                }
            }
        }
    }

    /**
     * onResume of the activity
     */
    @SuppressLint("CommitPrefEdits")
    override fun onResume() {
        super.onResume()
        Timber.i("onResume")
        Util.hideKeyboard(currentActivity) //Hide the keyboard if it is open

        //  Only show debug info if the environment is not one of the general user environments
        val debugMenuItem = binding.navigation.menu.findItem(R.id.drawer_debug_info)
        // Debug info is hidden whenever the environment list contains the production or beta API.
        debugMenuItem.isVisible =
            !(Util.environmentList.contains(BaseUrls.Environment.TRAX_API_PROD) || Util.environmentList.contains(BaseUrls.Environment.TRAX_API_BETA))


        updateNavigationHeader()
        //Hide complete prospect link
        val prospectMenuItem = binding.navigation.menu.findItem(R.id.drawer_complete_application)
        if (!Util.showProspectBanner(this)) {
            prospectMenuItem.isVisible = false
        }

        //Check to see if the user authentication is valid
        if (Util.isUserInfoStored(currentActivity!!) || Util.needsTokenRefresh(currentActivity!!)) {
            try {
                //Refresh the access token if authentication is no longer valid
                if (!Util.isAuthenticationValid(currentActivity!!)) {
                    doAsync {
                        if (Util.refreshAccessToken(currentActivity!!)) {
                            uiThread { updateNavigationHeader() }
                        }
                    }
                }
            } catch (ex: Exception) {
                // If the refresh check throws, the stored session user name is removed and the
                // activity closes.
                val prefs = currentActivity!!.getSharedPreferences("userSession", MODE_PRIVATE)
                if (prefs.contains("sessionUserName")) prefs.edit()
                    .remove("sessionUserName").apply()
                finish()
            }
            //Check for app update
            checkForAppUpdate()
        } else {
            val endSession = Intent(this, LoginActivity::class.java)
            // REORDER_TO_FRONT brings an existing LoginActivity forward instead of stacking a new
            // one. This activity finishes before the login screen starts.
            endSession.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            finish()
            startActivity(endSession)
            // The update check runs on both branches, so even a signed-out user sees a required
            // update.
            checkForAppUpdate()
        }
    }

    /**
     * Updates all the items on the header navigation bar
     */
    @SuppressLint("SetTextI18n", "InflateParams")
    fun updateNavigationHeader() {
        //Get the navigation header view and associated elements
        val header = binding.navigation.getHeaderView(0)
        val usernameText = header.findViewById<TextView>(R.id.tv_username)
        val callTqlImgView = header.findViewById<ImageView>(R.id.iv_call_tql)
        val emailTqlImgView = header.findViewById<ImageView>(R.id.iv_email_tql)

        //Get correct username
        try {
            usernameText.text = Util.getEmailAddress(currentActivity!!)
        } catch (ex: Exception) {
            Timber.e(ex)
        }

        //Update any click listeners for elements
        header.setOnClickListener(NoOpClickListener) //No-op listener for the header
        // One shared object serves as the listener, so re-running updateNavigationHeader does not
        // create a new logout listener.
        binding.btnMenuLogout.setOnClickListener(LogoutDialogOpener) //Update logout button to show the logout dialog

        //Set click listeners for call contact link
        callTqlImgView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                //Check for telephony and permissions
                if (SupportUtils.hasTelephony(currentActivity!!)) {
                    if (ContextCompat.checkSelfPermission(
                            currentActivity!!,
                            Manifest.permission.CALL_PHONE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        //We have the necessary permissions and the device has telephony
                        //Load broker information which will attempt to do call if success
                        val broker = SharedPreferencesManager.getBroker(currentActivity)
                        // A cached broker is called directly. Without one, the broker is fetched
                        // if online, and the call happens after the fetch.
                        if (broker == null) {
                            if (SupportUtils.isNetworkConnected(currentActivity!!)) {
                                loadBrokerInformation(true, false)
                            } else {
                                SupportUtils.showNetworkDialog(currentActivity!!)
                            }
                        } else {
                            //Call the broker
                            callBroker(broker)
                        }
                    } else {
                        //If we do not have permissions request them
                        Util.requestPhonePermissions(currentActivity)
                    }
                } else {
                    //If the device doesn't have a telephony service inform the user that the feature isn't available
                    Snackbar.make(findViewById(R.id.drawer_layout), "This feature is not available on your device", Snackbar.LENGTH_SHORT).show()
                }
            }
        })

        //Set click listeners for contact email
        emailTqlImgView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                try {
                    val broker = SharedPreferencesManager.getBroker(currentActivity)
                    if (broker == null) {
                        if (SupportUtils.isNetworkConnected(currentActivity!!)) {
                            loadBrokerInformation(false, true)
                        }else {
                            SupportUtils.showNetworkDialog(currentActivity!!)
                        }
                    } else {
                        emailBroker(broker)
                    }
                }catch (ex: Exception) {
                    //Something went wrong, general email call
                    Util.sendEmailOnPhone(currentActivity, "SUPPORT@company.example", null)
                }
            }
        })
    }

    /**
     * Every option item is reported as handled. The drawer toggle goes through the navigation
     * click listener instead.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return true
    }

    override fun onClick(v: View) {
        binding.drawerLayout.openDrawer(Gravity.START)
    }

    override fun onBackPressed() {
        //Close the drawer menu if it is visible
        if (binding.drawerLayout.isDrawerOpen(binding.navigation)) {
            binding.drawerLayout.closeDrawers()
        } else {
            //Or else go back
            super.onBackPressed()
        }
    }

    /**
     * Handler method for when a user selects an item from the drawer menu
     */
    @SuppressLint("RestrictedApi")
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        //Create transaction and fragment variables for menu actions
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

        //Reset the layout to default, hides the map if visible and shows typical screen layout
        SupportUtils.resetAppBarLayout(binding.container, binding.appbar)

        //Action according to select item
        when (menuItem.itemId) {
            // Returning false leaves this item unselected in the drawer, even though the position
            // becomes 6.
            R.id.drawer_complete_application -> {
                //Set current item with corresponding number
                currentSelectedPosition = 6
                //Launch activity and/or tab to complete application
                Util.becomeCustomer(this)
                Analytics.sendAnalyticsEvent(this, AnalyticsEvents.EVENT_MAIN_MENU, AnalyticsActions.ACTIVATE_YOUR_ACCOUNT)
                return false
            }
            R.id.drawer_debug_info -> {
                //Bring up dialog and load access token
                showDebugInfo(this)
                return false
            }
            R.id.drawer_load_search -> {
                //Load search for a particular load
                Analytics.sendAnalyticsEvent(currentActivity, AnalyticsEvents.EVENT_MAIN_MENU, AnalyticsActions.LOAD_SEARCH)
                startActivity(Intent(currentActivity, LoadSearchActivity::class.java))
                return false
            }
            R.id.drawer_load_dashboard -> {
                //User selected Active Loads menu item
                Analytics.sendAnalyticsEvent(currentActivity, AnalyticsEvents.EVENT_MAIN_MENU, AnalyticsActions.LOAD_DASHBOARD)

                //Check the menu item and show fragment and update appropriate elements
                menuItem.isChecked = true
                currentSelectedPosition = 1
                loadDashboardFragment = LoadDashboardFragment.newInstance(LoadSummary.LoadType.IN_TRANSIT)
                // commitAllowingStateLoss lets this run after state has been saved. The
                // transaction is then not part of the saved state.
                fragmentTransaction.replace(R.id.container, loadDashboardFragment).commitAllowingStateLoss()

                //Shows the loads spinner selector and hides the toolbar title
                binding.fabMain.visibility = View.GONE
                binding.spinnerLoadDashboard.visibility = View.VISIBLE
                supportActionBar!!.setDisplayShowTitleEnabled(false)

                //Close the navigation drawer
                binding.drawerLayout.closeDrawers()

                return true
            }
            R.id.drawer_active_map -> {
                //User selected active map menu item
                Analytics.sendAnalyticsEvent(currentActivity, AnalyticsEvents.EVENT_MAIN_MENU, AnalyticsActions.ACTIVE_MAP)

                //Check the menu item and show fragment and update appropriate elements
                menuItem.isChecked = true
                currentSelectedPosition = 2
                activeMapFragment = ActiveMapFragment()
                fragmentTransaction.replace(R.id.container, activeMapFragment).commitAllowingStateLoss()

                //Shows the loads spinner selector and hides the toolbar title
                binding.fabMain.visibility = View.GONE
                binding.spinnerLoadDashboard.visibility = View.VISIBLE
                supportActionBar!!.setDisplayShowTitleEnabled(false)

                //Close the navigation drawer
                binding.drawerLayout.closeDrawers()

                return true
            }
            R.id.drawer_contact_broker -> {
                //Analytics
                Analytics.sendAnalyticsEvent(currentActivity, AnalyticsEvents.EVENT_MAIN_MENU, AnalyticsActions.CONTACT_YOUR_BROKER)

                //Check the menu item and show fragment and update appropriate elements
                menuItem.isChecked = true
                currentSelectedPosition = 3
                // The contact screen reuses the companion instance created in onCreate, unlike the
                // other screens, which build a new fragment each time.
                fragmentTransaction.replace(R.id.container, contactBrokerFragment).commitAllowingStateLoss()
                binding.toolbar.title = menuItem.title

                //Hides the loads spinner selector and shows the toolbar title
                binding.fabMain.visibility = View.GONE
                binding.spinnerLoadDashboard.visibility = View.GONE
                supportActionBar!!.setDisplayShowTitleEnabled(true)

                //Close the navigation drawer
                binding.drawerLayout.closeDrawers()

                return true
            }
            R.id.drawer_request_quote -> {
                //Analytics
                Analytics.sendAnalyticsEvent(this, AnalyticsEvents.EVENT_MAIN_MENU, AnalyticsActions.REQUEST_A_QUOTE)

                //Check the menu item and show fragment and update appropriate elements
                menuItem.isChecked = true
                currentSelectedPosition = 4
                requestQuoteFragment = RequestQuoteFragment()
                fragmentTransaction.replace(R.id.container, requestQuoteFragment).commitAllowingStateLoss()
                binding.toolbar.title = menuItem.title

                //Hides the loads spinner selector and shows the toolbar title
                binding.fabMain.visibility = View.GONE
                binding.spinnerLoadDashboard.visibility = View.GONE
                supportActionBar!!.setDisplayShowTitleEnabled(true)

                //Close the navigation drawer
                binding.drawerLayout.closeDrawers()

                // Returning false means NavigationView does not select the item itself, so the
                // explicit isChecked above is what marks it.
                return false
            }
            R.id.drawer_tender_a_load -> {
                //Analytics
                Analytics.sendAnalyticsEvent(this, AnalyticsEvents.EVENT_MAIN_MENU, AnalyticsActions.TENDER_LOAD)

                //Check the menu item and show fragment and update appropriate elements
                menuItem.isChecked = true
                currentSelectedPosition = 5
                tenderLoadFragment = TenderLoadFragment()
                fragmentTransaction.replace(R.id.container, tenderLoadFragment).commitAllowingStateLoss()
                binding.toolbar.title = menuItem.title

                //Hides the loads spinner selector and shows the toolbar title
                binding.fabMain.visibility = View.GONE
                binding.spinnerLoadDashboard.visibility = View.GONE
                supportActionBar!!.setDisplayShowTitleEnabled(true)

                //Close the navigation drawer
                binding.drawerLayout.closeDrawers()

                return false
            }
            else -> return false
        }
    }

    /**
     * Handles hardware keys: menu toggles the drawer, back closes it or finishes the activity
     */
    @SuppressLint("RtlHardcoded")
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_MENU -> {
                if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    binding.drawerLayout.closeDrawer(Gravity.LEFT)
                } else {
                    binding.drawerLayout.openDrawer(Gravity.LEFT)
                }
                return true
            }
            KeyEvent.KEYCODE_SEARCH -> return true
            KeyEvent.KEYCODE_HOME -> return true
            // Back from the hardware key closes an open drawer, else finishes the activity.
            KeyEvent.KEYCODE_BACK -> {
                if (binding.drawerLayout.isDrawerOpen(binding.navigation)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    finish()
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Save the selected drawer menu item
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key "position" is shared with onCreate and onRestoreInstanceState.
        outState.putInt("position", currentSelectedPosition)
    }

    /**
     * Results for permissions requests
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == Util.PERMISSION_REQUEST_PHONE) {
            // If request is accepted
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadBrokerInformation(true, false)
            } else {
                // If request is denied
                Toast.makeText(
                    this,
                    "You must allow the phone permission in order to make calls from the app.",
                    Toast.LENGTH_LONG
                ).show()
                Timber.d("DENIED")
            }
        } else if (requestCode == Util.PERMISSION_REQUEST_STORAGE) {
            // If request is accepted
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.d("GRANTED")
            } else {
                // If request is denied
                Timber.d("DENIED")
            }
        } else if (requestCode == Util.PERMISSION_REQUEST_ALL) {
            // If request is accepted
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.d("GRANTED")
            } else {
                // If request is denied
                Timber.d("DENIED")
            }
        } else if (requestCode == Util.PERMISSION_REQUEST_LOCATION) {
            // If request is accepted
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // fabMain is the anchor view for the location messages.
                DesignUtil.showSuccessMessage(
                    this,
                    "Location Services have been enabled for the app, please try your request again.",
                    binding.fabMain
                )
            } else {
                // If request is denied
                DesignUtil.showInformativeMessage(
                    this,
                    "You must allow the loncation permission in order to use this feature.",
                    binding.fabMain
                )
                Timber.d("DENIED")
            }
        }
    }
}
