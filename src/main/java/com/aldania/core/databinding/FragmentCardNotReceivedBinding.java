/*
 * Declares the typed binding base for the card-not-received layout. It keeps final references to
 * the address form, the email fields, the labels and the verify button. It also holds the theme
 * and view model, which a concrete subclass stores and binds. The static inflate and bind methods
 * build an instance for R.layout.fragment_card_not_received through the default binding component.
 * The getters return whatever the subclass setters last stored.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.FormatEditTextWithClear;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.settings.CardNotReceivedFragment;
import com.aldania.core.features.settings.CardNotReceivedViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

/**
 * Subclasses supply setFragment, setViewModel and setTheme. The view fields are final and filled
 * once in the constructor, while theme and viewModel stay null until a subclass setter writes
 * them.
 */
public abstract class FragmentCardNotReceivedBinding extends ViewDataBinding {
    public static final int EMPTY_TAG;
    /**
     * Protected so subclass setters can write it directly. It is null until set, and getTheme then
     * returns null.
     */
    protected Theme theme;
    /**
     * Written only through the subclass setter; getViewModel returns null before that.
     */
    protected CardNotReceivedViewModel viewModel;
    public final ThemeButton addressVerifyButton;
    public final FormatEditTextWithClear address1;
    public final View addressUnderlinedView;
    public final FormatEditTextWithClear address2;
    public final FormatEditTextWithClear city;
    public final FormatEditTextWithClear zip;
    public final FormatEditTextWithClear state;
    public final LinearLayout mainLayout;
    public final AppCompatTextView cardNotReceivedText;
    public final AppCompatEditText emailEditText;
    public final AppCompatTextView emailErrorTextView;
    public final AppCompatTextView tvAddress1;
    public final AppCompatTextView tvCity;
    public final ThemeButton tvStep1;
    public final AppCompatTextView tvState;
    public final AppCompatTextView tvZip;
    public final AppCompatTextView tvAddress2;
    public final AppCompatTextView tvAddress3;

    static {
        EMPTY_TAG = 0;
    }

    /**
     * Arguments arrive in the order the subclass reads them from its mapped bindings array.
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    public FragmentCardNotReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addressEditingSection, LinearLayout addressVerifyLayout, RelativeLayout addressZipCodeLayout, ThemeButton addressVerifyButton, FormatEditTextWithClear address1, View addressUnderlinedView, FormatEditTextWithClear address2, FormatEditTextWithClear city, FormatEditTextWithClear zip, FormatEditTextWithClear state, LinearLayout llCity, LinearLayout llState, LinearLayout llZip, LinearLayout mainLayout, ScrollView scrollView, AppCompatTextView cardNotReceivedNoteText, AppCompatTextView cardNotReceivedText, AppCompatEditText emailEditText, AppCompatTextView emailErrorTextView, AppCompatTextView tvAddress1, AppCompatTextView tvCity, ThemeButton tvStep1, AppCompatTextView tvState, AppCompatTextView tvZip, AppCompatTextView tvAddress2, AppCompatTextView tvAddress3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressVerifyButton = addressVerifyButton;
        this.address1 = address1;
        this.addressUnderlinedView = addressUnderlinedView;
        this.address2 = address2;
        this.city = city;
        this.zip = zip;
        this.state = state;
        this.mainLayout = mainLayout;
        this.cardNotReceivedText = cardNotReceivedText;
        this.emailEditText = emailEditText;
        this.emailErrorTextView = emailErrorTextView;
        this.tvAddress1 = tvAddress1;
        this.tvCity = tvCity;
        this.tvStep1 = tvStep1;
        this.tvState = tvState;
        this.tvZip = tvZip;
        this.tvAddress2 = tvAddress2;
        this.tvAddress3 = tvAddress3;
    }

    /**
     * Setters for the three layout variables. Each subclass decides what storing a value does and
     * whether it schedules a rebind.
     */
    public abstract void setFragment(CardNotReceivedFragment fragment);

    public abstract void setViewModel(CardNotReceivedViewModel viewModel);

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }

    public CardNotReceivedViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates the layout for root. With attachToRoot false, the views get root's layout params
     * but are not added to it.
     */
    public static FragmentCardNotReceivedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCardNotReceivedBinding>inflateInternal(inflater, R.layout.fragment_card_not_received, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root view has no container layout params
     * until something adds it.
     */
    public static FragmentCardNotReceivedBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentCardNotReceivedBinding>inflateInternal(inflater, R.layout.fragment_card_not_received, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view hierarchy already inflated from fragment_card_not_received, using the default
     * binding component; the cast narrows the generic result to this type.
     */
    public static FragmentCardNotReceivedBinding bind(View view) {
        return (FragmentCardNotReceivedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_card_not_received);
    }
}
