/*
 * Reacts to the manage-card switch being toggled. If the card cannot be locked, it posts a retry
 * event and forces the switch back off. Otherwise it shows or hides the details to match the new
 * state, marks the view model as processing, and repopulates the card fields.
 */
package app.settings.listeners;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.ManageCardFragment;
import com.aldania.core.features.settings.ManageCardViewModel;

import app.money.ConsumableValue;

public final class ManageCardSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ManageCardFragment fragment;

    public ManageCardSwitchListener(ManageCardFragment manageCardFragment) {
        this.fragment = manageCardFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ManageCardFragment fragment = this.fragment;
        if (!fragment.getViewModel().canLockCard()) {
            // The retry signal is wrapped in a ConsumableValue carrying TRUE.
            fragment.getViewModel().retryEvent.postValue(new ConsumableValue<>(Boolean.TRUE));
            ((CheckBox) fragment.requireView().findViewById(R.id.switch_button_manage_card)).setChecked(false);
            return;
        }
        ManageCardViewModel viewModel = fragment.getViewModel();
        viewModel.detailsVisible.postValue(Boolean.valueOf(z));
        viewModel.isProcessing.postValue(Boolean.TRUE);
        // The second argument is the inverse of the checked state; for example, checking the
        // switch (z true) passes false.
        viewModel.populateCardFields(viewModel.virtualCardInfo, !z);
    }
}
