/*
 * Turns chat push broadcasts into typed calls on a Listener: onReceive reads the noti_type extra,
 * picks a branch, checks that branch's extras, and on the first failed check logs a warning and
 * returns without calling the listener. Types starting with "request_" become smart actions; other
 * unknown types are only logged. Nothing in this class registers receiver, so pushes arrive only
 * once its owner registers it.
 */
package co.lorbemex.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

internal class PushNotificationHandler {

    /**
     * With no listener, valid pushes are still parsed and checked but then dropped.
     */
    var listener: Listener? = null

    /**
     * Every call from onReceive passes a chat id above zero; message, channel sid and smart action
     * strings are non-null and non-empty, while onChatDismissed gets resource text.
     */
    interface Listener {
        fun onCustomMessage(chatId: Int, message: String)
        fun onChatEnded(chatId: Int, message: String)
        fun onChannelCreated(chatId: Int, channelSid: String)
        fun onChatAssigned(chatId: Int, message: String)
        fun onChatTransferred(chatId: Int, agentId: Int)
        fun onChatMessageSent(chatId: Int, message: String)
        fun onChatDismissed(chatId: Int, message: String)
        fun onSmartAction(chatId: Int, type: SmartActionType, message: String)
    }

    /**
     * One receiver object is created with the handler and reads listener at each broadcast, so
     * changing listener takes effect on the next push.
     */
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast with no extras is ignored without a log.
            val b = intent.extras ?: return

            // Returning the warn call logs and leaves onReceive in one step; the checks below use
            // the same form.
            val type = b.getString("noti_type") ?: return Logger.warn("Invalid chat push: %s", intent)

            when (type) {
                "transferred" -> {
                    val chatId = UjetUtils.getIntFromBundle(b, "chat_id")
                    // Only chatId is checked; agentId goes to the listener whatever value
                    // getIntFromBundle gives.
                    val agentId = UjetUtils.getIntFromBundle(b, "agent_id")
                    // A chat id of zero or below counts as missing in every branch.
                    if (chatId <= 0) {
                        return Logger.warn("No chat id in push chat_transferred")
                    }
                    listener?.onChatTransferred(chatId, agentId)
                }
                "custom" -> {
                    val chatId = UjetUtils.getIntFromBundle(b, "chat_id")
                    val message = b.getString("message")
                    if (chatId <= 0) {
                        return Logger.warn("No chat id in push $type")
                    }
                    // isNullOrEmpty also smart-casts message to a non-null String for the listener
                    // call.
                    if (message.isNullOrEmpty()) {
                        return Logger.warn("No message in push $type")
                    }
                    listener?.onCustomMessage(chatId, message)
                }
                "chat_ended" -> {
                    val chatId = UjetUtils.getIntFromBundle(b, "chat_id")
                    val message = b.getString("message")
                    if (chatId <= 0) {
                        return Logger.warn("No chat id in push $type")
                    }
                    if (message.isNullOrEmpty()) {
                        return Logger.warn("No message in push $type")
                    }
                    listener?.onChatEnded(chatId, message)
                }
                "chat_channel_created" -> {
                    val chatId = UjetUtils.getIntFromBundle(b, "chat_id")
                    // This type carries a channel sid instead of a message.
                    val channelSid = b.getString("channel_sid")
                    if (chatId <= 0) {
                        return Logger.warn("No chat id in push $type")
                    }
                    if (channelSid.isNullOrEmpty()) {
                        return Logger.warn("No channel sid in push $type")
                    }
                    listener?.onChannelCreated(chatId, channelSid)
                }
                "chat_assigned" -> {
                    val chatId = UjetUtils.getIntFromBundle(b, "chat_id")
                    val message = b.getString("message")
                    if (chatId <= 0) {
                        return Logger.warn("No chat id in push $type")
                    }
                    if (message.isNullOrEmpty()) {
                        return Logger.warn("No chat message in push $type")
                    }
                    listener?.onChatAssigned(chatId, message)
                }
                "chat_message_sent" -> {
                    val chatId = UjetUtils.getIntFromBundle(b, "chat_id")
                    val message = b.getString("message")
                    if (chatId <= 0) {
                        return Logger.warn("No chat id in push $type")
                    }
                    if (message.isNullOrEmpty()) {
                        return Logger.warn("No chat message in push $type")
                    }
                    listener?.onChatMessageSent(chatId, message)
                }
                "chat_dismissed" -> {
                    val chatId = UjetUtils.getIntFromBundle(b, "chat_id")
                    if (chatId <= 0) {
                        return Logger.warn("No chat id in push $type")
                    }
                    // The push carries no message; the text comes from a local string resource
                    // instead.
                    listener?.onChatDismissed(chatId, context.getString(R.string.ujet_push_chat_dismissed))
                }
                else -> {
                    // Smart action pushes share the "request_" prefix
                    if (type.startsWith("request_")) {
                        // Smart action pushes carry their id under "comm_id", not "chat_id".
                        val chatId = UjetUtils.getIntFromBundle(b, "comm_id")
                        val message = b.getString("message")
                        // fromPushType can return null; checks run in order chat id, type,
                        // message, and only the first failure is logged.
                        val smartActionType = SmartActionType.fromPushType(type)
                        if (chatId <= 0) {
                            return Logger.warn("No chat id in push %s", type)
                        }
                        if (smartActionType == null) {
                            return Logger.warn("No smart action type in push %s", type)
                        }
                        if (message.isNullOrEmpty()) {
                            return Logger.warn("No message in push %s", type)
                        }
                        listener?.onSmartAction(chatId, smartActionType, message)
                    } else {
                        // Unknown types are logged and otherwise ignored, without an exception.
                        Logger.warn("Unknown chat push type: %s", type)
                    }
                }
            }
        }
    }

}
