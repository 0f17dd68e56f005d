package com.aldania.core.features.ach.viewmodel

import android.content.res.Resources
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.money.ConsumableValue
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.features.ach.fragment.AchCommonSuccessParam
import com.aldania.core.features.ach.fragment.TransferPopToNavpagerAction
import com.aldania.networkcorelib.connections.melvonex.MelvoNexConnection
import com.aldania.networkcorelib.connections.melvonex.data.AchDeliveryDateRequest
import com.aldania.networkcorelib.connections.melvonex.data.AchDeliveryDateResponse
import com.aldania.networkcorelib.connections.melvonex.data.AchExternalLinkedAccountsResponse
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferAssessmentRequest
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount
import com.aldania.networkcorelib.connections.melvonex.data.EligibilityStatus
import com.aldania.networkcorelib.connections.melvonex.data.Frequency
import com.aldania.networkcorelib.connections.melvonex.data.Limit
import com.aldania.networkcorelib.connections.melvonex.data.MelvoNexEligibilityResponse
import com.aldania.networkcorelib.connections.melvonex.data.TransferAssessmentResponse
import com.aldania.networkcorelib.connections.melvonex.data.Type
import network.gateway.ApiResponse
import network.gateway.ResultStatus
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * State of the bank transfer (ACH) flow, shared by its screens through the activity: the linked
 * bank accounts, the pull eligibility, the transfer limits of each direction ("out" sends money
 * to the bank, "pull" brings it in) and their delivery dates. Every request posts its outcome,
 * once, to its own result.
 */
class AchFlowViewModel : NetworkCallViewModel() {

    private val connection = MelvoNexConnection()

    val accountListResult = MutableLiveData<ConsumableValue<ResultStatus>>()
    val eligibilityResult = MutableLiveData<ConsumableValue<ResultStatus>>()
    val transferOutResult = MutableLiveData<ConsumableValue<ResultStatus>>()
    val transferPullResult = MutableLiveData<ConsumableValue<ResultStatus>>()
    val deliveryDateOutResult = MutableLiveData<ConsumableValue<ResultStatus>>()
    val deliveryDatePullResult = MutableLiveData<ConsumableValue<ResultStatus>>()

    @JvmField var externalLinkedAccounts: AchExternalLinkedAccountsResponse? = null
    @JvmField var eligibilityResponse: ApiResponse? = null
    /** The last failed account list or eligibility reply. */
    @JvmField var lastResponse: ApiResponse? = null
    /** The last failed assessment reply. */
    @JvmField var errorResult: ApiResponse? = null
    /** The last failed update of a linked account. */
    @JvmField var updateFailure: ApiResponse? = null
    /** The account may not pull money in (eligibility said so). */
    @JvmField var ineligible = false
    /** The ACH service could not be reached. */
    @JvmField var achUnavailable = false

    var outLimitDays: List<Limit> = emptyList()
    var pullLimitDays: List<Limit> = emptyList()
    private var deliveryDateOut: String? = null
    private var deliveryDatePull: String? = null

    fun getBankAccounts(): List<BankAccount>? = externalLinkedAccounts?.bankaccounts

    /**
     * The accounts that can take part in a transfer: those not unlinked.
     */
    fun getLinkedBankAccounts(): List<BankAccount>? =
        externalLinkedAccounts?.bankaccounts?.filter {
            !it.status.equals("unlinked", true) && !it.status.equals("deleted", true)
        }

    fun loadAchAccountList(showProgress: Boolean) {
        startRequest(
            null,
            { connection.requestLinkedAccounts() },
            { response ->
                externalLinkedAccounts = response
                accountListResult.postValue(ConsumableValue(ResultStatus.Success))
            },
            { response ->
                lastResponse = response
                achUnavailable = response.getHttpCode() >= 500
                accountListResult.postValue(ConsumableValue(ResultStatus.Failed))
            },
            if (showProgress) ProgressType.SHOW_PROCESSING else ProgressType.NONE
        )
    }

    /**
     * Eligibility first, then the linked accounts; accountListResult tells the outcome.
     */
    fun loadEligibilityAndAccounts() {
        startRequest(
            null,
            { connection.requestPullEligibility() },
            { response ->
                onEligibility(response)
                loadAchAccountList(false)
            },
            { response ->
                onEligibility(response)
                lastResponse = response
                accountListResult.postValue(ConsumableValue(ResultStatus.Failed))
            }
        )
    }

    fun getAchEligibility() {
        startRequest(
            null,
            { connection.requestPullEligibility() },
            { response ->
                onEligibility(response)
                eligibilityResult.postValue(
                    ConsumableValue(if (ineligible) ResultStatus.Failed else ResultStatus.Success)
                )
            },
            { response ->
                onEligibility(response)
                eligibilityResult.postValue(ConsumableValue(ResultStatus.Failed))
            },
            // The caller (the linked accounts' add row) shows and closes its own Loading dialog.
            ProgressType.NONE
        )
    }

    private fun onEligibility(response: MelvoNexEligibilityResponse) {
        eligibilityResponse = response
        ineligible = response.isSuccess && response.eligibilitystatus == EligibilityStatus.ineligible
        achUnavailable = !response.isSuccess && response.getHttpCode() >= 500
    }

    fun getTransferAssessmentOut(request: AchTransferAssessmentRequest) {
        getTransferAssessment(request, transferOutResult) { outLimitDays = it }
    }

    fun getTransferAssessmentPull(request: AchTransferAssessmentRequest) {
        getTransferAssessment(request, transferPullResult) { pullLimitDays = it }
    }

    private fun getTransferAssessment(
        request: AchTransferAssessmentRequest,
        result: MutableLiveData<ConsumableValue<ResultStatus>>,
        keep: (List<Limit>) -> Unit
    ) {
        startRequest(
            null,
            { connection.requestTransferAssessment(request) },
            { response: TransferAssessmentResponse ->
                keep(response.limits ?: emptyList())
                result.postValue(ConsumableValue(ResultStatus.Success))
            },
            { response ->
                errorResult = response
                result.postValue(ConsumableValue(ResultStatus.Failed))
            }
        )
    }

    fun getAchOutDeliveryDate(request: AchDeliveryDateRequest) {
        getDeliveryDate(request, deliveryDateOutResult) { deliveryDateOut = it }
    }

    fun getMelvoNexDeliveryDate(request: AchDeliveryDateRequest) {
        getDeliveryDate(request, deliveryDatePullResult) { deliveryDatePull = it }
    }

    private fun getDeliveryDate(
        request: AchDeliveryDateRequest,
        result: MutableLiveData<ConsumableValue<ResultStatus>>,
        keep: (String?) -> Unit
    ) {
        startRequest(
            null,
            { connection.requestDeliveryDate(request) },
            { response: AchDeliveryDateResponse ->
                keep(response.achdeliverydate)
                result.postValue(ConsumableValue(ResultStatus.Success))
            },
            { result.postValue(ConsumableValue(ResultStatus.Failed)) }
        )
    }

    /**
     * The expected delivery date of a transfer in that direction, as "MMMM d, yyyy"; "" while
     * unknown.
     */
    fun formatDeliveryDate(isOut: Boolean): String {
        val date = (if (isOut) deliveryDateOut else deliveryDatePull) ?: return ""
        return try {
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.take(10))
            if (parsed == null) "" else SimpleDateFormat("MMMM d, yyyy", Locale.US).format(parsed)
        } catch (e: Exception) {
            ""
        }
    }

    fun getArrivalTime(isOut: Boolean): String = formatDeliveryDate(isOut)

    /**
     * A pull is the first one while an initial pull limit is still offered.
     */
    fun isInitialPull(checkRemaining: Boolean): Boolean =
        pullLimitDays.any {
            it.type == Type.InitMelvoNexType && it.frequency == Frequency.Initial &&
                (!checkRemaining || it.amountremaining > BigDecimal.ZERO)
        }

    /**
     * True when the direction's limits hold no initial pull entry (out: always true).
     */
    fun hasEmptyInitPullLimit(isOut: Boolean): Boolean =
        isOut || pullLimitDays.none { it.type == Type.InitMelvoNexType }

    /**
     * The smallest and the largest amount one transfer in that direction may move: per use for
     * out, the initial or the daily limit for pull, capped by what the period has left.
     */
    fun getDefaultAmountsOutOfRange(out: Boolean): Pair<BigDecimal, BigDecimal> {
        val limit = if (out) {
            outLimitDays.firstOrNull { it.type == Type.ACHOutLimit && it.frequency == Frequency.PerUse }
        } else if (isInitialPull(false)) {
            pullLimitDays.firstOrNull { it.type == Type.InitMelvoNexType && it.frequency == Frequency.Initial }
        } else {
            pullLimitDays.firstOrNull { it.type == Type.SubSequentMelvoNexType && it.frequency == Frequency.Daily }
        }
        val defaultMax = if (!out && isInitialPull(false)) BigDecimal(100) else BigDecimal(3000)
        var max = limit?.maximumamount?.takeIf { it > BigDecimal.ZERO } ?: defaultMax
        limit?.amountremaining?.let { if (it > BigDecimal.ZERO && it < max) max = it }
        val min = limit?.minimumamount?.takeIf { it > BigDecimal.ZERO } ?: BigDecimal.ONE
        return Pair(min, max)
    }

    fun handleAchUnavailable(navController: NavController, resources: Resources) =
        showUnavailablePage(navController, resources)

    fun handleAchError(navController: NavController, resources: Resources) =
        showMessagePage(navController, resources, R.string.common_error_title, R.string.generic_error_msg)

    fun showUnavailablePage(navController: NavController, resources: Resources) =
        showMessagePage(navController, resources, R.string.ach_unavailable_title, R.string.ach_unavailable_message)

    fun showAccountLockedPage(navController: NavController, resources: Resources) =
        showMessagePage(navController, resources, R.string.ach_account_locked_title, R.string.money_movement_assessment_error_account_locked)

    private fun showMessagePage(navController: NavController, resources: Resources, title: Int, message: Int) {
        navController.navigate(
            R.id.ach_common_success_fragment,
            bundleOf(
                "extra_param" to AchCommonSuccessParam(
                    R.drawable.ic_flex_modal_error,
                    resources.getString(title),
                    resources.getString(message),
                    resources.getString(R.string.OK),
                    TransferPopToNavpagerAction
                )
            )
        )
    }
}
