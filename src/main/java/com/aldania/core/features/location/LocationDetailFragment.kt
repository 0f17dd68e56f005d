/*
 * Shows locations both as map pins and as a filterable list, with a search field and two check
 * boxes that choose between the two location types. Setup runs in order: onCreate builds the
 * permission launcher and location client, onCreateView the binding, onViewCreated the map
 * fragment, reporting event and initData, and onResume drives the permission and location-services
 * checks. The map only becomes usable in onMapReady, so every map call goes through the nullable
 * googleMap field and does nothing before then. The filter string and the locations field are
 * shared state: onFilterChanged sets the filter, then updateMarkers and applyFilter each take
 * their subset from locations, while reportingEvent collects properties that several methods send.
 */
package com.aldania.core.features.location

import android.Manifest
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentLocationDetailBinding
import com.aldania.core.extension.CustomerRequestPermission
import com.aldania.core.extension.sendReport
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.location.viewmodel.LocationDetailViewModel
import com.aldania.core.features.mrdc.utils.MRDCPermissionUtil
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.provider.ZipCodeDbHelper
import com.aldania.networkcorelib.connections.locations.data.Location
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.location.ui.LocationBoxCheckedChangeListener
import app.location.ui.LocationCameraIdleListener
import app.location.ui.LocationCheckedChangeListener
import app.location.ui.LocationErrorObserver
import app.location.ui.LocationFlagClearRunnable
import app.location.ui.LocationFlagObserver
import app.location.ui.LocationFlagResetRunnable
import app.location.ui.LocationListObserver
import app.location.ui.LocationResultCallback
import app.location.ui.LocationSuccessListener
import app.money.SessionPrefs

class LocationDetailFragment : BaseViewModelFragment<LocationDetailViewModel>(),
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {
    /**
     * Created in onCreate and placed into map_container in onViewCreated; initData asks it for the
     * map every time it runs.
     */
    lateinit var mapFragment: SupportMapFragment
    /**
     * Registered in onCreate because an activity-result launcher must be registered before the
     * fragment is started; launching it later is allowed.
     */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String?>
    /**
     * Stays null until onMapReady receives a map whose view has been laid out, so map calls made
     * before then are skipped.
     */
    @JvmField
    var googleMap: GoogleMap? = null
    var locationClient: FusedLocationProviderClient? = null
    /**
     * Full set from which updateMarkers and applyFilter take their subsets; neither method changes
     * it.
     */
    @JvmField
    var locations: ArrayList<Location>? = null
    var listAdapter: LocationListAdapter? = null
    var autoCompleteAdapter: LocationAutoCompleteCursorAdapter? = null

    var zipCodeDbHelper: ZipCodeDbHelper? = null
    @JvmField
    var binding: FragmentLocationDetailBinding? = null
    /**
     * Three states read by onResume: null launches the permission request, true enables the
     * location layer, and false leads to the rationale check.
     */
    @JvmField
    var locationPermissionGranted: Boolean? = null
    /**
     * Set on the first onResume so that later resumes skip the permission and services checks
     * while it stays true.
     */
    @JvmField
    var permissionRequested = false
    /**
     * When true, the next updateMarkers that draws pins moves the camera to fit them and then
     * clears this flag.
     */
    @JvmField
    var shouldFitBounds = false

    /**
     * Holds "both", "atm" or "retail"; the list and the markers treat any value other than the
     * last two as all locations.
     */
    @JvmField
    var filter = "both"
    @JvmField
    var reportingEvent: LocationDetailReportingEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapFragment = SupportMapFragment()

        requestPermissionLauncher = registerForActivityResult(
        CustomerRequestPermission(), LocationResultCallback(this))

        // Stays null when the fragment has no activity, and the last-location lookup in
        // enableMyLocation is then skipped.
        locationClient = activity?.run {
            LocationServices.getFusedLocationProviderClient(this)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // lifecycleOwner lets LiveData bound in the layout update the views, and fragment and
        // viewModel are exposed to the layout's binding expressions.
        binding = FragmentLocationDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@LocationDetailFragment
            fragment = this@LocationDetailFragment
            viewModel = this@LocationDetailFragment.viewModel
            theme = ThemeProvider.current.value
        }

        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction()
            .replace(R.id.map_container, mapFragment)
            .commit()

        // Created before initData so that the autocomplete callback set up there has an event to
        // record into.
        reportingEvent = LocationDetailReportingEvent()

        initData()
    }

    override fun onViewModelReady() {
        viewModel.locations.observe(this, LocationListObserver(this))
        viewModel.errorMessageId.observe(this, LocationErrorObserver(this))
        viewModel.searchStarted.observe(this, LocationFlagObserver(this))
    }

    /**
     * Runs from onViewCreated and again from enableMyLocation, so each step tolerates repeats: the
     * autocomplete adapter is built once, onMapReady ignores maps after the first, and the
     * recycler is wired once, but the ZipCodeDbHelper is replaced on every call.
     */
    fun initData() {
        binding?.searchField?.apply {
            // Colours the list anchor primary while the search field has focus and white
            // otherwise, falling back to the app's colour resources when no theme is set.
            hasFocusListener = { _,b ->
                val theme: Theme? = ThemeProvider.current.value
                if(b) {
                    binding?.listAnchor?.setBackgroundColor(
                        theme?.getColor(theme?.globalStyle?.color?.primary)
                            ?: ContextCompat.getColor(requireContext(), R.color.primary)
                    )
                } else {
                    binding?.listAnchor?.setBackgroundColor(
                        theme?.getColor(theme?.globalStyle?.color?.white)
                            ?: ContextCompat.getColor(requireContext(), R.color.white)
                    )
                }
            }
        }

        // createDatabaseIfNotExists runs inside apply, before the field is assigned, so the helper
        // is stored only after its database exists.
        zipCodeDbHelper = ZipCodeDbHelper(requireActivity()).apply {
                createDatabaseIfNotExists()
            }

        if(autoCompleteAdapter == null) {
            autoCompleteAdapter = LocationAutoCompleteCursorAdapter(requireContext(), null,
                object: LocationAutoCompleteCursorAdapter.OnConvertToStringListener {
                    // Each time a suggestion cursor is converted to text, the reporting event
                    // records an attempted property.
                    override fun onConvert(cursor: Cursor) {
                        reportingEvent?.addAttemptedProperty(true)
                    }
                }
            )
        }

        binding?.searchField?.apply {
            setAdapter(autoCompleteAdapter)
            clearIconGone = true
            disableClear = true
        }

        // The callback lands in onMapReady, which keeps only the first usable map.
        mapFragment.getMapAsync(this)
        binding?.primaryCheckBox?.setOnCheckedChangeListener(LocationCheckedChangeListener(this))
        binding?.secondaryCheckBox?.setOnCheckedChangeListener(LocationBoxCheckedChangeListener(this))

        // Fills the list from the view model's current value; nothing happens when that value is
        // null or empty.
        showLocationList(viewModel.locations.value)
    }

    override fun onResume() {
        super.onResume()

        if(!permissionRequested) {
            permissionRequested = true

            // Only the unknown state starts a request; a known answer is handled without asking
            // again.
            if (locationPermissionGranted == null) {
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            else if(locationPermissionGranted == true) {
                enableMyLocation()
                SessionPrefs.instance.setDoNotAskAgainLocationAccess(false)

            } else {
                // After a denial, a false rationale answer means the system will not show the
                // dialog again, so that is stored in SessionPrefs. Either way a runnable is posted
                // after 500 ms.
                if(!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    SessionPrefs.instance.setDoNotAskAgainLocationAccess(true)
                    Handler().postDelayed(LocationFlagClearRunnable(this), 500)
                } else {
                    Handler().postDelayed(LocationFlagResetRunnable(this), 500)
                }
            }

            // Independently of the branch above, location services and the actual permission are
            // checked again, and the map's location layer is enabled only when both pass.
            var locationReady = false
            // When location services are off, the permission is not checked at all.
            if (!MRDCPermissionUtil.isLocationEnabled(this)) {
                MRDCPermissionUtil.showAccessErrorDialog(
                    this,
                    12, true
                )
            } else if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                locationReady = true
                SessionPrefs.instance.setDoNotAskAgainLocationAccess(false)
            } else {
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)

                // The error dialog is shown only when a stored do-not-ask-again flag says the
                // request will not reach the user.
                if(SessionPrefs.instance.getDoNotAskAgainLocationAccess()) {
                    MRDCPermissionUtil.showAccessErrorDialog(
                        this,
                        12,
                        false
                    )
                }
            }

            if (locationReady)
                enableMyLocation()
        }

        // Reported on every resume, unlike the permission checks above.
        ReportingManager.reportPage(Page(Report.Name.PageView.LOCATIONS))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Setting isMyLocationEnabled throws SecurityException without location permission, so callers
     * reach this only after a granted check or a true locationPermissionGranted. Before the map is
     * ready the map calls are skipped, but the last-location lookup and initData still run.
     */
    fun enableMyLocation() {
        googleMap?.isMyLocationEnabled = true
        googleMap?.uiSettings?.isMyLocationButtonEnabled = true
        googleMap?.setOnMarkerClickListener(this)

        locationClient?.lastLocation?.addOnSuccessListener(LocationSuccessListener(this))

        // initData runs again so that a map that was not ready earlier is requested once more.
        initData()
    }

    override fun onMapReady(newGoogleMap: GoogleMap) {
        // The map view has not been laid out yet
        if(mapFragment.view?.height == 0 && mapFragment.view?.width == 0) {
            // Returning leaves googleMap null, so the next getMapAsync from initData gets another
            // chance.
            return
        }

        if(googleMap == null) {
            googleMap = newGoogleMap
            googleMap?.uiSettings?.isMapToolbarEnabled = false
            googleMap?.uiSettings?.setAllGesturesEnabled(true)
            googleMap?.uiSettings?.isZoomControlsEnabled = true

            // The opening view frames this latitude range of 25.82 to 49.38 and longitude range of
            // -124.39 to -66.94, with 100 px padding.
            val southUsa = LatLng(25.82, -124.39)
            val northUsa = LatLng(49.38, -66.94)

            val usa =  LatLngBounds(southUsa, northUsa)

            // The newLatLngBounds variant with explicit width and height works before layout; if
            // the fragment has no view, the screen size is used instead.
            val width = mapFragment.view?.width ?: resources.displayMetrics.widthPixels
            val height = mapFragment.view?.height ?: resources.displayMetrics.heightPixels

            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(usa, width, height, 100))

            // Set once, together with the map, because this block runs only for the first map.
            googleMap?.setOnCameraIdleListener(LocationCameraIdleListener(this))

        }
    }

    /**
     * Every marker added by updateMarkers carries its Location as tag, which the cast relies on.
     * Returning false keeps the map's default click handling of showing the title and centring the
     * marker.
     */
    override fun onMarkerClick(p0: Marker): Boolean {
        val location: Location = p0.tag as Location
        reportingEvent?.addLocationProperty(location.city)
        reportingEvent?.addLocationNameProperty(location.name)
        reportingEvent?.sendReport()

        return false
    }

    fun toggleListMapView() {
        val listRecycler: RecyclerView = requireView().findViewById(R.id.recycler_location_list)
        // The direction is read from the recycler's visibility. This method changes only the
        // empty-text drawable, the progress flag and the reported view type, not the recycler
        // itself.
        val listVisible = listRecycler.visibility == View.VISIBLE
        if (listVisible) {
            binding?.emptyText?.apply {
                background =
                    requireActivity().getDrawable(R.drawable.ic_account_location_list)
            }

            viewModel.setProgressVisible(true)

            reportingEvent?.addViewProperty(LocationDetailReportingEvent.ViewType.MAPVIEW)

        } else {
            binding?.emptyText?.apply {
                background = requireActivity().getDrawable(R.drawable.ic_account_location_map)
            }
            viewModel.setProgressVisible(false)

            reportingEvent?.addViewProperty(LocationDetailReportingEvent.ViewType.LISTVIEW)
        }
    }

    fun showLocationList(locations: ArrayList<Location>?) {
        if (!locations.isNullOrEmpty()) {

            // On first use the adapter gets a copy of the list passed in, unfiltered (it refills its
            // list in place). Later calls re-filter the locations field instead of this parameter.
            if (listAdapter == null) {
                listAdapter = LocationListAdapter(this, ArrayList(locations))
            } else {
                applyFilter()
            }

            val listRecycler: RecyclerView = requireView().findViewById(R.id.recycler_location_list)
            // Wired only once; later calls refresh only the adapter's contents.
            if (listRecycler.adapter == null) {
                listRecycler.apply {
                    adapter = listAdapter
                    layoutManager = LinearLayoutManager(this@LocationDetailFragment.context, RecyclerView.VERTICAL, false)
                    addItemDecoration(
                        DividerItemDecoration(
                            this@LocationDetailFragment.context,
                            DividerItemDecoration.VERTICAL
                        )
                    )
                }
            }
        }
    }

    /**
     * Always false, so back presses are never consumed here.
     */
    fun isBackHandled() = false

    /** A list row was tapped: the choice is reported and the map, centred on it, is shown. */
    fun onLocationSelected() {
        reportingEvent?.sendReport()
        toggleListMapView()
    }

    /**
     * Example: with only the secondary box checked, the filter becomes "retail" and STORE is
     * reported. With neither box checked, the filter and the reported property keep their previous
     * values, yet the markers and the list are still rebuilt.
     */
    fun onFilterChanged() {

        val atmChecked: Boolean = (binding?.primaryCheckBox?.isChecked?:false)
        val storeChecked: Boolean = (binding?.secondaryCheckBox?.isChecked?:false)

        if (atmChecked && storeChecked) {
            this.reportingEvent?.addFilterProperty(LocationDetailReportingEvent.FilterType.BOTH)
            this.filter = "both"

        } else if (atmChecked) {
            this.reportingEvent?.addFilterProperty(LocationDetailReportingEvent.FilterType.ATM)
            this.filter = "atm"

        } else if (storeChecked) {
            this.reportingEvent?.addFilterProperty(LocationDetailReportingEvent.FilterType.STORE)
            this.filter = "retail"
        }

        this.updateMarkers()
        this.applyFilter()
    }

    fun updateMarkers() {
        // Clearing first removes every earlier pin, so each call redraws from scratch.
        googleMap?.clear()
        locations?.let { loc ->
            val bounds = LatLngBounds.Builder()

            var markers = ArrayList<Location>()

            if(filter == "atm") {
                markers.addAll(loc.filter{ it.type == "atm" })
            }
            else if(filter == "retail") {
                markers.addAll(loc.filter { it.type == "retail" })
            } else {
                markers.addAll(loc)
            }

            // Because let is inline, this return leaves updateMarkers entirely. An empty selection
            // therefore skips the camera fit and sendReport and leaves the map cleared, and
            // bounds.build is never called on an empty builder.
            if(markers.isEmpty()) {
                return
            }

            // Missing coordinates place the pin at 0.0, 0.0, and that point also enters the
            // bounds.
            markers.forEach { l ->
                val currentLocationPos = LatLng(l.latitude?.toDouble() ?: 0.0,
                    l.longitude?.toDouble() ?: 0.0)

                bounds.include(currentLocationPos)

                // Add a pin on the map for the current location
                val currentLocation = googleMap?.addMarker(
                    MarkerOptions()
                        .position(currentLocationPos)
                )

                // Types other than atm and retail get the ATM icon and the bare name as title.
                when(l.type) {
                    "atm" -> {
                        currentLocation?.apply {
                            title = "ATM ${l.name}"
                            tag = l
                            setIcon(
                                BitmapDescriptorFactory.fromResource(
                                    R.drawable.ic_flex_location_marker_atm
                                )
                            )
                        }
                    }
                    "retail" -> {
                        currentLocation?.apply {
                            title = "Retail ${l.name}"
                            tag = l
                            setIcon(
                                BitmapDescriptorFactory.fromResource(
                                    R.drawable.ic_flex_location_marker_retailer
                                )
                            )
                        }
                    }
                    else -> {
                        currentLocation?.apply{
                            title = l.name
                            tag = l
                            setIcon(
                                BitmapDescriptorFactory.fromResource(
                                    R.drawable.ic_flex_location_marker_atm
                                )
                            )
                        }
                    }
                }
            }

            // The flag is cleared after one fit, so later redraws, for example after a filter
            // change, keep the current camera.
            if(!locations.isNullOrEmpty() && shouldFitBounds) {
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                    bounds.build(), 70
                    )
                )

                shouldFitBounds = false
            }
        }

        // Also runs when locations is null, but not after the empty-selection return above.
        reportingEvent?.sendReport()
    }

    /**
     * For atm or retail, a fresh filtered copy goes to the adapter; otherwise the locations field
     * itself is passed. A null field leaves the adapter untouched. Example: filter "atm" with
     * types atm, retail, atm hands over the two atm entries.
     */
    fun applyFilter() {
        val tempLocations: ArrayList<Location> = ArrayList<Location>()

        locations?.let {loc ->
             when {
                 (filter == "atm") -> {
                     tempLocations.addAll(loc.filter { it.type == "atm" })
                     listAdapter?.apply { updateLocations(tempLocations) }
                 }
                 (filter == "retail") -> {
                     tempLocations.addAll(loc.filter { it.type == "retail" })
                     listAdapter?.apply { updateLocations(tempLocations) }
                 }
                 else -> {
                     listAdapter?.apply { updateLocations(loc) }
                 }
             }
        }
    }

    /**
     * Only the search action starts a search, using the current filter, and it is consumed by
     * returning true; any other action returns false so that default handling runs.
     */
    @JvmField val editorActionListener =
        TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchLocations(reportingEvent, filter)

                return@OnEditorActionListener true
            }
            false
        }
}
