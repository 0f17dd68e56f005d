/*
 * Binds the cashback active-purchase landing layout to a fragment, a theme and a view model, and
 * keeps an included pie-chart binding in step with it. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * clears them under the instance lock. It then reapplies only the groups the bits select: theme
 * fonts, colours and margins when the theme changed or everything was invalidated (mask 0x14), and
 * the reward text and row visibility when the view model changed or everything was invalidated
 * (mask 0x18). A footer click goes through the shared callback to the fragment's navigation
 * controller, and every pass ends by running the pie chart's own bindings.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.cashbackrewards.CBRActivePurchaseLandingFragment;
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseLandingViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsSummaryResponse;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

/**
 * Implements the click listener interface so that the footer's OnClickListener, built with source
 * id 1, calls back into _internalCallbackOnClick.
 */
public class FragmentCbrActivePurchaseLandingBindingImpl extends FragmentCbrActivePurchaseLandingBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes 20 binding slots; slot 4, the root ConstraintLayout, includes
        // layout_cbr_pie_chart_view, and that included binding is stored in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
                4,
                new String[] {"layout_cbr_pie_chart_view"},
                new int[] {17},
                new int[] {R.layout.layout_cbr_pie_chart_view});
        // Views that have ids but no bound expressions get slots 18 and 19, so mapBindings can
        // still place them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view, 18);
        sViewsWithIds.put(R.id.bottom_space, 19);
    }
    /**
     * Starts with every bit set, so any check before the constructor's invalidateAll sees pending
     * work. Bit 0x1 is a pie-chart change, 0x2 the fragment, 0x4 the theme, 0x8 the view model and
     * 0x10 a full invalidate. Higher bits are only ORed into the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final NestedScrollView scrollView;
    public final ConstraintLayout container;
    // listeners
    public final View.OnClickListener callback;

    public FragmentCbrActivePurchaseLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills a 20-slot array; the private
        // constructor then casts each slot to its view type, so the slot numbers here must match
        // the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCbrActivePurchaseLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included pie-chart binding,
        // whose changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (Space) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (FragmentContainerView) bindings[18]
            , (LayoutCbrPieChartViewBinding) bindings[17]
            , (View) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // Each bound view's tag is cleared once the view has been found, so tags used only to
        // locate views do not stay on them.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.pieChartView);
        this.separator.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.balanceText.setTag(null);
        this.rewardText.setTag(null);
        this.percentText.setTag(null);
        this.categoryText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        this.detailText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first executeBindings applies the theme, the view
        // model and the click listener together.
        invalidateAll();
    }

    // Opens the summary page from the footer link.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        CBRActivePurchaseLandingFragment fragment = this.mFragment;
        // With a null fragment the click does nothing, so clicks before setFragment, or after the
        // fragment is cleared, are dropped.
        if (fragment != null) {
            NavController controller = NavHostFragment.findNavController(fragment);
            // Navigates with no arguments. The action id must exist in the graph of the fragment's
            // NavHost, or navigate throws IllegalArgumentException.
            controller.navigate(R.id.action_landing_to_summary_page, null);
        }
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included pie-chart binding has
     * its own pending work. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pieChartView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x10, which every guard in executeBindings matches (0x14, 0x18 and
     * 0x10). It also invalidates the pie chart so that both bindings rebuild fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        pieChartView.invalidateAll();
        requestRebind();
    }

    /**
     * Forwards the owner to the pie-chart binding so that its observers follow the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pieChartView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by variable id; the ids match those passed to notifyPropertyChanged in the three
     * setters. An unknown id returns false and changes no state, and a value of the wrong type
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (26 == variableId) {
                setFragment((CBRActivePurchaseLandingFragment) variable);
            }
            else if (65 == variableId) {
                setTheme((Theme) variable);
            }
            else if (71 == variableId) {
                setViewModel((CBRActivePurchaseLandingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The field is assigned before the dirty bit is set, so the rebind that follows reads the new
     * value. Bit 0x2 is in none of the masks that executeBindings checks, so the fragment is only
     * read when the footer is clicked.
     */
    @Override
    public void setFragment(CBRActivePurchaseLandingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside the 0x14 mask, so the next pass reapplies every theme-derived font,
     * colour and margin and passes the theme on to the pie chart.
     */
    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls inside the 0x18 mask, so the next pass re-reads the reward amount and every
     * category's visibility from the view model.
     */
    @Override
    public void setViewModel(CBRActivePurchaseLandingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Only local field 0, the pie-chart binding, is observed; any other id returns false, which
     * means no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePieChartView((LayoutCbrPieChartViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other field
     * id is ignored.
     */
    private boolean onChangePieChartView(LayoutCbrPieChartViewBinding PieChartView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. Changes that arrive during this pass then set
     * fresh bits and schedule another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        CBRActivePurchaseLandingViewModel viewModel = mViewModel;
        double summaryMarginDiff = 0.0;
        GlobalFont themeFontXLargerNumeral;
        String themeColorGrey7;
        double summaryMarginSum;
        Double themeDimenMediumMargin;
        Double themeDimenSmallerMargin;
        Double themeDimenSmallMargin;
        String themeColorGrey2;
        String themeColorGrey1;
        Double themeDimenLargeMargin;
        String themeColorGrey11;
        String themeColorBlack;
        GlobalFont themeFontMediumText;
        String themeColorPrimary;
        GlobalFont themeFontSmallText;

        // Theme values are resolved only when the theme changed or everything was invalidated.
        // Each level of the theme chain may be null, and a null level leaves every value below it
        // null.
        if ((dirtyFlags & 0x14L) != 0) {
                ThemeGlobal themeGlobalStyle;
                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalStyle = theme.getGlobalStyle();
                } else {
                    themeGlobalStyle = null;
                }

                Colors themeColor;
                Dimens themeDimen;
                Fonts themeFont;
                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.color
                    themeColor = themeGlobalStyle.getColor();
                    // read theme.globalStyle.dimen
                    themeDimen = themeGlobalStyle.getDimen();
                    // read theme.globalStyle.font
                    themeFont = themeGlobalStyle.getFont();
                } else {
                    themeFont = null;
                    themeColor = null;
                    themeDimen = null;
                }

                if (themeColor != null) {
                    // read theme.globalStyle.color.primary
                    themeColorPrimary = themeColor.getPrimary();
                    // read theme.globalStyle.color.black
                    themeColorBlack = themeColor.getBlack();
                    // read theme.globalStyle.color.grey7
                    themeColorGrey7 = themeColor.getGrey7();
                    // read theme.globalStyle.color.grey1
                    themeColorGrey1 = themeColor.getGrey1();
                    // read theme.globalStyle.color.grey11
                    themeColorGrey11 = themeColor.getGrey11();
                    // read theme.globalStyle.color.grey2
                    themeColorGrey2 = themeColor.getGrey2();
                } else {
                    themeColorGrey2 = null;
                    themeColorPrimary = null;
                    themeColorBlack = null;
                    themeColorGrey7 = null;
                    themeColorGrey1 = null;
                    themeColorGrey11 = null;
                }

                Double themeDimenDoubleExtraLargeMargin;
                Double themeDimenTinyMargin;
                if (themeDimen != null) {
                    // read theme.globalStyle.dimen.mediumMargin
                    themeDimenMediumMargin = themeDimen.getMediumMargin();
                    // read theme.globalStyle.dimen.doubleExtraLargeMargin
                    themeDimenDoubleExtraLargeMargin = themeDimen.getDoubleExtraLargeMargin();
                    // read theme.globalStyle.dimen.smallMargin
                    themeDimenSmallMargin = themeDimen.getSmallMargin();
                    // read theme.globalStyle.dimen.tinyMargin
                    themeDimenTinyMargin = themeDimen.getTinyMargin();
                    // read theme.globalStyle.dimen.smallerMargin
                    themeDimenSmallerMargin = themeDimen.getSmallerMargin();
                    // read theme.globalStyle.dimen.largeMargin
                    themeDimenLargeMargin = themeDimen.getLargeMargin();
                } else {
                    themeDimenLargeMargin = null;
                    themeDimenMediumMargin = null;
                    themeDimenDoubleExtraLargeMargin = null;
                    themeDimenSmallMargin = null;
                    themeDimenTinyMargin = null;
                    themeDimenSmallerMargin = null;
                }

                if (themeFont != null) {
                    // read theme.globalStyle.font.smallText
                    themeFontSmallText = themeFont.getSmallText();
                    // read theme.globalStyle.font.mediumText
                    themeFontMediumText = themeFont.getMediumText();
                    // read theme.globalStyle.font.xLargerNumeral
                    themeFontXLargerNumeral = themeFont.getXLargerNumeral();
                } else {
                    themeFontXLargerNumeral = null;
                    themeFontSmallText = null;
                    themeFontMediumText = null;
                }

                // safeUnbox turns a null margin into 0.0, so a missing dimension drops out of the
                // arithmetic. For example, margins of 32, 8 and 4 give summaryMarginSum 40, used
                // for the title, and summaryMarginDiff 28, used for the two note texts.
                double doubleExtraLargeMargin = ViewDataBinding.safeUnbox(themeDimenDoubleExtraLargeMargin);
                double smallMargin = ViewDataBinding.safeUnbox(themeDimenSmallMargin);
                double tinyMargin = ViewDataBinding.safeUnbox(themeDimenTinyMargin);
                summaryMarginSum = doubleExtraLargeMargin + smallMargin;
                summaryMarginDiff = doubleExtraLargeMargin - tinyMargin;
        } else {
            // These nulls are never written to views, because theme values are applied only under
            // the same 0x14 mask that resolved them.
            themeFontXLargerNumeral = null;
            themeColorGrey7 = null;
            themeColorGrey2 = null;
            summaryMarginSum = 0.0;
            themeDimenMediumMargin = null;
            themeFontSmallText = null;
            themeDimenLargeMargin = null;
            themeColorBlack = null;
            themeColorGrey11 = null;
            themeDimenSmallerMargin = null;
            themeDimenSmallMargin = null;
            themeColorPrimary = null;
            themeColorGrey1 = null;
            themeFontMediumText = null;
        }

        // Zero is View.VISIBLE, so the two note texts stay shown unless the check below finds no
        // reward in categories 1 to 3.
        int noteVisibility = 0;
        boolean viewModelHasRewardForCategory1;
        boolean viewModelHasRewardForCategory2;
        boolean viewModelHasRewardForCategory3;
        int category1Visibility;
        int category2Visibility;
        int category3Visibility;
        int category4Visibility;
        String rewardAmount;
        // The view model is read when it changed or everything was invalidated. A null view model
        // hides every category row and both notes, and clears the title text.
        if ((dirtyFlags & 0x18L) != 0) {
                boolean viewModelHasRewardForCategory4;
                if (viewModel != null) {
                    // read viewModel.hasRewardForCategory(1)
                    viewModelHasRewardForCategory1 = viewModel.hasRewardForCategory(1);
                    // read viewModel.hasRewardForCategory(2)
                    viewModelHasRewardForCategory2 = viewModel.hasRewardForCategory(2);
                    // read viewModel.hasRewardForCategory(3)
                    viewModelHasRewardForCategory3 = viewModel.hasRewardForCategory(3);
                    // read viewModel.hasRewardForCategory(4)
                    viewModelHasRewardForCategory4 = viewModel.hasRewardForCategory(4);
                    // read viewModel.summaryResponse
                    CashbackRewardsSummaryResponse viewModelSummaryResponse = viewModel.getSummaryResponse();
                    // Starts empty, so a response with no summaries, or with none for period id 3,
                    // shows an empty title.
                    rewardAmount = "";
                    if (viewModelSummaryResponse != null) {
                        // read viewModel.summaryResponse.summaries
                        Iterable viewModelSummaryResponseSummaries = viewModelSummaryResponse.getSummaries();
                        if (viewModelSummaryResponseSummaries != null) {
                            // the last summary with period id 3 supplies the displayed reward amount
                            for (CashbackRewardsSummaryResponse.SummaryInfo info : (Iterable<CashbackRewardsSummaryResponse.SummaryInfo>) viewModelSummaryResponseSummaries) {
                                // Every match overwrites rewardAmount: summaries for periods 1, 3
                                // and 3 with amounts 5, 7 and 9 display the formatted 9.
                                if (info.getPeriodid() == 3) {
                                    rewardAmount = app.core.AmountFormatter.INSTANCE.formatCurrency(info.getRewardamount());
                                }
                            }
                        }
                    }
                } else {
                    rewardAmount = null;
                    viewModelHasRewardForCategory1 = false;
                    viewModelHasRewardForCategory2 = false;
                    viewModelHasRewardForCategory3 = false;
                    viewModelHasRewardForCategory4 = false;
                }

                dirtyFlags |= viewModelHasRewardForCategory1 ? 0x1040L : 0x820L;
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= viewModelHasRewardForCategory2 ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= viewModelHasRewardForCategory3 ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= viewModelHasRewardForCategory4 ? 0x10000L : 0x8000L;
                }
                // Each category drives a pair of text rows: 1 the percent and category texts, 2
                // the label and value texts, 3 the amount and date texts, and 4 the balance and
                // reward texts.
                category1Visibility = viewModelHasRewardForCategory1 ? View.VISIBLE : View.GONE;
                category2Visibility = viewModelHasRewardForCategory2 ? View.VISIBLE : View.GONE;
                category4Visibility = viewModelHasRewardForCategory4 ? View.VISIBLE : View.GONE;
                category3Visibility = viewModelHasRewardForCategory3 ? View.VISIBLE : View.GONE;
        } else {
            category1Visibility = 0;
            viewModelHasRewardForCategory1 = false;
            category2Visibility = 0;
            category4Visibility = 0;
            category3Visibility = 0;
            viewModelHasRewardForCategory2 = false;
            viewModelHasRewardForCategory3 = false;
            rewardAmount = null;
        }

        boolean hasRewardForCategory1Or2;
        if ((dirtyFlags & 0x18L) != 0) {
            hasRewardForCategory1Or2 = viewModelHasRewardForCategory1 || viewModelHasRewardForCategory2;
            dirtyFlags |= hasRewardForCategory1Or2 ? 0x40000L : 0x20000L;
        } else {
            hasRewardForCategory1Or2 = false;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // the notes are hidden when none of the first three categories has a reward
            boolean hasRewardForCategory1To3 = hasRewardForCategory1Or2 || viewModelHasRewardForCategory3;
            dirtyFlags |= hasRewardForCategory1To3 ? 0x400L : 0x200L;
            if (!hasRewardForCategory1To3) {
                noteVisibility = View.GONE;
            }
        }

        // Text and visibility are applied only under the view-model mask, so a change to the theme
        // alone leaves them as they were.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rewardAmount);
            this.balanceText.setVisibility(category4Visibility);
            this.rewardText.setVisibility(category4Visibility);
            this.percentText.setVisibility(category1Visibility);
            this.categoryText.setVisibility(category1Visibility);
            this.amountText.setVisibility(category3Visibility);
            this.dateText.setVisibility(category3Visibility);
            this.labelText.setVisibility(category2Visibility);
            this.valueText.setVisibility(category2Visibility);
            this.detailText.setVisibility(noteVisibility);
            this.noteText.setVisibility(noteVisibility);
        }
        // Every themed view is restyled from the values resolved above. Null values are passed to
        // the extension helpers unchanged, so those helpers decide what null means for each
        // property.
        if ((dirtyFlags & 0x14L) != 0) {
            GDExtensionUtilsKt.applyThemeFont(this.titleText, themeFontXLargerNumeral);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeColorBlack);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.titleText, summaryMarginSum, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, themeColorGrey7);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.rootLayout, null, null, themeDimenMediumMargin, themeDimenMediumMargin, null, null);
            // The pie chart receives the same theme object, even when it is null.
            this.pieChartView.setTheme(theme);
            GDExtensionUtilsKt.applyThemeBackground(this.separator, themeColorGrey2);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.separator, themeDimenSmallerMargin, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeBackground(this.container, themeColorGrey1);
            GDExtensionUtilsKt.applyThemeFont(this.balanceText, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.balanceText, themeColorBlack);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.balanceText, themeDimenLargeMargin, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.rewardText, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.rewardText, themeColorBlack);
            GDExtensionUtilsKt.applyThemeFont(this.percentText, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.percentText, themeColorBlack);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.percentText, themeDimenLargeMargin, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.categoryText, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.categoryText, themeColorBlack);
            GDExtensionUtilsKt.applyThemeFont(this.amountText, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountText, themeColorBlack);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.amountText, themeDimenLargeMargin, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.dateText, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.dateText, themeColorBlack);
            GDExtensionUtilsKt.applyThemeFont(this.labelText, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.labelText, themeColorBlack);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.labelText, themeDimenLargeMargin, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.valueText, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.valueText, themeColorBlack);
            GDExtensionUtilsKt.applyThemeFont(this.footerText, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.footerText, themeColorPrimary);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.footerText, themeDimenSmallMargin, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.detailText, themeFontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.detailText, themeColorGrey11);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.detailText, null, null, null, summaryMarginDiff, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.noteText, themeFontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.noteText, themeColorGrey11);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.noteText, null, null, summaryMarginDiff, null, null, null);
        }
        // The click listener is attached only on a full invalidate, which the constructor
        // performs, so later partial passes leave it in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.footerText.setOnClickListener(callback);
        }
        // Runs the included binding's pending work on every pass, after this binding's own views
        // have been updated.
        ViewDataBinding.executeBindingsOn(this.pieChartView);
    }
}
