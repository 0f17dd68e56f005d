package com.aldania.core.features.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentLoginBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.auth.viewmodel.LoginViewModel
import com.aldania.core.managers.AuthenticationManager
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.networkcorelib.connections.auth.version.AppVersionRequest
import com.aldania.themelib.ThemeProvider
import app.auth.login.LoginAppVersionObserver
import app.auth.login.LoginErrorHandler
import app.auth.login.LoginFocusChangeListener
import app.auth.login.LoginOtpTokenObserver
import app.auth.login.LoginPasswordVisibilityListener
import app.auth.login.LoginShow2FAObserver
import java.io.Serializable

/**
 * The login screen: user id and password, remember me, biometric login, help, registration and
 * the privacy page. The observers and listeners in app.auth.login carry its reactions.
 */
class LoginFragment : BaseDetailFragment() {

    lateinit var viewModel: LoginViewModel
    lateinit var navController: NavController
    lateinit var fragmentLoginBinding: FragmentLoginBinding

    /** The dialog shown over the screen (app update, help), dismissed before help opens. */
    @JvmField
    var dialog: DialogFragment? = null

    /** Appended to the web pages' token parameter. */
    @JvmField
    var tokenSuffix = ""

    /** Visibility of the fingerprint image; the binding observes it. */
    val errorVisibility = ObservableField(View.GONE)

    val focusListener: View.OnFocusChangeListener = LoginFocusChangeListener(this)

    /** For modals whose buttons only close them. */
    val closeListener = object : StandardThemedModal.DialogFinishedListener {
        override fun onPositiveClick(modal: StandardThemedModal, text: String) {}
        override fun onNegativeClick() {}
        override fun onCancelled() {}
    }

    /** After a failed app-version check the user stays on the login screen. */
    val handleAppVersionError: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentLoginBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        fragmentLoginBinding.setFragment(this)
        fragmentLoginBinding.setViewModel(viewModel)
        fragmentLoginBinding.setTheme(ThemeProvider.current.value)
        fragmentLoginBinding.lifecycleOwner = viewLifecycleOwner
        return fragmentLoginBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        errorVisibility.set(if (viewModel.canUseBiometrics()) View.VISIBLE else View.GONE)

        val fieldCallback = viewModel.PropertyChangedCallback()
        viewModel.userId.observe(viewLifecycleOwner, fieldCallback)
        viewModel.password.observe(viewLifecycleOwner, fieldCallback)
        viewModel.authStatus.observe(viewLifecycleOwner, LoginShow2FAObserver(this))
        // An error is shown once: cleared when handled, so a view made again (back from the forgot-password
        // page) does not show the last sign-in error anew.
        val errorHandler = LoginErrorHandler(this)
        viewModel.error.observe(viewLifecycleOwner) { error -> error?.let { errorHandler.onChanged(it); viewModel.clearError() } }
        viewModel.tokenLiveData.observe(viewLifecycleOwner, LoginOtpTokenObserver(this))
        viewModel.appVersionResult.observe(viewLifecycleOwner, LoginAppVersionObserver(this))
        fragmentLoginBinding.showPasswordCheckBox.setOnCheckedChangeListener(LoginPasswordVisibilityListener(this))
        // Forgot password and forgot user id open their web pages once the OTP token is fetched. The
        // binding, which sets its own click listeners on these two views, runs first.
        fragmentLoginBinding.executePendingBindings()
        fragmentLoginBinding.forgotPasswordText.setOnClickListener {
            viewModel.isLoggingIn = true
            viewModel.fetchOtpToken()
        }
        fragmentLoginBinding.forgotUserIdText.setOnClickListener {
            viewModel.isSubmitting = true
            viewModel.fetchOtpToken()
        }
        // The hidden view_debug strip above the logo opens the debug menu.
        view.findViewById<View>(R.id.view_debug)?.setOnClickListener { navController.navigate(R.id.nav_signin) }
    }

    fun navigateToDashboard() {
        navController.navigate(R.id.navpager_fragment)
    }

    fun checkAppVersion(version: String) {
        viewModel.processAppVersionCheck(AppVersionRequest(version))
    }

    fun navigateToMfa() {
        viewModel.authStatus.value = LoginViewModel.AuthStatus.UserPendingAuthentication
    }

    /** The fingerprint prompt gives back the password saved at the last login, which then signs in. */
    fun startBiometricLogin() {
        AuthenticationManager.instance.showBiometricPrompt(this, false, {}) { password ->
            viewModel.loginUserWithPassword(viewModel.userId.value.orEmpty(), password,
                    viewModel.rememberMe.value ?: false, true, false)
        }
    }

    fun onHelpClick() {
        openHelpCenter()
    }

    fun openHelpCenter() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.login_help_center_url))))
    }

    fun setSeparatorVisibility(separator: View, hasFocus: Boolean) {
        separator.isSelected = hasFocus
    }

    fun showGenericError() {
        displayError(getString(R.string.generic_error_login_title), bodyText = getString(R.string.generic_error_msg))
    }

    fun showAppVersionDialog(title: String, message: String, positiveText: String, negativeText: String,
                             isRequired: Boolean) {
        dialog = showThemedModal(tag ?: "", StandardThemedModal.ModalType.STANDARD, title, message, positiveText,
                negativeText, StandardThemedModal.IconType.NONE, null, object : StandardThemedModal.DialogFinishedListener {
                    override fun onPositiveClick(modal: StandardThemedModal, text: String) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_store_url))))
                    }
                    override fun onNegativeClick() {}
                    override fun onCancelled() {}
                }, !isRequired)
    }

    /**
     * The 2FA dialog's choice: the code goes to the phone or the e-mail the login answer named,
     * then the code screen opens.
     */
    class TwoFactorChoice(@Transient val fragment: LoginFragment) : Login2FADialog.Callback {
        override fun onEmailSelected() = open(false)

        override fun onPhoneSelected() = open(true)

        private fun open(byPhone: Boolean) {
            val args = Bundle().apply {
                putSerializable("authType", LoginVerifyCodeFragment.AuthType.DEFAULT)
                putBoolean("MFA_TYPE_KEY", byPhone)
                putString("EXTRA_MASKED_PHONE", fragment.viewModel.sessionToken)
                putString("EXTRA_MASKED_EMAIL", fragment.viewModel.refreshToken)
            }
            fragment.navController.navigate(R.id.action_login_start_verify_code, args)
        }
    }
}
