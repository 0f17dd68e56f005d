/*
 * Applies the theme's emphasis font and two colours to the single-day calendar dialog. The
 * constructor maps four views, and setTheme sets bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings reads the font and colours from the theme and writes them to the title text and
 * to a second plain view. invalidateAll uses bit 0x2, and the 0x3 mask in executeBindings reacts
 * to either bit.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;

public class DialogVaultCalendarSingleDayBindingImpl extends DialogVaultCalendarSingleDayBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Finds the RecyclerView by id and places it in slot 3; it is passed to the parent but
        // never themed here.
        sViewsWithIds.put(R.id.recycler_calendar_day, 3);
    }
    public final android.widget.LinearLayout mboundView0;
    public final android.view.View mboundView2;

    public DialogVaultCalendarSingleDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 4 covers slots 0 to 3 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogVaultCalendarSingleDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.titleText.setTag(null);
        // The slot 0 LinearLayout and the slot 2 view are held only in this class because the
        // parent constructor takes no parameter for them. The slot 2 view receives a background
        // colour in executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2. Since 0x2 & 0x3 = 0x2, the next pass reapplies
                // all three values.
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
        // Only id 65, the theme, is accepted; any other id returns false.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(Theme theme) {
        // The theme is stored before the flag is set. ORing in 0x1 keeps a pending 0x2, and then
        // listeners on property 65 are notified and a pass is scheduled.
        this.mTheme = theme;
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
        // Snapshots and clears the flags under the lock, so updates arriving during the pass set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String themeColorGrey11Transparency90 = null;
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.Fonts themeFont = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.GlobalFont themeFontRegularTextEmphasis = null;
        java.lang.String themeColorGrey4 = null;
        com.aldania.themelib.model.base.Colors themeColor = null;

        // Each step reads the next level only when the previous one is non-null, so a null theme
        // leaves the font and both colours null, and the helpers below then receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalStyle = theme.getGlobalStyle();
                }
                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.font
                    themeFont = themeGlobalStyle.getFont();
                    // read theme.globalStyle.color
                    themeColor = themeGlobalStyle.getColor();
                }

                if (themeFont != null) {
                    // read theme.globalStyle.font.regularTextEmphasis
                    themeFontRegularTextEmphasis = themeFont.getRegularTextEmphasis();
                }
                if (themeColor != null) {
                    // read theme.globalStyle.color.Grey11Transparency90
                    themeColorGrey11Transparency90 = themeColor.getGrey11Transparency90();
                    // read theme.globalStyle.color.grey4
                    themeColorGrey4 = themeColor.getGrey4();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            GDExtensionUtilsKt.applyThemeFont(this.titleText, themeFontRegularTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeColorGrey11Transparency90);
            // The grey4 colour goes to the background of the slot 2 view, not to the title.
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView2, themeColorGrey4);
        }
    }
    /**
     * The constructor's invalidateAll, which runs after this initializer, overwrites it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
