/*
 * Builds the ordered list of stops for a tender-a-load request. onCreate takes the
 * LoadBuilderRequest from the intent or makes a new TENDER_A_LOAD one, then shows its stops. If
 * there are none, it opens TenderLoadAddEditStopActivity at once, and the Add Stop button opens
 * the same screen. That screen answers through onActivityResult with a serializable "Stop" extra:
 * an add result appends it, an edit result puts it in place of the entry at itemPosition, and then
 * initRecyclerView redraws the list. loadBuilderRequest, binding, mListAdapter and itemPosition
 * belong to CreateRouteBaseActivity and are shared between these methods.
 */
package com.jaldazo.freighttracker.ui.tenderLoad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.models.Stop
import com.jaldazo.freighttracker.ui.loadBuilder.CreateRouteBaseActivity
import com.jaldazo.freighttracker.util.Util
import timber.log.Timber

class TenderLoadCreateRouteActivity : CreateRouteBaseActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Timber.e("requestCode: $requestCode |resultCode: $resultCode")
        // && binds tighter than ||, so this reads as (create-route and add) or (details and add),
        // and either request code leads to the same append.
        if (requestCode == Util.REQUEST_FROM_LB_CREATE_ROUTE && resultCode == Util.RESULT_ADD_STOP || requestCode == Util.REQUEST_FROM_LB_DETAILS && resultCode == Util.RESULT_ADD_STOP) {
            if (data!!.extras != null && data.hasExtra("Stop")) {
                Timber.e(Gson().toJson(data.getSerializableExtra("Stop")))
                var stops = loadBuilderRequest!!.stops
                // -1 marks a missing list: when stops is null, size is -1 and a fresh ArrayList is
                // made, so the add below always has a list to go into; an empty list gives 0 and
                // is kept as is.
                val size = if (stops != null) loadBuilderRequest!!.stops.size else -1
                if (size == -1) {
                    stops = ArrayList()
                }
                val stop: Stop = data.getSerializableExtra("Stop") as Stop
                stops!!.add(stop)
                loadBuilderRequest!!.stops = stops
                Timber.e(Gson().toJson(loadBuilderRequest))
                initRecyclerView(stops)
            }
        } else if (requestCode == Util.REQUEST_FROM_LB_CREATE_ROUTE && resultCode == Util.RESULT_EDIT_STOP || requestCode == Util.REQUEST_FROM_LB_DETAILS && resultCode == Util.RESULT_EDIT_STOP) {
            if (data?.extras != null && data.hasExtra("Stop")) {
                Timber.d(Gson().toJson(data.getSerializableExtra("Stop")))
                val stops = loadBuilderRequest!!.stops
                val stop: Stop = data.getSerializableExtra("Stop") as Stop
                // Removing then inserting at the same index keeps the edited stop in its route
                // position; itemPosition must be a valid index into stops.
                stops.removeAt(itemPosition)
                stops.add(itemPosition, stop)
                loadBuilderRequest!!.stops = stops
                initRecyclerView(stops)
            }
        } else if (requestCode == Util.REQUEST_FROM_LB_CREATE_ROUTE && resultCode == Activity.RESULT_CANCELED) {
            FinishActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lb_create_route)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.title = "Create Your Route"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A request passed in keeps its existing stops; otherwise the new request is typed
        // TENDER_A_LOAD.
        if (intent.extras != null && intent.hasExtra("LoadBuilderRequest")) loadBuilderRequest = intent.getSerializableExtra("LoadBuilderRequest") as LoadBuilderRequest
        else loadBuilderRequest = LoadBuilderRequest(LoadBuilderRequest.LoadBuilderType.TENDER_A_LOAD)
        initRecyclerView(loadBuilderRequest!!.stops)
        // With no stops yet, the user is sent straight to add the first one, marked by IsFirst
        // true; pending adapter items are cleared first, as with the button below.
        if (loadBuilderRequest != null && loadBuilderRequest!!.stops.size > 0) {
            Timber.e(Gson().toJson(loadBuilderRequest))
        } else {
            mListAdapter?.removeAllPending()
            val intent = Intent(this, TenderLoadAddEditStopActivity::class.java)
            val stop = Stop()
            intent.putExtra("IsFirst", true)
            intent.putExtra("Stop", stop)
            intent.putExtra("LoadBuilderRequest", loadBuilderRequest)
            startActivityForResult(intent, Util.REQUEST_FROM_LB_CREATE_ROUTE)
            overridePendingTransition(R.anim.slide_bottom_to_top, R.anim.stay)
        }
        binding.btnAddStop.setOnClickListener {
            try {
                val stop = Stop()
                mListAdapter?.removeAllPending()
                val intent = Intent(this, TenderLoadAddEditStopActivity::class.java)
                intent.putExtra("IsFirst", false)
                intent.putExtra("Stop", stop)
                intent.putExtra("LoadBuilderRequest", loadBuilderRequest)
                startActivityForResult(intent, Util.REQUEST_FROM_LB_CREATE_ROUTE)
                overridePendingTransition(R.anim.slide_bottom_to_top, R.anim.stay)
            } catch (e: java.lang.Exception) {
            }
        }
    }
}
