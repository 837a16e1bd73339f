/*
 * Shows the stops of one load as a scrollable list of appointment cards. The load arrives as a
 * Serializable argument under the "load" key: newInstance stores it and onCreate reads it back, so
 * instances should be created through newInstance. onCreateView sets up the list and then chooses
 * its adapter. LoadStopsAdapter binds each stop to a data-bound row, and a shared empty-state
 * adapter is used when there is no load or the load has no stops.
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
import com.google.gson.Gson
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.FragmentAppointmentDetailsBinding
import com.jaldazo.freighttracker.databinding.ListItemAppointmentBinding
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.models.Stop
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import timber.log.Timber

class AppointmentDetailsFragment : Fragment() {
    var load: Load? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! and the cast both throw if the fragment was built without the "load" argument, so
        // onCreate depends on newInstance having been used.
        load = arguments!!.getSerializable("load") as Load
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val appointmentDetailsBinding: FragmentAppointmentDetailsBinding = FragmentAppointmentDetailsBinding.inflate(inflater, container, false)

        Analytics.sendAnalyticsScreenView(activity, AnalyticsScreens.SCREEN_APPOINTMENT_DETAILS)

        setHasOptionsMenu(false)

        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        appointmentDetailsBinding.rvAppointmentList.setHasFixedSize(true)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        appointmentDetailsBinding.rvAppointmentList.setLayoutManager(layoutManager)
        appointmentDetailsBinding.rvAppointmentList.setItemAnimator(DefaultItemAnimator())

        // An empty stops list takes the same branch as a missing load, so the user sees a "No
        // Appointments Found" row instead of a blank list.
        if (load != null && load!!.stops.isNotEmpty()) {
            val adapter = LoadStopsAdapter(load!!.stops)
            appointmentDetailsBinding.rvAppointmentList.setAdapter(adapter)
            adapter.notifyDataSetChanged()
        } else {
            // activity!! throws if the fragment is not attached to an activity when its view is
            // created.
            val adapter: RecyclerView.Adapter<*> = EmptyRecyclerViewAdapter(activity!!, "No Appointments Found", R.color.black)
            appointmentDetailsBinding.rvAppointmentList.setAdapter(adapter)
        }

        return appointmentDetailsBinding.root
    }

    inner class LoadStopsAdapter(val appointmentStopArrayList: ArrayList<Stop>) :
        RecyclerView.Adapter<LoadStopsAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadStopsAdapter.ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_appointment, parent, false)

            // Binding the inflated row attaches a ListItemAppointmentBinding to its root view,
            // which is what lets onBindViewHolder fetch that binding later with
            // DataBindingUtil.getBinding.
            val item = ListItemAppointmentBinding.bind(itemView).root

            return ViewHolder(item)
        }

        override fun getItemCount(): Int {
            return appointmentStopArrayList.size
        }

        override fun onBindViewHolder(viewHolder: LoadStopsAdapter.ViewHolder, position: Int) {
            val stop = appointmentStopArrayList[position]
            // getBinding returns null for a view that has no binding attached, and the safe call
            // below then leaves that row as it was inflated.
            val stopCardBinding = DataBindingUtil.getBinding<ListItemAppointmentBinding>(viewHolder.itemView)
            // Serializes the stop to JSON on every bind, so scrolling writes one debug log line
            // for each row shown.
            Timber.d(Gson().toJson(stop))
            stopCardBinding?.setStop(stop)
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment AppointmentDetailsFragment.
         */
        fun newInstance(traxLoad: Load): AppointmentDetailsFragment {
            // The load is stored in the argument bundle, so it survives fragment recreation and is
            // read back under the same "load" key in onCreate.
            val fragment = AppointmentDetailsFragment()
            val args = Bundle()
            args.putSerializable("load", traxLoad)
            fragment.setArguments(args)
            return fragment
        }
    }
}
