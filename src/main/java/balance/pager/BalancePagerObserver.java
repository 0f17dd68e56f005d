/*
 * Rebuilds the balance pager's vault list each time a ResultStatus arrives. On Success with a
 * non-empty vault list from the fragment's BalanceViewModel, it clears the vaultList container,
 * scrolls vaultView back to the top and inflates one item_vault_balance row per vault. Each row
 * gets its own VaultBalanceItemViewModel holding the formatted balance and the vault name. Success
 * with no response or no vaults, and Failed, only post GONE to vaultEmptyVisibility. The
 * fragment's balanceViewModel and fragmentBalancePagerBinding must be initialized before such a
 * status arrives.
 */
package balance.pager;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.databinding.FragmentBalancePagerBinding;
import com.aldania.core.databinding.ItemVaultBalanceBinding;
import com.aldania.core.features.balance.BalancePagerFragment;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.balance.viewmodel.VaultBalanceItemViewModel;
import com.aldania.networkcorelib.connections.multivault.data.Vault;
import com.aldania.networkcorelib.connections.multivault.data.VaultsResponse;
import com.aldania.themelib.Theme;
import com.aldania.themelib.ThemeProvider;

import kotlin.jvm.internal.Intrinsics;

import app.core.AmountFormatter;
import network.gateway.ResultStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BalancePagerObserver implements Observer {
    /**
     * Fragment whose view model and binding are read and rebuilt on every change; set once by the
     * constructor.
     */
    public final BalancePagerFragment fragment;

    /**
     * The value is cast to ResultStatus, so any other type throws ClassCastException; a null value
     * matches neither Success nor Failed and leaves everything unchanged.
     */
    @Override
    public final void onChanged(Object obj) {
        BalancePagerFragment fragment = this.fragment;
        ResultStatus it = (ResultStatus) obj;
        ResultStatus resultStatus = ResultStatus.Success;
        // Boxed once so the two GONE branches below post the same value.
        Integer gone = View.GONE;
        if (it == resultStatus) {
            BalanceViewModel balanceViewModel = fragment.balanceViewModel;
            // Kotlin lateinit guard: an unset view model throws
            // UninitializedPropertyAccessException, and the following throw null is never reached.
            if (balanceViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                throw null;
            }
            VaultsResponse vaultsResponse = balanceViewModel.vaultsResponse;
            // A null response or a null or empty list skips the block and falls through to the
            // GONE post below.
            if (vaultsResponse != null) {
                List<Vault> vaultList = vaultsResponse.getVaults();
                if (vaultList != null && !vaultList.isEmpty()) {
                    BalanceViewModel balanceViewModel2 = fragment.balanceViewModel;
                    if (balanceViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                        throw null;
                    }
                    // A non-empty list sets vaultEmptyVisibility to VISIBLE, and the null or empty
                    // cases set it to GONE.
                    balanceViewModel2.getVaultEmptyVisibility().postValue(View.VISIBLE);
                    BalanceViewModel balanceViewModel3 = fragment.balanceViewModel;
                    if (balanceViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                        throw null;
                    }
                    // The response is read again here; if it has become null, the empty fallback
                    // list makes the loop add no rows.
                    VaultsResponse vaultsResponse2 = balanceViewModel3.vaultsResponse;
                    List<Vault> arrayList;
                    if (vaultsResponse2 == null) {
                        arrayList = null;
                    } else {
                        arrayList = vaultsResponse2.getVaults();
                    }
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                    }
                    Iterator<Vault> it2 = arrayList.iterator();
                    FragmentBalancePagerBinding fragmentBalancePagerBinding = fragment.fragmentBalancePagerBinding;
                    if (fragmentBalancePagerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentBalancePagerBinding");
                        throw null;
                    }
                    // Old rows are removed first, so a second Success with 3 vaults leaves 3 rows,
                    // not 6.
                    fragmentBalancePagerBinding.vaultList.removeAllViews();
                    FragmentBalancePagerBinding fragmentBalancePagerBinding2 = fragment.fragmentBalancePagerBinding;
                    if (fragmentBalancePagerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentBalancePagerBinding");
                        throw null;
                    }
                    // Returns the scroll position to the top so the rebuilt list is shown from its
                    // first row.
                    fragmentBalancePagerBinding2.vaultView.scrollTo(0, 0);
                    while (it2.hasNext()) {
                        Vault vault = it2.next();
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when the status arrives.
                        LayoutInflater from = LayoutInflater.from(fragment.requireContext());
                        FragmentBalancePagerBinding fragmentBalancePagerBinding3 = fragment.fragmentBalancePagerBinding;
                        if (fragmentBalancePagerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentBalancePagerBinding");
                            throw null;
                        }
                        // attachToRoot is false: vaultList only supplies layout params here, and
                        // the row is added explicitly at the end of the loop.
                        ItemVaultBalanceBinding binding = (ItemVaultBalanceBinding) DataBindingUtil.inflate(from, R.layout.item_vault_balance, fragmentBalancePagerBinding3.vaultList, false);
                        binding.setTheme((Theme) ThemeProvider.INSTANCE.getCurrent().getValue());
                        VaultBalanceItemViewModel viewModel = new VaultBalanceItemViewModel();
                        viewModel.getBalanceText().setValue(AmountFormatter.formatCurrency(vault.getVaultBalance()));
                        viewModel.getStatusText().setValue(vault.getVaultName());
                        binding.setViewModel(viewModel);
                        FragmentBalancePagerBinding fragmentBalancePagerBinding4 = fragment.fragmentBalancePagerBinding;
                        if (fragmentBalancePagerBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentBalancePagerBinding");
                            throw null;
                        }
                        // Rows are appended in list order, so the first vault in the response is
                        // shown at the top.
                        fragmentBalancePagerBinding4.vaultList.addView(binding.getRoot());
                    }
                    // Returning here skips the GONE post meant for the null or empty case.
                    return;
                }
            }
            BalanceViewModel balanceViewModel4 = fragment.balanceViewModel;
            if (balanceViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                throw null;
            }
            balanceViewModel4.getVaultEmptyVisibility().postValue(gone);
        } else if (it == ResultStatus.Failed) {
            BalanceViewModel balanceViewModel = fragment.balanceViewModel;
            if (balanceViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                throw null;
            }
            balanceViewModel.getVaultEmptyVisibility().postValue(gone);
        }
    }

    public BalancePagerObserver(BalancePagerFragment balancePagerFragment) {
        this.fragment = balancePagerFragment;
    }
}
