/*
 * Declares the data-binding base for the update-address layout: final references to the form's
 * views, a theme variable that subclasses set through setTheme, and static helpers that inflate or
 * bind that layout with the default binding component. Several views are stored under two field
 * names, both filled from the same constructor argument.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.EditTextWithClear;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentUpdateAddressBinding extends ViewDataBinding {
    public final ThemeButton saveButton;
    public final EditTextWithClear addressInput;
    public final View separatorView;
    public final AppCompatEditText addressLine1Edit;
    public final EditTextWithClear cityInput;
    public final AppCompatEditText stateEdit;
    public final AppCompatEditText zipEdit;
    public final ScrollView scrollContainer;
    public final AppCompatTextView titleLabel;
    public final TextView errorLabel;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView helperLabel;
    public final AppCompatTextView footerLabel;
    public final TextView errorText;
    public final AppCompatTextView hintLabel;
    public final AppCompatTextView noteLabel;
    protected Theme theme;

    // The same views under the names the Impl uses.
    public final AppCompatTextView title2;
    public final AppCompatTextView title2Inst;
    public final TextView tvErrorTitle;
    public final AppCompatTextView tvImportant;
    public final AppCompatTextView tvMust;
    public final EditTextWithClear edtAddress;
    public final EditTextWithClear edtAddressSimple;
    public final AppCompatEditText edtAddressCity;
    public final AppCompatEditText edtAddressState;
    public final AppCompatEditText edtAddressZipCode;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields a subclass
     * tracks; only the views given fields are kept.
     */
    public FragmentUpdateAddressBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout errorLayout, RelativeLayout addressContainer,
            ThemeButton saveButton, EditTextWithClear addressInput,
            View separatorView, AppCompatEditText addressLine1Edit, EditTextWithClear cityInput,
            AppCompatEditText stateEdit, AppCompatEditText zipEdit,
            LinearLayout zipContainer, LinearLayout stateContainer,
            ScrollView scrollContainer, AppCompatTextView titleLabel, TextView errorLabel,
            AppCompatTextView subtitleLabel, AppCompatTextView helperLabel, AppCompatTextView footerLabel,
            TextView errorText, AppCompatTextView hintLabel, AppCompatTextView noteLabel) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.addressInput = addressInput;
        this.separatorView = separatorView;
        this.addressLine1Edit = addressLine1Edit;
        this.cityInput = cityInput;
        this.stateEdit = stateEdit;
        this.zipEdit = zipEdit;
        this.scrollContainer = scrollContainer;
        this.titleLabel = titleLabel;
        this.errorLabel = errorLabel;
        this.subtitleLabel = subtitleLabel;
        this.helperLabel = helperLabel;
        this.footerLabel = footerLabel;
        this.errorText = errorText;
        this.hintLabel = hintLabel;
        this.noteLabel = noteLabel;
        // Each alias is the same object as its counterpart: title2 is helperLabel, title2Inst is
        // footerLabel, tvErrorTitle is errorText, tvImportant is hintLabel and tvMust is
        // noteLabel.
        this.title2 = helperLabel;
        this.title2Inst = footerLabel;
        this.tvErrorTitle = errorText;
        this.tvImportant = hintLabel;
        this.tvMust = noteLabel;
        // Pairing follows the argument, not the name: edtAddress is addressInput, edtAddressSimple
        // is cityInput, edtAddressCity is addressLine1Edit, and state and zip match stateEdit and
        // zipEdit.
        this.edtAddress = addressInput;
        this.edtAddressSimple = cityInput;
        this.edtAddressCity = addressLine1Edit;
        this.edtAddressState = stateEdit;
        this.edtAddressZipCode = zipEdit;
    }

    /**
     * Implemented by a subclass; getTheme returns whatever the protected theme field holds, which
     * is null until something assigns it.
     */
    public abstract void setTheme(Theme theme);

    public static final int DEFAULT_FLAGS = 0;

    public Theme getTheme() {
        return theme;
    }

    /**
     * Inflates R.layout.fragment_update_address with the default component; root supplies layout
     * params, and attachToRoot decides whether the view is added to it.
     */
    public static FragmentUpdateAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentUpdateAddressBinding>inflateInternal(inflater, R.layout.fragment_update_address, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the inflated root gets no container layout params and is not attached
     * anywhere.
     */
    public static FragmentUpdateAddressBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentUpdateAddressBinding>inflateInternal(inflater, R.layout.fragment_update_address, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout; the layout id selects the binding class, and
     * the result is cast to this type.
     */
    public static FragmentUpdateAddressBinding bind(View view) {
        return (FragmentUpdateAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_update_address);
    }
}
