/*
 * Binds the direct deposit screen to a theme and manages the included info layout as a child
 * binding. setTheme marks a dirty bit. executeBindings then resolves fonts and colors, passes the
 * theme to the child, styles the root background, two text views and the error text, and finally
 * runs the child's own bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the child, and a change reported by the child marks this binding dirty. The dirty
 * bits are 0x1 for a child change, 0x2 for the theme and 0x8 for a full refresh.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.directdeposit.DirectDepositViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentDirectDepositBindingImpl extends FragmentDirectDepositBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots; the view in slot 1 holds one include of
        // item_direct_deposit_info, whose binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"item_direct_deposit_info"},
            new int[] {5},
            new int[] {R.layout.item_direct_deposit_info});
        // Views found only by resource id get slots 6 to 10, while the error text in slot 2 and
        // the other bound views are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tile_mask, 6);
        sViewsWithIds.put(R.id.scroll_dd_info, 7);
        sViewsWithIds.put(R.id.view_dd_error, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.email_me_btn, 10);
    }
    // views
    public final RelativeLayout mboundView0;
    public final LinearLayout mboundView1;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public FragmentDirectDepositBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDirectDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included binding, which is why onFieldChange checks
        // for localFieldId 0.
        super(bindingComponent, root, 1
            , (ThemeButton) bindings[10]
            , (LinearLayout) bindings[9]
            , (ItemDirectDepositInfoBinding) bindings[5]
            , (NestedScrollView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[8]
            );
        // Registers the included binding as a child of this one, so its field changes arrive
        // through onFieldChange.
        setContainedBinding(this.directDepositInfoBinding);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start with every bit set and are replaced with 0x8, which lies inside
                // the 0xa mask; the child is invalidated too, so both redo every binding.
                mDirtyFlags = 0x8L;
        }
        directDepositInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings also runs the
        // child.
        if (directDepositInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (25 == variableId) {
            // the view model is accepted but not bound to any view
            DirectDepositViewModel viewModel = (DirectDepositViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme theme) {
        this.theme = theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included binding (local field 0) is observed; any other field returns false.
        if (localFieldId != 0) {
            return false;
        }
        ItemDirectDepositInfoBinding infoBinding = (ItemDirectDepositInfoBinding) object;
        // For fieldId 0, bit 0x1 is set and true is returned, so a rebind is requested; that
        // rebind reaches the child through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that data observed by the child follows the same lifecycle.
        directDepositInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = this.theme;
        // The 0xa mask covers a theme change (0x2) or a full refresh (0x8); a child-only change,
        // flags 0x1, gives 0 and leaves the styling alone.
        long dirtyFlagsOr0xaL = dirtyFlags & 0xaL;
        GlobalFont themeFontRegularTextValue = null;
        GlobalFont themeFontSmallTextValue = null;
        String themeColorBlackValue = null;
        String themeColorViewBackgroundValue = null;
        GlobalFont themeFontSmallTitleEmphasisValue = null;
        String themeColorGrey10Value = null;

        if ((dirtyFlagsOr0xaL != 0)) {
            ThemeGlobal themeGlobalStyle = null;
            Fonts themeFont = null;
            Colors themeColor = null;
            // The chain is null-safe: a missing theme or part of one leaves the values null, and a
            // null theme is also handed to the child.
            if (theme != null) {
                themeGlobalStyle = theme.getGlobalStyle();
            }
            if (themeGlobalStyle != null) {
                themeFont = themeGlobalStyle.getFont();
                themeColor = themeGlobalStyle.getColor();
            }

            themeFontSmallTextValue = ((themeFont) != null) ? themeFont.getSmallText() : null;
            themeFontSmallTitleEmphasisValue = ((themeFont) != null) ? themeFont.getSmallTitleEmphasis() : null;
            themeFontRegularTextValue = ((themeFont) != null) ? themeFont.getRegularText() : null;
            themeColorGrey10Value = (themeColor == null) ? null : themeColor.getGrey10();
            themeColorViewBackgroundValue = (themeColor == null) ? null : themeColor.getViewBackground();
            themeColorBlackValue = (themeColor == null) ? null : themeColor.getBlack();
        }
        if ((dirtyFlagsOr0xaL != 0)) {
            // The child receives the same Theme object and styles its own views from it.
            this.directDepositInfoBinding.setTheme(theme);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeColorViewBackgroundValue);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView3, themeFontSmallTitleEmphasisValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView3, themeColorBlackValue);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView4, themeFontRegularTextValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView4, themeColorBlackValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.errorView, themeColorGrey10Value);
            GDExtensionUtilsKt.applyThemeFont(this.errorView, themeFontSmallTextValue);
        }
        // Runs the child's pending bindings after its theme was set above, on every pass
        // regardless of the dirty bits here.
        executeBindingsOn(directDepositInfoBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
