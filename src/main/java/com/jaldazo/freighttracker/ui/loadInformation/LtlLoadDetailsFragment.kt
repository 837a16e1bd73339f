/*
 * Shows one LTL load: a colored status label, a map of its stops, latest location and check calls,
 * and a button that emails a change request to the broker. newInstance puts the Load into the
 * arguments, onCreate reads it back, and onCreateView binds it and sets the status.
 * onActivityCreated makes sure a map child fragment exists; each onResume asks for the map, and
 * onMapReady clears it and calls loadMapPoints, which builds markers on a background thread
 * (geocoding places without coordinates) and then draws them on the UI thread. The change-request
 * path fetches and caches a broker if none is stored, then shows a dialog whose message is sent by
 * sendRequestChangeEmail.
 */
package com.jaldazo.freighttracker.ui.loadInformation

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.location.Geocoder
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.WorkerThread
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.geocode.GeocodeApiController
import com.jaldazo.freighttracker.apis.trax.BrokerController
import com.jaldazo.freighttracker.apis.trax.EmailController
import com.jaldazo.freighttracker.databinding.DialogRequestChangeBinding
import com.jaldazo.freighttracker.databinding.FragmentLtlLoadDetailsBinding
import com.jaldazo.freighttracker.models.Broker
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.models.LoadSummary
import com.jaldazo.freighttracker.models.Location
import com.jaldazo.freighttracker.models.geocode.GeocodeResponse
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.support.support.extensions.isStringLengthCorrect

import java.util.Locale

import okhttp3.Response

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

/**
 * Implements OnMapReadyCallback so that getMapAsync in onResume hands the map back to onMapReady
 * on this same instance.
 */
class LtlLoadDetailsFragment : Fragment(), OnMapReadyCallback {

    /**
     * Set once in onCreate from the arguments, then read by the binding, by the map-building code
     * and by the change-request dialog.
     */
    private var load: Load? = null
    /**
     * Null until onMapReady runs; markers, camera moves and listeners are all applied through safe
     * calls, so nothing is drawn before the map arrives.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Recreated on every loadMapPoints run; each included position widens the area the camera is
     * later fitted to.
     */
    private var boundsBuilder: LatLngBounds.Builder? = null
    /**
     * Filled in onActivityCreated, either with the existing child fragment or a new one, and used
     * by onResume to request the map.
     */
    private var mapFragment: SupportMapFragment? = null

    /**
     * Looks up the map child fragment first, so a recreated fragment reuses the one the child
     * manager restored instead of adding a second map into R.id.details_map.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Check if fragment is already attached
        mapFragment = this.childFragmentManager.findFragmentById(R.id.details_map) as SupportMapFragment?

        // If fragment is not already attached
        if(mapFragment == null) {
            // A new SupportMapFragment is only created when none is attached; the replace puts it
            // in the details_map container.
            mapFragment = SupportMapFragment.newInstance()
            val transaction = this.childFragmentManager.beginTransaction()
            transaction.replace(R.id.details_map, mapFragment!!)
            transaction.commit()
        }
    }

    /**
     * The arguments must hold a Load under "traxLoad", as newInstance stores it; without it the !!
     * or the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Get Load Object
        load = arguments!!.getSerializable("traxLoad") as Load
        SharedPreferencesManager.getLMCustomerSettings(activity!!)
    }

    /**
     * The binding is written to the companion field, so every later use of binding in this class
     * refers to the view inflated here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLtlLoadDetailsBinding.inflate(inflater, container, false)
        Analytics.sendAnalyticsScreenView(activity, AnalyticsScreens.SCREEN_LOAD_DETAILS)
        setHasOptionsMenu(false)
        binding.load = load

        //Determine load status text and color
        when(load?.status) {
            LoadSummary.LoadType.IN_TRANSIT.numericType-> {
                binding.tvLoadStatus.text = getString(R.string.in_transit)
                binding.tvLoadStatus.setTextColor(ContextCompat.getColor(context!!, R.color.ux_green))
            }
            LoadSummary.LoadType.IN_TRANSIT_WTL.numericType-> {
                binding.tvLoadStatus.text = getString(R.string.in_transit_WTL)
                binding.tvLoadStatus.setTextColor(ContextCompat.getColor(context!!, R.color.ux_green))
            }
            LoadSummary.LoadType.IN_TRANSIT_LOADED.numericType-> {
                binding.tvLoadStatus.text = getString(R.string.in_transit_loaded)
                binding.tvLoadStatus.setTextColor(ContextCompat.getColor(context!!, R.color.ux_green))
            }
            LoadSummary.LoadType.IN_TRANSIT_WTUL.numericType-> {
                binding.tvLoadStatus.text = getString(R.string.in_transit_WTUL)
                binding.tvLoadStatus.setTextColor(ContextCompat.getColor(context!!, R.color.ux_green))
            }
            LoadSummary.LoadType.IN_TRANSIT_UNLOADED.numericType-> {
                binding.tvLoadStatus.text = getString(R.string.in_transit_unloaded)
                binding.tvLoadStatus.setTextColor(ContextCompat.getColor(context!!, R.color.ux_green))
            }
            LoadSummary.LoadType.TENDERED.numericType-> {
                binding.tvLoadStatus.text = getString(R.string.tendered)
                binding.tvLoadStatus.setTextColor(ContextCompat.getColor(context!!, R.color.ux_orange))
            }
            LoadSummary.LoadType.DELIVERED.numericType-> {
                binding.tvLoadStatus.text = getString(R.string.delivered)
                binding.tvLoadStatus.setTextColor(ContextCompat.getColor(context!!, R.color.black_50))
                // INVISIBLE hides the button for delivered loads but keeps the space it takes in
                // the layout.
                binding.btnLtlRequestChange.visibility = View.INVISIBLE
            }
        }

        // A cached broker leads straight to the dialog. Without one, the broker is fetched first,
        // and fetchBrokerInfo opens the dialog itself when the fetch succeeds; with no network,
        // only the network dialog appears.
        binding.btnLtlRequestChange.setOnClickListener {
            if (SharedPreferencesManager.getBroker(activity) == null) {
                if (SupportUtils.isNetworkConnected(activity!!)) {
                    fetchBrokerInfo()
                } else {
                    SupportUtils.showNetworkDialog(activity!!)
                }
            } else {
                showRequestChangeDialog()
            }
        }

        return binding.root
    }

    /**
     * Gets all stops from load and adds markers to the google map also determines color of marker based on stop type
     * Finally adds info windows that show when the marker is tapped
     */
    private fun loadMapPoints() {
        // The progress dialog stays up until the UI-thread block at the end of the background work
        // dismisses it.
        val progressDialog = DesignUtil.CustomProgressDialog(this.activity!!, "Generating Map Points...")
        progressDialog.show()
        // Assigned on the background thread and read in the uiThread block, which iterates it with
        // !!.
        var markerList: ArrayList<MarkerOptions>? = null

        // Runs off the main thread because toLatLng can block on Geocoder or on a network
        // geocoding call.
        doAsync {
            try {
                Timber.d(Gson().toJson(load))
                boundsBuilder = LatLngBounds.Builder()
                markerList = ArrayList()

                //Add Stops Marker
                if (load != null) {
                    // Stops are walked in list order, and a stop whose location cannot be resolved
                    // is skipped entirely: it gets no marker and is not added to the bounds.
                    if (load?.stops!!.isNotEmpty()) {
                        for (stop in load!!.stops) {
                            val markerOptions = MarkerOptions()
                            val convertedLatLng = toLatLng(stop.shed.location)

                            if (convertedLatLng != null) {
                                markerOptions.position(convertedLatLng)
                                val stopTypeLowerCase = stop.stopType.description.lowercase(Locale.US)

                                // Pick types match on "contains" and drop types on exact equality.
                                // For stops [pick, pick, drop, drop], index 0 gets the navy pick
                                // icon, index 1 the additional-pick icon, index 2 the
                                // additional-drop icon and index 3 the black drop icon. A type
                                // matching neither keeps the default marker, but still gets a
                                // title and widens the bounds.
                                if (stopTypeLowerCase.contains("pick", true)) {
                                    // The position is found with indexOf, which compares by
                                    // equality and returns the first matching stop.
                                    if (load!!.stops.indexOf(stop) == 0) {
                                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_pick_navy))
                                    }
                                    else {
                                        markerOptions.icon(createMarkerIcon(activity!!, R.drawable.ic_marker_additional_pick))
                                    }
                                }
                                else if (stop.stopType.description.equals("drop", ignoreCase = true)) {
                                    if(load!!.stops.indexOf(stop) == load!!.stops.size - 1)  {
                                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_drop_black))
                                    }
                                    else {
                                        markerOptions.icon(createMarkerIcon(activity!!, R.drawable.ic_marker_additional_drop))
                                    }
                                }

                                markerOptions.title(stop.mapAnnotation)
                                boundsBuilder?.include(convertedLatLng)
                                markerList?.add(markerOptions)
                            }
                        }
                    }
                }

                //Add most recent location marker if load is not tendered or delivered
                if (load?.status != LoadSummary.LoadType.TENDERED.numericType && load?.status != LoadSummary.LoadType.DELIVERED.numericType) {
                    val mostRecentOption = MarkerOptions()
                    val mostRecentLatLng = toLatLng(load!!.mostRecentLocation)

                    if (mostRecentLatLng != null) {
                        mostRecentOption.position(mostRecentLatLng)
                        mostRecentOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_recent_location))
                        mostRecentOption.title(load!!.mostRecentLocationString)
                        boundsBuilder?.include(mostRecentLatLng)
                        markerList?.add(mostRecentOption)
                    }
                }

                //Add check calls
                if (load != null) {
                    if (load?.checkCalls!!.isNotEmpty()) {
                        for (call in load!!.checkCalls) {
                            // A check call whose latitude equals the latest location's latitude is
                            // skipped, so it does not stack on the latest-location marker; only
                            // latitude is compared.
                            if (call.location.latitude != load?.mostRecentLocation!!.latitude) {
                                // Check-call markers get no title, so the click listener set below
                                // consumes taps on them and no info window opens.
                                val checkCallOption = MarkerOptions()
                                val checkCallLatLng = toLatLng(call.location)

                                if (checkCallLatLng != null) {
                                    checkCallOption.position(checkCallLatLng)
                                    checkCallOption.icon(createMarkerIcon(activity!!, R.drawable.ic_marker_check_call))
                                    boundsBuilder?.include(checkCallLatLng)
                                    markerList?.add(checkCallOption)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            // Map objects may only be touched on the main thread, so markers, the camera and the
            // listeners are all applied here.
            uiThread {
                try {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                } catch (ignored: Exception) {
                }

                for (markerOption in markerList!!) {
                    googleMap?.addMarker(markerOption)
                }

                try {
                    // LatLngBounds.Builder.build throws when no point was included. The catch
                    // below then skips the camera move, the info-window adapter and the click
                    // listener.
                    val builtBounds = boundsBuilder?.build()
                    // The bounds are padded by 65dp, converted to pixels, so edge markers are not
                    // drawn flush against the map border.
                    val cu = CameraUpdateFactory.newLatLngBounds(builtBounds, SupportUtils.getPixelsFromDip(activity!!, 65f))
                    googleMap?.animateCamera(cu)

                    googleMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                        // Returning null keeps the map's default window frame and fills it with
                        // getInfoContents.
                        override fun getInfoWindow(marker: Marker): View? {
                            return null
                        }

                        // The content is a vertical layout holding just the marker title in bold
                        // black.
                        override fun getInfoContents(marker: Marker): View {
                            val info = LinearLayout(activity)
                            info.orientation = LinearLayout.VERTICAL

                            val title = TextView(activity)
                            title.setTextColor(Color.BLACK)
                            title.gravity = Gravity.START
                            title.setTypeface(null, Typeface.BOLD)
                            title.text = marker.title

                            info.addView(title)

                            return info
                        }
                    })

                    // Clicks on markers without a title are consumed so no info window opens
                    googleMap?.setOnMarkerClickListener { marker -> marker?.title.isNullOrEmpty() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Creates a marker with a custom shape from a vector asset
     * @param context for getting drawable from context
     * @param vectorResId resource id of the vector image asset
     */
    private fun createMarkerIcon(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Converts a Location to a LatLng - Attempts to use geocoder if no lat/long present
     */
    private fun toLatLng(location: Location): LatLng? {
        if (location.latitude > 0) {
            return LatLng(location.latitude.toDouble(), location.longitude.toDouble())
        } else {
            var cityState = location.cityState

            // Append the zip code to the city and state
            if (location.postalCode.isNotEmpty()) {
                cityState += ", ${location.postalCode}"
            }

            // Geocoder is tried first unless an earlier failure set the companion flag.
            val geocoder = Geocoder(activity)
            val geocodedLatLng: LatLng?

            if (!geocoderUnavailable) {
                try {
                    // Only the first match is used. An empty result makes result[0] throw, and
                    // that exception does not match the unavailable messages, so null is returned.
                    val result = geocoder.getFromLocationName(cityState, 1)
                    geocodedLatLng = LatLng(result[0].latitude.toFloat().toDouble(), result[0].longitude.toFloat().toDouble())
                } catch (e: Exception) {
                    Timber.e("Geocoder failed ${e.message}")
                    // A "service is not available" or timeout failure sets the process-wide flag,
                    // so this and every later lookup, in any instance, goes straight to the
                    // geocoding API.
                    if (e.message!!.lowercase(Locale.US).contains("service is not available") || e.message!!.lowercase(Locale.US).contains("timed out")) {
                        geocoderUnavailable = true
                        return geocodeToLatLng(cityState)
                    } else {
                        return null
                    }
                }
            } else {
                geocodedLatLng = geocodeToLatLng(cityState)
            }

            return geocodedLatLng
        }
    }

    /**
     * Used as a backup for when Geocoder is unavailable
     */
    @WorkerThread
    private fun geocodeToLatLng(cityState: String): LatLng? {
        try {
            val geocodeResponse = GeocodeApiController.geocodeAddress(activity!!, cityState)
            if (geocodeResponse.isSuccessful) {
                val geocodeClass = Gson().fromJson(OkHttpHelper.getResponseString(geocodeResponse), GeocodeResponse::class.java)
                return LatLng(
                        geocodeClass.results!![0].geometry.location.lat!!.toDouble(),
                        geocodeClass.results!![0].geometry.location.lng!!.toDouble()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Displays dialog to request for changes on the Load
     */
    private fun showRequestChangeDialog() {
        val builder = AlertDialog.Builder(activity!!)
        val view = DataBindingUtil.inflate<DialogRequestChangeBinding>(LayoutInflater.from(context), R.layout.dialog_request_change, null, false)
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        builder.setView(view.root)
        builder.setCustomTitle(null)
        view.tvRequestChangeTo.text = SharedPreferencesManager.getBroker(activity)!!.email

        if (Util.getEmailAddress(activity!!).isNotEmpty()) {
            view.tvRequestChangeFrom.text = Util.getEmailAddress(activity!!)
        }

        view.tvRequestChangeSubject.text = getString(R.string.change_request_subject, load!!.poNumber.toString())
        // On Submit, the message must pass isStringLengthCorrect(1, 500) before sending. The
        // keyboard is hidden and the dialog closed after every press, whether or not a send
        // started; the send itself reports its result later.
        builder.setPositiveButton("Submit") { dialog: DialogInterface, _ ->
            if (SupportUtils.isNetworkConnected(activity!!)) {
                if (view.etRequestChangeMessage.text.toString().isStringLengthCorrect(1, 500)) {
                    activity!!.window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    sendRequestChangeEmail(dialog, view.etRequestChangeMessage.text.toString(), load!!.poNumber)
                } else {
                    DesignUtil.showErrorMessage(activity!!, "Please enter a message", binding.root)
                }
            } else {
                DesignUtil.showErrorMessage(activity!!, "Unable to connect to the network", binding.root)
            }
            imm.hideSoftInputFromWindow(view.etRequestChangeMessage.windowToken, 0)
            Util.hideKeyboard(activity)
            dialog.dismiss()
        }

        builder.setNegativeButton("Cancel") { dialog: DialogInterface, _ ->
            imm.hideSoftInputFromWindow(view.etRequestChangeMessage.windowToken, 0)
            Util.hideKeyboard(activity)
            dialog.dismiss() }
        builder.setCancelable(true)
        val dialog = builder.show()

        // The IME "Go" action repeats the Submit checks. It returns false, so the event is not
        // reported as handled.
        view.etRequestChangeMessage.setOnEditorActionListener { textView, keyCode, _ ->
            if (keyCode == EditorInfo.IME_ACTION_GO) {
                if (SupportUtils.isNetworkConnected(activity!!)) {
                    if (view.etRequestChangeMessage.text.toString().isStringLengthCorrect(1, 500)) {
                        sendRequestChangeEmail(dialog, view.etRequestChangeMessage.text.toString(), load!!.poNumber)
                    } else {
                        DesignUtil.showErrorMessage(activity!!, "Please enter a message", binding.root)
                    }
                } else {
                    DesignUtil.showErrorMessage(activity!!, "Unable to connect to the network", binding.root)
                }

                imm.hideSoftInputFromWindow(textView.windowToken, 0)
                Util.hideKeyboard(activity)
                dialog.dismiss()
            }
            false
        }
    }

    /**
     * Sends a change request email to the broker associated with the Load or Trax Client Services
     * @param dialog           - The displayed dialog
     * @param message          - The change request message
     * @param poNumber         - The load's PO Number
     */
    private fun sendRequestChangeEmail(dialog: DialogInterface, message: String, poNumber: Int) {
        var emailResponse: Response? = null
        var responseCode: String? = null
        val broker = SharedPreferencesManager.getBroker(activity)!!
        val brokerEmail = broker.email
        val progressDlg = DesignUtil.CustomProgressDialog(activity!!, "Sending Email...")
        progressDlg.show()

        doAsync {
            try {
                emailResponse = EmailController.PostRequestChangeEmail(activity!!, brokerEmail, poNumber, message)
                responseCode = emailResponse!!.code.toString()
            } catch (e: Exception) {
                // "900" starts with neither "2" nor "5", so the generic error branch is taken and
                // emailResponse is never dereferenced.
                responseCode = "900"
            }

            uiThread {
                if (!responseCode!!.startsWith("2")) {
                    if (responseCode!!.startsWith("5")) {
                        DesignUtil.showErrorMessage(activity!!, emailResponse!!.message, binding.root)
                    } else  {
                        DesignUtil.showErrorMessage(activity!!, "An error has occurred, please try again", binding.root)
                    }
                } else {
                    dialog.dismiss()
                    Toast.makeText(context, "Email Sent Successfully", Toast.LENGTH_SHORT).show()
                }

                try {
                    if (progressDlg.isShowing) {
                        progressDlg.dismiss()
                    }
                } catch (ignored: Exception) {}
            }
        }
    }

    /**
     * Called after each getMapAsync in onResume, so it also runs again when the fragment returns
     * to the foreground.
     */
    override fun onMapReady(map: GoogleMap) {
        map.uiSettings.isZoomControlsEnabled = true
        map.uiSettings.isZoomGesturesEnabled = true
        googleMap = map
        // Each resume draws the points again, so those drawn before are cleared first.
        map.clear()
        loadMapPoints()
    }

    override fun onResume() {
        super.onResume()
        // The map is requested on every resume, which makes onMapReady redraw every point.
        mapFragment?.getMapAsync(this)
    }

    /**
     * Fetches and stores the broker, falling back to client services, then shows the request change dialog
     */
    private fun fetchBrokerInfo() {
        val progressDlg = DesignUtil.CustomProgressDialog(activity!!, "Getting Broker Information...")
        progressDlg.show()
        var response: Response? = null
        var brokerInfo: Broker? = null

        doAsync {
            try {
                response = BrokerController.GetBrokerInformation(activity!!)
                if (response!!.isSuccessful) {
                    brokerInfo = Gson().fromJson(OkHttpHelper.getResponseString(response!!), Broker::class.java)
                    SharedPreferencesManager.setBroker(activity, brokerInfo)
                } else {
                    // The fallback broker is written to shared preferences just like a fetched
                    // one, so later change requests go to this address until the stored broker
                    // changes.
                    brokerInfo = Broker().apply {firstName = "Client Services"
                        phoneExt = 2
                        cellPhone = ""
                        email = "client-services@mail.example"
                    }
                    SharedPreferencesManager.setBroker(activity, brokerInfo)
                }
            } catch (e: Exception) {
                Timber.e(e)
                response = OkHttpHelper.customResponse(900, "An error has occurred")
            }
            uiThread {
                if (response!!.isSuccessful) {
                    showRequestChangeDialog()
                } else {
                    if (response!!.code == 401) {
                        Util.launchEndSessionTab(activity!!)
                    }
                }

                try {
                    if (progressDlg.isShowing) {
                        progressDlg.dismiss()
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * binding is a single static field shared by every instance. Each onCreateView overwrites it,
     * and reading it before the first inflate throws, because it is lateinit.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var binding: FragmentLtlLoadDetailsBinding

        /**
         * Lives in the companion, so once set it stays true for the rest of the process and
         * applies to every instance.
         */
        private var geocoderUnavailable = false

        /**
         * Stores the load under "traxLoad", the key onCreate reads back; Load must be Serializable
         * for putSerializable.
         */
        fun newInstance(traxLoad: Load): LtlLoadDetailsFragment {
            val loadDetailsFragment = LtlLoadDetailsFragment()
            val args = Bundle()
            args.putSerializable("traxLoad", traxLoad)
            loadDetailsFragment.arguments = args
            return loadDetailsFragment
        }
    }

}
