/*
 * Each time the checked state changes, sets the stored check box's tag to checkTag when it is now
 * checked and to unCheckTag when it is not.
 */
package ui.listeners;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public final class CheckBoxTagListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;
    public final String checkTag;
    public final String unCheckTag;

    public CheckBoxTagListener(CheckBox checkBox, String checkTag, String unCheckTag) {
        this.checkBox = checkBox;
        this.checkTag = checkTag;
        this.unCheckTag = unCheckTag;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CheckBox box = this.checkBox;
        String tag = this.checkTag;
        String uncheckedTag = this.unCheckTag;
        // Relies on the isChecked argument rather than reading the box, and tags the stored box,
        // not the compoundButton passed in.
        if (!isChecked) {
            tag = uncheckedTag;
        }
        box.setTag(tag);
    }
}
