/*
 * Moves input focus to the root view of the personal-info layout. The fragment's binding must
 * already be set, or an uninitialized-property exception is thrown. The root is made clickable and
 * focusable before focus is requested.
 */
package app.settings.listeners;

import android.os.Build;

import com.aldania.core.databinding.FragmentPersonalInfoBinding;
import com.aldania.core.features.settings.PersonalInfoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoFocusRunnable implements Runnable {
    public final PersonalInfoFragment fragment;
    public PersonalInfoFocusRunnable(PersonalInfoFragment $fragment) {
        fragment = $fragment;
    }

    @Override
    public final void run() {
        PersonalInfoFragment this$0 = fragment;
        FragmentPersonalInfoBinding binding = this$0.fragmentPersonalInfoBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
            throw null;
        }
        binding.getRoot().setClickable(true);
        if (Build.VERSION.SDK_INT >= 26) {
            binding.getRoot().setFocusable(true);
        }
        // In touch mode, requestFocus has no effect unless the view is focusable in touch mode, so
        // this flag is set before the request.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
    }
}
