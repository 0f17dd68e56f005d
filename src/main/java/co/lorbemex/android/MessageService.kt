package co.lorbemex.android

/** Where the menu the user picked is handed on ([SendMessageTask]). */
interface MessageService

/** Hands the picked menu to the local repository, which keeps it for the next screens. */
class MessageServiceImpl(@JvmField val client: Client) : MessageService {

    class Client(private val localRepository: co.lorbemex.android.data.LocalRepository) {
        fun sendMessage(menuId: Int, audibleMessageId: String?) {
            localRepository.saveSelectedMenu(menuId, audibleMessageId)
        }
    }
}
