/*
 * Declares the binding contract for the direct deposit screen. It keeps the email button, the
 * included info binding and an error text view as fields, and it holds the theme that subclasses
 * set. It also offers inflate and bind helpers for fragment_direct_deposit.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentDirectDepositBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW_INDEX = 0;

    public final ThemeButton emailMeButton;

    /**
     * Binding of the included info layout; the implementation forwards the theme, lifecycle owner,
     * invalidation and rebinds to it.
     */
    public final ItemDirectDepositInfoBinding directDepositInfoBinding;

    public final TextView errorView;

    protected Theme theme;

    // Constructor
    public FragmentDirectDepositBinding(Object obj, View view, int viewIndex, ThemeButton emailMeButton, LinearLayout layoutBottom, ItemDirectDepositInfoBinding directDepositInfoBinding, NestedScrollView scrollDdInfo, RelativeLayout tileMask, TextView ddTxtInfoEmail, LinearLayout viewDdError) {
        // Of the seven views passed in, only the button, the included binding and one text view
        // are kept; errorView is the view passed as ddTxtInfoEmail.
        super(obj, view, viewIndex);
        this.emailMeButton = emailMeButton;
        this.directDepositInfoBinding = directDepositInfoBinding;
        this.errorView = ddTxtInfoEmail;
    }

    // setters
    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }

    /**
     * Inflates fragment_direct_deposit under root, attaching it only when attachToRoot is true.
     */
    public static FragmentDirectDepositBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDirectDepositBinding>inflateInternal(inflater, R.layout.fragment_direct_deposit, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDirectDepositBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentDirectDepositBinding>inflateInternal(inflater, R.layout.fragment_direct_deposit, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view, which must have been inflated from fragment_direct_deposit.
     */
    public static FragmentDirectDepositBinding bind(View view) {
        return (FragmentDirectDepositBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_direct_deposit);
    }
}
