/*
 * Binds the spending-categories screen's views to three variables (a fragment, a theme and a view
 * model) and keeps them in step through a bitmask of dirty flags. Variable setters and LiveData
 * change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views whose inputs are marked. The
 * theme sets fonts, colours and backgrounds, the view model's loading status swaps the content for
 * the loading group, and two LiveData strings fill radio button texts, one of them two-way. An
 * included pie-chart binding shares the lifecycle owner, receives the theme and is rebound at the
 * end of every pass.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.transactions.expanded.SpendingCategoriesFragment;
import com.aldania.core.features.transactions.expanded.SpendingCategoriesViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

/**
 * Implementing the listener lets clickCallback route the action text's clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentSpendingCategories111BindingImpl extends FragmentSpendingCategories111Binding implements OnClickListener.Listener {

    /**
     * The array has 18 slots; slot 2, the app bar, holds the included pie-chart layout, and that
     * layout's binding lands in slot 14.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, 
            new String[] {"layout_transaction_pie_chart_view"},
            new int[] {14},
            new int[] {R.layout.layout_transaction_pie_chart_view});
        // These views carry ids but no binding expressions, so they are looked up by id into slots
        // 15 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_periods, 15);
        sViewsWithIds.put(R.id.recycler_view_categories, 16);
        sViewsWithIds.put(R.id.error_image, 17);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final Group loadingGroup;
    public final TextView actionText;
    public final View separatorView;
    /**
     * Built once in the constructor with source id 1, the only id this binding hands to
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener clickCallback;
    // listeners
    public InverseBindingListener radioOption3AndroidTextAttrChanged = new InverseBindingListener() {
        // When radioOption3's text changes, the new text is written into the view model's
        // errorMessage LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.errorMessage.getValue()
            String radioOption3AndroidTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSpendingCategories111BindingImpl.this.radioOption3);
            // Pushes out to model.
            {
                // localize variables for thread safety.
                // viewModel
                SpendingCategoriesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // The flag is set true only when a view model is present; with no view model, or a
                // null errorMessage, the typed text is dropped.
                if ((viewModel) != (null)) {
                    viewModelJavaLangObjectNull = true;
                }
                // viewModel.errorMessage
                MutableLiveData<String> viewModelErrorMessage = null;
                // viewModel.errorMessage != null
                boolean viewModelErrorMessageJavaLangObjectNull = false;
                if (viewModelJavaLangObjectNull) {
                    viewModelErrorMessage = viewModel.getErrorMessage();

                    viewModelErrorMessageJavaLangObjectNull = (viewModelErrorMessage) != (null);
                    if (viewModelErrorMessageJavaLangObjectNull) {
                        // Setting the value notifies the observer registered at local field 3,
                        // which marks flag 0x8, so the next pass writes the value back to
                        // radioOption3.
                        viewModelErrorMessage.setValue(((String) (radioOption3AndroidTextValue)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills the 18-slot array using the include and id tables
     * above.
     */
    public FragmentSpendingCategories111BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSpendingCategories111BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four ids, 0 to 3, that onFieldChange handles.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[2]
            , (CoordinatorLayout) bindings[1]
            , (ImageView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (LayoutTransactionPieChartViewBinding) bindings[14]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[15]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[10]
            );
        // Clearing the tags that mapBindings read frees each view's tag for other use.
        this.appBarLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.headerText.setTag(null);
        this.summaryText.setTag(null);
        // Registers the included pie-chart binding as a child of this one.
        setContainedBinding(this.pieChartChartSpending);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingGroup = (Group) bindings[13];
        this.loadingGroup.setTag(null);
        this.actionText = (TextView) bindings[8];
        this.actionText.setTag(null);
        this.separatorView = (View) bindings[9];
        this.separatorView.setTag(null);
        this.radioOption1.setTag(null);
        this.radioOption2.setTag(null);
        this.radioOption3.setTag(null);
        this.radioOption4.setTag(null);
        this.radioOption5.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // This runs last because it schedules a rebind that reads every field assigned above.
        invalidateAll();
    }

    /**
     * sourceId is not checked because 1 is the only id in use; with no fragment set, a click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // fragment
        SpendingCategoriesFragment fragment = mFragment;
        if (fragment != null) {
            fragment.showSortDialog();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones starting value with 0x80 alone; that
                // bit is in every mask executeBindings tests, so every view gets rebound.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so its views rebind with this one.
        pieChartChartSpending.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or the included pie-chart binding has any
            // dirty bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pieChartChartSpending.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Example: setVariable(71, vm) stores vm, sets 0x40, notifies and schedules a rebind. An
        // unknown id changes nothing and returns false; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (26 == variableId) {
            this.mFragment = (SpendingCategoriesFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(26);
            super.requestRebind();
        }
        else if (65 == variableId) {
            this.mTheme = (Theme) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
        else if (71 == variableId) {
            this.mViewModel = (SpendingCategoriesViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The pie chart gets the same owner, so its LiveData observers follow the same lifecycle.
        pieChartChartSpending.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots given to updateLiveDataRegistration (0 download link, 1 loading
        // status, 3 error message) plus 2 for the included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentDownloadLink((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeFragmentIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangePieChartChartSpending((LayoutTransactionPieChartViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentDownloadLink(MutableLiveData<String> FragmentDownloadLink, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the flag; other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentIsLoading(MutableLiveData<Boolean> FragmentIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePieChartChartSpending(LayoutTransactionPieChartViewBinding PieChartChartSpending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fragmentDownloadLinkGetValueSpendingTransactionSpendingSummaryCurrentMonth = null;
        LiveData<String> fragmentDownloadLink = null;
        boolean fragmentIsLoadingGetValue = false;
        LiveData<Boolean> fragmentIsLoading = null;
        Theme theme = mTheme;
        ThemeGlobal themeGlobalStyle = null;
        Colors colors = null;
        Fonts fonts = null;
        String colorsWhite = null;
        String colorsPrimary = null;
        String colorsBlack = null;
        String errorMessageGetValue = null;
        String colorsGrey1 = null;
        LiveData<String> errorMessage = null;
        GlobalFont fontsSmallText = null;
        SpendingCategoriesViewModel viewModel = mViewModel;
        GlobalFont fontsMediumText = null;
        GlobalFont fontsSmallTitleEmphasis = null;
        GlobalFont fontsRegularText = null;
        int fragmentIsLoadingGetValueViewGONEViewVISIBLE = 0;
        int fragmentIsLoadingGetValueViewVISIBLEViewGONE = 0;

        // 0xa0 is the theme bit 0x20 plus the full-rebind bit 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read theme.getGlobalStyle()
                themeGlobalStyle = (theme != null) ? theme.getGlobalStyle() : null;


            if((dirtyFlags & 0xa0L) != 0) {
                // A null theme or global style leaves every colour and font local null, and those
                // nulls are passed on to the theme helpers below.
                if(themeGlobalStyle != null) {
                    // read theme.getGlobalStyle().getColor()
                    colors = themeGlobalStyle.getColor();
                    // read theme.getGlobalStyle().getFont()
                    fonts = themeGlobalStyle.getFont();
                }


                if(colors != null) {
                    // read theme.getGlobalStyle().getColor().getWhite()
                    colorsWhite = colors.getWhite();
                    // read theme.getGlobalStyle().getColor().getPrimary()
                    colorsPrimary = colors.getPrimary();
                    // read theme.getGlobalStyle().getColor().getBlack()
                    colorsBlack = colors.getBlack();
                    // read theme.getGlobalStyle().getColor().getGrey1()
                    colorsGrey1 = colors.getGrey1();
                }
                if(fonts != null) {
                    // read theme.getGlobalStyle().getFont().getSmallText()
                    fontsSmallText = fonts.getSmallText();
                    // read theme.getGlobalStyle().getFont().getMediumText()
                    fontsMediumText = fonts.getMediumText();
                    // read theme.getGlobalStyle().getFont().getSmallTitleEmphasis()
                    fontsSmallTitleEmphasis = fonts.getSmallTitleEmphasis();
                    // read theme.getGlobalStyle().getFont().getRegularText()
                    fontsRegularText = fonts.getRegularText();
                }
            }
        }
        // 0xcb joins the full-rebind, view-model, error-message, loading and download-link bits,
        // that is, any input derived from the view model.
        if ((dirtyFlags & 0xcbL) != 0) {

            // 0xc1 covers a full rebind, a new view model or a change to its download link.
            if((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.downloadLink
                    fragmentDownloadLink = (viewModel != null) ? viewModel.getDownloadLink() : null;


                    // Re-registering slot 0 moves observation to the current view model's
                    // LiveData, so swapping view models follows the new instance.
                    updateLiveDataRegistration(0, fragmentDownloadLink);


                    // read viewModel.downloadLink.getValue()
                    fragmentDownloadLinkGetValueSpendingTransactionSpendingSummaryCurrentMonth = fragmentDownloadLink != null ? fragmentDownloadLink.getValue() : null;

                // read @string/transaction_spending_summary_current_month
                fragmentDownloadLinkGetValueSpendingTransactionSpendingSummaryCurrentMonth = ((radioOption2.getResources().getString(R.string.transaction_spending_summary_current_month, fragmentDownloadLinkGetValueSpendingTransactionSpendingSummaryCurrentMonth)));
            }
            // 0xc2 covers a full rebind, a new view model or a loading-status change.
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read viewModel.loadingStatus
                    fragmentIsLoading = (viewModel != null) ? viewModel.getLoadingStatus() : null;


                    updateLiveDataRegistration(1, fragmentIsLoading);


                    // read viewModel.loadingStatus.getValue()
                    fragmentIsLoadingGetValue = ViewDataBinding.safeUnbox(fragmentIsLoading != null ? fragmentIsLoading.getValue() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    // safeUnbox turns a null status into false. Example: true gives the
                    // coordinator and action text GONE and the loading group VISIBLE; false or no
                    // view model gives the reverse.
                    if(fragmentIsLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.loadingStatus.getValue() ? View.GONE : View.VISIBLE
                    fragmentIsLoadingGetValueViewGONEViewVISIBLE = fragmentIsLoadingGetValue ? View.GONE : View.VISIBLE;
                    // read viewModel.loadingStatus.getValue() ? View.VISIBLE : View.GONE
                    fragmentIsLoadingGetValueViewVISIBLEViewGONE = fragmentIsLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            // 0xc8 covers a full rebind, a new view model or an error-message change.
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read viewModel.errorMessage
                    errorMessage = (viewModel != null) ? viewModel.getErrorMessage() : null;


                    // Slot 3 is the registration that onChangeViewModelErrorMessage answers to.
                    updateLiveDataRegistration(3, errorMessage);


                    // read viewModel.errorMessage.getValue()
                    errorMessageGetValue = errorMessage != null ? errorMessage.getValue() : null;
            }
        }
        // Every themed view is restyled together whenever the theme changes or everything is
        // rebound.
        if ((dirtyFlags & 0xa0L) != 0) {
            GDExtensionUtilsKt.applyThemeBackground(this.appBarLayout, colorsWhite);
            GDExtensionUtilsKt.applyThemeFont(this.headerText, fontsRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.headerText, colorsBlack);
            GDExtensionUtilsKt.applyThemeFont(this.summaryText, fontsSmallTitleEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.summaryText, colorsBlack);
            // The theme is handed to the included binding, which applies it during its own pass at
            // the end of this method.
            this.pieChartChartSpending.setTheme(theme);
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, colorsGrey1);
            GDExtensionUtilsKt.applyThemeFont(this.actionText, fontsMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.actionText, colorsPrimary);
            GDExtensionUtilsKt.applyThemeBackground(this.separatorView, colorsGrey1);
            GDExtensionUtilsKt.applyThemeFont(this.radioOption1, fontsSmallText);
            GDExtensionUtilsKt.applyThemeFont(this.radioOption2, fontsSmallText);
            GDExtensionUtilsKt.applyThemeFont(this.radioOption3, fontsSmallText);
            GDExtensionUtilsKt.applyThemeFont(this.radioOption4, fontsSmallText);
            GDExtensionUtilsKt.applyThemeFont(this.radioOption5, fontsSmallText);
            GDExtensionUtilsKt.applyThemeBackground(this.recyclerView, colorsWhite);
        }
        // The coordinator and action text always take the opposite visibility of the loading
        // group.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.coordinatorLayout.setVisibility(fragmentIsLoadingGetValueViewGONEViewVISIBLE);
            this.loadingGroup.setVisibility(fragmentIsLoadingGetValueViewVISIBLEViewGONE);
            this.actionText.setVisibility(fragmentIsLoadingGetValueViewGONEViewVISIBLE);
        }
        // The click listener and text watcher depend on no variable, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.actionText.setOnClickListener(clickCallback);
            // Only the after-change hook is set, and it feeds the inverse listener that writes
            // radioOption3's text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.radioOption3, null, null, null, radioOption3AndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The text is the formatted current-month string built from the download link value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioOption2, fragmentDownloadLinkGetValueSpendingTransactionSpendingSummaryCurrentMonth);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // radioOption3 shows errorMessage, the same LiveData its inverse listener writes to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioOption3, errorMessageGetValue);
        }
        // Runs the included binding after its theme has been set above, so it binds with current
        // values.
        executeBindingsOn(pieChartChartSpending);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.downloadLink
        flag 1 (0x2L): viewModel.loadingStatus
        flag 2 (0x4L): pieChartChartSpending
        flag 3 (0x8L): viewModel.errorMessage
        flag 4 (0x10L): fragment
        flag 5 (0x20L): theme
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): rebind everything
        flag 8 (0x100L): viewModel.loadingStatus.getValue() is false
        flag 9 (0x200L): viewModel.loadingStatus.getValue() is true
        flag 10 (0x400L): viewModel.loadingStatus.getValue() is false
        flag 11 (0x800L): viewModel.loadingStatus.getValue() is true
    flag mapping end*/
}
