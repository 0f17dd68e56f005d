package co.lorbemex.android

import co.lorbemex.android.clean.entity.company.FaqSetting

/** The support account's settings (`GET company`). */
class CompanySettings {
    @JvmField @JsonField("name") var name: String? = null
    @JvmField @JsonField("support_email") var supportEmail: String? = null
    @JvmField @JsonField("phone_number") var phoneNumber: String? = null
    @JvmField @JsonField("email_enhancement") var isEmailEnhancementEnabled: Boolean = false
    @JvmField @JsonField("pstn_fallback") var isPstnFallbackEnabled: Boolean = false
    @JvmField @JsonField("fallback_number_threshold") var fallbackNumberThreshold: Double? = null
    @JvmField @JsonField("prevent_direct_pstn_call") var preventDirectPstnCall: Boolean = false
    @JvmField @JsonField("after_hours") var afterHoursSetting: AfterHoursSetting? = null
    @JvmField @JsonField("faq") var faqSetting: FaqSetting? = null
    @JvmField @JsonField("languages") var languages: Array<co.lorbemex.android.clean.entity.company.Language>? = null

    class AfterHoursSetting {
        @JvmField @JsonField("enabled") var isEnabled: Boolean = false
    }
}
