/*
 * Asks the verify fragment to request a new verification code on click, debounced by a static
 * last-click timestamp kept on AddressValidator. The verify-code button uses the same timestamp,
 * so an accepted tap on either button blocks both for 500 ms.
 */
package app.settings.listeners;

import android.view.View;

import com.aldania.core.features.settings.PersonalInfoVerifyFragment;
import app.core.AddressValidator;

public final class ResendCodeClickListener implements View.OnClickListener {
    public final PersonalInfoVerifyFragment fragment;

    public ResendCodeClickListener(PersonalInfoVerifyFragment personalInfoVerifyFragment) {
        this.fragment = personalInfoVerifyFragment;
    }

    @Override
    public final void onClick(View view) {
        PersonalInfoVerifyFragment personalInfoVerifyFragment = this.fragment;
        // Ignore a click that comes within 500 ms of the previous one
        long currentTimeMillis = System.currentTimeMillis();
        boolean tooSoon;
        // A click at 1000 after an accepted one at 700 is 300 apart, under 500, so it is dropped
        // and the stored time stays 700; a click at 1300 passes and becomes the new reference.
        if (currentTimeMillis - AddressValidator.lastClickTime < 500L) {
            tooSoon = true;
        } else {
            AddressValidator.lastClickTime = currentTimeMillis;
            tooSoon = false;
        }
        if (!tooSoon) {
            personalInfoVerifyFragment.requestVerificationCode();
        }
    }
}
