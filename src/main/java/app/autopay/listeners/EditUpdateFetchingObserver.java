package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayEditViewModel;

import kotlin.jvm.internal.Ref;

/**
 * Observes the update fetching state of an {@link AutoPayEditViewModel}, stores it and
 * updates whether saving is enabled.
 */
public final class EditUpdateFetchingObserver implements Observer {
  public final Ref.BooleanRef updateFetching;
  public final AutoPayEditViewModel viewModel;
  public final Ref.BooleanRef ruleFetching;
  public final Ref.BooleanRef deleteFetching;
  public final Ref.BooleanRef vaultFetching;

  @Override public final void onChanged(Object obj) {
    Ref.BooleanRef updateFetching = this.updateFetching;
    AutoPayEditViewModel autoPayEditViewModel = this.viewModel;
    Ref.BooleanRef ruleFetching = this.ruleFetching;
    Ref.BooleanRef deleteFetching = this.deleteFetching;
    Ref.BooleanRef vaultFetching = this.vaultFetching;
    Boolean bool = (Boolean) obj;
    // A null value ends in an exception when it is unboxed, so the source must always post true or
    // false.
    // The flag is written before updateSaveEnabled runs, so the recomputation sees the new update
    // state. The holder is changed in place, so anyone else sharing the same reference sees it
    // too.
    updateFetching.element = bool.booleanValue();
    // The arguments go in the order rule, delete, vault, update in every fetching observer,
    // whatever order the fields are declared in.
    AutoPayEditViewModel.updateSaveEnabled(autoPayEditViewModel, ruleFetching, deleteFetching,
        vaultFetching, updateFetching);
  }

  public EditUpdateFetchingObserver(Ref.BooleanRef updateFetching,
      AutoPayEditViewModel autoPayEditViewModel, Ref.BooleanRef ruleFetching,
      Ref.BooleanRef deleteFetching, Ref.BooleanRef vaultFetching) {
    this.updateFetching = updateFetching;
    this.viewModel = autoPayEditViewModel;
    this.ruleFetching = ruleFetching;
    this.deleteFetching = deleteFetching;
    this.vaultFetching = vaultFetching;
  }
}
