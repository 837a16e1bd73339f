/*
 * Shows a paged list of load summaries for one load type, and opens a load's details when a row is
 * tapped. A spinner on the hosting activity's shared binding picks the type. The spinner or
 * pull-to-refresh calls loadLoads, which fetches a page off the main thread, parses it into
 * loadSummaries and hands it to displayLoads. Scrolling near the end of a full page fetches the
 * next page and appends it to the same list the adapter holds. pageNum, canLoadMore and
 * loadSummaries are shared by the background blocks, the scroll listener and the adapter, while a
 * broadcast receiver registered in onCreateView and unregistered in onDestroy toggles a banner.
 */
package com.jaldazo.freighttracker.ui.loadDashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.trax.LoadController
import com.jaldazo.freighttracker.databinding.FragmentLoadDashboardBinding
import com.jaldazo.freighttracker.databinding.ListItemLoadBinding
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.models.LoadSummary
import com.jaldazo.freighttracker.receivers.OnCompleteApplicationReceiver
import com.jaldazo.freighttracker.ui.MainActivity
import com.jaldazo.freighttracker.ui.loadInformation.LoadInformationActivity
import com.jaldazo.freighttracker.ui.loadInformation.LtlLoadInformationActivity
import com.jaldazo.freighttracker.ui.loadSearch.LoadSearchActivity
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsActions
import com.jaldazo.freighttracker.util.analytics.AnalyticsEvents
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils

import java.util.ArrayList
import java.util.Locale

import okhttp3.Response

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

/**
 * Implements the refresh and app bar offset callbacks itself, so onCreateView and onResume
 * register this instance as the listener.
 */
class LoadDashboardFragment : Fragment(),
        SwipeRefreshLayout.OnRefreshListener,
        AppBarLayout.OnOffsetChangedListener {

    /**
     * Written by the scroll listener on every scroll event and read only there.
     */
    internal var firstVisibleItemPosition: Int = 0
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    /**
     * Last page requested: 0 before any fetch or after a reset, 1 after a first-page fetch, and
     * one higher after each load-more.
     */
    internal var pageNum: Int = 0
    /**
     * Sent as the page size on each request, and used by the scroll listener to tell whether the
     * last page came back full.
     */
    internal var pageSize = 25
    private var adapter: TraxLoadsAdapter? = null
    /**
     * Click handler for the search item added in onCreateOptionsMenu.
     */
    private val loadSearchClickListener = MenuItem.OnMenuItemClickListener {
        val intent = Intent(activity, LoadSearchActivity::class.java)
        activity!!.startActivity(intent)
        true
    }
    /**
     * Captured in onCreateView and dereferenced with !! by loadLoads and its background work.
     */
    private var mActivity: Activity? = null
    /**
     * Set from the arguments in onCreate and replaced on every spinner change. It picks the
     * endpoint in loadLoads and the date header in the adapter.
     */
    private var loadType: LoadSummary.LoadType? = null
    /**
     * Last spinner position acted on, so a repeated selection event for the same position doesn't
     * refetch.
     */
    private var selectedSpinnerPosition = 0
    /**
     * Loads shown so far. A first-page fetch replaces it, a load-more appends to it, and a network
     * failure sets it to null, which stops further paging.
     */
    private var loadSummaries: ArrayList<LoadSummary>? = null
    /**
     * Cleared by the scroll listener when it starts a load-more and set back at the end of every
     * fetch, so scrolling runs only one page request at a time.
     */
    private var canLoadMore = true
    private var prospectBannerReceiver: OnCompleteApplicationReceiver? = null
    lateinit var loadDashboardBinding: FragmentLoadDashboardBinding

    companion object {

        /**
         * Puts the load type into the arguments under the key onCreate reads. A fragment created
         * without these arguments fails in onCreate.
         */
        fun newInstance(loadType: LoadSummary.LoadType): LoadDashboardFragment {
            val fragment = LoadDashboardFragment()
            val args = Bundle()
            args.putSerializable("loadType", loadType)
            fragment.arguments = args
            return fragment
        }
    }

    // region Load Methods
    private fun displayLoads(loadSummaries: ArrayList<LoadSummary>?, isLoadMore: Boolean) {
        // A load-more has already appended to the list the current adapter holds, so only a
        // refresh is needed.
        if (isLoadMore) {
            adapter?.notifyDataSetChanged()
        } else {
            try {
                // A null or empty result shows a no-results message instead of the list adapter.
                if (loadSummaries == null || loadSummaries.isEmpty()) {
                    val emptyAdapter = EmptyRecyclerViewAdapter(
                            activity!!, getString(R.string.no_results_found), R.color.black)
                    loadDashboardBinding.rvLoadList.adapter = emptyAdapter
                } else {
                    // The adapter keeps this list reference, which later appends rely on.
                    adapter = TraxLoadsAdapter(loadSummaries)
                    loadDashboardBinding.rvLoadList.adapter = adapter
                    adapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun showLoadDetails(loadNumber: Int) {
        // Fetches the full load on a background thread. The main thread then opens the LTL or the
        // standard information screen, or shows an error, and dismisses the dialog either way.
        val progressDialog = DesignUtil.CustomProgressDialog(activity!!, "Getting Load Details...")
        var response: Response?
        var load: Load? = null
        progressDialog.show()
        doAsync {
            try {
                response = LoadController.GetLoad(activity!!, loadNumber)
                if (response!!.isSuccessful) {
                    load =
                            Gson().fromJson(OkHttpHelper.getResponseString(response!!), Load::class.java)
                }
            } catch (e: Exception) {
                // Any exception in the fetch or the parse becomes a custom response with code 900
                // and an error message, so the main-thread block still has a response to check.
                response = OkHttpHelper.customResponse(900, "An error has occurred")
            }
            uiThread {
                if (response!!.isSuccessful) {
                    try {
                        val intent: Intent
                        // The rateType comparison ignores case, so "ltl" or "LTL" opens the LTL
                        // screen. Anything else, including a null load or a null rateType, opens
                        // the standard screen.
                        if (load?.rateType.equals("LTL", ignoreCase = true)) {
                            intent = Intent(activity, LtlLoadInformationActivity::class.java)
                        } else
                            intent = Intent(activity, LoadInformationActivity::class.java)
                        var loadJson = Gson().toJson(load)
                        // The load is passed as a JSON string under the "Load" key.
                        intent.putExtra("Load", loadJson)
                        startActivity(intent)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                } else {
                    DesignUtil.showErrorMessage(
                            mActivity!!,
                            "An error occurred while retrieving this load.",
                            loadDashboardBinding.root
                    )
                }
                // Exceptions from dismissing the dialog are swallowed, so they can't escape the
                // main-thread block.
                try {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Fetches one page for the current loadType. With isLoadMore false, page 1 replaces the list;
     * with true, the next page is appended. showProgressDialog chooses a blocking dialog over the
     * swipe spinner as the busy indicator.
     */
    private fun loadLoads(showProgressDialog: Boolean, isLoadMore: Boolean) {
        val progressDialog = DesignUtil.CustomProgressDialog(mActivity!!, "Getting Load List...")
        var response: Response? = null
        var errorCode = ""

        // A fresh load clears the rows from view at once, while a load-more leaves the current
        // rows in place.
        if (!isLoadMore) {
            val emptyAdapter = EmptyRecyclerViewAdapter(activity!!,
                    "Pull to Refresh Loads", R.color.black)
            loadDashboardBinding.rvLoadList.adapter = emptyAdapter
        }
        if (showProgressDialog) {
            progressDialog.show()
        } else {
            val swipe = loadDashboardBinding.swipeRefreshLoadList
            // After a pull-to-refresh the layout is already refreshing, but a scroll-triggered
            // load-more arrives with it idle, so the spinner is turned on here.
            if (!swipe.isRefreshing) {
                swipe.isRefreshing = true
            }
        }
        doAsync {
            try {
                // pageNum changes on the background thread. Example: after page 2, a load-more
                // requests page 3; any fresh load requests page 1.
                pageNum = if (isLoadMore) ++pageNum else 1
                // Only the three base types have endpoints. Any other value, null included,
                // produces a custom 900 response and nothing is parsed.
                when (loadType) {
                    LoadSummary.LoadType.IN_TRANSIT -> {
                        response = LoadController.GetInTransitLoads(mActivity!!, pageNum, pageSize)
                        errorCode = processLoadResponse(response!!, isLoadMore)
                    }
                    LoadSummary.LoadType.TENDERED -> {
                        response = LoadController.GetTenderedLoads(mActivity!!, pageNum, pageSize)
                        errorCode = processLoadResponse(response!!, isLoadMore)
                    }
                    LoadSummary.LoadType.DELIVERED -> {
                        response = LoadController.GetDeliveredLoads(mActivity!!, pageNum, pageSize, null)
                        errorCode = processLoadResponse(response!!, isLoadMore)
                    }
                    else -> {
                        response = OkHttpHelper.customResponse(900, "Invalid Load Type")
                        errorCode = response?.code.toString()
                    }
                }
            } catch (e: Exception) {
                response = OkHttpHelper.customResponse(900, "An error has occurred")
                errorCode = "900"
            }
            uiThread {
                // Re-enabled after every outcome, errors included, so scrolling can request a page
                // again.
                this@LoadDashboardFragment.canLoadMore = true
                if (response!!.isSuccessful) {
                    // By the time this block runs, processLoadResponse has already set the list or
                    // queued the append.
                    displayLoads(loadSummaries, isLoadMore)
                } else {
                    // The check uses the response code itself; the "401" string returned by
                    // processLoadResponse isn't consulted here.
                    if (response!!.code == 401) {
                        Util.launchEndSessionTab(activity!!)
                    } else {
                        // Only a code-900 response whose body mentions an unresolved host counts
                        // as a network failure: the list is dropped and the message is shown.
                        // Other failures just show the placeholder.
                        if (errorCode == "network") {
                            loadSummaries = null
                            val emptyAdapter = EmptyRecyclerViewAdapter(activity!!,
                                    "Pull to Refresh Loads", R.color.black)
                            loadDashboardBinding.rvLoadList.adapter = emptyAdapter
                            DesignUtil.showErrorMessage(activity!!, response!!.message, null)
                        } else {
                            val emptyAdapter = EmptyRecyclerViewAdapter(activity!!,
                                    "Pull to Refresh Loads", R.color.black)
                            loadDashboardBinding.rvLoadList.adapter = emptyAdapter
                        }
                    }
                }

                // Stops whichever indicator was started above, as chosen by showProgressDialog.
                try {
                    if (showProgressDialog) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                    } else {
                        val swipe = loadDashboardBinding.swipeRefreshLoadList
                        if (swipe.isRefreshing) {
                            swipe.isRefreshing = false
                        }
                    }
                } catch (e: Exception) {
                }

                // The banner is only made visible here; only the broadcast receiver hides it.
                if (activity != null) {
                    if (Util.showProspectBanner(activity!!)) {
                        loadDashboardBinding.llBecomeCustomerBanner.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    // Stores the parsed loads and returns the status code, "401", "network" or an empty string
    private fun processLoadResponse(response: Response, isLoadMore: Boolean): String {
        // On success the body is parsed with a TypeToken, because a plain class can't carry the
        // generic element type of the list.
        if (response.isSuccessful) {
            val listType = object : TypeToken<ArrayList<LoadSummary>>() {}.type
            val list =
                    Gson().fromJson<ArrayList<LoadSummary>>(OkHttpHelper.getResponseString(response), listType)

            if (isLoadMore) {
                // Appending works only because the adapter built in displayLoads holds this same
                // ArrayList, so notifyDataSetChanged there shows the new rows. If loadSummaries is
                // null, the fetched page is dropped. The adapter reads the list on the main thread,
                // so the page is added there, ahead of loadLoads' uiThread block.
                mActivity!!.runOnUiThread { loadSummaries?.addAll(list) }
            } else {
                // A first page replaces the reference, and the old adapter keeps the old list
                // until displayLoads builds a new one.
                loadSummaries = list
            }
            // Returns the code as text, for example "200". loadLoads compares this value only with
            // "network".
            return response.code.toString()
        } else {
            if (response.code == 401) {
                return "401"
            } else if (response.code == 900) {
                // Code 900 marks the custom error response, and its text is lowercased before
                // matching, so any casing of "Unable to resolve host" matches. A null body string
                // throws here, and loadLoads' catch turns that into a generic 900.
                if(OkHttpHelper.getResponseString(response)!!.toLowerCase(Locale.US).contains("unable to resolve host")){
                    return "network"
                }
            }
        }
        // All other failures, including 900 responses without that text, return an empty string.
        return ""
    }

    /**
     * isRefresh true means the scroll-triggered load-more, shown with the swipe spinner. false
     * means a fresh first page behind a progress dialog. When offline, only the network dialog is
     * shown and nothing is fetched.
     */
    private fun reloadLoads(isRefresh: Boolean) {
        if (SupportUtils.isNetworkConnected(activity!!)) {
            if (isRefresh) {
                loadLoads(false, true)
            } else {
                loadLoads(true, false)
            }
        } else {
            SupportUtils.showNetworkDialog(activity!!)
        }
    }

    /**
     * Maps a numeric status to a display label, and a status that matches none of the types falls
     * back to "In-Transit". Example: TENDERED.numericType gives "Tendered". The adapter calls this
     * only when the checked-in status setting is on.
     */
    fun getLoadStatus(status: Int) : String{
        var statusString = "In-Transit"
        when(status){
            LoadSummary.LoadType.IN_TRANSIT.numericType -> statusString = "In-Transit"
            LoadSummary.LoadType.IN_TRANSIT_WTL.numericType -> statusString = "In-Transit-WTL"
            LoadSummary.LoadType.IN_TRANSIT_WTUL.numericType -> statusString = "In-Transit-WTUL"
            LoadSummary.LoadType.IN_TRANSIT_UNLOADED.numericType -> statusString = "In-Transit-Unloaded"
            LoadSummary.LoadType.IN_TRANSIT_LOADED.numericType -> statusString = "In-Transit-Loaded"
            LoadSummary.LoadType.IN_TRANSIT.numericType -> statusString = "In-Transit"
            LoadSummary.LoadType.TENDERED.numericType -> statusString = "Tendered"
            LoadSummary.LoadType.DELIVERED.numericType -> statusString = "Delivered"
        }
        return statusString
    }

    // endregion

    // region Lifecycle Methods
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // loadSummaries survives when the fragment outlives its view, so a rebuilt view shows
            // the kept list without fetching again.
            if (loadSummaries != null) {
                displayLoads(loadSummaries, false)
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments are missing or hold no LoadType under "loadType".
        loadType = arguments!!.getSerializable("loadType") as LoadSummary.LoadType
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The item's click goes to loadSearchClickListener. The menu appears only because
        // onCreateView calls setHasOptionsMenu.
        menu.add("Load Search")
                .setIcon(R.drawable.ic_search)
                .setOnMenuItemClickListener(loadSearchClickListener)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        loadDashboardBinding = FragmentLoadDashboardBinding.inflate(inflater, container, false)
        mActivity = activity

        // A view rebuilt without a new fragment drops the receiver of the view before it.
        prospectBannerReceiver?.let { activity!!.unregisterReceiver(it) }
        prospectBannerReceiver = object : OnCompleteApplicationReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Shows or hides the banner on each application-complete broadcast, while
                // loadLoads can only show it.
                if(Util.showProspectBanner(activity!!)){
                    loadDashboardBinding.llBecomeCustomerBanner.visibility = View.VISIBLE
                } else {
                    loadDashboardBinding.llBecomeCustomerBanner.visibility = View.GONE
                }
            }
        }
        var filter = IntentFilter(Util.BROADCAST_APPLICATION_COMPLETE)
        // The receiver is registered on the activity here and unregistered in onDestroy, or above
        // when the view is rebuilt. The calls have to stay paired.
        activity!!.registerReceiver(prospectBannerReceiver, filter)

        // Without this call, onCreateOptionsMenu isn't invoked for this fragment.
        setHasOptionsMenu(true)
        Analytics.sendAnalyticsScreenView(activity, AnalyticsScreens.SCREEN_LOAD_DASHBOARD)

        loadDashboardBinding.swipeRefreshLoadList.setOnRefreshListener(this)
        loadDashboardBinding.swipeRefreshLoadList.setColorSchemeResources(
                R.color.ux_dark_blue,
                R.color.black_30
        )
        val linearLayoutManager = LinearLayoutManager(activity)
        loadDashboardBinding.rvLoadList.layoutManager = linearLayoutManager
        loadDashboardBinding.rvLoadList.itemAnimator = DefaultItemAnimator()
        // Paging trigger: it runs after every scroll and starts at most one load-more at a time.
        loadDashboardBinding.rvLoadList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.itemCount
                firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

                // The 25 here is a literal, not pageSize, so a list shorter than 25 rows never
                // pages.
                if (totalItemCount >= 25 && canLoadMore) {
                    // Near-end test. Example: with 25 items, the first visible at 15 and 6
                    // visible, 21 is at least 20, so the check passes.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 5) {
                        // Only a list whose size is a positive multiple of pageSize asks for more.
                        // Example: 50 rows means page 2 was full, so page 3 is fetched; 38 rows
                        // means page 2 had 13, so paging stops.
                        if (loadSummaries != null && loadSummaries!!.size >= pageSize && loadSummaries!!.size % pageSize == 0) {
                            // Cleared before the request so further scroll events can't start
                            // duplicate fetches; loadLoads sets it back.
                            canLoadMore = false
                            reloadLoads(true)
                        }
                    }
                }
            }
        })

        val spinnerArrayList = ArrayList(resources.getStringArray(R.array.loadDashboardArray).toList())
        val spinnerArrayAdapter = ArrayAdapter<String>(context!!, R.layout.spinner_center_blue, spinnerArrayList)
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_center_blue)
        // The spinner lives on the activity's shared binding, so each new view replaces the
        // spinner's adapter and listener.
        MainActivity.binding.spinnerLoadDashboard.adapter = spinnerArrayAdapter
        // In the listener below, position 1 maps to in-transit.
        MainActivity.binding.spinnerLoadDashboard.setSelection(1)
        MainActivity.binding.spinnerLoadDashboard.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // selectedSpinnerPosition starts at 0, so an event for position 1 differs and
                // starts a load. An event for the position already handled does nothing.
                if (position != selectedSpinnerPosition) {
                    selectedSpinnerPosition = position
                    // Positions 0, 1 and 2 map to tendered, in-transit and delivered; any other
                    // position falls back to in-transit.
                    when (position) {
                        0 -> {
                            loadType = LoadSummary.LoadType.TENDERED
                            Analytics.sendAnalyticsEvent(activity, AnalyticsEvents.EVENT_LOAD_DASHBOARD, AnalyticsActions.TENDERED)
                        }
                        1 -> {
                            loadType = LoadSummary.LoadType.IN_TRANSIT
                            Analytics.sendAnalyticsEvent(activity, AnalyticsEvents.EVENT_LOAD_DASHBOARD, AnalyticsActions.IN_TRANSIT)
                        }
                        2 -> {
                            loadType = LoadSummary.LoadType.DELIVERED
                            Analytics.sendAnalyticsEvent(activity, AnalyticsEvents.EVENT_LOAD_DASHBOARD, AnalyticsActions.DELIVERED)
                        }
                        else -> {
                            loadType = LoadSummary.LoadType.IN_TRANSIT
                            Analytics.sendAnalyticsEvent(activity, AnalyticsEvents.EVENT_LOAD_DASHBOARD, AnalyticsActions.IN_TRANSIT)

                        }
                    }
                    // loadLoads sets pageNum to 1 for a fresh load whatever this value is.
                    pageNum = 0
                    reloadLoads(false)
                }
            }
        }

        loadDashboardBinding.llBecomeCustomerBanner.setOnClickListener{
            Analytics.sendAnalyticsEvent(activity, AnalyticsEvents.EVENT_LOAD_DASHBOARD, AnalyticsActions.CUSTOMER_NOTIFICATION)
            Util.becomeCustomer(activity!!)
        }
        return loadDashboardBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreateView. Unregistering a receiver that isn't
        // registered throws.
        activity!!.unregisterReceiver(prospectBannerReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Removed here and added in onResume, so the app bar reports offsets only while this
        // fragment is resumed.
        MainActivity.binding.appbar.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        MainActivity.binding.appbar.addOnOffsetChangedListener(this)
    }
    // endregion

    // region Event Handlers
    override fun onRefresh() {
        try {
            if (SupportUtils.isNetworkConnected(activity!!)) {
                // Reset before a fresh load; loadLoads then requests page 1 with the swipe
                // spinner.
                pageNum = 0
                loadLoads(false, false)
            } else {
                // The pull already started the spinner, so it is stopped here when nothing will be
                // fetched.
                loadDashboardBinding.swipeRefreshLoadList.isRefreshing = false
                SupportUtils.showNetworkDialog(activity!!)
            }
        } catch (e: Exception) {
            // If the connectivity check throws, the load is attempted anyway.
            loadLoads(false, false)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull-to-refresh is enabled only while the offset is 0, so any collapse of the app bar
        // disables it.
        loadDashboardBinding.swipeRefreshLoadList.isEnabled = verticalOffset == 0
    }
    // endregion

    // region Recyclerview Adapter
    inner class TraxLoadsAdapter(private val traxLoadArrayList: ArrayList<LoadSummary>) : RecyclerView.Adapter<TraxLoadsAdapter.ViewHolder>() {

        /**
         * Each row's click looks up its current adapter position and opens that load's details by
         * poNumber. A position of NO_POSITION (-1) throws on the lookup and is only logged.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_load, parent, false)
            // bind attaches the binding to the root view, which lets onBindViewHolder get it back
            // with DataBindingUtil.getBinding.
            var binding = ListItemLoadBinding.bind(view)

            binding.root.setOnClickListener(View.OnClickListener { v ->
                try {
                    val position = loadDashboardBinding.rvLoadList.getChildAdapterPosition(v)
                    val loadSummary = traxLoadArrayList[position]
                    showLoadDetails(loadSummary.poNumber)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            })
            return ViewHolder(binding.root)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val loadSummary = traxLoadArrayList[position]
            val binding = DataBindingUtil.getBinding<ListItemLoadBinding>(viewHolder.itemView)
            binding?.setLoadSummary(loadSummary)

            // The header follows the fragment's current loadType, not the row's status.
            if (loadType == LoadSummary.LoadType.IN_TRANSIT) {
                binding?.tvDeliveredDateHeader?.text = getString(R.string.delivery)
            } else if (loadType == LoadSummary.LoadType.TENDERED) {
                binding?.tvDeliveredDateHeader?.text = getString(R.string.delivery)
            } else if (loadType == LoadSummary.LoadType.DELIVERED) {
                binding?.tvDeliveredDateHeader?.text = getString(R.string.delivered)
            }
            binding?.tvLoadPoHeader?.text = loadSummary.getVariablePoName()
            binding?.tvLoadVariablePo?.text = loadSummary.getVariablePoNumber()
            binding?.tvLoadVariablePo?.setTypeface(null, Typeface.BOLD)


            // The customer settings are read from shared preferences on every bind. With
            // showCheckedInStatus on, the detailed labels from getLoadStatus are used; otherwise
            // any status other than tendered or delivered shows as in-transit.
            val lmCustomerSettings = SharedPreferencesManager.getLMCustomerSettings(activity!!)
            if(lmCustomerSettings != null && lmCustomerSettings.showCheckedInStatus) {
                binding?.tvLoadStatus?.text = getLoadStatus(loadSummary.status)
            } else{
                if (loadSummary.status == LoadSummary.LoadType.TENDERED.numericType) {
                    binding?.tvLoadStatus?.text = getString(R.string.tendered)
                } else if (loadSummary.status == LoadSummary.LoadType.DELIVERED.numericType) {
                    binding?.tvLoadStatus?.text = getString(R.string.delivered)
                } else {
                    binding?.tvLoadStatus?.text = getString(R.string.in_transit)
                }
            }

            // The color has only three cases: tendered, delivered, and every other status,
            // including the in-transit variants, in ux_green.
            if (loadSummary.status == LoadSummary.LoadType.TENDERED.numericType) {
                binding?.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.ux_orange))
            } else if (loadSummary.status == LoadSummary.LoadType.DELIVERED.numericType) {
                binding?.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.black_50))
            } else {
                binding?.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.ux_green))
            }
        }

        override fun getItemCount(): Int {
            // Counts the shared list, so rows appended by a load-more appear after
            // notifyDataSetChanged.
            return traxLoadArrayList.size
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)
    }
    // endregion
}
