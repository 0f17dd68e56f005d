/*
 * Holds the state of a peer-to-peer payment screen: the chosen recipient as LiveData, the send
 * details, the funding options and some colour and visibility values bound to views. User entry is
 * checked by isValidRecipient, and selectRecipient then publishes a new P2PRecipient.
 * buildPaymentInfo later reads that recipient to fill a PeerPaymentRequest.PaymentInfo, and
 * setRecipientFromPayment rebuilds the recipient from such a payment while keeping its avatar and
 * contact. Text starting with "@" is treated as a username; a phone number is recognised by a
 * pattern and digit-count test that is repeated in three methods, which must stay in agreement.
 * Avatar paths are stored off the main thread, in a file holding a serialized map from contact to
 * path.
 */
package com.aldania.core.features.p2p

import android.util.Log
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.money.CurrencyAmount
import app.core.PhoneFormat
import app.ui.transition.SimpleTextWatcher
import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.core.app.GDApplication
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.extension.digitsOnly
import com.aldania.core.extension.formatPhoneNumber
import com.aldania.core.extension.getAvatarFilePath
import com.aldania.core.extension.removeNonDigits
import com.aldania.core.extension.removeSubstring
import com.aldania.networkcorelib.connections.p2p.P2PConnection
import com.aldania.networkcorelib.connections.p2p.data.PeerPaymentRequest
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.regex.Pattern

class P2PViewModel : NetworkCallViewModel() {

    enum class P2PFundingOptionsType {
        FUNDING_OPTION_FROM_BALANCE,
        FUNDING_OPTION_FROM_ANOTHER_BANK,
        FUNDING_OPTION_FROM_MASTER_CARD,
        FUNDING_OPTION_FROM_RETAIL_STORE,
        FUNDING_OPTION_FROM_VISA_CARD,
        FUNDING_OPTION_FROM_ONE_TIME_ACH,
        FUNDING_OPTION_FROM_BANK,
        FUNDING_OPTION_FROM_ECASH,
    }

    /**
     * Mutable recipient record whose contactTags carries an amount: selectRecipient seeds it with
     * zero, and setRecipientFromPayment stores the payment amount there.
     */
    class P2PRecipient(
        @JvmField var contact: String? = null,
        @JvmField var phoneNumber: String? = null,
        @JvmField var username: String? = null,
        @JvmField var firstName: String? = null,
        @JvmField var lastName: String? = null,
        @JvmField var contactTags: CurrencyAmount? = null,
        @JvmField var note: String? = null,
        @JvmField var contactType: String? = null,
        @JvmField var avatarPath: String? = null,
        @JvmField var avatarId: String? = null,
        @JvmField var accountId: String? = null,
        @JvmField var position: Int = 0,
        @JvmField var flags: Int = 0) {
    }

    /**
     * fee, optionsTitle and eCashSelectedRetailerId are plain constructor parameters copied into
     * the mutable properties below, so each can be reassigned later; only fee is exposed as a raw
     * Java field.
     */
    class P2PSendInfo (
        var fundingType: P2PFundingOptionsType? = null,
        fee: String = "",
        optionsTitle: String = "",
        eCashSelectedRetailerId: String = "",
        @JvmField var paymentInfo: PeerPaymentRequest.PaymentInfo? = null) {
        @JvmField var fee: String = fee
        var optionsTitle: String = optionsTitle
        var eCashSelectedRetailerId: String = eCashSelectedRetailerId
    }

    /**
     * Starts hidden; noteEditTextWatcher switches it to VISIBLE once the note has non-blank text.
     */
    @JvmField val noteClearVisibility: MutableLiveData<Int> = MutableLiveData(View.INVISIBLE)
    @JvmField val overlayColor: MutableLiveData<String> = MutableLiveData("#000000CC")
    /** The note field's underline colour, set as the field gains or loses focus. */
    @JvmField val noteFocusColor: MutableLiveData<String> = MutableLiveData()
    @JvmField val scrimColor: MutableLiveData<String> = MutableLiveData("#000000CC")

    /**
     * Read once at construction; the cast throws if the provider's current value is not a Theme.
     */
    @JvmField val theme: Theme = ThemeProvider.current.value as Theme
    @JvmField val fundingOptions = mutableListOf<P2PFundingOptionsFragment.FundingOption>()
    @JvmField val recipient: MutableLiveData<P2PRecipient> = MutableLiveData()
    /**
     * Declared val, so this one instance lasts as long as the ViewModel, and updates are made by
     * setting its fields.
     */
    @JvmField val sendInfo = P2PSendInfo()

    @JvmField val noteEditTextWatcher = object: SimpleTextWatcher() {
        override fun onTextChanged(s: String) {
            // Writes the note into the current recipient object in place, so recipient observers
            // are not notified; with no recipient set, the text is dropped.
            recipient.value?.note = s
            // postValue lets this run from any thread; for example "  " hides the clear button
            // while "a" shows it.
            noteClearVisibility.postValue(if (s.isNotBlank()) View.VISIBLE else View.INVISIBLE)
        }
    }

    fun isValidRecipient(string: String) : Boolean {
        // This is the same phone test as in buildPaymentInfo and selectRecipient, so a change here
        // must be made in all three.
        val entryWithoutSymbols = string.removeNonDigits()
        // US phone number: optional +1, then 10 digits, or 11 digits starting with 1
        val isValidPhoneNumber = Pattern.compile("(\\+1)?[(), \\-\\d]{10,}").matcher(entryWithoutSymbols).matches()
                && (entryWithoutSymbols.digitsOnly().length == 10
                || entryWithoutSymbols.digitsOnly().length == 11
                && entryWithoutSymbols.digitsOnly().startsWith("1"))

        // && binds tighter than ||, so "@" alone fails, "@x1" passes, and any other text relies on
        // the phone test; digits 5551234567 (10) or 15551234567 (11 with a leading 1) pass, while
        // 25551234567 fails.
        return string.startsWith("@") && string.length > 1 || isValidPhoneNumber
    }

    /**
     * Mastercard, Visa, another-bank and retail-store types get their own icons; balance, one-time
     * ACH, bank, eCash and null all fall back to the balance icon.
     */
    @DrawableRes
    fun getFundingOptionIcon(fundingOptionType: P2PFundingOptionsType?) =
        when (fundingOptionType) {
            P2PFundingOptionsType.FUNDING_OPTION_FROM_MASTER_CARD -> R.drawable.st_mastercard
            P2PFundingOptionsType.FUNDING_OPTION_FROM_VISA_CARD -> R.drawable.st_visa
            P2PFundingOptionsType.FUNDING_OPTION_FROM_ANOTHER_BANK -> R.drawable.ic_flex_transfer_out_card_add
            P2PFundingOptionsType.FUNDING_OPTION_FROM_RETAIL_STORE -> R.drawable.ic_funding_retail
            else -> R.drawable.ic_funding_balance
        }

    /**
     * Returns an empty string when no application instance is available, so callers never receive
     * null.
     */
    fun getStringResource(@StringRes resId: Int): String {
        return GDApplication.instance?.getString(resId) ?: ""
    }

    /**
     * Builds the request from the entered recipient text and amount plus the published recipient;
     * any field not set here keeps PaymentInfo's default.
     */
    fun buildPaymentInfo(
        idToSend: String?,
        cvv: String?,
        phoneText: String,
        amountText: String): PeerPaymentRequest.PaymentInfo {
        val paymentInfo = PeerPaymentRequest.PaymentInfo()

        when {
            // A username is sent with removeSubstring("@") applied and the USERNAME type; for text
            // matching neither branch, the payee reference id and type stay unset.
            phoneText.startsWith("@") -> {
                paymentInfo.payeereferanceid = phoneText.removeSubstring("@")
                paymentInfo.payeereferenceidtype = PeerPaymentRequest.PayeeReferenceIdType.USERNAME.value
            }
            Pattern.compile("(\\+1)?[(), \\-\\d]{10,}").matcher(phoneText.removeNonDigits()).matches()
                    && (phoneText.removeNonDigits().digitsOnly().length == 10
                    || phoneText.removeNonDigits().digitsOnly().length == 11
                    && phoneText.removeNonDigits().digitsOnly().startsWith("1")) -> {
                // A phone number is sent as the removeNonDigits result, not as the formatted text.
                paymentInfo.payeereferanceid = phoneText.removeNonDigits()
                paymentInfo.payeereferenceidtype = PeerPaymentRequest.PayeeReferenceIdType.PHONENUMBER.value
            }
        }

        // Name, transfer request id and memo come from the published recipient; without one they
        // are left unset.
        this.recipient.value?.also{
            paymentInfo.payeefirstname = it.firstName
            paymentInfo.payeelastname = it.lastName
            paymentInfo.transferRequestId = it.accountId
            paymentInfo.memo = it.note
        }

        // Only "$" is stripped, so "$1,250.00" becomes "1,250.00" with the comma kept.
        paymentInfo.amount = amountText.replace("$", "")
        // Card id and CVV are assigned only when non-blank, so null or blank arguments leave those
        // fields untouched.
        if (!idToSend.isNullOrBlank()) paymentInfo.cardid = idToSend
        if (!cvv.isNullOrBlank()) paymentInfo.cvv = cvv

        return paymentInfo
    }

    /**
     * Replaces the recipient with a fresh one built from the entry; it calls setValue, so it must
     * run on the main thread.
     */
    fun selectRecipient(string: String) {
        val recipient = P2PRecipient("", "", "", "", "", CurrencyAmount(0), "")
        val unFormattedValue = string.removeNonDigits()
        // Text matching neither case still publishes a recipient, with empty-string fields, a zero
        // amount and a null contactType.
        when {
            string.startsWith("@") -> {
                // contact holds the entry with "@" removed, while username keeps the entry as
                // typed.
                recipient.contact = string.removeSubstring("@")
                recipient.username = string
                recipient.contactType = "username"
            }
            Pattern.compile("(\\+1)?[(), \\-\\d]{10,}").matcher(unFormattedValue).matches()
                    && (unFormattedValue.digitsOnly().length == 10
                    || unFormattedValue.digitsOnly().length == 11
                    && unFormattedValue.digitsOnly().startsWith("1")) -> {
                // contact keeps the unformatted value, and phoneNumber holds the
                // PARENTHESIS-formatted form.
                recipient.contact = unFormattedValue
                recipient.phoneNumber = unFormattedValue.formatPhoneNumber(PhoneFormat.PARENTHESIS)
                recipient.contactType = "phonenumber"
            }
        }

        this.recipient.setValue(recipient)
    }

    /**
     * Runs in GlobalScope, so the write can outlive the ViewModel; any exception, including one
     * from reading a damaged file, is logged by the handler and nothing is written.
     */
    fun saveAvatarToLocal(p2precipient: P2PRecipient) {
        GlobalScope.launch(CoroutineExceptionHandler { _, e -> Log.e("P2PViewModel", "Could not save avatar", e) }) {
            val avatarPath = p2precipient.avatarPath

            // Only recipients with both an avatar path and a non-empty contact are stored.
            if (!avatarPath.isNullOrEmpty() && p2precipient.contact?.isNotEmpty() == true) {
                // Without an application instance the path is empty, and the write block below is
                // skipped.
                val filePath = GDApplication.instance?.let { it.getAvatarFilePath() } ?: ""
                // This is a read-modify-write of the whole map: entries for other contacts are
                // kept, and this contact's path replaces any earlier one.
                val avatarPathMap = readAvatarFromLocal(filePath) ?: HashMap()

                avatarPathMap[p2precipient.contact ?: ""] = p2precipient.avatarPath ?: ""

                GDApplication.instance?.let {
                    val file = File(filePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }

                    // append is false, so each save rewrites the file with the full map.
                    val fos = FileOutputStream(file, false)
                    ObjectOutputStream(fos).writeObject(avatarPathMap)
                    fos.close()
                }
            }
        }
    }

    /**
     * Returns null when there is no application instance or no file; deserialization errors
     * propagate to the calling coroutine's handler.
     */
    private fun readAvatarFromLocal (path: String): HashMap<String, String>? {
        return GDApplication.instance?.let {
            val file = File(path)
            if (file.exists()) {
                val fos = FileInputStream(file)
                // The cast checks only for HashMap; the key and value types are not verified.
                fos.use { ObjectInputStream(it).use { ois -> ois.readObject() as HashMap<String, String>? } }
            } else null
        }
    }

    /**
     * True only when a recipient exists and its accountId is non-null and non-blank.
     */
    fun hasRecipientKey() =
        this.recipient.value?.accountId.isNullOrBlank() == false

    /**
     * Rebuilds the recipient from a completed payment, merging in avatar and contact data from the
     * current recipient.
     */
    fun setRecipientFromPayment(paymentInfo: PeerPaymentRequest.PaymentInfo, receiverText: String, phoneText: String) {
        P2PRecipient().also { recipient ->
            recipient.contact = paymentInfo.payeereferanceid
            recipient.firstName = paymentInfo.payeefirstname
            recipient.lastName = paymentInfo.payeelastname
            recipient.phoneNumber = phoneText
            // Commas are stripped before parsing, so "1,250.00" becomes a CurrencyAmount built
            // from "1250.00".
            recipient.contactTags = CurrencyAmount(paymentInfo.amount?.replace(",", ""))
            recipient.note = paymentInfo.memo

            // A current recipient overrides the payment's reference id as contact and supplies the
            // avatar and contact type; without one, contact stays payeereferanceid and contactType
            // stays null.
            this.recipient.value?.let {
                recipient.avatarPath = it.avatarPath
                recipient.avatarId = it.avatarId
                recipient.contact = it.contact
                recipient.contactType = it.contactType
            }

            // accountId comes from transferRequestId, so hasRecipientKey afterwards tells whether
            // the payment carried one.
            recipient.accountId = paymentInfo.transferRequestId
            this.recipient.setValue(recipient)
        }
    }
}
