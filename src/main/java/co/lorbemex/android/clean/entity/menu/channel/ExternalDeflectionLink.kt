package co.lorbemex.android.clean.entity.menu.channel

import co.lorbemex.android.JsonField

/** A link the menu offers instead of a conversation (a help page, another app). */
class ExternalDeflectionLink {
    @JvmField @JsonField("url") var url: String = ""
    @JvmField @JsonField("display_name") var displayName: String? = null
    @JvmField @JsonField("call_to_action") var callToAction: String? = null
    @JvmField @JsonField("mobile_icon_id") var mobileIconId: String? = null
    @JvmField @JsonField("enabled") var enabled: Boolean = true
    @JvmField @JsonField("deflection_type") var deflectionType: String? = null
}
