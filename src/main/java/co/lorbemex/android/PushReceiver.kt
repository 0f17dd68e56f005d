/*
 * Turns push broadcasts into PushListener calls. The receiver reads the notification type from the
 * intent extras, compares it with exact types and then with the "request_" and "call_" prefixes,
 * checks the id, and forwards to listener. Nothing is delivered while listener is null, and
 * malformed pushes are only logged.
 */
package co.lorbemex.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

class PushReceiver {
    var listener: PushListener? = null

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle: Bundle? = intent.extras

            // Intents without extras are ignored without a log entry.
            if (bundle != null) {
                // The "ujet_noti_type" extra takes precedence; "noti_type" is read only when that
                // one is absent.
                val type = if (bundle.getString("ujet_noti_type") != null)
                    bundle.getString("ujet_noti_type")
                else bundle.getString("noti_type")

                if (type == null) {
                    Logger.warn("Invalid call push: %s", intent)
                    return
                } else if ("connect_call" == type) {
                    val callId = UjetUtils.getIntFromBundle(bundle, "call_id")
                    // Only positive ids are forwarded; zero and negative values are logged as
                    // missing.
                    if (callId > 0) {
                        listener?.onCallConnect(callId)
                    } else {
                        Logger.warn("No call id in push %s", type)
                    }
                } else if ("participant_left" == type) {
                    val callId = UjetUtils.getIntFromBundle(bundle, "call_id")
                    // participantId is passed on unchecked; only the call id must be positive.
                    val participantId = UjetUtils.getIntFromBundle(bundle, "participant_id")
                    if (callId > 0) {
                        listener?.onParticipantLeft(callId, participantId)
                    } else {
                        Logger.warn("No call id in push %s", type)
                    }
                } else if ("transferred" == type) {
                    val callId = UjetUtils.getIntFromBundle(bundle, "call_id")
                    if (callId > 0) {
                        listener?.onCallTransferred(callId)
                    } else {
                        Logger.warn("No call id in push %s", type)
                    }
                } else if (type.startsWith("request_")) {
                    // Smart-action pushes carry their id under "comm_id". This prefix is tested
                    // before "call_", and the push is forwarded only with a positive id and a type
                    // SmartActionType recognizes.
                    val callId = UjetUtils.getIntFromBundle(bundle, "comm_id")
                    val smartActionType = SmartActionType.fromPushType(type)
                    if (callId > 0 && smartActionType != null) {
                        listener?.onSmartAction(callId,
                            smartActionType,
                            bundle.getString("message"))
                    } else {
                        Logger.warn("No call id or smart action type in push %s", type)
                    }
                } else if (type.startsWith("call_")) {
                    val callId = UjetUtils.getIntFromBundle(bundle, "call_id")
                    // strip the "call_" prefix
                    val status = type.substring(5)
                    // Example: "call_xyz" yields status "xyz". A status that CallStatus.fromValue
                    // returns null for is logged instead of forwarded.
                    val callStatus = CallStatus.fromValue(status)
                    if (callId > 0 && callStatus != null) {
                        listener?.onCallStatusChanged(callId, callStatus)
                    } else {
                        Logger.warn("No call id or status in push %s", type)
                    }
                } else {
                    Logger.warn("Unknown call push type: %s", type)
                }
            }
        }
    }

    /**
     * When invoked from the receiver, every method gets a positive callId; the message in
     * onSmartAction may be null.
     */
    interface PushListener {
        fun onCallTransferred(callId: Int)
        fun onParticipantLeft(callId: Int, participantId: Int)
        fun onCallStatusChanged(callId: Int, status: CallStatus)
        fun onSmartAction(callId: Int, type: SmartActionType, message: String?)
        fun onCallConnect(callId: Int)
    }
}
