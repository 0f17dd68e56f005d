/*
 * Shows the summary of a vault schedule before it is saved, either for a new vault or for an
 * edited one. The fragment reads the goal, the vault being edited and the rule flag from its
 * arguments, copies the goal fields into the view model's LiveData for the bound layout, and
 * toggles the save and done states. It observes the view model's create, delete and update
 * statuses to leave the screen. A successful save leads to the shared end page, whose done action
 * asks for a balance refresh and returns to the vault landing screen.
 */
package com.aldania.core.features.vaults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.FragmentGeneralScheduleConfirmBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.common.CommonEndPageParam
import com.aldania.core.features.vaults.data.GoalWithVaultData
import com.aldania.core.features.vaults.viewmodel.VaultGeneralScheduleConfirmViewModel
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class VaultGeneralScheduleConfirmFragment : BaseViewModelFragment<VaultGeneralScheduleConfirmViewModel>() {
    /**
     * Set from the arguments in onCreateView; null until then or when no arguments exist.
     */
    @JvmField var goalWithVault: GoalWithVaultData? = null
    /**
     * Non-null only when an existing vault is being edited; it picks the edit title and the edit
     * success message.
     */
    @JvmField var editVault: Vault? = null
    /**
     * Read from the arguments; false when the key is absent.
     */
    @JvmField var ruleChanged = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The theme is taken from the provider's current value and bound to the layout.
        val theme: Theme = ThemeProvider.current.value as Theme
        val binding: FragmentGeneralScheduleConfirmBinding =
            FragmentGeneralScheduleConfirmBinding.inflate(inflater, container, false)

        // Binding to the view lifecycle lets LiveData updates reach the layout only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setTheme(theme)
        binding.setFragment(this)
        binding.setViewModel(viewModel)

        // Without arguments, none of the fields are set and the view model values stay as they
        // were.
        arguments?.let { bundle ->
            goalWithVault =
                bundle.getSerializable("intent_extra_create_schedule") as GoalWithVaultData
            editVault = bundle.getSerializable("intent_extra_edit_vault") as Vault?
            ruleChanged = bundle.getBoolean("intent_extra_rule_changed")
            val goal = goalWithVault
            val context = requireContext()
            val vault = editVault
            // postValue delivers each value on the main thread later, so the layout sees them
            // after this method returns.
            viewModel.errorMessage.postValue(goal?.vaultName)
            viewModel.vaultIdText.postValue(goal?.goalAmount)
            viewModel.ruleIdText.postValue(goal?.transferAmount)
            viewModel.warningText.postValue(goal?.transferFrequency)
            // A goal date only counts when it is set and is not the placeholder text
            viewModel.isSaveEnabled.postValue(
                !goal?.goalDate.isNullOrEmpty() &&
                    !goal?.goalDate.equals(context.getString(com.aldania.amazon.flex.R.string.vault_goal_date_default)),
            )
            viewModel.statusMessage.postValue(goal?.goalDate)
            // Only an edited vault without a current rule disables done; in every other case
            // isDoneEnabled is left unchanged.
            if (vault != null && vault.currentRule == null) {
                viewModel.isDoneEnabled.postValue(false)
            }
            if (editVault != null) {
                (requireActivity() as MainActivity).applyTitle(getString(com.aldania.amazon.flex.R.string.vaults_edit_title))
            }
        }
        return binding.root
    }

    override fun onViewModelReady() {
        // A created vault opens the success page, a failure the error dialog. Every delete or
        // update emission returns to the landing screen; only a delete also asks for a balance refresh.
        viewModel.createStatus.observe(this, app.vaults.goals.ScheduleConfirmStateObserver(this))
        viewModel.deleteStatus.observe(this) { InitObserverRefreshNavigation(this).invoke() }
        viewModel.updateStatus.observe(this) { InitObserverLandingNavigationOnState(this).invoke() }
    }

    fun startSuccessPage() {
        // A null editVault means the vault is being created, so the create message is shown;
        // otherwise the edit message is shown.
        val message = if (editVault == null) {
            getString(com.aldania.amazon.flex.R.string.vault_create_success_message)
        } else {
            getString(com.aldania.amazon.flex.R.string.edit_vault_success_dialog)
        }
        // The third argument is an empty string, and the lambda runs when the end page's done
        // button is used.
        val commonEndPageParam = CommonEndPageParam(
            com.aldania.amazon.flex.R.drawable.ic_flex_vault_piggy,
            message,
            "",
            getString(com.aldania.amazon.flex.R.string.done),
            {
                // Same as the refresh navigation: the empty result goes out first, then the pop to
                // the landing screen.
                setFragmentResult("request_key_refresh_balance", bundleOf())
                findNavController().popBackStack(com.aldania.amazon.flex.R.id.vault_landing_fragment, false)
            },
        )

        // The parameter object reaches the end page under the "extra_param" key, with no
        // navigation options.
        val navController = findNavController()
        navController.navigate(
            com.aldania.amazon.flex.R.id.common_end_page_fragment,
            bundleOf(Pair("extra_param", commonEndPageParam)),
            null,
        )
    }
}
