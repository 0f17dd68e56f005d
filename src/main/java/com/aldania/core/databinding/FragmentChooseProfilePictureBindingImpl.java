/*
 * Concrete binding for the profile-picture chooser. A static table assigns slots 3–15 to views
 * with ids, and the constructor casts the resulting 16-slot array into the superclass parameters.
 * Slots 0–2 hold the root and the two text views, which the layout marks with tags. Its one
 * variable is the Theme: setTheme stores it, raises dirty bit 0x1 and schedules a rebind.
 * executeBindings later follows theme to globalStyle to font to SmallTitle, allowing a null at
 * each step, and applies that font to both text views. Dirty bits are read and cleared under the
 * object's lock.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentChooseProfilePictureBindingImpl extends FragmentChooseProfilePictureBinding  {

    /**
     * Slots 0 to 2 are missing here because the root and the two text views are found through
     * their tags rather than their ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_layout_upload_image, 3);
        sViewsWithIds.put(R.id.btn_purchase_card, 4);
        sViewsWithIds.put(R.id.constraint_layout, 5);
        sViewsWithIds.put(R.id.frame_layout_copy_container, 6);
        sViewsWithIds.put(R.id.img_view_copy, 7);
        sViewsWithIds.put(R.id.linear_layout_vertical, 8);
        sViewsWithIds.put(R.id.view_white_background_vertical, 9);
        sViewsWithIds.put(R.id.frame_layout_vertical_container, 10);
        sViewsWithIds.put(R.id.img_view_vertical, 11);
        sViewsWithIds.put(R.id.frame_layout_credit_card, 12);
        sViewsWithIds.put(R.id.view_snap_view, 13);
        sViewsWithIds.put(R.id.img_view_credit_card, 14);
        sViewsWithIds.put(R.id.frame_mask, 15);
    }

    public FragmentChooseProfilePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the array size, covering indices 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentChooseProfilePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Note the order: slot 2 becomes firstTextView and slot 1 becomes secondTextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (com.aldania.core.features.settings.FrameLayoutWithHole) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.aldania.baseuilib.extension.GestureImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            );
        // These three views were found through layout tags, which are cleared once mapping is
        // done.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for the first pass. It lies inside the 0x3 mask, so
                // executeBindings applies a font to both text views even if setTheme was never
                // called, passing null.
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
        // 65 is the same id that setTheme reports to notifyPropertyChanged. Any other id returns
        // false, telling the caller that this binding has no such variable.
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
        // The field is written before the flag is raised, and executeBindings reads this.theme
        // only after taking the flags.
        this.theme = Theme;
        synchronized(this) {
            // OR keeps bits that are already pending; for example, a pending 0x2 from
            // invalidateAll becomes 0x3.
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
            // Copying and clearing under the lock means a setTheme during this pass sets a fresh
            // bit for another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = this.theme;
        GlobalFont themeGlobalGlobalFontGroupSmallTitle = null;
        ThemeGlobal themeGlobal = null;
        Fonts themeGlobalGlobalFontGroup = null;

        // For example, after setTheme alone the flags are 0x1; 0x1 & 0x3 is not zero, so the chain
        // is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each step checks for null, so a missing theme, globalStyle or font leaves the
                // SmallTitle font null.
                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobal = theme.getGlobalStyle();
                }


                if (themeGlobal != null) {
                    // read theme.globalStyle.font
                    themeGlobalGlobalFontGroup = themeGlobal.getFont();
                }


                if (themeGlobalGlobalFontGroup != null) {
                    // read theme.globalStyle.font.SmallTitle
                    themeGlobalGlobalFontGroupSmallTitle = themeGlobalGlobalFontGroup.getSmallTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views get the same SmallTitle font, including null when the chain broke.
            GDExtensionUtilsKt.applyThemeFont(this.firstTextView, themeGlobalGlobalFontGroupSmallTitle);
            GDExtensionUtilsKt.applyThemeFont(this.secondTextView, themeGlobalGlobalFontGroupSmallTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
