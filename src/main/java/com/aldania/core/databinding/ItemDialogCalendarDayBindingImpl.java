/*
 * Binds a calendar day item to a theme font and to the view model's selected date. The theme (id
 * 65) sets bit 0x2, the view model (id 71) sets 0x4, invalidateAll sets 0x8, and a change in the
 * observed selectedDate LiveData sets 0x1 through onFieldChange. executeBindings clears the bits
 * under the lock and applies the smallText font when 0x2 or 0x8 is set. When 0x1, 0x4 or 0x8 is
 * set, it re-registers the LiveData observer and copies the LiveData value into dayText.
 */
package com.aldania.core.databinding;

import android.view.View;

import com.aldania.amazon.flex.R;

public class ItemDialogCalendarDayBindingImpl extends ItemDialogCalendarDayBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3, the container, is found by id; slots 0 to 2 come from layout tags.
        sViewsWithIds.put(R.id.convert_layout, 3);
    }
    public final android.widget.LinearLayout mboundView0;

    public ItemDialogCalendarDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemDialogCalendarDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local id 0, the selectedDate LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.checkBox.setTag(null);
        this.dayText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 satisfies both masks, 0xa and 0xd, so the next pass restyles the views
                // and rereads the date.
                mDirtyFlags = 0x8L;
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
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.vaults.viewmodel.VaultCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aldania.core.features.vaults.viewmodel.VaultCalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedDate((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDate(androidx.lifecycle.MutableLiveData ViewModelSelectedDate, int fieldId) {
        // Field id 0 signals a change to the LiveData value; the bit set here makes the next pass
        // reread it, and returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.GlobalFont theSmallText = null;
        com.aldania.themelib.model.base.Fonts theFont = null;
        com.aldania.themelib.model.ThemeGlobal theGlobalStyle = null;
        androidx.lifecycle.LiveData viewModelSelectedDate = null;
        java.lang.String ViewModelSelectedDateGetValue = null;
        com.aldania.core.features.vaults.viewmodel.VaultCalendarViewModel viewModel = mViewModel;

        // Mask 0xa is the theme bit 0x2 plus invalidation 0x8. Example: setting only the theme
        // gives 0x2, so 0x2 & 0xa runs this block, while 0x2 & 0xd is zero and the date text is
        // left alone.
        if ((dirtyFlags & 0xaL) != 0) {

                if (theme != null) {
                    // read theme.globalStyle
                    theGlobalStyle = theme.getGlobalStyle();
                }

                if (theGlobalStyle != null) {
                    // read globalStyle.font
                    theFont = theGlobalStyle.getFont();
                }

                if (theFont != null) {
                    // read globalStyle.font.smallText
                    theSmallText = theFont.getSmallText();
                }
        }

        // Mask 0xd is selectedDate 0x1, view model 0x4 and invalidation 0x8; a LiveData update
        // gives 0x1, which reruns only this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedDate
                    viewModelSelectedDate = viewModel.getSelectedDate();
                }
                // Registers the current LiveData under local id 0 so that its later updates reach
                // onFieldChange; passing null drops any observer left from a previous view model.
                updateLiveDataRegistration(0, viewModelSelectedDate);

                if (viewModelSelectedDate != null) {
                    // read viewModel.selectedDate.getValue()
                    ViewModelSelectedDateGetValue = (java.lang.String) viewModelSelectedDate.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.checkBox, theSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.dayText, theSmallText);
        }
        // dayText gets the date string, while the checkbox, which shares the font applied above,
        // gets no text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, ViewModelSelectedDateGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedDate
        flag 1 (0x2L): theme
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
