package app.settings.listeners;

import com.aldania.core.features.inbox.NotificationInboxViewModel;
import com.aldania.core.features.settings.AccountDashboardFragment;
import network.gateway.ResultStatus;

/**
 * Turns a load status into the unread badge text on the account dashboard. Statuses other than
 * Success are ignored and leave the badge unchanged.
 */
public final class NotificationBadgeObserver implements c.t.y {
    public final AccountDashboardFragment fragment;

    public NotificationBadgeObserver(AccountDashboardFragment accountDashboardFragment) {
        this.fragment = accountDashboardFragment;
    }

    @Override
    public final void a(Object obj) {
        AccountDashboardFragment accountDashboardFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        int initialFlag = AccountDashboardFragment.initialFlag;
        if (ResultStatus.Success == resultStatus) {
            c.n.i_2<String> badgeText = accountDashboardFragment.messageData;
            NotificationInboxViewModel notificationViewModel = accountDashboardFragment.notificationViewModel;
            // Counts above 99 show "99+", counts from 1 to 99 show the number, and zero or a
            // negative count clears the badge. For example, 150 gives "99+", 7 gives "7" and 0
            // gives "".
            String text = "99+";
            if (notificationViewModel != null) {
                int unreadCount = notificationViewModel.unreadCount;
                if (unreadCount <= 99) {
                    text = unreadCount > 0 ? String.valueOf(unreadCount) : "";
                }
                badgeText.d(text);
                return;
            }
            // Reached only when notificationViewModel is null. No badge text is set, and the
            // method ends by throwing.
            i.b0.c.l_2.m("notificationViewModel");
            throw null;
        }
    }
}
