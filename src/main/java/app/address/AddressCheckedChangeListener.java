/*
 * Keeps one selection in the address list adapter. Checking a row makes it the adapter's
 * selectedPosition and refreshes the list. Only changes to the selected row reach the adapter's
 * checkListener.
 */
package app.address;

import android.widget.CompoundButton;

import com.aldania.core.features.standalone.PersonalInfoAddressQASFragment;

public final class AddressCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final PersonalInfoAddressQASFragment.AddressQASListAdapter adapter;
    public final int position;

    public AddressCheckedChangeListener(PersonalInfoAddressQASFragment.AddressQASListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PersonalInfoAddressQASFragment.AddressQASListAdapter adapter = this.adapter;
        int position = this.position;

        // only one address can be selected at a time
        if(isChecked && adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }

        // If a row that is not the selected one is unchecked, both branches are skipped and no
        // callback fires.
        if(adapter.selectedPosition == position) {
            // Reports position - 1, so adapter row 3 reaches the callback as 2. After an uncheck,
            // the selection is cleared to -1.
            adapter.checkListener.invoke(position - 1, isChecked);
            if(!isChecked) adapter.selectedPosition = -1;
        }
    }
}
