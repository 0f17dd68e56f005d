/*
 * Binds the image preview layout to a theme and a fragment. Each setter records its variable as a
 * bit in mDirtyFlags and requests a rebind, and executeBindings later takes and clears those bits
 * so it does only the affected work. Bit 0x1 marks the fragment, 0x2 the theme and 0x4 a full
 * rebind. Clicks on the close button and the take-picture label go through two reusable callbacks
 * with ids 1 and 2 and are dispatched in _internalCallbackOnClick, which reads the fragment at
 * click time to navigate.
 */
package com.aldania.core.databinding;

import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.mrdc.MRDCImagePreviewFragment;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.themelib.Theme;

public class FragmentMrdcImagePreviewBindingImpl extends FragmentMrdcImagePreviewBinding implements OnClickListener.Listener {

    /**
     * Holds views that have an id but no binding expression, mapped to their slot in the bindings
     * array; the preview image sits at index 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_preview_pic, 3);
    }
    /**
     * This bit set of pending work is always read and written under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The listeners are created once and reattached on full rebinds without new allocation; their
     * ids pick the switch case in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public FragmentMrdcImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: index 0 is the root layout, 1 the close button, 2 the label
        // and 3 the preview image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentMrdcImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after lookup, and setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        this.takePictureLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets bit 0x4 so the first executeBindings attaches the listeners and applies any theme
        // present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because 0x4 alone already satisfies both masks
                // tested in executeBindings (0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setFragment, which leads to no
            // view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the fragment variable, 65 the id of the theme variable
        if (17 == variableId) {
            setFragment((MRDCImagePreviewFragment) variable);
        } else if (65 == variableId) {
            setTheme((Theme) variable);
        } else {
            // An unknown id leaves all state untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(MRDCImagePreviewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is set, but no branch of executeBindings acts on it alone, so assigning a
            // fragment changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask, so the next binding pass re-reads the theme colours
            // and font.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout binds no observable fields (local field count 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // theme
        com.aldania.themelib.Theme theme = mTheme;
        // theme.globalStyle
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        // theme.globalStyle.font.smallTitle
        com.aldania.themelib.model.base.GlobalFont fontSmallTitle = null;
        // theme.globalStyle.font
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;
        // theme.globalStyle.color.tertiary
        java.lang.String colorTertiary = null;
        // theme.globalStyle.color
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        // theme.globalStyle.color.white
        java.lang.String colorWhite = null;

        // Each link of the theme chain is null-checked. A missing theme, style, font or colour
        // leaves the value null, and it is still passed to the apply helpers.
        if ((dirtyFlags & 0x6L) != 0) {



                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalStyle = theme.getGlobalStyle();
                }


                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.font
                    themeGlobalStyleFont = themeGlobalStyle.getFont();
                    // read theme.globalStyle.color
                    themeGlobalStyleColor = themeGlobalStyle.getColor();
                }


                if (themeGlobalStyleFont != null) {
                    // read theme.globalStyle.font.smallTitle
                    fontSmallTitle = themeGlobalStyleFont.getSmallTitle();
                }
                if (themeGlobalStyleColor != null) {
                    // read theme.globalStyle.color.tertiary
                    colorTertiary = themeGlobalStyleColor.getTertiary();
                    // read theme.globalStyle.color.white
                    colorWhite = themeGlobalStyleColor.getWhite();
                }
        }
        // Listeners are attached only on a full rebind, not on theme changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            this.takePictureLabel.setOnClickListener(mCallback2);
        }
        // Example: setTheme alone gives dirtyFlags 0x2, and 0x2 & 0x6 = 0x2, so colours and font
        // are applied but the listeners are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.closeButton, colorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.takePictureLabel, fontSmallTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.takePictureLabel, colorTertiary);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackViewIndex, final View view) {
            // Index 1 comes from the close button's callback and 2 from the take-picture label's.
            switch (_internalCallbackViewIndex) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.aldania.core.features.mrdc.MRDCImagePreviewFragment fragment = mFragment;
                boolean fragmentNotnull = false;


                fragmentNotnull = (fragment) != (null);
                // A click before any fragment is set does nothing instead of throwing.
                if (fragmentNotnull) {



                    // Closing just pops the current destination off the navigation back stack.
                    final androidx.navigation.NavController FindNavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);FindNavController.popBackStack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment.captureCase
                java.lang.Integer fragmentCaptureCase = null;
                // fragment
                com.aldania.core.features.mrdc.MRDCImagePreviewFragment fragment = mFragment;
                boolean fragmentNotnull = false;


                fragmentNotnull = (fragment) != (null);
                if (fragmentNotnull) {





                                        // The preview is popped before navigating, so it is not
                                        // left beneath the capture destination on the back stack.
                                        final androidx.navigation.NavController FindNavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                        FindNavController.popBackStack();
                        final androidx.navigation.NavController FindNavController1 = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                        // The capture case is read at click time, so its current value, possibly
                        // null, is what gets passed on.
                        fragmentCaptureCase = fragment.mCaptureCase;


                                                // The value goes into the argument bundle under the
                                                // key capture_case.
                                                FindNavController1.navigate(R.id.action_mrdc_go_take_picture, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<java.lang.String,java.lang.Object>("capture_case",fragmentCaptureCase)),null);
                                        }
                break;
            }
        }
    }
}
