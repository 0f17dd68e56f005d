/*
 * Smoothly scrolls the personal info fragment's scroll view toward its bottom when run.
 */
package app.settings.listeners;

import androidx.core.widget.NestedScrollView;

import com.aldania.core.databinding.FragmentPersonalInfoBinding;
import com.aldania.core.features.settings.PersonalInfoFragment;

public final class PersonalInfoScrollTask implements Runnable {
    public final PersonalInfoFragment fragment;

    public PersonalInfoScrollTask(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FragmentPersonalInfoBinding binding = fragment.fragmentPersonalInfoBinding;
        NestedScrollView scrollView = binding.scrollView;
        // The target y is the view's visible height, not its content height, and NestedScrollView
        // clamps it to the scroll range: a 800 px view with 300 px of overflow stops at 300.
        scrollView.smoothScrollTo(0, scrollView.getHeight());
    }
}
