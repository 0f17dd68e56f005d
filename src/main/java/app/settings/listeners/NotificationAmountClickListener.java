/*
 * On click, tags the row's secondary check box with its position and checked state. For example,
 * position 2 while checked gives NotificationAmountCheck_2_checked.
 */
package app.settings.listeners;

import android.view.View;

import com.aldania.core.databinding.ItemCommonNotificationBinding;


public final class NotificationAmountClickListener implements View.OnClickListener {

    public final ItemCommonNotificationBinding binding;

    /**
     * The row position is fixed when the listener is created and is only used in the tag text.
     */
    public final int position;

    public NotificationAmountClickListener(ItemCommonNotificationBinding itemCommonNotificationBinding, int position) {
        this.binding = itemCommonNotificationBinding;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ItemCommonNotificationBinding itemCommonNotificationBinding = this.binding;
        int position = this.position;
        itemCommonNotificationBinding.secondaryCheckBox.setTag(itemCommonNotificationBinding.secondaryCheckBox.isChecked() ? "NotificationAmountCheck_" + position + "_checked" : "NotificationAmountCheck_" + position + "_unchecked");
    }
}
