/*
 * Applies a Theme's colours, fonts and margins to three text-input fields, each an edit text
 * inside a text-input layout under one ConstraintLayout root. The constructor maps the seven
 * views, clears their tags and calls invalidateAll. invalidateAll and setTheme set dirty bits and
 * ask for a rebind. executeBindings takes and clears those bits under the object's lock. It then
 * reads theme.globalStyle down to two margins, two fonts and one colour, and styles all three
 * pairs the same way. Bit 0x1 marks a new theme and bit 0x2 a full refresh.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class LayoutAutopayEditScheduleBindingImpl extends LayoutAutopayEditScheduleBinding  {

    /**
     * Root view, taken from slot 0 of the mapped views.
     */
    public final ConstraintLayout mboundView0;

    public LayoutAutopayEditScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 7 slots: slot 0 for the root and slots 1 to 6 for the
        // three input/layout pairs. No include table or id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private LayoutAutopayEditScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false. Slots 6 to 1 are passed in descending order, each input just before its layout.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once mapping is done, so no view keeps a tag left over
        // from the layout.
        this.mboundView0.setTag(null);
        this.firstInput.setTag(null);
        this.firstLayout.setTag(null);
        this.secondInput.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdInput.setTag(null);
        this.thirdLayout.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings styles the views even if setTheme
        // is never called. With no theme, every style value passed on is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x2 alone. That is
                // enough, because executeBindings tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example from construction or setTheme until the next
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 65 is the binding id of the theme variable
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such variable
            // and that nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 also
        // reads this theme.
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of property 65 that the theme changed, then schedules a rebind of this
        // layout.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change callbacks never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setTheme that arrives during the rebind
            // sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // theme
        Theme theme = this.theme;
        // theme.globalStyle.dimen.regularMargin
        Double themeGlobalStyleDimenRegularMargin = null;
        // theme.globalStyle.dimen.largeMargin
        Double themeGlobalStyleDimenLargeMargin = null;
        // theme.globalStyle.font.smallText
        GlobalFont themeGlobalStyleFontSmallText = null;
        // theme.globalStyle.font.regularText
        GlobalFont themeGlobalStyleFontRegularText = null;
        // theme.globalStyle.color.adaptive5
        String themeGlobalStyleColorAdaptive5 = null;
        // theme.globalStyle
        ThemeGlobal themeGlobalStyle = null;
        // theme.globalStyle.font
        Fonts themeGlobalStyleFont = null;
        // theme.globalStyle.dimen
        Dimens themeGlobalStyleDimen = null;
        // theme.globalStyle.color
        Colors themeGlobalStyleColor = null;

        // Mask 0x3 covers both the theme bit 0x1 and the refresh bit 0x2. With flags equal to 0,
        // nothing is read or applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each level is read only if the one above is non-null. If theme is null, all five
            // values stay null and the apply calls below receive nulls.
            if (theme != null) {
                themeGlobalStyle = theme.getGlobalStyle();
            }
            if (themeGlobalStyle != null) {
                themeGlobalStyleDimen = themeGlobalStyle.getDimen();
                themeGlobalStyleFont = themeGlobalStyle.getFont();
                themeGlobalStyleColor = themeGlobalStyle.getColor();
            }
            if (themeGlobalStyleDimen != null) {
                themeGlobalStyleDimenRegularMargin = themeGlobalStyleDimen.getRegularMargin();
                themeGlobalStyleDimenLargeMargin = themeGlobalStyleDimen.getLargeMargin();
            }
            if (themeGlobalStyleFont != null) {
                themeGlobalStyleFontSmallText = themeGlobalStyleFont.getSmallText();
                themeGlobalStyleFontRegularText = themeGlobalStyleFont.getRegularText();
            }
            if (themeGlobalStyleColor != null) {
                themeGlobalStyleColorAdaptive5 = themeGlobalStyleColor.getAdaptive5();
            }
        }
        // The same test guards the writes, so all six views are restyled together from one
        // snapshot of the theme.
        if ((dirtyFlags & 0x3L) != 0) {
            GDExtensionUtilsKt.applyThemeTextColor(this.firstInput, themeGlobalStyleColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.firstInput, themeGlobalStyleFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.firstLayout, themeGlobalStyleColorAdaptive5);
            // Each layout uses smallText for both its font and its label font, while its input
            // uses regularText.
            GDExtensionUtilsKt.applyThemeFont(this.firstLayout, themeGlobalStyleFontSmallText);
            GDExtensionUtilsKt.applyLabelFont(this.firstLayout, themeGlobalStyleFontSmallText);
            // regularMargin goes in the first position and largeMargin in the third and fourth;
            // the other three positions get null. All three layouts use the same pattern.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.firstLayout, themeGlobalStyleDimenRegularMargin, null, themeGlobalStyleDimenLargeMargin, themeGlobalStyleDimenLargeMargin, null, null);
            GDExtensionUtilsKt.applyThemeTextColor(this.secondInput, themeGlobalStyleColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.secondInput, themeGlobalStyleFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.secondLayout, themeGlobalStyleColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.secondLayout, themeGlobalStyleFontSmallText);
            GDExtensionUtilsKt.applyLabelFont(this.secondLayout, themeGlobalStyleFontSmallText);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.secondLayout, themeGlobalStyleDimenRegularMargin, null, themeGlobalStyleDimenLargeMargin, themeGlobalStyleDimenLargeMargin, null, null);
            GDExtensionUtilsKt.applyThemeTextColor(this.thirdInput, themeGlobalStyleColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.thirdInput, themeGlobalStyleFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.thirdLayout, themeGlobalStyleColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.thirdLayout, themeGlobalStyleFontSmallText);
            GDExtensionUtilsKt.applyLabelFont(this.thirdLayout, themeGlobalStyleFontSmallText);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.thirdLayout, themeGlobalStyleDimenRegularMargin, null, themeGlobalStyleDimenLargeMargin, themeGlobalStyleDimenLargeMargin, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
