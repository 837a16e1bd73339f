/*
 * Shows the user's in-transit loads and recently delivered loads as markers on a Google map, and
 * lets the user narrow them with a spinner and a multi-choice filter dialog. loadLoadList fetches
 * both lists off the UI thread and fills inTransitLoads, deliveredLoads and displayedLoads.
 * showMarkers then groups loads that share a coordinate into one marker, using a numbered icon for
 * groups. Tapping a marker calls loadLoadDetails, which fetches each load in the group and opens
 * ResultsBottomSheetDialog. The map object only exists after onResume has asked for it and
 * onMapReady has stored it, and drawing depends on that.
 */
package com.jaldazo.freighttracker.ui.activeMap

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.WorkerThread
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.geocode.GeocodeApiController
import com.jaldazo.freighttracker.apis.trax.LoadController
import com.jaldazo.freighttracker.databinding.FragmentActiveMapBinding
import com.jaldazo.freighttracker.databinding.ListItemMapResultBinding
import com.jaldazo.freighttracker.models.CheckCall
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.models.LoadSummary
import com.jaldazo.freighttracker.models.Location
import com.jaldazo.freighttracker.models.geocode.GeocodeResponse
import com.jaldazo.freighttracker.ui.MainActivity
import com.jaldazo.freighttracker.ui.loadInformation.LoadInformationActivity
import com.jaldazo.freighttracker.ui.loadInformation.LtlLoadInformationActivity
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import okhttp3.Response
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ActiveMapFragment : Fragment(), OnMapReadyCallback {
    /**
     * Found or created in onActivityCreated; onResume asks it for the map on every resume.
     */
    var mapFragment: SupportMapFragment? = null
    /**
     * Set only by onMapReady; showMarkers dereferences it with !!, so the map must be ready before
     * markers are drawn.
     */
    private var map: GoogleMap? = null
    lateinit var binding: FragmentActiveMapBinding
    /**
     * The list the filter dialog works on. loadLoadList and the spinner each replace it with a
     * fresh list.
     */
    private var displayedLoads: ArrayList<LoadSummary>? = null
    /**
     * Null means no filter has been chosen yet, so the dialog opens with every row checked; OK
     * replaces it with the rows left checked.
     */
    private var selectedLoads: ArrayList<LoadSummary>? = null

    private var mActivity: Activity? = null

    /**
     * Spinner index last acted on; it starts at 0 so the initial setSelection(0) does not redraw.
     */
    private var selectedPosition = 0
    /**
     * Chooses how toLatLng geocodes: true uses the platform Geocoder, false uses the web geocode
     * request.
     */
    var useGeocoder = false

    private var deliveredLoads: ArrayList<LoadSummary>? = ArrayList()
    private var inTransitLoads: ArrayList<LoadSummary>? = ArrayList()

    /**
     * Shown as the filter menu item's title by onPrepareOptionsMenu and rewritten by
     * updateFilterTitle.
     */
    private var filterTitle = "All Loads"

    //Pagination variables
    private var pageSize = 1000

    /**
     * Kept as a field so onCreateOptionsMenu can attach the same listener each time the menu is
     * built.
     */
    private val filterClickListener = MenuItem.OnMenuItemClickListener {
        // Until the first load list is in, there is nothing to pick from.
        displayedLoads?.let { showLoadFilterDialog(it) }
        // Returning true tells the menu the click was handled.
        true
    }

    /**
     * Adds 0.5 before any truncation. For example, 20 dp at density 2.0 gives 40.5f.
     */
    private fun dpToPx(context: Context, dp: Int) = dp * context.resources.displayMetrics.density + 0.5f

    /**
     * Blocking call; it runs from showMarkers' background block.
     */
    private fun toLatLng(location: Location): LatLng? {
        // A positive latitude is used as is. Otherwise the location is geocoded from "cityState,
        // postalCode", for example "Fresno, CA, 93701", or from cityState alone when there is no
        // postal code.
        if (location.latitude > 0) {
            return LatLng(location.latitude.toDouble(), location.longitude.toDouble())
        }
        var geolocation = location.cityState
        if (location.postalCode.isNotEmpty()) {
            geolocation += ", " + location.postalCode
        }

        var latLng: LatLng? = null
        // The platform geocoder is only consulted when useGeocoder is set.
        val gc = Geocoder(activity)
        if (useGeocoder) {
            try {
                val address = gc.getFromLocationName(geolocation, 1)
                // Takes the first of at most one result. An empty result throws, which is caught
                // below.
                latLng = LatLng(address[0].latitude.toFloat().toDouble(), address[0].longitude.toFloat().toDouble())
            } catch (e: Exception) {
                Timber.e(e)
                // On a "service is not available" or "timed out" message, it falls back to the web
                // geocode request. Any other failure gives null, and the caller then skips that
                // marker.
                if (e.message!!.toLowerCase(Locale.US).contains("service is not available") || e.message!!.toLowerCase(Locale.US).contains("timed out")) {
                    useGeocoder = true
                    latLng = geocodeAddress(geolocation)
                } else {
                    return null
                }
            }
        } else {
            latLng = geocodeAddress(geolocation)
        }
        return latLng
    }

    /**
     * Must run off the main thread because it performs a synchronous HTTP call. It returns the
     * first result's coordinate, or null on a non-success response, an empty result list or any
     * exception.
     */
    @WorkerThread
    fun geocodeAddress(address: String): LatLng? {
        try {
            val response = GeocodeApiController.geocodeAddress(activity!!, address)
            if (response.isSuccessful) {
                val geocodeResponse = Gson().fromJson(OkHttpHelper.getResponseString(response), GeocodeResponse::class.java)
                return LatLng(geocodeResponse.results!![0].geometry.location.lat!!.toDouble(), geocodeResponse.results!![0].geometry.location.lng!!.toDouble())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @SuppressLint("SimpleDateFormat")
    private fun loadLoadList(showProgress: Boolean) {
        // mActivity must already be set by onCreateView. The dialog is dismissed on the UI thread
        // once both fetches finish.
        val progress = DesignUtil.CustomProgressDialog(mActivity!!, "Getting Load List...")
        if (showProgress) progress.show()
        inTransitLoads = ArrayList()
        deliveredLoads = ArrayList()
        doAsync {
            // A response that cannot be read (such as a delivery time in another format) ends the
            // fetch: the map still shows the loads gathered before it.
            try {
                // Asks for page 1 only, so at most pageSize in-transit loads are read.
                val inTransitResponse = LoadController.GetInTransitLoads(mActivity!!, 1, pageSize)
                if (inTransitResponse.isSuccessful) {
                    val loadSummaries = Gson().fromJson<ArrayList<LoadSummary>>(OkHttpHelper.getResponseString(inTransitResponse), object : TypeToken<ArrayList<LoadSummary>>() {}.type)
                    for (loadSummary in loadSummaries) {
                        inTransitLoads!!.add(loadSummary)
                    }
                }

                // Delivered loads are fetched after in-transit loads. A failure in either one
                // skips the rest of the block but keeps what was already added.
                val deliveredResponse = LoadController.GetDeliveredLoads(mActivity!!, 1, pageSize, 2)
                if (deliveredResponse.isSuccessful) {
                    val loadSummaries = Gson().fromJson<ArrayList<LoadSummary>>(OkHttpHelper.getResponseString(deliveredResponse), object : TypeToken<ArrayList<LoadSummary>>() {}.type)
                    for (loadSummary in loadSummaries) {
                        // Loads with an empty delivery time are never shown.
                        if (loadSummary.timeDelivered.isNotEmpty()) {
                            // 1000 * 60 * 60 * 24 * 2 = 172,800,000 ms, which is two days before
                            // now.
                            val twoDaysPrior = Calendar.getInstance().timeInMillis - 1000L * 60 * 60 * 24 * 2
                            val twoDaysPriorDate = Date(twoDaysPrior)
                            // Formatting and re-parsing the cutoff truncates it to the minute, so
                            // it compares at the same precision as timeDelivered.
                            val twoDaysPriorFormatted = SimpleDateFormat("MM/dd/yyyy HH:mm").format(twoDaysPriorDate)
                            // If loads are less than 2 days old, add them to our list
                            if (!SimpleDateFormat("MM/dd/yyyy HH:mm").parse(loadSummary.timeDelivered)!!.before(SimpleDateFormat("MM/dd/yyyy HH:mm").parse(twoDaysPriorFormatted))) {
                                deliveredLoads!!.add(loadSummary)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            // In-transit loads come first, then delivered loads; the spinner's "all" case builds
            // the same order.
            val tempArray = ArrayList<LoadSummary>()
            tempArray.addAll(inTransitLoads!!)
            tempArray.addAll(deliveredLoads!!)
            displayedLoads = tempArray
            // Errors while drawing, including a fragment that is no longer attached, are swallowed
            // here.
            uiThread {
                try {
                    if (progress.isShowing) progress.dismiss()
                    showMarkers(displayedLoads!!)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Fetches full load records for the PO numbers of one tapped marker and shows them in a bottom
     * sheet.
     */
    private fun loadLoadDetails(poNumbers: ArrayList<Int>) {
        val progress = DesignUtil.CustomProgressDialog(activity!!, "Getting Load Details...")
        try {
            progress.show()
        } catch (e: Exception) {
        }
        var loads: ArrayList<Load>? = null
        var response: Response? = null

        // With an expired session it only starts a token refresh and closes the progress dialog,
        // so nothing is fetched and the user has to tap the marker again.
        if (!Util.isAuthenticationValid(activity!!)) {
            Util.refreshTokenAsync(activity!!)
            try {
                if (progress.isShowing) progress.dismiss()
            } catch (e: Exception) {
            }
        } else {
            doAsync {
                try {
                    loads = ArrayList()
                    // Loads are fetched one at a time in PO order. Failed responses are skipped,
                    // and an exception stops the loop while keeping the loads already read.
                    for (i in 0 until poNumbers.size) {
                        response = LoadController.GetLoad(activity!!, poNumbers[i])
                        if (response!!.isSuccessful) {
                            loads!!.add(Gson().fromJson(OkHttpHelper.getResponseString(response!!), Load::class.java))
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("An error has occurred: 900")
                }

                // If they don't get checkcalls we need to filter them out here
                val lmCustomerSettings = SharedPreferencesManager.getLMCustomerSettings(activity!!)
                try {
                    for (load in loads!!) {
                        val filteredPoints = ArrayList<CheckCall>()
                        for (checkCall in load.checkCalls) {
                            // When the setting is on, every check call is kept. Otherwise only
                            // check calls whose status code equals "C " (ignoring case) survive.
                            if (lmCustomerSettings != null && lmCustomerSettings.showCheckedInStatus) {
                                filteredPoints.add(checkCall)
                            } else {
                                if (checkCall.statusCode.equals("C ", true)) filteredPoints.add(checkCall)
                            }
                        }
                        load.checkCalls = filteredPoints
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }

                uiThread {
                    // Show dialog of results
                    val sheetDialog = ResultsBottomSheetDialog().newInstance(loads!!)
                    sheetDialog.show(activity!!.supportFragmentManager, "Results")

                    try {
                        if (progress.isShowing) progress.dismiss()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Once our load details are available, we will use them to show map markers
     *
     * @param loads: Array of loads to display map markers for
     */
    private fun showMarkers(loads: ArrayList<LoadSummary>) {
        // Collects every placed marker position so the camera can frame them all at once.
        val builder = LatLngBounds.Builder()
        // markersLists[i] holds the loads behind optionsArray[i]; the two lists are filled in step
        // and paired when markers are added.
        val markersLists = arrayListOf<ArrayList<LoadSummary>>()
        val optionsArray = arrayListOf<MarkerOptions>()
        val progress = DesignUtil.CustomProgressDialog(activity!!, "Generating Map Points...")
        try {
            progress.show()
        } catch (e: Exception) {
        }
        doAsync {
            // Indices already assigned to a marker, so each load appears under exactly one marker.
            val loadDonePins: ArrayList<Int> = arrayListOf()
            // Groups loads with identical most-recent coordinates. For example, with A(1,2),
            // B(3,4) and C(1,2): x=0 groups A and C, x=1 gives B alone, and x=2 finds C already
            // taken and gets skipped.
            for (x in 0 until loads.size) {
                val markers = arrayListOf<LoadSummary>()

                for (j in x until loads.size) {
                    if (j != x) {
                        if (loads[j].mostRecentLocation.latitude == loads[x].mostRecentLocation.latitude && loads[j].mostRecentLocation.longitude == loads[x].mostRecentLocation.longitude) {
                            if (!loadDonePins.contains(j)) {
                                markers.add(loads[j])
                                loadDonePins.add(j)
                            }
                        }
                    } else {
                        if (!loadDonePins.contains(j)) {
                            markers.add(loads[j])
                            loadDonePins.add(j)
                        }
                    }
                }

                // An empty group means load x was already placed in an earlier group.
                if (markers.isEmpty()) continue

                // BUILD MARKER
                val options = MarkerOptions()
                // A group whose location cannot be resolved gets no marker and is left out of the
                // bounds.
                val latLng = toLatLng(markers[0].mostRecentLocation) ?: continue
                options.position(latLng)

                // Check status to change marker if necessary
                if (markers.size > 1) {
                    if (markers[0].status == 2) {
                        // MODIFIED STOP MARKER
                        options.icon(createMarkerIcon(R.drawable.ic_marker_drop_black, markers.size.toString()))
                    } else {
                        // MODIFIED LOCATION MARKER
                        options.icon(createMarkerIcon(R.drawable.ic_marker_recent_location, markers.size.toString()))
                    }
                } else {
                    // NOT MODIFIED AT ALL
                    if (markers[0].status == 2) {
                        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_drop_black))
                    } else {
                        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_recent_location))
                    }
                }

                // Only positions of markers actually added are included, so the bounds match what
                // is drawn.
                builder.include(latLng)
                markersLists.add(markers)
                optionsArray.add(options)
            }

            // DRAW MARKERS ONTO MAP
            uiThread {
                try {
                    if (progress.isShowing) progress.dismiss()
                } catch (e: Exception) {
                }
                // Clearing first makes each call replace, not add to, the previous markers.
                map!!.clear()
                for (i in optionsArray.indices) {
                    val m = map?.addMarker(optionsArray[i])
                    // The tag carries the marker's load group to the click listener.
                    m!!.tag = markersLists[i]
                }

                try {
                    // LatLngBounds.Builder.build throws when nothing was included, so the camera
                    // only moves when at least one marker exists.
                    if (optionsArray.isNotEmpty()) {
                        val bounds = builder.build()
                        // Frames all markers with a 65 dp padding.
                        val upd = CameraUpdateFactory.newLatLngBounds(bounds, SupportUtils.getPixelsFromDip(activity!!, 65f))
                        map?.animateCamera(upd)

                        // Marker click listener for loading info
                        map?.setOnMarkerClickListener { marker ->
                            val markers = marker.tag as ArrayList<LoadSummary>
                            val loadList = arrayListOf<Int>()
                            markers.forEach { loadSummary ->
                                loadList.add(loadSummary.poNumber)
                            }

                            loadLoadDetails(loadList)
                            // Returning false lets the map also run its default marker-click
                            // behaviour.
                            false
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A placeholder `LoadSummary` is inserted at index 0 of the caller's list to back the "All"
     * row. OK, Cancel, Back and a tap outside remove it again.
     */
    private fun showLoadFilterDialog(loads: ArrayList<LoadSummary>) {
        // The list passed in is displayedLoads itself, so the placeholder insertion and removal
        // happen on the shared list.
        try {
            Timber.e(Gson().toJson(loads))
            val allLoadSelection = LoadSummary()
            loads.add(0, allLoadSelection)

            // Row 0 is "All" and each later row i shows loads[i] as lane with "TO" replaced by
            // "-", plus the PO string.
            val loadsArr = arrayOfNulls<CharSequence>(loads.size)
            val selected = BooleanArray(loads.size)
            // Before any filter is chosen, every row starts checked.
            if (selectedLoads == null) {
                selected.fill(true)
                selectedLoads = ArrayList()
            }
            loadsArr[0] = "All"
            for (i in 1 until loads.size) {
                loadsArr[i] = loads[i].lane.replace("TO", "-") + ", " + loads[i].poNumberString
            }
            // Re-checks each row whose PO number matches a previously selected load.
            for (i in 0 until selectedLoads!!.size) {
                for (j in 0 until loads.size) {
                    if (loads[j].poNumber == selectedLoads!![i].poNumber) {
                        selected[j] = true
                    }
                }
            }

            // "All" shows checked only when every load row is checked. For example, with three
            // loads and one unchecked, row 0 ends up false.
            selected[0] = true // All load selection
            if (selected.contains(false)) {
                selected[0] = false
            }

            val builder = AlertDialog.Builder(activity!!)
            builder.setTitle("Select Loads")
            builder.setMultiChoiceItems(loadsArr, selected, LoadSelectionListener(selected, loads))
            // Rows from index 1 onward are read, so the placeholder never enters selectedLoads.
            builder.setPositiveButton("OK") { dialog, _ ->
                selectedLoads = ArrayList()
                try {
                    for (i in 1 until selected.size) {
                        if (selected[i]) selectedLoads!!.add(loads[i])
                    }
                } catch (e: Exception) {
                }
                Timber.e("Selected Loads = " + Gson().toJson(selectedLoads!!.size))
                // Removed before the title update, so loads.size is the real load count.
                loads.removeAt(0)
                showMarkers(selectedLoads!!)
                updateFilterTitle(selectedLoads!!, loads.size)
                dialog.dismiss()
            }

            builder.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                loads.removeAt(0)
                // An empty selection is reset to null, so the next open starts with everything
                // checked.
                if (selectedLoads!!.isEmpty()) selectedLoads = null
            }
            builder.setCancelable(true)
            // Back or a tap outside cancels like the Cancel button.
            builder.setOnCancelListener {
                // Back and outside taps go through this listener rather than the negative button,
                // so the cleanup is repeated here.
                loads.removeAt(0)
                if (selectedLoads!!.isEmpty()) selectedLoads = null
            }

            builder.show()
            SupportUtils.hideKeyboard(mActivity!!)
        } catch (e: Exception) {
        }
    }

    /**
     * size is the number of loads available. For example, 3 selected of 3 gives "All Loads", 1 of
     * 5 gives that load's PO number, 0 gives "None", and 2 of 5 gives "Multiple".
     */
    private fun updateFilterTitle(loads: ArrayList<LoadSummary>, size: Int) {
        filterTitle = if (loads.isEmpty()) {
            "None"
        } else if (loads.size == size) {
            "All Loads"
        } else if (loads.size == 1) {
            loads[0].poNumber.toString()
        } else {
            "Multiple"
        }
        // Rebuilds the menu so onPrepareOptionsMenu shows the new title.
        ActivityCompat.invalidateOptionsMenu(activity)
    }

    /**
     * Draws the marker icon onto a canvas twice its size and adds a bordered white box holding the
     * count text.
     */
    private fun createMarkerIcon(res: Int, text: String): BitmapDescriptor {
        // Copied into a mutable ARGB_8888 bitmap so it can be used with the canvas.
        val bitmap = BitmapFactory.decodeResource(resources, res).copy(Bitmap.Config.ARGB_8888, true)
        val textPaint = Paint()
        val rect = Paint()

        textPaint.style = Paint.Style.FILL
        textPaint.color = Color.BLACK
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = dpToPx(context!!, 20)

        // For a 200x200 icon, the canvas is 400x400 and the icon is drawn at (100,100), which
        // centres it.
        val combined = Bitmap.createBitmap(bitmap.width * 2, bitmap.height * 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(combined)

        // DRAW MARKER ICON ON CANVAS FIRST
        canvas.drawBitmap(bitmap, (bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat(), textPaint)

        // DRAW RECTANGLE BORDER
        rect.style = Paint.Style.STROKE
        rect.color = Color.BLACK
        rect.strokeWidth = 9f
        // The border and the fill share one rectangle. For a 200x200 icon it spans x 250–350 and y
        // 50–150.
        canvas.drawRect(
                (0 + bitmap.width).toFloat() + 50,
                (0 + combined.height.toFloat() / 4) - 50,
                (0 + (combined.width * 0.75f)) + 50,
                (0 + combined.height.toFloat() / 2) - 50, rect)

        // DRAW RECTANGLE
        rect.style = Paint.Style.FILL
        rect.color = Color.WHITE
        // Drawn after the stroke, so the white fill covers the inner half of the 9-pixel border.
        canvas.drawRect(
                (0 + bitmap.width).toFloat() + 50,
                (0 + combined.height.toFloat() / 4) - 50,
                (0 + (combined.width * 0.75f)) + 50,
                (0 + combined.height.toFloat() / 2) - 50, rect)

        // DRAW AMOUNT OF LOADS ON TOP OF RECTANGLE
        canvas.drawText(
                text,
                (0 + bitmap.width) / 2.toFloat() + 50 + ((0 + combined.width) * 0.375f),
                ((0 + combined.height.toFloat() / 4) - 50 + (0 + combined.height.toFloat() / 2) - 50) / 2 + 30,
                textPaint)

        return BitmapDescriptorFactory.fromBitmap(combined)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val childFm = childFragmentManager
        // Reuses a map fragment that already exists in the child manager, so recreation does not
        // add a second one.
        mapFragment = childFm.findFragmentById(R.id.active_map) as SupportMapFragment?
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            childFm.beginTransaction().replace(R.id.active_map, mapFragment!!).commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.loads_filter, menu)
        // The title is set separately, in onPrepareOptionsMenu.
        menu.findItem(R.id.loads_filter_select).setOnMenuItemClickListener(filterClickListener).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Starts the first load fetch and rewires the activity's shared spinner, so that spinner
        // drives this screen while it is shown.
        binding = FragmentActiveMapBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        Analytics.sendAnalyticsScreenView(activity, AnalyticsScreens.SCREEN_ACTIVE_MAP)
        mActivity = activity

        val items = ArrayList(resources.getStringArray(R.array.activeMapArray).toList())
        val adapter = ArrayAdapter(context!!, R.layout.spinner_center_blue, items)
        adapter.setDropDownViewResource(R.layout.spinner_center_blue)
        // The spinner belongs to MainActivity's binding and is replaced on every onCreateView.
        MainActivity.binding.spinnerLoadDashboard.adapter = adapter

        MainActivity.binding.spinnerLoadDashboard.setSelection(0)
        MainActivity.binding.spinnerLoadDashboard.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Reselecting the current position does nothing.
                if (position != selectedPosition) {
                    selectedPosition = position
                    val tempArray = ArrayList<LoadSummary>()
                    // Position 0 shows both lists, 1 shows in-transit only, 2 shows delivered
                    // only, and any other position shows both.
                    when (position) {
                        0 -> {
                            tempArray.addAll(inTransitLoads!!)
                            tempArray.addAll(deliveredLoads!!)
                        }
                        1 -> tempArray.addAll(inTransitLoads!!)
                        2 -> tempArray.addAll(deliveredLoads!!)
                        else -> {
                            tempArray.addAll(inTransitLoads!!)
                            tempArray.addAll(deliveredLoads!!)
                        }
                    }
                    // Show and update map makers
                    selectedLoads = null
                    // Resetting selectedLoads means the next filter dialog starts with every row
                    // checked.
                    displayedLoads = tempArray
                    updateFilterTitle(displayedLoads!!, displayedLoads!!.size)
                    showMarkers(tempArray)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                //DO NOTHING
            }
        }

        // Show and update map makers
        loadLoadList(true)

        // Returns before the fetch completes; markers appear once loadLoadList's background work
        // finishes.
        return binding.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Zoom buttons are hidden and pinch zoom stays available.
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.uiSettings.isZoomGesturesEnabled = true
        map = googleMap
    }

    override fun onPause() {
        super.onPause()
        SupportUtils.hideKeyboard(activity!!)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Show the current filter selection as the menu title
        val filterItem = menu.findItem(R.id.loads_filter_select)
        // The item may be absent, so the title is only set when it is found.
        if (filterItem != null) {
            filterItem.title = filterTitle
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Requests the map each time the fragment resumes; onMapReady then stores it.
        mapFragment?.getMapAsync(this)
    }

    @SuppressLint("ValidFragment")
    class ResultsBottomSheetDialog : BottomSheetDialogFragment() {
        var rvResults: RecyclerView? = null
        var adapter: MapLoadsAdapter? = null

        private val traxLoadsKey = "traxLoads"
        var traxLoads: ArrayList<Load> = ArrayList()

        /**
         * Returns a new sheet rather than configuring the instance it is called on.
         */
        fun newInstance(traxLoads: ArrayList<Load>): ResultsBottomSheetDialog {
            val sheetDialog = ResultsBottomSheetDialog()
            val args = Bundle()
            args.putSerializable(traxLoadsKey, traxLoads)
            sheetDialog.arguments = args
            return sheetDialog
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Reads back the list that newInstance serialized. A sheet created without newInstance
            // has no arguments and fails here.
            traxLoads = (arguments!!.getSerializable(traxLoadsKey) as ArrayList<Load>)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view = inflater.inflate(R.layout.bottom_sheet_map_loads, container, false)
            rvResults = view.findViewById(R.id.rv_map_load_list)

            // Fewer than three rows shrink the list to its content; otherwise it keeps the height
            // given by its layout.
            if (traxLoads.size < 3) {
                rvResults!!.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // Close sheet
            val tvCloseSheet = view.findViewById<TextView>(R.id.tv_close_sheet)
            tvCloseSheet.setOnClickListener {
                dismiss()
            }

            val layoutManager = LinearLayoutManager(activity)
            rvResults!!.layoutManager = layoutManager
            rvResults!!.itemAnimator = DefaultItemAnimator()
            try {
                adapter = MapLoadsAdapter(traxLoads)
                rvResults!!.adapter = adapter
            } catch (e: Exception) {
            }
            return view
        }

        inner class MapLoadsAdapter(private val traxLoadArrayList: ArrayList<Load>) : RecyclerView.Adapter<MapLoadsAdapter.ViewHolder>() {

            override fun getItemCount(): Int {
                return traxLoadArrayList.size
            }

            override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
                val load = traxLoadArrayList[position]
                // Rows are bound by ListItemMapResultBinding.bind in onCreateViewHolder, so
                // getBinding finds that binding on the recycled view.
                val rowBinding: ListItemMapResultBinding? = DataBindingUtil.getBinding(viewHolder.itemView)

                // Reefer load details - hide setBinding.llMapReeferTemp pre-emptively
                rowBinding?.llMapReeferTemp?.visibility = View.GONE
                // Location time - hide setBinding.tvMapRecentLocationTime pre-emptively
                rowBinding?.tvMapRecentLocationTime?.visibility = View.GONE
                // Only the first check call's temperature is shown, and only when it is not empty.
                if (load.trailerId == 1 || load.trailerId == 23 /* Reefer */) {
                    if (load.checkCalls.isNotEmpty()) {
                        val currentReeferTemp = load.checkCalls[0].temperature
                        Timber.e("currentReeferTemp $currentReeferTemp")
                        Timber.e("traxLoad.checkCalls ${Gson().toJson(load.checkCalls)}")
                        if (currentReeferTemp.isNotEmpty()) {
                            rowBinding?.llMapReeferTemp?.visibility = View.VISIBLE
                            rowBinding?.tvReeferTemp?.text = currentReeferTemp + getString(R.string.degrees)
                        }
                    }
                }

                // Load list map row
                rowBinding?.load = load

                // Set setBinding.tvMapLane
                val laneStr = load.stops[0].shed.location.cityState + " - " + load.stops[load.stops.size - 1].shed.location.cityState
                rowBinding?.tvMapLane?.text = laneStr
                // Set setBinding.tvMapPoNumber
                rowBinding?.tvMapPoNumber?.text = load.poNumberString
                // Set setBinding.tvMapMostRecentLocation
                rowBinding?.tvMapMostRecentLocation?.text = load.mostRecentLocation.cityState
                // Show the most recent location time when the customer settings allow it
                val lmCustomerSettings = SharedPreferencesManager.getLMCustomerSettings(activity!!)
                // The time row is shown only when the settings enable check-call times and a
                // location date exists. Its text is set only for loads whose status is not 2.
                if (lmCustomerSettings != null) {
                    if (lmCustomerSettings.checkCallTimes) {
                        if (!load.mostRecentLocation.locationDateTime.isNullOrEmpty()) {
                            rowBinding?.tvMapRecentLocationTime?.visibility = View.VISIBLE
                            if (rowBinding?.load!!.status != 2) {
                                rowBinding?.tvMapRecentLocationTime?.text = load.mostRecentLocation.getFormattedLocationDateTime()
                            }
                        }
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val rowView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_map_result, parent, false)
                val setBinding: ListItemMapResultBinding = ListItemMapResultBinding.bind(rowView)
                setBinding.root.setOnClickListener {
                    try {
                        // The tapped row's position is looked up when the click happens, not
                        // captured when the holder is built, so recycled holders open the right
                        // load.
                        val itemPosition = rvResults!!.getChildAdapterPosition(it)
                        val load = traxLoadArrayList[itemPosition]
                        // FTL and LTL loads open different screens, with the load passed as JSON
                        // under "Load"; any other rate type does nothing.
                        if (load.rateType == "FTL") {
                            val intent = Intent(activity, LoadInformationActivity::class.java)
                            intent.putExtra("Load", Gson().toJson(load))
                            startActivity(intent)
                        } else if (load.rateType == "LTL") {
                            val intent = Intent(activity, LtlLoadInformationActivity::class.java)
                            intent.putExtra("Load", Gson().toJson(load))
                            startActivity(intent)
                        }
                    } catch (e: Exception) {
                        Timber.e(e.message)
                    }

                }
                return ViewHolder(setBinding.root)
            }

            inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)
        }
    }
}
