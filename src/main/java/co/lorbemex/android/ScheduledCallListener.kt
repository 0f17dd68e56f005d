/*
 * Turns a VoIP provider result into a scheduled call. onProvider gets the language through
 * CallFactory.withLanguage and fills the call with menu, language, provider key, scheduled type,
 * UTC scheduled time, ticket and recording permission. It then adds the phone number and
 * verifiability and passes the request to CallFactory.createCall. No provider maps to onSkipped,
 * and an error maps to onFailure(0, null).
 */
package co.lorbemex.android

import java.util.Date
import java.util.TimeZone

class ScheduledCallListener(
    val callManager: CallFactory,
    val menuId: Int,
    val scheduledDate: Date,
    val phoneNumber: String?,
    val recordingPermission: String?,
    val listener: CallFactory.CallCreateListener
) : CallFactory.VoipProviderListener {

    override fun onProvider(provider: VoipProvider?) {
        val isVerifiable = VerifiabilityChecker(callManager.context).isVerifiable
        CallFactory.withLanguage(callManager, object : StringCallback {
            override fun onResult(value: Any?): Any? {
                val language = value as String?
                if (provider == null) return null
                val ticketId = callManager.ujetContext.ticketId
                if (language == null) return null
                val callCreateRequest = CallCreateRequest()
                callCreateRequest.call.menuId = menuId
                val call = callCreateRequest.call
                call.language = language
                call.voipProvider = provider.key
                call.callType = Type.Scheduled.value
                // Scheduled time is sent in UTC
                val dateFormat = DateFormatter.dateFormat
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                // The Date's instant is rendered as UTC wall-clock text, so 15:00 in a UTC+2 zone
                // becomes 13:00.
                call.scheduledAt = dateFormat.format(scheduledDate)
                call.ticketId = ticketId
                callCreateRequest.phoneNumber = phoneNumber
                call.recordingPermission = recordingPermission
                callCreateRequest.verifiable = isVerifiable
                CallFactory.createCall(callManager, callCreateRequest, listener)
                return null
            }
        })
    }

    override fun onNoProvider() {
        listener.onSkipped()
    }

    override fun onError() {
        listener.onFailure(0, null)
    }
}
