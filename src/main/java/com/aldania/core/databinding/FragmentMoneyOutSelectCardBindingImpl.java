/*
 * Applies a theme to a card-selection screen made of a root layout, an emphasis text, a body text,
 * a list and a scroll container. setTheme, or setVariable with id 65, stores the theme, sets bit
 * 0x1 in mDirtyFlags and requests a rebind. executeBindings takes and clears the flags. When theme
 * bit 0x1 or catch-all bit 0x2 is set, it reads colors and fonts from the theme and applies them.
 * No fields are observed, so the theme is the only input.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.amazon.flex.R;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentMoneyOutSelectCardBindingImpl extends FragmentMoneyOutSelectCardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The scroll container and the list are found by resource id and go into slots 3 and 4 of
        // the five-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_vault_root, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentMoneyOutSelectCardBindingImpl(@Nullable DataBindingComponent compCompile, @NonNull View root) {
        // Slots: 0 root, 1 body text, 2 emphasis text, 3 scroll container, 4 list.
        this(compCompile, root, mapBindings(compCompile, root, 5, null, sViewsWithIds));
    }
    private FragmentMoneyOutSelectCardBindingImpl(DataBindingComponent compCompile, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(compCompile, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[4]
            , (NestedScrollView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the views found by tag marker; the two views found by id are
        // left as they are.
        this.emphasisTextView.setTag(null);
        this.bodyTextView.setTag(null);
        setRootTag(root);
        // Puts mDirtyFlags at 0x2, so the first pass applies the theme even if setTheme is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any earlier bits; 0x2 alone passes the 0x3 test in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 65 is handled; any other id returns false and stores nothing.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable Theme Theme) {
        // The theme is stored before bit 0x1 is set, so the pass requested here reads the new
        // value; null is allowed.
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
        // The flags are snapshotted and cleared under the lock, so a setTheme during the pass
        // marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = this.theme;
        String theme_getGlobalStyle_Color_Grey1 = null;
        GlobalFont theme_getGlobalStyle_Font_MediumText = null;
        String theme_getGlobalStyle_Color_Grey10 = null;
        ThemeGlobal themeGlobal = null;
        Fonts theme_getGlobalStyle_Font = null;
        GlobalFont theme_getGlobalStyle_Font_MediumTextEmphasis = null;
        Colors theme_getGlobalStyle_Color = null;


        // 0x3 is theme (0x1) or catch-all (0x2). After invalidateAll, 0x2 & 0x3 = 0x2, so the
        // block runs with whatever theme is set, even a null one.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each step runs only if the step above is non-null, so a null theme leaves all
                // five values null.
                if(theme != null) {
                    themeGlobal = theme.getGlobalStyle();
                }
                if(themeGlobal != null) {
                    theme_getGlobalStyle_Font = themeGlobal.getFont();
                    theme_getGlobalStyle_Color = themeGlobal.getColor();
                }
                if(theme_getGlobalStyle_Font != null) {
                    theme_getGlobalStyle_Font_MediumTextEmphasis = theme_getGlobalStyle_Font.getMediumTextEmphasis();
                    theme_getGlobalStyle_Font_MediumText = theme_getGlobalStyle_Font.getMediumText();
                }
                if(theme_getGlobalStyle_Color != null) {
                    theme_getGlobalStyle_Color_Grey10 = theme_getGlobalStyle_Color.getGrey10();
                    theme_getGlobalStyle_Color_Grey1 = theme_getGlobalStyle_Color.getGrey1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Grey1 colors the root background and Grey10 colors both texts; the two texts differ
            // only in font.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, theme_getGlobalStyle_Color_Grey1);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.emphasisTextView, theme_getGlobalStyle_Font_MediumTextEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.emphasisTextView, theme_getGlobalStyle_Color_Grey10);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.bodyTextView, theme_getGlobalStyle_Font_MediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.bodyTextView, theme_getGlobalStyle_Color_Grey10);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
