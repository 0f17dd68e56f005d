/*
 * Confirmation screen for creating or editing a savings goal vault. It inflates a data-bound
 * layout, reads the serialized GoalWithVaultData from the arguments and copies its fields into the
 * view model's live values for display. Five result streams on the view model are each observed by
 * a separate observer object that holds this fragment. The public handleAPIResult turns a
 * ResultStatus into either a success end page or an error dialog, and both lead back to the vault
 * landing screen. The intent_page_type argument picks create (1) or edit (2) wording.
 */
package com.aldania.core.features.vaults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.vaults.goals.CreateGoalConfirmObserver
import app.vaults.goals.CreateGoalResultObserver
import app.vaults.goals.GoalStatusForwarder
import app.vaults.goals.GoalStatusObserver
import app.vaults.goals.GoalStatusUpdater
import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.FragmentConfirmGoalVaultBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.common.CommonEndPageParam
import com.aldania.core.features.vaults.data.GoalWithVaultData
import com.aldania.core.features.vaults.viewmodel.CreateGoalConfirmViewModel
import com.aldania.themelib.ThemeProvider
import network.gateway.ResultStatus

class CreateGoalConfirmFragment : BaseViewModelFragment<CreateGoalConfirmViewModel>() {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentConfirmGoalVaultBinding
    /**
     * Filled from the arguments in onViewCreated. It stays null when the fragment has no
     * arguments.
     */
    @JvmField var goalVaultData: GoalWithVaultData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentConfirmGoalVaultBinding.inflate(inflater, container, false)
        val balanceVM =
            ViewModelProvider(requireActivity()).get(BalanceViewModel::class.java)

        // The layout binds to the current theme, the view model and this fragment. Setting the
        // lifecycle owner lets LiveData-bound views update while the view exists.
        binding.apply {
            theme = ThemeProvider.current.value
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CreateGoalConfirmFragment.viewModel
            fragment = this@CreateGoalConfirmFragment
        }
        return binding.root
    }

    /**
     * Each observer is registered with the fragment itself as lifecycle owner, not
     * viewLifecycleOwner.
     */
    override fun onViewModelReady() {
        viewModel.createResult.observe(this, GoalStatusUpdater(this))
        viewModel.deleteResult.observe(this, CreateGoalResultObserver(this))
        viewModel.editVaultResult.observe(this, GoalStatusForwarder(this))
        viewModel.editRuleResult.observe(this, GoalStatusObserver(this))
        viewModel.finalResult.observe(this, CreateGoalConfirmObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Get the arguments passed
        arguments?.let { args ->
            goalVaultData =
                args.getSerializable("intent_goal_vault_value_key") as GoalWithVaultData
            val model = viewModel
            val goalData = goalVaultData
            val context = requireContext()
            model.goalName.value = goalData?.vaultName
            model.amountText.value = goalData?.goalAmount
            // The goal date is only shown when it is set and not the default placeholder
            model.isProcessing.value = !goalData?.goalDate.isNullOrEmpty() &&
                    !goalData?.goalDate.equals(context.getString(R.string.vault_goal_date_default))
            model.dateText.value = goalData?.goalDate
            // The view model slots do not share names with the goal fields: subtitle gets the
            // transfer amount, description gets the frequency and title gets the first transfer
            // date.
            model.subtitle.value = goalData?.transferAmount
            model.description.value = goalData?.transferFrequency
            model.title.value = goalData?.firstTransferDate
            // Page type 2 is the edit flow and retitles the activity. Any other value, including 0
            // for a missing key, keeps the current title.
            if (args.getInt("intent_page_type") == 2) {
                (requireActivity() as MainActivity).applyTitle(getString(R.string.vaults_edit_title))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows the success page or an error dialog for the result.
     */
    fun handleAPIResult(result: ResultStatus) {
        // Only Success and Failed are handled. Any other status leaves the screen as it is.
        if (result == ResultStatus.Success) {
            // Falls back to 1 only when there are no arguments at all. A bundle without the key
            // yields 0, which picks the empty message below.
            val pageType =
                arguments?.getInt("intent_page_type")
                    ?: 1
            val successMessage =
                when (pageType) {
                    1 -> getString(R.string.vault_create_success_message)
                    2 -> getString(R.string.edit_vault_success_dialog)
                    else -> ""
                }

            // The done button first posts an empty bundle under request_key_refresh_balance, so
            // any listener for that key can reload balances. It then pops back to vault landing.
            val successPage = CommonEndPageParam(
                R.drawable.ic_flex_vault_piggy, successMessage,
                buttonString = getString(R.string.done),
                onButtonClick = {
                    setFragmentResult(
                        "request_key_refresh_balance",
                        bundleOf()
                    )
                    findNavController().popBackStack(
                        R.id.vault_landing_fragment,
                        false
                    )
                }
            )
            // Opens the shared end page and passes the page parameters under extra_param.
            val navController = findNavController()
            navController.navigate(
                R.id.common_end_page_fragment,
                bundleOf("extra_param" to successPage),
                null
            )
        } else if (result == ResultStatus.Failed) {
            val title = getString(R.string.generic_error_title)
            val message = getString(R.string.generic_error_msg)
            // Confirming and cancelling the error both pop back to vault landing, so either choice
            // leaves this flow.
            displayError(
                titleText = title,
                bodyText = message,
                onConfirmAction = {
                    findNavController().popBackStack(
                        R.id.vault_landing_fragment,
                        false
                    )
                },
                onCancelAction = {
                    findNavController().popBackStack(
                        R.id.vault_landing_fragment,
                        false
                    )
                }
            )
        }
    }
}
