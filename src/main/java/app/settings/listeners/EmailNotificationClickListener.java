/*
 * Records an email-notification checkbox's state in its view tag each time the row is clicked,
 * using isChecked as read after the click has toggled the box. For row index 2 left checked, the
 * tag becomes "commonNotificationEmailCheck_2_checked"; unchecked gives the "_unchecked" ending.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.aldania.core.databinding.ItemCommonNotificationBinding;

public final class EmailNotificationClickListener implements View.OnClickListener {

    @NonNull
    public final ItemCommonNotificationBinding binding;
    /**
     * Row position, inserted verbatim into the tag string.
     */
    public final int index;

    public EmailNotificationClickListener(@NonNull ItemCommonNotificationBinding binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ItemCommonNotificationBinding itemCommonNotificationBinding = this.binding;
        int i = this.index;
        CheckBox checkBox = itemCommonNotificationBinding.notificationEmail;
        checkBox.setTag(checkBox.isChecked() ? "commonNotificationEmailCheck_" + i + "_checked" : "commonNotificationEmailCheck_" + i + "_unchecked");
    }
}
