/*
 * Reacts to the load status of the vault landing screen. On success it fills the adapter with
 * vaults built from the balance view model's vaults response. If the account has not yet been
 * offered the vault introduction, it may open it and then records in shared preferences that it
 * was offered. Any other status, including null, shows a generic error dialog with confirm and
 * cancel handlers built from the fragment.
 */
package app.vaults.goals;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.money.SessionPrefs;
import app.prefs.PrefsWriter;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.vaults.VaultsLandingFragment;
import com.aldania.core.features.vaults.VaultsLandingNavigateUpOnConfirm;
import com.aldania.core.features.vaults.VaultsLandingNavigateUpOnCancel;
import com.aldania.core.features.vaults.adapter.VaultsLandingAdapter;
import com.aldania.core.features.vaults.viewmodel.VaultsLandingViewModel;
import com.aldania.networkcorelib.connections.multivault.data.Vault;
import com.aldania.networkcorelib.connections.multivault.data.VaultsResponse;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import network.gateway.ResultStatus;

public final class VaultsLandingObserver implements Observer {

  public final VaultsLandingFragment fragment;

  public VaultsLandingObserver(VaultsLandingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    VaultsLandingFragment fragment = this.fragment;
    ResultStatus it = (ResultStatus) obj;
    if (it == ResultStatus.Success) {
      VaultsLandingAdapter adapter = fragment.adapter;
      if (adapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }

      VaultsLandingViewModel viewModel = fragment.getViewModel();
      BalanceViewModel balanceViewModel = fragment.balanceViewModel;
      if (balanceViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
        throw null;
      }

      ArrayList<Vault> vaults = viewModel.loadVaults(balanceViewModel.vaultsResponse);
      Intrinsics.checkNotNullParameter(vaults, "data");
      adapter.setVaults(vaults);
      // notifyDataSetChanged redraws the whole list, because the adapter's vault list was replaced
      // all at once.
      adapter.notifyDataSetChanged();

      SessionPrefs.Companion companion = SessionPrefs.Companion;
      // The value returned by getInstance() is not used; the code then reads the static
      // SessionPrefs.instance directly.
      companion.getInstance();

      // The introduction is only offered once per account
      if (!SessionPrefs.instance.hasShownVaultIntroduction()) {
        BalanceViewModel currentBalanceViewModel = fragment.balanceViewModel;
        if (currentBalanceViewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
          throw null;
        }

        VaultsResponse response = currentBalanceViewModel.vaultsResponse;
        Collection
            vaultList = response == null ? null : response.getVaults();
        // The introduction opens only when the response, or its vault list, is null or empty, so
        // an account that already has vaults skips it.
        boolean hasNoVaults = vaultList == null || vaultList.isEmpty();
        if (hasNoVaults) {
          NavController controller = NavHostFragment.findNavController(fragment);
          controller.navigate(R.id.vault_landing_start_vault_introduction, null);
        }

        companion.getInstance();
        SessionPrefs sessionPrefs = SessionPrefs.instance;
        SharedPreferences applicationPrefs = sessionPrefs.applicationPrefs;
        if (applicationPrefs == null) {
          Intrinsics.throwUninitializedPropertyAccessException("applicationPrefs");
          throw null;
        }
        // The flag is written whether or not navigation happened. Its key is the account id
        // followed by a fixed suffix, so an id "42" gives "42key_has_show_vault_introduction".
        // apply() saves the change asynchronously.
        applicationPrefs.edit().putBoolean(
            Intrinsics.stringPlus(sessionPrefs.getAccountId(), "key_has_show_vault_introduction"), Boolean.TRUE).apply();
      }
    } else {
      String message = fragment.getString(R.string.generic_error_msg);
      // The error path leaves the adapter untouched, so any vaults shown earlier stay in the list.
      fragment.displayError(null, null, message, null, null, null,
          new VaultsLandingNavigateUpOnConfirm(fragment), new VaultsLandingNavigateUpOnCancel(fragment));
    }
  }
}
