package co.lorbemex.android.clean.entity.enduser

import co.lorbemex.android.JsonField

/** The app's user as the support backend knows them (`GET end_user`). */
class EndUser {
    @JvmField @JsonField("name") var name: String? = null
    @JvmField @JsonField("email") var email: String? = null
    @JvmField @JsonField("phone_number") var phoneNumber: String? = null
    @JvmField @JsonField("identifier") var identifier: String? = null
}
