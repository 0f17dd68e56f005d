/*
 * Flips the email channel for one notification row on click, then pushes the new state into the
 * shared adapter. When email turns on, it also fires the adapter's item-click callback. Finally it
 * swaps the email icon to match. The row's index is looked up in the adapter's data on every
 * click.
 */
package app.settings.listeners;

import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.NotificationItemViewModel;
import com.aldania.core.features.settings.adapter.NotificationAdapter;
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationDefaultResponse;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationEmailClickListener implements View.OnClickListener {

    public final NotificationItemViewModel viewModel;

    public final NotificationDefaultResponse.DefaultSettings notification;

    public NotificationEmailClickListener(NotificationItemViewModel notificationItemViewModel, NotificationDefaultResponse.DefaultSettings defaultSettings) {
        this.viewModel = notificationItemViewModel;
        this.notification = defaultSettings;
    }

    @Override
    public final void onClick(View view) {
        NotificationItemViewModel viewModel = this.viewModel;
        NotificationDefaultResponse.DefaultSettings notification = this.notification;
        // Only a current value of FALSE becomes true. TRUE or null both become false.
        viewModel.emailEnabled.set(Intrinsics.areEqual(viewModel.emailEnabled.get(), Boolean.FALSE));
        boolean b2 = Intrinsics.areEqual(viewModel.emailEnabled.get(), Boolean.TRUE);
        // indexOf gives -1 if these settings are not in the adapter's list, and that value is
        // passed on as is.
        int index = viewModel.notificationAdapter.notificationListData.indexOf(notification);
        NotificationAdapter.setNotificationChecked(viewModel.notificationAdapter, -1, index, b2);
        if (b2) {
            NotificationAdapter notificationAdapter = viewModel.notificationAdapter;
            kotlin.jvm.functions.Function1 clickListener = notificationAdapter.onItemClickListener;
            // The callback is optional, and when none is set, turning email on only updates the
            // adapter and icon.
            if (clickListener != null) {
                clickListener.invoke(Integer.valueOf(index));
            }
        }
        viewModel.emailIconRes.set(b2 ? R.drawable.ic_flex_notification_selected_email : R.drawable.ic_flex_notification_email);
    }
}
