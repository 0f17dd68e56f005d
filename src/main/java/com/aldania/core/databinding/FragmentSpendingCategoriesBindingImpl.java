/*
 * Binds the spending-categories screen to its ViewModel, Theme and fragment. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and updates just the views whose masks match. Theme fonts and colour strings
 * are read through a null-guarded chain and pushed to the views by the GDExtensionUtilsKt helpers,
 * while four ViewModel LiveData fields drive visibility and text. The included pie chart binding
 * is invalidated, given the lifecycle owner and executed in every pass of this binding. A click on
 * mboundView11 reaches the fragment's showSortDialog, and text edits on radioQuarter are written
 * back into the ViewModel.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.aldania.core.generated.callback.OnClickListener;

/**
 * Bits of mDirtyFlags are 0x1 filterEnabled, 0x2 loadingStatus, 0x4 errorMessage, 0x8
 * downloadLink, 0x10 pieChartView, 0x20 fragment, 0x40 theme, 0x80 viewModel and 0x100 full
 * invalidation; bits from 0x200 up are set only on the local copy inside executeBindings. Each
 * update block tests a mask built from these: for example 0x182 = 0x100 | 0x80 | 0x2 re-runs the
 * loading views when everything is invalidated, the ViewModel changes or its loading LiveData
 * changes.
 */
public class FragmentSpendingCategoriesBindingImpl extends FragmentSpendingCategoriesBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 19-slot array (indices 0–18). The include entry places the pie chart
        // layout inside view index 5 and puts its binding object in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(5, 
            new String[] {"layout_transaction_pie_chart_view"},
            new int[] {15},
            new int[] {com.aldania.amazon.flex.R.layout.layout_transaction_pie_chart_view});
        // Views that have an id but no expressions are found by id and stored in slots 16–18,
        // after the tagged views in slots 0–14 and the include in slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.error_image, 16);
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.rb_periods, 17);
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.recycler_view_categories, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.view.View mboundView12;
    @NonNull
    public final android.view.View mboundView13;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    // two-way text binding: writes the text of radioQuarter back into viewModel.errorMessage
    public androidx.databinding.InverseBindingListener categoryTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs after radioQuarter's text changes; the watcher is attached in the 0x100 block. If
        // viewModel or its errorMessage LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(radioQuarter);
            // viewModel
            com.aldania.core.features.transactions.expanded.SpendingCategoriesViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorMessage != null
            boolean viewModelErrorMessageJavaLangObjectNull = false;
            // viewModel.errorMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage1 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelErrorMessage1 = viewModel.getErrorMessage();

                viewModelErrorMessageJavaLangObjectNull = (viewModelErrorMessage1) != (null);
                if (viewModelErrorMessageJavaLangObjectNull) {




                    // setValue fires the errorMessage observer, which sets bit 0x4, so the next
                    // pass writes the same string back into radioQuarter.
                    // TextViewBindingAdapter.setText skips text that has not changed, so this does
                    // not loop.
                    viewModelErrorMessage1.setValue(((java.lang.String) (callbackArg)));
                }
            }
        }
    };

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll replaces it with 0x100,
     * before the first pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentSpendingCategoriesBindingImpl(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // mapBindings walks the inflated tree once and returns the views and the include binding
        // by slot index; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSpendingCategoriesBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The 5 is the number of local observable fields, ids 0–4 as dispatched in onFieldChange.
        // Slot casts must stay in the superclass constructor's parameter order; a mismatch fails a
        // cast or binds the wrong view.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.aldania.core.databinding.LayoutTransactionPieChartViewBinding) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        );
        // Clearing the tags removes the markers that mapBindings used to find the bound views.
        this.titleText.setTag(null);
        this.noDataText.setTag(null);
        // Registers the included pie chart binding as a child of this one.
        setContainedBinding(this.pieChartView);
        this.scrollView.setTag(null);
        // mboundView8 takes slot 2 and mboundView9 takes slot 5; the 0x182 block uses them for
        // loading and content visibility.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[5];
        this.mboundView9.setTag(null);
        this.radioWeek.setTag(null);
        this.radioMonth.setTag(null);
        this.radioQuarter.setTag(null);
        this.radioYear.setTag(null);
        this.radioCustom.setTag(null);
        this.errorRecyclerView.setTag(null);
        // Stores this binding on the root view so that the data binding library can find it again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets 0x100 so the first pass runs every block, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings count as pending if any of this binding's own bits is set or if the included
        // pie chart still has work.
        synchronized (this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        if (pieChartView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone already matches every mask tested in
            // executeBindings.
            mDirtyFlags = 256L;
        }
        // The child is invalidated too, since each pass of this binding ends with
        // executeBindingsOn(pieChartView).
        pieChartView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0–3) or id 4 for the pie
        // chart binding. Returning true makes the base class schedule a rebind; returning false
        // ignores the change.
        switch(localFieldId) {
        case 0 :
            return onChangeViewModelFilterEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelLoadingStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeViewModelDownloadLink((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 4 :
            return onChangePieChartView((com.aldania.core.databinding.LayoutTransactionPieChartViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterEnabled(androidx.lifecycle.MutableLiveData ViewModelFilterEnabled, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id reported for this object is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingStatus(androidx.lifecycle.MutableLiveData ViewModelLoadingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadLink(androidx.lifecycle.MutableLiveData ViewModelDownloadLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x10; the child's own pending work is run by
     * executeBindingsOn at the end of every pass.
     */
    private boolean onChangePieChartView(com.aldania.core.databinding.LayoutTransactionPieChartViewBinding PieChartView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData-backed fields are only observed while a lifecycle owner is set, so the same
        // owner is forwarded to the included pie chart binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.pieChartView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 26, 65 or 71 returns false, telling the caller this layout has no such
        // variable. A value of the wrong type fails the cast with ClassCastException.
        if (26 == variableId) {
            setFragment((com.aldania.core.features.transactions.expanded.SpendingCategoriesFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.transactions.expanded.SpendingCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.aldania.core.features.transactions.expanded.SpendingCategoriesFragment Fragment) {
        // No mask in executeBindings includes 0x20. The fragment is read only when mboundView11 is
        // clicked, so a new fragment takes effect at the next click.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        // 0x40 re-runs the theme read chain and every theme styling call, which includes passing
        // the theme on to the pie chart.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aldania.core.features.transactions.expanded.SpendingCategoriesViewModel ViewModel) {
        // 0x80 is part of every ViewModel mask (0x181–0x188). The next pass therefore fetches all
        // four LiveData fields again and moves their observers to the new ViewModel's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and requests another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.core.features.transactions.expanded.SpendingCategoriesViewModel viewModel = mViewModel;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;
        java.lang.String themeGlobalStyleColorWhite = null;
        java.lang.String themeGlobalStyleColorPrimary = null;
        java.lang.String themeGlobalStyleColorBlack = null;
        java.lang.String themeGlobalStyleColorGrey1 = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontSmallText = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontMediumText = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontRegularText = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontSmallTitleEmphasis = null;
        LiveData viewModelFilterEnabled = null;
        LiveData viewModelLoadingStatus = null;
        LiveData viewModelErrorMessage = null;
        LiveData viewModelDownloadLink = null;
        java.lang.String viewModelErrorMessageString = null;
        java.lang.String viewModelDownloadLinkString = null;
        java.lang.String resourcesGetStringTransactionSpendingSummaryCurrentMonthViewModelDownloadLink = null;
        int loadingVisibility = 0;
        int contentVisibility = 0;
        int filterVisibility = 0;

        // Runs on a new theme or on full invalidation. Each getter is guarded, so a null theme,
        // style, colour set or font set leaves its values null, and the styling helpers below
        // receive null.
        if ((dirtyFlags & 0x140L) != 0) {


                if (theme != null) {
                    // read Theme.getGlobalStyle()
                    themeGlobalStyle = theme.getGlobalStyle();
                }


                if (themeGlobalStyle != null) {
                    // read ThemeGlobal.getColor()
                    themeGlobalStyleColor = themeGlobalStyle.getColor();
                    // read ThemeGlobal.getFont()
                    themeGlobalStyleFont = themeGlobalStyle.getFont();
                }


                if (themeGlobalStyleColor != null) {
                    // read Colors.getWhite()
                    themeGlobalStyleColorWhite = themeGlobalStyleColor.getWhite();
                    // read Colors.getPrimary()
                    themeGlobalStyleColorPrimary = themeGlobalStyleColor.getPrimary();
                    // read Colors.getBlack()
                    themeGlobalStyleColorBlack = themeGlobalStyleColor.getBlack();
                    // read Colors.getGrey1()
                    themeGlobalStyleColorGrey1 = themeGlobalStyleColor.getGrey1();
                }


                if (themeGlobalStyleFont != null) {
                    // read Fonts.getSmallText()
                    themeGlobalStyleFontSmallText = themeGlobalStyleFont.getSmallText();
                    // read Fonts.getMediumText()
                    themeGlobalStyleFontMediumText = themeGlobalStyleFont.getMediumText();
                    // read Fonts.getRegularText()
                    themeGlobalStyleFontRegularText = themeGlobalStyleFont.getRegularText();
                    // read Fonts.getSmallTitleEmphasis()
                    themeGlobalStyleFontSmallTitleEmphasis = themeGlobalStyleFont.getSmallTitleEmphasis();
                }
        }
        // The outer mask 0x18f covers the four LiveData bits, the ViewModel and full invalidation;
        // each inner block then narrows to its own LiveData.
        if ((dirtyFlags & 0x18fL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelFilterEnabled = viewModel.getFilterEnabled();
                }
                // Registers this LiveData under local field 0, replacing any earlier one, so its
                // later changes come back through onFieldChange case 0. A null argument drops the
                // old observer.
                updateLiveDataRegistration(0, viewModelFilterEnabled);
                // safeUnbox turns a null LiveData or a null value into false. For example, a
                // ViewModel without filterEnabled gives filterVisibility GONE.
                boolean filterEnabled = ViewDataBinding.safeUnbox(viewModelFilterEnabled != null ? (java.lang.Boolean) viewModelFilterEnabled.getValue() : null);
                // the branch taken is recorded in the local dirty flags
                dirtyFlags |= filterEnabled ? 0x4000L : 0x2000L;
                filterVisibility = filterEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingStatus = viewModel.getLoadingStatus();
                }
                updateLiveDataRegistration(1, viewModelLoadingStatus);
                boolean loadingStatus = ViewDataBinding.safeUnbox(viewModelLoadingStatus != null ? (java.lang.Boolean) viewModelLoadingStatus.getValue() : null);
                // the branch taken is recorded in the local dirty flags
                dirtyFlags |= loadingStatus ? (0x400L | 0x1000L) : (0x200L | 0x800L);
                // Loading and content are exclusive: true makes loading VISIBLE and content GONE,
                // and false or null does the reverse.
                loadingVisibility = loadingStatus ? View.VISIBLE : View.GONE;
                contentVisibility = loadingStatus ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                // A null LiveData or a null value leaves viewModelErrorMessageString null, and the
                // 0x184 block writes that into radioQuarter.
                updateLiveDataRegistration(2, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageString = (java.lang.String) viewModelErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelDownloadLink = viewModel.getDownloadLink();
                }
                updateLiveDataRegistration(3, viewModelDownloadLink);
                if (viewModelDownloadLink != null) {
                    viewModelDownloadLinkString = (java.lang.String) viewModelDownloadLink.getValue();
                }
                // The current-month string resource is formatted with the download link value as
                // its argument. That argument is null when the ViewModel or its LiveData is null.
                resourcesGetStringTransactionSpendingSummaryCurrentMonthViewModelDownloadLink = this.radioMonth.getResources().getString(com.aldania.amazon.flex.R.string.transaction_spending_summary_current_month, viewModelDownloadLinkString);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGlobalStyleFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeGlobalStyleColorBlack);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.noDataText, themeGlobalStyleFontSmallTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.noDataText, themeGlobalStyleColorBlack);
            

            // setTheme marks the child dirty, and executeBindingsOn at the end of this pass
            // applies the theme.
            this.pieChartView.setTheme(theme);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView1, themeGlobalStyleColorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView11, themeGlobalStyleFontMediumText);

            com.aldania.core.extension.GDExtensionUtilsKt.setTextColorFromString(this.mboundView11, themeGlobalStyleColorPrimary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView12, themeGlobalStyleColorGrey1);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView13, themeGlobalStyleColorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView9, themeGlobalStyleColorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.radioWeek, themeGlobalStyleFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.radioMonth, themeGlobalStyleFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.radioQuarter, themeGlobalStyleFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.radioYear, themeGlobalStyleFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.radioCustom, themeGlobalStyleFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.errorRecyclerView, themeGlobalStyleColorWhite);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The click listener and text watcher never change, so they are attached only on full
            // invalidation (0x100), not on every pass.
            this.mboundView11.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(
                this.radioQuarter
                , null
                , null
                , null
                , categoryTextWatcher);
        }
        // The visibility locals are computed only under this same mask; elsewhere they keep their
        // default 0, which is View.VISIBLE, so this guard must match the one that set them.
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView11.setVisibility(contentVisibility);
            this.mboundView8.setVisibility(loadingVisibility);
            this.mboundView9.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView13.setVisibility(filterVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioMonth, resourcesGetStringTransactionSpendingSummaryCurrentMonthViewModelDownloadLink);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioQuarter, viewModelErrorMessageString);
        }
        // Runs the included pie chart's pending bindings in the same pass, so the chart stays in
        // step with this layout.
        ViewDataBinding.executeBindingsOn(pieChartView);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // fragment
        com.aldania.core.features.transactions.expanded.SpendingCategoriesFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is read at click time, and with no fragment set the click does nothing.
        // sourceId is not checked because mCallback1 is the only callback.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.showSortDialog();
        }
    }
}
