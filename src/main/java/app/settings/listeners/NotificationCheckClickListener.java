/*
 * Keeps the tag of an amount-notification row's email checkbox in step with that checkbox's
 * checked state on each click.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.CheckBox;


import com.aldania.core.databinding.ItemAmountStyleNotificationBinding;

public final class NotificationCheckClickListener implements View.OnClickListener {
    public final ItemAmountStyleNotificationBinding binding;
    /**
     * The index is fixed at construction and written into the tag, so each row needs its own
     * listener instance.
     */
    public final int index;

    public NotificationCheckClickListener(ItemAmountStyleNotificationBinding itemAmountStyleNotificationBinding, int index) {
        this.binding = itemAmountStyleNotificationBinding;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ItemAmountStyleNotificationBinding itemAmountStyleNotificationBinding = this.binding;
        int index = this.index;
        CheckBox checkBox = itemAmountStyleNotificationBinding.notificationEmail;
        // The tag is built from the index and the current checked state. Example: index 2 while
        // checked gives NotificationAmountEmailCheck_2_checked, and while unchecked gives
        // NotificationAmountEmailCheck_2_unchecked.
        checkBox.setTag(checkBox.isChecked() ? "NotificationAmountEmailCheck_" + index + "_checked" : "NotificationAmountEmailCheck_" + index + "_unchecked");
    }
}
