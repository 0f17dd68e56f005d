/*
 * Declares the binding for the CVV verification dialog layout. It holds final references to the
 * dialog's title, message, CVV input, container, header, footer, help, error and divider views,
 * plus theme and dialog variables with getters. Abstract setters are left for the concrete
 * subclass. The static inflate and bind helpers tie the layout to `R.layout.dialog_cvv_verify`
 * through the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.common.VerifyCvvDialog;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class DialogCvvVerifyBinding extends ViewDataBinding {
    public static final int zeroIndex;
    public final TextView titleText;
    public final TextView messageText;
    public final EditText cvvInput;
    public final LinearLayout cvvContainer;
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final TextView helpText;
    public final TextView errorText;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    /**
     * Returned by `getTheme` and `getDialog`; both are null until something assigns them.
     */
    public Theme mTheme;
    public VerifyCvvDialog mDialog;

    public DialogCvvVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView messageText, EditText cvvInput, ImageView buttonCvvClose, ImageView imageCvvTooltip, LinearLayout cvvContainer, RelativeLayout headerLayout, RelativeLayout headerContent, RelativeLayout footerLayout, RelativeLayout footerContent, TextView helpText, TextView errorText, View dividerTop, View dividerMiddle, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.cvvInput = cvvInput;
        this.cvvContainer = cvvContainer;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.helpText = helpText;
        this.errorText = errorText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Abstract, so how the value is stored and when views refresh is decided by the concrete
     * binding class.
     */
    public abstract void setDialog(VerifyCvvDialog dialog);

    public abstract void setTheme(Theme theme);

    static {
        zeroIndex = 0;
    }

    public Theme getTheme() {
        return mTheme;
    }

    public VerifyCvvDialog getDialog() {
        return mDialog;
    }

    /**
     * When `root` is non-null it supplies layout params for the inflated view; `attachToRoot`
     * decides whether the view is also added to it.
     */
    public static DialogCvvVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogCvvVerifyBinding>inflateInternal(inflater, R.layout.dialog_cvv_verify, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view is neither attached nor given a container's layout
     * params.
     */
    public static DialogCvvVerifyBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<DialogCvvVerifyBinding>inflateInternal(inflater, R.layout.dialog_cvv_verify, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout and casts the library's result to this type.
     */
    public static DialogCvvVerifyBinding bind(View view) {
        return (DialogCvvVerifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_cvv_verify);
    }
}
