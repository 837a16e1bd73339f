/*
 * Shows the details of one load, which arrives as JSON in the "Load" intent extra, across five
 * fragments that a FragNavController keeps as separate tabs and a bottom bar switches between.
 * onCreate must run first: it parses the load, builds the toolbar title and creates the controller
 * that onBackPressed and both tab listeners depend on. Back pops inside the current tab before
 * leaving the screen, and reselecting a tab clears that tab's stack. Each resume starts a token
 * refresh when authentication is no longer valid, and the result of the storage permission request
 * is reported with a message.
 */
package com.jaldazo.freighttracker.ui.loadInformation

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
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
import com.jaldazo.freighttracker.databinding.ActivityLtlLoadInformationBinding
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.util.Util
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.DesignUtil
import timber.log.Timber

class LtlLoadInformationActivity : AppCompatActivity(), ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Filled in onCreate by Gson; a missing extra gives null, and the later !! uses then throw
     * while the toolbar title is being built.
     */
    var load: Load? = null

    private lateinit var activityLtlLoadInformationBinding: ActivityLtlLoadInformationBinding
    /**
     * Created near the end of onCreate; back presses and tab listeners dereference it, so they
     * rely on onCreate having finished.
     */
    private var mNavController: FragNavController? = null

    override fun onBackPressed() {
        // Pops only while the current tab holds more than its root fragment. With just the root
        // left, the default handling runs and leaves the screen.
        if (mNavController!!.currentStack.size > 1) {
            mNavController?.pop()
        } else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLtlLoadInformationBinding = DataBindingUtil.setContentView(this, R.layout.activity_ltl_load_information)

        load = Gson().fromJson(intent.getStringExtra("Load"), Load::class.java)

        Analytics.sendAnalyticsScreenView(this, AnalyticsScreens.SCREEN_LOAD_DETAILS)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        toolbar.title = "Load Details"

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Replaces the title set above. For example, a PO number of 4512 gives "PO #4512 Details".
        toolbar.title = "PO #" + load!!.getVariablePoNumber() + " " + "Details"

        val fragmentStack = ArrayList<Fragment>(4)

        // The order is significant: the fragments at indices 0 to 4 become TAB1 to TAB5, which the
        // bottom bar listener below selects, so reordering here must be matched there.
        fragmentStack.add(LtlLoadDetailsFragment.newInstance(load!!))
        fragmentStack.add(LtlItemDetailsFragment.newInstance(load!!))
        fragmentStack.add(LtlShipperReceiverInformationFragment.newInstance(load!!))
        fragmentStack.add(ShipmentTrackingFragment.newInstance(load!!))
        fragmentStack.add(LoadDocumentsFragment.newInstance(load!!))

        // Puts the fragment list above into load_information_container, with one navigation stack
        // per tab.
        mNavController = FragNavController(
            supportFragmentManager,
            R.id.load_information_container,
            fragmentStack
        )

        activityLtlLoadInformationBinding.bottomBarLoadInformation.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelected(tabId: Int) {
                when (tabId) {
                    R.id.bottom_bar_details -> {
                        mNavController?.switchTab(FragNavController.TAB1)
                    }
                    R.id.bottom_bar_item_details -> {
                        mNavController?.switchTab(FragNavController.TAB2)
                    }
                    R.id.bottom_bar_appointments -> {
                        mNavController?.switchTab(FragNavController.TAB3)
                    }
                    R.id.bottom_bar_tracking -> {
                        mNavController?.switchTab(FragNavController.TAB4)
                    }
                    R.id.bottom_bar_documents -> {
                        mNavController?.switchTab(FragNavController.TAB5)
                    }
                    else -> {
                        // A tab id not listed above falls back to the first tab.
                        mNavController?.switchTab(FragNavController.TAB1)
                    }
                }
            }
        })

        activityLtlLoadInformationBinding.bottomBarLoadInformation.setOnTabReselectListener(object : OnTabReselectListener {
            override fun onTabReSelected(tabId: Int) {
                // Reselecting the active tab drops every pushed fragment and returns that tab to
                // its root.
                mNavController!!.clearStack()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow finishes this activity instead of navigating to a parent screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A result for request code 21 closes this screen as well, whatever its resultCode.
            21 -> {
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            Util.PERMISSION_REQUEST_STORAGE -> {
                // Counts as granted only when exactly one result came back and it is granted. A
                // cancelled request delivers an empty array and falls through to the denied
                // branch.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DesignUtil.showInformativeMessage(
                        this,
                        "Permission has been granted, you can now view iCab documents",
                        activityLtlLoadInformationBinding.root
                    )
                } else {
                    Timber.d("DENIED")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground. The refresh is only started here and is not
        // awaited.
        if (!Util.isAuthenticationValid(this))
            Util.refreshTokenAsync(this)
    }
}
