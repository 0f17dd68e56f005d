package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.mrdc.viewmodel.MRDCSuccessViewModel;
import com.aldania.themelib.Theme;

/**
 * Holds the views of the success page layout. Setting the view model, the theme and the two click
 * listeners is left to the concrete binding.
 */
public abstract class FragmentMrdcSuccessPageBinding extends ViewDataBinding {
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;

    public final IncludeMrdcCheckInfoBinding checkInfo;

    public final ThemeButton sendButton;

    public final TextView titleText;

    public final TextView successText;

    public final TextView noteText;

    public MRDCSuccessViewModel mViewModel;

    public Theme mTheme;

    public View.OnClickListener mTrueClickLisnter;

    public View.OnClickListener mLaterClickListener;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentMrdcSuccessPageBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeMrdcCheckInfoBinding checkInfo, ImageView successIcon, ThemeButton sendButton, TextView titleText, TextView successText, TextView noteText) {
        // _localFieldCount is the number of observable slots the base binding tracks.
        super(_bindingComponent, _root, _localFieldCount);

        this.checkInfo = checkInfo;
        this.sendButton = sendButton;
        this.titleText = titleText;
        this.successText = successText;
        this.noteText = noteText;
    }

    public abstract void setTrueClickLisnter(View.OnClickListener trueClickLisnter);

    public abstract void setLaterClickListener(View.OnClickListener laterClickListener);

    public abstract void setViewModel(MRDCSuccessViewModel viewModel);

    public abstract void setTheme(Theme theme);
}
