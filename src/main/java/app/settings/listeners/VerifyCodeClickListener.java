/*
 * Submits the code typed into the verify screen's input field when tapped, behind the same 500 ms
 * debounce that the resend button uses through AddressValidator.lastClickTime. The fragment's
 * verifyType decides which of two trailing arguments receives the fragment's content. The
 * reference id comes from the view model's last send-code response, and a verifyType other than 1
 * or 2 does nothing.
 */
package app.settings.listeners;

import android.view.View;

import com.aldania.baseuilib.extension.TextInputField;
import com.aldania.core.databinding.FragmentPersonalInfoVerifyBinding;
import com.aldania.core.features.settings.PersonalInfoVerifyFragment;
import com.aldania.core.features.settings.PersonalInfoVerifyViewModel;
import app.core.AddressValidator;

public final class VerifyCodeClickListener implements View.OnClickListener {
    public final PersonalInfoVerifyFragment fragment;

    public VerifyCodeClickListener(PersonalInfoVerifyFragment personalInfoVerifyFragment) {
        this.fragment = personalInfoVerifyFragment;
    }

    @Override
    public final void onClick(View view) {
        PersonalInfoVerifyFragment personalInfoVerifyFragment = this.fragment;
        // Ignore a click that comes within 500 ms of the previous one
        long currentTimeMillis = System.currentTimeMillis();
        boolean tooSoon;
        // Only an accepted click moves the timestamp, so a quick second tap is measured against
        // the first accepted one.
        if (currentTimeMillis - AddressValidator.lastClickTime < 500L) {
            tooSoon = true;
        } else {
            AddressValidator.lastClickTime = currentTimeMillis;
            tooSoon = false;
        }
        if (!tooSoon) {
            // Type 1 puts content in the last argument with an empty string before it, and type 2
            // swaps the two; both pass the type itself as a string, such as "1".
            if (personalInfoVerifyFragment.verifyType == 1) {
                PersonalInfoVerifyViewModel viewModel = personalInfoVerifyFragment.getViewModel();
                // Relies on getSendCodeResponse() returning the response from an earlier send,
                // since its contact verification identifier becomes the reference id.
                String referenceId = personalInfoVerifyFragment.getViewModel().getSendCodeResponse().getContactverificationidentifier();
                FragmentPersonalInfoVerifyBinding binding = personalInfoVerifyFragment.fragmentPersonalInfoVerifyBinding;
                if (binding != null) {
                    viewModel.startVerifyMFACode("5", referenceId, binding.codeInputField.getInputText(), String.valueOf(personalInfoVerifyFragment.verifyType), "", personalInfoVerifyFragment.content);
                    return;
                }
                // Throws when the binding was never assigned; the next line is never reached.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoVerifyBinding");
                throw null;
            } else if (personalInfoVerifyFragment.verifyType == 2) {
                PersonalInfoVerifyViewModel viewModel2 = personalInfoVerifyFragment.getViewModel();
                String referenceId2 = personalInfoVerifyFragment.getViewModel().getSendCodeResponse().getContactverificationidentifier();
                FragmentPersonalInfoVerifyBinding binding2 = personalInfoVerifyFragment.fragmentPersonalInfoVerifyBinding;
                if (binding2 != null) {
                    viewModel2.startVerifyMFACode("5", referenceId2, binding2.codeInputField.getInputText(), String.valueOf(personalInfoVerifyFragment.verifyType), personalInfoVerifyFragment.content, "");
                    return;
                }
                // Same as in the type 1 branch: an unassigned binding throws before the view model
                // is called.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoVerifyBinding");
                throw null;
            }
        }
    }
}
