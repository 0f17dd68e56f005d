/*
 * Provisions payment cards into Google Pay and Samsung Pay, working through a ManageCardViewModel.
 * onCreate builds the tap-and-pay client. Once the view model is ready, six LiveData streams are
 * wired to listener objects, which call back into the methods here. Samsung Pay setup queries the
 * status, then requests wallet info, and asks the view model for a token id when both ids are
 * present. The deviceId, walletId, serviceId and samsungPayStatus fields are mutable state shared
 * with those callbacks, and serviceId must be set in onCreate before initSamSungPayStatus builds
 * its PartnerInfo.
 */
package com.aldania.core.features.settings

import android.os.Bundle
import android.view.View
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.managers.SamsungPayManager
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.card.CardManager
import app.settings.listeners.AddToWalletFailureObserver
import app.settings.listeners.AddToWalletSuccessObserver
import app.settings.listeners.GooglePayCardsObserver
import app.settings.listeners.GooglePayVisibilityObserver
import app.settings.listeners.SamsungPayAddCardObserver
import app.settings.listeners.WalletCheckObserver
import app.settings.listeners.WalletDeviceIdCallback

open class GooglePayAndSamSungPayFragment : BaseViewModelFragment<ManageCardViewModel>() {
    /**
     * Stays null unless onCreate runs with an attached activity, and while it is null
     * fetchStableHardwareId makes no request.
     */
    @JvmField var tapAndPayClient: TapAndPayClient? = null
    /**
     * Created lazily by initSamSungPayStatus and reused by later calls.
     */
    @JvmField var samsungPayClient: SamsungPay? = null
    @JvmField var walletClient: CardManager? = null
    /**
     * Holds the last status returned to the getSamSungPayStatus callback, which writes it in both
     * branches.
     */
    var samsungPayStatus = 0
    /**
     * Overwritten only when the wallet info response has at least one non-empty id.
     */
    var deviceId = ""
    var walletId = ""
    var serviceId = ""
    @JvmField var reportingEvent: AddToWalletReportingEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            tapAndPayClient = TapAndPay.getClient(
                it
            )
        }
        // Read here so that initSamSungPayStatus can build its PartnerInfo from a resource-backed
        // id.
        serviceId = getString(R.string.spay_service_id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new reporting event is created each time the view is created.
        reportingEvent = AddToWalletReportingEvent()
    }

    /**
     * Each listener receives the fragment so it can reach back into it, and the fragment is also
     * the lifecycle owner for every observation.
     */
    override fun onViewModelReady() {
        viewModel.refreshRequest.observe(
            this,
            GooglePayVisibilityObserver(this)
        )
        viewModel.errorCode.observe(
            this,
            AddToWalletFailureObserver(this)
        )
        viewModel.completedEvent.observe(
            this,
            AddToWalletSuccessObserver(this@GooglePayAndSamSungPayFragment)
        )
        viewModel.samsungPayload.observe(
            this,
            SamsungPayAddCardObserver(this)
        )
        viewModel.tokenPairEvent.observe(
            this,
            GooglePayCardsObserver(this)
        )
        viewModel.refreshEvent.observe(
            this,
            WalletCheckObserver(this)
        )
    }

    fun fetchStableHardwareId(isSamsung: Boolean) {
        // WalletDeviceIdCallback handles completion and gets isSamsung so it can choose the wallet
        // path.
        tapAndPayClient?.stableHardwareId?.addOnCompleteListener(WalletDeviceIdCallback(this, isSamsung))
    }

    public fun initSamSungPayStatus() {
        val bundle = Bundle()
        // Marks the partner as an app-to-app service type.
        bundle.putString("PartnerServiceType", SpaySdk.ServiceType.APP2APP.toString())
        val partnerInfo = PartnerInfo(serviceId, bundle)
        // An existing client is kept, so the PartnerInfo built on later calls does not reach it.
        if (samsungPayClient == null) {
            samsungPayClient = SamsungPay(context, partnerInfo)
        }
        // The attempt is recorded on the reporting event before the status query is issued.
        samsungPayClient?.let { samsungPay ->
            reportingEvent?.let { event ->
                event.setAttempted(true)
            }
            SamsungPayManager.getSamSungPayStatus(samsungPay) { status ->
                viewModel.updateWalletFlags()
                // Only status 0 leads to the wallet info request, and any other value is only
                // stored.
                if(status == 0){
                    samsungPayStatus = status
                    context?.let {
                        SamsungPayManager.requestWalletInfo(
                            it,
                            serviceId
                        ) { deviceId, walletId ->
                            // Both ids empty means no wallet info was returned
                            if (deviceId != "" || walletId != "") {
                                this@GooglePayAndSamSungPayFragment.deviceId = deviceId
                                this@GooglePayAndSamSungPayFragment.walletId = walletId
                                // Non-empty is not enough: a walletId of "  " passes the check
                                // above and is stored, but it is blank, so no token request is
                                // made.
                                if (!deviceId.isBlank() && !walletId.isBlank()) {
                                    viewModel.getSamSungTokenId(
                                        progressType = ProgressType.NONE,
                                        walletId = this@GooglePayAndSamSungPayFragment.walletId,
                                        deviceId = this@GooglePayAndSamSungPayFragment.deviceId,
                                        last4Pan = viewModel.getLastFour()
                                    )
                                }
                            }
                        } }
                }
                else{
                    samsungPayStatus = status
                } }
        }
        // Runs on every call and replaces any earlier CardManager, built from the PartnerInfo
        // created on this call.
        walletClient = CardManager(context, partnerInfo)
    }

    /**
     * When showToast is true this returns without any UI; otherwise it shows the message for
     * errorResId with an OK button whose action navigates up.
     */
    fun showAddWalletErrorDialog(showToast: Boolean, errorResId: Int) {
        if (showToast) {
            return
        }
        val errMessage = getString(errorResId)
        displayError(
            "",
            null, errMessage,
            getString(R.string.OK),
            null, null,
            {
                navigateUp()
            },
            null
        )
    }

    companion object {
        /**
         * Lets the listener and callback classes reach the fragment's view model.
         */
        @JvmStatic
        fun getViewModel(fragment: GooglePayAndSamSungPayFragment): ManageCardViewModel {
            return fragment.viewModel
        }
        const val SUCCESS_CODE: Int = 0
    }
}
