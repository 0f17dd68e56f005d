/*
 * Binds a two-choice selection screen to a fragment and a theme. The theme's colors and fonts are
 * applied to the root, a heading and four title texts, and a tap on either of two panels sends the
 * fragment's navigation controller to one of two destinations. Setters record the changed input as
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and reruns only the blocks they cover. Both panel clicks reach
 * _internalCallbackOnClick, which reads whatever fragment is set at the moment of the tap.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.generated.callback.OnClickListener;

public class FragmentVaultCreateSelectionBindingImpl extends FragmentVaultCreateSelectionBinding implements OnClickListener.Listener {

    /**
     * Gives the two icons, which carry no binding expression, fixed slots 8 and 9 in the array
     * built by mapBindings, so they can be handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_vault_create_general_icon, 8);
        sViewsWithIds.put(R.id.image_vault_create_goal_icon, 9);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // click callbacks
    public final android.view.View.OnClickListener mCallback22;
    public final android.view.View.OnClickListener mCallback21;

    public FragmentVaultCreateSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 10 slots from the view tree. The two icons come from the
        // static map and the other views are found by their binding tags, which the private
        // constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentVaultCreateSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle. The superclass receives the icons from slots 8 and
        // 9, then four text views from slots 4, 3, 7 and 6, in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The field named mboundView6 takes slot 5 of the array, so the suffix does not give the
        // index; any change to the slot layout must keep this pairing.
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView6.setTag(null);
        // Clearing the tags on the inherited text views removes the binding tags that mapBindings
        // used to locate them; setRootTag then marks the root as owned by this binding.
        this.titleText.setTag(null);
        this.titleText2.setTag(null);
        this.titleText4.setTag(null);
        this.titleText5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            if (26 == variableId) {
                setFragment((com.aldania.core.features.vaults.VaultCreateSelectionFragment) variable);
            }
            else if (65 == variableId) {
                setTheme((com.aldania.themelib.Theme) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFragment(com.aldania.core.features.vaults.VaultCreateSelectionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.String themeGlobalStyleColorAdaptive4 = null;
        java.lang.String themeGlobalStyleColorAdaptive5 = null;
        java.lang.String themeGlobalStyleColorGrey1 = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontSmallTitleEmphasis = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontMediumText = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;

        // Runs for bit 0x2 or 0x4. Each level of the theme is null-checked, so a null theme,
        // global style, color set or font set leaves the matching locals null, and those nulls are
        // still handed to the apply helpers below.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read theme.globalStyle
                    themeGlobalStyle = (theme != null) ? theme.getGlobalStyle() : null;


                    if (themeGlobalStyle != null) {
                        // read theme.globalStyle.color
                        themeGlobalStyleColor = themeGlobalStyle.getColor();
                        // read theme.globalStyle.font
                        themeGlobalStyleFont = themeGlobalStyle.getFont();
                    }


                    if (themeGlobalStyleColor != null) {
                        // read theme.globalStyle.color.adaptive5
                        themeGlobalStyleColorAdaptive5 = themeGlobalStyleColor.getAdaptive5();
                        // read theme.globalStyle.color.adaptive4
                        themeGlobalStyleColorAdaptive4 = themeGlobalStyleColor.getAdaptive4();
                        // read theme.globalStyle.color.grey1
                        themeGlobalStyleColorGrey1 = themeGlobalStyleColor.getGrey1();
                    }
                    if (themeGlobalStyleFont != null) {
                        // read theme.globalStyle.font.smallTitleEmphasis
                        themeGlobalStyleFontSmallTitleEmphasis = themeGlobalStyleFont.getSmallTitleEmphasis();
                        // read theme.globalStyle.font.mediumText
                        themeGlobalStyleFontMediumText = themeGlobalStyleFont.getMediumText();
                    }

            }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same mask as the read block, so every value passed here was computed in
            // this pass. titleText and titleText4 get mediumText with adaptive4; the heading,
            // titleText2 and titleText5 get smallTitleEmphasis with adaptive5; the root gets grey1
            // as its background.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeGlobalStyleColorGrey1);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView1, themeGlobalStyleColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView1, themeGlobalStyleFontSmallTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGlobalStyleFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeGlobalStyleColorAdaptive4);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText2, themeGlobalStyleFontSmallTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText2, themeGlobalStyleColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText4, themeGlobalStyleFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText4, themeGlobalStyleColorAdaptive4);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText5, themeGlobalStyleFontSmallTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText5, themeGlobalStyleColorAdaptive5);
        }
        // Listeners are attached only when 0x4 is set, which only invalidateAll does, so a theme
        // change alone does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView6.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback21 on mboundView2 and navigates to the general
        // destination; 2 comes from mCallback22 on mboundView6 and navigates to the goal
        // destination. With no fragment set, a tap does nothing.
        switch(sourceId) {
            case 2: {
                // fragment
                com.aldania.core.features.vaults.VaultCreateSelectionFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    NavController controller = NavHostFragment.findNavController(fragment);
                    controller.navigate(R.id.vault_create_selection_to_goal, null);
                }
                break;
            }
            case 1: {
                // fragment
                com.aldania.core.features.vaults.VaultCreateSelectionFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    NavController controller = NavHostFragment.findNavController(fragment);
                    controller.navigate(R.id.vault_create_selection_to_general, null);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
