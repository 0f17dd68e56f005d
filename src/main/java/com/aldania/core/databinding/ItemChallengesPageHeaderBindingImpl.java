/*
 * Binds a theme to the challenges page header: setVariable stores the theme and marks it dirty,
 * requestRebind schedules executeBindings, and executeBindings walks theme.challenges.header.view
 * to feed the ratio, content and bottom values to the header image and main header. mDirtyFlags is
 * shared by these methods under the object's lock; setVariable and invalidateAll set bits, and
 * executeBindings takes and clears them in one step before reading the theme.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.challenges.main.ChallengesMainHeader;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeChallenges;
import com.aldania.themelib.model.base.Header;

public class ItemChallengesPageHeaderBindingImpl extends ItemChallengesPageHeaderBinding {

    /**
     * Maps a layout id to a slot in the bindings array: the dashboard header is found by its id
     * and stored in slot 3, while the other slots are filled by mapBindings without this table.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the theme changed and bit 2 means everything must rebind; starting at -1 sets
     * every bit until the constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public ItemChallengesPageHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Four slots: root layout at 0, header image at 1, main header at 2 and dashboard header
        // at 3, as the private constructor casts them.
        this(_bindingComponent, _root, ViewDataBinding
                .mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }

    private ItemChallengesPageHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] bindings) {
        // Slot 3 goes to the dashboardHeader parameter, slot 1 to headerImage and slot 2 to
        // mainHeader; a local field count of 0 means no observable fields are watched.
        super(_bindingComponent, _root, 0, (RelativeLayout) bindings[3], (ImageView) bindings[1],
                (ChallengesMainHeader) bindings[2]);
        // Clears the tags mapBindings used to locate these views.
        this.headerImage.setTag(null);
        this.mainHeader.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(_root);
        // Schedules the first bind, so the views receive theme values even if setVariable is never
        // called.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_header, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit; executeBindings treats it like a theme change because both
            // bits are in its 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, theme or full rebind, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 65 is the id of the theme variable
        if (65 == variableId) {
            this.mTheme = (Theme) variable;
            synchronized (this) {
                // OR keeps a pending full-rebind bit; for example flags 2 become 3 rather than 1.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(65);
            // Only schedules a bind; the views change when executeBindings runs.
            super.requestRebind();
        } else {
            // Any other id returns false and leaves mTheme unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made during this bind sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headerViewContent = null;
        java.lang.Double headerViewWidthByHeight = null;
        Theme theme = mTheme;
        java.lang.Double headerViewBottom = null;

        // 0x3 covers bit 1 (theme set) and bit 2 (full rebind); either one re-reads the whole
        // theme path.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null at any level of theme.challenges.header.view leaves all three values
                // null, and those nulls are still applied below.
                if (theme != null) {
                    // read theme.challenges
                    ThemeChallenges themeChallenges = theme.getChallenges();


                    // read theme.challenges.header
                    Header themeChallengesHeader = null;
                    if (themeChallenges != null) {
                        themeChallengesHeader = themeChallenges.getHeader();
                    }


                    // read theme.challenges.header.view
                    com.aldania.themelib.model.base.View themeChallengesHeaderView = null;
                    if (themeChallengesHeader != null) {
                        themeChallengesHeaderView = themeChallengesHeader.getView();
                    }


                    if (themeChallengesHeaderView != null) {
                        // read theme.challenges.header.view.widthByHeight
                        headerViewWidthByHeight = themeChallengesHeaderView.getWidthByHeight();
                        // read theme.challenges.header.view.content
                        headerViewContent = themeChallengesHeaderView.getContent();
                        // read theme.challenges.header.view.bottom
                        headerViewBottom = themeChallengesHeaderView.getBottom();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the ratio to the image-height helper and the content value to the background
            // helper for headerImage.
            GDExtensionUtilsKt.applyAspectRatioHeight(this.headerImage, headerViewWidthByHeight);
            GDExtensionUtilsKt.applyThemeBackground(this.headerImage, headerViewContent);
            // Only the bottom value is taken from the theme; the other five layout values are
            // passed as null.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.mainHeader, headerViewBottom, (java.lang.Double)null, (java.lang.Double)null, (java.lang.Double)null, (java.lang.Double)null, (java.lang.Double)null);
        }
    }
}
