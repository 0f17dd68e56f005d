package co.lorbemex.android.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import co.lorbemex.android.ApiCallback
import co.lorbemex.android.HttpMethod
import co.lorbemex.android.HttpRequest
import co.lorbemex.android.HttpResponse
import co.lorbemex.android.Injection
import co.lorbemex.android.JsonField
import co.lorbemex.android.Logger

/**
 * Keeps a support chat going while its screens come and go: started with the menu the chat is
 * for, it opens the chat at the backend (`POST chats`) and keeps its id until it is stopped.
 */
class UjetChatService : Service() {

    /** The id the backend gave the chat, 0 until it is created. */
    var chatId: Int = 0
        private set

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val menuId = intent?.getIntExtra(EXTRA_MENU_ID, Int.MIN_VALUE) ?: Int.MIN_VALUE
        if (chatId == 0 && menuId != Int.MIN_VALUE) {
            val body = ChatCreateBody().also { it.menuId = menuId }
            Injection.provideApiManager(this).send(HttpMethod.Post, "chats", body, ChatCreated::class.java,
                object : ApiCallback<ChatCreated> {
                    override fun onResponse(request: HttpRequest, response: HttpResponse<ChatCreated>) {
                        chatId = response.body?.id ?: 0
                        Logger.debug("Chat %d created for menu %d", chatId, menuId)
                    }

                    override fun onFailure(request: HttpRequest, throwable: Throwable) {
                        Logger.warn("The chat could not be created: %s", throwable.message)
                        stopSelf()
                    }
                })
        }
        return START_NOT_STICKY
    }

    class ChatCreateBody {
        @JvmField @JsonField("menu_id") var menuId: Int = 0
    }

    class ChatCreated {
        @JvmField @JsonField("id") var id: Int = 0
    }

    companion object {
        const val EXTRA_MENU_ID = "menu_id"

        @JvmStatic
        fun start(context: Context, menuId: Int) {
            context.startService(Intent(context, UjetChatService::class.java).putExtra(EXTRA_MENU_ID, menuId))
        }
    }
}
