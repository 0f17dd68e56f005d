package com.aldania.core.managers

import android.os.Handler
import android.os.Looper
import app.startup.PaymentInstrumentCallbackTask
import com.aldania.networkcorelib.connections.paymentinstrument.PaymentInstrumentConnection
import com.aldania.networkcorelib.connections.paymentinstrument.data.PaymentInstrumentResponse
import com.aldania.networkcorelib.connections.usermanagement.data.UserProfileResponse
import network.gateway.GatewayDefaults
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

object UserDataManager {
    /** The object itself, for callers that reach it as UserDataManager.instance. */
    @JvmField val instance: UserDataManager = this
    @JvmField var isDataLoaded = true
    @JvmField var maskedCardNumber: String = ""
    @JvmField var cardNickname: String = ""
    @JvmField var accountNumber: String = ""
    var cardType: String = ""
    var cardStatus: String = ""
    var isPrimaryCard : Boolean = false
    @JvmField var addressDetail: UserProfileResponse.AddressDetail? = null
    @JvmField var lastUpdated: String = ""
    @JvmField var lastFourDigits: String = ""
    var lastName: String = ""
    @JvmField var paymentInstruments: MutableList<PaymentInstrumentResponse.PaymentInstrumentDetail>? = null
    var isSynced = false
    var isRefreshing = false
    var selectedDate = ""

    fun getPaymentInstrument(
        doOnSuccess: (() -> Unit)? = null,
        doOnFailed: (() -> Unit)? = null
    ) {
        // The fetch runs off the main thread, and this main-looper handler brings the result back
        // to it.
        val handler = Handler(Looper.getMainLooper())
        GlobalScope.launch {
            val paymentInstrumentConnection = PaymentInstrumentConnection()
            val paymentInstrumentResponse = paymentInstrumentConnection.fetch(
                paymentInstrumentConnection.gatewayService.getPaymentInstruments(
                    GatewayDefaults.countryCode,
                    paymentInstrumentConnection.buildHeaders()),
                PaymentInstrumentResponse::class.java
            )
            handler.post(
                PaymentInstrumentCallbackTask(
                    paymentInstrumentResponse,
                    doOnSuccess, doOnFailed
                )
            )
        }
    }

    /**
     * Picks the primary card first, then the first "activated" card (or card locked by setLocked)
     * in list order, then the card with the latest issuedDateTime. Returns null when the list is
     * null or empty.
     */
    fun getSelectedPaymentInstrument(): PaymentInstrumentResponse.PaymentInstrumentDetail? {
        var card: PaymentInstrumentResponse.PaymentInstrumentDetail? = null

        if (paymentInstruments != null && paymentInstruments?.isNotEmpty() == true) {
            card = paymentInstruments?.filter { it.isprimary }?.firstOrNull()
            if (card == null) {
                // Create a date formatter for parsing issuedDateTime
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

                // Start from the first card and its issue date
                card = paymentInstruments!![0]
                // The cast throws if issuedDateTime is null or not a String.
                val firstIssuedDateTime = card.issueddatetime as String
                // An unparseable date counts as 0, so it never beats a parsed one. The comparison
                // is strict, so with issue times 100 and 200 the second card wins, and on a tie
                // the earlier card stays.
                var latestDate: Long = try {
                    dateFormat.parse(firstIssuedDateTime)?.time ?: 0L
                } catch (e: Exception) {
                    0L // Default to 0 if parsing fails
                }

                // Iterate through the list to find the first activated card or the latest one
                for (instrument in paymentInstruments!!) {
                    val issuedDateTime = instrument.issueddatetime as String
                    val issuedDate = try {
                        dateFormat.parse(issuedDateTime)?.time ?: 0L
                    } catch (e: Exception) {
                        0L // Default to 0 if parsing fails
                    }

                    // First, check if the card is activated
                    if (instrument.status == "activated" ||
                        (instrument.status == "deactivated" && instrument.paymentinstrumentlockstatus == "Locked")) {
                        card = instrument
                        break // Found the first activated card, no need to continue
                    } else {
                        // If no activated card is found, track the latest non-activated card
                        if (issuedDate > latestDate) {
                            latestDate = issuedDate
                            card = instrument
                        }
                    }
                }
            }
        }

        return card
    }
    fun isLocked() : Boolean {
        val instrument = getSelectedPaymentInstrument()
        return if (instrument != null) {
            // Any value other than exactly "UnLock" counts as locked.
            instrument.paymentinstrumentlockstatus != "UnLock"
        } else {
            false
        }
    }
    /**
     * Edits the selected instrument in place. Selection treats a card locked here like an
     * activated card, so the next call picks the same card.
     */
    fun setLocked(locked: Boolean) {
        val instrument = getSelectedPaymentInstrument()
        instrument?.let {
            instrument.paymentinstrumentlockstatus = if (locked) "Locked" else "UnLock"
            instrument.status = if (locked) "deactivated" else "activated"
        }
    }
}
