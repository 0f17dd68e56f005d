/*
 * Fills the edit-rule screen from an observed AutoPayRule, which may be null. It makes the
 * how_long_edit field non-focusable in touch mode, shows the rule name, attaches fresh name text
 * and focus listeners, and derives a trigger label. For a Spend or Save money movement, it then
 * picks a layout for ruleSaveSpendStub, inflates it, fills its fields with the trigger label and
 * the recipient or vault, and calls bindRule on the fragment. Every binding read is null-checked,
 * and an unset binding throws UninitializedPropertyAccessException.
 */
package app.autopay.listeners;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GEditListField;
import com.aldania.core.databinding.FragmentAutoPayEditBinding;
import com.aldania.core.features.autopay.AutoPayEditFragment;
import com.aldania.core.features.autopay.RuleNameTextListener;
import com.aldania.core.features.autopay.AutoPayRule;
import com.aldania.networkcorelib.connections.multivault.data.Vault;

import kotlin.jvm.internal.Intrinsics;

public final class AutoPayEditRuleObserver implements androidx.lifecycle.Observer {
    public final AutoPayEditFragment fragment;

    public AutoPayEditRuleObserver(AutoPayEditFragment autoPayEditFragment) {
        this.fragment = autoPayEditFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // These are declared up front so the null checks below can assign them inside their
        // conditions.
        String ruleName;
        Vault vault;
        String vaultName;
        EditText recipientField;
        EditText spendWhenField;
        EditText saveWhenField;
        EditText vaultField;
        AutoPayEditFragment autoPayEditFragment = this.fragment;
        AutoPayRule autoPayRule = (AutoPayRule) obj;
        ((GEditListField) autoPayEditFragment.requireView().findViewById(R.id.how_long_edit)).setIsFocusableInTouchMode(false);
        // A null rule or a null ruleName leaves the name field's current text in place.
        if (!(autoPayRule == null || (ruleName = autoPayRule.ruleName) == null)) {
            FragmentAutoPayEditBinding fragmentAutoPayEditBinding = autoPayEditFragment.fragmentAutoPayEditBinding;
            if (fragmentAutoPayEditBinding != null) {
                fragmentAutoPayEditBinding.autoPayEditTxtAmount.setText(ruleName);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayEditBinding");
                throw null;
            }
        }
        FragmentAutoPayEditBinding fragmentAutoPayEditBinding2 = autoPayEditFragment.fragmentAutoPayEditBinding;
        if (fragmentAutoPayEditBinding2 != null) {
            // The name text is set before this call, so the listener created here is not yet
            // attached when that text is written.
            fragmentAutoPayEditBinding2.autoPayEditTxtAmount.setTextChangeListener(new RuleNameTextListener(autoPayEditFragment));
            FragmentAutoPayEditBinding fragmentAutoPayEditBinding3 = autoPayEditFragment.fragmentAutoPayEditBinding;
            if (fragmentAutoPayEditBinding3 != null) {
                fragmentAutoPayEditBinding3.autoPayEditTxtAmount.setFocusChangeListener(new AutoPayEditFocusListener(autoPayEditFragment));
                // str starts empty and supplies two defaults: the trigger label when no known
                // trigger applies, and the vault name when none is available.
                String str = "";
                String str2 = str;
                // z records whether the rule has a money movement, which decides whether the stub
                // is inflated at all.
                boolean z = false;
                // A null rule, a null trigger or a TriggerOn subtype other than these three leaves
                // the label empty.
                if (!(autoPayRule == null || autoPayRule.triggerOn == null)) {
                    AutoPayRule.TriggerOn triggerOn = autoPayRule.triggerOn;
                    // For example, a ScheduledDay trigger produces the on-day label, which later
                    // fills the spend or save when field.
                    if (triggerOn instanceof AutoPayRule.TriggerOn.DirectDeposit) {
                        str2 = autoPayEditFragment.getString(R.string.auto_pay_transfer_when_direct_deposit);
                    } else if (triggerOn instanceof AutoPayRule.TriggerOn.OnPurchase) {
                        str2 = autoPayEditFragment.getString(R.string.auto_pay_transfer_when_buy);
                    } else if (triggerOn instanceof AutoPayRule.TriggerOn.ScheduledDay) {
                        str2 = autoPayEditFragment.getString(R.string.auto_pay_transfer_when_on_day);
                    }
                }
                FragmentAutoPayEditBinding fragmentAutoPayEditBinding4 = autoPayEditFragment.fragmentAutoPayEditBinding;
                if (fragmentAutoPayEditBinding4 != null) {
                    androidx.databinding.ViewStubProxy viewStubProxy = fragmentAutoPayEditBinding4.ruleSaveSpendStub;
                    AutoPayEditStubInflateListener autoPayEditStubInflateListener = new AutoPayEditStubInflateListener(autoPayEditFragment);
                    // The inflate listener can only be set while the stub is not yet inflated
                    if (viewStubProxy.getViewStub() != null) {
                        viewStubProxy.setOnInflateListener(autoPayEditStubInflateListener);
                    }
                    if (!(autoPayRule == null || autoPayRule.moneyMovement == null)) {
                        z = true;
                    }
                    // A money movement that is neither Spend nor Save falls through this block, so
                    // nothing is inflated and bindRule is not called.
                    if (z) {
                        // moneyMovement is read again from the rule after the z check; the Spend
                        // and Save casts below rely on these instanceof tests.
                        AutoPayRule.MoneyMovement moneyMovement = autoPayRule.moneyMovement;
                        if (moneyMovement instanceof AutoPayRule.MoneyMovement.Spend) {
                            // inputEditText shows the destination description; it lies outside the
                            // stub, so it is set even when the stub cannot be inflated.
                            fragmentAutoPayEditBinding4.inputEditText.setText(autoPayEditFragment.getString(R.string.auto_pay_transfer_to_other_desc));
                            FragmentAutoPayEditBinding fragmentAutoPayEditBinding5 = autoPayEditFragment.fragmentAutoPayEditBinding;
                            if (fragmentAutoPayEditBinding5 != null) {
                                // The layout resource has to be set before inflate, because
                                // inflate uses whatever layout the stub holds at that moment.
                                ViewStub viewStub = fragmentAutoPayEditBinding5.ruleSaveSpendStub.getViewStub();
                                if (viewStub != null) {
                                    viewStub.setLayoutResource(R.layout.layout_spend_edit_rule);
                                }
                                FragmentAutoPayEditBinding fragmentAutoPayEditBinding6 = autoPayEditFragment.fragmentAutoPayEditBinding;
                                if (fragmentAutoPayEditBinding6 != null) {
                                    ViewStub viewStub2 = fragmentAutoPayEditBinding6.ruleSaveSpendStub.getViewStub();
                                    // If getViewStub() returns null, inflate stays null, the
                                    // recipient and when fields are skipped, and bindRule still
                                    // runs.
                                    View inflate = viewStub2 != null ? viewStub2.inflate() : null;
                                    // The findViewById result is cast to TextInputEditText; a
                                    // layout without spend_recipient_field skips this step.
                                    if (!(inflate == null || (recipientField = (TextInputEditText) inflate.findViewById(R.id.spend_recipient_field)) == null)) {
                                        AutoPayRule.Recipient recipient = ((AutoPayRule.MoneyMovement.Spend) autoPayRule.moneyMovement).recipient;
                                        // A missing recipient passes null, which TextView.setText
                                        // shows as empty text.
                                        recipientField.setText(recipient == null ? null : recipient.getLabel());
                                    }
                                    if (!(inflate == null || (spendWhenField = (TextInputEditText) inflate.findViewById(R.id.spend_when_field)) == null)) {
                                        spendWhenField.setText(str2);
                                    }
                                    // bindRule runs after the stub fields are filled, with the
                                    // same rule object.
                                    autoPayEditFragment.bindRule(autoPayRule);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayEditBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayEditBinding");
                            throw null;
                        } else if (moneyMovement instanceof AutoPayRule.MoneyMovement.Save) {
                            // Save follows the Spend path with the save layout, filling the when
                            // field and a vault field instead of a recipient.
                            fragmentAutoPayEditBinding4.inputEditText.setText(autoPayEditFragment.getString(R.string.auto_pay_transfer_to_vault));
                            FragmentAutoPayEditBinding fragmentAutoPayEditBinding7 = autoPayEditFragment.fragmentAutoPayEditBinding;
                            if (fragmentAutoPayEditBinding7 != null) {
                                ViewStub viewStub3 = fragmentAutoPayEditBinding7.ruleSaveSpendStub.getViewStub();
                                if (viewStub3 != null) {
                                    viewStub3.setLayoutResource(R.layout.layout_save_edit_rule);
                                }
                                FragmentAutoPayEditBinding fragmentAutoPayEditBinding8 = autoPayEditFragment.fragmentAutoPayEditBinding;
                                if (fragmentAutoPayEditBinding8 != null) {
                                    ViewStub viewStub4 = fragmentAutoPayEditBinding8.ruleSaveSpendStub.getViewStub();
                                    View inflate2 = viewStub4 != null ? viewStub4.inflate() : null;
                                    // save_when receives the same trigger label that
                                    // spend_when_field gets on the Spend path.
                                    if (!(inflate2 == null || (saveWhenField = (TextInputEditText) inflate2.findViewById(R.id.save_when)) == null)) {
                                        saveWhenField.setText(str2);
                                    }
                                    if (!(inflate2 == null || (vaultField = (TextInputEditText) inflate2.findViewById(R.id.vault_field)) == null)) {
                                        // A null vault or a null vault name leaves str at its
                                        // empty default, so the vault field shows empty text.
                                        if (!((vault = ((AutoPayRule.MoneyMovement.Save) autoPayRule.moneyMovement).vault) == null || (vaultName = vault.getVaultName()) == null)) {
                                            str = vaultName;
                                        }
                                        vaultField.setText(str);
                                    }
                                    autoPayEditFragment.bindRule(autoPayRule);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayEditBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayEditBinding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayEditBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayEditBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayEditBinding");
            throw null;
        }
    }
}
