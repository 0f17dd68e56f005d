package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks
import co.lorbemex.android.data.LocalRepository

/**
 * Settles how a channel the user picked in a menu starts, and hands that to its [listener]: the
 * e-mail form, the pre-session screen of a chat or call, the phone number screen, the time slots,
 * a voicemail call or a link. A call that needs the microphone waits for the permission.
 */
class DeflectionController(
    val configuration: Injection.Configuration,
    val ujetContext: UjetContext,
    val localRepository: LocalRepository,
    val apiManager: ApiManager,
    val useCaseHandler: UseCaseHandler,
    val getMenus: ChatConfigStore,
    val getMenuPath: GetMenuPath,
    val getCompany: GetCompany,
    val listener: DeflectionListener
) {
    private var pending: Pair<Menu, Channel>? = null

    fun startChannel(menu: Menu, channel: Channel) {
        if (!channel.isEnabled()) return
        // The menu the channel belongs to is kept for the screens that follow.
        localRepository.saveSelectedMenu(menu.id, null)
        // The menu's pre-session smart actions: which ones the pre-session screen offers, and their words.
        SmartActionManager.instance.updateEnabledTypes(menu.preSessionSmartActionSetting)
        SmartActionManager.instance.applySettingTexts(menu.preSessionSmartActionSetting)
        when (channel) {
            is EmailChannel -> {
                val email = channel.email
                if (email.isNullOrEmpty()) {
                    listener.showDeflectionResult(false, null)
                } else {
                    listener.showEmailForm(email, menu.name)
                }
            }
            is ChatChannel -> listener.showChannelWithId(ChannelType.ChannelChat, menu.id, menu.name)
            is VoipChannel -> listener.showChannelWithId(ChannelType.ChannelCall, menu.id, menu.name)
            is PstnChannel -> listener.startInAppIvrCall(channel.phoneNumber.orEmpty(), null)
            is ScheduleCallChannel -> listener.showScheduleTimePicker(menu.name)
            is VoiceMailChannel -> {
                pending = menu to channel
                listener.showCallInfo(menu.id, null)
            }
            is ExternalDeflectionLinks -> channel.links?.firstOrNull { it.enabled && it.url.isNotEmpty() }?.let {
                listener.openUrl(it.url, it.deflectionType, true)
            }
        }
    }

    /** Goes on with the channel that waited for the microphone permission. */
    fun continueAfterPermission() {
        val (menu, channel) = pending ?: return
        pending = null
        startChannel(menu, channel)
    }
}
