/*
 * Reacts to a vault list response on the add-rule screen. A null response is ignored. With no
 * vaults, it sets the money movement to Save without a vault and shows an error dialog whose
 * buttons offer to set up a vault or cancel. With at least one vault, it sets the list field's
 * ready text, sets the same vault-less Save movement and swaps in the save-rule child fragment.
 */
package app.autopay.listeners;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GEditListField;
import com.aldania.core.databinding.FragmentAutoPayAddBinding;
import com.aldania.core.features.autopay.AutoPayAddFragment;
import com.aldania.core.features.autopay.NoActiveVaultAddAction;
import com.aldania.core.features.autopay.NoActiveVaultDismissAction;
import com.aldania.core.features.autopay.AutoPayAddSaveRuleFragment;
import com.aldania.core.features.autopay.AutoPayAddViewModel;
import com.aldania.core.features.autopay.AutoPayRule;
import com.aldania.networkcorelib.connections.multivault.data.Vault;
import com.aldania.networkcorelib.connections.multivault.data.VaultsResponse;

import java.util.Collection;

import app.theme.listeners.ActionDialogFragment;

public final class AutoPayAddNoVaultObserver implements Observer {

    public final AutoPayAddFragment fragment;

    public AutoPayAddNoVaultObserver(AutoPayAddFragment autoPayAddFragment) {
        this.fragment = autoPayAddFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayAddFragment autoPayAddFragment = this.fragment;
        VaultsResponse vaultsResponse = (VaultsResponse) obj;
        if (vaultsResponse != null) {
            Collection<Vault> vaults = vaultsResponse.getVaults();
            boolean noVaults = true;
            // A null vault list counts the same as an empty one, so both take the no-vault path.
            if (vaults != null && !vaults.isEmpty()) {
                noVaults = false;
            }
            if (noVaults) {
                AutoPayAddViewModel autoPayAddViewModel = autoPayAddFragment.autoPayAddViewModel;
                // Save is chosen even without a vault, so the form still reflects the save option
                // while the dialog is shown.
                autoPayAddViewModel.moneyMovement.setValue(new AutoPayRule.MoneyMovement.Save((Vault) null));
                String title = autoPayAddFragment.getString(R.string.generic_error_title);
                String cancelLabel = autoPayAddFragment.getString(R.string.cancel_lower);
                String setUpVaultLabel = autoPayAddFragment.getString(R.string.auto_pay_rule_set_up_vault_title);
                String message = autoPayAddFragment.getString(R.string.auto_pay_rule_savings_no_vault_error);
                Resources resources = autoPayAddFragment.getResources();
                Drawable drawable = resources.getDrawable(R.drawable.ic_alert_warning_lock, null);
                ActionDialogFragment actionDialogFragment = new ActionDialogFragment(title, cancelLabel, setUpVaultLabel, message, drawable, true);
                // The dialog goes on the child fragment manager under a fixed tag, so it belongs
                // to this fragment rather than its host.
                actionDialogFragment.show(autoPayAddFragment.getChildFragmentManager(), "AutoPaySaveNoVault-ErrorDialog");
                // Both actions receive the dialog and the fragment; the positive button pairs with
                // the set-up-vault label and the negative with cancel.
                actionDialogFragment.setPositiveAction(new NoActiveVaultAddAction(actionDialogFragment, autoPayAddFragment));
                actionDialogFragment.setNegativeAction(new NoActiveVaultDismissAction(actionDialogFragment, autoPayAddFragment));
                // Returning here keeps the save-rule child fragment from being shown when no vault
                // exists.
                return;
            }
            FragmentAutoPayAddBinding binding = autoPayAddFragment.fragmentAutoPayAddBinding;
            GEditListField gEditListField = binding.listField;
            String readyText = autoPayAddFragment.getString(R.string.auto_pay_ready_to_go_save);
            gEditListField.setText(readyText);
            AutoPayAddViewModel autoPayAddViewModel2 = autoPayAddFragment.autoPayAddViewModel;
            // No vault is picked yet; the save-rule child fragment that replaces the container
            // handles that.
            autoPayAddViewModel2.moneyMovement.setValue(new AutoPayRule.MoneyMovement.Save((Vault) null));
            AutoPayAddFragment self = autoPayAddFragment.self;
            // The child fragment is built from the fragment's self field and placed in the
            // payment_rule_child_fragment container.
            autoPayAddFragment.replaceFragment(R.id.payment_rule_child_fragment, new AutoPayAddSaveRuleFragment(self));
        }
    }
}
