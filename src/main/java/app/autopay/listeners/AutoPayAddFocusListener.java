/*
 * Runs the add-rule fragment's search-text resolution when the watched view loses focus; gaining
 * focus does nothing.
 */
package app.autopay.listeners;

import android.view.View;

import com.aldania.core.features.autopay.AutoPayAddSpendRuleFragment;

public final class AutoPayAddFocusListener implements View.OnFocusChangeListener {
    public final AutoPayAddSpendRuleFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean z) {
        AutoPayAddSpendRuleFragment fragment = this.fragment;
        // The flag z is true when the view gained focus, so only a blur, where z is false, calls
        // resolveSearchText.
        if (!z) {
            fragment.resolveSearchText();
        }
    }

    public AutoPayAddFocusListener(AutoPayAddSpendRuleFragment autoPayAddSpendRuleFragment) {
        this.fragment = autoPayAddSpendRuleFragment;
    }
}
