package com.jaldazo.freighttracker.ui.loadInformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.FragmentShipmentTrackingBinding
import com.jaldazo.freighttracker.databinding.ListItemFtlTrackingBinding
import com.jaldazo.freighttracker.databinding.ListItemLtlTrackingBinding
import com.jaldazo.freighttracker.models.CheckCall
import com.jaldazo.freighttracker.models.LMCustomerSettings
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import timber.log.Timber

/**
 * This class displays the Shipment Tracking (check calls) details for the Truckload shipment as well as for LTL.
 *
 *
 * Shipment Tracking details
 * Date and Time or Date (depends on the checkCallTimes customer setting)
 * Location information
 * Comments
 * Reefer temperature (depends on the reeferTemperatures customer setting)
 *
 */
class ShipmentTrackingFragment : Fragment() {

    /**
     * Adapter for the check call list
     */
    private var shipmentTrackingAdapter: ShipmentTrackingAdapter? = null

    private var traxLoad: Load? = null

    /**
     * Expects arguments holding a Load under "load", as set by newInstance. Without them the !!
     * throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*
         * traxLoad contains [checkCalls]
         */
        traxLoad = arguments!!.getSerializable("load") as Load
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding: FragmentShipmentTrackingBinding = FragmentShipmentTrackingBinding.inflate(inflater, container, false)

        /*
       Logging the screen view for analytics.
        */
        Analytics.sendAnalyticsScreenView(activity, AnalyticsScreens.SCREEN_SHIPMENT_TRACKING)

        setHasOptionsMenu(false)

        val layoutManager: RecyclerView.LayoutManager?


        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        binding.rvShipmentTracking.setHasFixedSize(true)

        // use a linear layout manager
        layoutManager = LinearLayoutManager(activity)
        binding.rvShipmentTracking.layoutManager = layoutManager

        // use the default item animator
        binding.rvShipmentTracking.itemAnimator = DefaultItemAnimator()

        val gson = Gson()
        // Settings are read once here for filtering. The adapter reads them again on every bind.
        val lmCustomerSettings: LMCustomerSettings? = SharedPreferencesManager.getLMCustomerSettings(activity!!)

        try {
            // Only a load with at least one check call gets a real adapter. Otherwise the "No Data
            // Found" placeholder adapter below is used.
            if (traxLoad != null && traxLoad?.checkCalls!!.isNotEmpty() && gson.toJson(traxLoad?.checkCalls) != "[]") {

                /*
                Assessing the rateType to determine the type of loads.
                If rateType is FTL, Else part would be LTL.
                 */
                if ("FTL".equals(traxLoad?.rateType, ignoreCase = true)) {
                    val shipmentTrackingList = ArrayList<CheckCall?>()
                    val gson1 = Gson()
                    Timber.e("Check Calls: " + gson1.toJson(traxLoad!!.checkCalls))
                    shipmentTrackingList.addAll(traxLoad!!.checkCalls)

                    /*
                    Assigning ShipmentTrackingAdapter with shipmentTrackingList
                     */
                    shipmentTrackingAdapter = ShipmentTrackingAdapter(shipmentTrackingList)
                } else {
                    val shipmentTrackingList = ArrayList<CheckCall?>()
                    for (checkCall in traxLoad!!.checkCalls) {

                        // With showCheckedInStatus on, every LTL check call is kept whatever
                        // enteredBy says. The continue stops the same call from being added again
                        // by the checks below.
                        if (lmCustomerSettings != null && lmCustomerSettings.showCheckedInStatus) {
                            shipmentTrackingList.add(checkCall)
                            continue
                        }

                        // Without showCheckedInStatus, only "EDI Process" and "Manual Process"
                        // entries are kept. An entry can match only one of the two, so nothing is
                        // added twice.
                        if ("EDI Process".equals(checkCall.enteredBy, ignoreCase = true)) {
                            shipmentTrackingList.add(checkCall)
                        }

                        /*
                        Manual entries are only added when their location is not "Not Yet Available"
                         */
                        if ("Manual Process".equals(checkCall.enteredBy, ignoreCase = true) && !"Not Yet Available".equals(checkCall.formattedLocation, ignoreCase = true)) {
                            shipmentTrackingList.add(checkCall)
                        }
                    }
                    // If the LTL filter drops every check call, this adapter is simply empty and
                    // the "No Data Found" placeholder is not shown.
                    shipmentTrackingAdapter = ShipmentTrackingAdapter(shipmentTrackingList)
                }

                // set the adapter object to the RecyclerView
                binding.rvShipmentTracking.adapter = shipmentTrackingAdapter
                shipmentTrackingAdapter?.notifyDataSetChanged()
            } else {
                val emptyRecyclerViewAdapter = EmptyRecyclerViewAdapter(activity!!, "No Data Found", R.color.black)
                binding.rvShipmentTracking.adapter = emptyRecyclerViewAdapter
            }
        } catch (ignored: Exception) {
        }
        return binding.root
    }

    /**
     * [ShipmentTrackingAdapter] inner class binds the [CheckCall] objects to the tracking list rows
     *
     * @param checkCallList represents the ArrayList of [CheckCall] object
     */
    inner class ShipmentTrackingAdapter(private val checkCallList: ArrayList<CheckCall?>) : RecyclerView.Adapter<ShipmentTrackingAdapter.ViewHolder>() {

        /**
         * [ViewHolder] holds a single tracking list row
         */
        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

        /**
         * Counts null entries too. onBindViewHolder throws on any of them.
         */
        override fun getItemCount(): Int {
            return checkCallList.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val checkCall = checkCallList[position]!!

            Timber.d(Gson().toJson(checkCall))
            if ("FTL".equals(traxLoad?.rateType, ignoreCase = true)) {
                // getBinding returns the binding attached by bind() in onCreateViewHolder. That
                // holds only while both methods pick the FTL layout by the same rateType test.
                val binding = DataBindingUtil.getBinding<ListItemFtlTrackingBinding>(viewHolder.itemView)
                val lmCustomerSettings: LMCustomerSettings? = SharedPreferencesManager.getLMCustomerSettings(activity!!)

                if (lmCustomerSettings != null) {

                    /*
                    The date label and value depend on the checkCallTimes setting
                    of [lmCustomerSettings]: date and time, or date only.
                     */
                    if (lmCustomerSettings.checkCallTimes) {
                        binding!!.tvDateTime.text = resources.getString(R.string.date_time)
                        // formattedDate is written onto the shared CheckCall on every bind, so it
                        // always follows the current checkCallTimes setting.
                        checkCall.formattedDate = checkCall.formattedCallDateTime
                    } else {
                        binding!!.tvDateTime.text = resources.getString(R.string.date)
                        checkCall.formattedDate = checkCall.formattedCallDate
                    }

                    /*
                     The reefer temperature is only shown for trailer ids 1, 3 and 23 when a temperature is present
                     */
                    if (lmCustomerSettings.reeferTemperatures) {

                        // The temperature row needs three things: reeferTemperatures on, trailer
                        // id 1, 3 or 23, and a non-empty formatted temperature. Any other case
                        // hides it.
                        if (traxLoad?.trailerId == 1 || traxLoad?.trailerId == 3 || traxLoad?.trailerId == 23) {
                            if (checkCall.formattedReeferTemp != "") {
                                binding.llFtlTrackingTemp.visibility = View.VISIBLE
                            } else {
                                binding.llFtlTrackingTemp.visibility = View.GONE
                            }
                        } else {
                            binding.llFtlTrackingTemp.visibility = View.GONE
                        }
                    } else {
                        binding.llFtlTrackingTemp.visibility = View.GONE
                    }
                } else {
                    // With no stored customer settings, FTL rows fall back to date only and hide
                    // the temperature.
                    checkCall.formattedDate = checkCall.formattedCallDate
                    binding?.llFtlTrackingTemp?.visibility = View.GONE
                }
                binding?.checkCall = checkCall
            } else {
                val binding = DataBindingUtil.getBinding<ListItemLtlTrackingBinding>(viewHolder.itemView)
                val lmCustomerSettings: LMCustomerSettings? = SharedPreferencesManager.getLMCustomerSettings(activity!!)

                // This compare is case-sensitive, unlike the ignoreCase filter in onCreateView. It
                // overwrites remarks on the CheckCall itself.
                if (checkCall.enteredBy == "Manual Process") {
                    checkCall.remarks = "Check Call"
                }
                // LTL rows have no temperature row, and missing settings mean date only.
                if (lmCustomerSettings != null && lmCustomerSettings.checkCallTimes) {
                    binding!!.tvLtlDateTime.text = resources.getString(R.string.date_time)
                    checkCall.formattedDate = checkCall.formattedCallDateTime
                } else {
                    binding!!.tvLtlDateTime.text = resources.getString(R.string.date)
                    checkCall.formattedDate = checkCall.formattedCallDate
                }
                binding.checkCall = checkCall
            }
        }

        /**
         * viewType is ignored. Every row uses the layout picked by the load's rateType, the same
         * test onBindViewHolder uses.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: ListItemFtlTrackingBinding
            val binding1: ListItemLtlTrackingBinding
            val viewHolder: ViewHolder
            if ("FTL".equals(traxLoad?.rateType, ignoreCase = true)) {
                binding = ListItemFtlTrackingBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_item_ftl_tracking, parent, false))
                viewHolder = ViewHolder(binding.root)
            } else {
                binding1 = ListItemLtlTrackingBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_item_ltl_tracking, parent, false))
                viewHolder = ViewHolder(binding1.root)
            }
            return viewHolder
        }
    }

    companion object {

        /**
         * @param traxLoad is an object of [Load]
         * @return a new instance of this fragment to display the Shipment Tracking detail view
         */
        fun newInstance(traxLoad: Load): ShipmentTrackingFragment {
            val fragment = ShipmentTrackingFragment()
            val args = Bundle()
            // The key must match the one read in onCreate.
            args.putSerializable("load", traxLoad)
            fragment.arguments = args
            return fragment
        }
    }
}
