package co.lorbemex.android.clean.entity.menu

import co.lorbemex.android.ChatChannel
import co.lorbemex.android.EmailChannel
import co.lorbemex.android.JsonField
import co.lorbemex.android.PstnChannel
import co.lorbemex.android.ScheduleCallChannel
import co.lorbemex.android.VoiceMailChannel
import co.lorbemex.android.VoipChannel
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLink
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks

/**
 * A support menu of the backend (`GET menus`): its name, the channels it offers, how calls are
 * recorded and what it says after hours.
 */
class Menu {
    @field:JsonField("id") var id: Int = 0
    @JvmField @JsonField("name") var name: String? = null
    @JvmField @JsonField("leaf") var leaf: Boolean = true
    @JvmField @JsonField("recording_option") var recordingOption: String? = null
    @JvmField @JsonField("redirect") var redirect: String? = null
    @JvmField @JsonField("channels") var channelSettings: List<ChannelSetting>? = null
    @JvmField @JsonField("external_deflection_links") var links: List<ExternalDeflectionLink>? = null
    @JvmField @JsonField("after_hours") var afterHoursMenuSetting: AfterHoursMenuSetting? = null
    @JvmField @JsonField("pre_session_smart_actions") var preSessionSmartActionSetting: co.lorbemex.android.clean.entity.psa.PreSessionSmartActionSetting? = null

    /** The channels, made once from the backend's settings in the order it lists them. */
    val channels: Channels by lazy { Channels(this) }

    fun isLeaf(): Boolean = leaf

    /** One channel as the backend describes it. */
    class ChannelSetting {
        @JvmField @JsonField("type") var type: String? = null
        @JvmField @JsonField("enabled") var enabled: Boolean = true
        @JvmField @JsonField("email") var email: String? = null
        @JvmField @JsonField("phone_number") var phoneNumber: String? = null
    }

    class AfterHoursMenuSetting {
        @JvmField @JsonField("message") var message: AfterHoursMessage? = null
    }

    class AfterHoursMessage {
        @JvmField @JsonField("enabled") var isEnabled: Boolean = false
        @JvmField @JsonField("customized") var isCustomized: Boolean = false
        @JvmField @JsonField("header") var header: String? = null
        @JvmField @JsonField("text") var text: String? = null
    }

    /** The menu's channels by kind, and all of them in order. */
    class Channels(menu: Menu) {
        @JvmField val channelList: MutableList<Channel> = ArrayList()
        @JvmField var emailChannel: EmailChannel? = null
        @JvmField var chatChannel: ChatChannel? = null
        @JvmField var videoCallChannel: VoipChannel? = null
        @JvmField var voiceCallChannel: VoipChannel? = null

        init {
            for (setting in menu.channelSettings.orEmpty()) {
                val channel: Channel = when (setting.type) {
                    "email" -> EmailChannel(setting.email).also { emailChannel = it }
                    "chat" -> ChatChannel().also { chatChannel = it }
                    "voice_call" -> VoipChannel(setting.phoneNumber).also { voiceCallChannel = it }
                    "video_call" -> VoipChannel(setting.phoneNumber).also { videoCallChannel = it }
                    "pstn_call" -> PstnChannel(setting.phoneNumber)
                    "scheduled_call" -> ScheduleCallChannel()
                    "voicemail" -> VoiceMailChannel()
                    else -> continue
                }
                channel.enabled = setting.enabled
                channelList.add(channel)
            }
            if (!menu.links.isNullOrEmpty()) {
                channelList.add(ExternalDeflectionLinks(menu.links))
            }
        }
    }
}
