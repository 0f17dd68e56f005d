/*
 * Abstract binding for a vault transfer dialog item: it exposes the check box, row layout,
 * separator and label, and holds the Theme and transfer view model that the subclass setters store
 * and the getters return.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.vaults.viewmodel.VaultsTransferItemDialogViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemVaultTransferDialogBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final LinearLayout convertLayout;
    public final TextView labelText;
    public final View separator;
    public Theme mTheme;
    /**
     * The subclass reads this view model's LiveData fields in executeBindings, so replacing it
     * also switches which LiveData is observed.
     */
    public VaultsTransferItemDialogViewModel mViewModel;

    public ItemVaultTransferDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, LinearLayout convertLayout, View separator, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.convertLayout = convertLayout;
        this.separator = separator;
        this.labelText = labelText;
    }
    public abstract void setTheme(Theme Theme);

    public abstract void setViewModel(VaultsTransferItemDialogViewModel ViewModel);

    public Theme getTheme() {
        return mTheme;
    }

    public VaultsTransferItemDialogViewModel getViewModel() {
        return mViewModel;
    }
}
