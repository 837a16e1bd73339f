/*
 * Handles the click events for a screen that adds or edits one stop of a load request: picking its
 * date, searching for a city and state, clearing that location and applying a recent location.
 * Each handler reads the Stop held in binding.stop, changes it and assigns it back so the bound
 * views refresh. When the activity's intent marks this as a later stop, onDateClick takes the
 * previous stop's date from loadBuilderRequest.stops and stores it in selectedDate, which
 * isValidDate then checks against. The city/state search sends a network query on a background
 * thread once three characters are typed. A row click in the inner suggestions adapter writes the
 * city and state into the stop and dismisses the dialog held in cityStateDialog. Recent stops are
 * kept in recentStops once a fetch returns a list, and the last chosen name is preselected the
 * next time.
 */
package com.jaldazo.freighttracker.ui.loadBuilder

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.trax.LocationController
import com.jaldazo.freighttracker.apis.trax.StopController
import com.jaldazo.freighttracker.databinding.ActivityLbAddEditStopBinding
import com.jaldazo.freighttracker.models.CityStateSearchResult
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.models.Shed
import com.jaldazo.freighttracker.models.Stop
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.DateUtils
import com.jaldazo.support.support.SupportUtils

import java.util.Calendar
import java.util.Date

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Binds one Activity and its generated view binding; loadBuilderRequest is an internal var, and
 * its stops list supplies the earlier stops' dates when the minimum pickable date is set.
 */
class AddEditStopEventBindings(private val mActivity: Activity, private val binding: ActivityLbAddEditStopBinding, internal var loadBuilderRequest: LoadBuilderRequest) {

    /**
     * The picker's year, month and day; the month follows Calendar and is zero-based, so 0 means
     * January.
     */
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0

    /**
     * Kept so a click on a suggestion row, handled in the inner adapter, can close the search
     * dialog.
     */
    private var cityStateDialog: AlertDialog? = null
    /**
     * Shed name of the last recent location applied, used to preselect that entry when the
     * recent-locations dialog opens again.
     */
    private var recentLocationName = ""
    /**
     * Null until a fetch returns a list; after that, taps reuse the cached list instead of
     * fetching again.
     */
    private var recentStops: ArrayList<Stop>? = null
    /**
     * Starts as the current moment. onDateClick replaces it with the previous stop's date for
     * later stops, and isValidDate compares picks against it.
     */
    private var selectedDate: Date = Calendar.getInstance().time

    /**
     * Walks the view tree depth first and makes every TextView black, so the SearchView's inner
     * text views, including its query field, get black text; null views are skipped.
     */
    private fun setTextColorRecursively(view: View?) {
        if (view != null) {
            if (view is TextView) {
                view.setTextColor(Color.BLACK)
            } else if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    setTextColorRecursively(child)
                }
            }
        }
    }

    /**
     * Empty text, a parse exception or a null parse result (thrown by the !!) all fall back to the
     * current moment, so the picker always opens on a real date.
     */
    private fun parseDisplayedDate(displayedDate: String): Calendar {
        return try {
            if (displayedDate.isEmpty()) {
                Calendar.getInstance()
            } else {
                val expectedDate = DateUtils.sdfDisplayedDate.parse(displayedDate)
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = expectedDate!!
                calendar
            }
        } catch (e: Exception) {
            Calendar.getInstance()
        }
    }

    /**
     * Seeds the picker from the date already in etDate, sets a minimum date, then shows the
     * dialog; a picked date is written only if isValidDate accepts it.
     */
    fun onDateClick(view: View) {
        var calendar: Calendar = parseDisplayedDate(binding.etDate.text.toString())
        selectedYear = calendar.get(Calendar.YEAR)
        selectedMonth = calendar.get(Calendar.MONTH)
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
        val dialog: DatePickerDialog = DatePickerDialog(mActivity, R.style.CustomDatePickerDialog, DatePickerDialog.OnDateSetListener { view, year, month, day ->
            selectedYear = year
            selectedMonth = month
            selectedDay = day
            if (isValidDate(mActivity, selectedDay, selectedMonth, selectedYear)) {
                // The month gets +1 because the picker's month is zero-based: month 0 and day 5
                // build "1/5/" plus the year, which is then formatted with the MM/dd/yyyy pattern.
                val selectedDate = "${selectedMonth + 1}/$selectedDay/$selectedYear"
                binding.etDate.setText(DateUtils.getFormattedDateString("MM/dd/yyyy", selectedDate))
                binding.tilDate.isErrorEnabled = false
                val stop = binding.stop!!
                // The same formatted string goes into both the visible field and the bound stop,
                // so they stay in step.
                stop.date = DateUtils.getFormattedDateString("MM/dd/yyyy", selectedDate)
            }
        }, selectedYear, selectedMonth, selectedDay)

        try {
            // A missing IsFirst extra counts as the first stop, which gets today as its minimum.
            val isFirstStop = mActivity.intent.getBooleanExtra("IsFirst", true)
            if (!isFirstStop) {//we need to get the date of the previous stop to set the minimum (can't pick earlier date for second stop then first, or third stop than secon, etc.)
                val stop = binding.stop
                // A stop with no city/state yet takes the last stop in the list; otherwise it
                // reads index StopNumber - 1, so StopNumber 3 reads stops[2], and a missing extra
                // falls back to stops.size, which again gives the last stop.
                val prevStop = if (stop?.formattedCityState.isNullOrEmpty()) {
                    //no location chosen yet, so take the date from the last stop
                    loadBuilderRequest.stops[loadBuilderRequest.stops.size - 1]
                } else {
                    //otherwise take the stop before the given stop number
                    val stopNumber = mActivity.intent.getIntExtra("StopNumber", loadBuilderRequest.stops.size)
                    loadBuilderRequest.stops[stopNumber - 1]
                }
                // Setting selectedDate here also changes what isValidDate compares against. The
                // dialog was already built with the earlier year, month and day, so only minDate
                // below limits the picker.
                selectedDate = DateUtils.sdfDisplayedDate.parse(prevStop.date)
                calendar = Calendar.getInstance()
                calendar.time = selectedDate
                selectedYear = calendar.get(Calendar.YEAR)
                selectedMonth = calendar.get(Calendar.MONTH)
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
                dialog.datePicker.minDate = calendar.timeInMillis
            } else {
                dialog.datePicker.minDate = Calendar.getInstance().timeInMillis
            }
        } catch (ex: Exception) {
            dialog.datePicker.minDate = Calendar.getInstance().timeInMillis
        }
        dialog.show()
    }

    /**
     * The parameters shadow the fields of the same names, and callers pass the fields. Only a day
     * earlier than selectedDate's day in the same month and year is rejected: with selectedDate on
     * day 15, day 10 of that month fails, while day 10 of an earlier month passes this check.
     */
    private fun isValidDate(context: Context, selectedDay: Int, selectedMonth: Int, selectedYear: Int): Boolean {
        var isDateValid = true
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate
        val yearNow: Int = calendar.get(Calendar.YEAR)
        val monthNow: Int = calendar.get(Calendar.MONTH)
        val dayNow: Int = calendar.get(Calendar.DAY_OF_MONTH)
        // On rejection a toast is shown and neither the field nor the stop changes.
        if (selectedDay < dayNow && selectedYear == yearNow && selectedMonth == monthNow) {
            Toast.makeText(context, "Please select a valid date", Toast.LENGTH_LONG).show()
            isDateValid = false
        }
        return isDateValid
    }

    /**
     * Builds a dialog with a SearchView over a suggestions list and opens the keyboard at once;
     * any exception while building it leaves the screen without a dialog.
     */
    @SuppressLint("InflateParams")
    fun onCityStateClick(view: View) {
        try {
            val builder = AlertDialog.Builder(mActivity)
            val inflater = mActivity.layoutInflater
            // Inflated with a null root, as the InflateParams suppression allows, because the
            // AlertDialog supplies the parent.
            val dialogView = inflater.inflate(R.layout.dialog_city_state_search, null)

            val searchCityState = dialogView.findViewById<SearchView>(R.id.search_city_state)!!
            val rvCityStateSuggestions = dialogView.findViewById<RecyclerView>(R.id.rv_city_state_suggestions)!!
            rvCityStateSuggestions.addItemDecoration(DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL))
            rvCityStateSuggestions.layoutManager = LinearLayoutManager(mActivity)
            rvCityStateSuggestions.itemAnimator = DefaultItemAnimator()
            builder.setView(dialogView)

            searchCityState.setIconifiedByDefault(false)
            setTextColorRecursively(searchCityState)

            // The close button clears the query and submits it; returning true replaces
            // SearchView's default close behaviour.
            searchCityState.setOnCloseListener {
                searchCityState.setQuery("", true)
                true
            }

            // One placeholder adapter is reused whenever the query is empty or shorter than three
            // characters.
            val defaultAdapter = EmptyRecyclerViewAdapter(mActivity, "You must enter 3 characters")
            rvCityStateSuggestions.adapter = defaultAdapter

            searchCityState.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                @SuppressLint("Recycle")
                override fun onQueryTextChange(searchQuery: String): Boolean {
                    // One or two characters show the placeholder. Three or more start a request on
                    // every keystroke, and requests can finish out of order.
                    if (searchQuery.isNotEmpty()) {
                        if (searchQuery.length < 3)
                            rvCityStateSuggestions.adapter = defaultAdapter
                        else {
                            // The network call runs on a background thread and every adapter
                            // change goes through uiThread. A failed response changes nothing, so
                            // the previous list stays.
                            doAsync {
                                val noResultsFoundAdapter = EmptyRecyclerViewAdapter(mActivity, "No Search Results Found")
                                val response = LocationController.cityStateSearch(mActivity, searchQuery)
                                if (response.isSuccessful) {
                                    val responseString: String? = OkHttpHelper.getResponseString(response)
                                    if (responseString == null || responseString.isEmpty()) {
                                        uiThread {
                                            rvCityStateSuggestions.adapter = noResultsFoundAdapter
                                        }
                                    } else {
                                        // The anonymous TypeToken subclass keeps the generic
                                        // element type, so Gson builds CityStateSearchResult
                                        // objects rather than plain maps.
                                        val type = object : TypeToken<ArrayList<CityStateSearchResult>>() {}.type
                                        val suggestions: ArrayList<CityStateSearchResult> = Gson().fromJson(responseString, type)
                                        if (suggestions.isNotEmpty()) {
                                            uiThread {
                                                // The query may have been shortened while the
                                                // request was running, so the length is checked
                                                // again on the UI thread before results are shown;
                                                // results for an older query are not shown.
                                                if (searchCityState.query.length < 3) {
                                                    rvCityStateSuggestions.adapter = noResultsFoundAdapter
                                                } else if (searchCityState.query.toString() == searchQuery) {
                                                    // Each result set gets a new adapter, and the
                                                    // RecyclerView is passed in so row clicks can turn a
                                                    // view into a list position.
                                                    val adapter = CityStateSuggestionsAdapter(suggestions, rvCityStateSuggestions)
                                                    rvCityStateSuggestions.adapter = adapter
                                                }
                                            }
                                        } else {
                                            uiThread {
                                                rvCityStateSuggestions.adapter = noResultsFoundAdapter
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        rvCityStateSuggestions.adapter = defaultAdapter
                    }
                    // Returning false leaves SearchView's own handling of text changes in place.
                    return false
                }

                // Submit also returns false, so results come only from text changes.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })

            // Cancel closes the dialog, toggles the keyboard and sets the window so the keyboard
            // stays hidden afterward.
            builder.setNegativeButton("Cancel", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, id: Int) {
                    dialog.dismiss()
                    (mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
                    mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            })
            // Focus is requested before the keyboard is forced open, so typing goes straight into
            // the search field.
            searchCityState.requestFocus()
            val inputMethodManager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

            // show() returns the dialog, which is stored so a row click can dismiss it.
            cityStateDialog = builder.show()
        } catch (ex: Exception) {

        }
    }

    /**
     * The bound stop gets a fresh Shed that keeps only the postal code, which clears city, state
     * and any recent-location data; its type, date and numbers stay. Assigning binding.stop
     * refreshes the bound views.
     */
    fun onCityStateDeleteClick(view: View) {
        try {
            val stop = binding.stop!!
            // The postal code is read before the shed is replaced, because the new Shed's location
            // would no longer hold it.
            val postalCode = stop.shed.location.postalCode
            stop.shed = Shed()
            stop.shed.location.city = ""
            stop.shed.location.state = ""
            stop.shed.location.postalCode = postalCode
            binding.stop = stop
            binding.tilCityState.isErrorEnabled = false
        } catch (ex: Exception) {

        }
    }

    /**
     * An inner class, so row clicks can reach binding, mActivity and cityStateDialog.
     */
    inner class CityStateSuggestionsAdapter(private val suggestionsList: ArrayList<CityStateSearchResult>, private val rvSuggestions: RecyclerView) : RecyclerView.Adapter<CityStateSuggestionsAdapter.ViewHolder>() {
        override fun getItemCount(): Int = suggestionsList.size

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val suggestion = suggestionsList[position]
            // A result with both fields empty shows as a blank row that cannot be clicked. A
            // result with only one field empty is shown and clickable, but the click check below
            // needs both fields, so the click does nothing.
            if (suggestion.city.isEmpty() && suggestion.stateCode.isEmpty()) {
                viewHolder.llRoot.isClickable = false
                viewHolder.llRoot.isFocusable = false
                viewHolder.tvCityState.text = ""
            } else {
                viewHolder.llRoot.isClickable = true
                viewHolder.llRoot.isFocusable = true
                viewHolder.tvCityState.text = suggestion.getCityState()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_basic, parent, false)
            val viewHolder = ViewHolder(itemView)
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    try {
                        // The position is looked up at click time rather than captured here, since
                        // view holders are reused for other positions; a failed lookup throws
                        // inside the try and the click is ignored.
                        val itemPosition = rvSuggestions.getChildAdapterPosition(view)
                        val suggestion = suggestionsList[itemPosition]
                        if (suggestion.city.isNotEmpty() && suggestion.stateCode.isNotEmpty()) {
                            val stop = binding.stop!!
                            // setRecent runs before the location fields are written, so the city,
                            // state, zip and address below are applied after whatever it changes
                            // on the stop.
                            stop.setRecent(Stop())
                            stop.shed.location.city = suggestion.city
                            stop.shed.location.state = suggestion.stateCode
                            // Zip and street address are copied from the text fields so that
                            // values typed but not yet saved survive the view refresh that follows
                            // reassigning binding.stop.
                            stop.shed.location.postalCode = binding.etZip.text.toString()
                            stop.shed.location.streetAddress = binding.etAddress.text.toString()
                            binding.stop = stop

                            binding.tilCityState.isErrorEnabled = false
                            (mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
                            mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                            cityStateDialog?.dismiss()
                        }
                    } catch (ex: Exception) {
                    }
                }
            })
            return viewHolder
        }

        /**
         * Looks up the row's root layout and text view once for each inflated row.
         */
        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
            internal val llRoot: LinearLayout
            internal val tvCityState: TextView

            init {
                llRoot = rowView.findViewById(R.id.ll_basic)
                tvCityState = rowView.findViewById(R.id.tv_basic)
            }
        }
    }

    /**
     * The first tap fetches the list if the device is online and shows the network dialog if not;
     * later taps reuse the cached list.
     */
    fun onUseRecentLocationClick(view: View) {
        try {
            if (recentStops != null) {
                showRecentLocationsDialog()
            } else {
                val isConnected = SupportUtils.isNetworkConnected(mActivity)
                if (isConnected) {
                    loadRecentStops()
                } else {
                    SupportUtils.showNetworkDialog(mActivity)
                }
            }
        } catch (ex: Exception) {

        }
    }


    /**
     * A fetch that throws leaves recentStops null, which shows the "no recent locations" message
     * and lets the next tap try again.
     */
    private fun loadRecentStops() {
        val dialog = DesignUtil.CustomProgressDialog(mActivity, "Getting recent locations...")
        dialog.show()
        doAsync {
            try {
                recentStops = StopController.GetRecentStopsList(mActivity)
            } catch (ex: Exception) {
            }
            uiThread {
                if (recentStops != null) {
                    showRecentLocationsDialog()
                } else {
                    DesignUtil.showInformativeMessage(mActivity, "No recent locations found.", binding.root)
                }
                try {
                    // Dismissal is checked and wrapped so that a dialog which is no longer showing
                    // causes no error.
                    if (dialog.isShowing) dialog.dismiss()
                } catch (ex: Exception) {
                }
            }
        }
    }

    private fun showRecentLocationsDialog() {
        try {
            // An empty list gets the same message as a missing one.
            if (recentStops == null || recentStops!!.size < 1) {
                DesignUtil.showInformativeMessage(mActivity, "No recent locations found.", binding.root)
            } else {
                // names shares its indexes with recentStops, so a checked index picks the matching
                // stop.
                val names = arrayOfNulls<String>(recentStops!!.size)
                for (i in 0 until recentStops!!.size) {
                    names[i] = recentStops!![i].shed.name
                }
                // Holds the checked index shared by the choice listener and the Select button; it
                // defaults to 0.
                var selectedPosition = intArrayOf(0)
                try {
                    val idx = ArrayList<Int>()
                    for (i in recentStops!!.indices) {
                        if (recentStops!![i].shed.name == recentLocationName) {
                            idx.add(i)
                        }
                    }
                    // The last match wins: names matching at indexes 1 and 4 preselect 4, and no
                    // match leaves 0.
                    for (selected in idx) {
                        selectedPosition[0] = selected
                    }
                } catch (ex: Exception) {
                }

                val builder: AlertDialog.Builder = AlertDialog.Builder(mActivity)

                val arrayAdapter = ArrayAdapter(mActivity, R.layout.custom_single_choice_item, names)
                builder.setTitle("Use a Recent Location")
                builder.setSingleChoiceItems(arrayAdapter, selectedPosition[0], DialogInterface.OnClickListener { dialogInterface, i ->
                    selectedPosition[0] = i
                })
                builder.setPositiveButton("Select", object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        // Remembered so the same entry is preselected next time.
                        recentLocationName = names[selectedPosition[0]] as String
                        // Names are compared ignoring case, unlike the exact match used for
                        // preselection, and every match is applied in turn, so with duplicate
                        // names the last matching stop's data is left on the stop.
                        for (recentStop in recentStops!!) {
                            if (recentStop.shed.name.equals(names[selectedPosition[0]], true)) {
                                val stop = binding.stop!!
                                stop.setRecent(recentStop)
                                binding.tilAddress.isErrorEnabled = false
                                binding.tilCityState.isErrorEnabled = false
                                binding.tilZip.isErrorEnabled = false
                                binding.stop = stop
                            }
                        }
                        dialogInterface.dismiss()
                    }
                })
                builder.setNegativeButton("Cancel", DialogInterface.OnClickListener { dialogInterface, i ->
                    dialogInterface.dismiss()
                })
                // Cancel, the back key or a tap outside closes the dialog without changing the
                // stop.
                builder.setCancelable(true)
                builder.show()
            }
        } catch (ex: Exception) {

        }
    }

}
