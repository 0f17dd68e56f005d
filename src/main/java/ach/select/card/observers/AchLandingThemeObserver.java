/*
 * Pushes each observed Theme into the landing fragment's view binding, so the bound views take the
 * new theme.
 */
package ach.select.card.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.databinding.FragmentAchLandingBinding;
import com.aldania.core.features.ach.fragment.AchLandingFragment;
import com.aldania.themelib.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class AchLandingThemeObserver implements Observer {
    public final AchLandingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AchLandingFragment fragment = this.fragment;
        Theme theme = (Theme) obj;
        FragmentAchLandingBinding fragmentAchLandingBinding = fragment.binding;
        // The binding must exist when a theme arrives; if the fragment's binding is still null,
        // this throws an uninitialized-property exception instead of dropping the theme.
        if (fragmentAchLandingBinding != null) {
            fragmentAchLandingBinding.setTheme(theme);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public AchLandingThemeObserver(AchLandingFragment achLandingFragment) {
        this.fragment = achLandingFragment;
    }
}
