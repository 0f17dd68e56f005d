/*
 * Updates the account dashboard's unread-message badge whenever an observed load status becomes
 * Success; every other status is ignored. The count comes from the fragment's notification inbox
 * view model and is written into the fragment's observable badge field.
 */
package app.settings.listeners;

import com.aldania.core.features.inbox.NotificationInboxViewModel;
import com.aldania.core.features.settings.AccountDashboardFragment;
import network.gateway.ResultStatus;

public final class NotificationBadgeObserver implements androidx.lifecycle.Observer {
    public final AccountDashboardFragment fragment;

    public NotificationBadgeObserver(AccountDashboardFragment accountDashboardFragment) {
        this.fragment = accountDashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AccountDashboardFragment accountDashboardFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        if (ResultStatus.Success == resultStatus) {
            androidx.databinding.ObservableField<String> badgeText = accountDashboardFragment.messageData;
            NotificationInboxViewModel notificationViewModel = accountDashboardFragment.notificationInboxViewModel;
            // Counts above 99 keep "99+". Counts from 1 to 99 show the number, so 42 becomes "42".
            // Zero or a negative count clears the badge to an empty string.
            String text = "99+";
            if (notificationViewModel != null) {
                int unreadCount = notificationViewModel.unreadCount;
                if (unreadCount <= 99) {
                    text = unreadCount > 0 ? String.valueOf(unreadCount) : "";
                }
                badgeText.set(text);
                return;
            }
            // Throws when the view model was never assigned; the next line is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationViewModel");
            throw null;
        }
    }
}
