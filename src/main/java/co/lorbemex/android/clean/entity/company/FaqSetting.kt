package co.lorbemex.android.clean.entity.company

import co.lorbemex.android.JsonField

/** The company's FAQ page, shown before the channels when enabled. */
class FaqSetting {
    @JvmField @JsonField("enabled") var enabled: Boolean = false
    @JvmField @JsonField("url") var url: String? = null

    fun isEnabled(): Boolean = enabled
}
