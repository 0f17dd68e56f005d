package co.lorbemex.android.clean.entity.company

import co.lorbemex.android.JsonField

/** A language the support account offers. */
class Language {
    @JvmField @JsonField("language") var language: String = ""
}
