/*
 * Holds the card tracking request and its outcome for TrackCardFragment. getTrackCardStatus passes
 * NetworkCallViewModel.startRequest the status live data and a request that builds headers and
 * fetches the track-card endpoint. It also passes two callbacks, which store the parsed response
 * or the error response in fields the fragment reads on click. The icon fields are observable, so
 * the fragment can change them and the layout follows.
 */
package com.aldania.core.features.settings

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import network.gateway.ApiResponse
import app.common.network.gateway.Endpoints
import network.gateway.ResultStatus
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.paymentinstrument.PaymentInstrumentConnection
import com.aldania.networkcorelib.connections.paymentinstrument.data.TrackCardResponse

/**
 * A PaymentInstrumentConnection passed in replaces the default one for every request made here.
 */
class TrackCardViewModel(
    val connection: PaymentInstrumentConnection = PaymentInstrumentConnection()
) : NetworkCallViewModel() {

    /**
     * Both fields stay null until the request reports back, and the fragment's cancel click treats
     * null as not delivered with no error.
     */
    @JvmField var trackCardResponse: TrackCardResponse? = null
    @JvmField var deliveryInfo: ApiResponse? = null

    var trackStatusLiveData: MutableLiveData<ResultStatus> = MutableLiveData()

    @JvmField var airlinesIconRes: ObservableField<Int> = ObservableField(R.drawable.ic_flex_track_card_transaction_airlines)
    /**
     * Starts as the unselected print icon, and bindTrackStatus switches it to the selected one.
     */
    @JvmField var printIconRes: ObservableField<Int> = ObservableField(R.drawable.ic_flex_track_card_print)
    @JvmField var mailIconRes: ObservableField<Int> = ObservableField(R.drawable.ic_flex_track_card_mail_card)

    // Loads the card tracking status; the response or the error is kept for the fragment
    fun getTrackCardStatus() {
        // Headers are built inside the request block rather than once per view model, and
        // SHOW_PROCESSING is passed as this request's progress style.
        startRequest(trackStatusLiveData, {
            val headers = connection.buildHeaders()
            connection.fetch(
                connection.apiService.trackCard(Endpoints.TRACK_CARD, headers),
                TrackCardResponse::class.java
            )
        }, {
            trackCardResponse = it
        }, {
            deliveryInfo = it
        }, ProgressType.SHOW_PROCESSING)
    }
}
