/*
 * Checked-change handler that enables the primary check box only while the toggled button is
 * checked, then asks the fragment to apply its filter again.
 */
package app.location.ui;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.aldania.core.databinding.FragmentLocationDetailBinding;
import com.aldania.core.features.location.LocationDetailFragment;

public final class LocationBoxCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LocationDetailFragment fragment;

    public LocationBoxCheckedChangeListener(LocationDetailFragment locationDetailFragment) {
        this.fragment = locationDetailFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LocationDetailFragment locationDetailFragment = this.fragment;
        FragmentLocationDetailBinding fragmentLocationDetailBinding = locationDetailFragment.binding;
        CheckBox checkBox = fragmentLocationDetailBinding == null ? null : fragmentLocationDetailBinding.primaryCheckBox;
        // The enabled state copies isChecked directly. With a null binding this step is skipped,
        // but onFilterChanged still runs.
        if (checkBox != null) {
            checkBox.setEnabled(isChecked);
        }
        locationDetailFragment.onFilterChanged();
    }
}
