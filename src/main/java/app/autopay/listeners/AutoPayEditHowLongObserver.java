package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayEditViewModel;
import com.aldania.core.features.autopay.AutoPayRule;

/**
 * Revalidates the duration whenever the how-long choice changes, passing isDurationValid() to
 * mutableValid. The emitted value is not inspected.
 */
public final class AutoPayEditHowLongObserver implements Observer {

    public final AutoPayEditViewModel viewModel;

    public AutoPayEditHowLongObserver(AutoPayEditViewModel autoPayEditViewModel) {
        this.viewModel = autoPayEditViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayEditViewModel autoPayEditViewModel = this.viewModel;
        AutoPayRule.HowLong howLong = (AutoPayRule.HowLong) obj;
        autoPayEditViewModel.mutableValid.setValue(autoPayEditViewModel.isValidInput());
    }
}
