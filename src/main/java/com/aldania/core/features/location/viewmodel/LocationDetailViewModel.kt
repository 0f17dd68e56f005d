/*
 * Searches locations by postal code or city and exposes the results, errors and view visibility as
 * LiveData. searchLocations reads searchInput and calls fetchLocations, which hands the gateway
 * call to startRequest along with resultState. On success it posts the location list to locations,
 * or an empty list when the list is null; on failure it posts a generic error string id to
 * errorMessageId.
 */
package com.aldania.core.features.location.viewmodel

import android.view.View
import app.shared.network.api.NetworkConstants
import network.gateway.ResultStatus
import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.features.location.LocationDetailReportingEvent
import com.aldania.networkcorelib.connections.locations.LocationsConnection
import com.aldania.networkcorelib.connections.locations.data.Location
import com.aldania.networkcorelib.connections.locations.data.LocationsResponse
import java.util.regex.Matcher
import java.util.regex.Pattern

class LocationDetailViewModel: NetworkCallViewModel() {

    /**
     * Latitude and longitude default to null, and city and postal code default to empty, so a
     * caller sets only the filter it needs; searchLocations always passes SHOW_PROCESSING.
     */
    fun fetchLocations(
            locationType: String,
            latitude: Double? = null,
            longitude: Double? = null,
            city: String = "",
            postalcode: String = "",
            progressType: ProgressType = ProgressType.NONE
    ){
        startRequest(resultState,
                {
                    // Headers are built inside the request block, so each run of the block builds
                    // its own set.
                    val headers = locationsConnection.buildHeaders()
                    locationsConnection.fetch(
                        locationsConnection.gatewayService.getLocations(NetworkConstants.COUNTRY_CODE, headers, "both", latitude, longitude, city, postalcode),
                        LocationsResponse::class.java)
                },
                { event:LocationsResponse ->
                    locations.postValue(event.locations?: ArrayList())
                },
                {
                    errorMessageId.postValue(R.string.generic_error_msg)
                },
                progressType)
    }

    val locationsConnection = LocationsConnection()
    @JvmField val progressVisibility =  MutableLiveData<Int>()
    @JvmField val contentVisibility =  MutableLiveData<Int>()
    @JvmField val searchInput = MutableLiveData<String>()
    val searchStarted = MutableLiveData<Boolean>()
    var resultState = MutableLiveData<ResultStatus>()
    val errorMessageId =  MutableLiveData<Int>()
    val locations =  MutableLiveData<ArrayList<Location>>()

    /**
     * postValue delivers later on the main thread, so right after construction searchInput.value
     * may still be null, and searchLocations would then return early.
     */
    init {
        searchInput.postValue("")
        contentVisibility.postValue(View.VISIBLE)
        progressVisibility.postValue(View.GONE)
    }

    public fun setProgressVisible(value:Boolean){
        if (!value) {
            progressVisibility.postValue(View.GONE)
            contentVisibility.postValue(View.VISIBLE)
        } else {
            progressVisibility.postValue(View.VISIBLE)
            contentVisibility.postValue(View.GONE)
        }
    }

    fun searchLocations(reportingEvent: LocationDetailReportingEvent?, chooseType: String) {
        // A null or blank input ends the search before searchStarted is posted, so no request is
        // made.
        val searchText = searchInput.value ?: return
        if (searchText.isBlank())
            return
        searchStarted.postValue(true)
        val regex: String = "^[0-9]*$"
        val pattern: Pattern = Pattern.compile(regex)
        val matcher: Matcher = pattern.matcher(searchText)
        // For example, "90210" matches the digits-only pattern and is sent as postal code, while
        // "Austin" or "10 Main St" is sent as city.
        if ((searchText.isNotEmpty() && matcher.matches())) {
            fetchLocations(chooseType, postalcode = searchText, progressType = ProgressType.SHOW_PROCESSING)
        } else {
            // Only city searches are recorded on the reporting event.
            reportingEvent?.addLocationProperty(searchText)
            fetchLocations(chooseType, city = searchText, progressType = ProgressType.SHOW_PROCESSING)
        }
    }
}
