/*
 * Binds a Theme to the purchase add-on layout. The constructor maps the views into a six-slot
 * array, hands them to the base class, clears their tags and invalidates. setTheme and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then consumes the
 * bits: either bit reapplies the font, text color, margins and background, and bit 0x2 alone also
 * enables the date field and sets its label behavior. The flags are only touched under the
 * instance lock.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;

public class FragmentAutoPayAddOnPurchaseBindingImpl extends FragmentAutoPayAddOnPurchaseBinding  {

    /**
     * The child-fragment container carries no binding tag, so it is found by id and stored in slot
     * 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.on_purchase_child_fragment, 5);
    }

    // 0x1: theme changed, 0x2: all bindings invalidated
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public FragmentAutoPayAddOnPurchaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5: the root layout at 0, the tagged views at 1 to 4, and the id-mapped
        // container at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentAutoPayAddOnPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the text view, is passed as iconText and becomes titleText; slot 2 is the
        // ImageView.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.aldania.baseuilib.extension.GEditDateField) bindings[4]
        );
        // Clears the lookup tags only after the base class has stored each view.
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.dateField.setTag(null);
        // Ties root to this binding, then sets bit 0x2 so the first pass applies everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. The 0x3 mask still lets the theme block run on 0x2
                // alone.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTheme(Theme Theme) {
        // Example: the constructor leaves 0x2, and setTheme makes it 0x3, so both blocks run. A
        // later setTheme alone gives 0x1, so only the theme styling reruns.
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes the flags and zeroes them atomically, so a request made during this pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.model.base.Fonts themeGlobalFont = null;
        java.lang.Double marginSmall = null;
        java.lang.String themeGlobalColorAdaptive5 = null;
        java.lang.String themeGlobalColorContentBackground = null;
        com.aldania.themelib.model.base.Colors themeGlobalColor = null;
        com.aldania.themelib.Theme theme = this.theme;
        com.aldania.themelib.model.ThemeGlobal themeGlobal = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontRegularTextEmphasis = null;
        java.lang.Double marginMedium = null;
        java.lang.Double marginNormal = null;
        com.aldania.themelib.model.base.Dimens themeGlobalDimen = null;

        // Each level is read only if the one above is non-null. A missing theme or missing style
        // part leaves the derived values null, and they are still passed on.
        if ((dirtyFlags & 0x3L) != 0) {

            if (theme != null) {
                // read theme.globalStyle
                themeGlobal = theme.getGlobalStyle();
            }


            if (themeGlobal != null) {
                // read theme.globalStyle.dimen
                themeGlobalDimen = themeGlobal.getDimen();
                // read theme.globalStyle.font
                themeGlobalFont = themeGlobal.getFont();
                // read theme.globalStyle.color
                themeGlobalColor = themeGlobal.getColor();
            }


            // marginNormal takes the medium margin, marginSmall the smaller margin and
            // marginMedium the large margin.
            if (themeGlobalDimen != null) {
                // read theme.globalStyle.dimen.mediumMargin
                marginNormal = themeGlobalDimen.getMediumMargin();
                // read theme.globalStyle.dimen.smallerMargin
                marginSmall = themeGlobalDimen.getSmallerMargin();
                // read theme.globalStyle.dimen.largeMargin
                marginMedium = themeGlobalDimen.getLargeMargin();
            }


            // regularTextEmphasis is the only font value read; it styles titleText.
            if (themeGlobalFont != null) {
                // read theme.globalStyle.font.regularTextEmphasis
                themeGlobalFontRegularTextEmphasis = themeGlobalFont.getRegularTextEmphasis();
            }


            if (themeGlobalColor != null) {
                // read theme.globalStyle.color.adaptive5
                themeGlobalColorAdaptive5 = themeGlobalColor.getAdaptive5();
                // read theme.globalStyle.color.contentBackground
                themeGlobalColorContentBackground = themeGlobalColor.getContentBackground();
            }
        }
        // Unlike the direct-deposit binding, styling runs before enabling. recyclerView receives
        // marginSmall in its first two layout arguments, iconView and titleText get the medium
        // margin, and dateField gets the large margin.
        if ((dirtyFlags & 0x3L) != 0) {

            GDExtensionUtilsKt.applyThemeLayoutParams(this.iconView, marginNormal, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGlobalFontRegularTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeGlobalColorAdaptive5);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.titleText, marginNormal, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, themeGlobalColorContentBackground);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.recyclerView, marginSmall, marginSmall, null, null, null, null);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.dateField, marginMedium, null, null, null, null, null);
        }
        // On a theme-only rebind (flags 0x1) this is skipped, so dateField is enabled only on full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            GDExtensionUtilsKt.applyDefaultLabelOnLostFocus(this.dateField, true);
            GDExtensionUtilsKt.setViewEnabled(this.dateField, java.lang.Boolean.TRUE);
        }
    }
}
