/*
 * Applies the Theme to the statement viewer. setTheme and full invalidation set bits in
 * mDirtyFlags, and executeBindings reads the theme's font and colours and styles the photo view,
 * the root layout and both buttons. The included server-error binding is registered as a child,
 * invalidated and given the lifecycle owner along with this binding, and its pending bindings run
 * at the end of each pass. The bits are 0x1 for the server-error child, 0x2 for the theme and 0x4
 * for full invalidation.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStatementViewerBindingImpl extends FragmentStatementViewerBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the tagged views 0–3, the server-error include in slot 4 inside the root
        // view (index 0), and the id-only navigation and loading views in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_server_error"},
            new int[] {4},
            new int[] {com.aldania.amazon.flex.R.layout.fragment_server_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.navigation, 5);
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.loading, 6);
    }
    /**
     * -1L marks everything dirty until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStatementViewerBindingImpl(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentStatementViewerBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // One local field: id 0 is the server-error child, as dispatched in onFieldChange. Slot
        // casts follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (com.aldania.core.databinding.FragmentServerErrorBinding) bindings[4]
            , (com.aldania.baseuilib.extension.GDProgressSpinner) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
        );
        this.photoView.setTag(null);
        // Makes the server-error binding a child of this one, so it is invalidated, given the
        // lifecycle owner and executed along with it.
        setContainedBinding(this.serverErrorBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        // The child's pending work also counts as pending here.
        if (serverErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches the only theme mask, 0x6.
            mDirtyFlags = 4L;
        }
        serverErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch(localFieldId) {
        case 0 :
            return onChangeServerErrorBinding((com.aldania.core.databinding.FragmentServerErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServerErrorBinding(com.aldania.core.databinding.FragmentServerErrorBinding ServerErrorBinding, int fieldId) {
        // Only fieldId 0 sets 0x1. No update block tests 0x1, so the effect is a rebind that
        // reaches the child through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.serverErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 65 is a variable of this layout; any other id returns false.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // 0x2 is part of mask 0x6, so the next pass reads the theme again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change during the pass sets fresh
        // bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontSmallTitle = null;
        java.lang.String themeGlobalStyleColorWhite = null;
        java.lang.String themeGlobalStyleColorViewBackground = null;
        com.aldania.themelib.Theme theme = mTheme;

        // Each step is null-guarded, so a null theme leaves the font and both colours null, and
        // the helpers below receive null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (theme != null) {
                    // read Theme.getGlobalStyle()
                    themeGlobalStyle = theme.getGlobalStyle();
                }


                if (themeGlobalStyle != null) {
                    // read ThemeGlobal.getFont()
                    themeGlobalStyleFont = themeGlobalStyle.getFont();
                    // read ThemeGlobal.getColor()
                    themeGlobalStyleColor = themeGlobalStyle.getColor();
                }


                if (themeGlobalStyleFont != null) {
                    // read Fonts.getSmallTitle()
                    themeGlobalStyleFontSmallTitle = themeGlobalStyleFont.getSmallTitle();
                }
                if (themeGlobalStyleColor != null) {
                    // read Colors.getWhite()
                    themeGlobalStyleColorWhite = themeGlobalStyleColor.getWhite();
                    // read Colors.getViewBackground()
                    themeGlobalStyleColorViewBackground = themeGlobalStyleColor.getViewBackground();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // photoView gets the white colour and the root layout gets the view-background colour;
            // both buttons share the small-title font.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.photoView, themeGlobalStyleColorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeGlobalStyleColorViewBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.closeButton, themeGlobalStyleFontSmallTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.saveButton, themeGlobalStyleFontSmallTitle);
        }
        // Runs the server-error child's pending bindings in this same pass.
        ViewDataBinding.executeBindingsOn(serverErrorBinding);
    }
}
