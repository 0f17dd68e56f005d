/*
 * Tags the mobile-notification checkbox of an amount-style notification row with its state after
 * each click, in the same form as the email listener but with a "commonNotificationMobileCheck_"
 * prefix. With index 0 and the box cleared, the tag becomes
 * "commonNotificationMobileCheck_0_unchecked".
 */
package app.settings.listeners;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.aldania.core.databinding.ItemAmountStyleNotificationBinding;

public final class MobileNotificationClickListener implements View.OnClickListener {

    @NonNull
    public final ItemAmountStyleNotificationBinding binding;
    /**
     * Row position; used only to build the tag, so two rows given the same index get equal tags.
     */
    public final int index;

    public MobileNotificationClickListener(@NonNull ItemAmountStyleNotificationBinding binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ItemAmountStyleNotificationBinding itemAmountStyleNotificationBinding = this.binding;
        int i = this.index;
        CheckBox checkBox = itemAmountStyleNotificationBinding.notificationMobile;
        checkBox.setTag(checkBox.isChecked() ? "commonNotificationMobileCheck_" + i + "_checked" : "commonNotificationMobileCheck_" + i + "_unchecked");
    }
}
