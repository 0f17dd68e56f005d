/*
 * Binds the vaults action dialog layout to its fragment and theme and offers two selectable
 * options. The setters store a value, set a dirty bit and schedule a rebind. executeBindings
 * applies theme fonts and colors to the title, both option labels and three plain views. Clicks on
 * the two option rows reach _internalCallbackOnClick, which reads the fragment at that moment and
 * reports option 1 or 2 to the builder's listener. The dirty bits are 0x1 for the fragment, 0x2
 * for the theme and 0x4 for a full refresh.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.dialog.VaultsActionDialogFragment;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentDialogVaultsActionBindingImpl extends FragmentDialogVaultsActionBinding implements OnClickListener.Listener {
    // views
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView3;
    public final TextView mboundView4;
    public final LinearLayout mboundView6;
    public final TextView mboundView7;
    public final View mboundView2;
    public final View mboundView5;
    public final View mboundView8;
    // listeners
    public final View.OnClickListener mFragmentOnSecondOption;
    public final View.OnClickListener mFragmentOnFirstOption;

    public FragmentDialogVaultsActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private FragmentDialogVaultsActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mFragmentOnSecondOption = new OnClickListener(this, 2);
        // Source id 2 belongs to the second option and 1 to the first; the callback switch uses
        // these same numbers.
        mFragmentOnFirstOption = new OnClickListener(this, 1);
        // The flags start with every bit set and are replaced here by 0x4, so the first pass
        // attaches listeners and styles the views before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 26 selects the fragment and id 65 the theme; other ids return false.
        if (26 == variableId) {
            setFragment((VaultsActionDialogFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(VaultsActionDialogFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x1 affects no view in executeBindings; the fragment matters only when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits that a setter sets during
        // binding are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = this.theme;
        // The mask is nonzero for a theme change (0x2) or a full refresh (0x4); a fragment-only
        // change such as flags 0x1 gives 0 and skips all styling.
        long dirtyFlagsOr0x6L = dirtyFlags & 0x6L;
        GlobalFont themeFontRegularTextEmphasisValue = null;
        String themeColorGrey4Value = null;
        GlobalFont themeFontRegularTextValue = null;
        String themeColorGrey11Transparency90Value = null;

        if ((dirtyFlagsOr0x6L != 0)) {
            ThemeGlobal themeGlobalStyle = null;
            Fonts themeFont = null;
            Colors themeColor = null;
            // A null theme, global style, font set or color set leaves the matching values null
            // rather than throwing.
            if (theme != null) {
                themeGlobalStyle = theme.getGlobalStyle();
            }
            if (themeGlobalStyle != null) {
                themeFont = themeGlobalStyle.getFont();
                themeColor = themeGlobalStyle.getColor();
            }

            themeFontRegularTextEmphasisValue = ((themeFont) != null) ? themeFont.getRegularTextEmphasis() : null;
            themeFontRegularTextValue = ((themeFont) != null) ? themeFont.getRegularText() : null;
            themeColorGrey11Transparency90Value = (themeColor == null) ? null : themeColor.getGrey11Transparency90();
            themeColorGrey4Value = (themeColor == null) ? null : themeColor.getGrey4();
        }
        // The listeners are final, so they are set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mFragmentOnFirstOption);
            this.mboundView6.setOnClickListener(mFragmentOnSecondOption);
        }
        if ((dirtyFlagsOr0x6L != 0)) {
            // The title and both option labels share one text color, and mboundView2, mboundView5
            // and mboundView8 share one background color.
            GDExtensionUtilsKt.applyThemeFont(this.titleView, themeFontRegularTextEmphasisValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleView, themeColorGrey11Transparency90Value);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView2, themeColorGrey4Value);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView4, themeFontRegularTextValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView4, themeColorGrey11Transparency90Value);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView5, themeColorGrey4Value);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView7, themeFontRegularTextValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView7, themeColorGrey11Transparency90Value);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView8, themeColorGrey4Value);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Option 1 does nothing when no fragment is set or the builder has no listener,
                // and this code does not dismiss the dialog itself.
                VaultsActionDialogFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    VaultsActionDialogFragment.OnSelectedClickListener listener = fragment.getBuilder().getListener();
                    if (listener != null) {
                        listener.onActionSelected(fragment, 1);
                    }
                }
                break;
            }
            case 2: {
                // Option 2 makes the same checks as option 1 and reports 2 instead.
                VaultsActionDialogFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    VaultsActionDialogFragment.OnSelectedClickListener listener = fragment.getBuilder().getListener();
                    if (listener != null) {
                        listener.onActionSelected(fragment, 2);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
