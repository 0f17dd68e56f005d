/*
 * Binds the walk-through layout to a theme and to the fragment that handles its button. The
 * constructor maps the root and views, installs one click callback and requests a full pass.
 * executeBindings then applies theme fonts and colors to the four text views and attaches that
 * callback to actionButton. On click, _internalCallbackOnClick sends a report and pops the
 * fragment's back stack. Using the fragment's arguments, it then navigates a NavController stored
 * on MRDCWalkThroughFragment.Companion and clears that stored reference. Setters and
 * executeBindings share mDirtyFlags under the object's lock.
 */
package com.aldania.core.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.mrdc.MRDCWalkThroughFragment;
import com.aldania.core.managers.analytics.Report;

import java.lang.ref.WeakReference;

public class FragmentMrdcWalkThroughBindingImpl extends FragmentMrdcWalkThroughBinding implements com.aldania.core.generated.callback.OnClickListener.Listener {

    /**
     * Maps the three icon ids to bindings indices 6, 7 and 8; indices 0 to 5 hold the root and the
     * views the constructor unpacks, and 9 is the array size.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_sign, 6);
        sViewsWithIds.put(R.id.iv_icon_amount, 7);
        sViewsWithIds.put(R.id.iv_icon_camera, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A single listener created once in the constructor. It forwards clicks to
     * _internalCallbackOnClick with source id 1, so the fragment is looked up at click time rather
     * than captured here.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentMrdcWalkThroughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentMrdcWalkThroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.captionText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll schedules the first pass, which attaches it to
        // actionButton.
        mCallback2 = new com.aldania.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 is in both masks of executeBindings, so a full pass restyles the text and sets the
     * click callback.
     */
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

    /**
     * Ids 47 and 65 go to setFragment and setTheme; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setFragment((com.aldania.core.features.mrdc.MRDCWalkThroughFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no mask in executeBindings. The fragment is read only when the button
     * is clicked, so a new fragment takes effect on the next click without any view update.
     */
    @Override
    public void setFragment(@Nullable com.aldania.core.features.mrdc.MRDCWalkThroughFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in mask 0x6, so a new theme restyles all four text views.
     */
    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mCallback2 is the only callback, so sourceId is not consulted, and nothing happens while
     * fragment is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.aldania.core.features.mrdc.MRDCWalkThroughFragment FragmentMe = fragment;

        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentNull = false;

        androidxDatabindingViewDataBindingSafeUnboxFragmentNull = (FragmentMe) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxFragmentNull) {
            // The report is filled and sent before navigation starts.
            FragmentMe.firstTimeReportingEvent.putProperty(new Report.Property.Attempted(), String.valueOf(true));
            FragmentMe.firstTimeReportingEvent.putProperty(new Report.Property.Type(), "Get Started");
            GDExtensionUtilsKt.sendReport(FragmentMe.firstTimeReportingEvent);
            // Pops the walk-through off its own nav host first; the move to the destination
            // happens afterwards, on the separately stored controller.
            NavController controller = NavHostFragment.findNavController(FragmentMe);
            controller.popBackStack();
            Bundle arguments = FragmentMe.getArguments();
            if (arguments != null) {
                // Bundle.getInt returns 0 when destinationId is absent. The nested "bundle" entry,
                // or null if it is missing, becomes the destination's arguments.
                int destinationId = arguments.getInt("destinationId");
                // continue on the previously stored controller; navigation failures are ignored
                try {
                    // The stored controller is held weakly, so the reference or its target may
                    // already be gone; either case skips the navigation.
                    WeakReference<NavController> navControllerRef = MRDCWalkThroughFragment.Companion.getNavController();
                    if (navControllerRef != null) {
                        NavController storedController = navControllerRef.get();
                        if (storedController != null) {
                            Bundle currentArguments = FragmentMe.getArguments();
                            storedController.navigate(destinationId, currentArguments == null ? null : currentArguments.getBundle("bundle"), null);
                        }
                    }
                } catch (Exception e) {}
            }
            // Clearing the reference and the companion field after every handled click means a
            // later click, with no new controller stored, pops the back stack but navigates
            // nowhere.
            WeakReference<NavController> navControllerRef = MRDCWalkThroughFragment.Companion.getNavController();
            if (navControllerRef != null) {
                navControllerRef.clear();
            }
            MRDCWalkThroughFragment.Companion.setNavController(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): theme
        flag 2 (0x4L): invalidateAll
    flag mapping end*/

    @Override
    public void executeBindings() {
        // Snapshot and reset of mDirtyFlags under the lock, so bits set during the pass wait for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = this.theme;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.Colors themeGlobalColor = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontRegularText = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontSubTitle = null;
        com.aldania.themelib.model.base.Fonts themeGlobalFont = null;
        java.lang.String themeGlobalColorGrey11 = null;
        java.lang.String themeGlobalColorBlack = null;

        // Mask 0x6 is theme (0x2) or invalidateAll (0x4). A null theme, globalStyle, font or color
        // leaves the matching values null for the apply calls below.
        if ((dirtyFlags & 0x6L) != 0) {
            if(theme != null) {
                // read theme.globalStyle
                themeGlobalStyle = theme.getGlobalStyle();

                if(themeGlobalStyle != null) {
                    // read theme.globalStyle.font
                    themeGlobalFont = themeGlobalStyle.getFont();

                    // read theme.globalStyle.color
                    themeGlobalColor = themeGlobalStyle.getColor();

                    if(themeGlobalFont != null) {
                        // read theme.globalStyle.font.SubTitle
                        themeGlobalFontSubTitle = themeGlobalFont.getSubTitle();

                        // read theme.globalStyle.font.RegularText
                        themeGlobalFontRegularText = themeGlobalFont.getRegularText();

                    }
                    if(themeGlobalColor != null) {
                        // read theme.globalStyle.color.Grey11
                        themeGlobalColorGrey11 = themeGlobalColor.getGrey11();

                        // read theme.globalStyle.color.Black
                        themeGlobalColorBlack = themeGlobalColor.getBlack();

                    }
                }
            }
        }
        // Only a full pass sets the listener, since mCallback2 never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
        }
        // titleText, bodyText and captionText share RegularText and Grey11, while subtitleText
        // uses SubTitle and Black.
        if ((dirtyFlags & 0x6L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGlobalFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeGlobalColorGrey11);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.bodyText, themeGlobalFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.bodyText, themeGlobalColorGrey11);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.captionText, themeGlobalFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.captionText, themeGlobalColorGrey11);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.subtitleText, themeGlobalFontSubTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, themeGlobalColorBlack);
        }
    }
}
