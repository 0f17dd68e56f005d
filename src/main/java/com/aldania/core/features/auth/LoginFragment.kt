package com.aldania.core.features.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentLoginBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.auth.viewmodel.LoginViewModel
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.networkcorelib.connections.auth.version.AppVersionRequest
import com.aldania.themelib.ThemeProvider
import app.auth.login.LoginAppVersionObserver
import app.auth.login.LoginErrorHandler
import app.auth.login.LoginFocusChangeListener
import app.auth.login.LoginOtpTokenObserver
import app.auth.login.LoginPasswordVisibilityListener
import app.auth.login.LoginShow2FAObserver

/**
 * The login screen: user id and password, remember me, biometric login, help, registration and
 * the privacy page. The observers and listeners in app.auth.login carry its reactions.
 */
class LoginFragment : BaseDetailFragment() {

    lateinit var viewModel: LoginViewModel
    lateinit var navController: NavController
    lateinit var fragmentLoginBinding: FragmentLoginBinding

    /** The dialog shown over the screen (app update, help), dismissed before help opens. */
    var dialog: DialogFragment? = null

    /** Appended to the web pages' token parameter. */
    var tokenSuffix = ""

    /** Visibility of the fingerprint image; the binding observes it. */
    val errorVisibility = ObservableField(View.GONE)

    val focusListener: View.OnFocusChangeListener = LoginFocusChangeListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentLoginBinding = FragmentLoginBinding.inflate(inflater, container, false)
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
        viewModel.error.observe(viewLifecycleOwner, LoginErrorHandler(this))
        viewModel.tokenLiveData.observe(viewLifecycleOwner, LoginOtpTokenObserver(this))
        viewModel.appVersionResult.observe(viewLifecycleOwner, LoginAppVersionObserver(this))
        fragmentLoginBinding.showPasswordCheckBox.setOnCheckedChangeListener(LoginPasswordVisibilityListener(this))
    }

    /** Checks the app version first; its observer goes on to the dashboard. */
    fun navigateToDashboard() {
        navController.navigate(R.id.navpager_fragment)
    }

    fun checkAppVersion(version: String) {
        viewModel.processAppVersionCheck(AppVersionRequest(version))
    }

    fun navigateToMfa() {
        viewModel.authStatus.value = LoginViewModel.AuthStatus.UserPendingAuthentication
    }

    fun startBiometricLogin() {
        viewModel.loginUserWithPassword(viewModel.userId.value.orEmpty(), viewModel.password.value.orEmpty(),
                viewModel.rememberMe.value ?: false, true, false)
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
        displayError2(getString(R.string.generic_error_login_title), message = getString(R.string.generic_error_msg))
    }

    fun showAppVersionDialog(title: String, message: String, positiveText: String, negativeText: String,
                             isRequired: Boolean) {
        showThemedModal(tag ?: "", StandardThemedModal.ModalType.STANDARD, title, message, positiveText,
                negativeText, StandardThemedModal.IconType.NONE, null, {
                    startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.app_store_url))))
                }, !isRequired)
    }

    companion object {
        @JvmField
        var requestCode = 0
    }
}
