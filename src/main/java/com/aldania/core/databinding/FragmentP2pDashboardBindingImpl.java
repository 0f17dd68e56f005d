/*
 * Applies the theme's moveMoney and tabBar sections to the P2P dashboard's header, background
 * image, animation, contact frame, activity card and transaction list. Setting the theme through
 * setVariable marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2. executeBindings
 * runs its single block when either bit is set. No LiveData is observed, so theme changes reach
 * the views only through setVariable or invalidateAll. The card's elevation is the exception: it
 * reads the theme held by ThemeProvider instead of the bound one.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.themelib.Theme;
import com.aldania.themelib.ThemeProvider;

public class FragmentP2pDashboardBindingImpl extends FragmentP2pDashboardBinding  {

    /**
     * Maps two layout view ids to binding indices 8 and 9, so mapBindings finds those views by id
     * instead of by tag. The constructor casts both to FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContactList, 8);
        sViewsWithIds.put(R.id.fragmentTransactionDashboard, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.RelativeLayout mboundView2;
    public final androidx.cardview.widget.CardView mboundView7;
    // dirty flag
    public long mDirtyFlags = -1;

    public FragmentP2pDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are ten slots, indices 0 to 9: slots 0 to 7 come from tags, and 8 and 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentP2pDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there is no observer slot, which is why onFieldChange
        // always returns false. The index order 3, 4, 8, 9, 5, 1, 6 follows the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Views 8 and 9 were found by id, not by tag, and get no setTag call here.
        this.headerLayout.setTag(null);
        this.backgroundImage.setTag(null);
        this.contactListFrame.setTag(null);
        this.animationView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.transactionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the only block in executeBindings tests mask 0x3.
                mDirtyFlags = 0x2L;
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
            // No setTheme method exists here, so the field is written directly. Any id other than
            // 65 returns false.
            if (65 == variableId) {
                this.mTheme = (com.aldania.themelib.Theme) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(65);
                super.requestRebind();
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.Double themeMoveMoneyRecentActivityViewTrailing = null;
        com.aldania.themelib.model.base.View themeMoveMoneyCapabilitiesGridView = null;
        com.aldania.themelib.model.ThemeTabBar themeTabBar = null;
        com.aldania.themelib.model.base.View themeMoveMoneyRecentActivityView = null;
        java.lang.String themeTabBarBackground = null;
        com.aldania.themelib.model.base.View themeMoveMoneyHeaderBalanceCarouselView = null;
        com.aldania.themelib.model.base.Activity themeMoveMoneyRecentActivity = null;
        com.aldania.themelib.model.base.Carousel themeMoveMoneyHeaderBalanceCarousel = null;
        com.aldania.themelib.model.base.Shadow themeMoveMoneyRecentActivityViewShadow = null;
        java.lang.Double themeMoveMoneyHeaderViewWidthByHeight = null;
        java.lang.Double themeMoveMoneyCapabilitiesGridViewTrailing = null;
        java.lang.Double themeMoveMoneyRecentActivityViewBottom = null;
        com.aldania.themelib.model.base.Grid themeMoveMoneyCapabilitiesGrid = null;
        com.aldania.themelib.model.base.Header themeMoveMoneyHeader = null;
        java.lang.Double themeMoveMoneyHeaderBalanceCarouselViewTop = null;
        com.aldania.themelib.model.ThemeMoveMoney themeMoveMoney = null;
        java.lang.Double themeMoveMoneyRecentActivityViewLeading = null;
        java.lang.String themeMoveMoneyHeaderViewContent = null;
        java.lang.Double themeMoveMoneyRecentActivityViewShadowHeight = null;
        java.lang.Double themeMoveMoneyCapabilitiesGridViewLeading = null;
        com.aldania.themelib.model.base.View themeMoveMoneyHeaderView = null;
        java.lang.Double themeMoveMoneyCapabilitiesGridViewTop = null;

        // Either bit in 0x3 leads to the same full read, so a theme change and a full invalidation
        // do the same work. Each nested getter runs only when its parent is non-null; otherwise
        // the value stays null and is still passed to the helpers.
        if ((dirtyFlags & 0x3L) != 0) {
            if (theme != null) {
                // read theme
                themeTabBar = theme.getTabBar();
                themeMoveMoney = theme.getMoveMoney();
            }


            if (themeTabBar != null) {
                // read theme.tabBar
                themeTabBarBackground = themeTabBar.getBackground();
            }
            if (themeMoveMoney != null) {
                // read theme.moveMoney
                themeMoveMoneyCapabilitiesGrid = themeMoveMoney.getCapabilitiesGrid();
                themeMoveMoneyRecentActivity = themeMoveMoney.getRecentActivity();
                themeMoveMoneyHeader = themeMoveMoney.getHeader();
            }


            if (themeMoveMoneyCapabilitiesGrid != null) {
                // read theme.moveMoney.capabilitiesGrid
                themeMoveMoneyCapabilitiesGridView = themeMoveMoneyCapabilitiesGrid.getView();
            }
            if (themeMoveMoneyRecentActivity != null) {
                // read theme.moveMoney.recentActivity
                themeMoveMoneyRecentActivityView = themeMoveMoneyRecentActivity.getView();
            }
            if (themeMoveMoneyHeader != null) {
                // read theme.moveMoney.header
                themeMoveMoneyHeaderView = themeMoveMoneyHeader.getView();
                themeMoveMoneyHeaderBalanceCarousel = themeMoveMoneyHeader.getBalanceCarousel();
            }


            if (themeMoveMoneyCapabilitiesGridView != null) {
                // read theme.moveMoney.capabilitiesGrid.view
                themeMoveMoneyCapabilitiesGridViewTrailing = themeMoveMoneyCapabilitiesGridView.getTrailing();
                themeMoveMoneyCapabilitiesGridViewTop = themeMoveMoneyCapabilitiesGridView.getTop();
                themeMoveMoneyCapabilitiesGridViewLeading = themeMoveMoneyCapabilitiesGridView.getLeading();
            }
            if (themeMoveMoneyRecentActivityView != null) {
                // read theme.moveMoney.recentActivity.view
                themeMoveMoneyRecentActivityViewTrailing = themeMoveMoneyRecentActivityView.getTrailing();
                themeMoveMoneyRecentActivityViewBottom = themeMoveMoneyRecentActivityView.getBottom();
                themeMoveMoneyRecentActivityViewShadow = themeMoveMoneyRecentActivityView.getShadow();
                themeMoveMoneyRecentActivityViewLeading = themeMoveMoneyRecentActivityView.getLeading();
            }
            if (themeMoveMoneyHeaderView != null) {
                // read theme.moveMoney.header.view
                themeMoveMoneyHeaderViewWidthByHeight = themeMoveMoneyHeaderView.getWidthByHeight();
                themeMoveMoneyHeaderViewContent = themeMoveMoneyHeaderView.getContent();
            }
            if (themeMoveMoneyHeaderBalanceCarousel != null) {
                // read theme.moveMoney.header.balanceCarousel
                themeMoveMoneyHeaderBalanceCarouselView = themeMoveMoneyHeaderBalanceCarousel.getView();
            }


            if (themeMoveMoneyRecentActivityViewShadow != null) {
                // read theme.moveMoney.recentActivity.view.shadow.height
                themeMoveMoneyRecentActivityViewShadowHeight = themeMoveMoneyRecentActivityViewShadow.getHeight();
            }
            if (themeMoveMoneyHeaderBalanceCarouselView != null) {
                // read theme.moveMoney.header.balanceCarousel.view.top
                themeMoveMoneyHeaderBalanceCarouselViewTop = themeMoveMoneyHeaderBalanceCarouselView.getTop();

            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // headerLayout, backgroundImage and mboundView2 all take the header view's
            // widthByHeight ratio, so the three share one aspect ratio.
            com.aldania.core.extension.GDExtensionUtilsKt.applyAspectRatioHeight(this.headerLayout, themeMoveMoneyHeaderViewWidthByHeight);
            com.aldania.core.extension.GDExtensionUtilsKt.applyAspectRatioHeight(this.backgroundImage, themeMoveMoneyHeaderViewWidthByHeight);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.backgroundImage, themeMoveMoneyHeaderViewContent);
            // The contact frame's first layout argument is the balance carousel's top value.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.contactListFrame, themeMoveMoneyHeaderBalanceCarouselViewTop, null, null, null, null, null);
            // The animation view's drawable comes from the tab bar background string, and the
            // second argument is null.
            com.aldania.core.extension.GDExtensionUtilsKt.themeImageDrawableBinding(this.animationView, themeTabBarBackground, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyAspectRatioHeight(this.mboundView2, themeMoveMoneyHeaderViewWidthByHeight);
            // elevation of the card is the current theme's float value for the shadow height
            Theme currentTheme = (Theme) ThemeProvider.INSTANCE.getCurrent().getValue();
            // This reads ThemeProvider's current LiveData value, not mTheme, so the elevation
            // follows whatever theme ThemeProvider holds at that moment. A null current theme or a
            // null getFloat result leaves the card's elevation as it was.
            if (currentTheme != null) {
                Number elevation = currentTheme.getFloat(themeMoveMoneyRecentActivityViewShadowHeight);
                if (elevation != null) {
                    this.mboundView7.setElevation(elevation.floatValue());
                }
            }
            // The card gets bottom, leading and trailing in argument slots two to four and no top.
            // The transaction list below gets top, leading and trailing in slots one, three and
            // four. The helper reads these values by position, so keep each value in its slot when
            // editing.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.mboundView7, null, themeMoveMoneyRecentActivityViewBottom, themeMoveMoneyRecentActivityViewLeading, themeMoveMoneyRecentActivityViewTrailing, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.transactionList, themeMoveMoneyCapabilitiesGridViewTop, null, themeMoveMoneyCapabilitiesGridViewLeading, themeMoveMoneyCapabilitiesGridViewTrailing, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
