/*
 * Base binding for a layout whose only bound view is a PrimaryButton, holding the Theme that the
 * implementation reads to set the button's margin.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.PrimaryButton;
import com.aldania.themelib.Theme;

public abstract class ItemRewardsProductInfoAmountBinding extends ViewDataBinding {
    public final PrimaryButton primaryButton;

    /**
     * Assigned through setVariable in the implementation; this class declares no setter.
     */
    public Theme mTheme;

    public ItemRewardsProductInfoAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PrimaryButton primaryButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
    }
}
