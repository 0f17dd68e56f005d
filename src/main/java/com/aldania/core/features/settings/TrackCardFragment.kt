/*
 * Shows how far the delivery of a physical card has got, and offers two actions from that screen.
 * onCreateView sets up the feature eligibility view model and the data binding, then asks
 * TrackCardViewModel to load the status. onViewModelReady hands the resulting status stream to a
 * TrackCardStatusObserver. bindTrackStatus paints the three steps with tints derived from the
 * theme, new icons and test tags. Clicks on the activate button and the cancel link navigate only
 * when eligibility or the stored tracking result allows it.
 */
package com.aldania.core.features.settings

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.theme.ThemeUtilsKt2.getAdaptive2Color
import app.theme.ThemeUtilsKt2.getAdaptive5Color
import app.settings.listeners.TrackCardStatusObserver
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentTrackCardBinding
import com.aldania.core.domains.FeatureManagementDomain.FeatureEligibilityViewModel
import com.aldania.core.domains.getFeatureEligibilityViewModel
import com.aldania.core.domains.setFeatureEligibilityObserverOrDefault
import com.aldania.core.extension.navigateWithEligibility
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.networkcorelib.connections.paymentinstrument.data.TrackCardResponse
import com.aldania.themelib.ThemeProvider

class TrackCardFragment : BaseViewModelFragment<TrackCardViewModel>(),
    View.OnClickListener {
    /**
     * Set in onCreateView and read by the color helpers and bindTrackStatus, so calling those
     * before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentTrackCardBinding: FragmentTrackCardBinding
    /**
     * Assigned in onCreateView before any click listener is attached, so onClick always finds it
     * initialised.
     */
    lateinit var featureEligibilityViewModel: FeatureEligibilityViewModel

    companion object {
        /**
         * Test-tag affixes: bindTrackStatus gives the checked one to the printing step and the
         * unchecked one to shipped and delivered.
         */
        const val checkedSuffix = "_checked"
        const val uncheckedSuffix = "_unchecked"
        /**
         * Class simple name without "Fragment", so TrackCardFragment becomes TrackCard; it is used
         * as the test-tag prefix.
         */
        @JvmField val screenName = TrackCardFragment::class.java.simpleName.replace("Fragment", "")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are attached here, after onCreateView has returned the root, because the view
        // accessors at the bottom of the file resolve through requireView.
        btn_active_card.setOnClickListener(this)
        tv_active_cancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches neither branch, so the click is ignored.
        when (v?.id) {
            R.id.btn_active_card -> {
                // When the ActivatePhysicalCard feature is not eligible, this method does not
                // navigate.
                if (featureEligibilityViewModel.checkFeatureEligibility(
                        FeatureControlManager.LibraryFeatureName.ActivatePhysicalCard
                    )
                ) {
                    val navController = findNavController()
                    navController.navigateWithEligibility(
                        navController,
                        R.id.action_manage_card_start_auto_activate_card,
                        childFragmentManager,
                        null
                    )
                }
            }
            R.id.tv_active_cancel -> {
                // A new card can be requested once the card counts as delivered or tracking reports error 400511
                val isCardDelivered = TrackCardResponse.DeliveryType.DELIVERED == viewModel.trackCardResponse?.getTrackingstatus()?.getDeliverystatus()?.getDesc()
                // The == true turns a null errorCodes into false; for example, errorCodes [400511]
                // opens the new-card flow whatever the delivery status is.
                val isMailTrackingError400511 = viewModel.deliveryInfo?.errorCodes?.contains(400511) == true
                if (isCardDelivered || isMailTrackingError400511) {
                    // The page view is reported only when the new-card flow is actually entered,
                    // and before navigating.
                    ReportingManager.reportPage(Page(Report.Name.PageView.CARD_NOT_RECEIVED))
                    val navController = findNavController()
                    navController.navigateWithEligibility(
                        navController,
                        R.id.action_card_not_received_get_new_card,
                        childFragmentManager,
                        null
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The eligibility model and its observer are created before inflation, so they exist
        // before any click can arrive.
        featureEligibilityViewModel = getFeatureEligibilityViewModel()
        setFeatureEligibilityObserverOrDefault(featureEligibilityViewModel)
        fragmentTrackCardBinding = FragmentTrackCardBinding.inflate(
            inflater,
            container,
            false
        )
        // Binding to viewLifecycleOwner ties the layout's LiveData updates to the view's life
        // rather than the fragment's.
        fragmentTrackCardBinding.lifecycleOwner = viewLifecycleOwner
        fragmentTrackCardBinding.viewModel = viewModel
        // The theme value can be null, and the tint helpers then fall back to fixed colors.
        fragmentTrackCardBinding.theme = ThemeProvider.current.value

        val root = fragmentTrackCardBinding.root
        // A request starts on every view creation, so coming back to this screen fetches the
        // status again.
        viewModel.getTrackCardStatus()
        return root
    }

    override fun onViewModelReady() {
        // Results that getTrackCardStatus posts into trackStatusLiveData reach the observer, which
        // receives this fragment.
        viewModel.trackStatusLiveData.observe(this, TrackCardStatusObserver(this))
    }

    // Adaptive5 color of the current theme, or the flex_split colour when there is no theme or no
    // such color.
    fun getDefaultTintColor(): Int {
        val theme = fragmentTrackCardBinding.theme
        val defaultColor = ContextCompat.getColor(requireContext(), R.color.flex_split)

        return if (theme != null) {
            getAdaptive5Color(theme) ?: defaultColor
        } else defaultColor
    }

    /**
     * With true, returns the theme's globalStyle adaptive3 color resolved through theme.getColor,
     * falling back to flex_switch_off_darkGray. With false, returns the adaptive2 color, falling
     * back to flex_split. Without a theme, the fallback is returned directly.
     */
    fun getTintColor(isStatusOkay: Boolean): Int {
        val theme = fragmentTrackCardBinding.theme
        val notOkayColor = ContextCompat.getColor(requireContext(), R.color.flex_switch_off_darkGray)
        val okayColor = ContextCompat.getColor(requireContext(), R.color.flex_split)

        return if (isStatusOkay)
            if (theme != null) {
                theme.getColor(theme.globalStyle?.color?.adaptive3)
                    ?: notOkayColor
            } else notOkayColor
        else
            if (theme != null)
                getAdaptive2Color(theme) ?: okayColor
            else okayColor
    }

    /**
     * Must run while the view exists, since every view accessor goes through requireView. Test
     * tags mark printing as the checked step and shipped and delivered as unchecked. A null
     * trackingStatus clears the title text.
     */
    fun bindTrackStatus(trackingStatus: String?) {
        tv_pic_track_card_delivered.backgroundTintList = ColorStateList.valueOf(getTintColor(false))
        tv_pic_track_card_printing.backgroundTintList = ColorStateList.valueOf(getTintColor(false))
        tv_pic_track_card_shipped.backgroundTintList = ColorStateList.valueOf(getDefaultTintColor())
        tv_track_title.text = trackingStatus
        tv_track_card_shipped.isEnabled = true

        // Setting these observable fields lets the bound layout swap icons. printIconRes moves
        // from the plain print icon the view model starts with to its selected variant.
        viewModel.airlinesIconRes.set(R.drawable.ic_flex_track_card_transaction_airlines)
        viewModel.printIconRes.set(R.drawable.ic_flex_track_card_print_selected)
        viewModel.mailIconRes.set(R.drawable.ic_flex_track_card_mail_card)

        tv_track_card_printing.setTextColor(getDefaultTintColor())
        tv_track_card_shipped.setTextColor(getTintColor(false))
        tv_track_card_delivered.setTextColor(getTintColor(false))

        TestIdGenerator.setTestTagWithAffixes(tv_pic_track_card_shipped, screenName, uncheckedSuffix)
        TestIdGenerator.setTestTagWithAffixes(tv_pic_track_card_delivered, screenName, uncheckedSuffix)
        TestIdGenerator.setTestTagWithAffixes(tv_pic_track_card_printing, screenName, checkedSuffix)
        TestIdGenerator.setTestTagWithAffixes(tv_track_card_shipped, screenName, uncheckedSuffix)
        TestIdGenerator.setTestTagWithAffixes(tv_track_card_delivered, screenName, uncheckedSuffix)
        TestIdGenerator.setTestTagWithAffixes(tv_track_card_printing, screenName, checkedSuffix)
    }
}

// Views of fragment_track_card that the screen reads by id.
private val TrackCardFragment.tv_track_card_shipped: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_track_card_shipped)
/**
 * Like the one above, each of these accessors looks its view up again on every access, and
 * requireView throws before onCreateView returns or after the view is destroyed.
 */
private val TrackCardFragment.tv_track_card_printing: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_track_card_printing)
private val TrackCardFragment.tv_track_card_delivered: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_track_card_delivered)
private val TrackCardFragment.tv_pic_track_card_shipped: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.tv_pic_track_card_shipped)
private val TrackCardFragment.tv_pic_track_card_printing: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.tv_pic_track_card_printing)
private val TrackCardFragment.tv_pic_track_card_delivered: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.tv_pic_track_card_delivered)
private val TrackCardFragment.tv_track_title: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_track_title)
private val TrackCardFragment.tv_active_cancel: View get() = requireView().findViewById<View>(R.id.tv_active_cancel)
private val TrackCardFragment.btn_active_card: View get() = requireView().findViewById<View>(R.id.btn_active_card)
