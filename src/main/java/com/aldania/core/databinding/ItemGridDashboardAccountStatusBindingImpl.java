/*
 * Styles the account status tile from the home section of the theme and turns the footer image
 * into a link. setFragment and setTheme store their value, set a dirty bit and request a rebind.
 * executeBindings walks the theme, home, tile and label objects to collect colours, fonts, margins
 * and image content, and hands them to the theme helpers. The click listener is attached on a full
 * pass, and at click time the stored fragment is used to send a report and open a web view screen.
 */
package com.aldania.core.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.dashboard.GridDashboardFragment;
import com.aldania.core.features.dashboard.viewmodel.HomeBannerReportingEvent;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.core.managers.analytics.Report;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeHome;
import com.aldania.themelib.model.base.Composite;
import com.aldania.themelib.model.base.Footer;
import com.aldania.themelib.model.base.GlobalFont;
import com.aldania.themelib.model.base.Image;
import com.aldania.themelib.model.base.Label;
import com.aldania.themelib.model.base.Tile;

import java.util.ArrayList;

public class ItemGridDashboardAccountStatusBindingImpl
        extends ItemGridDashboardAccountStatusBinding
        implements OnClickListener.Listener{

    /**
     * Bits: 0x1 fragment, 0x2 theme, 0x4 full invalidation. The fragment bit matches neither mask
     * in executeBindings, because the fragment is read only when the footer is clicked.
     */
    public long mDirtyFlags = -1L;
    /**
     * Routes footer clicks back to _internalCallbackOnClick with source id 1.
     */
    public final View.OnClickListener mCallback1;

    public ItemGridDashboardAccountStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemGridDashboardAccountStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Binding slots: 0 header layout, 1 tile layout, 2 star image, 3 title, 4 description, 5
        // footer image. They are passed in the base constructor's parameter order, not in slot
        // order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[0],
                (LinearLayout) bindings[1], (ImageView) bindings[5], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        starImage.setTag((Object) null);
        headerLayout.setTag((Object) null);
        accountStatusLayout.setTag((Object) null);
        footerImage.setTag((Object) null);
        descriptionText.setTag((Object) null);
        titleText.setTag((Object) null);
        setRootTag(root);
        // The final listener is built before invalidateAll, so the first pass, which carries bit
        // 0x4, has it ready to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 27 sets the fragment and 65 the theme. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (27 == variableId) {
            setFragment((GridDashboardFragment) variable);
        } else if (65 == variableId) {
            setTheme((Theme) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(GridDashboardFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme Theme) {
        this.theme = Theme;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter that runs during the
            // pass is not lost; it sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ThemeHome themeHome = null;
        Theme Theme = theme;

        Footer homeThemeFooter = null;
        Tile homeThemeAccountStatusLayout = null;

        Image accountStatusLayoutFooterStarImage = null;

        Label accountStatusLayoutTitleLabel = null;
        Label accountStatusLayoutDescLabel = null;
        com.aldania.themelib.model.base.View viewLayoutViewComp = null;
        Composite accountStatusLayoutDescComp = null;
        Composite accountStatusLayoutTitleComp = null;

        String starImageContent = null;
        String footerContent = null;
        Double viewLayoutTop = null;
        Double viewLayoutLeading = null;
        Double viewLayoutTrailing = null;
        Double descTextTop = null;
        Double descTextBottom = null;
        String descTextColor = null;
        GlobalFont descTextFont = null;
        Double titleTextTop = null;
        String titleTextColor = null;
        GlobalFont titleTextFont = null;

        // 0x6 matches a theme change or full invalidation. Every lookup is guarded, so a missing
        // level, such as a theme with no home section, leaves all values below it null, and those
        // nulls are still passed on to the helpers.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Theme != null) {
                themeHome = Theme.getHome();
            }
            if (themeHome != null) {
                homeThemeFooter = themeHome.getFooter();
                homeThemeAccountStatusLayout = themeHome.getAccountStatusLayout();
            }
            if (homeThemeFooter != null) {
                footerContent = homeThemeFooter.getContent();
            }
            if (homeThemeAccountStatusLayout != null) {
                accountStatusLayoutDescLabel = homeThemeAccountStatusLayout.getDescriptionLabel();
                viewLayoutViewComp = homeThemeAccountStatusLayout.getView();
                accountStatusLayoutTitleLabel = homeThemeAccountStatusLayout.getTitleLabel();
                accountStatusLayoutFooterStarImage = homeThemeAccountStatusLayout.getStarImage();
            }
            if (accountStatusLayoutDescLabel != null) {
                accountStatusLayoutDescComp = accountStatusLayoutDescLabel.getComposite();
                descTextTop = accountStatusLayoutDescLabel.getTop();
                descTextBottom = accountStatusLayoutDescLabel.getBottom();
            }
            if (viewLayoutViewComp != null) {
                viewLayoutTrailing = viewLayoutViewComp.getTrailing();
                viewLayoutTop = viewLayoutViewComp.getTop();
                viewLayoutLeading = viewLayoutViewComp.getLeading();
            }
            if (accountStatusLayoutTitleLabel != null) {
                accountStatusLayoutTitleComp = accountStatusLayoutTitleLabel.getComposite();
                titleTextTop = accountStatusLayoutTitleLabel.getTop();
            }
            if (accountStatusLayoutFooterStarImage != null) {
                starImageContent = accountStatusLayoutFooterStarImage.getContent();
            }
            if (accountStatusLayoutDescComp != null) {
                descTextColor = accountStatusLayoutDescComp.getColor();
                descTextFont = accountStatusLayoutDescComp.getFont();
            }
            if (accountStatusLayoutTitleComp != null) {
                titleTextColor = accountStatusLayoutTitleComp.getColor();
                titleTextFont = accountStatusLayoutTitleComp.getFont();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            GDExtensionUtilsKt.applyThemeBackground(starImage, starImageContent);
            // The tile gets only its top, leading and trailing values, the description its top and
            // bottom, and the title its top; the remaining positions are passed as null.
            GDExtensionUtilsKt.applyThemeLayoutParams(accountStatusLayout, viewLayoutTop, null, viewLayoutLeading, viewLayoutTrailing, null, null);
            GDExtensionUtilsKt.themeImageDrawableBinding(footerImage, footerContent, null);
            GDExtensionUtilsKt.applyThemeFont(descriptionText, descTextFont);
            GDExtensionUtilsKt.applyThemeTextColor(descriptionText, descTextColor);
            GDExtensionUtilsKt.applyThemeLayoutParams(descriptionText, descTextTop, descTextBottom, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(titleText, titleTextFont);
            GDExtensionUtilsKt.applyThemeTextColor(titleText, titleTextColor);
            GDExtensionUtilsKt.applyThemeLayoutParams(titleText, titleTextTop, null, null, null, null, null);
        }

        // Only full invalidation attaches the listener. Example: setFragment alone leaves the
        // flags at 0x1, and 0x1 & 0x6 and 0x1 & 0x4 are both 0, so nothing is redrawn, yet the
        // next click sees the new fragment.
        if ((dirtyFlags & 0x4L) != 0) {
            footerImage.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A click before any fragment is set, or after it is set to null, does nothing, not even
        // the report. sourceId is not read, since this binding has one callback.
        Fragment fragment = this.fragment;
        if (fragment != null) {
            GDExtensionUtilsKt.sendReport(new HomeBannerReportingEvent(new Report.Name("LearnMore")));
            Bundle bundle = new Bundle();
            // The web view URL and title come from string resources through the fragment, so the
            // fragment must be attached to a context. The exit URL list is sent empty.
            bundle.putString("intent_extra_web_view_load_url", fragment.getString(R.string.dashboard_market_rewards));
            ArrayList<String> exitUrls = new ArrayList<>();
            bundle.putSerializable("intent_extra_web_view_exit_url", exitUrls);
            bundle.putString("intent_extra_client_title", fragment.getString(R.string.dashboard_market_banner_title));
            // findNavController throws IllegalStateException when the fragment is not inside a
            // navigation host.
            NavHostFragment.findNavController(fragment).navigate(R.id.action_dashboard_start_web_view, bundle, null);
        }
    }
}
