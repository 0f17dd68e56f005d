/*
 * Presenter for the screen where a user enters the phone number for a call, formatted with
 * libphonenumber's PhoneNumberUtil. region, countryCode and phoneNumber are shared state that
 * validatePhoneNumber, onRegionSelected, onPhoneNumberChanged and submitCall all read and rewrite.
 * Each result goes to the view only while the view is attached. start must run first: it warns and
 * finishes the view when there is no creation delegate, and otherwise starts the delegate and
 * subscribes to the stored number, end user and selected menu. validateIfReady runs validation
 * only once isNumberLoaded and isViewReady are both true. submitCall saves the number, then either
 * asks for recording consent or passes "+code number" to the delegate.
 */
package co.lorbemex.android

import android.content.Context
import android.text.Editable

import co.lorbemex.android.clean.entity.device.PhoneNumber
import co.lorbemex.android.data.LocalRepository

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

import java.util.Date
import java.util.Locale

internal class PhoneNumberPresenter(private val context: Context,
                                    private val ujetContext: UjetContext,
                                    private val localRepository: LocalRepository,
                                    apiManager: ApiManager,
                                    // Call info
                                    private val callCreateType: CallCreateType,
                                    private val sessionId: String?,
                                    recordingId: String?,
                                    // Services
                                    private val view: CallCreateView,
                                    private val useCaseHandler: UseCaseHandler,
                                    private val savePhoneNumber: PhoneNumberUseCase,
                                    private val getPhoneNumber: GetPhoneNumber,
                                    getCompany: GetCompany,
                                    getSelectedMenuId: GetSelectedMenuId,
                                    private val getSelectedMenu: GetSelectedMenu,
                                    private val getEndUser: GetEndUser,
                                    chooseLanguage: ChooseLanguage,
                                    informInAppIvrCall: SendRequestTask) : CallCreatePresenter {

    /**
     * A region code such as "US"; countryCode holds its dialling code as decimal text, such as
     * "1".
     */
    var region: String? = null
    var countryCode: String? = null
    /**
     * The national digits only, with no "+code" prefix, spaces or dashes.
     */
    var phoneNumber: String? = null
    /**
     * Used only when no other source leaves a non-empty number.
     */
    @JvmField var defaultPhoneNumber: String? = null
    /**
     * This flag and isViewReady gate validateIfReady, so validation waits until both the stored
     * number and the view exist.
     */
    @JvmField var isNumberLoaded = false
    @JvmField var isViewReady = false
    /**
     * Read by submitCall for scheduled calls and by onRecordingPermissionResult to choose the
     * reported event.
     */
    var isRecordingAllowed = false

    /**
     * The stored number. It is used only when its region matches the selected one or no region has
     * been chosen yet.
     */
    var parsedPhoneNumber: PhoneNumber? = null
    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    // The delegate is picked by the ordinal of the call create type
    private val createDelegate: CreateCallDelegate? = when (callCreateType.ordinal) {
        // Ordinal 1 builds a CallCreator and ordinal 2 a ScheduledCallCreator. Every other ordinal
        // leaves null, which start reports as an invalid type. Reordering the enum changes this
        // mapping.
        1 -> CallCreator(context, ujetContext, apiManager, localRepository, view,
                useCaseHandler, chooseLanguage, getSelectedMenuId, recordingId)

        2 -> ScheduledCallCreator(context, ujetContext, useCaseHandler,
                getCompany, getSelectedMenu, getSelectedMenuId, informInAppIvrCall, chooseLanguage, view, recordingId)
        else -> null
    }

    override fun onCallCreate() {
        // The creation path passes no phone number; showCallDetails is the path that passes one.
        createDelegate?.createCall(phoneNumber = null, sessionId = sessionId)
    }

    override fun onNavigateUp() {
        if (view.isAttached()) {
            view.showRegionCodePicker()
        }
    }

    /**
     * Fills region, countryCode and phoneNumber in priority order: stored number, default number,
     * device locale, then US. It then normalises the number and updates the code, number, hint and
     * Next state on the view.
     */
    fun validatePhoneNumber() {
        var displayNumber = ""

        // A stored number from another region is ignored, so a region the user picked is not
        // overridden.
        parsedPhoneNumber?.takeIf { region != null && region == it.regionCode }?.let {
            phoneNumber = it.phoneNumber
            countryCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region).toString()
        }

        if (region == null) {
            parsedPhoneNumber?.let {
                region = it.regionCode
                phoneNumber = it.phoneNumber
                countryCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region).toString()
            }
        }

        // A number taken from the stored one above is kept; the default fills only an empty
        // result.
        if (phoneNumber.isNullOrEmpty() && defaultPhoneNumber?.isNotEmpty() == true) {
            phoneNumber = defaultPhoneNumber
        }

        // Falls back to the device locale's country, then to "US", and recomputes the code; "US"
        // gives "1".
        if (region.isNullOrEmpty()) {
            region = Locale.getDefault().country
            if (region.isNullOrEmpty()) {
                region = Locale.US.country
            }

            countryCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region).toString()
        }

        if (!countryCode.isNullOrEmpty() && view.isAttached()) {
            view.setCountryCode("+$countryCode")
        }

        updateExampleNumber()

        // Example: region US with "2015550123" formats as "+1 201-555-0123", which becomes "
        // 201-555-0123" and then "2015550123". If parsing fails, the number is left as it was.
        try {
            phoneNumber = phoneNumberUtil.parse(phoneNumber, region).run {
                phoneNumberUtil.format(this, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                        .replace("+${this@PhoneNumberPresenter.countryCode}", "")
                        .replace("[- ]".toRegex(), "")
            }
        } catch (ignored: NumberParseException) {
        }

        // A null number is shown as an empty field.
        phoneNumber?.let { displayNumber = it }
        if (view.isAttached()) {
            view.setPhoneNumber(displayNumber)
        }

        // Next is enabled only for a number libphonenumber calls valid. If parsing fails, the
        // button keeps its state.
        try {
            val number = phoneNumberUtil.parse(displayNumber, region)
            if (view.isAttached()) {
                view.setNextEnabled(phoneNumberUtil.isValidNumber(number))
            }
        } catch (ignored: NumberParseException) {
        }
    }

    override fun onRegionSelected(region: String) {
        this.region = region
        countryCode = phoneNumberUtil.getCountryCodeForRegion(region).toString()
        // Clearing the number lets validation take the stored number, if it matches the new
        // region, or else the default number.
        phoneNumber = null
        validatePhoneNumber()
    }

    private fun updateExampleNumber() {
        // Region "TA" uses a fixed-line example; every other region uses a mobile example. The
        // example is stripped the same way as the number.
        val phoneNumberType = when (region) {
            "TA" -> PhoneNumberUtil.PhoneNumberType.FIXED_LINE
            else -> PhoneNumberUtil.PhoneNumberType.MOBILE
        }

        val exampleNumber = phoneNumberUtil.getExampleNumberForType(region, phoneNumberType).run {
            phoneNumberUtil.format(this, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                    .replace("+${this@PhoneNumberPresenter.countryCode}", "")
                    .replace("[- ]".toRegex(), "")
        }

        if (view.isAttached()) {
            view.setPhoneNumberHint(exampleNumber)
        }
    }

    override fun submitCall() {
        val scheduledDate = localRepository.scheduledDate
        // A scheduled time that is already past is cleared. The error's action navigates back, so
        // no call is created.
        if (scheduledDate != null && scheduledDate.before(Date())) {
            localRepository.scheduledDate = null

            val title = context.getString(R.string.ujet_schedule_time_error_title)
            val message = context.getString(R.string.ujet_schedule_time_error_message)
            view.showError(title, message, object : () -> Unit {
                override fun invoke() {
                    view.navigateBack()
                }
            })
            return
        }

        if (phoneNumber.isNullOrEmpty()) {
            val errorMessage = context.getString(R.string.ujet_ask_phone_number_invalid_message)
            view.showError(null, errorMessage, null)
            return
        }

        // If any of the three is null, the method returns without saving and without any error
        // shown.
        val code = countryCode ?: return
        val number = phoneNumber ?: return
        val regionCode = region ?: return
        // Saves the number before any call is created; the true flag is passed unchanged to the
        // use case.
        useCaseHandler.execute(savePhoneNumber, PhoneNumberUseCase.PhoneNumberRequest(PhoneNumber(code, number, regionCode), true))
        if (view.isAttached()) {
            // Only scheduled calls with recording allowed ask for consent;
            // onRecordingPermissionResult reports the answer and creates the call. If the view is
            // detached, no call is created here.
            if (callCreateType == CallCreateType.Scheduled && isRecordingAllowed) {
                view.showRecordingConfirmation()
            } else {
                view.handleRecordingPermission("recording_permission_not_asked")
                if (countryCode != null && phoneNumber != null) {
                    showCallDetails(countryCode!!, phoneNumber!!, sessionId)
                }
            }
        }
    }

    override fun start() {
        if (createDelegate == null) {
            Logger.warn("Invalid call create type: %s", callCreateType)
            if (view.isAttached()) {
                view.finish()
            }
        } else {
            createDelegate.start()
            // Each callback receives this presenter, so results come back through its fields and
            // methods.
            useCaseHandler.execute(getEndUser, GetEndUser.Request(), PhoneNumberCallback(this))
            useCaseHandler.subscribe(getPhoneNumber, GetPhoneNumber.Request(), GetPhoneNumberCallback(this))
            useCaseHandler.subscribe(getSelectedMenu, GetSelectedMenu.RequestValues(ujetContext.menuKey), SelectedMenuCallback(this))
        }
    }

    /**
     * Reformats typed text in place. Separators are stripped, the digits run through an
     * as-you-type formatter seeded with "+" and the country code, and the prefix and separators
     * are stripped again.
     */
    override fun onPhoneNumberChanged(phoneNumber: Editable) {
        val oldNumber = phoneNumber.toString()
        // Removes "-", "+", brackets and whitespace before formatting. Clearing the field leaves
        // an empty number, not null.
        val inputNumber = oldNumber.replace("[-+()\\s]".toRegex(), "")
        if (inputNumber.isEmpty()) {
            this.phoneNumber = ""
        } else {
            val formatter = phoneNumberUtil.getAsYouTypeFormatter(countryCode)
            // Seeding "+code" makes the formatter treat the digits as international. Example: code
            // "1" and input "2015550123" give "+1 201-555-0123", which ends as "2015550123".
            formatter.inputDigit('+')
            for (i in 0 until (countryCode?.length ?: 0)) {
                formatter.inputDigit(countryCode?.get(i) ?: return)
            }

            var newNumber = ""
            for (i in 0 until inputNumber.length) {
                newNumber = formatter.inputDigit(inputNumber[i])
            }

            this.phoneNumber = newNumber.replace("+$countryCode", "").replace("[- ]".toRegex(), "")
        }

        // Writes back only when the text differs, so text that already matches is not replaced.
        if (this.phoneNumber != oldNumber) {
            phoneNumber.replace(0, phoneNumber.length, this.phoneNumber)
        }

        try {
            val phoneNumber = phoneNumberUtil.parse(this.phoneNumber, region)
            if (view.isAttached()) {
                view.setNextEnabled(phoneNumberUtil.isValidNumber(phoneNumber))
            }
        } catch (ignored: NumberParseException) {
        }
    }

    override fun onRecordingPermissionResult(allowed: Boolean) {
        if (!view.isAttached()) {
            return
        }

        // Without isRecordingAllowed, the event is "recording_permission_not_asked" whatever the
        // user chose.
        val eventName = if (isRecordingAllowed) {
            if (allowed) "recording_permission_granted" else "recording_permission_denied"
        } else {
            "recording_permission_not_asked"
        }
        view.handleRecordingPermission(eventName)

        // The call is created whichever answer was given; only the reported event differs.
        if (countryCode != null && phoneNumber != null) {
            showCallDetails(countryCode!!, phoneNumber!!, sessionId)
        }
    }

    private fun showCallDetails(countryCode: String, phoneNumber: String, sessionId: String?) {
        // Example: code "1" and number "2015550123" give "+1 2015550123".
        val fullPhoneNumber = String.format("+%s %s", countryCode, phoneNumber)
        createDelegate?.createCall(fullPhoneNumber, sessionId)
    }

    companion object {
        @JvmStatic
        fun validateIfReady(presenter: PhoneNumberPresenter) {
            if (presenter.isNumberLoaded && presenter.isViewReady) {
                presenter.validatePhoneNumber()
            }
        }
    }
}
