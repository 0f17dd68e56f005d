/*
 * Lets fragments check feature eligibility through FeatureControlManager. A fragment gets the
 * activity-scoped FeatureEligibilityViewModel, observes its unavailable, eligibility and blocked
 * LiveData, and then starts a one-time eligibility fetch. The view model routes the fetch's data,
 * loading and error streams into its own mediators through the eligibility observer classes. Its
 * caching methods write a name-keyed eligibility map and the account status into
 * FeatureControlManager. checkFeatureEligibility turns that manager's answers into posted events,
 * and a shared top-level dialog is closed by ErrorDialogFinishedListener.
 */
package com.aldania.core.domains

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.domains.eligibility.EligibilityErrorDialogObserver
import app.domains.eligibility.EligibilityNavigationObserver
import app.domains.eligibility.EligibilityResponseObserver
import app.domains.eligibility.EligibilityStatusObserver
import app.domains.eligibility.NetworkErrorObserver
import app.domains.eligibility.MaintenanceModeObserver
import network.gateway.GatewayDefaults
import app.money.ConsumableValue
import com.aldania.core.domains.base.CacheEndpointViewModel
import com.aldania.core.domains.base.UILoadingViewModel
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager.LibraryFeatureName
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.networkcorelib.connections.featuremanagement.FeatureManagementConnection
import com.aldania.networkcorelib.connections.featuremanagement.data.Eligibility
import com.aldania.networkcorelib.connections.featuremanagement.data.LibraryFeaturesEligibilityResponse
import com.aldania.networkcorelib.connections.featuremanagement.data.LibraryFeaturesResponse
import java.util.HashMap

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must be
 * set before ErrorDialogFinishedListener fires.
 */
lateinit var errorDialog: StandardThemedModal

/**
 * Scoped to the activity, so every fragment in that activity gets the same instance and shares its
 * LiveData.
 */
fun Fragment.getFeatureEligibilityViewModel(): FeatureManagementDomain.FeatureEligibilityViewModel =
    ViewModelProvider(requireActivity())
        .get(FeatureManagementDomain.FeatureEligibilityViewModel::class.java)

/**
 * Uses viewLifecycleOwner, so this must be called while the fragment's view exists, and each
 * observer is removed when that view is destroyed.
 */
fun Fragment.setFeatureEligibilityObserverOrDefault(
    featureEligibilityViewModel: FeatureManagementDomain.FeatureEligibilityViewModel,
    onErrorDialogDismiss: () -> Unit = {}
) {
    featureEligibilityViewModel.unavailableFeature.observe(viewLifecycleOwner,
        MaintenanceModeObserver(this))
    featureEligibilityViewModel.eligibility.observe(viewLifecycleOwner,
        EligibilityErrorDialogObserver(this, onErrorDialogDismiss))
    featureEligibilityViewModel.blockedFeature.observe(viewLifecycleOwner,
        EligibilityNavigationObserver(this))
    // Called after the observers are registered, so they are in place before the eligibility fetch
    // is started.
    featureEligibilityViewModel.getEligibility.fetchOnce()
}

// Closes the shared error dialog once the user is done with it
class ErrorDialogFinishedListener : StandardThemedModal.DialogFinishedListener {
    /**
     * Dismisses the shared errorDialog rather than the modal passed in.
     */
    override fun onPositiveClick(modal: StandardThemedModal, text: String) {
        errorDialog.dismiss()
    }

    override fun onCancelled() {
        errorDialog.dismiss()
    }

    /**
     * A negative click leaves the dialog open.
     */
    override fun onNegativeClick() {}
}

class FeatureManagementDomain {

    /**
     * The connection can be passed in, and otherwise defaults to a new instance. The loader lambda
     * captures it and uses it for every fetch.
     */
    class GetEligibility(featureEligibilityConnection: FeatureManagementConnection =
                             FeatureManagementConnection()) :
        CacheEndpointViewModel<LibraryFeaturesEligibilityResponse>({
            with(featureEligibilityConnection) {
                val headers = buildHeaders()
                fetch(gatewayService.getLibraryFeaturesEligibility(GatewayDefaults.countryCode,
                    headers),
                    LibraryFeaturesEligibilityResponse::class.java)
            }
        })

    class GetLibraryFeatures(featureEligibilityConnection: FeatureManagementConnection =
                                 FeatureManagementConnection()) :
        CacheEndpointViewModel<LibraryFeaturesResponse>({
            with(featureEligibilityConnection) {
                val headers = buildHeaders()
                fetch(gatewayService.getLibraryFeatures(GatewayDefaults.countryCode, headers),
                    LibraryFeaturesResponse::class.java)
            }
        })

    /**
     * Pages post ConsumableValue events, so each event can be consumed once by whichever observer
     * handles it first.
     */
    class FeatureEligibilityViewModel : UILoadingViewModel() {
        val getEligibility = GetEligibility()
        @JvmField val mutableFeatureEligibilityState =
            MediatorLiveData<ConsumableValue<FeatureEligibilityState>>()
        val featureEligibilityState: LiveData<ConsumableValue<FeatureEligibilityState>> =
            mutableFeatureEligibilityState
        var pendingRequest = false
        private val mutableUnavailableFeature =
            MediatorLiveData<ConsumableValue<LibraryFeatureName>>()
        val unavailableFeature: LiveData<ConsumableValue<LibraryFeatureName>> =
            mutableUnavailableFeature
        private val mutableEligibility =
            MediatorLiveData<ConsumableValue<Eligibility?>>()
        val eligibility: LiveData<ConsumableValue<Eligibility?>> =
            mutableEligibility
        private val mutableBlockedFeature =
            MediatorLiveData<ConsumableValue<LibraryFeatureName>>()
        val blockedFeature: LiveData<ConsumableValue<LibraryFeatureName>> =
            mutableBlockedFeature

        enum class FeatureEligibilityState {
            SUCCESS,
        }

        // MediatorLiveData only observes its sources while it has active observers itself, so
        // these routes run only while something observes the view model's streams. mutableLoading
        // and mutableError are inherited from UILoadingViewModel.
        init {
            mutableFeatureEligibilityState.addSource(
                getEligibility.data,
                EligibilityResponseObserver(this))

            mutableLoading.addSource(getEligibility.loading,
                EligibilityStatusObserver(this))
            mutableError.addSource(getEligibility.error,
                NetworkErrorObserver(this))
        }

        // Checks run in order. An inaccessible feature posts both the unavailable and eligibility
        // events. An accessible feature that has prerequisites posts only a blocked event. Only an
        // accessible feature without prerequisites returns true. postValue hands values to the
        // main thread, so observers see them after this method has returned.
        fun checkFeatureEligibility(libraryFeatureName: LibraryFeatureName): Boolean {
            if (!FeatureControlManager.isFeatureAccessible(libraryFeatureName)) {
                mutableUnavailableFeature.postValue(ConsumableValue(libraryFeatureName))
                mutableEligibility.postValue(ConsumableValue(FeatureControlManager.getEligibility(
                    libraryFeatureName)))
                return false
            } else if (FeatureControlManager.hasPrerequisites(libraryFeatureName)) {
                mutableBlockedFeature.postValue(ConsumableValue(libraryFeatureName))
                return false
            }
            return true
        }

        // A null response, or one with no features, stores an empty map and null account status,
        // replacing what was there. Features with a null name are skipped. For duplicates the
        // later entry wins: features A, unnamed and A2 named A give {A: A2}.
        fun cacheEligibilityResponse(response: LibraryFeaturesEligibilityResponse?) {
            val featuresList = response?.eligibility?.features
            val featureEligibilities: HashMap<String, Eligibility> = HashMap()
            featuresList?.forEach { feature ->
                val featurename = feature.featurename
                featurename?.let {
                    featureEligibilities[it] = feature
                }
            }

            val accountStatus = response?.accountdata
            FeatureControlManager.eligibilities = featureEligibilities
            FeatureControlManager.accountStatus = accountStatus

        }

        // The eligibility object from getEligibility is changed in place and then stored under
        // name.name. If the manager's map is null, nothing is stored. The method always returns
        // true.
        fun cacheEligibility(name: LibraryFeatureName?): Boolean {
            val eligibility = FeatureControlManager.getEligibility(name)
            // Clear prerequisites list
            eligibility?.prerequisites?.clear()
            if (name != null && eligibility != null) {
                val map = FeatureControlManager.eligibilities
                map?.put(name.name, eligibility)
            }
            return true
        }
    }
}
