/*
 * Holds the balance screen's state, which comes from two separate network loads: one for the
 * account balance and one for vaults. Each load records a pending, loaded or failed code.
 * updateVisibility reads both codes under a lock on the view model and chooses whether the loader,
 * the content or the empty view shows. A successful balance load fills the three fixed rows in
 * balanceItems, whose order is set in init. Outside the dashboard, a vault load skips that
 * visibility decision and posts a success or failure event instead.
 */
package com.aldania.core.features.balance

import android.view.View
import app.money.ConsumableValue
import app.money.CurrencyAmount
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus
import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.account.AccountConnection
import com.aldania.networkcorelib.connections.account.data.BalanceInfoResponse
import com.aldania.networkcorelib.connections.multivault.VaultsConnection
import com.aldania.networkcorelib.connections.multivault.data.VaultsResponse

class BalanceViewModel : NetworkCallViewModel() {
    // Load states: DEFAULT_STATE = pending, 1 = loaded, 2 = failed
    private var balanceLoadState = DEFAULT_STATE
    private var vaultLoadState = DEFAULT_STATE
    private val availableBalanceLabel = "Available Balance"
    private val cashBackLabel = "Cash back earned to date"
    private val vaultLabel = "Vault"
    @JvmField var detailName: String
    var balanceInfoStatus = MutableLiveData<ResultStatus?>()
    @JvmField var vaultsResponse: VaultsResponse? = null
    val contentVisibility = MutableLiveData(View.VISIBLE)
    val emptyVisibility = MutableLiveData(View.INVISIBLE)
    val loadingVisibility = MutableLiveData(View.VISIBLE)
    val vaultEmptyVisibility = MutableLiveData(View.INVISIBLE)
    var vaultStatus = MutableLiveData<ResultStatus?>()
    var vaultResultEvent = MutableLiveData<ConsumableValue<ResultStatus>>()
    val balanceItems = ArrayList<BalanceItem>()
    val totalBalance = MutableLiveData("0.00")
    /**
     * Uses postValue, so it can be called from any thread; observers receive the three values
     * later on the main thread, not during this call.
     */
    private fun setVisibilities(
        loadingVisibility: Int,
        contentVisibility: Int,
        emptyVisibility: Int
    ) {
        this.loadingVisibility.postValue(loadingVisibility)
        this.contentVisibility.postValue(contentVisibility)
        this.emptyVisibility.postValue(emptyVisibility)
    }

    class BalanceItem {
        @JvmField
        var label = ""
        @JvmField
        var amount: CurrencyAmount? = null

        constructor() {}
        constructor(label: String, amount: CurrencyAmount?) {
            this.label = label
            this.amount = amount
        }
    }

    /**
     * Index 0 always exists because init adds three rows; the amount is null until the first
     * successful balance load.
     */
    val availableBalance: CurrencyAmount?
        get() = balanceItems[0].amount

    /**
     * If callOnly is true, the content shows as soon as the balance arrives, without waiting for
     * vaults. If false, updateVisibility decides, and it also needs the vault state to have
     * settled.
     */
    fun loadBalanceInfo(callOnly: Boolean = true) {
        setVisibilities(View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
        // Reset to pending so that a vault result arriving during a reload cannot show content
        // based on the previous balance result.
        balanceLoadState = DEFAULT_STATE
        startRequest(balanceInfoStatus, {
            val connection = AccountConnection()
            val headers = connection.buildHeaders()
            val api = connection.gatewayService
            connection.fetch(
                api.getAccountBalance(
                    GatewayDefaults.countryCode, headers
                ), BalanceInfoResponse::class.java
            )
        }, { response: BalanceInfoResponse ->
            balanceLoadState = 1
            if (callOnly) {
                setVisibilities(View.INVISIBLE, View.VISIBLE, View.INVISIBLE)
            } else {
                updateVisibility(this@BalanceViewModel)
            }
            // The indices follow the order in init (0 available, 1 cash back, 2 vault), so the
            // vault total goes to index 2 and the gift card rewards go to index 1.
            balanceItems[0].amount = CurrencyAmount(response.availableAccountBalance)
            balanceItems[2].amount = CurrencyAmount(response.aggregatedVaultBalance)
            balanceItems[1].amount = CurrencyAmount(response.giftCardLifetimeRewards)
            val balances =
                response.balances
            if (balances != null) {
                // Only the first entry with type 1 is used, and null identifiers or dates are
                // stored as empty strings. If no entry matches, the earlier values are kept.
                for (tempModel in balances) {
                    if (tempModel.type == 1) {
                        detailName = tempModel.purseIdentifier ?: ""
                        UserDataManager.selectedDate = tempModel.createDate ?: ""
                        break
                    }
                }
            }
        }, {
            // After a balance failure, updateVisibility shows the empty view whatever the vault
            // state is.
            balanceLoadState = 2
            updateVisibility(this@BalanceViewModel)
        })
    }

    /**
     * If handleDashboardUI is true, the processing indicator is suppressed and the result feeds
     * the combined visibility. If false, visibility is left alone and the outcome is posted
     * through vaultResultEvent.
     */
    fun loadVaultBalanceInfo(handleDashboardUI: Boolean) {
        vaultLoadState = DEFAULT_STATE
        var mProgType = ProgressType.SHOW_PROCESSING
        if (handleDashboardUI) {
            mProgType = ProgressType.NONE
        }
        startRequest(vaultStatus, {
            val connection = VaultsConnection()
            connection.getVaults(!handleDashboardUI)
        }, { response: VaultsResponse ->
            vaultsResponse = response
            if (handleDashboardUI) {
                vaultLoadState = 1
                updateVisibility(this@BalanceViewModel)
            } else {
                vaultResultEvent.postValue(ConsumableValue(ResultStatus.Success))
            }
        }, {
            if (handleDashboardUI) {
                vaultLoadState = 2
                updateVisibility(this@BalanceViewModel)
            } else {
                vaultResultEvent.postValue(ConsumableValue(ResultStatus.Failed))
            }
        }, mProgType)
    }

    companion object {
        const val DEFAULT_STATE = 0
        /**
         * Example: balance 1 with vault 0 changes nothing, so the loader stays. Balance 1 with
         * vault 1 or 2 shows the content. Balance 2 shows the empty view at once, and balance 0
         * never changes visibility.
         */
        fun updateVisibility(viewModel: BalanceViewModel) {
            synchronized(viewModel) {
                val tempBalanceState = viewModel.balanceLoadState
                val tempVaultState = viewModel.vaultLoadState
                if (tempVaultState != DEFAULT_STATE && tempBalanceState != DEFAULT_STATE && tempBalanceState == 1) {
                    viewModel.setVisibilities(View.GONE, View.VISIBLE, View.INVISIBLE)
                } else if (tempBalanceState != DEFAULT_STATE && tempBalanceState == 2) {
                    viewModel.setVisibilities(View.GONE, View.INVISIBLE, View.VISIBLE)
                }
            }
        }
    }

    /**
     * The order of these adds fixes the indices used in loadBalanceInfo and availableBalance.
     */
    init {
        detailName = ""
        balanceItems.add(BalanceItem(availableBalanceLabel, null))
        balanceItems.add(BalanceItem(cashBackLabel, null))
        balanceItems.add(BalanceItem(vaultLabel, null))
    }
}
