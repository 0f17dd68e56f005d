/*
 * Opens the add-rule flow from the summary screen and passes the fragment's highest rule priority
 * to the destination.
 */
package app.autopay.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.autopay.AutoPaySummaryFragment;

public final class AutoPaySummaryAddRuleListener implements View.OnClickListener {
    public final AutoPaySummaryFragment fragment;

    @Override
    public final void onClick(View view) {
        AutoPaySummaryFragment fragment = this.fragment;
        Bundle bundle = new Bundle();
        // The value goes under the key extra_rule_priority, which the destination must read back
        // with that same key. navigate uses the action id with no navigation options.
        bundle.putInt("extra_rule_priority", fragment.getMaxRulePriority());
        NavHostFragment.findNavController(fragment).navigate(R.id.action_start_auto_pay, bundle, null);
    }

    public AutoPaySummaryAddRuleListener(AutoPaySummaryFragment autoPaySummaryFragment) {
        this.fragment = autoPaySummaryFragment;
    }
}
