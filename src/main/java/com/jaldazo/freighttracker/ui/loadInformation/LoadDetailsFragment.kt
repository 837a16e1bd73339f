/*
 * Shows the details of one load and a map of its route. The load arrives as a serialized argument
 * and is read in onCreate. Customer settings, when present, decide the status label and colour and
 * whether the rate row is shown. A child map fragment is added if missing, and each onResume
 * requests the map. The map callback clears it and calls loadMapPoints, which builds markers for
 * stops, the latest position and check calls on a background thread, geocoding when needed, then
 * adds them and fits the camera on the UI thread.
 */
package com.jaldazo.freighttracker.ui.loadInformation

import android.content.Context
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
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.WorkerThread
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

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
import com.jaldazo.freighttracker.databinding.FragmentLoadDetailsBinding
import com.jaldazo.freighttracker.models.LMCustomerSettings
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.models.LoadSummary.LoadType
import com.jaldazo.freighttracker.models.Location
import com.jaldazo.freighttracker.models.geocode.GeocodeResponse
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils

import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

/**
 * Registered as the map callback in onResume, so onMapReady runs after every resume, not just
 * once.
 */
class LoadDetailsFragment : Fragment(), OnMapReadyCallback {

    /**
     * Set in onCreate from the fragment arguments; read by the binding, the status mapping and the
     * background marker builder.
     */
    private var traxLoad: Load? = null
    /**
     * May be null; then the status mapping falls back to tendered, delivered or in transit, and
     * the rate row stays visible.
     */
    private var customerSettings: LMCustomerSettings? = null
    private var mapFragment: SupportMapFragment? = null
    private var map: GoogleMap? = null
    /**
     * Replaced on each loadMapPoints run and filled on the background thread, then built on the UI
     * thread only when at least one marker was collected.
     */
    private var boundsBuilder: LatLngBounds.Builder? = null
    /**
     * Becomes true once the platform geocoder reports the service unavailable or a timeout, and is
     * never reset, so every later lookup in this fragment goes straight to the HTTP geocode API.
     */
    private var useApiGeocoder = false

    companion object {
        /**
         * The key "traxLoad" must match the one read in onCreate, and Load must be Serializable
         * for putSerializable.
         */
        fun newInstance(traxLoad: Load): LoadDetailsFragment {
            val loadDetailsFragment = LoadDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable("traxLoad", traxLoad)
            loadDetailsFragment.arguments = bundle
            return loadDetailsFragment
        }
    }

    override fun onActivityCreated(savedInstance: Bundle?) {
        super.onActivityCreated(savedInstance)
        val transaction: FragmentTransaction?
        val fragmentManager = childFragmentManager
        // Reuses a map fragment already in the child manager, for example one restored after
        // recreation, so a second one is not stacked into the same container.
        mapFragment = fragmentManager.findFragmentById(R.id.details_map) as SupportMapFragment?
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            transaction = fragmentManager.beginTransaction()
            // Only commits the fragment; the map itself is requested later in onResume through
            // getMapAsync.
            transaction.replace(R.id.details_map, mapFragment!!)
                    .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the fragment to be created through newInstance; without arguments the !!
        // throws.
        traxLoad = arguments!!.getSerializable("traxLoad") as Load
        customerSettings = SharedPreferencesManager.getLMCustomerSettings(activity!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        val binding = FragmentLoadDetailsBinding.inflate(inflater, container, false)

        // Records the screen view each time the view is created.
        Analytics.sendAnalyticsScreenView(activity, AnalyticsScreens.SCREEN_LOAD_DETAILS)
        setHasOptionsMenu(false)

        // Hands the load to the layout's data binding expressions.
        binding.load = traxLoad

        if (customerSettings != null){
            // With checked-in status on, each in-transit substatus gets its own green label,
            // tendered is orange and delivered is grey; any other status leaves the label as the
            // layout set it.
            if (customerSettings!!.showCheckedInStatus) {
                if (traxLoad!!.status == LoadType.IN_TRANSIT.numericType) {
                    binding.tvLoadStatus?.text = getString(R.string.in_transit)
                    binding.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.ux_green))
                } else if (traxLoad!!.status == LoadType.IN_TRANSIT_WTL.numericType) {
                    binding.tvLoadStatus?.text = getString(R.string.in_transit_WTL)
                    binding.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.ux_green))
                } else if (traxLoad!!.status == LoadType.IN_TRANSIT_LOADED.numericType) {
                    binding.tvLoadStatus?.text = getString(R.string.in_transit_loaded)
                    binding.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.ux_green))
                } else if (traxLoad!!.status == LoadType.IN_TRANSIT_WTUL.numericType) {
                    binding.tvLoadStatus?.text = getString(R.string.in_transit_WTUL)
                    binding.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.ux_green))
                } else if (traxLoad!!.status == LoadType.IN_TRANSIT_UNLOADED.numericType) {
                    binding.tvLoadStatus?.text = getString(R.string.in_transit_unloaded)
                    binding.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.ux_green))
                } else if (traxLoad!!.status == LoadType.TENDERED.numericType) {
                    binding.tvLoadStatus?.text = getString(R.string.tendered)
                    binding.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.ux_orange))
                } else if (traxLoad!!.status == LoadType.DELIVERED.numericType) {
                    binding.tvLoadStatus?.text = getString(R.string.delivered)
                    binding.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.black_50))
                }
            } else {
                // Without checked-in status, only tendered and delivered are told apart, and every
                // other status, including the substatuses, reads as in transit.
                if (traxLoad!!.status == LoadType.TENDERED.numericType) {
                    binding.tvLoadStatus?.text = getString(R.string.tendered)
                    binding.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.ux_orange))
                } else if (traxLoad!!.status == LoadType.DELIVERED.numericType) {
                    binding.tvLoadStatus?.text = getString(R.string.delivered)
                    binding.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.black_50))
                } else {
                    binding.tvLoadStatus?.text = getString(R.string.in_transit)
                    binding.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.ux_green))
                }
            }
            // Hides the rate row only when settings exist and disable the accessorial report.
            if (!customerSettings!!.accessorialReport){
                binding.llRate?.visibility = View.GONE
            }
        } else {
            // Same fallback mapping as above, used when no settings were stored.
            if (traxLoad!!.status == LoadType.TENDERED.numericType) {
                binding.tvLoadStatus?.text = getString(R.string.tendered)
                binding.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.ux_orange))
            } else if (traxLoad!!.status == LoadType.DELIVERED.numericType) {
                binding.tvLoadStatus?.text = getString(R.string.delivered)
                binding.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.black_50))
            } else {
                binding.tvLoadStatus?.text = getString(R.string.in_transit)
                binding.tvLoadStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.ux_green))
            }
        }

        return binding.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isZoomControlsEnabled = true
        googleMap.uiSettings.isZoomGesturesEnabled = true
        map = googleMap
        // Each resume draws the points again, so those drawn before are cleared first.
        googleMap.clear()

        loadMapPoints()
    }

    fun loadMapPoints() {
        // Shown before the background work starts and dismissed in the uiThread block once the
        // markers are ready.
        val progressDialog = DesignUtil.CustomProgressDialog(activity!!, "Generating Map Points...")
        // Assigned in the background block and read in the uiThread block, so it is shared between
        // both lambdas.
        var markerOptionsContainer: ArrayList<MarkerOptions>? = null

        progressDialog.show()

        // Geocoding blocks on I/O, so marker building runs off the main thread. Any exception is
        // logged, and the markers gathered up to that point are still shown.
        doAsync {
            try {
                Timber.d(Gson().toJson(traxLoad))
                boundsBuilder = LatLngBounds.Builder()
                markerOptionsContainer = ArrayList()

                traxLoad?.let {
                    if (it.stops.isNotEmpty()) {
                        for (stop in it.stops) {
                            val markerOptions = MarkerOptions()
                            val latLng = locationToLatLng(stop.shed.location)

                            // Stops whose location cannot be resolved get no marker and do not
                            // widen the camera bounds.
                            if (latLng != null) {
                                markerOptions.position(latLng)

                                // Any stop type containing "pick" counts as a pickup, while a drop
                                // must equal "drop". Other types keep the default marker icon.
                                // Example: stops Pick, Drop, Drop give the navy pick icon, the
                                // additional drop icon, then the black drop icon.
                                if (stop.stopType.description.toLowerCase(Locale.US)
                                                .contains("pick", ignoreCase = true)) {
                                    // indexOf returns the first stop equal to this one, so
                                    // position is decided by equality rather than by loop order.
                                    if (it.stops.indexOf(stop) == 0) {
                                        markerOptions.icon(BitmapDescriptorFactory
                                                .fromResource(R.drawable.ic_marker_pick_navy))
                                    } else {
                                        markerOptions.icon(createMarkerIcon(activity!!, R.drawable.ic_marker_additional_pick))
                                    }
                                } else if (stop.stopType.description.equals("drop", ignoreCase = true)) {
                                    if (it.stops.indexOf(stop) == it.stops.size - 1) {
                                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_drop_black))
                                    } else {
                                        markerOptions.icon(createMarkerIcon(activity!!, R.drawable.ic_marker_additional_drop))
                                    }
                                }

                                // The title feeds the info window adapter and decides whether a
                                // marker click is consumed.
                                markerOptions.title(stop.mapAnnotation)
                                boundsBuilder?.include(latLng)
                                markerOptionsContainer?.add(markerOptions)
                            }
                        }
                    }
                }


                traxLoad.let {
                    // The latest-position marker is drawn only while the load is neither tendered
                    // nor delivered.
                    if (it?.status == LoadType.TENDERED.numericType || traxLoad?.status == LoadType.DELIVERED.numericType) {

                    } else {
                        val markerOptions = MarkerOptions()
                        val latLng = locationToLatLng(traxLoad!!.mostRecentLocation)

                        if (latLng != null) {
                            markerOptions.position(latLng)

                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_recent_location))
                            markerOptions.title(traxLoad!!.mostRecentLocationString)
                            boundsBuilder?.include(latLng)
                            markerOptionsContainer?.add(markerOptions)
                        }
                    }
                }

                traxLoad?.let {
                    if (it.checkCalls.isNotEmpty()) {
                        for (checkCall in it.checkCalls) {
                            // Only check calls whose status code equals "C " (trailing space
                            // included, any case) are plotted.
                            if (checkCall.statusCode.equals("C ", ignoreCase = true)) {
                                // Compares only the latitude, so a check call at the same latitude
                                // as the latest position is skipped to avoid stacking two markers.
                                if (checkCall.location.latitude == traxLoad?.mostRecentLocation!!.latitude)
                                    continue
                                val markerOptions = MarkerOptions()
                                val latLng = locationToLatLng(checkCall.location)

                                if (latLng != null) {
                                    markerOptions.position(latLng)
                                    // Check call markers get no title, so the click listener below
                                    // consumes their clicks.
                                    markerOptions.icon(createMarkerIcon(activity!!, R.drawable.ic_marker_check_call))

                                    boundsBuilder?.include(latLng)
                                    markerOptionsContainer?.add(markerOptions)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            uiThread {
                try {
                    // Any failure while dismissing is ignored so the markers are still added
                    // afterwards.
                    if (progressDialog.isShowing)
                        progressDialog.dismiss()
                } catch (ex: Exception) {
                }

                markerOptionsContainer!!.forEach { map?.addMarker(it) }

                try {
                    // LatLngBounds.Builder cannot build with no points, so an empty result shows a
                    // toast instead of moving the camera.
                    if (markerOptionsContainer!!.isNotEmpty()) {
                        val latLngBounds = boundsBuilder?.build()
                        // Fits every collected point, with 65 dp of padding converted to pixels.
                        val cu = CameraUpdateFactory.newLatLngBounds(latLngBounds, SupportUtils.getPixelsFromDip(activity!!, 65f))
                        map?.animateCamera(cu)

                        // getInfoWindow returns null, so the map keeps its default frame and fills
                        // it with the view from getInfoContents, a bold black title.
                        map?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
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

                            override fun getInfoWindow(arg0: Marker): View? {
                                return null
                            }

                        })

                        // Markers without a title consume the click so no empty info window opens
                        map?.setOnMarkerClickListener { marker -> marker?.title.isNullOrEmpty() }
                    } else {
                        Toast.makeText(activity, "An error occurred while displaying the map", Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs on the background thread because geocoding blocks. A positive latitude is taken as
     * already known. Any other value, zero or negative, is geocoded from city and state plus
     * postal code. Example: cityState "Dallas, TX" with postal code "75201" is looked up as
     * "Dallas, TX, 75201".
     */
    fun locationToLatLng(location: Location): LatLng? {
        if (location.latitude > 0) {
            return LatLng(location.latitude.toDouble(), location.longitude.toDouble())
        } else {
            var cityState = location.cityState
            if (location.postalCode.isNotEmpty())
                cityState += ", " + location.postalCode
            var latLng: LatLng?
            val geocoder = Geocoder(activity)
            // After the first service failure or timeout, the platform geocoder is skipped for the
            // rest of this fragment's life.
            if (useApiGeocoder) {
                latLng = geocodeWithApi(cityState)
            } else {
                try {
                    // Asks for at most one result. An empty list makes addresses[0] throw, which
                    // lands in the catch below.
                    val addresses = geocoder.getFromLocationName(cityState, 1)
                    val lat = addresses[0].latitude.toFloat()
                    val lng = addresses[0].longitude.toFloat()
                    latLng = LatLng(lat.toDouble(), lng.toDouble())
                } catch (e: Exception) {
                    Timber.e("Geocoder failed " + e.message)
                    // Only service-unavailable and timeout messages switch to the API; any other
                    // failure returns null, and that point is left off the map.
                    if (e.message!!.toLowerCase(Locale.US).contains("service is not available") || e.message!!.toLowerCase(Locale.US).contains("timed out")) {
                        useApiGeocoder = true
                        latLng = geocodeWithApi(cityState)
                    } else {
                        return null
                    }
                }

            }
            return latLng
        }
    }

    /**
     * Makes a blocking network call. Returns the first result's coordinates, or null when the
     * response is not successful or anything throws, including an empty result list.
     */
    @WorkerThread
    fun geocodeWithApi(cityState: String): LatLng? {
        try {
            val response = GeocodeApiController.geocodeAddress(activity!!, cityState)
            if (response.isSuccessful) {
                val geocodeResponse = Gson().fromJson<GeocodeResponse>(OkHttpHelper.getResponseString(response), GeocodeResponse::class.java)
                return LatLng(geocodeResponse.results!![0].geometry.location.lat!!.toDouble(), geocodeResponse.results!![0].geometry.location.lng!!.toDouble())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onResume() {
        super.onResume()
        // Requests the map on every resume, which calls onMapReady and redraws all the points.
        mapFragment?.getMapAsync(this)
    }

    /**
     * Draws the drawable onto an ARGB_8888 bitmap at its intrinsic size, so drawables that are not
     * bitmaps, such as vectors, can serve as marker icons. The drawable must have a positive
     * intrinsic width and height, or createBitmap throws.
     */
    fun createMarkerIcon(context: Context, drawableId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, drawableId)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
