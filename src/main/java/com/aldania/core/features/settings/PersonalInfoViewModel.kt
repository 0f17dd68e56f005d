/*
 * Loads, updates and address-checks a user's personal details, publishing the results as LiveData
 * for a settings screen to bind and observe. Each public start or get method hands a call lambda,
 * a success handler and a failure handler to the inherited startRequest, and those handlers write
 * the LiveData fields. Address fields are shared: a profile load or a verified address match fills
 * them, and a suggested-address result reads them back to build the entered-address option. The
 * update handler reads addressStatus and verifiedAddress when the response arrives, so callers set
 * both before calling startUpdateProfile.
 */
package com.aldania.core.features.settings

import androidx.lifecycle.MutableLiveData
import app.core.PhoneFormat
import app.money.ConsumableValue
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.extension.formatPhoneNumber
import com.aldania.core.extension.sendReport
import com.aldania.core.managers.UserDataManager
import com.aldania.core.managers.analytics.Report
import com.aldania.networkcorelib.connections.account.AccountConnection
import com.aldania.networkcorelib.connections.account.data.GetProfileDetailsResponse
import com.aldania.networkcorelib.connections.account.data.UpdateProfileRequest
import com.aldania.networkcorelib.connections.contactverification.ContactVerificationConnection
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressRequest
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse
import com.aldania.networkcorelib.connections.usermanagement.data.UserProfileResponse
import network.gateway.ApiError
import network.gateway.ApiResponse

/**
 * Both connections are constructor parameters with defaults, so other instances can be passed in
 * place of the newly created ones.
 */
class PersonalInfoViewModel(
    private val accountConnection: AccountConnection = AccountConnection(),
    private val contactConnection: ContactVerificationConnection = ContactVerificationConnection()
) : NetworkCallViewModel() {

    @JvmField var verifiedAddress: VerifyAddressResponse.AddressData? = null
    val isVerifying = MutableLiveData(false)
    val isLoadingProfile = MutableLiveData(false)

    val isSavingProfile = MutableLiveData(false)
    val isMobileVerified = MutableLiveData(false)
    val isEmailVerified = MutableLiveData(false)

    val isContactEditable = MutableLiveData(true)
    val isAddressLoading = MutableLiveData(false)
    val isPhoneEditable = MutableLiveData(true)
    val isEmailEditable = MutableLiveData(true)
    val isAddressEditable = MutableLiveData(true)
    val isNameEditable = MutableLiveData(true)
    val isPhoneRequired = MutableLiveData(true)
    val isEmailRequired = MutableLiveData(true)

    val fullName = MutableLiveData("")
    val addressLine1 = MutableLiveData("")
    val addressLine2 = MutableLiveData("")
    val city = MutableLiveData("")
    val zipCode = MutableLiveData("")
    val state = MutableLiveData("")
    val addressCountry = MutableLiveData("")
    val fullAddress = MutableLiveData("")
    val formattedPhone = MutableLiveData("")
    val emailAddress = MutableLiveData("")

    /**
     * addressVerified and addressNotVerified are always posted together as opposites by
     * setAddressVerified.
     */
    val addressVerified = MutableLiveData(true)
    val addressNotVerified = MutableLiveData(false)
    /**
     * Posted only when the first user has at least one address, so a profile without addresses
     * fires no profileResult.
     */
    val profileResult = MutableLiveData<ConsumableValue<UserProfileResponse.ProfileData>>()
    val errorEvent = MutableLiveData<ConsumableValue<Boolean>>()
    val mobilePhoneEvent = MutableLiveData<ConsumableValue<Boolean>>()
    val emailEvent = MutableLiveData<ConsumableValue<Boolean>>()
    /**
     * Carries 1 when the verification service reports a verified match.
     */
    val verifiedStatusEvent = MutableLiveData<ConsumableValue<Int>>()
    /**
     * Carries the addressStatus value that was current when the update succeeded.
     */
    val updateResultEvent = MutableLiveData<ConsumableValue<Int>>()
    val pendingCountEvent = MutableLiveData<ConsumableValue<Int>>()

    /**
     * The default -1 leaves fullAddress unchanged after an update; 0, together with a non-null
     * verifiedAddress, rebuilds it.
     */
    var addressStatus = -1
    var reportingEvent = PersonalInfoReportingEvent(Report.Name("Personal_Info"))

    var profileError = MutableLiveData<ApiError>()
    val updateError = MutableLiveData<ApiError>()
    val verifyError = MutableLiveData<ApiError>()

    /**
     * Also fires a one-shot addressVerifiedEvent, so observers get both the persistent state and a
     * single notification.
     */
    fun setAddressVerified(isVerified: Boolean) {
        addressVerified.postValue(isVerified)
        addressNotVerified.postValue(isVerified.not())
        addressVerifiedEvent.postValue(ConsumableValue(isVerified))
    }

    fun setAddressFields(
        address1: String?,
        address2: String?,
        cityName: String?,
        stateName: String?,
        zip: String?)
    {
        // postValue applies the value later on the main thread, so reading addressLine1.value
        // straight after this call can still return the old text.
        addressLine1.postValue(address1)
        // A null second line becomes an empty string, and a non-null one is trimmed.
        val add2 = if (address2 != null) address2.trim().toString() else ""
        addressLine2.postValue(add2)
        city.postValue(cityName)
        state.postValue(stateName)
        zipCode.postValue(zip)
    }

    fun getUserProfile() {
        startRequest(null, { accountConnection.getProfileDetails() }, { handleProfileDetails(it) }, { handleProfileError(it) })
    }

    private fun handleProfileDetails(detail:GetProfileDetailsResponse)
    {
        // A null user list is treated like an empty one and ends in errorEvent.
        val users = detail.users ?: ArrayList()
        if (users.isNotEmpty())
        {
            // Only the first user in the response is used.
            val accountCount = 0
            val profileData = users[accountCount].profileData ?: UserProfileResponse.ProfileData()
            val name = "${profileData.firstName} ${profileData.lastName}"
            fullName.postValue(name)
            UserDataManager.cardNickname = profileData.firstName ?: ""
            UserDataManager.accountNumber = profileData.lastName ?: ""

            /*Address*/
            val addresses = profileData.addresses
            // Only the first address is shown and copied into the editable fields.
            if (addresses != null && addresses.isNotEmpty()) {
                val mailAddress = addresses.firstOrNull()
                setAddressFields(
                    mailAddress?.addressLine1,
                    mailAddress?.addressLine2,
                    mailAddress?.city,
                    mailAddress?.state,
                    mailAddress?.zipCode
                )
                // For example "1 Main St", a blank second line, "Austin", "TX" and "78701" give "1
                // Main St\nAustin TX 78701"; a second line "Apt 4" adds "Apt 4\n" after the first
                // line.
                val displayAddress =
                    "${mailAddress?.addressLine1}\n"+
                        "${mailAddress?.addressLine2?.takeIf { it.isBlank().not() }?.let { "$it\n" } ?: ""}"+
                        "${mailAddress?.city} ${mailAddress?.state} ${mailAddress?.zipCode}"
                fullAddress.postValue(displayAddress)
                //fire event that we have the address
                val consumable = ConsumableValue(profileData)
                profileResult.postValue(consumable)
            }

            /*Phone*/
            val phoneNumbers = users[accountCount].phoneNumbers
            if (phoneNumbers != null && phoneNumbers.isNotEmpty()) {
                // Every entry is checked; entries whose type is not "mobile" are skipped, and if
                // several are mobile the last one's values are the ones that remain.
                for (ph in phoneNumbers)
                {
                    if (ph.type == "mobile") {
                        // Formats with PhoneFormat.PARENTHESIS; a null number posts null.
                        formattedPhone.postValue(ph.number?.formatPhoneNumber(PhoneFormat.PARENTHESIS))
                        UserDataManager.lastUpdated = ph.number ?: ""
                        isMobileVerified.postValue(ph.isVerified)
                        val eventVerified = ConsumableValue(ph.isVerified)
                        mobilePhoneEvent.postValue(eventVerified)
                    }
                }
            }

            /*Email*/
            val email = 0
            // The email also comes from the first user.
            val maskedEmail = users[email].email
            if(maskedEmail != null)
            {
                val emailAddr = maskedEmail.emailAddress
                UserDataManager.lastFourDigits = emailAddr ?: ""
                emailAddress.postValue(maskedEmail.emailAddress)
                isEmailVerified.postValue(maskedEmail.isVerified)
                val eventVerified = ConsumableValue(maskedEmail.isVerified)
                emailEvent.postValue(eventVerified)
            }
        }
        else
        {
            // An empty user list is reported with the same true error event as a failed request.
            val error = ConsumableValue(true)
            errorEvent.postValue(error)
        }
    }

    /**
     * The failed response is not inspected; only the generic error event is raised.
     */
    private fun handleProfileError(response: GetProfileDetailsResponse)
    {
        val error = ConsumableValue(true)
        errorEvent.postValue(error)
    }

    /**
     * The success handler reads addressStatus and verifiedAddress when the response arrives, not
     * when this method is called.
     */
    fun startUpdateProfile(userId: String, request: UpdateProfileRequest) {
        startRequest(null, { accountConnection.updateProfile(userId, request) }, { handleUpdateSuccess(it) }, { handleUpdateFailure(it) })
    }

    private fun handleUpdateSuccess(data: ApiResponse)
    {
        reportingEvent.onResult(Report.Property.API.Result.SUCCESS)
        if (addressStatus == 0 &&
            verifiedAddress != null)
        {
            // The verified ZIP is cut to five characters, so "787011234" becomes "78701".
            val zip = if (verifiedAddress!!.zipCode.length <= 5) verifiedAddress!!.zipCode else verifiedAddress!!.zipCode.subSequence(0,5)
            var address = ""
            address += "${verifiedAddress!!.addressLineOne}\n"
            if (verifiedAddress!!.addressLineTwo.isNullOrEmpty())
                address += ""
            else {
                address += verifiedAddress!!.addressLineTwo + "\n"
            }
            // This variant puts a comma after the state, e.g. "1 Main St\nAustin TX, 78701",
            // unlike the profile display.
            address += "${verifiedAddress!!.city} ${verifiedAddress!!.state}, $zip"
            fullAddress.postValue(address)
        }
        // Posted on every successful update, whether or not the address was rebuilt.
        updateResultEvent.postValue(ConsumableValue(addressStatus))
    }

    private fun handleUpdateFailure(response: ApiResponse)
    {
        // Records FAILED plus " - " and the first error code; with no codes the template renders
        // the suffix as the text null.
        reportingEvent.recordResult("${Report.Property.API.Result.FAILED.value} - ${response.errorCodes.firstOrNull()}")
        reportingEvent.sendReport()

        val error = ConsumableValue(true)
        errorEvent.postValue(error)
    }

    fun startVerifyAddress(request: VerifyAddressRequest) {
        startRequest(null, { contactConnection.verifyAddress(request) }, { handleVerifyAddressResponse(it) }, { handleVerifyAddressError(it) })
    }

    private fun handleVerifyAddressResponse(data: VerifyAddressResponse)
    {
        // An invalid address or a "none" match marks the address unverified, while "verified"
        // posts status 1 and copies the first returned address into the fields. Any other match
        // level is treated as a list of suggestions.
        if (data.isValidAddress){
            if (data.matchLevel == "none")
                setAddressVerified(false)
            else if (data.matchLevel == "verified")
            {
                val eventStatus = ConsumableValue(1)//verified
                verifiedStatusEvent.postValue(eventStatus)
                setAddressVerified(true)
                if (!data.addresses.isNullOrEmpty()) {
                    val firstVerifiedAddr = data.addresses?.firstOrNull()
                    firstVerifiedAddr?.let{
                        setAddressFields(it.addressLineOne,
                            it.addressLineTwo, it.city, it.state,
                            it.zipCode)
                    }
                }
            }
            else //suggested - there is a list
            {
                // If the address list is null, nothing is posted at all; an empty list marks the
                // address unverified.
                val originalAddressCount = data.addresses?.count()
                if (originalAddressCount != null) {
                    if (data.addresses != null && originalAddressCount > 0) {
                        // the entered address is offered after the suggested ones
                        val firstPlus = data.addresses?.clone() as ArrayList<VerifyAddressResponse.AddressData>
                        val orgZip: String? = zipCode.value
                        // The entered address is rebuilt from the current field values, and its
                        // last two properties are left null.
                        val insertThis = VerifyAddressResponse.AddressData(addressLine1.value.toString(), addressLine2.value.toString(), city.value.toString(),
                            state.value.toString(), orgZip.toString(), null, null)
                        // Appends at the end, so two suggestions yield a list of three with the
                        // entered address at index 2.
                        firstPlus.add(firstPlus.size, insertThis)
                        // When no screen is observing, the suggestions are dropped and the
                        // verified state is left as it was.
                        if (isObservingAddresses) {
                            val eventSuggested = ConsumableValue(firstPlus)
                            suggestedAddressesEvent.postValue(eventSuggested)
                        }
                    }
                    else
                        setAddressVerified(false)
                }
            }
        }
        else
            setAddressVerified(false)
    }

    /**
     * Set by the screen; gates whether suggested-address lists are published.
     */
    @JvmField var isObservingAddresses = false

    // Edit state of the screen, read by its binding
    val isEditMode = MutableLiveData(false)
    val isInputActive = MutableLiveData(true)
    val isSaveEnabled = MutableLiveData(false)
    val isFullAddressVisible = MutableLiveData(true)
    val isLabelFieldEditable = MutableLiveData(false)
    /** 1: mobile, 2: e-mail, 0: an address field, -1: nothing focused when save was tapped. */
    @JvmField
    var focusedFieldIndex = -1
    /** True from the address save tap until the screen leaves editing. */
    @JvmField
    var isVerifyingAddress = false
    /** Sent when the user cancels an edit. */
    val cancelEditEvent = PersonalInfoReportingEvent(Report.Name("Personal_Info_Cancel"))
    /**
     * Holds the service suggestions followed by the user's entered address.
     */
    val suggestedAddressesEvent = MutableLiveData<ConsumableValue<ArrayList<VerifyAddressResponse.AddressData>>>()
    /**
     * Fired only from setAddressVerified.
     */
    val addressVerifiedEvent = MutableLiveData<ConsumableValue<Boolean>>()
    /**
     * Posts false, while the profile and update failures post true, so an observer can tell a
     * verification failure apart.
     */
    private fun handleVerifyAddressError(data: VerifyAddressResponse)
    {
        errorEvent.postValue(ConsumableValue(false))
    }
}
