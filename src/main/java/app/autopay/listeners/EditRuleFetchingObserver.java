package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayEditViewModel;

import kotlin.jvm.internal.Ref;

/**
 * Observes the rule fetching state of an {@link AutoPayEditViewModel}, stores it and
 * updates whether saving is enabled.
 */
public final class EditRuleFetchingObserver implements Observer {
  public final Ref.BooleanRef ruleFetching;
  public final AutoPayEditViewModel viewModel;
  public final Ref.BooleanRef deleteFetching;
  public final Ref.BooleanRef vaultFetching;
  public final Ref.BooleanRef updateFetching;

  @Override public final void onChanged(Object obj) {
    Ref.BooleanRef ruleFetching = this.ruleFetching;
    AutoPayEditViewModel autoPayEditViewModel = this.viewModel;
    Ref.BooleanRef deleteFetching = this.deleteFetching;
    Ref.BooleanRef vaultFetching = this.vaultFetching;
    Ref.BooleanRef updateFetching = this.updateFetching;
    Boolean bool = (Boolean) obj;
    // A null value ends in an exception when it is unboxed, so the source must always post true or
    // false.
    // The flag is written before updateSaveEnabled runs, so the recomputation sees the new rule
    // state. The holder is changed in place, so anyone else sharing the same reference sees it
    // too.
    ruleFetching.element = bool.booleanValue();
    // The arguments go in the order rule, delete, vault, update in every fetching observer,
    // whatever order the fields are declared in.
    AutoPayEditViewModel.updateSaveEnabled(autoPayEditViewModel, ruleFetching, deleteFetching,
        vaultFetching, updateFetching);
  }

  public EditRuleFetchingObserver(Ref.BooleanRef ruleFetching,
      AutoPayEditViewModel autoPayEditViewModel, Ref.BooleanRef deleteFetching,
      Ref.BooleanRef vaultFetching, Ref.BooleanRef updateFetching) {
    this.ruleFetching = ruleFetching;
    this.viewModel = autoPayEditViewModel;
    this.deleteFetching = deleteFetching;
    this.vaultFetching = vaultFetching;
    this.updateFetching = updateFetching;
  }
}
