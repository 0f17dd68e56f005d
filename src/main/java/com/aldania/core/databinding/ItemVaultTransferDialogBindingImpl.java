/*
 * Binds a transfer dialog row to both a Theme and a VaultsTransferItemDialogViewModel. The theme
 * styles the separator and label, while two LiveData values from the view model drive the icon
 * image and the label text. Five dirty bits track what changed: 0x1 icon LiveData, 0x2 title
 * LiveData, 0x4 theme, 0x8 view model and 0x10 full rebind. The setters, and LiveData callbacks
 * through onFieldChange, set bits and request a rebind. executeBindings then updates only the
 * groups whose mask matches, re-registering the LiveData observers whenever the view-model side is
 * rebound.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.viewmodel.VaultsTransferItemDialogViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemVaultTransferDialogBindingImpl extends ItemVaultTransferDialogBinding {

    /**
     * The row layout goes to slot 4 and the check button to slot 5; slots 0 to 3 are tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.convert_layout, 4);
        sViewsWithIds.put(R.id.checkButton, 5);
    }
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;

    public ItemVaultTransferDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemVaultTransferDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observer slots, 0 and 1, that hold the view
        // model's LiveData.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[5]
            , (LinearLayout) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[2]
            );
        this.separator.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the first pass styles the
                // views, loads the icon and sets the text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 65 selects the theme and 71 the view model; each cast throws if the value has the wrong
        // type.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((VaultsTransferItemDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(VaultsTransferItemDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x8. That matches the icon mask (0x19) and the title mask
            // (0x1a) but not the theme mask 0x14, so only view-model data is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the icon LiveData
        // and 1 for the title. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconResId((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconResId(MutableLiveData ViewModelIconResId, int fieldId) {
        // Only fieldId 0 marks the icon dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        GlobalFont regularText = null;
        String title = null;
        String grey4 = null;
        Colors colors = null;
        String grey11Transparency90 = null;
        LiveData<Integer> viewModelIconResId = null;
        Integer viewModelIconResIdGet = null;
        Fonts font = null;
        ThemeGlobal globalStyle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIconResId = 0;
        LiveData<String> viewModelTitle = null;
        VaultsTransferItemDialogViewModel viewModel = mViewModel;

        // 0x14 is the theme bit 0x4 plus the full bit 0x10. A LiveData-only change such as 0x2
        // gives 0x2 & 0x14 = 0, so the theme lookups are skipped.
        if ((dirtyFlags & 0x14L) != 0) {

                if (theme != null) {
                    globalStyle = theme.getGlobalStyle();
                }

                if (globalStyle != null) {
                    font = globalStyle.getFont();
                    colors = globalStyle.getColor();
                }

                if (font != null) {
                    regularText = font.getRegularText();
                }

                if (colors != null) {
                    grey11Transparency90 = colors.getGrey11Transparency90();
                    grey4 = colors.getGrey4();
                }
            }
        // 0x1b is the union of the icon mask (0x19) and the title mask (0x1a), so this block runs
        // when any view-model input or a full rebind is pending.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // The view model's titleResId LiveData serves as the icon source and is
                        // observed in slot 0.
                        viewModelIconResId = viewModel.titleResId;
                    }
                    // This is called even when the view model is null, so the previous LiveData's
                    // observer is released instead of being left registered.
                    updateLiveDataRegistration(0, viewModelIconResId);

                    if (viewModelIconResId != null) {
                        viewModelIconResIdGet = viewModelIconResId.getValue();
                    }

                    // safeUnbox turns a null Integer into 0, so a missing view model or an unset
                    // value passes resource id 0 to the image helper.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIconResId = ViewDataBinding.safeUnbox(viewModelIconResIdGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        title = viewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            GDExtensionUtilsKt.applyThemeBackground(this.separator, grey4);
            GDExtensionUtilsKt.applyThemeTextColor(this.labelText, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.labelText, regularText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            GDExtensionUtilsKt.setImageResourceFromRes(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelIconResId);
        }
        // This runs only for title, view-model or full-rebind changes; for example, flags of 0x2
        // from a title update give 0x2 & 0x1a = 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, title);
        }
    }
    // Dirty flags: 0x1L viewModel.iconResId, 0x2L viewModel.title, 0x4L theme, 0x8L viewModel, 0x10L full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
