/*
 * Holds the three views of the privacy opt-in/opt-out row and the fragment, theme and view model
 * it binds, with a getter for each; a subclass implements the setters and performs the binding.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.settings.AgreementItemViewModel;
import com.aldania.core.features.settings.SupportFragment;
import com.aldania.themelib.Theme;

public abstract class ItemPrivacyOptInOutBinding extends ViewDataBinding {
    public final TextView titleText;
    public final CheckBox shareDataCheckBox;
    public final TextView subtitleText;
    public SupportFragment mFragment;
    public Theme mTheme;
    public AgreementItemViewModel mViewModel;

    /**
     * Views come in the order title, share-data check box, subtitle; the Impl passes 2 as the
     * local field count for the two LiveData it observes.
     */
    public ItemPrivacyOptInOutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, CheckBox shareDataCheckBox, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.shareDataCheckBox = shareDataCheckBox;
        this.subtitleText = subtitleText;
    }

    public abstract void setFragment(SupportFragment fragment);

    public abstract void setTheme(Theme theme);

    public abstract void setViewModel(AgreementItemViewModel viewModel);

    public SupportFragment getFragment() {
        return mFragment;
    }

    public Theme getTheme() {
        return mTheme;
    }

    public AgreementItemViewModel getViewModel() {
        return mViewModel;
    }
}
