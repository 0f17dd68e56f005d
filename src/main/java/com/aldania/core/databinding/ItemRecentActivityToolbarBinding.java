/*
 * Declares the binding type for the recent-activity toolbar layout: it holds its image, editable
 * amount field, tab layout and status text, plus the bound theme and view model. Concrete
 * subclasses implement the two setters that store these variables and refresh the views.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.SlidingTabLayout;
import com.aldania.core.features.transactions.expanded.P2PTransactionViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemRecentActivityToolbarBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final AppCompatImageView iconImage;
    public final AppCompatEditText amountEdit;
    public final SlidingTabLayout tabLayout;
    public final TextView statusText;

    /**
     * Written by the subclass setters and returned by the getters below; both stay null until a
     * setter is called.
     */
    public Theme mTheme;
    public P2PTransactionViewModel mViewModel;

    public ItemRecentActivityToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , AppCompatImageView iconImage
        , AppCompatEditText amountEdit
        , SlidingTabLayout tabLayout
        , TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.iconImage = iconImage;
        this.amountEdit = amountEdit;
        this.tabLayout = tabLayout;
        this.statusText = statusText;
    }
    /**
     * Implementations must store the value in mTheme so that getTheme returns it.
     */
    public abstract void setTheme(Theme theme);

    public abstract void setViewModel(P2PTransactionViewModel viewModel);

    public Theme getTheme() {
        return mTheme;
    }

    public P2PTransactionViewModel getViewModel() {
        return mViewModel;
    }
}
