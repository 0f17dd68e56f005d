/*
 * Exposes card shop landing state to the UI by forwarding the info endpoint's data, loading and
 * error streams into this view model's mediator LiveData, each through an observer constructed
 * with this view model. Screens read the read-only items and errorType views, while the mutable
 * fields stay open for those observers and Java callers to write.
 */
package com.aldania.core.features.quavovik.landing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.aldania.core.domains.CustomCardShopDomain.InfoEndpoint
import com.aldania.core.domains.base.UILoadingViewModel
import com.aldania.core.features.quavovik.model.QuavoVikModel.Item
import com.aldania.networkcorelib.connections.customcardshop.ShopConnection
import quavovik.landing.listeners.LandingInfoObserver
import quavovik.landing.listeners.LandingLoadingObserver
import quavovik.landing.listeners.LandingNetworkErrorObserver

class QuavoVikLandingViewModel(

    val repo : ShopConnection,
    @JvmField val context: Context,
) : UILoadingViewModel() {
    internal val infoEndpoint: InfoEndpoint = InfoEndpoint()
    @JvmField val mutableItems = MediatorLiveData<List<Item>?>()
    /**
     * Read-only view of mutableItems, so observers outside the class cannot post values through
     * it.
     */
    val items: LiveData<List<Item>?> get() = mutableItems
    @JvmField var itemList: List<Item> = mutableListOf()

    enum class ErrorType ( val id : Int) {
        ERROR_ONE ( 403001 )
    }


    @JvmField val mutableErrorType = MediatorLiveData<ErrorType?>()

    val errorType: LiveData<ErrorType?> get() = mutableErrorType

    init {
        // Sources are registered in the constructor so that results of any later fetch on
        // infoEndpoint reach the observers; a MediatorLiveData only forwards source changes while
        // it has active observers itself.
        mutableItems.addSource(infoEndpoint.data, LandingInfoObserver(this))
        mutableLoading.addSource(
            infoEndpoint.loading,
            LandingLoadingObserver(
                this
            )
        )
        mutableErrorType.addSource(
            infoEndpoint.error,
            LandingNetworkErrorObserver(
                this
            )
        )
    }



    /**
     * Starts as false with 0 until something assigns it.
     */
    @JvmField var physicalCardState :  Pair<Boolean,Int> = Pair(false,0)

    }
