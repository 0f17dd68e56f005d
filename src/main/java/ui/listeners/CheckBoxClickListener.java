/*
 * On each click, tags the stored check box with checkTag if it is checked and with unCheckTag
 * otherwise.
 */
package ui.listeners;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final String checkTag;
    public final String unCheckTag;

    public CheckBoxClickListener(CheckBox checkBox, String checkTag, String unCheckTag) {
        this.checkBox = checkBox;
        this.checkTag = checkTag;
        this.unCheckTag = unCheckTag;
    }

    @Override
    public final void onClick(View view) {
        CheckBox box = this.checkBox;
        String tag = this.checkTag;
        String uncheckedTag = this.unCheckTag;
        // The clicked view argument is unused; the state is read from the stored box at click
        // time.
        box.setTag(!box.isChecked() ? uncheckedTag : tag);
    }
}
