package co.lorbemex.android

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Hands a push that is not the marketing SDK's to the support SDK: chat pushes (with a chat id)
 * and call pushes go out as local broadcasts to their receivers; smart action pushes (comm_id) to both.
 */
class UjetPushHandler(private val context: Context) {

    /** Returns false when the data is not a support push. */
    fun handle(data: Map<String, String>): Boolean {
        if (data["ujet_noti_type"] == null && data["noti_type"] == null) {
            return false
        }
        val bundle = Bundle()
        for ((key, value) in data) {
            bundle.putString(key, value)
        }
        val action = if (data.containsKey("chat_id")) CHAT_PUSH else CALL_PUSH
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action).putExtras(bundle))
        // A smart action push names its chat or call only by comm_id: the chat's receiver reads it too.
        if (action == CALL_PUSH && data.containsKey("comm_id")) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(CHAT_PUSH).putExtras(bundle))
        }
        return true
    }

    companion object {
        const val CHAT_PUSH = "co.lorbemex.broadcast.chat.push"
        const val CALL_PUSH = "co.lorbemex.broadcast.call.push"
    }
}
