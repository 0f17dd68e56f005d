/*
 * Abstract base for the back side of a card: it holds five text views and a Theme variable, and
 * its subclass must supply setTheme. The constructor receives six views but keeps only the text
 * views. The image parameter is dropped.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class LayoutCardBackViewBinding extends ViewDataBinding {
    public final TextView firstLabel;
    public final TextView fifthValue;
    public final TextView fourthValue;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    /**
     * Written by the subclass's setTheme and returned by getTheme; it is null until a theme is
     * set.
     */
    public Theme mTheme;

    public LayoutCardBackViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBackCard
        , TextView tvBackLabelCardAccountNametContainerType
        , TextView tvBackValueCardAccountNametContainerType
        , TextView tvBackLabelAccountNumbertRoutingNumber
        , TextView tvBackValueAccountNumbertRoutingNumber
        , TextView tvBackValueNamertAccountNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are not matched to their parameters by name. thirdLabel takes
        // tvBackValueCardAccountNametContainerType, secondLabel the account-number label and
        // fourthValue the account-number value.
        this.firstLabel = tvBackLabelCardAccountNametContainerType;
        this.fifthValue = tvBackValueNamertAccountNumber;
        this.fourthValue = tvBackValueAccountNumbertRoutingNumber;
        this.secondLabel = tvBackLabelAccountNumbertRoutingNumber;
        this.thirdLabel = tvBackValueCardAccountNametContainerType;
    }
    public abstract void setTheme(Theme Theme);

    public Theme getTheme() {
        return mTheme;
    }
}
