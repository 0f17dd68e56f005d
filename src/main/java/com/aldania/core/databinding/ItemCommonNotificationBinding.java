/*
 * Base binding for a notification settings row: it holds the theme and view model variables, a
 * title text and two checkboxes, with abstract setters the subclass implements to store the value
 * and mark the binding dirty. Each checkbox is also exposed under a second field that refers to
 * the same view object.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.settings.NotificationItemViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemCommonNotificationBinding extends ViewDataBinding {

    public Theme mTheme;
    public NotificationItemViewModel mViewModel;
    public final TextView titleText;
    public final CheckBox primaryCheckBox;
    public final CheckBox secondaryCheckBox;
    // The two checkboxes under the names the adapter uses: phone and e-mail.
    public final CheckBox notificationMobile;
    public final CheckBox notificationEmail;
    public ItemCommonNotificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            TextView titleText, CheckBox primaryCheckBox,
            CheckBox secondaryCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.primaryCheckBox = primaryCheckBox;
        this.secondaryCheckBox = secondaryCheckBox;
        // notificationMobile is the secondaryCheckBox view and notificationEmail the
        // primaryCheckBox view, so a change made through either name affects one widget.
        this.notificationMobile = secondaryCheckBox;
        this.notificationEmail = primaryCheckBox;
    }
    public abstract void setTheme(Theme Theme);

    public abstract void setViewModel(NotificationItemViewModel ViewModel);

    public Theme getTheme() {
        return mTheme;
    }

    public NotificationItemViewModel getViewModel() {
        return mViewModel;
    }
}
