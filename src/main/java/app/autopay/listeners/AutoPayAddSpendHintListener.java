/*
 * Handles a click by opening an informational dialog over the add-spend-rule fragment, with the
 * localized find-user hint text as its body.
 */
package app.autopay.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.autopay.AutoPayAddSpendRuleFragment;

import app.theme.listeners.ActionDialogFragment;

public final class AutoPayAddSpendHintListener implements View.OnClickListener {
    public final AutoPayAddSpendRuleFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        String string = fragment.getString(R.string.auto_pay_find_user_info);
        // The dialog is shown through the child fragment manager under the tag AutoPaySpendHint,
        // so it is scoped to this fragment, and every click builds a new instance.
        new ActionDialogFragment("", null, "", string, null, false).show(fragment.getChildFragmentManager(), "AutoPaySpendHint");
    }

    public AutoPayAddSpendHintListener(AutoPayAddSpendRuleFragment autoPayAddSpendRuleFragment) {
        this.fragment = autoPayAddSpendRuleFragment;
    }
}
