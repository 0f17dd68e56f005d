/*
 * Declares the views, click listeners, theme and view model of the fragment_mrdc_confirm_page
 * layout. Its abstract setters are implemented by a subclass that stores each value and schedules
 * a rebind. The getters return what those setters last stored. The static inflate and bind helpers
 * create the layout's binding through the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.mrdc.viewmodel.MRDCConfirmViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentMrdcConfirmPageBinding extends ViewDataBinding {
    /**
     * Receives the views found in the layout, including the binding of the included check-info
     * layout, and keeps each one in a final field.
     */
    public FragmentMrdcConfirmPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeMrdcCheckInfoBinding checkInfoBinding
        , ThemeButton confirmButton
        , TextView descriptionText
        , TextView bodyText
        , TextView titleText
        , TextView detailText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkInfoBinding = checkInfoBinding;
        this.confirmButton = confirmButton;
        this.descriptionText = descriptionText;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
    }
    /**
     * Protected so the subclass setter can store it and its binding pass can read the view model's
     * LiveData fields; null is allowed.
     */
    @Nullable
    protected MRDCConfirmViewModel viewModel;
    @Nullable
    public final IncludeMrdcCheckInfoBinding checkInfoBinding;
    @Nullable
    public final ThemeButton confirmButton;
    @Nullable
    public final TextView descriptionText;
    @Nullable
    public final TextView bodyText;
    @Nullable
    public final TextView titleText;
    @Nullable
    public final TextView detailText;
    @Nullable
    public final TextView subtitleText;
    /**
     * The subclass attaches this listener to descriptionText during binding, and the primary
     * listener below to confirmButton; either may be null.
     */
    @Nullable
    protected View.OnClickListener secondaryClickListener;
    @Nullable
    protected View.OnClickListener primaryClickListener;
    @Nullable
    protected Theme theme;

    /**
     * Each setter is expected to store its value and mark it for the next binding pass.
     */
    public abstract void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener);

    public abstract void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener);

    public abstract void setTheme(@Nullable Theme Theme);

    public abstract void setViewModel(@Nullable MRDCConfirmViewModel ViewModel);

    public static final int sNoneId = 0;

    public MRDCConfirmViewModel getViewModel() {
        return viewModel;
    }

    public View.OnClickListener getSecondaryClickListener() {
        return secondaryClickListener;
    }

    public View.OnClickListener getPrimaryClickListener() {
        return primaryClickListener;
    }

    public Theme getTheme() {
        return theme;
    }

    /**
     * Inflates the layout into root and attaches it only when attachToRoot is true.
     */
    public static FragmentMrdcConfirmPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMrdcConfirmPageBinding>inflateInternal(inflater, R.layout.fragment_mrdc_confirm_page, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds the root view.
     */
    public static FragmentMrdcConfirmPageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentMrdcConfirmPageBinding>inflateInternal(inflater, R.layout.fragment_mrdc_confirm_page, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated; the cast holds only for a view from
     * fragment_mrdc_confirm_page.
     */
    public static FragmentMrdcConfirmPageBinding bind(View view) {
        return (FragmentMrdcConfirmPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mrdc_confirm_page);
    }
}
