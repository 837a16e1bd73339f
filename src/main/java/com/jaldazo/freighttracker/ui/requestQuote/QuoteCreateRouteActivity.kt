/*
 * Lets the user build the ordered list of stops for a quote request, kept in the base class's
 * loadBuilderRequest. onCreate takes the request from the launching intent or starts a new
 * REQUEST_A_QUOTE one, shows its stops, and opens QuoteAddEditStopActivity at once if there are
 * none. That screen sends a Stop back through onActivityResult, which adds it or swaps it into the
 * list and then rebuilds the RecyclerView. Both launches use REQUEST_FROM_LB_CREATE_ROUTE, so
 * cancelling either one closes this screen.
 */
package com.jaldazo.freighttracker.ui.requestQuote

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.ActivityLbCreateRouteBinding
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.models.Stop
import com.jaldazo.freighttracker.ui.loadBuilder.CreateRouteBaseActivity
import com.jaldazo.freighttracker.util.Util
import timber.log.Timber

class QuoteCreateRouteActivity : CreateRouteBaseActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.e("requestCode: $requestCode |resultCode: $resultCode")
        when {
            // 23: a new stop was added
            (requestCode == Util.REQUEST_FROM_LB_CREATE_ROUTE || requestCode == Util.REQUEST_FROM_LB_DETAILS) && resultCode == Util.RESULT_ADD_STOP -> {
                if (data!!.extras != null) {
                    if (data.hasExtra("Stop")) {
                        Timber.e(Gson().toJson(data.getSerializableExtra("Stop")))
                        // The list is taken from the request, changed, and written back before the
                        // view is rebuilt, so the request and the screen show the same stops.
                        val stops = loadBuilderRequest!!.stops
                        val stop = data.getSerializableExtra("Stop") as Stop
                        stops.add(stop)
                        loadBuilderRequest!!.stops = stops
                        Timber.e(Gson().toJson(loadBuilderRequest))
                        initRecyclerView(stops)
                    }
                }
            }
            // 24: an existing stop was edited
            (requestCode == Util.REQUEST_FROM_LB_CREATE_ROUTE || requestCode == Util.REQUEST_FROM_LB_DETAILS) && resultCode == Util.RESULT_EDIT_STOP -> {
                if (data!!.extras != null) {
                    if (data.hasExtra("Stop")) {
                        Timber.d(Gson().toJson(data.getSerializableExtra("Stop")))
                        val stops = loadBuilderRequest!!.stops
                        val stop = data.getSerializableExtra("Stop") as Stop
                        // Removing and re-inserting at itemPosition keeps the order; with three
                        // stops and itemPosition 1, only the middle stop is replaced and the size
                        // stays 3.
                        stops.removeAt(itemPosition)
                        stops.add(itemPosition, stop)
                        loadBuilderRequest!!.stops = stops
                        initRecyclerView(stops)
                    }
                }
            }
            // Any cancelled add-stop launch from this screen lands here, including one started by
            // the add button, because both use the same request code.
            requestCode == Util.REQUEST_FROM_LB_CREATE_ROUTE && resultCode == Activity.RESULT_CANCELED -> FinishActivity()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityLbCreateRouteBinding>(
            this,
            R.layout.activity_lb_create_route
        )
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Create Your Route"
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // A request passed in by the caller is reused with its existing stops; otherwise a fresh
        // quote-type request is started.
        loadBuilderRequest =
            if (intent.extras != null && intent.hasExtra("LoadBuilderRequest"))
                intent.getSerializableExtra("LoadBuilderRequest") as LoadBuilderRequest
            else LoadBuilderRequest(LoadBuilderRequest.LoadBuilderType.REQUEST_A_QUOTE)
        initRecyclerView(loadBuilderRequest!!.stops)
        // An empty request sends the user straight to the stop editor flagged as the first stop,
        // so a route never sits here with no stops.
        if (loadBuilderRequest == null || loadBuilderRequest!!.stops.isEmpty()) {
            mListAdapter?.removeAllPending()
            val intentAddStop = Intent(this, QuoteAddEditStopActivity::class.java)
            val stop = Stop()
            intentAddStop.putExtra("IsFirst", true)
            intentAddStop.putExtra("Stop", stop)
            // The editor gets a blank Stop plus the whole current request.
            intentAddStop.putExtra("LoadBuilderRequest", loadBuilderRequest)
            startActivityForResult(
                intentAddStop,
                Util.REQUEST_FROM_LB_CREATE_ROUTE
            )
            // The editor slides up from the bottom while this screen stays in place.
            overridePendingTransition(R.anim.slide_bottom_to_top, R.anim.stay)
        } else {
            Timber.e(Gson().toJson(loadBuilderRequest))
        }
        // The add button starts the same editor as the empty-route path but with IsFirst set to
        // false.
        binding.btnAddStop.setOnClickListener {
            try {
                val stop = Stop()
                mListAdapter?.removeAllPending()
                val intentAddStop = Intent(this, QuoteAddEditStopActivity::class.java)
                intentAddStop.putExtra("IsFirst", false)
                intentAddStop.putExtra("Stop", stop)
                intentAddStop.putExtra("LoadBuilderRequest", loadBuilderRequest)
                startActivityForResult(
                    intentAddStop,
                    Util.REQUEST_FROM_LB_CREATE_ROUTE
                )
                overridePendingTransition(R.anim.slide_bottom_to_top, R.anim.stay)
            } catch (e: Exception) {
            }
        }
    }

}
