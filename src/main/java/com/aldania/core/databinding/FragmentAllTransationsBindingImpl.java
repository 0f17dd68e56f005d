/*
 * Binds the all-transactions layout to a theme, a fragment and a view model. Each change is
 * recorded as a bit in dirtyFlags, and executeBindings later applies only the matching view
 * updates. Setters and LiveData callbacks set bits and request a rebind; executeBindings copies
 * and clears the bits under the lock, reads values through null-checked chains, and pushes colors,
 * fonts, margins, visibility, text and listeners to the views. Three view model LiveData values
 * occupy local field slots 0 to 2 and report changes through onFieldChange. Search text flows in
 * both directions, and tab clicks reach the fragment through _internalCallbackOnClick.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.aldania.baseuilib.extension.TextInputField;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.transactions.expanded.TransactionViewModel;
import com.aldania.core.features.transactions.transationtab.AllTransactionsFragment;
import com.aldania.core.theme.utils.QueryAttrChangedWatcher;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import app.ui.transition.SimpleTextWatcher;

/**
 * Implementing the click callback interface lets the two OnClickListener instances built in the
 * constructor route each tab click back to _internalCallbackOnClick with their source id.
 */
public class FragmentAllTransationsBindingImpl extends FragmentAllTransationsBinding implements com.aldania.core.generated.callback.OnClickListener.Listener {

    /**
     * Held here because the base class has no field for it; executeBindings only gives it the
     * theme's white background.
     */
    @NonNull
    public final ConstraintLayout toolbarLayout;


    /**
     * Built once in the constructor with source id 1 and attached to firstTabButton during a full
     * refresh.
     */
    @Nullable
    public final View.OnClickListener firstTabClickListener;

    /**
     * Built the same way with source id 2 and attached to secondTabButton.
     */
    @Nullable
    public final View.OnClickListener secondTabClickListener;

    // writes the search field text back into the view model's search keyword
    public InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A null Editable yields a null keyword rather than an empty string.
            String secondaryLabelValue = searchView.getSearchInputField().getText() == null ? null : searchView.getSearchInputField().getText().toString();
            TransactionViewModel viewModelObject = viewModel;
            // Without a view model, or with a null searchKeyword, the typed text is not stored
            // anywhere.
            if ( viewModelObject != null) {
                MutableLiveData<String> searchKeyword = viewModelObject.getSearchKeyword();
                if (searchKeyword != null) {
                    searchKeyword.setValue(secondaryLabelValue);
                }
            }
        }
    };
    /**
     * Bits: 0x1 searchKeyword, 0x2 listContainerVisibility and 0x4 errorVisibility value changes,
     * 0x8 fragment, 0x10 theme, 0x20 viewModel, 0x40 full refresh. Starts at -1 (all bits set)
     * until the constructor's invalidateAll replaces it with 0x40. Apart from this initial value,
     * every access in this class happens under the lock on this.
     */
    public long dirtyFlags = -1;
    // the fragment search watcher currently attached to the search field
    private SimpleTextWatcher boundSearchWatcher;

    public FragmentAllTransationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 10-slot array, and the private constructor
        // reads each view from a fixed slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private FragmentAllTransationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the LiveData slots used by updateLiveDataRegistration: 0 for the search
        // keyword, 1 for list visibility, 2 for error visibility.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[0]
                , (com.aldania.baseuilib.extension.GDSearchView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        // Each bound view's layout tag is cleared once the view is held in a field.
        this.contentLayout.setTag(null);
        this.toolbarLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.toolbarLayout.setTag(null);
        this.secondTabButton = (android.widget.TextView) bindings[5];
        this.secondTabButton.setTag(null);
        this.dividerView = (android.view.View) bindings[6];
        this.dividerView.setTag(null);
        this.emptyImage = (android.widget.ImageView) bindings[8];
        this.emptyImage.setTag(null);
        this.searchView.setTag(null);
        this.firstTabButton.setTag(null);
        this.countText.setTag(null);
        this.headerLayout.setTag(null);
        this.transactionsList.setTag(null);
        // Stores this binding on the root view so the library can find the existing binding from
        // that view.
        setRootTag(root);
        // listeners
        firstTabClickListener = new com.aldania.core.generated.callback.OnClickListener(this, 1);
        secondTabClickListener = new com.aldania.core.generated.callback.OnClickListener(this, 2);
        // Runs after both click listeners exist, because the first pass sets only 0x40, and that
        // bit is what attaches them and reads every source.
        invalidateAll();
    }

    /**
     * Taken from slot 5; dividerView and emptyImage come from slots 6 and 8.
     */
    public final android.widget.TextView secondTabButton;
    @Nullable
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.ImageView emptyImage;

    // source 1 is the first tab button, source 2 the second one
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        if (sourceId == 1) {
            // Reading the field once into a local keeps the null check and the call on the same
            // object; a click while no fragment is set is ignored.
            AllTransactionsFragment fragment = this.fragment;
            if (fragment != null) {
                fragment.showFilterDialog(1);
            }
        } else if (sourceId == 2) {
            AllTransactionsFragment fragment = this.fragment;
            if (fragment != null) {
                fragment.showFilterDialog(2);
            }
        }
    }

    @Override
    public void setFragment(@Nullable com.aldania.core.features.transactions.transationtab.AllTransactionsFragment Fragment) {
        // Bit 0x8 makes the next pass re-read the fragment's search listener; 26 is the id that
        // setVariable routes to this setter.
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        // Bit 0x10 makes the next pass walk the theme chain again and reapply every color, font
        // and margin.
        this.theme = Theme;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The copy is taken and cleared under the lock, so a bit that a setter or LiveData
        // callback sets while this pass runs survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AllTransactionsFragment fragment = this.fragment;
        Theme theme = this.theme;
        TransactionViewModel viewModel = this.viewModel;
        // Each value below is computed only under the same mask as the block that later applies
        // it, so no block applies a default it did not read.
        SimpleTextWatcher fragmentSearchWatcher = null;
        ThemeGlobal themeGlobalStyleValue = null;
        Colors themeColorValue = null;
        Dimens themeDimenValue = null;
        Fonts themeFontValue = null;
        String themeColorWhiteValue = null;
        String themeColorPrimaryValue = null;
        String themeColorSecondaryValue = null;
        String themeColorGrey1Value = null;
        Double themeDimenMedMarginValue = null;
        GlobalFont themeFontMedTextValue = null;
        GlobalFont themeFontSmTitleValue = null;
        TextView.OnEditorActionListener viewModelEditorActionListener = null;
        int viewModelErrorMessageResValue = 0;
        LiveData viewModelSearchKeyword = null;
        String viewModelSearchKeywordValue = null;
        LiveData viewModelListContainerVisibility = null;
        Integer viewModelListContainerVisibilityValue = null;
        int viewModelListContainerVisibilityValueUnboxed = 0;
        LiveData viewModelErrorVisibility = null;
        Integer viewModelErrorVisibilityValue = null;
        int viewModelErrorVisibilityValueUnboxed = 0;

        // 0x48: fragment changed or full refresh.
        if ((dirtyFlags & 0x48L) != 0) {
            if (fragment != null) {
                // read fragment.searchWatcher
                fragmentSearchWatcher = fragment.getSearchListener();
            }
        }
        // 0x50: theme changed or full refresh. A null theme or any null link leaves every later
        // value null, and those nulls still reach the apply helpers below.
        if ((dirtyFlags & 0x50L) != 0) {
            if (theme != null) {
                // read theme.globalStyle
                themeGlobalStyleValue = theme.getGlobalStyle();
            }

            if (themeGlobalStyleValue != null) {
                // read theme.globalStyle.color
                themeColorValue = themeGlobalStyleValue.getColor();
                // read theme.globalStyle.dimen
                themeDimenValue = themeGlobalStyleValue.getDimen();
                // read theme.globalStyle.font
                themeFontValue = themeGlobalStyleValue.getFont();
            }

            if (themeColorValue != null) {
                // read theme.globalStyle.color.white
                themeColorWhiteValue = themeColorValue.getWhite();
                // read theme.globalStyle.color.primary
                themeColorPrimaryValue = themeColorValue.getPrimary();
                // read theme.globalStyle.color.secondary
                themeColorSecondaryValue = themeColorValue.getSecondary();
                // read theme.globalStyle.color.grey1
                themeColorGrey1Value = themeColorValue.getGrey1();
            }

            if (themeDimenValue != null) {
                // read theme.globalStyle.dimen.mediumMargin
                themeDimenMedMarginValue = themeDimenValue.getMediumMargin();
            }

            if (themeFontValue != null) {
                // read theme.globalStyle.font.mediumText
                themeFontMedTextValue = themeFontValue.getMediumText();
                // read theme.globalStyle.font.smallTitleEmphasis
                themeFontSmTitleValue = themeFontValue.getSmallTitleEmphasis();
            }
        }
        // 0x67 gathers the view model bit, the full-refresh bit and the three LiveData bits, and
        // the inner masks narrow it. For example, a new errorVisibility value sets 0x4, which
        // passes 0x64 but not 0x60, 0x61 or 0x62, so only the empty image and the count text are
        // refreshed.
        if ((dirtyFlags & 0x67L) != 0) {
            // errorMessageRes and editorActionListener come from plain getters that are not
            // observed, so only a new view model or a full refresh re-reads them.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessageRes
                    viewModelErrorMessageResValue = viewModel.getErrorMessageRes();
                    // read viewModel.editorActionListener
                    viewModelEditorActionListener = viewModel.getEditorActionListener();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchKeyword
                    viewModelSearchKeyword = viewModel.getSearchKeyword();
                }
                // Observes the current LiveData in slot 0 and replaces any observer held for an
                // earlier one; a later value then arrives as onFieldChange(0) and sets 0x1. A null
                // argument drops the observation.
                updateLiveDataRegistration(0, viewModelSearchKeyword);

                if (viewModelSearchKeyword != null) {
                    // read viewModel.searchKeyword.getValue()
                    viewModelSearchKeywordValue = (String) viewModelSearchKeyword.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listContainerVisibility
                    viewModelListContainerVisibility = viewModel.getListContainerVisibility();
                }
                // The same registration in slot 1; changes set 0x2.
                updateLiveDataRegistration(1, viewModelListContainerVisibility);

                // safeUnbox turns a missing value into 0, which is View.VISIBLE, so an unset
                // LiveData leaves the list shown.
                if (viewModelListContainerVisibility != null) {
                    // read viewModel.listContainerVisibility.getValue()
                    viewModelListContainerVisibilityValue = (Integer) viewModelListContainerVisibility.getValue();
                }

                // read safe unbox viewModel.listContainerVisibility.getValue()
                viewModelListContainerVisibilityValueUnboxed = ViewDataBinding.safeUnbox(viewModelListContainerVisibilityValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                }
                // Slot 2; changes set 0x4.
                updateLiveDataRegistration(2, viewModelErrorVisibility);

                if (viewModelErrorVisibility != null) {
                    // read viewModel.errorVisibility.getValue()
                    viewModelErrorVisibilityValue = (Integer) viewModelErrorVisibility.getValue();
                }

                // read safe unbox viewModel.errorVisibility.getValue()
                viewModelErrorVisibilityValueUnboxed = ViewDataBinding.safeUnbox(viewModelErrorVisibilityValue);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            GDExtensionUtilsKt.applyThemeBackground(this.contentLayout, themeColorWhiteValue);
            GDExtensionUtilsKt.applyThemeBackground(this.toolbarLayout, themeColorWhiteValue);
            GDExtensionUtilsKt.applyThemeFont(this.secondTabButton, themeFontMedTextValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.secondTabButton, themeColorPrimaryValue);
            GDExtensionUtilsKt.applyThemeBackground(this.dividerView, themeColorGrey1Value);
            // The medium margin goes into the helper's first, third and fourth positions; the
            // other positions are null.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.searchView, themeDimenMedMarginValue, null, themeDimenMedMarginValue, themeDimenMedMarginValue, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.firstTabButton, themeFontMedTextValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.firstTabButton, themeColorPrimaryValue);
            GDExtensionUtilsKt.applyThemeFont(this.countText, themeFontSmTitleValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.countText, themeColorSecondaryValue);
            GDExtensionUtilsKt.applyThemeBackground(this.headerLayout, themeColorGrey1Value);
        }
        // 0x40 alone: listener wiring and the enabled state, done only on a full refresh from
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.secondTabButton.setOnClickListener(secondTabClickListener);
            InverseBindingListener searchTextWatcher = this.searchTextWatcher;
            if (searchTextWatcher != null) {
                // The wrapper is handed searchTextWatcher and added to the input field, which
                // links typed text to that watcher.
                QueryAttrChangedWatcher queryTextWatcher = new QueryAttrChangedWatcher(searchTextWatcher);
                this.searchView.getSearchInputField().addTextChangedListener(queryTextWatcher);
            }
            GDExtensionUtilsKt.setViewEnabled(this.searchView, Boolean.TRUE);
            this.firstTabButton.setOnClickListener(firstTabClickListener);
        }
        // Both views take the error visibility, so they show and hide together.
        if ((dirtyFlags & 0x64L) != 0) {
            this.emptyImage.setVisibility(viewModelErrorVisibilityValueUnboxed);
            this.countText.setVisibility(viewModelErrorVisibilityValueUnboxed);
        }
        // Inside, a reference check skips re-adding when the fragment's listener is unchanged, for
        // example on a full refresh after setFragment with the same fragment.
        if ((dirtyFlags & 0x48L) != 0) {
            // a TextInputField takes the watcher itself, otherwise it goes on the input field
            if (fragmentSearchWatcher != boundSearchWatcher) {
                if ((Object) this.searchView instanceof TextInputField) {
                    ((TextInputField) (Object) this.searchView).addTextWatcher(fragmentSearchWatcher);
                } else {
                    // Removing the previous watcher first keeps the old fragment watcher from
                    // staying attached next to the new one.
                    if (boundSearchWatcher != null) {
                        this.searchView.getSearchInputField().removeTextChangedListener(boundSearchWatcher);
                    }
                    this.searchView.getSearchInputField().addTextChangedListener(fragmentSearchWatcher);
                }
                // Recorded in both branches, so the next pass compares against the watcher just
                // applied.
                boundSearchWatcher = fragmentSearchWatcher;
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            GDExtensionUtilsKt.setEditorActionListener(this.searchView, viewModelEditorActionListener);
            // setText(int) treats the value as a string resource id, so countText shows the view
            // model's message resource.
            this.countText.setText(viewModelErrorMessageResValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // only set the text when it differs from what the field already shows
            if (viewModelSearchKeywordValue != null && !viewModelSearchKeywordValue.equals(this.searchView.getSearchInputField().getText().toString())) {
                // Reached only for a non-null keyword that differs from the field; setText
                // notifies the input field's watchers, so skipping equal text avoids a needless
                // round of watcher calls.
                this.searchView.getSearchInputField().setText(viewModelSearchKeywordValue);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.transactionsList.setVisibility(viewModelListContainerVisibilityValueUnboxed);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including LiveData changes not yet applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them. Every mask tested in executeBindings
            // contains 0x40, so this one bit makes a single pass re-read and reapply everything.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration; true asks the
        // library for a rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKeyword((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelListContainerVisibility((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelErrorVisibility((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyword(MutableLiveData viewModelSearchKeyword, int fieldId) {
        // Field id 0 marks a change of the whole value; any other id returns false and sets no
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListContainerVisibility(MutableLiveData viewModelListContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(MutableLiveData viewModelErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged. An unknown id returns
        // false and changes nothing, while a value of the wrong type fails the cast.
        if (26 == variableId) {
            setFragment((com.aldania.core.features.transactions.transationtab.AllTransactionsFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.transactions.viewmodel.AllTransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldania.core.features.transactions.viewmodel.AllTransactionsViewModel ViewModel) {
        // Bit 0x20 makes the next pass re-read every view model value and move the three LiveData
        // registrations to the new model's objects; a null model unregisters them.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

}
