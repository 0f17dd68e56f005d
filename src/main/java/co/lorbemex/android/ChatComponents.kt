/*
 * Bundles the context, API, language chooser, use-case handler and repository a chat feature
 * needs, plus a settable language and a callback for chat, error and close events.
 */
package co.lorbemex.android

import android.content.Context
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.model.Chat

class ChatComponents (
    val appContext: Context,
    val ujetContext: UjetContext,
    val apiManager: ApiManager,
    val languageChooser: ChooseLanguage,
    val useCaseHandler: UseCaseHandler,
    val localRepository: LocalRepository
) {
    var language: String? = null

    interface ChatCallback {
        fun onChatReceived(chat: Chat?)
        fun onError(code: Int, message: String?)
        fun onClose()
    }
}
