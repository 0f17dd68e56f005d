package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayEditViewModel;
import com.aldania.networkcorelib.connections.multivault.data.VaultsResponse;

/**
 * Observes a {@link VaultsResponse} for an {@link AutoPayEditViewModel}, stores its
 * vaults and rebuilds the auto pay rule.
 */
public final class EditVaultsObserver
    implements Observer {
  public final AutoPayEditViewModel viewModel;

  @Override public final void onChanged(Object obj) {
    AutoPayEditViewModel autoPayEditViewModel = this.viewModel;
    // The response must not be null, because getVaults() is called on it directly.
    VaultsResponse vaultsResponse = (VaultsResponse) obj;
    // Vaults are stored before buildAutoPayRule runs, so the rebuilt rule uses them.
    autoPayEditViewModel.vaults = vaultsResponse.getVaults();
    autoPayEditViewModel.buildAutoPayRule();
  }

  public EditVaultsObserver(AutoPayEditViewModel autoPayEditViewModel) {
    this.viewModel = autoPayEditViewModel;
  }
}
