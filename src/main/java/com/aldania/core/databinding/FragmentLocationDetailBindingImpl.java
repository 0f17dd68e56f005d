/*
 * Binds the location detail screen. The theme sets fonts, colors, a header background and an icon
 * offset. Three LiveData fields of the view model drive list visibility, progress visibility and
 * the search text. The fragment supplies an editor action listener and handles two clicks. Setters
 * and LiveData callbacks set dirty bits under the object lock and request a rebind.
 * executeBindings takes the bits, updates only the affected views, and re-registers each LiveData
 * it reads. Text typed into the search field goes back to viewModel.searchInput through an inverse
 * listener, and clicks reach _internalCallbackOnClick with source id 1 or 2.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.location.LocationDetailFragment;
import com.aldania.core.features.location.LocationDetailReportingEvent;
import com.aldania.core.features.location.viewmodel.LocationDetailViewModel;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.ThemeHome;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;
import com.aldania.themelib.model.base.Header;
import com.aldania.themelib.model.base.Image;

public class FragmentLocationDetailBindingImpl extends FragmentLocationDetailBinding implements com.aldania.core.generated.callback.OnClickListener.Listener {

    /**
     * Views that have ids but no bound values are given slots 10 to 12, so the constructor can
     * cast the guideline, underline and anchor views out of the same array as the other views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_location_header_center_vertical, 10);
        sViewsWithIds.put(R.id.view_location_search_underline, 11);
        sViewsWithIds.put(R.id.view_location_list_anchor, 12);
    }
    // Inverse of viewModel.searchText.getValue() is viewModel.searchText.setValue(searchField text)
    public InverseBindingListener searchFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and writes it only when both the view model and its
            // searchInput exist. If either is null, the edit is not stored anywhere.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(searchField);
            LocationDetailViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<java.lang.String> viewModelSearchText = viewModel.searchInput;
                boolean viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {
                    // LiveData setValue must be called on the main thread. The change then sets
                    // bit 0x2 and rebinds the field's text, and TextViewBindingAdapter.setText
                    // skips text that has not changed, so typing does not loop.
                    viewModelSearchText.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty bits: 0x1 viewModel.loadingData, 0x2 viewModel.searchText, 0x4 viewModel.progressVisibility,
    // 0x8 theme, 0x10 viewModel, 0x20 fragment, 0x40 everything
    public long mDirtyFlags = -1L;
    /**
     * Both listeners forward to _internalCallbackOnClick. Source id 2 belongs to the right icon
     * and source id 1 to the empty text.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * 13 slots covers indexes 0 to 12: ten views bound in the layout plus the three mapped by id.
     */
    public FragmentLocationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * The local field count of 3 matches the three LiveData slots handled in onFieldChange. The
     * listeners are created before invalidateAll, because the first full bind is what attaches
     * them.
     */
    private FragmentLocationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[7]
                , (com.aldania.baseuilib.extension.EditTextWithClear) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[11]
                );
        this.primaryCheckBox.setTag(null);
        this.secondaryCheckBox.setTag(null);
        this.searchField.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.progressContainer.setTag(null);
        this.locationList.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.aldania.core.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.aldania.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x40 falls in every mask that executeBindings tests. It is also the only bit that attaches
     * the text watcher and click listeners, so that happens only after a full invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Ids map as follows: 65 is the theme, 36 the view model and 35 the fragment. An unknown id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.aldania.core.features.location.viewmodel.LocationDetailViewModel) variable);
        }
        else if (35 == variableId) {
            setFragment((com.aldania.core.features.location.LocationDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is tested only by mask 0x48, so a theme change restyles views without touching the
     * LiveData registrations.
     */
    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of masks 0x51, 0x52 and 0x54. A new view model therefore re-reads all three
     * LiveData fields and moves the observers to its instances, but does not restyle anything.
     */
    @Override
    public void setViewModel(@Nullable com.aldania.core.features.location.viewmodel.LocationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is tested only by mask 0x60, which rebinds the editor action listener. The click
     * callbacks read mFragment at click time, so they need no rebind.
     */
    @Override
    public void setFragment(@Nullable com.aldania.core.features.location.LocationDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls: 0 is contentVisibility, 1 is
     * searchInput and 2 is progressVisibility. Each handler sets its bit only for field id 0 and
     * returns true so the base class requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives during this
        // pass sets bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.core.features.location.viewmodel.LocationDetailViewModel viewModel = mViewModel;
        com.aldania.core.features.location.LocationDetailFragment fragment = mFragment;
        ThemeHome theme0Home = null;
        ThemeGlobal theme0GlobalStyle = null;
        Header theme0HomeHeader = null;
        Colors theme0GlobalStyleColor = null;
        Fonts theme0GlobalStyleFont = null;
        Image theme0HomeHeaderCenterImage = null;
        java.lang.String theme0GlobalStyleColorWhite = null;
        java.lang.String theme0GlobalStyleColorSecondary = null;
        GlobalFont theme0GlobalStyleFontSmallText = null;
        GlobalFont theme0GlobalStyleFontMediumText = null;
        GlobalFont theme0GlobalStyleFontRegularText = null;
        java.lang.Double theme0HomeHeaderCenterImageTop = null;
        int viewModelLoadingDataGetValue = 0;
        java.lang.String viewModelSearchTextGetValue = null;
        int viewModelProgressVisibilityGetValue = 0;
        TextView.OnEditorActionListener fragmentEditorActionListener = null;

        // Theme leaves stay null from the first missing link on. For example, a theme with a
        // global style but no home still yields fonts and colors, while the icon top offset stays
        // null.
        if ((dirtyFlags & 0x48L) != 0) {
            if (theme != null) {
                // read theme.getHome()
                theme0Home = theme.getHome();
                // read theme.getGlobalStyle()
                theme0GlobalStyle = theme.getGlobalStyle();
            }


            // read theme.getHome().getHeader()
            theme0HomeHeader = ((theme0Home) != null) ? theme0Home.getHeader() : null;
            // read theme.getGlobalStyle().getColor()
            theme0GlobalStyleColor = ((theme0GlobalStyle) != null) ? theme0GlobalStyle.getColor() : null;
            // read theme.getGlobalStyle().getFont()
            theme0GlobalStyleFont = ((theme0GlobalStyle) != null) ? theme0GlobalStyle.getFont() : null;


            if ((theme0HomeHeader) != null) {
                // read theme.getHome().getHeader().getCenterImage()
                theme0HomeHeaderCenterImage = theme0HomeHeader.getCenterImage();
            }
            // read theme.getGlobalStyle().getColor().getWhite()
            theme0GlobalStyleColorWhite = ((theme0GlobalStyleColor) != null) ? theme0GlobalStyleColor.getWhite() : null;
            // read theme.getGlobalStyle().getColor().getSecondary()
            theme0GlobalStyleColorSecondary = ((theme0GlobalStyleColor) != null) ? theme0GlobalStyleColor.getSecondary() : null;
            // read theme.getGlobalStyle().getFont().getSmallText()
            theme0GlobalStyleFontSmallText = ((theme0GlobalStyleFont) != null) ? theme0GlobalStyleFont.getSmallText() : null;
            // read theme.getGlobalStyle().getFont().getMediumText()
            theme0GlobalStyleFontMediumText = ((theme0GlobalStyleFont) != null) ? theme0GlobalStyleFont.getMediumText() : null;
            // read theme.getGlobalStyle().getFont().getRegularText()
            theme0GlobalStyleFontRegularText = ((theme0GlobalStyleFont) != null) ? theme0GlobalStyleFont.getRegularText() : null;


            if ((theme0HomeHeaderCenterImage) != null) {
                // read theme.getHome().getHeader().getCenterImage().getTop()
                theme0HomeHeaderCenterImageTop = theme0HomeHeaderCenterImage.getTop();
            }
        }
        // 0x57 is the union of the three LiveData masks. Each of those masks combines its own
        // field bit with the view model bit 0x10 and the full bit 0x40. Example: if only
        // searchInput changed, the flags are 0x02, only 0x52 matches, and just the text is reread
        // while the other two observers stay in place.
        if ((dirtyFlags & 0x57L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                    LiveData<java.lang.Integer> viewModelLoadingData = null;
                    if (viewModel != null) {
                        // read viewModel.loadingData
                        viewModelLoadingData = viewModel.contentVisibility;
                    }
                    // Points observer slot 0 at this LiveData, or clears it when the LiveData is
                    // null, so later value changes arrive in onFieldChange as local field 0.
                    updateLiveDataRegistration(0, viewModelLoadingData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingData.getValue())
                    viewModelLoadingDataGetValue = ViewDataBinding.safeUnbox((viewModelLoadingData != null) ? viewModelLoadingData.getValue() : null);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    LiveData<java.lang.String> viewModelSearchText = null;
                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchInput;
                    }
                    updateLiveDataRegistration(1, viewModelSearchText);


                    // If the LiveData is missing, the text passed on stays null.
                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    LiveData<java.lang.Integer> viewModelProgressVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.progressVisibility;
                    }
                    updateLiveDataRegistration(2, viewModelProgressVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibility.getValue())
                    viewModelProgressVisibilityGetValue = ViewDataBinding.safeUnbox((viewModelProgressVisibility != null) ? viewModelProgressVisibility.getValue() : null);
            }
        }
        // When the fragment is null, the listener stays null and that null is still passed to
        // setEditorActionListener.
        if ((dirtyFlags & 0x60L) != 0) {
                if (fragment != null) {
                    // read fragment.editorActionListener
                    fragmentEditorActionListener = fragment.editorActionListener;
                }
        }
        // Null theme values are passed on unchanged. The small font and white color go to both
        // check boxes, the regular font to the search field, the medium font to the empty text,
        // and the secondary color to the header background.
        if ((dirtyFlags & 0x48L) != 0) {
            GDExtensionUtilsKt.applyThemeFont(this.primaryCheckBox, theme0GlobalStyleFontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.primaryCheckBox, theme0GlobalStyleColorWhite);
            GDExtensionUtilsKt.applyThemeFont(this.secondaryCheckBox, theme0GlobalStyleFontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.secondaryCheckBox, theme0GlobalStyleColorWhite);
            GDExtensionUtilsKt.applyThemeFont(this.searchField, theme0GlobalStyleFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.searchField, theme0GlobalStyleColorWhite);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.leftIcon, theme0HomeHeaderCenterImageTop, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeBackground(this.headerLayout, theme0GlobalStyleColorSecondary);
            GDExtensionUtilsKt.applyThemeFont(this.emptyText, theme0GlobalStyleFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.emptyText, theme0GlobalStyleColorWhite);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.searchField, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            GDExtensionUtilsKt.setEditorActionListener(this.searchField, fragmentEditorActionListener);
        }
        // This block runs only on passes that include a full invalidate, so the watcher and the
        // two click listeners are attached once rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the inverse listener is supplied, so each text change just runs
            // searchFieldandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.searchField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchFieldandroidTextAttrChanged);
            this.rightIcon.setOnClickListener(mCallback2);
            this.emptyText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The LiveData integer goes straight to setVisibility, so it must be one of the View
            // visibility constants.
            this.progressContainer.setVisibility(viewModelProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.locationList.setVisibility(viewModelLoadingDataGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mFragment at click time. If no fragment is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // fragment
                LocationDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toggleListMapView();
                }
                break;
            }
            case 2: {
                // fragment
                LocationDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // The search starts with the fragment's current reportingEvent and filter
                    // before the attempt is recorded. The attempt is recorded only when
                    // reportingEvent is not null.
                    fragment.getViewModel().searchLocations(fragment.reportingEvent, fragment.filter);

                    LocationDetailReportingEvent fragmentReportingEvent = fragment.reportingEvent;
                    if (fragmentReportingEvent != null) {
                        fragmentReportingEvent.addAttemptedProperty(true);
                    }
                }
                break;
            }
        }
    }
}
