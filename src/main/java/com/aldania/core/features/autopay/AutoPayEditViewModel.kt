/*
 * Backs an auto-pay rule edit screen. It fetches the rule list, the vaults and the categories,
 * finds the rule named by ruleIdInput, and combines the pieces into one AutoPayRule emitted on
 * rule. Each endpoint feeds the mediators set up in init: its data goes to rule or a completion
 * flag, its loading flag to the shared loading value, and its error to errors. Validation reruns
 * whenever ruleNameInput or howLongInput changes. delete and update return nothing; their outcomes
 * come back only through those same mediators.
 */
package com.aldania.core.features.autopay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.AutoMoneyMovementDomain
import com.aldania.core.domains.base.RestEndpointViewModel
import com.aldania.core.domains.base.UILoadingViewModel
import com.aldania.networkcorelib.connections.automoneymovement.AutoMoneyMovementConnection
import com.aldania.networkcorelib.connections.automoneymovement.data.AmmRule
import com.aldania.networkcorelib.connections.automoneymovement.data.UpdateRuleRequest
import com.aldania.networkcorelib.connections.multivault.VaultsConnection
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.networkcorelib.connections.multivault.data.VaultsResponse
import kotlin.jvm.internal.Ref

class AutoPayEditViewModel(
    private val aMMConnection: AutoMoneyMovementConnection = AutoMoneyMovementConnection()
) : UILoadingViewModel() {

    /**
     * Emits a ModelErrors value when any of the four endpoints reports an error, or when no rule
     * matches the requested id.
     */
    val errors: LiveData<ModelErrors>
        get() = mutableErrors
    @JvmField val mutableErrors = MediatorLiveData<ModelErrors>()

    /**
     * vaults, selectedRule and categories cache the latest value from their sources;
     * buildAutoPayRule emits nothing until all three are non-null.
     */
    @JvmField var vaults: List<Vault>? = null
    @JvmField var selectedRule: AmmRule? = null
    @JvmField var categories: List<Category>? = null

    /**
     * Matched against the text of each rule's ruleId, so it must equal that text exactly.
     */
    val ruleIdInput = MutableLiveData<String?>(null)

    val rule: LiveData<AutoPayRule>
        get() = mutableRule
    private val mutableRule = MediatorLiveData<AutoPayRule>()

    val howLongInput = MutableLiveData<AutoPayRule.HowLong?>(null)
    val ruleNameInput = MutableLiveData<String?>(null)

    val valid: LiveData<Boolean>
        get() = mutableValid
    @JvmField val mutableValid = MediatorLiveData<Boolean>()

    val amountValid: LiveData<Boolean>
        get() = mutableAmountValid
    private val mutableAmountValid = MediatorLiveData<Boolean>()

    val dateValid: LiveData<Boolean>
        get() = mutableDateValid
    @JvmField val mutableDateValid = MediatorLiveData<Boolean>()

    val saveEnabled: LiveData<Boolean>
        get() = mutableSaveEnabled
    val mutableSaveEnabled = MediatorLiveData<Boolean>()

    val getRulesEndpoint = AutoMoneyMovementDomain.GetRulesEndpoint()
    val vaultsViewModel = RestEndpointViewModel<VaultsResponse>()
    val categoryViewModel = AutoPayCategoryViewModel()
    val deleteRuleEndpoint = AutoMoneyMovementDomain.PostDeleteRuleEndpoint()
    val updateRuleEndpoint = AutoMoneyMovementDomain.PostUpdateRuleEndpoint()

    init {
        // These are posted, so the start values reach observers on the main thread after
        // construction rather than at once.
        mutableAmountValid.postValue(true)
        mutableValid.postValue(false)
        mutableValid.addSource(ruleNameInput) {
            mutableValid.value = isValidInput()
        }
        mutableValid.addSource(howLongInput) {
            mutableValid.value = isValidInput()
        }
        getRulesEndpoint.fetchOnce()

        // Shared holders let the rule-list callback and the rule-id callback each see the other's
        // latest value, so matching works whichever arrives first. MediatorLiveData only runs
        // these callbacks while rule has an active observer.
        val rules = Ref.ObjectRef<List<AmmRule>>()
        val ruleIdString: Ref.ObjectRef<String> = Ref.ObjectRef()

        // Go through the rules and find the rule specified by rule id, announce it, or an error if we can't find it.
        mutableRule.addSource(getRulesEndpoint.data) {
            rules.element = it?.rules
            matchRuleById(rules, ruleIdString, this)
        }
        mutableRule.addSource(ruleIdInput) {
            ruleIdString.element = it
            matchRuleById(rules, ruleIdString, this)
        }
        vaultsViewModel.fetch { VaultsConnection().getVaults(false) }

        // Send the rule along when we have both the rule and the vault
        mutableRule.addSource(vaultsViewModel.data) {
            vaults = it?.vaults
            // Whichever of vaults, categories or the matched rule arrives last triggers the
            // emission, because each path ends in buildAutoPayRule.
            buildAutoPayRule()
        }
        mutableRule.addSource(categoryViewModel.categoriesData) {
            categories = it
            buildAutoPayRule()
        }

        // Assume if the delete call went through it worked.
        mutableDateValid.addSource(deleteRuleEndpoint.data) {
            // Set to true on any data emission from the delete call, whatever that data contains.
            mutableDateValid.value = true
        }

        // Assume if the update call went through it worked.
        mutableSaveEnabled.addSource(updateRuleEndpoint.data) {
            mutableSaveEnabled.value = true
        }

        // One flag per request. Each loading source updates its own flag, counting null as false,
        // and then recomputes the combined value.
        val getRuleLoading = Ref.BooleanRef()
        val deleteLoading = Ref.BooleanRef()
        val vaultLoading = Ref.BooleanRef()
        val updateRuleLoading = Ref.BooleanRef()
        mutableLoading.addSource(getRulesEndpoint.loading) {
            getRuleLoading.element = it == true
            updateSaveEnabled(this, getRuleLoading, deleteLoading, vaultLoading, updateRuleLoading)
        }
        mutableLoading.addSource(deleteRuleEndpoint.loading) {
            deleteLoading.element = it == true
            updateSaveEnabled(this, getRuleLoading, deleteLoading, vaultLoading, updateRuleLoading)
        }
        mutableLoading.addSource(vaultsViewModel.loading) {
            vaultLoading.element = it == true
            updateSaveEnabled(this, getRuleLoading, deleteLoading, vaultLoading, updateRuleLoading)
        }
        mutableLoading.addSource(updateRuleEndpoint.loading) {
            updateRuleLoading.element = it == true
            updateSaveEnabled(this, getRuleLoading, deleteLoading, vaultLoading, updateRuleLoading)
        }
        // The lambdas ignore the emitted value, so any emission on an error source sets its
        // ModelErrors value. Rule-list and vault failures share GET_RULE_NETWORK_ERROR.
        mutableErrors.addSource(getRulesEndpoint.error) {
            mutableErrors.value = ModelErrors.GET_RULE_NETWORK_ERROR
        }
        mutableErrors.addSource(vaultsViewModel.error) {
            mutableErrors.value = ModelErrors.GET_RULE_NETWORK_ERROR
        }
        mutableErrors.addSource(deleteRuleEndpoint.error) {
            mutableErrors.value = ModelErrors.DELETE_RULE_NETWORK_ERROR
        }
        mutableErrors.addSource(updateRuleEndpoint.error) {
            mutableErrors.value = ModelErrors.UPDATE_RULE_NETWORK_ERROR
        }
    }

    /**
     * Returns without emitting if any piece is missing, so rule keeps its previous value.
     */
    fun buildAutoPayRule() {
        val sr = selectedRule
        val v = vaults
        val cat = categories
        if (sr != null && v != null && cat != null) {
            mutableRule.value = AutoPayRuleBuilder().toAutoPayRule(sr, v, cat)
        }
    }

    /**
     * Returns false when both inputs are unset, or when the name is set but blank. A valid name
     * with howLong unset passes. Otherwise howLong decides: Forever passes, UntilDate needs a date
     * no earlier than the current rule's trigger date, UntilAmount needs an amount whose toLong is
     * above zero, and any other value fails.
     */
    fun isValidInput(): Boolean {
        if (ruleNameInput.value == null && howLongInput.value == null) {
            return false
        }

        mutableAmountValid.postValue(false)
        if (ruleNameInput.value != null &&
            ruleNameInput.value?.isBlank() == true
        ) {
            return false
        }

        if (howLongInput.value != null) {
            when (howLongInput.value) {
                is AutoPayRule.HowLong.Forever -> {
                    // don't need to look for specified amount
                }
                is AutoPayRule.HowLong.UntilDate -> {
                    // The end date may not fall before the rule's trigger date.
                    val endDate = (howLongInput.value as AutoPayRule.HowLong.UntilDate).date
                        ?: return false
                    // Example: an end date one day before the trigger date compares below zero and
                    // fails, while the same day compares to zero and passes.
                    if (endDate.compareTo(mutableRule.value?.getTriggerDate()) < 0) {
                        return false
                    }
                }
                is AutoPayRule.HowLong.UntilAmount -> {
                    // The amount has to be above zero.
                    val amount = (howLongInput.value as AutoPayRule.HowLong.UntilAmount).amount
                    // Example: an amount whose toLong gives 0 fails, and so does a null amount.
                    if (amount == null || amount.toLong() <= 0L) {
                        return false
                    }
                }
                else -> return false
            }
        }
        return true
    }

    /**
     * Starts the delete for the current ruleIdInput. The outcome reaches the screen through the
     * data, loading and error sources of deleteRuleEndpoint wired in init.
     */
    fun delete() {
        deleteRuleEndpoint.fetch {
            aMMConnection.deleteRule(ruleIdInput.value.toString())
        }
    }

    /**
     * Sends the request for ruleId. Completion sets saveEnabled through updateRuleEndpoint.data,
     * and failure sets UPDATE_RULE_NETWORK_ERROR.
     */
    fun update(
        ruleId: String,
        request: UpdateRuleRequest?
    ) {
        updateRuleEndpoint.fetch {
            AutoMoneyMovementConnection().updateRule(ruleId, request)
        }
    }

    enum class ModelErrors {
        GET_RULE_NETWORK_ERROR,
        GET_RULE_ID_NOT_FOUND,
        GET_RULE_VAULT_NOT_FOUND,
        UPDATE_RULE_NETWORK_ERROR,
        DELETE_RULE_NETWORK_ERROR
    }

    companion object {

        /**
         * Does nothing until both the rule list and the rule id are known. It clears selectedRule
         * first, so an earlier match is not kept, then takes the first rule whose ruleId text
         * equals the id. It then either builds the rule or reports GET_RULE_ID_NOT_FOUND. Example:
         * id "42" against rules 7 and 42 selects the second; against rule 7 alone it emits the
         * error.
         */
        @JvmStatic
        fun matchRuleById(
            rules: Ref.ObjectRef<List<AmmRule>>,
            ruleId: Ref.ObjectRef<String>,
            model: AutoPayEditViewModel
        ) {
            val rs = rules.element
            val r = ruleId.element
            if (rs != null && r != null) {
                model.selectedRule = null
                for (rule in rs) {
                    if (rule.ruleId != null) {
                        if (rule.ruleId.toString() == r) {
                            model.selectedRule = rule
                            break
                        }
                    }
                }
                if (model.selectedRule != null) {
                    model.buildAutoPayRule()
                } else {
                    model.mutableErrors.value = ModelErrors.GET_RULE_ID_NOT_FOUND
                }
            }
        }

        // Loading while any of the requests is still running.
        @JvmStatic
        fun updateSaveEnabled(
            model: AutoPayEditViewModel,
            getRuleLoading: Ref.BooleanRef,
            deleteLoading: Ref.BooleanRef,
            vaultLoading: Ref.BooleanRef,
            updateRuleLoading: Ref.BooleanRef
        ) {
            // Example: with rules loading true and the other three false, loading is true; once
            // the rules flag drops to false, it becomes false.
            model.mutableLoading.value = (getRuleLoading.element || deleteLoading.element || vaultLoading.element || updateRuleLoading.element)
        }

    }
}
