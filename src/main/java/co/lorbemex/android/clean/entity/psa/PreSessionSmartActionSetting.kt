package co.lorbemex.android.clean.entity.psa

import co.lorbemex.android.JsonField

/** Which smart actions a menu asks for before a session starts, with their texts. */
class PreSessionSmartActionSetting {
    @JvmField @JsonField("verification") var verification: Item? = null
    @JvmField @JsonField("photo") var photo: Item? = null
    @JvmField @JsonField("video") var video: Item? = null
    @JvmField @JsonField("text") var text: Item? = null

    class Item {
        @JvmField @JsonField("enabled") var enabled: Boolean? = null
        @JvmField @JsonField("title") var title: String? = null
        @JvmField @JsonField("description") var description: String? = null
    }
}
