/*
 * Concrete binding for the track-card layout that pushes theme values onto its views and passes
 * the theme and view model on to an included progress binding. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and updates only the views whose inputs changed. Bit 0x1 marks a change in the included
 * binding, 0x2 the theme, 0x4 the view model and 0x8 a full invalidation. So the mask 0xa reads as
 * "theme or everything" and 0xc as "view model or everything".
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.aldania.core.features.settings.TrackCardViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentTrackCardBindingImpl extends FragmentTrackCardBinding  {

    /**
     * Describes the layout for mapBindings: the included progress layout sits inside the view at
     * slot 1, its binding lands in slot 4, and the view with id tv_active_cancel is placed in slot
     * 5 of the six-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_track_card_progress"},
            new int[] {4},
            new int[] {com.aldania.amazon.flex.R.layout.item_track_card_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.tv_active_cancel, 5);
    }
    /**
     * Starts with every bit set; the constructor replaces this with 0x8 through invalidateAll
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout progressLayout;

    public FragmentTrackCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy once and returns the six slots that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTrackCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, which onFieldChange maps to
        // the included progress binding.
        super(bindingComponent, root, 1
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[3]
            , (com.aldania.core.databinding.ItemTrackCardProgressBinding) bindings[4]
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.primaryButton.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.progressBinding);
        this.progressLayout = (android.widget.LinearLayout) bindings[0];
        this.progressLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies both the theme and the view
        // model even if they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than OR-ing into them, because 0x8 alone
                // already selects every block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, since its views depend on values this binding passes down to
        // it.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs that work through executeBindingsOn.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 65 routes to setTheme and 66 to setViewModel. Any other id returns false, so
        // the caller knows this layout has no such variable. A value of the wrong type fails the
        // cast with ClassCastException.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (66 == variableId) {
            setViewModel((TrackCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x2 selects the theme block of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then schedules a rebind instead of updating views at
        // once, so several setter calls in a row cost one binding pass.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TrackCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects only the block that forwards the view model to the progress binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the included binding observes with the same lifecycle as this
        // one.
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included progress binding, is observed; any other id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBinding((com.aldania.core.databinding.ItemTrackCardProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBinding(com.aldania.core.databinding.ItemTrackCardProgressBinding ProgressBinding, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                // Bit 0x1 only keeps hasPendingBindings true and causes a rebind. executeBindings
                // reaches the child through executeBindingsOn rather than by testing this bit.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called while views are
        // being updated sets its bit again and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        TrackCardViewModel viewModel = mViewModel;

        ThemeGlobal themeGlobalNullType = null;
        java.lang.Double themeGlobalDimenMediumMarginPullDouble0 = null;
        Colors themeGlobalColor = null;
        java.lang.Double themeGlobalDimenDoubleExtraLargeMarginPullDouble0 = null;
        java.lang.Double themeGlobalDimenBigMarginPullDouble0 = null;
        GlobalFont themeGlobalFontMediumText = null;
        Fonts themeGlobalFontNullType = null;
        Dimens themeGlobalDimenNullType = null;
        java.lang.Double themeGlobalDimenLargeMarginPullDouble0 = null;
        java.lang.String themeGlobalColorViewBackgroundPullString0 = null;
        java.lang.String themeGlobalColorAdaptive5PullString0 = null;

        // Theme values are read only when bit 0x2 or 0x8 is set. Each step of theme.globalStyle
        // and its dimen, font and color sections is null-checked. A null theme or a missing
        // section leaves every later value null, and those nulls are still passed to the apply
        // helpers below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalNullType = theme.getGlobalStyle();
                }


                if (themeGlobalNullType != null) {
                    // read theme.globalStyle.dimen
                    themeGlobalDimenNullType = themeGlobalNullType.getDimen();
                    // read theme.globalStyle.font
                    themeGlobalFontNullType = themeGlobalNullType.getFont();
                    // read theme.globalStyle.color
                    themeGlobalColor = themeGlobalNullType.getColor();
                }


                if (themeGlobalDimenNullType != null) {
                    // read theme.globalStyle.dimen.mediumMargin
                    themeGlobalDimenMediumMarginPullDouble0 = themeGlobalDimenNullType.getMediumMargin();
                    // read theme.globalStyle.dimen.doubleExtraLargeMargin
                    themeGlobalDimenDoubleExtraLargeMarginPullDouble0 = themeGlobalDimenNullType.getDoubleExtraLargeMargin();
                    // read theme.globalStyle.dimen.bigMargin
                    themeGlobalDimenBigMarginPullDouble0 = themeGlobalDimenNullType.getBigMargin();
                    // read theme.globalStyle.dimen.largeMargin
                    themeGlobalDimenLargeMarginPullDouble0 = themeGlobalDimenNullType.getLargeMargin();
                }
                if (themeGlobalFontNullType != null) {
                    // read theme.globalStyle.font.mediumText
                    themeGlobalFontMediumText = themeGlobalFontNullType.getMediumText();
                }
                if (themeGlobalColor != null) {
                    // read theme.globalStyle.color.adaptive5
                    themeGlobalColorAdaptive5PullString0 = themeGlobalColor.getAdaptive5();
                    // read theme.globalStyle.color.viewBackground
                    themeGlobalColorViewBackgroundPullString0 = themeGlobalColor.getViewBackground();
                }
            }
        if ((dirtyFlags & 0xaL) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.primaryButton, themeGlobalDimenMediumMarginPullDouble0, null, null, null, null, null);
            // The theme is forwarded to the included binding in the same step, so the child is
            // rethemed in this pass.
            this.progressBinding.setTheme(theme);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.progressLayout, themeGlobalColorViewBackgroundPullString0);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.rootLayout, themeGlobalDimenBigMarginPullDouble0, themeGlobalDimenMediumMarginPullDouble0, null, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.cancelText, themeGlobalFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.cancelText, themeGlobalColorAdaptive5PullString0);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.cancelText, themeGlobalDimenDoubleExtraLargeMarginPullDouble0, null, themeGlobalDimenLargeMarginPullDouble0, themeGlobalDimenLargeMarginPullDouble0, null, null);
        }
        // For example, after only setViewModel the flags are 0x4; 0x4 & 0xa is 0, so theming is
        // skipped and only this forward runs.
        if ((dirtyFlags & 0xcL) != 0) {

            this.progressBinding.setViewModel(viewModel);
        }
        // Runs the child's pending bindings now, so the values forwarded above take effect in this
        // pass rather than waiting for the child's own rebind.
        executeBindingsOn(progressBinding);
    }
}
