/*
 * Shows the security settings screen: a fingerprint login switch, an auto-logout interval choice
 * and a list of trusted devices that can be removed. onCreateView inflates the data-binding layout
 * and sets up the feature-eligibility model. onViewModelReady registers result observers and
 * requests the device list. onActivityCreated copies the stored settings from SessionPrefs into
 * the views and only then attaches the listeners. Listener classes call back into the fragment's
 * public fields and setFingerprintEnabled, and suppressCheckEvent is set just before the code
 * itself changes the switch state.
 */
package com.aldania.core.features.settings

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.NestedListView
import com.aldania.core.databinding.FragmentSecuritySettingsBinding
import com.aldania.core.domains.UserProfileViewModel
import com.aldania.core.domains.FeatureManagementDomain
import com.aldania.core.domains.getFeatureEligibilityViewModel
import com.aldania.core.domains.setFeatureEligibilityObserverOrDefault
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.settings.model.TrustedDeviceReportingEvent
import com.aldania.core.managers.AuthenticationManager
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.themelib.ThemeProvider
import app.money.SessionPrefs
import app.settings.listeners.SecuritySettingsAutoLogoutListener
import app.settings.listeners.SecuritySettingsClickListener
import app.settings.listeners.SecuritySettingsDeviceRemoveObserver
import app.settings.listeners.SecuritySettingsDevicesObserver
import app.settings.listeners.SecuritySettingsFingerprintListener

class SecuritySettingsFragment() : BaseViewModelFragment<SecuritySettingViewModel>() {
    val logTag: String = SecuritySettingsFragment::class.java.simpleName
    @JvmField
    val securitySettings: SessionPrefs
    @JvmField
    var autoLogoutMinutes = 10
    internal val clickListener: View.OnClickListener = SecuritySettingsClickListener(this)
    internal val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener = SecuritySettingsFingerprintListener(this)
    /**
     * Assigned in onActivityCreated; setFingerprintEnabled with updateSettings true needs it, so
     * it must not run earlier.
     */
    internal lateinit var useFingerPrintSwitch: CheckBox
    /**
     * Must hold a shown dialog before a DeleteDeviceListener gets a positive click, because that
     * click dismisses it.
     */
    internal lateinit var deleteDeviceDialog: StandardThemedModal
    @JvmField
    var reportingEvent: SecuritySettingsReportingEvent? = null
    @JvmField
    var fingerprintCheckPending = false
    @JvmField
    var fingerprintUpdatePending = false
    @JvmField
    var suppressCheckEvent = false
    @JvmField
    var devicesAdapter: SecuritySettingsAuthDevicesAdapter? = null
    /**
     * Row position of the last confirmed delete, written by DeleteDeviceListener even when the
     * device lookup then fails.
     */
    @JvmField
    var pendingDeleteIndex = 0
    lateinit var fragmentSecuritySettingsBindng: FragmentSecuritySettingsBinding
    lateinit var featureEligibilityViewModel: FeatureManagementDomain.FeatureEligibilityViewModel
    @JvmField
    var trustedDeviceReportingEvent: TrustedDeviceReportingEvent? = null

    /**
     * SessionPrefs.init() runs before instance is read, so securitySettings is set as soon as the
     * fragment is constructed.
     */
    init {
        SessionPrefs.init()
        securitySettings = SessionPrefs.instance
    }

    /**
     * Gives ObjectAnimator a setHeight method for the "height" property; each call writes
     * layoutParams.height and asks for a new layout pass.
     */
    class ViewWrapper(private val rView: View) {
        fun setHeight(height: Int) {
            rView.layoutParams.height = height
            rView.requestLayout()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        reportingEvent = SecuritySettingsReportingEvent()
        useFingerPrintSwitch = requireView().findViewById(R.id.switch_view_security_settings_fingerprint)
        updateDeviceSubtitle()
        // The adapter is attached only if it already exists at this point.
        val adapter = devicesAdapter
        if (adapter != null) {
            val itemListView = requireView().findViewById<NestedListView>(R.id.list_security_settings_devices)
            itemListView.adapter = adapter
        }
        val authHelper = AuthenticationManager.instance
        // Without fingerprint hardware the option is only shown when the biometric login feature is enabled
        if (!FingerprintManagerCompat.from(requireActivity()).isHardwareDetected &&
                !featureEligibilityViewModel.checkFeatureEligibility(FeatureControlManager.LibraryFeatureName.BiometricLogin)) {
            requireView().findViewById<RelativeLayout>(R.id.linear_security_settings_use_fingerprint).visibility = View.GONE
        } else {
            // The switch ends up on only if the stored flag is on and biometrics are available;
            // setFingerprintEnabled writes the result back, so a stored true with no biometrics
            // becomes false.
            val isEnabled = securitySettings.isTouchIdEnabled()
            setFingerprintEnabled(isEnabled && authHelper.isBiometricAvailable(requireActivity()), true)
        }
        autoLogoutMinutes = getAutoLogoutMinutes()
        // Any stored value other than 1, 3 or 5, for example 15, checks the 10-minute button,
        // while autoLogoutMinutes keeps the stored 15.
        val currentButtonId = when (autoLogoutMinutes) {
            1 -> { R.id.radiobutton_1_minute }
            3 -> { R.id.radiobutton_3_minute }
            5 -> { R.id.radiobutton_5_minute }
            else -> { R.id.radiobutton_10_minute }
        }
        requireView().findViewById<RadioGroup>(R.id.rg_security_settings_logout).check(currentButtonId)
        // The last format argument is the plural suffix: 1 gives an empty suffix, any other value
        // gives "s".
        if (1 == getAutoLogoutMinutes()) {
            requireView().findViewById<TextView>(R.id.text_security_settings_auto_logout_subtitle).text = getString(R.string.security_logout_time_subtitle, getAutoLogoutMinutes(), "")
        } else {
            requireView().findViewById<TextView>(R.id.text_security_settings_auto_logout_subtitle).text = getString(R.string.security_logout_time_subtitle, getAutoLogoutMinutes(), "s")
        }
        // The listeners are attached only after the views hold the stored values, so the
        // programmatic check calls above don't reach them.
        suppressCheckEvent = false
        useFingerPrintSwitch.setOnCheckedChangeListener(onCheckedChangeListener)
        requireView().findViewById<ConstraintLayout>(R.id.linear_security_settings_password).setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.linear_security_settings_auto_logout).setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.linear_security_settings_device).setOnClickListener(clickListener)
        requireView().findViewById<RadioGroup>(R.id.rg_security_settings_logout).setOnCheckedChangeListener(SecuritySettingsAutoLogoutListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set here because onActivityCreated, which runs later, reads it for the biometric-login
        // check.
        featureEligibilityViewModel = getFeatureEligibilityViewModel()
        setFeatureEligibilityObserverOrDefault(featureEligibilityViewModel)

        fragmentSecuritySettingsBindng = FragmentSecuritySettingsBinding.inflate(inflater, container, false)

        // Using viewLifecycleOwner ties the binding's LiveData updates to the view's lifetime
        // rather than the fragment's.
        fragmentSecuritySettingsBindng.setLifecycleOwner(viewLifecycleOwner)
        fragmentSecuritySettingsBindng.setTheme(ThemeProvider.current.value)
        UserProfileViewModel()

        return fragmentSecuritySettingsBindng.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        ReportingManager.reportPage(Page(Report.Name.PageView.ACCOUNT_SECURITY_SETTINGS))
    }

    /**
     * The observers are registered with this fragment as owner before the request starts, so both
     * the device-list and the delete results reach them. The progress dialog covers the list load,
     * and the reply is kept in authTokenDeviceResponse for updateDeviceSubtitle and
     * DeleteDeviceListener.
     */
    override fun onViewModelReady() {
        viewModel.authTokenDevicesData.observe(this, SecuritySettingsDevicesObserver(this))
        viewModel.deleteAuthTokenDeviceData.observe(this, SecuritySettingsDeviceRemoveObserver(this))

        showProgressDialog()
        with(viewModel) {
            startRequest(
                    authTokenDevicesData,
                    { getAuthTokenDevice() },
                    { authTokenDeviceResponse = it })
        }
    }

    /**
     * Get user chosen auto logout time interval.
     *
     * @return minutes
     */
    fun getAutoLogoutMinutes(): Int {
        return securitySettings.getLogoutTime()
    }

    /**
     * Animates the specified view height
     *
     * @param view:  The view to animate
     * @param expand: If true expand, otherwise collapse
     */
    fun animateViewHeight(view: View, expand: Boolean) {
        // Measuring with UNSPECIFIED gives the content's full natural height, which serves as the
        // expanded size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val targetHeight = view.measuredHeight
        val fromHeight: Int
        val toHeight: Int
        if (expand) {
            fromHeight = 0
            toHeight = targetHeight
        } else {
            fromHeight = targetHeight
            toHeight = 0
        }
        // Each frame calls ViewWrapper.setHeight with a value between fromHeight and toHeight over
        // 500 ms; a collapse ends at height 0 and stays there.
        val animator = ObjectAnimator.ofInt(ViewWrapper(view), "height", fromHeight, toHeight)
        animator.duration = 500
        // Once open, the view wraps its content again, so rows that come or go later still fit.
        if (expand) animator.doOnEnd { ViewWrapper(view).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT) }
        animator.start()

    }

    /**
     * The count is 0 when the response or its list is null. The plural string picks its form from
     * the count, and the same text is then placed inside the longer description.
     */
    fun updateDeviceSubtitle() {
        val deviceCount = viewModel.authTokenDeviceResponse?.deviceTokens?.size ?: 0
        val deviceCountText = resources.getQuantityString(R.plurals.security_trusted_devices_subtitle, deviceCount, deviceCount)
        requireView().findViewById<TextView>(R.id.text_security_settings_device_subtitle).text = deviceCountText
        val deviceText = getString(R.string.security_trusted_devices_description, deviceCountText)
        requireView().findViewById<AppCompatTextView>(R.id.text_security_settings_device_description).text = deviceText
    }

    /**
     * With updateSettings, suppressCheckEvent becomes true only when the switch will really
     * change, e.g. enabled true while unchecked, and false otherwise. The stored touch-id flag is
     * written in every case, so passing false only updates storage.
     */
    fun setFingerprintEnabled(enabled: Boolean, updateSettings: Boolean) {
        if (updateSettings) {
            suppressCheckEvent = enabled != useFingerPrintSwitch.isChecked
            useFingerPrintSwitch.isChecked = enabled
        }
        securitySettings.setTouchIdEnabled(enabled)
    }
}
