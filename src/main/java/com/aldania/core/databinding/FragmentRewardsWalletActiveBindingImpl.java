/*
 * Concrete binding for the fragment_rewards_wallet_active layout. It fills the view fields from
 * fixed slots, nests the server error layout's binding, and redraws the themed views when the
 * theme changes. setTheme and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the theme's view
 * background, error colour and medium font, applies them, and finally runs the nested binding's
 * own pass.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldania.amazon.flex.R;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;

public class FragmentRewardsWalletActiveBindingImpl extends FragmentRewardsWalletActiveBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root frame, 1 the relative layout, 2 the text view, 3
        // the included error binding, and 4 to 6 the views found only by id. setIncludes records
        // that the include sits under the view in slot 1.
        includedLayouts =  new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1,
                new String[] {"fragment_server_error"},
                new int[] {3},
                new int[] {R.layout.fragment_server_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlCards, 4);
        sViewsWithIds.put(R.id.rewards_loading, 5);
        sViewsWithIds.put(R.id.flFullCard, 6);
    }


    /**
     * Bit 0x1 marks a new theme and 0x2 a full invalidation; the starting -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootFrameLayout;
    public final FragmentServerErrorBinding serverErrorBinding;

    public FragmentRewardsWalletActiveBindingImpl(DataBindingComponent bindingComponent, View r) {
        this(bindingComponent, r, ViewDataBinding.mapBindings(bindingComponent, r, 7, includedLayouts, sViewsWithIds));
    }
    private FragmentRewardsWalletActiveBindingImpl(DataBindingComponent bindingComponent, View r, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, r, 0
            , (android.widget.FrameLayout) bindings[6], (com.aldania.baseuilib.extension.GDProgressSpinner) bindings[5], (android.widget.RelativeLayout) bindings[1], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[2]
            );
        this.rootFrameLayout = (FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.serverErrorBinding = (FragmentServerErrorBinding) bindings[3];
        setContainedBinding(this.serverErrorBinding);
        this.relativeLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(r);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        serverErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (serverErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 65 is handled; any other id returns false, so the caller can tell this
        // layout has no such variable.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a theme set during a pass is not lost but leads to another pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        serverErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so changes after this point set fresh
            // bits for the next pass. For example, setTheme leaves 0x1, and 0x1 & 0x3 is nonzero,
            // so the theme is read and applied.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThemeGlobal themeGlobal = null;
        Fonts Font = null;
        com.aldania.themelib.Theme theme = this.theme;
        java.lang.String textColor = null;
        com.aldania.themelib.model.base.GlobalFont fontMediumText = null;
        java.lang.String colorBackgroundString = null;
        Colors color = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link of the chain is null-guarded. A null theme, style, font or colour
                // object leaves the matching values null, and those nulls are still passed to the
                // apply calls below.
                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobal = theme.getGlobalStyle();
                }


                if (themeGlobal != null) {
                    // read theme.globalStyle.font
                    Font = themeGlobal.getFont();
                    // read theme.globalStyle.color
                    color = themeGlobal.getColor();
                }


                if (Font != null) {
                    // read theme.globalStyle.font.mediumText
                    fontMediumText = Font.getMediumText();
                }
                if (color != null) {
                    // read theme.globalStyle.color.viewBackground
                    colorBackgroundString = color.getViewBackground();
                    // read theme.globalStyle.color.error
                    textColor = color.getError();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.relativeLayout, colorBackgroundString);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.textView, textColor);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.textView, fontMediumText);
        }
        // Runs the nested binding's pending pass whether or not this binding had dirty bits.
        executeBindingsOn(serverErrorBinding);
    }
}
