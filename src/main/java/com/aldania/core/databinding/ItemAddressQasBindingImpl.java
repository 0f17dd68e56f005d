/*
 * Styles an address row: margins on the outer ConstraintLayout and the inner LinearLayout, plus
 * the small title font and adaptive5 color on all three text lines, all taken from the theme's
 * global style. setTheme marks bit 0x1 and invalidateAll marks 0x2, and executeBindings rereads
 * and reapplies everything when either bit is set under mask 0x3. The checkbox is located by its
 * view id and the other views by binding tags.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemAddressQasBindingImpl extends ItemAddressQasBinding  {

    /**
     * Maps the checkbox view id to slot 5, so mapBindings places it by id rather than by tag, and
     * its tag is never cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkbox_address_qas, 5);
    }
    public final ConstraintLayout container;
    public final LinearLayout contentLayout;

    public ItemAddressQasBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the container at 0, the content layout at 1, the three texts at 2 to 4 and
        // the checkbox at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemAddressQasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside mask 0x3, so construction leads to
                // one complete styling pass.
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
        // Only id 65 maps to a variable; any other id returns false.
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        // The field is set, then the flag under the lock, then the notice and the rebind request,
        // so the pass reads the new theme.
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The flags are copied and zeroed together, so setters that run during the pass count
        // toward the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme Theme = theme;
        Double ThemeMarginExtraLargeMargin = null;
        GlobalFont androidFontThemeItemFontSmallTitle = null;
        Dimens Dimen = null;
        Double ThemeMarginLargeMargin = null;
        Colors Color = null;
        ThemeGlobal Global = null;
        Double ThemeMarginExtraSmallMargin = null;
        Fonts Font = null;
        String colorAdaptive5 = null;

        // Every read tolerates a null theme, GlobalStyle, Color, Font or Dimen; the inner checks
        // repeat the outer mask and always pass here.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read theme.GlobalStyle
                    Global = ((Theme != null) ? Theme.getGlobalStyle() : null);
                    // read theme.GlobalStyle.Color
                    Color = ((Global != null) ? Global.getColor() : null);
                if((dirtyFlags & 0x3L) != 0) {
                        // read theme.GlobalStyle.Color.adaptive5
                        colorAdaptive5 = ((Color != null) ? Color.getAdaptive5() : null);
                }
            // read theme.GlobalStyle.Font
            Font = ((Global != null) ? Global.getFont() : null);
                if((dirtyFlags & 0x3L) != 0) {
                        // read theme.GlobalStyle.Font.SmallTitle
                        androidFontThemeItemFontSmallTitle = ((Font != null) ? Font.getSmallTitle() : null);
                }
            // read theme.GlobalStyle.Dimen
            Dimen = ((Global != null) ? Global.getDimen() : null);
                if((dirtyFlags & 0x3L) != 0) {
                        // read theme.GlobalStyle.Dimen.ExtraSmallMargin
                        ThemeMarginExtraSmallMargin = ((Dimen != null) ? Dimen.getExtraSmallMargin() : ThemeMarginExtraSmallMargin);
                        // read theme.GlobalStyle.Dimen.ExtraLargeMargin
                        ThemeMarginExtraLargeMargin = ((Dimen != null) ? Dimen.getExtraLargeMargin() : ThemeMarginExtraLargeMargin);
                        // read theme.GlobalStyle.Dimen.LargeMargin
                        ThemeMarginLargeMargin = ((Dimen != null) ? Dimen.getLargeMargin() : ThemeMarginLargeMargin);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The container gets LargeMargin in the first, third and fourth argument positions and
            // ExtraSmallMargin in the second; the content layout gets only ExtraLargeMargin in the
            // third position, with null in every other slot.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.container, ThemeMarginLargeMargin, ThemeMarginExtraSmallMargin, ThemeMarginLargeMargin, ThemeMarginLargeMargin, null, null);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.contentLayout, null, null, ThemeMarginExtraLargeMargin, null, null, null);
            // All three text lines share one font and one color, so changing either theme value
            // restyles the whole row.
            GDExtensionUtilsKt.applyThemeFont(this.primaryText, androidFontThemeItemFontSmallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.primaryText, colorAdaptive5);
            GDExtensionUtilsKt.applyThemeTextColor(this.secondaryText, colorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.secondaryText, androidFontThemeItemFontSmallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.tertiaryText, colorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.tertiaryText, androidFontThemeItemFontSmallTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
