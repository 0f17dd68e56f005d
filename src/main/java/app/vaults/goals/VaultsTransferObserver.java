/*
 * Once a ResultStatus of Success arrives, builds the list of vaults the transfer screen offers.
 * The list starts with a primary-card entry carrying the current available balance, followed by
 * the transferable vaults filtered from the balance view model's vaultsResponse. It stores the
 * list on the fragment, refreshes the transfer state, then focuses the amount field with the
 * cursor at the end and shows the keyboard. The fragment's balanceViewModel and binding must be
 * initialised, or an uninitialized-property exception naming them is thrown.
 */
package app.vaults.goals;

import android.widget.EditText;

import app.money.CurrencyAmount;
import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GDEditText;
import com.aldania.core.databinding.FragmentVaultsTransferMoneyBinding;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.vaults.VaultsTransferFragment;
import com.aldania.networkcorelib.connections.multivault.data.Vault;
import com.aldania.networkcorelib.connections.multivault.data.VaultType;

import java.util.ArrayList;
import network.gateway.ResultStatus;

public final class VaultsTransferObserver implements androidx.lifecycle.Observer {
    public final VaultsTransferFragment fragment;

    public VaultsTransferObserver(VaultsTransferFragment vaultsTransferFragment) {
        this.fragment = vaultsTransferFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VaultsTransferFragment vaultsTransferFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // Any status other than Success leaves the fragment untouched.
        if (resultStatus == ResultStatus.Success) {
            BalanceViewModel balanceViewModel = vaultsTransferFragment.balanceViewModel;
            if (balanceViewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                throw null;
            } else if (balanceViewModel.getAvailableBalance() != null) {
                BalanceViewModel balanceViewModel2 = vaultsTransferFragment.balanceViewModel;
                if (balanceViewModel2 != null) {
                    CurrencyAmount availableBalance = balanceViewModel2.getAvailableBalance();
                    BalanceViewModel balanceViewModel3 = vaultsTransferFragment.balanceViewModel;
                    if (balanceViewModel3 != null) {
                        // The filtered vaults come from the raw vaultsResponse and are added after
                        // the primary entry, so the first element of the list is always the
                        // primary card.
                        ArrayList<Vault> filterTransferableVaults = vaultsTransferFragment.filterTransferableVaults(balanceViewModel3.vaultsResponse);
                        ArrayList<Vault> arrayList = new ArrayList<>();
                        BalanceViewModel balanceViewModel4 = vaultsTransferFragment.balanceViewModel;
                        if (balanceViewModel4 != null) {
                            // The primary entry uses detailName as its first field, the
                            // primary-card label as its name and the VAULT_DEFAULT type, with the
                            // balance converted to text by String.valueOf in the sixth field; the
                            // rest are null.
                            arrayList.add(new Vault(balanceViewModel4.detailName, vaultsTransferFragment.getString(R.string.vault_transfer_primary_card), VaultType.VAULT_DEFAULT, null, null, String.valueOf(availableBalance), null, null, null, null, null, null, null));
                            arrayList.addAll(filterTransferableVaults);
                            // The new list is stored on the fragment before refreshTransferState
                            // runs, so the refresh sees the new entries.
                            vaultsTransferFragment.vaults = arrayList;
                            vaultsTransferFragment.refreshTransferState();
                            FragmentVaultsTransferMoneyBinding fragmentVaultsTransferMoneyBinding = vaultsTransferFragment.binding;
                            if (fragmentVaultsTransferMoneyBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Focus is requested before the selection is moved and the keyboard is
                            // shown, so the keyboard opens for the amount field.
                            fragmentVaultsTransferMoneyBinding.amountEditText.requestFocus();
                            FragmentVaultsTransferMoneyBinding fragmentVaultsTransferMoneyBinding2 = vaultsTransferFragment.binding;
                            if (fragmentVaultsTransferMoneyBinding2 != null) {
                                EditText editText = fragmentVaultsTransferMoneyBinding2.amountEditText;
                                // Setting the selection to the text length puts the cursor after
                                // any amount already entered, for example after all 5 characters
                                // of "12.50".
                                editText.setSelection(editText.getText().length());
                                FragmentVaultsTransferMoneyBinding fragmentVaultsTransferMoneyBinding3 = vaultsTransferFragment.binding;
                                if (fragmentVaultsTransferMoneyBinding3 != null) {
                                    GDEditText gDEditText = fragmentVaultsTransferMoneyBinding3.amountEditText;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(gDEditText, "binding.amount");
                                    // Showing the keyboard is the last step, and the return skips
                                    // the binding exception paths below.
                                    vaultsTransferFragment.showKeyboard(gDEditText);
                                    return;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                    throw null;
                }
            }
        }
    }
}
