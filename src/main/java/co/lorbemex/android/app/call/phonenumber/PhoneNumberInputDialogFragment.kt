/*
 * Asks the user for a phone number before a call is created, in a dialog whose layout depends on
 * the CallCreateType stored in the arguments. onCreate builds a PhoneNumberPresenter from injected
 * dependencies. The buttons, text watcher and region picker forward user actions to the presenter,
 * and the presenter calls back through the CallCreateView methods to update the country code, the
 * number, the next-button state, errors and navigation. Views are looked up while the dialog is
 * built and cleared in onDestroyView, and the text watcher is attached only between onResume and
 * onPause.
 */
package co.lorbemex.android.app.call.phonenumber

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.CallCreatePresenter
import co.lorbemex.android.CallCreateType
import co.lorbemex.android.CallCreateView
import co.lorbemex.android.Injection
import co.lorbemex.android.PhoneNumberPresenter
import co.lorbemex.android.PhoneNumberUseCase
import co.lorbemex.android.R
import co.lorbemex.android.SendRequestTask
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.Logger
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.FancyButtons.FancyButton
import co.lorbemex.android.app.call.regionCode.RegionCodeDialogFragment
import co.lorbemex.android.app.call.scheduled.confirm.ScheduleConfirmDialogFragment
import co.lorbemex.android.app.error.AlertDialogFragment

class PhoneNumberInputDialogFragment @Keep constructor() : BaseDialogFragment(), CallCreateView {

    private var presenter: CallCreatePresenter? = null

    private var nextButton: FancyButton? = null
    private var skipButton: FancyButton? = null
    private var countryCodeView: TextView? = null
    private var phoneNumberField: EditText? = null

    private var callCreateType: CallCreateType? = null

    /**
     * Disables both buttons and shows the progress indicator before submitting, so repeated taps
     * are ignored while the request runs; only showError turns next back on.
     */
    private val nextClickListener = View.OnClickListener {
        nextButton?.isEnabled = false
        nextButton?.setIndicatorVisible(true)
        skipButton?.isEnabled = false
        presenter?.submitCall()
    }

    /**
     * Applies the same lock-out as next, but asks the presenter to create the call without
     * submitting the typed number; showError re-enables next only, so skip stays disabled.
     */
    private val skipClickListener = View.OnClickListener {
        nextButton?.isEnabled = false
        nextButton?.setIndicatorVisible(true)
        skipButton?.isEnabled = false
        presenter?.onCallCreate() // skip submit number
    }

    /**
     * Shared by the country code text and its icon; it forwards to presenter.onNavigateUp rather
     * than opening the picker itself.
     */
    private val countryCodeClickListener = View.OnClickListener {
        presenter?.onNavigateUp()
    }

    private val phoneNumberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // Passes the full current text to the presenter after every edit; the dialog itself does
        // no validation.
        override fun afterTextChanged(s: Editable) {
            presenter?.onPhoneNumberChanged(s)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an attached activity the presenter has no context, so the host is finished and
        // no presenter is created; every later presenter call is then a null-safe no-op.
        val context = activity
        if (context == null) {
            finish()
            return
        }

        if (arguments == null) {
            Logger.warn("Call create type doesn't exists")
            finish()
            return
        }

        // A missing key returns early and leaves presenter null; valueOf throws
        // IllegalArgumentException if the stored name matches no CallCreateType constant.
        val callCreateTypeName = arguments?.getString(EXTRA_CALL_CREATE_TYPE) ?: return
        callCreateType = CallCreateType.valueOf(callCreateTypeName)

        // May be null; it is passed straight to the presenter.
        val ivrPhoneNumber = arguments?.getString(EXTRA_PHONE_NUMBER)

        val ujetContext = Injection.provideUjetContext(context)

        val localRepository = LocalRepository.getInstance(context, Injection.configuration)

        val apiManager = apiManager()

        val callCreateType = callCreateType ?: return

        // The null argument and this, acting as the CallCreateView, are passed by position, so
        // their order must match the PhoneNumberPresenter constructor.
        presenter =
            PhoneNumberPresenter(
                context,
                ujetContext,
                localRepository,
                apiManager,
                callCreateType,
                ivrPhoneNumber,
                null,
                this,
                Injection.provideUseCaseHandler(),
                PhoneNumberUseCase(Injection.providePhoneNumberRepository(context)),
                Injection.provideGetPhoneNumber(context),
                Injection.provideGetCompany(context),
                Injection.provideGetSelectedMenuId(context),
                Injection.provideGetSelectedMenu(context),
                Injection.provideGetEndUser(context),
                Injection.provideChooseLanguage(context),
                SendRequestTask(Injection.provideCallMenuRepository(context))
            )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // callCreateType is set in onCreate, which runs before onCreateDialog; if onCreate
        // returned early it is null and the else layout is used.
        val dialog = when (callCreateType) {
            CallCreateType.InAppIvrCall -> {
                dialogBuilder()
                    .apply { layoutResId = R.layout.ujet_dialog_ask_phone_number_for_in_app_ivr }
                    .title(R.string.ujet_ask_phone_number_title_lite)
                    .apply {
                        gravity = Gravity.CENTER
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    .cancelable(true)
                    .apply { canceledOnTouchOutside = true }
                    .build()
                    .apply {
                        // setupViews must run first so that phoneNumberField exists before its
                        // typeface is set.
                        setupViews(this)

                        phoneNumberField?.typeface = ujetStyle().typeface

                        // skip and call button
                        skipButton = findViewById<FancyButton>(R.id.skip_and_call_button)
                            ?.apply {
                                UjetUtils.applyButtonStyleSecondary(ujetStyle(), this)
                                setOnClickListener(skipClickListener)
                            }

                        // description
                        findViewById<TextView>(R.id.description)?.apply {
                            UjetUtils.applyTypeface(ujetStyle(), this)
                            setTextColor(ujetStyle().secondaryTextColor)
                        }
                    }
            }

            else -> {
                dialogBuilder()
                    .apply {
                        gravity = Gravity.CENTER
                        layoutResId = R.layout.ujet_dialog_ask_phone_number
                    }
                    .title(R.string.ujet_ask_phone_number_title)
                    .description(R.string.ujet_ask_phone_number_description)
                    .apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                    .cancelable(true)
                    .apply { canceledOnTouchOutside = true }
                    .build()
                    .apply {
                        setupViews(this)
                    }
            }
        }

        return dialog
    }

    fun setProgressVisible(visible: Boolean) {}

    override fun setNextEnabled(enabled: Boolean) {
        this.nextButton?.isEnabled = enabled
    }

    override fun setCountryCode(countryCode: String) {
        this.countryCodeView?.text = countryCode
    }

    override fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumberField?.setText(phoneNumber)
    }

    override fun setPhoneNumberHint(phoneNumberHint: String) {
        phoneNumberField?.hint = phoneNumberHint
    }

    override fun showRegionCodePicker() {
        // parentFragmentManager cannot be used on a detached fragment, so requests that arrive
        // after detach are dropped.
        if (!isAdded) return

        RegionCodeDialogFragment().apply {
            // The target fragment and request code let a chosen region come back through
            // onActivityResult below.
            setTargetFragment(this@PhoneNumberInputDialogFragment, REQUEST_CODE_CHOOSE_REGION)
        }.show(parentFragmentManager, "RegionCodeDialogFragment")
    }

    override fun isAttached(): Boolean {
        return isAdded
    }

    /**
     * Resets the next button so the user can retry, then shows only errorMessage in an alert.
     */
    override fun showError(title: String?, errorMessage: String, callback: (() -> Unit)?) {
        if (!isAdded) return

        nextButton?.isEnabled = true
        nextButton?.setIndicatorVisible(false)

        AlertDialogFragment.factory.newErrorInstance(errorMessage)
            .show(parentFragmentManager, "AlertDialogFragment")
    }

    override fun handleRecordingPermission(recordingPermission: String) {
    }

    override fun showRecordingConfirmation() {}

    override fun setDisclaimerVisible(isVisible: Boolean) {}

    override fun navigateBack() {
        parentFragmentManager.popBackStack()
    }

    override fun finish() {
        activity?.finish()
    }

    fun onDone() {}

    override fun showScheduleConfirm(selectedLanguageId: Int, macroName: String?) {
        // isStateSaved prevents showing a dialog after onSaveInstanceState, where the show
        // transaction would throw.
        if (isAdded && !isStateSaved) {
            val fragment = ScheduleConfirmDialogFragment()
            fragment.show(parentFragmentManager, "ScheduleConfirmDialogFragment")
        }
    }

    override fun onResume() {
        super.onResume()
        // The presenter starts on every resume, after onCreateDialog has already set the view
        // fields.
        presenter?.start()
        phoneNumberField?.addTextChangedListener(phoneNumberWatcher)
    }

    override fun onPause() {
        // Hides the keyboard and detaches the watcher before the dialog goes to the background,
        // undoing what onResume set up.
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val token = phoneNumberField?.windowToken
        if (token != null) {
            inputMethodManager.hideSoftInputFromWindow(token, 0)
        }
        phoneNumberField?.removeTextChangedListener(phoneNumberWatcher)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the references after the view is destroyed keeps later presenter callbacks away
        // from stale views; each setter uses ?. and so does nothing then.
        nextButton = null
        skipButton = null
        countryCodeView = null
        phoneNumberField = null
    }

    private fun setupViews(dialog: Dialog) {
        dialog.apply {
            findViewById<View>(R.id.background)?.apply {
                setBackgroundColor(ujetStyle().backgroundColor)
            }

            nextButton = findViewById<FancyButton>(R.id.next_button)
                ?.apply {
                    // Next starts disabled until the presenter enables it through setNextEnabled.
                    isEnabled = false
                    setOnClickListener(nextClickListener)
                    UjetUtils.applyButtonColors(ujetStyle(), this)
                }

            countryCodeView = findViewById<TextView>(R.id.country_code)
                ?.apply {
                    UjetUtils.applyTypeface(ujetStyle(), this)
                    setTextColor(ujetStyle().primaryTextColor)
                    setOnClickListener(countryCodeClickListener)
                }

            findViewById<ImageView>(R.id.country_code_icon)
                ?.apply {
                    setColorFilter(ujetStyle().primaryColor)
                    setOnClickListener(countryCodeClickListener)
                }

            phoneNumberField = findViewById<EditText>(R.id.phone_number)
                ?.apply {
                    UjetUtils.applyEditTextColorsSecondary(ujetStyle(), this)
                }

            findViewById<View>(R.id.phone_number_under_bar)
                ?.apply {
                    setBackgroundColor(ujetStyle().primaryColor)
                }

            val boundaryLayout = findViewById<View>(R.id.phone_number_boundary)
            // Tapping anywhere in the boundary focuses the field, moves the cursor to the end and
            // opens the keyboard.
            boundaryLayout?.setOnClickListener {
                phoneNumberField?.requestFocus()
                phoneNumberField?.let {
                    it.setSelection(it.length())
                }
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
                phoneNumberField?.let {
                    imm.showSoftInput(it, 0)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful pick that carries a region_code extra reaches the presenter; a cancel
        // or a missing value is ignored.
        if (requestCode == REQUEST_CODE_CHOOSE_REGION && resultCode == Activity.RESULT_OK) {
            val value = data?.getStringExtra("region_code")
            presenter?.onRegionSelected(value ?: return)
        }
    }

    companion object {

        /**
         * Visible across the module, unlike the other two keys, so other classes can build the
         * arguments with it.
         */
        internal const val EXTRA_PHONE_NUMBER = "ivr_phone_number"

        private const val EXTRA_CALL_CREATE_TYPE = "call_create_type"
        private const val REQUEST_CODE_CHOOSE_REGION = 9
    }
}
