/*
 * Flips the phone channel for one notification setting when tapped. The view model's phoneEnabled
 * flag is inverted first. The first contact with channel type 1 in that notification's enrollment
 * is then set to match the new value. When enabling, the adapter's toggle callback receives the
 * item's position, and the phone icon is updated last in both directions.
 */
package app.settings.listeners;

import android.view.View;

import com.aldania.core.features.settings.NotificationItemViewModel;
import com.aldania.core.features.settings.adapter.NotificationAdapter;
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationDefaultResponse;
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationEnrollmentResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationToggleClickListener implements View.OnClickListener {
    public final NotificationItemViewModel viewModel;
    public final NotificationDefaultResponse.DefaultSettings notification;
    @Override
    public final void onClick(View view) {
        NotificationItemViewModel this$0 = this.viewModel;
        NotificationDefaultResponse.DefaultSettings notification = this.notification;
        androidx.databinding.ObservableField<Boolean> observableValue = this$0.phoneEnabled;
        // Only an explicit false becomes true; true or null becomes false.
        observableValue.set(Intrinsics.areEqual(observableValue.get(), Boolean.FALSE));
        boolean booleanValue = Intrinsics.areEqual(this$0.phoneEnabled.get(), Boolean.TRUE);
        // With no enrollment, no contact list or no channel-type 1 contact, only the flag, the
        // callback and the icon change.
        NotificationEnrollmentResponse.Enrollments enrollments = this$0.notificationAdapter.findEnrollment(notification.getNotificationType());
        NotificationEnrollmentResponse.Contacts contacts = null;
        if (enrollments != null) {
            Iterable contactList = enrollments.getContacts();
            if (contactList != null) {
                // first contact on channel type 1
                for (Object element : contactList) {
                    NotificationEnrollmentResponse.Contacts contact = (NotificationEnrollmentResponse.Contacts) element;
                    if (contact.getChannelType() == 1) {
                        contacts = contact;
                        break;
                    }
                }
            }
        }
        if (contacts != null) {
            contacts.setActive(booleanValue);
        }
        // The callback fires only on enabling, so turning the phone channel off never notifies the
        // adapter's listener.
        if (booleanValue) {
            NotificationAdapter notificationAdapter = this$0.notificationAdapter;
            Function1 onItemToggleListener = notificationAdapter.onItemToggleListener;
            if (onItemToggleListener != null) {
                // The position comes from indexOf on the adapter's list, which relies on equals;
                // an item not in the list gives -1.
                onItemToggleListener.invoke(notificationAdapter.notificationListData.indexOf(notification));
            }
        }
        this$0.setPhoneIcon(booleanValue);
    }

    public NotificationToggleClickListener(NotificationItemViewModel viewModel, NotificationDefaultResponse.DefaultSettings notification) {
        this.viewModel = viewModel;
        this.notification = notification;
    }
}
