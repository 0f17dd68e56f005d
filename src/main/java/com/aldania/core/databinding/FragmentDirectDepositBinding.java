package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.themelib.Theme;

/**
 * Binding for the direct deposit screen. Only emailMeButton, the included info binding and the
 * error text are kept as fields; the other views passed in are dropped.
 */
public abstract class FragmentDirectDepositBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW_INDEX = 0;

    public final ThemeButton emailMeButton;

    public final ItemDirectDepositInfoBinding directDepositInfoBinding;

    public final TextView errorView;

    public Theme theme;

    // Constructor
    public FragmentDirectDepositBinding(Object obj, View view, int viewIndex, ThemeButton emailMeButton, LinearLayout layoutBottom, ItemDirectDepositInfoBinding directDepositInfoBinding, NestedScrollView scrollDdInfo, RelativeLayout tileMask, TextView ddTxtInfoEmail, LinearLayout viewDdError) {
        super(obj, view, viewIndex);
        this.emailMeButton = emailMeButton;
        this.directDepositInfoBinding = directDepositInfoBinding;
        // errorView holds the view passed as ddTxtInfoEmail, not viewDdError.
        this.errorView = ddTxtInfoEmail;
    }

    // setters
    public abstract void setTheme(Theme theme);
}
