/*
 * Shows a load's shipper and receiver in a RecyclerView. newInstance stores the load as a
 * Serializable under the "poNumber" key, and onCreate reads it back. onCreateView then gives
 * ShipperReceiverAdapter a two-item list made from the first and last stop, or installs an
 * empty-state adapter when there is no load or it has no stops. The adapter styles rows by
 * position alone: position 0 is the shipper, and any later position is the receiver.
 */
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
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.FragmentLtlShipperReceiverDetailsBinding
import com.jaldazo.freighttracker.databinding.ListItemLtlStopBinding
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.models.Stop
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.EmptyRecyclerViewAdapter

class LtlShipperReceiverInformationFragment : Fragment() {

    var traxLoad: Load? = null
    private var adapter: ShipperReceiverAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments built by newInstance. Without them the !! throws, and a value that is
        // not a Load fails the cast.
        traxLoad = arguments!!.getSerializable("poNumber") as Load
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentLtlShipperReceiverDetailsBinding.inflate(inflater, container, false)
        Analytics.sendAnalyticsScreenView(activity, AnalyticsScreens.SCREEN_LOAD_DOCUMENTS)

        setHasOptionsMenu(false)

        // Item changes are not expected to resize the list itself, so RecyclerView can skip
        // relayouts of its own size.
        binding.rvStopInformation.setHasFixedSize(true)

        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        binding.rvStopInformation.layoutManager = layoutManager
        binding.rvStopInformation.itemAnimator = DefaultItemAnimator()

        // Show only the first (shipper) and last (receiver) stop
        if (traxLoad != null && !traxLoad!!.stops.isEmpty()) {
            // Worked example: with 3 stops, entries are stops[0] and stops[2]. With a single stop,
            // both entries are that same stop, so it appears as shipper and as receiver.
            val shipperRecieverStops = arrayListOf<Stop>()
            shipperRecieverStops.add(traxLoad!!.stops[0])
            shipperRecieverStops.add(traxLoad!!.stops[traxLoad!!.stops.size - 1])
            adapter = ShipperReceiverAdapter(shipperRecieverStops)
            binding.rvStopInformation.adapter = adapter
            adapter?.notifyDataSetChanged()
            return binding.root
        }

        // Reached when the load is null or has no stops, so the list shows a message instead of
        // rows.
        binding.rvStopInformation.adapter =
            EmptyRecyclerViewAdapter(activity!!, "No Information Found", R.color.black)

        return binding.root
    }

    /**
     * Inner class because it is only used by this fragment's list. It always receives exactly two
     * stops from onCreateView.
     */
    inner class ShipperReceiverAdapter(private val stopArrayList: ArrayList<Stop>) :
        RecyclerView.Adapter<ShipperReceiverAdapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return stopArrayList.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val stop = stopArrayList[position]
            // Works because onCreateViewHolder attached a binding to the row view with bind, so it
            // can be retrieved here. The null-safe calls skip updates if none is found.
            val listItem = DataBindingUtil.getBinding<ListItemLtlStopBinding>(viewHolder.itemView)
            listItem?.stop = stop

            // The shipper row always hides the delivery appointment section.
            if (position == 0) {
                listItem?.tvLtlStopHeader?.setText(R.string.shipper_information)
                listItem?.llDeliveryAppointment?.visibility = View.GONE
            } else {
                // A receiver without a pickup/delivery number hides the appointment section.
                // Otherwise the row keeps the layout's visibility.
                if (stop.pickupDeliveryNumber.isEmpty()) {
                    listItem?.llDeliveryAppointment?.visibility = View.GONE
                }
                listItem?.tvLtlStopHeader?.setText(R.string.receiver_information)
                listItem?.tvLtlShedNameHeader?.setText(R.string.receiver_name)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_ltl_stop, parent, false)
            // Binding at creation links the binding object to the view, which lets getBinding in
            // onBindViewHolder find it later.
            val binding = ListItemLtlStopBinding.bind(view)
            return ViewHolder(binding.root)
        }

        /**
         * Holds no fields; row views are reached through the data binding stored on itemView.
         */
        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        }
    }


    companion object {
        /**
         * Saves the load under the "poNumber" key that onCreate reads, so the fragment can be
         * rebuilt from its arguments.
         */
        fun newInstance(traxLoad: Load): LtlShipperReceiverInformationFragment {
            val fragment = LtlShipperReceiverInformationFragment()
            val args = Bundle()
            args.putSerializable("poNumber", traxLoad)
            fragment.arguments = args
            return fragment
        }
    }
}
