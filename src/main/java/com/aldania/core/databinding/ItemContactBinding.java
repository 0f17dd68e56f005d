/*
 * Base binding for a contact row: it holds the theme and ContactItemViewModel variables plus two
 * icons, the contact layout and the name, phone and email text views. The constructor passes
 * component, root and observed-field count to ViewDataBinding and keeps six of the seven views it
 * receives as fields.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.contacts.ContactItemViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemContactBinding extends ViewDataBinding {

    public Theme mTheme;
    public ContactItemViewModel mViewModel;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final ConstraintLayout contactLayout;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView emailText;
    public ItemContactBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            ImageView leadingIcon, ImageView iconView,
            ImageView trailingIcon, ConstraintLayout contactLayout, TextView nameText,
            TextView phoneText, TextView emailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.contactLayout = contactLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
    }
}
