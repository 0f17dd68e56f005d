/*
 * Binds one balance page of a dashboard grid. A text view shows the formatted amount of the
 * balance item at the page index, styled with the font and color of the theme's balance carousel
 * title. Each setter stores its variable, marks a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the groups
 * they touch: the amount depends on page index and view model, the styling on the theme, and the
 * invalidateAll bit forces both.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.core.AmountFormatter;

public class ItemGridDashboardBalanceBindingImpl extends ItemGridDashboardBalanceBinding  {

    // views
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, while
     * 0x1, 0x2 and 0x4 mark the page index, theme and view model as changed.
     */
    public long dirtyFlags = -1L;
    public ItemGridDashboardBalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is the root constraint layout and slot 1 the
        // balance text view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemGridDashboardBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, then setRootTag ties this
        // binding to the root; invalidateAll comes last so the first pass applies every value.
        this.rootLayout.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x8 falls inside both executeBindings masks
                // (0xd and 0xa), so one pass recomputes amount and styling alike.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 57, 65 and 7 route to the page index, theme and view model setters; any other id
        // returns false and changes nothing, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (57 == variableId) {
            setPageIndex((java.lang.Integer) variable);
        }
        else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.aldania.core.features.balance.viewmodel.BalancePagerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageIndex(java.lang.Integer pageIndex) {
        this.pageIndex = pageIndex;
        // The bit is set under the same lock executeBindings holds while it swaps the flags out,
        // so a change made during a pass is kept for the next one.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setTheme(com.aldania.themelib.Theme theme) {
        this.theme = theme;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aldania.core.features.balance.viewmodel.BalancePagerFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered (the superclass gets a local field
     * count of 0), so only the setters and invalidateAll cause a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step; the rest of the method works from
            // this copy and from variables read once into locals.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer pageIndex = this.pageIndex;
        com.aldania.themelib.Theme theme = this.theme;
        com.aldania.themelib.model.ThemeHome themeHomeModel = null;
        java.lang.String formattedBalance = null;
        com.aldania.themelib.model.base.Composite itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarouselTitleComposite = null;
        com.aldania.themelib.model.base.Carousel itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarousel = null;
        com.aldania.themelib.model.base.Header itemGridDashboardBalanceContentThemeHomeHeader = null;
        java.lang.Object itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarouselTitleCompositeFont = null;
        com.aldania.themelib.model.base.Label itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarouselTitleLabel = null;
        java.lang.String itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarouselTitleCompositeColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxPageIndex = 0;
        com.aldania.core.features.balance.viewmodel.BalancePagerFragmentViewModel viewModel = this.viewModel;

        // Mask 0xd is page index (0x1), view model (0x4) and full refresh (0x8); after setTheme
        // alone (flags 0x2) this block is skipped and the balance text keeps its old value.
        if ((dirtyFlags & 0xdL) != 0) {
                // read safeUnbox(pageIndex)
                androidxDatabindingViewDataBindingSafeUnboxPageIndex = androidx.databinding.ViewDataBinding.safeUnbox(pageIndex);


                // safeUnbox turns a null page index into 0, so the first balance item is read when
                // no index was set; with a null view model nothing is read and formattedBalance
                // stays null when passed to setText.
                if (viewModel != null) {
                    // read viewModel.balanceViewModel.balanceItems[pageIndex].amount
                    java.lang.Object balanceItemAmount = viewModel.getBalanceViewModel().getBalanceItems().get(androidxDatabindingViewDataBindingSafeUnboxPageIndex).amount;
                    // a missing amount is formatted as an empty string
                    formattedBalance = AmountFormatter.INSTANCE.formatCurrency(balanceItemAmount == null ? "" : balanceItemAmount);
                }
        }
        // Mask 0xa is theme (0x2) plus full refresh; each link of theme, home, header,
        // balanceCarousel, titleLabel, composite is read only when the previous one is non-null,
        // so a break anywhere leaves both font and color null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (theme != null) {
                    // read theme.home
                    themeHomeModel = theme.getHome();
                }


                if (themeHomeModel != null) {
                    // read theme.home.header
                    itemGridDashboardBalanceContentThemeHomeHeader = themeHomeModel.getHeader();
                }


                if (itemGridDashboardBalanceContentThemeHomeHeader != null) {
                    // read theme.home.header.balanceCarousel
                    itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarousel = itemGridDashboardBalanceContentThemeHomeHeader.getBalanceCarousel();
                }


                if (itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarousel != null) {
                    // read theme.home.header.balanceCarousel.titleLabel
                    itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarouselTitleLabel = itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarousel.getTitleLabel();
                }


                if (itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarouselTitleLabel != null) {
                    // read theme.home.header.balanceCarousel.titleLabel.composite
                    itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarouselTitleComposite = itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarouselTitleLabel.getComposite();
                }


                if (itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarouselTitleComposite != null) {
                    // read theme.home.header.balanceCarousel.titleLabel.composite.font
                    itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarouselTitleCompositeFont = itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarouselTitleComposite.getFont();
                    // read theme.home.header.balanceCarousel.titleLabel.composite.color
                    itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarouselTitleCompositeColor = itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarouselTitleComposite.getColor();
                }
        }
            // batch finished
            if ((dirtyFlags & 0xdL) != 0) {

                // Uses the same 0xd mask as the computation, so the text is only set when
                // formattedBalance was recomputed in this pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, formattedBalance);
            }
            if ((dirtyFlags & 0xaL) != 0) {

                // Font and color are passed even when null, which happens whenever a link of the
                // theme chain was missing.
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.balanceText, itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarouselTitleCompositeFont);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.balanceText, itemGridDashboardBalanceContentThemeHomeHeaderBalanceCarouselTitleCompositeColor);
            }
    }
    /* flag mapping
        flag 0 (0x1L): pageIndex
        flag 1 (0x2L): theme
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
