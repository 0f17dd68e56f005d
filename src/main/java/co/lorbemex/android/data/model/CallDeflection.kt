package co.lorbemex.android.data.model

import android.os.Parcelable
import co.lorbemex.android.JsonField
import kotlinx.parcelize.Parcelize

/** Where a waiting call may be turned to instead (the in-call deflection dialog's choices). */
@Parcelize
class CallDeflection(
    @JvmField @JsonField("phone_number") var phoneNumber: String? = null,
    @JvmField @JsonField("email") var emailEnabled: Boolean = false,
    @JvmField @JsonField("phone") var phoneEnabled: Boolean = false,
    @JvmField @JsonField("voicemail") var voicemailEnabled: Boolean = false,
    @JvmField @JsonField("scheduled_call") var scheduledCallEnabled: Boolean = false
) : Parcelable
