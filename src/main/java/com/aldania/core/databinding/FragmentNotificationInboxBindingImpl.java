/*
 * Colours and styles the notification inbox layout from the theme: backgrounds for the list and
 * container layouts, font and white text colour for the title, and font alone for the subtitle.
 * The theme is the only variable and no observable fields are registered, so setTheme and
 * invalidateAll are the only sources of dirty bits, and any dirty bit reapplies all five calls.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FragmentNotificationInboxBindingImpl extends FragmentNotificationInboxBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is placed by its id into slot 4; it is not themed here, so
        // executeBindings never touches it.
        sViewsWithIds.put(R.id.recyclerView_inbox, 4);
    }
    // views
    public final android.widget.RelativeLayout containerLayout;
    // bit 0: theme, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public FragmentNotificationInboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 3 are views whose tags are cleared below, and 4 is the recycler view
        // placed by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentNotificationInboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 2 list layout, 4 recycler view, 3 title, 1 subtitle; slot 0 is the root
        // container kept in this subclass.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.aldania.baseuilib.extension.recyclerview.PullLoadMoreRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.listLayout.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Called last so that the first pass finds every view assigned; it sets the full-rebind
        // bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the theme id 65 is bound; other ids return false and change nothing.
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
        // The field is written before bit 0x1 is raised under the lock, so the next pass reads the
        // new theme.
        this.mTheme = Theme;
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
        synchronized(this) {
            // Snapshot and clear under the lock; a theme set during the pass raises a bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme Theme = mTheme;
        java.lang.String white = null;
        com.aldania.themelib.model.ThemeGlobal globalStyle = null;
        com.aldania.themelib.model.base.Colors theme = null;
        com.aldania.themelib.model.base.Fonts typography = null;

        com.aldania.themelib.model.base.GlobalFont TypographyMedium = null;
        com.aldania.themelib.model.base.GlobalFont TypographyRegular = null;
        java.lang.String viewBackground = null;
        java.lang.String tertiary = null;


        // A null at any level of theme.globalStyle leaves the colours and fonts below it null, and
        // those nulls are still handed to the helpers.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Theme != null) {
                    // read theme.globalStyle
                    globalStyle = Theme.getGlobalStyle();
                }


                if (globalStyle != null) {
                    // read theme.globalStyle.font
                    typography = globalStyle.getFont();
                    // read theme.globalStyle.color
                    theme = globalStyle.getColor();
                }


                if (typography != null) {
                    // read theme.globalStyle.font.mediumText
                    TypographyMedium = typography.getMediumText();
                    // read theme.globalStyle.font.regularText
                    TypographyRegular = typography.getRegularText();
                }
                if (theme != null) {
                    // read theme.globalStyle.color.white
                    white = theme.getWhite();
                    // read theme.globalStyle.color.viewBackground
                    viewBackground = theme.getViewBackground();
                    // read theme.globalStyle.color.tertiary
                    tertiary = theme.getTertiary();
                }
        }
        // The same 0x3 mask, so a theme change and a full rebind restyle all four views alike.
        if ((dirtyFlags & 0x3L) != 0) {
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.listLayout, tertiary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.containerLayout, viewBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, TypographyMedium);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, white);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.subtitleText, TypographyRegular);
        }
    }
}
