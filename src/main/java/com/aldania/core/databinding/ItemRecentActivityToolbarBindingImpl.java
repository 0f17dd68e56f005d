/*
 * Binds a toolbar row to a Theme and a P2PTransactionViewModel. The row holds two clickable
 * images, a search edit field, a sliding tab layout and a status text. Setters and the LiveData
 * observer only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots and
 * clears those bits and touches only the view groups whose mask matches. Theme values style
 * margins, colors and fonts, while the view model supplies the search text in both directions, the
 * editor action listener and a text watcher. Clicks on the two images go through numbered
 * callbacks into _internalCallbackOnClick, which forwards them to the view model.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.money.ConsumableValue;
import app.ui.transition.SimpleTextWatcher;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ItemRecentActivityToolbarBindingImpl extends ItemRecentActivityToolbarBinding implements com.aldania.core.generated.callback.OnClickListener.Listener {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Carries source id 2; attached to iconImage, it makes a click run the view model's
     * applySearch.
     */
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Carries source id 1; attached to imageView, it makes a click post a click event.
     */
    public final android.view.View.OnClickListener mCallback7;
    /**
     * Inverse listener for amountEdit's text: copies the current text into viewModel.searchText,
     * so typing flows back into the view model.
     */
    public androidx.databinding.InverseBindingListener textAttrChanged;
    // Watcher currently attached to amountEdit from the view model, removed before another is added.
    private SimpleTextWatcher mBoundSearchTextWatcher;
    // Takes note of which property changed to avoid executing unnecessary code.
    public long mDirtyFlags = -1L;

    public ItemRecentActivityToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six view slots from the layout's binding tags; slot 0 is the root
        // ConstraintLayout and slots 1 to 5 go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemRecentActivityToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only viewModel.searchText, registered as local
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (com.aldania.baseuilib.extension.SlidingTabLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.textAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.searchText
                //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEdit);
                // localize variables for thread safety
                // viewModel
                com.aldania.core.features.transactions.expanded.P2PTransactionViewModel viewModel = mViewModel;
                // viewModel.searchText
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // If the view model or its searchText is null the typed text is dropped, since
                // there is nowhere to write it.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSearchText = viewModel.getSearchText();

                    boolean viewModelSearchTextJavaLangObjectNull = false;
                    viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                    if (viewModelSearchTextJavaLangObjectNull) {

                        viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.imageView.setTag(null);
        this.iconImage.setTag(null);
        this.amountEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.statusText.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.aldania.core.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.aldania.core.generated.callback.OnClickListener(this, 1);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit 0x8, replacing the initial -1, which
                // already made hasPendingBindings true before the first pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 65 and 71 are the variable ids for theme and viewModel; any other id returns false so
        // the caller knows this layout has no such variable.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.transactions.expanded.P2PTransactionViewModel) variable);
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
            // Bit 0x2 marks the theme as changed; the 0xa mask in executeBindings covers it
            // together with the full-rebind bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aldania.core.features.transactions.expanded.P2PTransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; masks 0xd and 0xc both include it, so text, editor
            // listener and watcher are rebound while the theme block (0xa) is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is viewModel.searchText, registered by updateLiveDataRegistration
                // in executeBindings.
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // fieldId 0 means the LiveData value changed; bit 0x1 then reruns only the 0xd text block,
        // and returning true asks for a rebind.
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
            // Snapshot and clear under the lock so a setter running during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.core.features.transactions.expanded.P2PTransactionViewModel viewModel = mViewModel;
        java.lang.String colorWhite = null;
        com.aldania.themelib.model.base.Fonts font = null;
        androidx.lifecycle.LiveData viewModelSearchText = null;
        com.aldania.themelib.model.ThemeGlobal globalStyle = null;
        java.lang.Double smallerMargin = null;
        java.lang.Double extraSmallMargin = null;
        java.lang.Double largeMargin = null;
        com.aldania.themelib.model.base.Colors color = null;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        com.aldania.themelib.model.base.GlobalFont subTitle = null;
        com.aldania.themelib.model.base.GlobalFont regularText = null;
        SimpleTextWatcher viewModelSearchTextWatcher = null;
        java.lang.String viewModelSearchTextValue = null;
        java.lang.Double doubleExtraLargeMargin = null;
        com.aldania.themelib.model.base.Dimens dimen = null;

        // Mask 0xa is theme bit 0x2 plus full-rebind bit 0x8. Each link below theme.globalStyle is
        // null-checked, so a null anywhere leaves every value under it null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (theme != null) {
                    // read theme.globalStyle
                    globalStyle = theme.getGlobalStyle();
                }

                if (globalStyle != null) {
                    // read theme.globalStyle.color
                    color = globalStyle.getColor();
                    // read theme.globalStyle.dimen
                    dimen = globalStyle.getDimen();
                    // read theme.globalStyle.font
                    font = globalStyle.getFont();
                }

                if (color != null) {
                    // read theme.globalStyle.color.white
                    colorWhite = color.getWhite();
                }
                if (dimen != null) {
                    // read theme.globalStyle.dimen.extraSmallMargin
                    extraSmallMargin = dimen.getExtraSmallMargin();
                    // read theme.globalStyle.dimen.doubleExtraLargeMargin
                    doubleExtraLargeMargin = dimen.getDoubleExtraLargeMargin();
                    // read theme.globalStyle.dimen.smallerMargin
                    smallerMargin = dimen.getSmallerMargin();
                    // read theme.globalStyle.dimen.largeMargin
                    largeMargin = dimen.getLargeMargin();
                }
                if (font != null) {
                    // read theme.globalStyle.font.subTitle
                    subTitle = font.getSubTitle();
                    // read theme.globalStyle.font.regularText
                    regularText = font.getRegularText();
                }
        }
        // Mask 0xd is search-text bit 0x1, view-model bit 0x4 and full-rebind bit 0x8. For example
        // a searchText change alone (0x1) reads the current text but skips the inner 0xc read of
        // watcher and editor listener.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchTextWatcher
                        viewModelSearchTextWatcher = viewModel.getTextWatcher();
                        // read viewModel.editorActionListener
                        viewModelEditorActionListener = viewModel.getEditorActionListener();
                    }
                }

            // searchText is fetched whenever this block runs so the registration below follows the
            // LiveData of the current view model.
            if (viewModel != null) {
                // read viewModel.searchText
                viewModelSearchText = viewModel.getSearchText();
            }

            // Observes the LiveData as local field 0, which onFieldChange maps back to
            // onChangeViewModelSearchText; with a null view model null is passed.
            updateLiveDataRegistration(0, viewModelSearchText);

            if (viewModelSearchText != null) {
                // read the current value of viewModel.searchText
                viewModelSearchTextValue = (java.lang.String) viewModelSearchText.getValue();
            }
        }
        // Click listeners and the inverse text listener are installed only under the full-rebind
        // bit, that is, on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback7);
            this.iconImage.setOnClickListener(mCallback8);
            // The three watcher callbacks are null and only textAttrChanged is given, so each text
            // change runs the inverse write to searchText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, null, textAttrChanged);
        }
        // Theme margins go into applyThemeLayoutParams with null in the positions not set from the
        // theme; colorWhite drives the hint, tint and text colors.
        if ((dirtyFlags & 0xaL) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.imageView, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) smallerMargin, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.iconImage, (java.lang.Double) extraSmallMargin, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.amountEdit, (java.lang.String) colorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackgroundTint(this.amountEdit, (java.lang.String) colorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.amountEdit, (java.lang.String) colorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.amountEdit, (com.aldania.themelib.model.base.GlobalFont) regularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.amountEdit, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) doubleExtraLargeMargin, (java.lang.Double) doubleExtraLargeMargin, (java.lang.Double) null, (java.lang.Double) null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.tabLayout, (java.lang.Double) largeMargin, (java.lang.Double) null, (java.lang.Double) largeMargin, (java.lang.Double) largeMargin, (java.lang.Double) null, (java.lang.Double) null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.statusText, (java.lang.String) colorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.statusText, (com.aldania.themelib.model.base.GlobalFont) subTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on a searchText, view model or full rebind, pushing the current value into
            // amountEdit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdit, viewModelSearchTextValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.amountEdit.setOnEditorActionListener(viewModelEditorActionListener);
            // The previous watcher is removed before the new one is added so a replaced view
            // model's watcher stops receiving edits; a null view model leaves none attached.
            if (mBoundSearchTextWatcher != null) {
                this.amountEdit.removeTextChangedListener(mBoundSearchTextWatcher);
            }
            if (viewModelSearchTextWatcher != null) {
                this.amountEdit.addTextChangedListener(viewModelSearchTextWatcher);
            }
            // Remembered so the next pass removes exactly this instance.
            mBoundSearchTextWatcher = viewModelSearchTextWatcher;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.aldania.core.features.transactions.expanded.P2PTransactionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Wraps TRUE in a ConsumableValue; LiveData postValue may be called off the
                    // main thread and delivers the value later on it.
                    viewModel.getClickEvent().postValue(new ConsumableValue<>(java.lang.Boolean.TRUE));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.aldania.core.features.transactions.expanded.P2PTransactionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // With a null view model either click does nothing.
                    viewModel.applySearch();
                }
                break;
            }
        }
    }
}
