/*
 * Abstract base for the contact list row binding: it holds the theme and six view references, and
 * its static factories inflate or bind the item_contact_list layout through the default binding
 * component, leaving setTheme and the binding work to the subclass.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldania.amazon.flex.R;

public abstract class ItemContactListBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public com.aldania.themelib.Theme mTheme;
    public final android.widget.ImageView addIcon;
    public final android.widget.TextView nameView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView phoneNumberView;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores the views handed over by the subclass after ViewDataBinding has recorded the
     * component, root and observed-field count; the fields are final, so they stay fixed for the
     * life of the binding.
     */
    public ItemContactListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addIcon
        , android.widget.TextView nameView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView phoneNumberView
        , android.widget.RelativeLayout contentLayout
        , android.widget.TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.nameView = nameView;
        this.rootLayout = rootLayout;
        this.phoneNumberView = phoneNumberView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
    }
    /**
     * Implementations store the theme, mark it dirty and schedule a rebind; getTheme only returns
     * the stored field.
     */
    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; root may be null, as the
     * one-argument form shows.
     */
    public static ItemContactListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static ItemContactListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static ItemContactListBinding bind(View view) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // item_contact_list.
        return (ItemContactListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contact_list);
    }
}
