/*
 * Toggles a notification row's expanded state on click and first recomputes its push and
 * amount-error flags. Push is on only when the row is currently expanded and its rule's min and
 * max differ. The amount error is then checked against the listener's minValue..maxValue bounds.
 * The expanded flag is flipped last, so every check reads the state from before the click.
 */
package app.settings.listeners;

import android.view.View;

import com.aldania.core.features.settings.NotificationItemViewModel;
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationDefaultResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NotificationRuleClickListener implements View.OnClickListener {

    public final NotificationItemViewModel viewModel;

    public final NotificationDefaultResponse.DefaultSettings notification;

    public final int minValue;

    public final int maxValue;

    public NotificationRuleClickListener(NotificationItemViewModel notificationItemViewModel, NotificationDefaultResponse.DefaultSettings defaultSettings, int minValue, int maxValue) {
        this.viewModel = notificationItemViewModel;
        this.notification = defaultSettings;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final void onClick(View view) {
        NotificationItemViewModel viewModel = this.viewModel;
        NotificationDefaultResponse.DefaultSettings notification = this.notification;
        int minValue = this.minValue;
        int maxValue = this.maxValue;
        boolean hasRange;
        // A collapsed row gives false. An expanded row gives false only when min and max are equal
        // or both missing. For example, min 5 and max 5 gives false, while min 5 and max null
        // gives true.
        if (notification.isExpand()) {
            NotificationDefaultResponse.NotificationRule rule = notification.getNotificationRule();
            Integer max = null;
            NotificationDefaultResponse.ValueRange range;
            Integer min;
            if (rule != null && (range = rule.getValueRange()) != null) {
                min = range.getMin();
            } else {
                min = null;
            }
            NotificationDefaultResponse.NotificationRule rule2 = notification.getNotificationRule();
            if (rule2 != null) {
                NotificationDefaultResponse.ValueRange range2 = rule2.getValueRange();
                if (range2 != null) {
                    max = range2.getMax();
                }
            }
            hasRange = !Intrinsics.areEqual(min, max);
        } else {
            hasRange = false;
        }
        viewModel.pushEnabled.set(hasRange);
        boolean isExpand = notification.isExpand();
        // With push on, the seek bar text must parse to a value within minValue..maxValue
        // inclusive. For example, with 1..100, "150" is out of range. Null or blank text also
        // counts as out of range.
        if (Intrinsics.areEqual(viewModel.pushEnabled.get(), Boolean.TRUE)) {
            String c2 = viewModel.seekBarText.get();
            boolean outOfRange;
            if (c2 != null && !StringsKt.isBlank(c2)) {
                outOfRange = !(Integer.parseInt(c2) >= minValue && Integer.parseInt(c2) <= maxValue);
            } else {
                outOfRange = true;
            }
            // Push can only be on here if the row was expanded, so isExpand is true whenever this
            // branch runs, and the error follows outOfRange.
            viewModel.amountError.set(isExpand && outOfRange);
        } else {
            // With push off, any earlier amount error is cleared.
            viewModel.amountError.set(Boolean.FALSE);
        }
        notification.setExpand(!notification.isExpand());
    }
}
