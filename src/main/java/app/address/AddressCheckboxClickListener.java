/*
 * Click handler for one address row that writes the row's position and its current checked state
 * into the checkbox's tag, so the tag matches the box after each click.
 */
package app.address;

import android.view.View;
import android.widget.CheckBox;

import com.aldania.core.features.standalone.PersonalInfoAddressQASFragment;

public final class AddressCheckboxClickListener implements View.OnClickListener {
    public final PersonalInfoAddressQASFragment.AddressQASListAdapter.DataViewHolder holder;
    public final int position;

    /**
     * @param holder - address list item holder
     * @param position - int position
     */
    public AddressCheckboxClickListener(PersonalInfoAddressQASFragment.AddressQASListAdapter.DataViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PersonalInfoAddressQASFragment.AddressQASListAdapter.DataViewHolder holder = this.holder;
        int position = this.position;
        // Stays empty and is never written when the holder has no checkbox.
        String text = "";

        CheckBox checkBox = holder.checkBox;

        // tags the checkbox with its position and checked state
        if(checkBox != null) {
            // A CheckBox toggles itself before its click listener runs, so this reads the new
            // state. For example, a click that checks row 2 sets the tag
            // checkboxAddressQas_2_checked.
            if(checkBox.isChecked()) text = "checkboxAddressQas_" + position + "_checked";
            else text = "checkboxAddressQas_" + position + "_unchecked";
            checkBox.setTag(text);
        }
    }
}
