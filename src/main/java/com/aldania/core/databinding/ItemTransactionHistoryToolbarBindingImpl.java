/*
 * Binds a toolbar layout to a theme and a transaction view model. The root background and the
 * title color and font come from the theme's global style. The right icon follows a LiveData that
 * holds a resource id, and a click on the left icon posts an event into the view model. Setters
 * and the LiveData observer only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Bit 0x1 is
 * the icon LiveData, 0x4 the theme, 0x8 the view model and 0x10 a full refresh.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.transactions.expanded.TransactionHistoryFragment;
import com.aldania.core.generated.callback.OnClickListener;

public class ItemTransactionHistoryToolbarBindingImpl extends ItemTransactionHistoryToolbarBinding implements OnClickListener.Listener {

    /**
     * Views that have an id but no binding expression, mapped to their slots in the array that
     * mapBindings fills, so the base class receives the right-first icon at index 4 and the tab
     * strip at index 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_right_first, 4);
        sViewsWithIds.put(R.id.pager_title_strip, 5);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the left icon only on a full refresh, since
     * this field is final and never changes.
     */
    public final android.view.View.OnClickListener mCallback1;
    public ItemTransactionHistoryToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns six slots: the tagged views 0 to 3 plus
        // the two ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemTransactionHistoryToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, which executeBindings uses for the right-icon
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.aldania.baseuilib.extension.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so the library can find it from that view again.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings applies every binding, including
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 rather than ORing it in. Every mask tested in
                // executeBindings (0x14, 0x19, 0x10) contains that bit, so all views are rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen here.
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
        // Unknown ids return false so the caller knows the variable was not taken. A value of the
        // wrong type fails with a ClassCastException at the cast.
        if (68 == variableId) {
            // the host is accepted but not bound to any view
            TransactionHistoryFragment host = (TransactionHistoryFragment) variable;
        }
        else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.transactions.expanded.TransactionViewModel) variable);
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
            // Bit 0x4 makes the next executeBindings reread the theme's global style.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aldania.core.features.transactions.expanded.TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass read rightIconRes from the new view model and move the
            // LiveData observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Only slot 0, the
        // right-icon LiveData, is registered here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightIconRes((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRightIconRes(MutableLiveData<java.lang.Integer> ViewModelRightIconRes, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1. Returning true tells the base class
        // to schedule a rebind.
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
        // Copies and clears the flags in one locked step. A change that arrives while binding is
        // in progress sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRightIconRes = null;
        int viewModelRightIconResGetValue = 0;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;
        java.lang.String themeGlobalStyleColorSecondary = null;
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        java.lang.String themeGlobalStyleColorWhite = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontSubTitleLightText = null;
        com.aldania.core.features.transactions.expanded.TransactionViewModel viewModel = mViewModel;

        // Theme branch, mask 0x14, runs when the theme changed or on a full refresh. Each getter
        // is guarded, so a null theme or any null link leaves the color and font values null, and
        // those nulls are still passed to the apply helpers.
        if ((dirtyFlags & 0x14L) != 0) {



                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalStyle = theme.getGlobalStyle();
                }


                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.font
                    themeGlobalStyleFont = themeGlobalStyle.getFont();
                    // read theme.globalStyle.color
                    themeGlobalStyleColor = themeGlobalStyle.getColor();
                }


                if (themeGlobalStyleFont != null) {
                    // read theme.globalStyle.font.subTitleLightText
                    themeGlobalStyleFontSubTitleLightText = themeGlobalStyleFont.getSubTitleLightText();
                }
                if (themeGlobalStyleColor != null) {
                    // read theme.globalStyle.color.white
                    themeGlobalStyleColorWhite = themeGlobalStyleColor.getWhite();
                    // read theme.globalStyle.color.secondary
                    themeGlobalStyleColorSecondary = themeGlobalStyleColor.getSecondary();
                }
        }
        // Icon branch, mask 0x19, runs for the LiveData, the view model or a full refresh.
        // Example: if only the theme was set, dirtyFlags = 0x4, so 0x4 & 0x19 = 0 and the icon is
        // left alone.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightIconRes
                    viewModelRightIconRes = viewModel.getRightIconRes();
                }
            // Moves the slot-0 observer to the current LiveData, or drops it when the view model
            // or its LiveData is null. safeUnbox then turns a missing value into 0.
            updateLiveDataRegistration(0, viewModelRightIconRes);


                // read safeUnbox(viewModel.rightIconRes.getValue())
                viewModelRightIconResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightIconRes != null ? viewModelRightIconRes.getValue() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.leftIcon.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 0x19L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.setImageResourceFromRes(this.rightIcon, viewModelRightIconResGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The secondary color paints the root, while the white color and the subTitleLightText
            // font style the title.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeGlobalStyleColorSecondary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeGlobalStyleColorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGlobalStyleFontSubTitleLightText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // verify data ready and class variable
            boolean viewModelNotNull = false;
            // Reads mViewModel once into a local, so the null check and the call use the same
            // object. callbackId is not checked because only callback 1 is created.
            com.aldania.core.features.transactions.expanded.TransactionViewModel viewModel = mViewModel;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            // postValue delivers the event on the main thread later rather than inline, so
            // observers see it after this handler returns. A click with no view model does
            // nothing.
            viewModel.getLeftIconClickEvent().postValue(new app.money.ConsumableValue<>(Boolean.TRUE));
        }
    }
}
