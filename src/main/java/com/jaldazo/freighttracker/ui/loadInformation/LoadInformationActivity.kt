/*
 * Hosts the detail screens for one load behind a bottom tab bar. onCreate parses the load from the
 * "Load" intent extra as JSON and titles the toolbar with its PO number. It then gives four
 * fragments, each built from the same load, to a FragNavController, and the tab listener maps
 * bottom bar ids onto tab indexes 0 to 3. When the rate type is "FTL", the options menu offers a
 * Copy item that opens TenderLoadActivity; when that screen returns, this activity finishes and
 * relaunches itself. Back presses pop fragments within the current tab before the screen is left.
 */
package com.jaldazo.freighttracker.ui.loadInformation

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.ncapdevi.fragnav.FragNavController
import com.roughike.bottombar.OnTabReselectListener
import com.roughike.bottombar.OnTabSelectListener
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.ActivityLoadInformationBinding
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadActivity
import com.jaldazo.freighttracker.util.Util
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.DesignUtil
import timber.log.Timber

class LoadInformationActivity : AppCompatActivity(), ActivityCompat.OnRequestPermissionsResultCallback {
    private lateinit var activityLoadInformationBinding: ActivityLoadInformationBinding
    private var traxLoad: Load? = null
    private var mNavController: FragNavController? = null
    private var showCopyLoad = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView inflates the layout and returns its binding, which has to be assigned
        // before the bottom bar listeners below can be attached.
        activityLoadInformationBinding = DataBindingUtil.setContentView(this, R.layout.activity_load_information)

        // Gson returns null for a null string, and the !! uses below would then throw, so the
        // starting intent must carry the load as JSON under the "Load" key.
        traxLoad = Gson().fromJson(intent.getStringExtra("Load"), Load::class.java)
        Analytics.sendAnalyticsScreenView(this, AnalyticsScreens.SCREEN_LOAD_DETAILS)
        var toolbar: Toolbar? = findViewById<View>(R.id.toolbar) as Toolbar
        // This title is replaced by the PO title a few lines down, after the toolbar has become
        // the action bar.
        toolbar!!.title = "Load Details"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.title = "PO #" + traxLoad!!.getVariablePoNumber() + " Details"

        // The order of this list fixes the indexes used by switchTab: 0 is details, 1
        // appointments, 2 tracking and 3 documents.
        var fragList = ArrayList<Fragment>(4)
        fragList.add(LoadDetailsFragment.newInstance(traxLoad!!))
        fragList.add(AppointmentDetailsFragment.newInstance(traxLoad!!))
        fragList.add(ShipmentTrackingFragment.newInstance(traxLoad!!))
        fragList.add(LoadDocumentsFragment.newInstance(traxLoad!!))

        // FragNavController shows these fragments in R.id.load_information_container and keeps a
        // separate back stack for each tab.
        mNavController = FragNavController(supportFragmentManager, R.id.load_information_container, fragList)

        activityLoadInformationBinding.bottomBarLoadInformation.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelected(@IdRes tabId: Int) {
                when (tabId) {
                    R.id.bottom_bar_details -> {
                        mNavController?.switchTab(0)
                        showCopyLoad = true
                    }
                    R.id.bottom_bar_appointments -> mNavController!!.switchTab(1)
                    R.id.bottom_bar_tracking -> mNavController!!.switchTab(2)
                    R.id.bottom_bar_documents -> mNavController!!.switchTab(3)
                    else -> mNavController?.switchTab(0)
                }

                // Rebuilds the options menu after every tab change, so onCreateOptionsMenu runs
                // again.
                invalidateOptionsMenu()
            }
        })

        activityLoadInformationBinding.bottomBarLoadInformation.setOnTabReselectListener(object : OnTabReselectListener {
            override fun onTabReSelected(tabId: Int) {
                // Reselecting the tab that is already shown clears that tab's stack back to its
                // root fragment.
                mNavController!!.clearStack()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The Copy item is added only when the rate type equals "FTL" ignoring case, so "ftl" also
        // matches; any other rate type, or a null load, gets no extra menu item.
        if (traxLoad != null && traxLoad!!.rateType.equals("FTL", true)) menu.add("Copy").setOnMenuItemClickListener(copyLoadListener).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    // Copy button listener
    private val copyLoadListener = MenuItem.OnMenuItemClickListener {
        val intent = Intent(this@LoadInformationActivity, TenderLoadActivity::class.java)
        // The load is passed to TenderLoadActivity as a Serializable extra under "TraxLoad",
        // unlike the JSON string that this screen reads for itself.
        intent.putExtra("TraxLoad", traxLoad)
        // Request code 21. onActivityResult ignores the result code.
        startActivityForResult(intent, 21)
        true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes this screen instead of navigating to a parent
            // activity.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // currentStack is the fragment stack of the selected tab. If it holds more than one
        // fragment, back pops within the tab; only at the tab's root fragment does back leave the
        // activity.
        if (mNavController!!.currentStack.size > 1) {
            mNavController?.pop()
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Making sure the request was granted
        if (requestCode == Util.PERMISSION_REQUEST_STORAGE) {
            // The informative message is shown only when exactly one result came back and it was
            // granted; any other outcome is only logged.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DesignUtil.showInformativeMessage(this, "Permission has been granted, you can now view iCab documents", activityLoadInformationBinding.root)
            } else {
                Timber.d("DENIED")
                // No permission has been granted
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Make sure we have a valid authentication, if not, refresh it
        if (!Util.isAuthenticationValid(this)) {
            // This check runs on every resume, including the first one after onCreate, so
            // authentication is checked again whenever the user returns to this screen.
            Util.refreshTokenAsync(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Copy screen's result (request 21) restarts this screen with its original intent, so
        // the load is parsed again from the same "Load" extra.
        if (requestCode == 21) {
            // The old instance finishes and a new one runs onCreate from scratch, so the tab
            // stacks and the options menu are rebuilt.
            finish()
            startActivity(intent)
        }
    }

    companion object
}
