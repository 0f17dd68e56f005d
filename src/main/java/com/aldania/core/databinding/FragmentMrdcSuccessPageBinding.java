/*
 * Abstract data-binding base for the MRDC success layout. It holds the bound views, the view
 * model, the theme and two click listeners that a concrete subclass binds. The static inflate and
 * bind methods create an instance for the success-page layout through DataBindingUtil's default
 * component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.mrdc.viewmodel.MRDCSuccessViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

/**
 * A subclass must implement the four abstract setters; the getters only return the protected
 * fields those setters store.
 */
public abstract class FragmentMrdcSuccessPageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Binding for the included check-info layout, passed in by the subclass.
     */
    public final IncludeMrdcCheckInfoBinding checkInfo;

    public final ThemeButton sendButton;

    public final TextView titleText;

    public final TextView successText;

    public final TextView noteText;

    protected MRDCSuccessViewModel viewModel;

    protected Theme theme;

    protected View.OnClickListener primaryClickListener;

    protected View.OnClickListener secondaryClickListener;

    static {
        DEFAULT_VALUE = 0;
    }

    // The same views under the names the Impl uses.
    public final ThemeButton actionButton;
    /**
     * actionButton, subtitleText and bodyText are second references to sendButton, successText and
     * noteText, not separate views.
     */
    public final TextView subtitleText;
    public final TextView bodyText;

    public FragmentMrdcSuccessPageBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeMrdcCheckInfoBinding checkInfo, ImageView successIcon, ThemeButton sendButton, TextView titleText, TextView successText, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.checkInfo = checkInfo;
        this.sendButton = sendButton;
        this.titleText = titleText;
        this.successText = successText;
        this.noteText = noteText;
        // The aliases share the same instances, so a change through either name affects the same
        // view.
        this.actionButton = sendButton;
        this.subtitleText = successText;
        this.bodyText = noteText;
    }

    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

    /**
     * Delegates to setPrimaryClickListener, so both names set the same listener.
     */
    public void setTrueClickLisnter(View.OnClickListener trueClickLisnter) {
        setPrimaryClickListener(trueClickLisnter);
    }

    /**
     * Delegates to setSecondaryClickListener.
     */
    public void setLaterClickListener(View.OnClickListener laterClickListener) {
        setSecondaryClickListener(laterClickListener);
    }

    public abstract void setViewModel(MRDCSuccessViewModel viewModel);

    public abstract void setTheme(Theme theme);

    public MRDCSuccessViewModel getViewModel() {
        return viewModel;
    }

    public Theme getTheme() {
        return theme;
    }

    public View.OnClickListener getPrimaryClickListener() {
        return primaryClickListener;
    }

    public View.OnClickListener getSecondaryClickListener() {
        return secondaryClickListener;
    }

    public static FragmentMrdcSuccessPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMrdcSuccessPageBinding>inflateInternal(inflater, R.layout.fragment_mrdc_success_page, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach.
     */
    public static FragmentMrdcSuccessPageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentMrdcSuccessPageBinding>inflateInternal(inflater, R.layout.fragment_mrdc_success_page, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from the success-page layout.
     */
    public static FragmentMrdcSuccessPageBinding bind(View view) {
        return (FragmentMrdcSuccessPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mrdc_success_page);
    }
}
