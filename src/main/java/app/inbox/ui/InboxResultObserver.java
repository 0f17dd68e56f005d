/*
 * Observes the inbox load status and updates the fragment one page at a time. On Success with a
 * response in the view model, an empty first page only reveals the subtitle; any other page hides
 * the subtitle, sets hasMore and is appended to the fragment's messages. In both cases it then
 * marks first-page messages whose keys are in markedIds as read, and pushes the whole list to the
 * adapter. On Failed for the first page it shows the subtitle and a generic error whose action is
 * a NavigateUpAction. Other statuses are ignored.
 */
package app.inbox.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.databinding.FragmentNotificationInboxBinding;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.inbox.NotificationInboxAdapter;
import com.aldania.core.features.inbox.NotificationInboxFragment;
import com.aldania.core.features.inbox.NavigateUpAction;
import com.aldania.networkcorelib.connections.notificationInbox.data.NotificationInboxMessageResponse;

import kotlin.jvm.internal.Intrinsics;

import network.gateway.ResultStatus;

import java.util.ArrayList;

public final class InboxResultObserver implements Observer {
    public final NotificationInboxFragment fragment;

    public InboxResultObserver(NotificationInboxFragment notificationInboxFragment) {
        this.fragment = notificationInboxFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NotificationInboxFragment notificationInboxFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        ResultStatus successStatus = ResultStatus.Success;
        if (successStatus == resultStatus) {
            // Success with a null inboxResponse changes nothing at all.
            if (notificationInboxFragment.getViewModel().inboxResponse != null) {
                // An empty first page only shows the subtitle; otherwise the received page is appended
                updateList:
                {
                    // A count of 0 takes the early break only on page 0; the same count on page 2
                    // falls through and appends an empty page.
                    if (notificationInboxFragment.pageIndex == 0) {
                        NotificationInboxMessageResponse inboxResponse = notificationInboxFragment.getViewModel().inboxResponse;
                        if ((inboxResponse == null ? 0 : inboxResponse.getCount()) == 0) {
                            FragmentNotificationInboxBinding emptyBinding = notificationInboxFragment.binding;
                            TextView textView = emptyBinding == null ? null : emptyBinding.subtitleText;
                            if (textView != null) {
                                textView.setVisibility(View.VISIBLE);
                            }
                            break updateList;
                        }
                    }
                    FragmentNotificationInboxBinding listBinding = notificationInboxFragment.binding;
                    TextView listSubtitle = listBinding == null ? null : listBinding.subtitleText;
                    if (listSubtitle != null) {
                        // The subtitle is hidden whenever a page is appended.
                        listSubtitle.setVisibility(View.INVISIBLE);
                    }
                    int pageSize = notificationInboxFragment.pageSize;
                    NotificationInboxMessageResponse countResponse = notificationInboxFragment.getViewModel().inboxResponse;
                    // hasMore is true when the page came back full: with pageSize 20, a count of
                    // 20 keeps paging and a count of 7 stops it. A null response counts as 0.
                    notificationInboxFragment.hasMore = pageSize <= (countResponse == null ? 0 : countResponse.getCount());
                    ArrayList<NotificationInboxMessageResponse.InboxMessage> messages = notificationInboxFragment.messages;
                    NotificationInboxMessageResponse messagesResponse = notificationInboxFragment.getViewModel().inboxResponse;
                    ArrayList<NotificationInboxMessageResponse.InboxMessage> inboxmessages = messagesResponse == null ? null : messagesResponse.getInboxmessages();
                    // A null message list is treated as empty, so addAll adds nothing instead of
                    // throwing.
                    if (inboxmessages == null) {
                        inboxmessages = new ArrayList<>();
                    }
                    // Pages accumulate in messages; the fragment clears it before page 0 loads again.
                    messages.addAll(inboxmessages);
                }
                // This step also runs after the empty-page break. Read flags from markedIds are
                // applied only for pageIndex 0 or lower, by checking every marked id against every
                // message; null ids never match.
                if (notificationInboxFragment.pageIndex <= 0) {
                    for (Integer markedId : notificationInboxFragment.markedIds) {
                        for (NotificationInboxMessageResponse.InboxMessage inboxMessage : notificationInboxFragment.messages) {
                            int messageKey = inboxMessage.getMessagekey();
                            if (markedId != null && messageKey == markedId.intValue()) {
                                inboxMessage.setRead(true);
                            }
                        }
                    }
                }
                // The adapter receives the fragment's own list and is told that everything
                // changed. A null adapter means the Kotlin property was never initialised, and the
                // intrinsic below throws.
                NotificationInboxAdapter notificationInboxAdapter = notificationInboxFragment.notificationInboxAdapter;
                if (notificationInboxAdapter != null) {
                    ArrayList<NotificationInboxMessageResponse.InboxMessage> data = notificationInboxFragment.messages;
                    Intrinsics.checkNotNullParameter(data, "data");
                    notificationInboxAdapter.setDataList(data);
                    notificationInboxAdapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("notificationInboxAdapter");
                throw null;
            }
        } else if (resultStatus == ResultStatus.Failed && notificationInboxFragment.pageIndex == 0) {
            // Failures on later pages are ignored here; only a failed first load shows the
            // subtitle and the error.
            FragmentNotificationInboxBinding errorBinding = notificationInboxFragment.binding;
            TextView errorSubtitle = errorBinding != null ? errorBinding.subtitleText : null;
            if (errorSubtitle != null) {
                errorSubtitle.setVisibility(View.VISIBLE);
            }
            String string = notificationInboxFragment.getString(R.string.generic_error_msg);
            notificationInboxFragment.displayError(null, null, string, null, null, null, new NavigateUpAction(notificationInboxFragment), null);
        }
    }
}
