/*
 * Forwards a toggled Boolean for the shown vault's first rule to the view model's updateRule.
 * Values equal to the last one seen are skipped. A one-shot statusChanged flag, when set, is
 * consumed instead of sending. refreshPending holds the last value seen.
 */
package app.vaults.goals;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.vaults.VaultDetailFragment;
import com.aldania.core.features.vaults.viewmodel.VaultDetailViewModel;
import com.aldania.networkcorelib.connections.multivault.data.Vault;
import com.aldania.networkcorelib.connections.multivault.data.VaultRules;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VaultRuleToggleObserver implements Observer {
    public final VaultDetailFragment fragment;

    public VaultRuleToggleObserver(VaultDetailFragment vaultDetailFragment) {
        this.fragment = vaultDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VaultDetailFragment vaultDetailFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        // areEqual compares by value and handles a null refreshPending. For example, true arriving
        // after true returns here without touching the view model.
        if (Intrinsics.areEqual(vaultDetailFragment.refreshPending, bool)) {
            return;
        }
        boolean booleanValue = bool.booleanValue();
        // The value is stored before the flag check. A change swallowed by statusChanged therefore
        // still counts as seen, and its repeat is dropped.
        vaultDetailFragment.refreshPending = Boolean.valueOf(booleanValue);
        VaultDetailViewModel viewModel = vaultDetailFragment.getViewModel();
        Vault vault = vaultDetailFragment.vault;
        List<VaultRules> rules;
        VaultRules vaultRules;
        // Only the first rule is used. With no vault or no rule list, updateRule receives null.
        if (vault != null && (rules = vault.getRules()) != null) {
            vaultRules = rules.get(0);
        } else {
            vaultRules = null;
        }
        // When the flag is set, this change is skipped once instead of being sent
        if (viewModel.statusChanged) {
            // Resetting the flag lets the next distinct value be sent.
            viewModel.statusChanged = false;
        } else {
            viewModel.updateRule(vaultRules, booleanValue);
        }
    }
}
