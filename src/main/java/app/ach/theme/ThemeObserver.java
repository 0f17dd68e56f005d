/*
 * Applies each emitted theme to the ACH amount-input screen by setting it on the data binding and
 * keeping it in the fragment's theme field.
 */
package app.ach.theme;

import androidx.lifecycle.Observer;

import com.aldania.core.features.ach.base.BaseAchInputAmountFragment;
import com.aldania.themelib.Theme;

public final class ThemeObserver implements Observer {
    public final BaseAchInputAmountFragment fragment;

    public ThemeObserver(BaseAchInputAmountFragment baseAchInputAmountFragment) {
        this.fragment = baseAchInputAmountFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseAchInputAmountFragment achInputAmountFragment = this.fragment;
        Theme theme = (Theme) obj;
        achInputAmountFragment.getBinding().setTheme(theme);
        achInputAmountFragment.theme = theme;
    }
}
