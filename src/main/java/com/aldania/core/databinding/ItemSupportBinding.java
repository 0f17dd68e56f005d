/*
 * Declares the binding base for a support list item. It keeps the root LinearLayout and the title
 * TextView, plus a fragment, a theme and an AgreementItemViewModel that a subclass sets through
 * the abstract setters and the getters read back.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.settings.AgreementItemViewModel;
import com.aldania.core.features.settings.SupportFragment;
import com.aldania.themelib.Theme;

public abstract class ItemSupportBinding extends ViewDataBinding {

    public final android.widget.LinearLayout rootLayout;

    public final android.widget.TextView textView;

    /**
     * These fields are public, so code can read or write them directly as well as through the
     * getters; each getter returns null until its value is set.
     */
    public SupportFragment mFragment;
    public Theme mTheme;
    public AgreementItemViewModel mViewModel;

    // The same views under the names the Impl uses.
    public final android.widget.LinearLayout itemContainer;
    public final android.widget.TextView tvTitle;

    public ItemSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageView imageView
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;

        this.textView = textView;
        // The aliases hold the very same view objects as rootLayout and textView, so a change made
        // through either name shows on one view.
        this.itemContainer = rootLayout;
        this.tvTitle = textView;
    }
    public abstract void setFragment(SupportFragment fragment);
    public abstract void setTheme(Theme theme);
    public abstract void setViewModel(AgreementItemViewModel viewModel);

    public Theme getTheme() {
        return mTheme;
    }

    public SupportFragment getFragment() {
        return mFragment;
    }

    public AgreementItemViewModel getViewModel() {
        return mViewModel;
    }
}
