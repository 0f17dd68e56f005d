/*
 * Counts down the wait before a code can be resent, in one-second ticks. While it runs, the resend
 * text shows the seconds left and cannot be tapped. When it finishes, the clickable resend label
 * comes back. Both callbacks do nothing once the fragment has detached.
 */
package com.aldania.core.features.settings

import android.os.CountDownTimer
import com.aldania.amazon.flex.R

class ResendCountDownTimer(private val fragment: PersonalInfoVerifyFragment, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        if (!fragment.detached) {
            PersonalInfoVerifyFragment.updateResendButton(
                fragment = fragment,
                title = fragment.getString(com.aldania.amazon.flex.R.string.login_verify_code_resend),
                clickable = true
            )
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        if (!fragment.detached) {
            PersonalInfoVerifyFragment.updateResendButton(
                fragment = fragment,
                title = fragment.getString(R.string.personal_info_resend) + fragment.getString(R.string.send_code_count_down_time, millisUntilFinished / 1000),
                clickable = false
            )
        }
    }
}
