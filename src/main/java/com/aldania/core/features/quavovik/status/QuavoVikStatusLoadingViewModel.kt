/*
 * Wires the three LiveData streams of a custom-card endpoint into this view model. The endpoint's
 * data feeds customCard, its loading flag feeds the inherited mutableLoading, and its errors feed
 * errorType, each through an observer that is handed this view model.
 */
package com.aldania.core.features.quavovik.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.quavovik.status.listeners.CardLoadObserver
import app.quavovik.status.listeners.LoadingStateObserver
import app.quavovik.status.listeners.NetworkErrorObserver
import com.aldania.core.domains.CustomCardShopDomain.GetCustomCardEndpoint
import com.aldania.core.domains.base.UILoadingViewModel
import com.aldania.networkcorelib.connections.customcardshop.ShopConnection
import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse

class QuavoVikStatusLoadingViewModel(
    repo: ShopConnection = ShopConnection()
) : UILoadingViewModel() {
    val endpoint = GetCustomCardEndpoint()
    private val mutableCustomCard = MediatorLiveData<ShopResponse.GetCustomCard.CustomCard>()
    val customCard: LiveData<ShopResponse.GetCustomCard.CustomCard> = mutableCustomCard
    val errorType: LiveData<ErrorType>
    @JvmField val mutableErrorType = MediatorLiveData<ErrorType>()

    init {
        errorType = mutableErrorType
        // MediatorLiveData only observes its sources while it has active observers itself, so
        // endpoint updates are forwarded only while the UI watches customCard, loading or
        // errorType.
        mutableCustomCard.addSource(endpoint.data, CardLoadObserver(this))
        mutableLoading.addSource(endpoint.loading, LoadingStateObserver(this))
        mutableErrorType.addSource(
            endpoint.error,
            NetworkErrorObserver(this)
        )
    }

    enum class ErrorType(private val id: Int) {
        ERROR_ONE(403001);

        fun getId(): Int {
            return id
        }
    }
}
