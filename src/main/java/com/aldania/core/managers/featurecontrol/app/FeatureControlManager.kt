/*
 * Keeps one process-wide manager that merges feature-control data from four controllers and
 * exposes the result as LiveData. It also has static helpers that map screens to features and
 * decide feature access and account-restriction dialogs. On construction it lists the debug
 * overrides, two bundled JSON assets and a network-backed library, then attaches one merge
 * observer per controller, plus a maintenance observer, to a shared mediator. The observers write
 * into two shared holders, and publishFeatureControl turns them into a FeatureControl snapshot
 * once both are filled. The companion fields eligibilities and accountStatus are read by the
 * lookups and the dialog check, which fall back to defaults while those fields are null.
 */
package com.aldania.core.managers.featurecontrol.app

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.money.ConsumableValue
import com.aldania.amazon.flex.R
import com.aldania.core.managers.featurecontrol.core.Failure
import com.aldania.core.managers.featurecontrol.core.FeatureControlDebug
import com.aldania.core.managers.featurecontrol.core.FeatureControlFromJsonStream
import com.aldania.core.managers.featurecontrol.core.FeatureControlLibrary
import com.aldania.core.managers.featurecontrol.core.iface.FeatureController
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlItem
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlStatus
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.networkcorelib.connections.featuremanagement.FeatureManagementConnection
import com.aldania.networkcorelib.connections.featuremanagement.data.AccountStatus
import com.aldania.networkcorelib.connections.featuremanagement.data.Cure
import com.aldania.networkcorelib.connections.featuremanagement.data.Eligibility
import com.aldania.networkcorelib.connections.featuremanagement.data.RestrictStatus
import featurecontrol.app.callbacks.FeatureControlsMergeObserver
import featurecontrol.app.callbacks.FetchingStateObserver
import featurecontrol.app.callbacks.MaintenanceUpdateObserver
import kotlin.jvm.internal.Ref

class FeatureControlManager
constructor(context: Context, featureConnection: FeatureManagementConnection) {

    companion object {
        /**
         * Single shared manager, created by the first getInstance call and never reset in this
         * class.
         */
        private var instance: FeatureControlManager? = null

        /**
         * Holds the most recently built restriction dialog; because it is lateinit, reading it
         * before showAccountRestrictedErrorDialog has built one throws.
         */
        lateinit var restrictedDialog: StandardThemedModal

        /**
         * Eligibility per feature, keyed by the LibraryFeatureName constant's name; nothing in
         * this class assigns it, and while it is null every eligibility lookup yields null.
         */
        var eligibilities: HashMap<String, Eligibility>? = null
        /**
         * Current account restriction; while it is null no cure entry can match, so the
         * restriction dialog is not shown.
         */
        var accountStatus: AccountStatus? = null

        fun getInstance(
            context: Context,
            featureConnection: FeatureManagementConnection = FeatureManagementConnection()
        ): FeatureControlManager {
            // Only the first call's context and connection are used; later calls return the
            // existing manager and ignore both arguments.
            if (instance == null) {
                instance =
                    FeatureControlManager(
                        context,
                        featureConnection
                    )
            }
            return instance!!
        }

        @JvmOverloads
        fun getInstanceOrNull(
            featureConnection: FeatureManagementConnection = FeatureManagementConnection()
        ): FeatureControlManager? {
            // Never creates a manager, so the result is null until getInstance has run once.
            return instance
        }

        // Publishes the merged state once both the feature controls and the maintenance set are known.
        @JvmStatic
        fun publishFeatureControl(
            defaultLocalDownloaded: Ref.ObjectRef<Map<String, FeatureControlItem>>,
            maintenanceValue: Ref.ObjectRef<Set<String>>,
            manager: FeatureControlManager
        ) {
            // Each holder starts with a null element. For example, with the controls filled but
            // maintenance still null, nothing is emitted and the previous state stays.
            val maintenance = maintenanceValue.element
            val downloaded = defaultLocalDownloaded.element
            if (downloaded != null && maintenance != null) {
                // The companion may write the private mediator; a new FeatureControl is built on
                // every qualifying call, so each trigger re-emits.
                manager.featureControlState.value =
                    FeatureControl(downloaded, maintenance)
            }
        }

        fun showAccountRestrictedErrorDialog(
            context: Context,
            manager: FragmentManager,
            isUpgradeFragment: Boolean = false,
            handleClose: () -> Unit = {}
        ): Boolean {
            // Stays false when accountStatus is null or no entry matches both its status and its
            // cure.
            var wasShown = false

            // Entries are checked in list order and matched on status and cure only;
            // accountStatusReason is not compared. Example: Locked with Manual skips both
            // Restricted entries and hits the third, so the message is
            // eligibility_locked_manual_content. The Closed entry has a null cure, so it matches
            // only when accountStatus.cure is also null.
            for (cure in cures) {
                if (accountStatus?.accountstatus == cure.accountStatus && accountStatus?.cure == cure.cure) {
                    wasShown = true

                    var subject =
                        context.getString(R.string.eligibility_error_title)

                    // Only upgrade screens get a status-specific title; elsewhere the generic
                    // eligibility title is kept.
                    if (isUpgradeFragment) {
                        when (cure.accountStatus) {
                            RestrictStatus.Restricted -> subject =
                                context.getString(R.string.eligibility_error_title_restricted)
                            RestrictStatus.Locked -> subject =
                                context.getString(R.string.eligibility_error_title_locked)
                            RestrictStatus.Closed -> subject =
                                context.getString(R.string.eligibility_error_title_closed)
                            else -> {
                            }
                        }
                    }

                    val message = context.getString(cure.message)
                    val mainBtn = context.getString(R.string.OK)
                    val dialogListener = object : StandardThemedModal.DialogFinishedListener {

                        override fun onNegativeClick() {
                        }

                        // The positive button only runs handleClose; the cancel path below also
                        // dismisses the dialog explicitly.
                        override fun onPositiveClick(
                            dialog: StandardThemedModal,
                            userInputValue: String
                        ) {
                            handleClose.invoke()
                        }

                        override fun onCancelled() {
                            // Goes through the companion field, which by then holds the dialog
                            // assigned below unless a later call has replaced it.
                            restrictedDialog.dismiss()
                            handleClose.invoke()
                        }
                    }
                    restrictedDialog =
                        StandardThemedModal(
                            StandardThemedModal.ModalType.STANDARD,
                            StandardThemedModal.IconType.ERROR,
                            subject,
                            message,
                            null,
                            mainBtn,
                            null,
                            null,
                            null,
                            dialogListener
                        )
                    restrictedDialog.show(manager, "noCureDialog")

                    // Stops at the first match, so at most one dialog is shown per call.
                    break
                }
            }

            return wasShown
        }

        /**
         * Returns the feature names of the first destination with this id, or null when the id is
         * not listed. A listed id always gives a non-empty list, because every entry names at
         * least one feature; for example, ach_make_transfer_fragment yields two names.
         */
        fun getFeatureNamesForDestination(destinationId: Int): List<String>? {
            val features: MutableList<String> = mutableListOf()
            destinations.forEach {
                if (destinationId == it.destinationId) {
                    it.libraryFeatureNames.forEach { item ->
                        features.add(item.name)
                    }
                    // Returning here leaves the whole function from inside forEach, so the scan
                    // ends at the first match.
                    return features
                }
            }
            return null
        }

        /**
         * A null id never equals an Int destination id, so it returns null. For a listed id,
         * features with no eligibility entry are skipped, so the list is empty rather than null
         * while eligibilities is unset.
         */
        fun getEligibilitiesForDestination(destinationId: Int?): List<Eligibility>? {
            val features: MutableList<Eligibility> = mutableListOf()
            destinations.forEach {
                if (destinationId == it.destinationId) {
                    it.libraryFeatureNames.forEach { item ->
                        eligibilities?.get(item.name)?.let { eligibility -> features.add(eligibility) }
                    }
                    return features
                }
            }
            return null
        }

        /**
         * Keys on the enum constant's name, so renaming a constant changes which eligibility entry
         * it reads.
         */
        fun getEligibility(name: LibraryFeatureName?): Eligibility? {
            return eligibilities?.get(name?.name)
        }

        /**
         * Maintenance takes priority: a feature in maintenance is blocked even if eligible. The
         * on/off status in featureMap is not consulted here.
         */
        fun isFeatureAccessible(libraryFeatureName: LibraryFeatureName): Boolean {
            val fcm = getInstanceOrNull()
            val featureControl = fcm?.featureControl?.value
            // When no manager exists yet or nothing has been published, this check is skipped
            // rather than failing.
            if (featureControl?.isInMaintenance(libraryFeatureName.name) == true) {
                return false
            }
            val eligibility = getEligibility(libraryFeatureName)
            // Only an explicit eligible == false blocks access; a missing eligibility or a null
            // flag counts as accessible.
            return eligibility?.eligible != false
        }

        fun hasPrerequisites(libraryFeatureName: LibraryFeatureName): Boolean {
            // True only when at least one prerequisite exists; a null eligibility, a null list or
            // an empty list all give false.
            return getEligibility(libraryFeatureName)?.prerequisites?.isNotEmpty() == true
        }

        /**
         * Maps navigation destination ids to the features that gate them. Each id appears once,
         * while a feature may gate several screens, such as P2PSendMoney for both the
         * funding-options and contact-recipient screens.
         */
        val destinations =
            listOf(
                UIDestination(
                    R.id.go_bank_shop_landing_fragment,
                    listOf(
                        LibraryFeatureName.PhysicalCardShop,
                        LibraryFeatureName.CustomCard,
                        LibraryFeatureName.OrderPhysicalCard
                    )
                ),
                UIDestination(
                    R.id.direct_deposit_detail_fragment,
                    listOf(
                        LibraryFeatureName.DD_Info_Show
                    )
                ),
                UIDestination(
                    R.id.vault_landing_fragment,
                    listOf(
                        LibraryFeatureName.Vault
                    )
                ),
                UIDestination(
                    R.id.auto_pay_summary_fragment,
                    listOf(
                        LibraryFeatureName.AutoMoneyMovement
                    )
                ),
                UIDestination(
                    R.id.rewards_product_info,
                    listOf(
                        LibraryFeatureName.Marketplace
                    )
                ),
                UIDestination(
                    R.id.manage_debit_cards_fragment,
                    listOf(
                        LibraryFeatureName.AddDbtCard
                    )
                ),
                UIDestination(
                    R.id.ach_select_card_fragment,
                    listOf(
                        LibraryFeatureName.TransferFromAccountToExternalDebitCard
                    )
                ),
                UIDestination(
                    R.id.p2p_funding_options_fragment,
                    listOf(
                        LibraryFeatureName.P2PSendMoney
                    )
                ),
                UIDestination(
                    R.id.p2p_contact_recipient_fragment,
                    listOf(
                        LibraryFeatureName.P2PSendMoney
                    )
                ),
                UIDestination(
                    R.id.notification_fragment,
                    listOf(
                        LibraryFeatureName.NotificationSettings
                    )
                ),
                UIDestination(
                    R.id.track_card_fragment,
                    listOf(
                        LibraryFeatureName.TrackCardDelivery
                    )
                ),
                UIDestination(
                    R.id.auto_activate_card_fragment,
                    listOf(
                        LibraryFeatureName.ActivatePhysicalCard
                    )
                ),
                UIDestination(
                    R.id.p2p_ecash_confirm_fragment,
                    listOf(
                        LibraryFeatureName.eCash
                    )
                ),
                UIDestination(
                    R.id.change_password_fragment,
                    listOf(
                        LibraryFeatureName.ResetPwd
                    )
                ),
                UIDestination(
                    R.id.p2p_request_funding_options_fragment,
                    listOf(
                        LibraryFeatureName.P2PRequestMoney
                    )
                ),
                UIDestination(
                    R.id.p2p_contact_sender_fragment,
                    listOf(
                        LibraryFeatureName.P2PRequestMoney
                    )
                ),
                UIDestination(
                    R.id.ach_make_transfer_fragment,
                    listOf(
                        LibraryFeatureName.TransferFromAccountToExternalBankAccount,
                        LibraryFeatureName.FundAccountViaExternalBankAccount
                    )
                ),
                UIDestination(
                    R.id.ach_Landing_fragment,
                    listOf(
                        LibraryFeatureName.TransferFromAccountToExternalBankAccount,
                        LibraryFeatureName.FundAccountViaExternalBankAccount
                    )
                ),
                UIDestination(
                    R.id.card_not_received_fragment,
                    listOf(
                        LibraryFeatureName.ReportLostStolen,
                        LibraryFeatureName.ReportCardNotReceived
                    )
                )
            )

        /**
         * Restriction entries searched by showAccountRestrictedErrorDialog. Each status/cure pair
         * occurs once, so list order does not change which entry matches. The Closed entry uses
         * one string for both title and message.
         */
        val cures =
            listOf(
                UICure(
                    listOf("potentialfraud"),
                    RestrictStatus.Restricted,
                    Cure.Manual,
                    R.string.eligibility_restricted_manual_title,
                    R.string.eligibility_restricted_manual_content
                ),
                UICure(
                    listOf("spenddown"),
                    RestrictStatus.Restricted,
                    Cure.None,
                    R.string.eligibility_restricted_none_title,
                    R.string.eligibility_restricted_none_content
                ),
                UICure(
                    listOf("identitytheft", "potentialfraud"),
                    RestrictStatus.Locked,
                    Cure.Manual,
                    R.string.eligibility_locked_manual_title,
                    R.string.eligibility_locked_manual_content
                ),
                UICure(
                    listOf("confirmedfraud", "identitytheft"),
                    RestrictStatus.Locked,
                    Cure.None,
                    R.string.eligibility_locked_none_title,
                    R.string.eligibility_locked_none_content
                ),
                UICure(
                    null,
                    RestrictStatus.Closed,
                    null,
                    R.string.eligibility_closed_none,
                    R.string.eligibility_closed_none
                )
            )
    }

    // Combined fetching flag, fed in init by one FetchingStateObserver per controller; loadingView
    // exposes it read-only.
    @JvmField val loading = MediatorLiveData<Boolean>()
    val loadingView: LiveData<Boolean> = loading

    val failures = MediatorLiveData<ConsumableValue<Failure>>()

    // Mutable backing for featureControl; its value is set in publishFeatureControl and its
    // sources are attached in init.
    private val featureControlState = MediatorLiveData<FeatureControl>()
    @JvmField val featureControl: LiveData<FeatureControl> = featureControlState

    // Network-backed controller built from the passed connection. It is last in the controller
    // list and is the only source of maintenance features.
    internal val library: FeatureControlLibrary = FeatureControlLibrary(featureConnection)

    // Asks the library's domain to fetch again; results arrive through the library feeds attached
    // in init rather than being returned here.
    fun refresh() {
        library.domain.refetch()
    }

    init {
        // Both assets are opened during construction, so a missing file makes assets.open throw
        // and the manager cannot be created.
        val defaultJsonAsset = "FeatureControlDefault.json"
        val localJsonAsset = "FeatureControlLocal.json"
        val featureControllers = mutableListOf<FeatureController>()
        // Debug overrides (the debug menu's feature-control list) come first, so they win
        featureControllers.add(FeatureControlDebug.instance)

        context.assets.open(defaultJsonAsset).let { asset ->
            val local = FeatureControlFromJsonStream(asset)
            featureControllers.add(local)
        }
        context.assets.open(localJsonAsset).let { asset ->
            val local = FeatureControlFromJsonStream(asset)
            featureControllers.add(local)
        }
        featureControllers.add(library)

        // Shared mutable holders, empty until an observer stores a value; publishFeatureControl
        // needs both filled before it emits.
        val controlsValue =
            Ref.ObjectRef<Map<String, FeatureControlItem>>()
        val maintenanceValue = Ref.ObjectRef<Set<String>>()

        // Every controller's feed gets its own observer, but all of them share controlsValue,
        // maintenanceValue and this list (debug overrides, default asset, local asset, library, in that order). A
        // change from any one controller can therefore be merged with the others.
        featureControllers.forEach {
            featureControlState.addSource(
                it.featureControls,
                FeatureControlsMergeObserver(
                    featureControllers,
                    controlsValue,
                    maintenanceValue,
                    this
                )
            )
        }
        // Maintenance comes only from the library. This observer shares the same two holders, so a
        // maintenance change can republish with the current controls.
        featureControlState.addSource(
            library.maintenanceFeatures,
            MaintenanceUpdateObserver(maintenanceValue, controlsValue, this)
        )

        // One flag shared by every FetchingStateObserver; each also gets the full controller list
        // to combine their states.
        val isFetching = Ref.BooleanRef()
        featureControllers.forEach {
            loading.addSource(
                it.loading,
                FetchingStateObserver(isFetching, this, featureControllers)
            )
        }
    }

    // Constant names double as string keys for eligibility and maintenance lookups, so a constant
    // must be spelled exactly as the key it is meant to match.
    enum class LibraryFeatureName {
        ActivatePhysicalCard,
        FundAccountViaExternalBankAccount,
        AddDbtCard,
        ATMReloadLocator,
        AutoMoneyMovement,
        BillPay,
        BiometricLogin,
        ReportCardNotReceived,
        Challenges,
        ChangePIN,
        ChangePwdResetPwdLogin,
        CreateProfile,
        CustomCard,
        DebitCard,
        DebitCardFundP2P,
        FundAccountViaExternalDebitCard,
        TransferFromAccountToExternalDebitCard,
        DD_Info_Show,
        eCash,
        eCashFundP2P,
        FundAccountVia_eCash,
        eCashWithdraw,
        eStatements,
        FeeEngine,
        IDV,
        PhysicalCardShop,
        InstantFundsTransfer,
        iOvation,
        LinkNewACHOut,
        LockCard,
        LoginApp,
        Marketplace,
        MultifactorAuth,
        NotificationEmail,
        NotificationInbox,
        NotificationPNS,
        NotificationSettings,
        NotificationSMS,
        OrderPhysicalCard,
        P2PReceiveMoney,
        P2PSendMoney,
        ReportLostStolen,
        ResetPwd,
        Support,
        SplitBill,
        ThemeSwitching,
        TopOfWallet,
        TrackCardDelivery,
        TransactionHistory,
        UpdateAddress,
        UpdateDbtCard,
        UpdateEmailAddress,
        UpdateMobilePhone,
        ChangeLoginUsername,
        Vault,
        VirtualCard,
        xPaySetup,
        MobileWalletExternal,
        P2PRequestMoney,
        TransferFromAccountToExternalBankAccount,
        CashBackRewardsSummary
    }

    // Snapshot of the merged controls and the maintenance set, built anew on each publish.
    class FeatureControl(
        val featureMap: Map<String, FeatureControlItem>,
        val maintenance: Set<String>
    ) {
        /**
         * A missing feature counts as off; only an item whose status is exactly On returns true.
         */
        fun isFeatureOn(featureName: String): Boolean {
            val item = featureMap[featureName]
            return item?.status == FeatureControlStatus.On
        }

        fun isInMaintenance(featureName: String): Boolean = maintenance.contains(featureName)
    }

    // Pairs a navigation destination id with the features that gate it; read by the destination
    // lookups.
    data class UIDestination(val destinationId: Int, val libraryFeatureNames: List<LibraryFeatureName>)
    // One restriction case for the dialog: status and cure select the entry, and title and message
    // are string resource ids. The cure is null for the Closed case.
    data class UICure(val accountStatusReason: List<String>?,
                      val accountStatus: RestrictStatus,
                      val cure: Cure?,
                      val title: Int,
                      val message: Int)
}
