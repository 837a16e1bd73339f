/*
 * Lets the user search loads by PO text from a toolbar search view and shows the results as a
 * paged list. Each search goes through searchLoads and fetchLoadList: the request runs on an anko
 * background thread, and the list is shown in a uiThread block. A fresh search replaces
 * loadSummaries and builds a new TraxLoadsAdapter on it; each further page of 25 is appended to
 * that same list and the adapter is only notified. The scroll listener, the query listener and
 * fetch results share loadSummaries, currentPage and canLoadMore. The search view only exists
 * after onCreateOptionsMenu, which also reruns the last stored query, and paging reads its text.
 */
package com.jaldazo.freighttracker.ui.loadSearch

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.trax.LoadController
import com.jaldazo.freighttracker.databinding.ActivityLoadSearchBinding
import com.jaldazo.freighttracker.databinding.ListItemLoadBinding
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.models.LoadSummary
import com.jaldazo.freighttracker.receivers.OnCompleteApplicationReceiver
import com.jaldazo.freighttracker.ui.loadInformation.LoadInformationActivity
import com.jaldazo.freighttracker.ui.loadInformation.LtlLoadInformationActivity
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsActions
import com.jaldazo.freighttracker.util.analytics.AnalyticsEvents
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils

import java.util.Locale

import okhttp3.Response

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

class LoadSearchActivity : AppCompatActivity() {
    /**
     * Current results. A fresh search replaces it, and paging appends to it. TraxLoadsAdapter
     * holds this same list object, so its size drives both the rows shown and the paging check in
     * onScrolled.
     */
    private var loadSummaries: ArrayList<LoadSummary>? = null
    /**
     * Registered in onCreate and unregistered in onDestroy. It shows or hides the become-customer
     * banner.
     */
    private var completionReceiver: OnCompleteApplicationReceiver? = null
    lateinit var binding: ActivityLoadSearchBinding
    /**
     * Together with the two fields below, recomputed on every onScrolled call and only read inside
     * that call.
     */
    private var firstVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    /**
     * Page number sent to the API. The query listener sets it to 0, a fresh fetch sets it to 1,
     * and each paging fetch adds one.
     */
    private var currentPage = 0
    /**
     * Created only by showLoads when a fresh search returns rows. Paging notifies this adapter
     * rather than replacing it.
     */
    private var loadsAdapter: TraxLoadsAdapter? = null
    private var searchView: SearchView? = null
    /**
     * Kept so onOptionsItemSelected can attach it to the search view again.
     */
    private var queryListener: SearchView.OnQueryTextListener? = null
    /**
     * onScrolled only starts a page while this is true, and it clears the flag when it does. A
     * text change also clears it. The UI block of every fetch result sets it back to true.
     */
    var canLoadMore = true

    // region Show Loads
    /**
     * This method shows the loads list in the recyclerview
     *
     * @param traxLoadArrayList     ArrayList of LoadSummary objects
     * @param search                Search query
     */
    private fun showLoads(traxLoadArrayList: ArrayList<LoadSummary>?, search: String, loadMore: Boolean) {
        // When paging, the new rows are already in the list the adapter holds, so a refresh is
        // enough and the search text goes unused.
        if (loadMore) {
            loadsAdapter?.notifyDataSetChanged()
        } else {
            try {
                // A null or empty result swaps in a placeholder adapter with the no-results text.
                // loadsAdapter keeps its previous value.
                if (traxLoadArrayList == null || traxLoadArrayList.isEmpty()) {
                    val string = getString(R.string.no_results_found)
                    val mEmptyRecyclerViewAdapter = EmptyRecyclerViewAdapter(this, string, R.color.black)
                    binding.fragmentLoadDashboard.rvLoadList.adapter = mEmptyRecyclerViewAdapter
                } else {
                    // The new adapter gets the query so each row can bold the matching part of its
                    // PO. Any exception while setting adapters is swallowed.
                    loadsAdapter = TraxLoadsAdapter(traxLoadArrayList, search)
                    binding.fragmentLoadDashboard.rvLoadList.adapter = loadsAdapter
                    loadsAdapter?.notifyDataSetChanged()
                }
            }catch (e: Exception){}
        }
    }

    // endregion

    // region Retrieve Load Details

    /**
     * Call to our web services to retrieve the load details when a load from the list is clicked
     *
     * @param loadId   load id of load to get details for
     */
    private fun showLoadDetails(loadId: Int) {
        // Shown before the background call and dismissed at the end of the UI block, whatever the
        // outcome.
        val dialog = DesignUtil.CustomProgressDialog(this, "Getting Load Details...")
        var response: Response? = null
        var traxLoad: Load? = null
        dialog.show()
        doAsync {
            try {
                // Runs on the background thread. response and traxLoad are captured vars written
                // here and read in the uiThread block below.
                response = LoadController.GetLoad(this@LoadSearchActivity, loadId)
                if (response!!.isSuccessful) {
                    val loadJson = OkHttpHelper.getResponseString(response!!)
                    // When the HTTP code is not successful, traxLoad stays null and the UI block
                    // takes the error branch.
                    traxLoad = Gson().fromJson(loadJson, Load::class.java)
                }
            } catch (e: Exception) {
                // Any exception is replaced by a response built with code 900, so the UI block
                // always has a response to check.
                response = OkHttpHelper.customResponse(
                    900,
                    "An error has occurred"
                )
            }
            uiThread {
                if (response!!.isSuccessful) {
                    try {
                        val intent: Intent
                        // The comparison ignores case, so "FTL" or "ftl" opens
                        // LoadInformationActivity and any other rate type opens
                        // LtlLoadInformationActivity.
                        if (traxLoad!!.rateType.equals("FTL", true)) {
                            intent = Intent(this@LoadSearchActivity, LoadInformationActivity::class.java)
                        } else{
                            intent = Intent(this@LoadSearchActivity, LtlLoadInformationActivity::class.java)
                        }
                        // The whole Load goes to the next screen as JSON in the "Load" extra.
                        intent.putExtra("Load", Gson().toJson(traxLoad))
                        startActivity(intent)
                    } catch (e: Exception) {
                        // Any exception here is only logged, and no screen opens.
                        Timber.e(e)
                    }

                } else {
                    // Shown for unsuccessful codes, including the response built in the catch
                    // above.
                    DesignUtil.showErrorMessage(
                        this@LoadSearchActivity,
                        "An error occurred while retrieving this load.",
                        binding.root
                    )
                }
                try {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
    // endregion

    // region Retrieve Load List

    /**
     * Call to our web services to retrieve the list of loads matching the search
     *
     * @param search   keyword to query API for returning results
     */
    private fun fetchLoadList(search: String, loadMore: Boolean) {
        // Uses the same dialog pattern as showLoadDetails: shown now, dismissed in the UI block.
        val dialog = DesignUtil.CustomProgressDialog(this, "Getting Load List...")
        var response: Response? = null
        dialog.show()
        doAsync {
            try {
                // The page number is set on the background thread before the request. A fresh
                // search sends page 1; after two paging triggers, pages 2 and then 3 are sent.
                if (loadMore){
                    currentPage += 1
                }
                else{
                    currentPage = 1
                }
                response = LoadController.LoadsSearch(
                    this@LoadSearchActivity,
                    search,
                    currentPage,
                    25
                )
                if (response!!.isSuccessful) {
                    val loadListJson = OkHttpHelper.getResponseString(response!!)
                    // The TypeToken keeps the generic type, so Gson builds a list of LoadSummary
                    // objects rather than raw maps.
                    val typeLoadsArrayList = object : TypeToken<ArrayList<LoadSummary>>() {}.type
                    if(loadMore){
                        // Appends the new page to the existing list instead of replacing it, which
                        // keeps the adapter's reference valid. The adapter reads that list on the
                        // main thread, so the page is added there, ahead of the block below.
                        val nextPage = Gson().fromJson<ArrayList<LoadSummary>>(loadListJson, typeLoadsArrayList)
                        uiThread {
                            for (item in nextPage) {
                                loadSummaries!!.add(item)
                            }
                        }
                    }
                    else{
                        // A fresh search replaces the list reference, and showLoads then builds a
                        // new adapter on it. If the body parses to null, the !! throws and the
                        // catch turns that into the error response.
                        loadSummaries = Gson().fromJson<ArrayList<LoadSummary>>(loadListJson, typeLoadsArrayList)!!
                    }
                }
            } catch (e: Exception) {
                // Any exception from the request or the parsing ends here, so the UI block below
                // sees an error response.
                response = OkHttpHelper.customResponse(
                    900,
                    "An error has occurred"
                )
            }

            uiThread {
                // Reset on every result, success or failure, so scrolling can trigger paging
                // again.
                canLoadMore = true
                if (response!!.isSuccessful) {
                    // show list of loads
                    showLoads(loadSummaries, search, loadMore)
                } else {
                    // Error code associated with re-routing to login page
                    if (response!!.code == 401) {
                        // A 401 ends the session. Other errors show nothing and leave the current
                        // list as it is.
                        Util.launchEndSessionTab(this@LoadSearchActivity)
                    }
                }
                try {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                } catch (e: Exception) {
                }
                // The become-customer banner appears only when the prospect check passes and a
                // search returned at least one load.
                if(Util.showProspectBanner(this@LoadSearchActivity) && !loadSummaries.isNullOrEmpty()){
                    binding.fragmentLoadDashboard.llBecomeCustomerBanner.visibility = View.VISIBLE
                }
                if(search.isNotEmpty()) {
                    // Only non-empty queries are stored. onCreateOptionsMenu runs the stored query
                    // again the next time the menu is built.
                    SharedPreferencesManager.setLastSearchQuery(
                            this@LoadSearchActivity,
                            search
                    )
                }
            }
        }
    }

    // endregion

    private fun hideKeyboardAndClearFocus() {
        // currentFocus is null when no view has focus. In that case only the search view's focus
        // is cleared.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With HIDE_NOT_ALWAYS, the keyboard stays up if the user opened it explicitly.
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        searchView?.clearFocus()
    }

    private fun searchLoads(search: String, loadMore: Boolean){
        try{
            // When offline, a dialog is shown and no request is sent.
            if (SupportUtils.isNetworkConnected(this)) {
                fetchLoadList(search, loadMore)
            } else {
                SupportUtils.showNetworkDialog(this)
            }
        }catch (e: Exception){
            // If the connectivity check itself throws, the fetch goes ahead anyway.
            fetchLoadList(search, loadMore)
        }
    }

    // region Activity Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be set first, because the receiver, the scroll listener and the adapters
        // all reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_load_search)

        Analytics.sendAnalyticsScreenView(this, AnalyticsScreens.SCREEN_LOAD_SEARCH)

        //show or hide the become-customer banner when an application completes
        completionReceiver = object : OnCompleteApplicationReceiver() {
            // Shows the banner when the prospect check passes and results exist, and hides it
            // otherwise, for example after results were cleared.
            override fun onReceive(context: Context, intent: Intent) {
                if(Util.showProspectBanner(this@LoadSearchActivity) && !loadSummaries.isNullOrEmpty()){
                    binding.fragmentLoadDashboard.llBecomeCustomerBanner.visibility = View.VISIBLE
                }
                else{
                    binding.fragmentLoadDashboard.llBecomeCustomerBanner.visibility = View.GONE
                }
            }
        }

        val filter = IntentFilter(Util.BROADCAST_APPLICATION_COMPLETE)
        // Registered here and unregistered in onDestroy, so the two calls pair up over the
        // activity's life.
        registerReceiver(completionReceiver, filter)

        // create the toolbar for the load list
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        // The toolbar shows no text title or subtitle.
        toolbar.title = ""
        toolbar.subtitle = ""
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar!!
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home, which finishes the
        // screen.
        actionBar.setDisplayHomeAsUpEnabled(true)

        // set up the load list
        binding.fragmentLoadDashboard.swipeRefreshLoadList.isEnabled = false
        // Kept in a local so the scroll listener can read child counts and positions from it.
        val linearLayoutManager = LinearLayoutManager(this)
        binding.fragmentLoadDashboard.rvLoadList.layoutManager = linearLayoutManager
        binding.fragmentLoadDashboard.rvLoadList.itemAnimator = DefaultItemAnimator()

        binding.fragmentLoadDashboard.rvLoadList
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // Any drag or fling, meaning any state other than idle, hides the keyboard.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    //if scroll in progress, hide keyboard
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        hideKeyboardAndClearFocus()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    visibleItemCount = linearLayoutManager.childCount
                    totalItemCount = linearLayoutManager.getItemCount()
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                    if(canLoadMore) {
                        // Paging fires when the last visible row is within 5 of the end and the
                        // list size is a non-zero whole multiple of the page size of 25, meaning
                        // the last page came back full. For example, with 25 rows, first visible
                        // 15 and 6 visible, 21 >= 20 triggers page 2, while 37 rows means a short
                        // page arrived and paging stops, and an empty result has no next page.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount - 5 && loadSummaries != null && loadSummaries!!.size >= 25 && loadSummaries!!.size % 25 == 0) {
                            // Cleared before the request, so further onScrolled calls during the
                            // fetch start nothing.
                            canLoadMore = false
                            // Relies on onCreateOptionsMenu having created searchView. The text
                            // currently in the box is used as the query.
                            searchLoads(searchView!!.query.toString(), true)
                        }
                    }
                }
            })
        // Placeholder shown until a query of at least 3 characters is entered.
        val mEmptyRecyclerViewAdapter = EmptyRecyclerViewAdapter(
            this,
            "Enter 3 characters to start searching",
            R.color.black
        )
        binding.fragmentLoadDashboard.rvLoadList.adapter = mEmptyRecyclerViewAdapter

        binding.fragmentLoadDashboard
                .llBecomeCustomerBanner.setOnClickListener {
                // Tapping the banner starts the become-customer flow and records an analytics
                // event.
                Util.becomeCustomer(this)
            Analytics.sendAnalyticsEvent(
                    this,
                    AnalyticsEvents.EVENT_LOAD_SEARCH,
                    AnalyticsActions.CUSTOMER_NOTIFICATION
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.load_search, menu)

        // findItem returns null if the inflated menu lacks the item. Then no search view is
        // created, and no listener or stored query is set up.
        val searchItem: MenuItem? = menu.findItem(R.id.action_search)
        if (searchItem != null) {
            //setting up the searchView;
            searchView = SearchView(supportActionBar!!.getThemedContext())

            MenuItemCompat.setShowAsAction(
                    searchItem,
                    MenuItemCompat.SHOW_AS_ACTION_ALWAYS
            )
            MenuItemCompat.setActionView(searchItem, searchView)

            // These flags stop the keyboard from opening a full-screen extract editor, for example
            // in landscape.
            searchView?.imeOptions = searchView!!.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_FLAG_NO_FULLSCREEN

            // search_src_text is the appcompat SearchView's inner text field.
            val searchPlate: AutoCompleteTextView = searchView!!.findViewById<View>(R.id.search_src_text) as AutoCompleteTextView

            try {

                // use the custom cursor drawable for the search text
                val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                // Reflection sets TextView's private mCursorDrawableRes field to the app's cursor
                // drawable. If the field is missing or inaccessible, the catch also skips the hint
                // and hint colour lines below.
                f.isAccessible = true
                f.set(
                        searchPlate,
                        R.drawable.cursor
                )

                //set hint text and color
                searchPlate.setHint("PO Number")
                searchPlate.setHintTextColor(resources.getColor(R.color.transparent_white))
            } catch (ignored: Exception) {
            }

        }
        if (searchView != null) {
            // Each text change of 3 or more characters starts a fresh search, while submit repeats
            // it. Shorter text only shows the prompt.
            queryListener = object : SearchView.OnQueryTextListener {

                override fun onQueryTextChange(newText: String): Boolean {
                    Timber.v("onQueryTextChange:%s", newText)

                    // re-initialize variables
                    canLoadMore = false

                    //check length of newText and perform search if it is greater than or equal to 3
                    if (newText.length < 3) {
                        // loadSummaries and loadsAdapter stay as they are; only the prompt adapter
                        // is displayed.
                        val mEmptyRecyclerViewAdapter = EmptyRecyclerViewAdapter(
                            this@LoadSearchActivity,
                            "Enter 3 characters to start searching",
                            R.color.black
                        )
                        binding.fragmentLoadDashboard.rvLoadList.adapter = mEmptyRecyclerViewAdapter
                    } else if (newText.length >= 3) {
                        // Typing "ABCD" sends one request for "ABC" and another for "ABCD", each
                        // as page 1.
                        currentPage = 0
                        searchLoads(newText, false)
                    }
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    Timber.v("onQueryTextSubmit:%s", query)
                    // Submit searches the full text as a fresh search, then hides the keyboard.
                    currentPage = 0
                    searchLoads(query, false)
                    hideKeyboardAndClearFocus()
                    return true
                }
            }
            searchView?.setOnQueryTextListener(queryListener)
            // Expands the search view straight away, so the field is ready for typing.
            searchView?.setIconified(false)
            searchView?.setQuery("", false)
            //validation to check if previous search query needs to be set on load search page
            if (!SharedPreferencesManager.getLastSearchQuery(this@LoadSearchActivity)
                        .isNullOrEmpty()
            ) {
                // The listener is attached before this point, so restoring the stored query goes
                // through it as well as through the explicit search below.
                searchView?.setQuery(
                        SharedPreferencesManager.getLastSearchQuery(this@LoadSearchActivity),
                        true
                )
                currentPage = 0
                searchLoads(SharedPreferencesManager.getLastSearchQuery(this@LoadSearchActivity)!!, false)
                hideKeyboardAndClearFocus()
            }
        }
        // The search view and listener are set up before the superclass call, so the menu shows
        // with the search field ready.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Unregisters the receiver registered in onCreate; if registration had never happened,
        // Android would throw here.
        super.onDestroy()
        SupportUtils.hideKeyboard(this)
        unregisterReceiver(completionReceiver)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back finishes the screen. Menu and search keys are consumed and do nothing. Any other
        // key returns false without calling the superclass.
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finish()
                hideKeyboardAndClearFocus()
                true
            }
            KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_SEARCH
            -> true
            else -> false
        }
    }

    /**
     * Home finishes the screen. action_search returns false, so the item is not consumed here. Any
     * other item attaches the query listener again and defers to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            // MARK: Toolbar Button Clicks
            android.R.id.home -> {
                finish()
                hideKeyboardAndClearFocus()
                return true
            }
            R.id.action_search -> {
                hideKeyboardAndClearFocus()
                return false
            }
            else -> {
                searchView?.setOnQueryTextListener(queryListener)
                return super.onOptionsItemSelected(item)
            }
        }

    }
    // endregion

    inner class TraxLoadsAdapter (traxLoadArrayList: ArrayList<LoadSummary>, searchQuery: String) : RecyclerView.Adapter<TraxLoadsAdapter.ViewHolder>() {

        /**
         * On a fresh search this is the same object as loadSummaries, so rows that paging appends
         * appear after notifyDataSetChanged.
         */
        private val mLoads: ArrayList<LoadSummary> = traxLoadArrayList

        /**
         * Lowercased once with Locale.US. Each PO is lowercased the same way, so matching ignores
         * case.
         */
        private val searchQuery: String = searchQuery.toLowerCase(Locale.US)

        // RecyclerView DataSet
        override fun getItemCount(): Int = mLoads.size

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val rowView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.list_item_load, viewGroup, false)
            val binding = ListItemLoadBinding.bind(rowView)
            // The row's position is read from the RecyclerView at click time, because view holders
            // are reused for different rows.
            binding.root.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    try {
                        // getChildAdapterPosition gives -1 for a view with no position. Indexing
                        // with -1 throws, and the exception is caught and logged.
                        val index = this@LoadSearchActivity.binding.fragmentLoadDashboard.rvLoadList.getChildAdapterPosition(v!!)
                        val loadSummary = mLoads[index]
                        // The summary's poNumber is passed as the id for the detail request.
                        showLoadDetails(loadSummary.poNumber)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }

                }

            })
            return ViewHolder(binding.root)
        }

        // RecyclerView ViewHolder
        inner class ViewHolder(rowView: View): RecyclerView.ViewHolder(rowView)

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val traxLoad = mLoads[position]
            /**
             * Returns the binding created by bind in onCreateViewHolder, read back from the row
             * view; hence the null-safe calls.
             */
            val binding = DataBindingUtil.getBinding<ListItemLoadBinding>(viewHolder.itemView)
            binding?.loadSummary = traxLoad

            /**
             * Every in-transit status shows green "in transit". Their date header reads delivered
             * for the loaded and unloaded statuses and delivery for the rest. Tendered shows
             * orange, and delivered shows in the black_50 colour.
             */
            when (traxLoad.status) {
                LoadSummary.LoadType.IN_TRANSIT.numericType -> {
                    binding?.tvLoadStatus?.text = getString(R.string.in_transit)
                    binding?.tvLoadStatus?.setTextColor(ContextCompat.getColor(this@LoadSearchActivity, R.color.ux_green))
                    binding?.tvDeliveredDateHeader?.text = getString(R.string.delivery)
                }

                LoadSummary.LoadType.IN_TRANSIT_WTL.numericType -> {
                    binding?.tvLoadStatus?.text = getString(R.string.in_transit)
                    binding?.tvLoadStatus?.setTextColor(ContextCompat.getColor(this@LoadSearchActivity, R.color.ux_green))
                    binding?.tvDeliveredDateHeader?.text = getString(R.string.delivery)
                }

                LoadSummary.LoadType.IN_TRANSIT_LOADED.numericType -> {
                    binding?.tvLoadStatus?.text = getString(R.string.in_transit)
                    binding?.tvLoadStatus?.setTextColor(ContextCompat.getColor(this@LoadSearchActivity, R.color.ux_green))
                    binding?.tvDeliveredDateHeader?.text = getString(R.string.delivered)
                }

                LoadSummary.LoadType.IN_TRANSIT_WTUL.numericType -> {
                    binding?.tvLoadStatus?.text = getString(R.string.in_transit)
                    binding?.tvLoadStatus?.setTextColor(ContextCompat.getColor(this@LoadSearchActivity, R.color.ux_green))
                    binding?.tvDeliveredDateHeader?.text = getString(R.string.delivery)
                }

                LoadSummary.LoadType.IN_TRANSIT_UNLOADED.numericType -> {
                    binding?.tvLoadStatus?.text = getString(R.string.in_transit)
                    binding?.tvLoadStatus?.setTextColor(ContextCompat.getColor(this@LoadSearchActivity, R.color.ux_green))
                    binding?.tvDeliveredDateHeader?.text = getString(R.string.delivered)
                }

                LoadSummary.LoadType.TENDERED.numericType -> {
                    binding?.tvLoadStatus?.text = getString(R.string.tendered)
                    binding?.tvLoadStatus?.setTextColor(ContextCompat.getColor(this@LoadSearchActivity, R.color.ux_orange))
                    binding?.tvDeliveredDateHeader?.text = getString(R.string.delivery)
                }

                LoadSummary.LoadType.DELIVERED.numericType -> {
                    binding?.tvLoadStatus?.text = getString(R.string.delivered)
                    binding?.tvLoadStatus?.setTextColor(ContextCompat.getColor(this@LoadSearchActivity, R.color.black_50))
                    binding?.tvDeliveredDateHeader?.text = getString(R.string.delivered)
                }
            }

            try {
                // Customer PO is checked first, then poNumberString, then the variable PO; the
                // first field containing the query is shown with the match in bold. For query "12"
                // and customer PO "AB123": index 2, left "AB", bold "12", right "3".
                if (traxLoad.customerPO!!.toLowerCase(Locale.US).contains(searchQuery, false)) {
                    //CustomerPO matches query
                    binding?.tvLoadPoHeader?.text = getString(R.string.customer_po)
                    val fullPoNumber = traxLoad.customerPO
                    // The index comes from the lowercase copy, but the slices come from the
                    // original string, so the displayed PO keeps its case.
                    val matchPoNumber = traxLoad.customerPO!!.toLowerCase(Locale.US).indexOf(searchQuery)
                    val leftString = fullPoNumber!!.substring(0, matchPoNumber)
                    val middleString = "<b>" + fullPoNumber.substring(matchPoNumber, matchPoNumber + searchQuery.length) + "</b>"
                    val rightString = fullPoNumber.substring(matchPoNumber + searchQuery.length)
                    // Html.fromHtml turns the <b> tags into a bold span in the text view.
                    binding?.tvLoadVariablePo?.text = Html.fromHtml(leftString + middleString + rightString)
                } else if (traxLoad.poNumberString!!.toLowerCase(Locale.US).contains(searchQuery, false)) {
                    //MY PO matches query
                    binding?.tvLoadPoHeader?.text = getString(R.string.tql_po)
                    val fullPoNumber = traxLoad.poNumberString
                    val matchPoNumber = traxLoad.poNumberString!!.toLowerCase(Locale.US).indexOf(searchQuery)
                    val leftString = fullPoNumber!!.substring(0, matchPoNumber)
                    val middleString = "<b>" + fullPoNumber.substring(matchPoNumber, matchPoNumber + searchQuery.length) + "</b>"
                    val rightString = fullPoNumber.substring(matchPoNumber + searchQuery.length)
                    binding?.tvLoadVariablePo?.text = Html.fromHtml(leftString + middleString + rightString)
                } else {
                    // Variable PO matches query
                    binding?.tvLoadPoHeader?.text = traxLoad.getVariablePoName()
                    val fullPoNumber = traxLoad.getVariablePoNumber()
                    // If no field contains the query, indexOf gives -1 and substring throws, which
                    // lands in the catch below. A null customerPO or poNumberString reaches the
                    // catch the same way.
                    val matchPoNumber = traxLoad.getVariablePoNumber()!!.toLowerCase(Locale.US).indexOf(searchQuery)
                    val leftString = fullPoNumber!!.substring(0, matchPoNumber)
                    val middleString = "<b>" + fullPoNumber.substring(matchPoNumber, matchPoNumber + searchQuery.length) + "</b>"
                    val rightString = fullPoNumber.substring(matchPoNumber + searchQuery.length)
                    binding?.tvLoadVariablePo?.text = Html.fromHtml(leftString + middleString + rightString)

                }
            } catch (e: Exception) {
                // Fallback: the whole variable PO is shown in bold, and the header keeps whatever
                // this branch or the previous binding set.
                binding?.tvLoadVariablePo?.text = traxLoad.getVariablePoNumber()
                binding?.tvLoadVariablePo?.setTypeface(null, Typeface.BOLD)
            }
        }
    }
}
