/*
 * Applies the theme's smallTitle font to the profile picture screen's title text. The constructor
 * maps six views, with slot 0 as the root ConstraintLayout and slot 1 as the title, then requests
 * a full rebind. setTheme, or setVariable with id 65, stores the theme and sets bit 0x1.
 * executeBindings consumes the bits under the lock and, when either is set, walks the theme down
 * to its fonts and passes smallTitle to applyThemeFont.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldania.amazon.flex.R;
import com.aldania.themelib.Theme;

public class FragmentShowProfilePictureBindingImpl extends FragmentShowProfilePictureBinding{

    /**
     * Slots 2 to 5 are views located by id, while slots 0 and 1 are found by mapBindings without
     * this table; the array size 6 in the constructor must exceed the largest slot here, 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_layout_upload_image, 2);
        sViewsWithIds.put(R.id.choose_photo, 3);
        sViewsWithIds.put(R.id.constraint_layout, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentShowProfilePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentShowProfilePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.aldania.core.features.settings.ProfileView) bindings[5]
            );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2 rather than ORing it in. The 0x3 mask in executeBindings covers both bits, so a
     * full pass still includes any pending theme change.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 65 is accepted; any other id returns false with no change.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.model.base.GlobalFont themeFontsSmallTitle = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;
        com.aldania.themelib.Theme theme = this.theme;

        // A null theme, globalStyle or font leaves themeFontsSmallTitle null, and that null is
        // still passed to applyThemeFont. Example: a theme whose globalStyle has no font section
        // hands null to the title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (theme != null) {
                // read theme.globalStyle
                themeGlobalStyle = theme.getGlobalStyle();
            }


            if (themeGlobalStyle != null) {
                // read theme.globalStyle.font
                themeGlobalStyleFont = themeGlobalStyle.getFont();
            }


            if (themeGlobalStyleFont != null) {
                // read theme.globalStyle.font.smallTitle
                themeFontsSmallTitle = themeGlobalStyleFont.getSmallTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, themeFontsSmallTitle);
        }
    }
    // pending rebind flags: 0x1 theme changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
