/*
 * Collects the caller's phone number for creating a call and passes text edits, region choices and
 * recording answers to a CallCreatePresenter, which updates the screen through the CallCreateView
 * methods. onCreate reads the call type, optional IVR number, skip flag and deflection type from
 * the arguments bundle and builds the presenter. onCreateView then inflates one of two layouts,
 * depending on whether the type is InAppIvrCall. The text watcher is attached only between
 * onResume and onPause. The region picker reports back through onActivityResult under request code
 * 9, and the recording-consent dialog under 1005.
 */
package co.lorbemex.android.app.call.phonenumber

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.content.Intent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Keep

import co.lorbemex.android.AnalyticsEvent
import co.lorbemex.android.AnalyticsEventBatch
import co.lorbemex.android.BaseActivity
import co.lorbemex.android.CallCreatePresenter
import co.lorbemex.android.CallCreateType
import co.lorbemex.android.CallCreateView
import co.lorbemex.android.EventRequest
import co.lorbemex.android.InformInAppIvrCallMenuId
import co.lorbemex.android.Injection
import co.lorbemex.android.Logger
import co.lorbemex.android.InternalDataPreferences
import co.lorbemex.android.PhoneNumberPresenter
import co.lorbemex.android.R
import co.lorbemex.android.PhoneNumberUseCase
import co.lorbemex.android.SendEventRunnable
import co.lorbemex.android.SkipButtonClickListener
import co.lorbemex.android.UjetBaseFragment
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.app.call.regionCode.RegionCodeFragment
import co.lorbemex.android.app.call.scheduled.confirm.ScheduleConfirmDialogFragment
import co.lorbemex.android.app.confirmation.ConfirmationDialogFragment
import co.lorbemex.android.app.error.AlertDialogFragment
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.FancyButtons.FancyButton

import java.util.Locale

class PhoneNumberInputFragment @Keep constructor() : UjetBaseFragment(), CallCreateView {

  /**
   * Built in onCreate and left null when onCreate returns early, in which case each presenter?.
   * call below does nothing.
   */
  var presenter: CallCreatePresenter? = null

  // View References
  var nextButton: FancyButton? = null
  var skipButton: FancyButton? = null
  var disclaimerView: TextView? = null
  var countryCodeView: TextView? = null
  var phoneNumberEditText: EditText? = null
  /**
   * Selects the layout in onCreateView. A null value falls through to the standard layout branch
   * there.
   */
  var callCreateType: CallCreateType? = null
  /**
   * Read from skip_button_visibility. It is false when the first newInstance overload is used,
   * since that overload never writes the key.
   */
  var skipButtonVisible = false
  var phoneDeflectionType: String? = null

  override fun setCountryCode(code: String) {
    countryCodeView?.text = code
  }

  override fun setPhoneNumberHint(hint: String) {
    phoneNumberEditText?.hint = hint
  }

  /**
   * Opens RegionCodeFragment with this fragment as its target under request code 9, so the chosen
   * region comes back through onActivityResult.
   */
  override fun showRegionCodePicker() {
    RegionCodeFragment()
      .apply {
        setTargetFragment(this@PhoneNumberInputFragment, 9)
      }.also {
        UjetUtils.replaceFragmentWithAnimation(
          this@PhoneNumberInputFragment,
          it,
          "RegionCodeFragment"
        )
      }
  }

  /**
   * Shared by the country code text and its icon in bindViews. Both only forward the tap to the
   * presenter's onNavigateUp.
   */
  val countryCodeClickListener = View.OnClickListener {
    presenter?.onNavigateUp()
  }

  /**
   * Only afterTextChanged does anything: it hands the whole edited text to the presenter.
   */
  val phoneNumberWatcher = object : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
      presenter?.onPhoneNumberChanged(editable)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Without a host activity the presenter's Context-based dependencies cannot be built, so setup
    // stops here.
    if (activity == null) {
      finish()
      return
    }

    val arguments = arguments
    if (arguments == null) {
      Logger.error("Call create type doesn't exists")
      finish()
      return
    }

    // A missing call type returns without finishing and leaves presenter null. An unknown name
    // makes the enum valueOf throw IllegalArgumentException.
    val callCreateTypeName: String = arguments.getString("call_create_type")
      ?: return
    callCreateType = CallCreateType.valueOf(callCreateTypeName)
    // Null when the first newInstance overload created the fragment, since that overload never
    // writes this key.
    val phoneNumber: String? = arguments.getString("ivr_phone_number")
    skipButtonVisible = arguments.getBoolean("skip_button_visibility")
    phoneDeflectionType = arguments.getString("phone_deflection_type")

    presenter =
      PhoneNumberPresenter(
        requireActivity(),
        ujetContext(),
        LocalRepository.getInstance(requireActivity(), Injection.configuration),
        apiManager(),
        callCreateType ?: return,
        phoneNumber,
        phoneDeflectionType,
        this,
        Injection.provideUseCaseHandler(),
        PhoneNumberUseCase(Injection.providePhoneNumberRepository(requireActivity())),
        Injection.provideGetPhoneNumber(requireActivity()),
        Injection.provideGetCompany(requireActivity()),
        Injection.provideGetSelectedMenuId(requireActivity()),
        Injection.provideGetSelectedMenu(requireActivity()),
        Injection.provideGetEndUser(requireActivity()),
        Injection.provideChooseLanguage(requireActivity()),
        InformInAppIvrCallMenuId(Injection.provideCallMenuRepository(requireActivity()))
      )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val rootView: View

    // InAppIvrCall gets the lite layout with a description and skip button. Every other type gets
    // the standard layout with the description hidden and a disclaimer.
    when (callCreateType) {
      CallCreateType.InAppIvrCall -> {
        rootView =
          inflater.inflate(R.layout.ujet_fragment_phone_number_input_in_app_ivr, container, false)
        rootView.background = ColorDrawable(ujetStyle().backgroundColor)

        // Setup title
        val titleView = rootView.findViewById<TextView>(R.id.title_view)
        UjetUtils.applyTypeface(ujetStyle(), titleView)
        titleView.setTextColor(ujetStyle().primaryTextColor)
        titleView.isAllCaps = true
        titleView.setText(R.string.ujet_ask_phone_number_title_lite)

        // disclaimerView is looked up only in the standard branch, so with this layout
        // setDisclaimerVisible finds a null field and changes nothing.
        bindViews(rootView)

        // The typeface is set here, after bindViews, because phoneNumberEditText is only assigned
        // inside bindViews.
        phoneNumberEditText?.typeface = ujetStyle().typeface

        // Setup skip button
        skipButton = rootView.findViewById<FancyButton>(R.id.skip_and_call_button)?.also {
          UjetUtils.applyButtonStyleSecondary(ujetStyle(), it)
          it.visibility = if (!skipButtonVisible) View.VISIBLE else View.GONE
          // The listener receives both the button and this fragment.
          it.setOnClickListener(SkipButtonClickListener(it, this))
        }

        // Setup description
        rootView.findViewById<TextView>(R.id.description).also {
          UjetUtils.applyTypeface(ujetStyle(), it)
          it.setTextColor(ujetStyle().secondaryTextColor)
        }
      }
      else -> {
        rootView = inflater.inflate(R.layout.ujet_fragment_phone_number_input, container, false)
        rootView.background = ColorDrawable(ujetStyle().backgroundColor)

        // Setup title
        val titleView = rootView.findViewById<TextView>(R.id.title_view)
        titleView.also {
          UjetUtils.applyTypeface(ujetStyle(), it)
          it.setTextColor(ujetStyle().primaryTextColor)
          it.text = getString(R.string.ujet_ask_phone_number_title)
        }

        // hide description
        val descriptionView = rootView.findViewById<View>(R.id.description)
        descriptionView.visibility = View.GONE

        disclaimerView = rootView.findViewById<TextView>(R.id.disclaimer)
        // The disclaimer starts hidden, and the presenter can reveal it later through
        // setDisclaimerVisible.
        setDisclaimerVisible(false)

        bindViews(rootView)
      }
    }

    // Without this, onCreateOptionsMenu and onOptionsItemSelected would never be called for this
    // fragment.
    setHasOptionsMenu(true)
    return rootView
  }

  /**
   * Looks up the views both layouts share and stores them in the fields the CallCreateView methods
   * write to. The ?.apply lookups let a missing view leave its field null, but the icon,
   * under-bar, boundary and layout lookups expect their views to exist.
   */
  fun bindViews(rootView: View) {
    // Setup next button
    nextButton = rootView.findViewById<FancyButton>(R.id.next_button)?.apply {
      // Next starts disabled. It is enabled again by setNextEnabled, by showError, or when the
      // recording dialog is cancelled.
      isEnabled = false
      setOnClickListener(NextButtonClickListener(this, this@PhoneNumberInputFragment))
      UjetUtils.applyButtonColors(ujetStyle(), this)
    }
    // Setup country code view
    countryCodeView = rootView.findViewById<TextView>(R.id.country_code)?.apply {
      UjetUtils.applyTypeface(ujetStyle(), this)
      setTextColor(ujetStyle().primaryTextColor)
      setOnClickListener(countryCodeClickListener)
    }
    // Setup country code icon
    rootView.findViewById<ImageView>(R.id.country_code_icon).also { imageView ->
      imageView.setColorFilter(ujetStyle().primaryColor)
      imageView.setOnClickListener(countryCodeClickListener)
    }
    // Setup phone number edit text
    phoneNumberEditText = rootView.findViewById<EditText>(R.id.phone_number)?.apply {
      UjetUtils.applyEditTextColorsSecondary(ujetStyle(), this)
    }

    rootView.findViewById<View>(R.id.phone_number_under_bar)
      .setBackgroundColor(ujetStyle().primaryColor)

    // A tap anywhere in the boundary focuses the field and places the cursor after the last
    // character, for example at index 10 when ten digits are typed. It then asks for the soft
    // keyboard.
    rootView.findViewById<View>(R.id.phone_number_boundary).setOnClickListener {
      phoneNumberEditText?.also { editText ->
        editText.requestFocus()
        editText.setSelection(editText.length())

        val imm = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        phoneNumberEditText?.also { currentEditText ->
          imm.showSoftInput(currentEditText, 0)
        }
      }
    }

    rootView.findViewById<LinearLayout>(R.id.phone_number_layout)
      .setBackgroundColor(ujetStyle().inputBackgroundColor)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // Clearing first means the exit item is the only entry this fragment leaves in the menu.
    menu.clear()
    inflater.inflate(R.menu.ujet_menu_exit, menu)
  }

  /**
   * Each handled branch returns true straight from the function; only unrecognised items reach the
   * superclass.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when {
      item.itemId == R.id.ujet_menu_item_exit -> {
        activity?.finish()
        return true
      }
      item.itemId == android.R.id.home -> {
        // While a LoadingStateFragment is in the fragment manager, Up closes the whole activity
        // instead of popping the back stack.
        if (parentFragmentManager.findFragmentByTag("LoadingStateFragment") != null) {
          finish()
        } else {
          parentFragmentManager.popBackStack()
        }
        return true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    if (isAdded) {
      (activity as? BaseActivity)?.supportActionBar?.also {
        it.title = getString(R.string.ujet_common_support).uppercase(Locale.getDefault())
        it.setDisplayHomeAsUpEnabled(true)
      }
    }
    // The presenter starts before the watcher is attached, so any text it sets through
    // setPhoneNumber during start is not reported back as an edit.
    presenter?.start()
    // Attaching on each resume is balanced by the removal in onPause. Without that pairing the
    // field would hold duplicate watchers and report each edit more than once.
    phoneNumberEditText?.addTextChangedListener(phoneNumberWatcher)
  }

  override fun onPause() {
    // The watcher is removed before the keyboard is hidden. When the field has no window token,
    // the keyboard step is skipped.
    phoneNumberEditText?.removeTextChangedListener(phoneNumberWatcher)

    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).also { imm ->
      phoneNumberEditText?.windowToken?.also { imm.hideSoftInputFromWindow(it, 0) }
    }
    super.onPause()
  }

  override fun setDisclaimerVisible(isVisible: Boolean) {
    disclaimerView?.also {
      UjetUtils.applyTypeface(ujetStyle(), it)
      it.setTextColor(ujetStyle().secondaryTextColor)
      it.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
  }

  override fun setPhoneNumber(phoneNumber: String) {
    phoneNumberEditText?.setText(phoneNumber)
  }

  override fun setNextEnabled(isEnabled: Boolean) {
    nextButton?.isEnabled = isEnabled
  }

  override fun navigateBack() {
    parentFragmentManager.popBackStack()
  }

  /**
   * Stores the permission string with the application context. When the fragment is detached it
   * returns without storing anything.
   */
  override fun handleRecordingPermission(recordingPermission: String) {
    activity ?: return
    if (!isAdded) return

    InternalDataPreferences.accessor.setRecordingPermissionStatus(
      recordingPermission,
      requireActivity().applicationContext
    )
  }

  override fun showRecordingConfirmation() {
    activity ?: return
    if (!isAdded) return

    // Formats the app name into the HTML resource string, then flattens the result to plain text,
    // dropping its markup before the dialog shows it.
    val description: String = Html.fromHtml(
      getString(
        R.string.ujet_ask_to_record_description,
        UjetUtils.getAppName(requireActivity().applicationContext)
      )
    ).toString()
    // The dialog targets this fragment with request code 1005, so the chosen button arrives in
    // onActivityResult.
    ConfirmationDialogFragment.factory.newInstance(
      this,
      1005,
      getString(R.string.ujet_channel_title),
      description,
      getString(R.string.ujet_common_yes),
      getString(R.string.ujet_common_no)
    )
      .show(parentFragmentManager, "Confirmation Dialog Fragment")
  }

  override fun isAttached(): Boolean {
    return isAdded
  }

  /**
   * Re-enables Next and hides its progress indicator so the user can try again. It then shows an
   * error-flagged AlertDialogFragment and passes onDismiss to it as dismissCallback.
   */
  override fun showError(title: String?, message: String, onDismiss: (() -> Unit)?) {
    if (!isAdded) return
    nextButton?.isEnabled = true
    nextButton?.setIndicatorVisible(false)
    AlertDialogFragment()
      .also {
        it.arguments = Bundle().apply {
          putString("title", title)
          putString("message", message)
          putBoolean("error", true)
        }
        it.dismissCallback = onDismiss
      }
      .show(parentFragmentManager, "AlertDialogFragment")
  }

  /**
   * The call_scheduled analytics event is built only when a non-empty deflection type is given.
   * The schedule confirmation dialog is shown either way while the fragment is added.
   */
  override fun showScheduleConfirm(channelId: Int, callDeflectionType: String?) {
    if (!isAdded) return
    activity?.also {
      if (isAdded && !callDeflectionType.isNullOrEmpty()) {
        Injection.provideAnalyticsManager(it).apply {
          val event = AnalyticsEvent()
          event.eventName = "call_scheduled"
          val eventData = event.eventData
          eventData.language = language
          eventData.menuId = menuId
          event.eventData.callId = channelId
          event.eventData.deflectionType = AnalyticsEvent.deflectionTypeOf(callDeflectionType)
          // The single event is wrapped in a one-element batch before it is sent.
          val eventParams = EventRequest.Send(AnalyticsEventBatch.of(arrayOf(event)))
          if (sessionStarted) {
            sendEventBus(eventParams)
          } else {
            // Session hasn't started yet, send later
            UjetUtils.runOnMainThreadDelayed(SendEventRunnable(this, eventParams), 1000L)
          }
        }
      }
    }
    ScheduleConfirmDialogFragment()
      .show(parentFragmentManager, "ScheduleConfirmDialogFragment")
  }

  override fun finish() {
    activity?.finish()
  }

  /**
   * Handles the two request codes this fragment issues: 9 from the region picker and 1005 from the
   * recording dialog. Any other code is ignored.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
      // A result without region_code returns before reaching the presenter.
      val regionCode = data?.getStringExtra("region_code")
      presenter?.onRegionSelected(regionCode ?: return)
    } else if (requestCode == 1005) {
      when (resultCode) {
        // An OK result that reports neither button as clicked leaves the presenter uncalled.
        Activity.RESULT_OK -> when {
          (data?.getBooleanExtra("extras_first_button_clicked", false)
            ?: false) -> {
            // user agreed to recording
            presenter?.onRecordingPermissionResult(true)
          }
          (data?.getBooleanExtra("extras_second_button_clicked", false)
            ?: false) -> {
            // user declined recording
            presenter?.onRecordingPermissionResult(false)
          }
        }
        Activity.RESULT_CANCELED -> {
          // user cancelled the dialog, enable next button and hide loading
          nextButton?.setIndicatorVisible(false)
          nextButton?.isEnabled = true
        }
      }
    }
  }

  /**
   * Clearing these references makes the presenter-driven setters no-ops between view destruction
   * and any later onCreateView.
   */
  override fun onDestroyView() {
    nextButton = null
    skipButton = null
    countryCodeView = null
    phoneNumberEditText = null
    super.onDestroyView()
  }

  companion object {

    /**
     * Writes only the call type and deflection type, so onCreate reads the IVR number as null and
     * the skip flag as false.
     */
    fun newInstance(
      callCreateType: CallCreateType,
      callDeflectionType: String?
    ): PhoneNumberInputFragment {
      val arguments = Bundle().apply {
        putString("call_create_type", callCreateType.name)
        putString("phone_deflection_type", callDeflectionType)
      }
      return PhoneNumberInputFragment().apply { this.arguments = arguments }
    }

    /**
     * Writes all four keys onCreate reads, including the IVR number and skip-button flag.
     */
    fun newInstance(
      callCreateType: CallCreateType,
      ivrPhoneNumber: String?,
      skipButtonVisible: Boolean,
      deflectionType: String?
    ): PhoneNumberInputFragment {
      val arguments = Bundle().apply {
        putString("call_create_type", callCreateType.name)
        putString("ivr_phone_number", ivrPhoneNumber)
        putBoolean("skip_button_visibility", skipButtonVisible)
        putString("phone_deflection_type", deflectionType)
      }
      return PhoneNumberInputFragment().apply { this.arguments = arguments }
    }
  }
}
