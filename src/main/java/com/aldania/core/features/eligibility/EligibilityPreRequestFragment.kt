/*
 * Lists the prerequisites that stand between the user and a feature or a navigation destination. A
 * tap on a prerequisite opens the screen that resolves it, and the fragment later leaves by a
 * route chosen by the action type. onCreate must run first: it stores the action type, library
 * feature name and argument bundle that getPreRequests and navigateForAction both read.
 * onViewCreated fills the adapter from getPreRequests and maps each tap to a navigation action.
 * navigateForAction either pops the back stack or clears the end destination's prerequisites in
 * FeatureControlManager and then opens that destination.
 */
package com.aldania.core.features.eligibility

import app.eligibility.ui.PreRequestResultListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentEligibilityPreRequestBinding
import com.aldania.core.domains.FeatureManagementDomain.FeatureEligibilityViewModel
import com.aldania.core.domains.getFeatureEligibilityViewModel
import com.aldania.core.domains.setFeatureEligibilityObserverOrDefault
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.eligibility.data.EligibilityPreRequestActionType
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager.LibraryFeatureName
import com.aldania.networkcorelib.connections.featuremanagement.data.Prerequisites
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

/**
This Fragment is responsible for displaying list of prerequisites.
 */
class EligibilityPreRequestFragment : BaseDetailFragment() {

    /**
     * Set from the "library_feature_name" argument; it picks which feature's eligibility
     * getPreRequests reads for ACTION and ACTION_BACK.
     */
    @JvmField var libraryFeatureName: LibraryFeatureName? = null
    private var actionType: EligibilityPreRequestActionType? = null
    lateinit var featureEligibilityViewModel: FeatureEligibilityViewModel
    lateinit var adapter: EligibilityPreRequestAdapter
    private var binding: FragmentEligibilityPreRequestBinding? = null

    /**
     * Starts as an empty Bundle, so getInt lookups return 0 when the fragment got no arguments;
     * onCreate replaces it with the real arguments.
     */
    var argumentsBundle: Bundle = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing or wrongly typed value leaves actionType null, which makes getPreRequests
            // return an empty list and navigateForAction do nothing.
            actionType = it.getSerializable("action_type") as? EligibilityPreRequestActionType
            libraryFeatureName = it.getSerializable("library_feature_name") as? LibraryFeatureName
            argumentsBundle = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEligibilityPreRequestBinding.inflate(inflater, container, false).apply {
            // A step's result (its bundle's pre-request flow) goes to PreRequestResultListener: in
            // the flow it waits for eligibility to reload and goes on only when no prerequisite is
            // left. The listener is dropped when the view is destroyed.
            parentFragmentManager.setFragmentResultListener(
                "request_key_for_pre_request",
                viewLifecycleOwner,
                PreRequestResultListener(this@EligibilityPreRequestFragment)
            )
            featureEligibilityViewModel = this@EligibilityPreRequestFragment.getFeatureEligibilityViewModel()
            this@EligibilityPreRequestFragment.setFeatureEligibilityObserverOrDefault(featureEligibilityViewModel)
            setTheme(ThemeProvider.current.value as Theme)
        }
       return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = EligibilityPreRequestAdapter().apply {
            // The list is laid out vertically by LinearLayoutManager; requireView works here
            // because onViewCreated runs after onCreateView has returned the view.
            requireView().findViewById<RecyclerView>(R.id.eligibility_list).layoutManager = LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.eligibility_list).adapter = this

            // A null from getPreRequests, as with ACTION without a feature name, skips submitting
            // and leaves the list empty.
            getPreRequests()?.let { submitPreRequests(it) }
            onPreRequestSelected = {

                when (it) {
                    Prerequisites.MobileVerificationRequired -> {
                        // The phone and card steps receive this fragment's arguments, so they see
                        // the same action type and destinations; the email and address steps below
                        // are opened without arguments.
                        findNavController().navigate(
                            R.id.action_eligibility_pre_start_update_phone,
                            requireArguments(),
                            null
                        )

                    }
                    Prerequisites.ActivePhysicalCardRequired -> {
                        findNavController().navigate(
                            R.id.action_eligibility_pre_start_activate_card,
                            requireArguments(),
                            null
                        )
                    }

                    Prerequisites.EmailVerificationRequired -> findNavController().navigate(R.id.action_eligibility_pre_start_update_email)

                    Prerequisites.ChangeAddressRequired -> findNavController().navigate(R.id.action_eligibility_pre_start_update_address)

                    else -> {}
                }
            }
        }
    }

    fun getPreRequests(): ArrayList<Prerequisites>? {
        when (actionType) {
            EligibilityPreRequestActionType.ACTION,
            EligibilityPreRequestActionType.ACTION_BACK -> {
                // Without a feature name there is nothing to look up, so null is returned rather
                // than an empty list.
                val libToUse = libraryFeatureName ?: return null
                val preRequestList = arrayListOf<Prerequisites>()

                // A feature with no eligibility record or no prerequisites yields an empty list,
                // which shows no rows.
                FeatureControlManager.getEligibility(libToUse)?.prerequisites?.let { prerequisitesList ->
                    prerequisitesList.forEach { prerequisites ->
                        preRequestList.add(prerequisites)
                    }
                }
                return preRequestList
            }

            EligibilityPreRequestActionType.NAVIGATE_TO_DESTINATION -> {

                val preRequestList = arrayListOf<Prerequisites>()
                // Bundle.getInt yields 0 when "end_destination" is absent, and that 0 is then
                // passed on as the destination id.
                val destinationId = argumentsBundle.getInt("end_destination")

                // Prerequisites from every eligibility tied to the destination are merged and null
                // entries are skipped; duplicates across features are kept here and collapsed
                // later by the adapter's set.
                FeatureControlManager.getEligibilitiesForDestination(destinationId = destinationId)
                    ?.forEach { eligibility ->
                        eligibility.prerequisites?.forEach { prerequisites ->
                            prerequisites?.let { preRequestList.add(it) }
                        }
                    }

                return preRequestList
            }
            else -> return arrayListOf()
        }
    }

    /**
     * ACTION pops one entry. ACTION_BACK pops back to start_destination and keeps it. NAVIGATE_TO_DESTINATION
     * clears the end destination's prerequisites and then opens it.
     */
    fun navigateForAction(){
            when (actionType) {
                EligibilityPreRequestActionType.ACTION -> {
                    findNavController().popBackStack()
                }
                EligibilityPreRequestActionType.ACTION_BACK -> {
                    // start_destination stays on the stack because inclusive is false; everything
                    // above it, this screen included, is removed.
                    val startDestinationId = argumentsBundle.getInt("start_destination")
                    findNavController().popBackStack(startDestinationId, false)
                }
                EligibilityPreRequestActionType.NAVIGATE_TO_DESTINATION -> {
                    val navController = findNavController()
                    val endDestination: Int? = argumentsBundle.getInt("end_destination")

                    //clear prerequisites list of the end destination's features before navigating to it
                    FeatureControlManager.destinations?.forEach { destination ->
                        if (endDestination == destination.destinationId) {
                            destination.libraryFeatureNames?.forEach { libraryFeatureName ->
                                val eligibility = FeatureControlManager.eligibilities?.get(libraryFeatureName.name)
                                // Clearing changes the stored eligibility object in place, so
                                // later reads of this entry from
                                // FeatureControlManager.eligibilities see no prerequisites; the
                                // set call then puts the same object back under its name.
                                eligibility?.prerequisites?.clear()
                                eligibility?.let {
                                    FeatureControlManager.eligibilities?.set(libraryFeatureName.name, eligibility)
                                }
                            }
                        }
                    }
                    // Popping up to the pre-request screen inclusively removes it from the back
                    // stack, so Back from the end destination does not return here.
                    val navOptions = NavOptions.Builder().setPopUpTo(R.id.eligibility_pre_request, true).build()
                    val bundle = argumentsBundle
                    if (endDestination != null) {
                        // The end destination receives the same arguments this fragment was opened
                        // with.
                        navController.navigate(endDestination, bundle, navOptions)
                    }

                }
                else -> {}
            }
        }
    }
