/*
 * Smoothly scrolls the personal-info scroll view toward its bottom. The binding must be set, or
 * Kotlin's uninitialized-property exception is thrown naming it.
 */
package app.settings.listeners;

import androidx.core.widget.NestedScrollView;

import com.aldania.core.databinding.FragmentPersonalInfoBinding;
import com.aldania.core.features.settings.PersonalInfoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoScrollRunnable implements Runnable {
    public final PersonalInfoFragment fragment;

    public PersonalInfoScrollRunnable(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void run() {
        PersonalInfoFragment fragment = this.fragment;
        FragmentPersonalInfoBinding fragmentPersonalInfoBinding = fragment.fragmentPersonalInfoBinding;
        if (fragmentPersonalInfoBinding != null) {
            NestedScrollView nestedScrollView = fragmentPersonalInfoBinding.scrollView;
            // The target y is the view's own height. NestedScrollView limits the scroll to its
            // content range, so a short content area stops at its end.
            nestedScrollView.smoothScrollTo(0, nestedScrollView.getHeight());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
            throw null;
        }
    }
}
