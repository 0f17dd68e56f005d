/*
 * Applies the current theme's colors and fonts to the auto-pay wizard layout through the Android
 * data binding flow. The constructor maps the inflated view tree into an array of slots, hands the
 * views to the parent class and then marks everything dirty so the first pass binds every view.
 * setVariable stores a theme and sets dirty bit 0x1. executeBindings later snapshots and clears
 * the bits, walks theme to global style to colors and fonts with a null check at each step, and
 * pushes the results onto the two cards, the root layout and five text views. All reads and writes
 * of the dirty flags happen under the object's lock.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentAutoPayWizardBindingImpl extends FragmentAutoPayWizardBinding {

    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array;
     * slots 8 to 16 come from here, while slots 0 to 7 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amm_wizard_background_lottie, 8);
        sViewsWithIds.put(R.id.init_wizard_image, 9);
        sViewsWithIds.put(R.id.robot_bubble, 10);
        sViewsWithIds.put(R.id.guidelineHorizontal, 11);
        sViewsWithIds.put(R.id.guidelineHorizontalEnd, 12);
        sViewsWithIds.put(R.id.img_icon_user_profile, 13);
        sViewsWithIds.put(R.id.img_icon_move_money, 14);
        sViewsWithIds.put(R.id.guideline_vertical_start, 15);
        sViewsWithIds.put(R.id.guideline_vertical_end, 16);
    }
    // views
    public final ConstraintLayout mboundView0;

    public FragmentAutoPayWizardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array, one slot for each index 0 through 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentAutoPayWizardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes no LiveData, which is also why
        // onFieldChange always returns false. Each cast picks a view by slot index, so these
        // numbers must stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (Guideline) bindings[16]
            , (Guideline) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Resets the tag on each bound view once it has been mapped into its slot.
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerText.setTag(null);
        this.firstCardText.setTag(null);
        this.secondCardText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x2 alone, which is enough
        // because executeBindings tests the mask 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning rather than OR-ing drops any theme
                // bit, which changes nothing since both bits lead to the same single block in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a theme change or a full invalidation, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 65, the theme, is accepted; any other id returns false so the caller knows the
        // variable was not consumed.
        if (65 == variableId) {
            this.mTheme = (Theme) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setVariable arriving during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String white = null;
        String viewBackground = null;
        String adaptive5 = null;
        String contentBackground = null;
        GlobalFont smallTitle = null;

        Theme theme = mTheme;
        // Each lookup runs only when its parent is non-null, so a missing theme, global style,
        // colors or fonts leaves the matching locals null, and those nulls are handed to the apply
        // helpers below.
        if ((dirtyFlags & 0x3L) != 0) {

                ThemeGlobal globalStyle = null;
                if (theme != null) {
                    // read theme.globalStyle
                    globalStyle = theme.getGlobalStyle();
                }

                Colors colors = null;
                Fonts font = null;
                if (globalStyle != null) {
                    // read colors
                    colors = globalStyle.getColor();
                    // read fonts
                    font = globalStyle.getFont();
                }

                if (colors != null) {
                    // read colors.white
                    white = colors.getWhite();
                    // read colors.viewBackground
                    viewBackground = colors.getViewBackground();
                    // read colors.adaptive5
                    adaptive5 = colors.getAdaptive5();
                    // read colors.contentBackground
                    contentBackground = colors.getContentBackground();
                }
                if (font != null) {
                    // read fonts.smallTitle
                    smallTitle = font.getSmallTitle();
                }
        }

        // titleText is the only text view colored with white; the header, both card texts and the
        // subtitle use adaptive5, and every text view gets the smallTitle font.
        if ((dirtyFlags & 0x3L) != 0) {

            GDExtensionUtilsKt.applyThemeBackground(this.firstCard, contentBackground);
            GDExtensionUtilsKt.applyThemeBackground(this.secondCard, contentBackground);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, viewBackground);
            GDExtensionUtilsKt.applyThemeFont(this.headerText, smallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.headerText, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.firstCardText, smallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.firstCardText, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.secondCardText, smallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.secondCardText, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, smallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, white);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText, smallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, adaptive5);

        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
