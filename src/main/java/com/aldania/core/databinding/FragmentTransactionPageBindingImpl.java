/*
 * Concrete binding for the transaction page that themes the root, count text and progress spinner.
 * It also drives the visibility of the list and the count text from two LiveData values on the
 * view model. The theme and view model arrive through setVariable, which sets a dirty bit and
 * requests a rebind. The LiveData values are watched through updateLiveDataRegistration and report
 * back via onFieldChange. The bits are 0x1 list visibility, 0x2 count-text visibility, 0x4 theme,
 * 0x8 view model and 0x10 full invalidation. executeBindings applies only the blocks whose masks
 * overlap the pending bits.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.aldania.core.features.transactions.expanded.TransactionViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentTransactionPageBindingImpl extends FragmentTransactionPageBinding  {

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTransactionPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are no includes and no id-only views, so the four slots come straight from the
        // tagged views in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentTransactionPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 for the list-visibility LiveData and id 1 for the
        // count-text-visibility LiveData.
        super(bindingComponent, root, 2
            , (com.aldania.baseuilib.extension.recyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.aldania.baseuilib.extension.GDProgressSpinner) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.progressSpinner.setTag(null);
        setRootTag(root);
        // Leaves only 0x10 set, so the first pass reads the theme and the view model and registers
        // both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is part of every mask in executeBindings, so a full invalidation
                // reruns all of them.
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
        // There are no separate setters: id 65 stores the theme with bit 0x4 and id 71 stores the
        // view model with bit 0x8, each followed by a notify and a scheduled rebind. Any other id
        // returns false.
        if (65 == variableId) {
            this.mTheme = (Theme) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
        else if (71 == variableId) {
            this.mViewModel = (TransactionViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(71);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes LiveData callbacks by the slot passed to updateLiveDataRegistration; other slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListVisibility((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCountTextVisibility((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListVisibility(MutableLiveData ViewModelListVisibility, int fieldId) {
        switch (fieldId) {
            // the observed value changed
            case 0: {
                // Field id 0 means the LiveData's value changed. Bit 0x1 makes the next pass
                // reread it and reset the list's visibility, and no other block runs.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCountTextVisibility(MutableLiveData ViewModelCountTextVisibility, int fieldId) {
        switch (fieldId) {
            // the observed value changed
            case 0: {
                // Bit 0x2 reruns only the count-text visibility block, mask 0x1a.
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a LiveData change arriving mid-pass
        // sets its bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        TransactionViewModel viewModel = mViewModel;

        GlobalFont themeGlobalFontMediumText = null;
        ThemeGlobal themeGlobalNullType = null;
        Fonts themeGlobalFontNullType = null;
        java.lang.String themeGlobalColorViewBackgroundPullString0 = null;
        java.lang.String themeGlobalColorAdaptive5PullString0 = null;
        Colors themeGlobalColor = null;
        int viewModelListVisibilityPullInt0 = 0;
        int viewModelCountTextVisibilityPullInt1 = 0;
        int viewModelCountTextResId = 0;
        java.lang.String themeGlobalColorWhitePullString0 = null;

        // Theme values are read only for bits 0x4 or 0x10. A null at any step of theme.globalStyle
        // leaves the later values null, and those nulls are still handed to the apply helpers.
        if ((dirtyFlags & 0x14L) != 0) {



                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalNullType = theme.getGlobalStyle();
                }


                if (themeGlobalNullType != null) {
                    // read theme.globalStyle.font
                    themeGlobalFontNullType = themeGlobalNullType.getFont();
                    // read theme.globalStyle.color
                    themeGlobalColor = themeGlobalNullType.getColor();
                }


                if (themeGlobalFontNullType != null) {
                    // read theme.globalStyle.font.mediumText
                    themeGlobalFontMediumText = themeGlobalFontNullType.getMediumText();
                }
                if (themeGlobalColor != null) {
                    // read theme.globalStyle.color.white
                    themeGlobalColorWhitePullString0 = themeGlobalColor.getWhite();
                    // read theme.globalStyle.color.adaptive5
                    themeGlobalColorAdaptive5PullString0 = themeGlobalColor.getAdaptive5();
                    // read theme.globalStyle.color.viewBackground
                    themeGlobalColorViewBackgroundPullString0 = themeGlobalColor.getViewBackground();
                }
            }
        // 0x1b covers every view-model-driven input: either LiveData changed, the view model was
        // replaced, or everything was invalidated.
        if ((dirtyFlags & 0x1bL) != 0) {



                // For example, when only the list-visibility LiveData fires, the flags are 0x1.
                // 0x1 & 0x19 is nonzero, while 0x1 & 0x18 and 0x1 & 0x1a are 0, so only this block
                // runs.
                if ((dirtyFlags & 0x19L) != 0) {

                        LiveData viewModelListVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.listVisibility
                            viewModelListVisibility = viewModel.getListVisibility();
                        }
                        // Re-registers slot 0 on every pass, so replacing the view model moves
                        // observation to the new LiveData, and passing null stops it. Observing
                        // LiveData needs a LifecycleOwner set on the binding.
                        updateLiveDataRegistration(0, viewModelListVisibility);
                        // read viewModel.listVisibility.value
                        java.lang.Integer viewModelListVisibilityValue = null;
                        // A null view model, a null LiveData or a null value ends as 0 after
                        // safeUnbox, which is View.VISIBLE.
                        if (viewModelListVisibility != null) {
                            viewModelListVisibilityValue = (java.lang.Integer) viewModelListVisibility.getValue();
                        }
                        // read safeUnbox(viewModel.listVisibility.value)
                        viewModelListVisibilityPullInt0 = ViewDataBinding.safeUnbox(viewModelListVisibilityValue);
                    }
                // Only a new view model or a full invalidation rereads this value, because
                // getTransactionCount is a plain call with no observation behind it.
                if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.countTextResId()
                            viewModelCountTextResId = viewModel.getTransactionCount();
                        }
                    }
                if ((dirtyFlags & 0x1aL) != 0) {

                        LiveData viewModelCountTextVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.countTextVisibility
                            viewModelCountTextVisibility = viewModel.getEmptyViewVisibility();
                        }
                        // Slot 1 tracks getEmptyViewVisibility, whose changes set bit 0x2 through
                        // onFieldChange.
                        updateLiveDataRegistration(1, viewModelCountTextVisibility);
                        // read viewModel.countTextVisibility.value
                        java.lang.Integer viewModelCountTextVisibilityValue = null;
                        if (viewModelCountTextVisibility != null) {
                            viewModelCountTextVisibilityValue = (java.lang.Integer) viewModelCountTextVisibility.getValue();
                        }
                        // read safeUnbox(viewModel.countTextVisibility.value)
                        viewModelCountTextVisibilityPullInt1 = ViewDataBinding.safeUnbox(viewModelCountTextVisibilityValue);
                    }
                }
        // Each apply block reuses the mask of the block that computed its value, so a view is
        // touched only when its input may have changed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.recyclerView.setVisibility(viewModelListVisibilityPullInt0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, themeGlobalColorViewBackgroundPullString0);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.countText, themeGlobalFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.countText, themeGlobalColorAdaptive5PullString0);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.progressSpinner, themeGlobalColorWhitePullString0);
        }
        // Runs for a new view model or a full invalidation; with a null view model the value
        // passed stays 0.
        if ((dirtyFlags & 0x18L) != 0) {

            this.countText.setText(viewModelCountTextResId);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.countText.setVisibility(viewModelCountTextVisibilityPullInt1);
        }
    }
}
