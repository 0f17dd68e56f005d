/*
 * Applies a theme to a statements screen made of a root layout, two title texts, a balance text, a
 * list and an included server-error layout. setTheme, or setVariable with id 65, stores the theme,
 * sets bit 0x2 in mDirtyFlags and asks for a rebind. executeBindings takes and clears the flags,
 * walks the theme down to its colors, fonts and dimensions, and hands them to the theme helpers
 * for each view. Change events from the included error layout set bit 0x1. Invalidation, pending
 * checks and the lifecycle owner are passed on to the included binding, so both stay in step.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.amazon.flex.R;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentManageStatementsBindingImpl extends FragmentManageStatementsBinding  {

    /**
     * Seven slots, the same size as the bindings array; the view in slot 0 contains the
     * fragment_server_error layout, and its binding is stored in slot 5.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"fragment_server_error"}, new int[] {5}, new int[] {R.layout.fragment_server_error});
        // Views found by resource id rather than by tag marker; layout_empty lands in slot 6,
        // which the constructor passes as the first base-class view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText2;

    /**
     * mapBindings walks the view tree once and fills a seven-element array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentManageStatementsBindingImpl(@Nullable DataBindingComponent compCompile, @NonNull View root) {
        this(compCompile, root, mapBindings(compCompile, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentManageStatementsBindingImpl(DataBindingComponent compCompile, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and it matches the single case 0 in
        // onFieldChange, which is the included error binding.
        super(compCompile, root, 1
            , (ConstraintLayout) bindings[6]
            , (FragmentServerErrorBinding) bindings[5]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are routed through this one.
        setContainedBinding(this.serverErrorBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker the mapping pass used to find the view, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.titleText2 = (TextView) bindings[1];
        this.titleText2.setTag(null);
        this.statementsList.setTag(null);
        this.titleText.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        // Runs last so every view field is set before the first rebind is scheduled; it replaces
        // the all-ones start value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone already passes the 0x6
        // test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        serverErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own bit is set or if the included error binding still has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (serverErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 65 is accepted and routed to setTheme; any other id stores nothing and returns
     * false, so the caller knows the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        serverErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServerErrorBinding((FragmentServerErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServerErrorBinding(FragmentServerErrorBinding ServerErrorBinding, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit is outside the 0x6 mask, so on its own it
        // re-applies no theme here and leads only to the executeBindingsOn call at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass marks
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = this.theme;
        Double theme_getGlobalStyle_Dimen_MediumMargin = null;
        String theme_getGlobalStyle_Color_Adaptive5 = null;
        String theme_getGlobalStyle_Color_Success = null;
        Double theme_getGlobalStyle_Dimen_DoubleExtraLargeMargin = null;
        Double theme_getGlobalStyle_Dimen_RegularMargin = null;
        Double theme_getGlobalStyle_Dimen_LargeMargin = null;
        Double theme_getGlobalStyle_Dimen_ExtraLargeMargin = null;
        String theme_getGlobalStyle_Color_ViewBackground = null;
        ThemeGlobal themeGlobal = null;
        Dimens theme_getGlobalStyle_Dimen = null;
        Colors theme_getGlobalStyle_Color = null;
        Fonts theme_getGlobalStyle_Font = null;
        GlobalFont theme_getGlobalStyle_Font_SmallTitle = null;


        // 0x6 is theme (0x2) or catch-all (0x4). After setTheme, 0x2 & 0x6 = 0x2 and the block
        // runs; a lone error-layout change gives 0x1 & 0x6 = 0 and it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // Each level is read only when the level above is non-null, so a null theme or
                // missing group leaves everything below it null instead of throwing.
                if(theme != null) {
                    themeGlobal = theme.getGlobalStyle();
                }
                if(themeGlobal != null) {
                    theme_getGlobalStyle_Dimen = themeGlobal.getDimen();
                    theme_getGlobalStyle_Font = themeGlobal.getFont();
                    theme_getGlobalStyle_Color = themeGlobal.getColor();
                }
                if(theme_getGlobalStyle_Dimen != null) {
                    theme_getGlobalStyle_Dimen_MediumMargin = theme_getGlobalStyle_Dimen.getMediumMargin();
                    theme_getGlobalStyle_Dimen_RegularMargin = theme_getGlobalStyle_Dimen.getRegularMargin();
                    theme_getGlobalStyle_Dimen_DoubleExtraLargeMargin = theme_getGlobalStyle_Dimen.getDoubleExtraLargeMargin();
                    theme_getGlobalStyle_Dimen_ExtraLargeMargin = theme_getGlobalStyle_Dimen.getExtraLargeMargin();
                    theme_getGlobalStyle_Dimen_LargeMargin = theme_getGlobalStyle_Dimen.getLargeMargin();
                }
                if(theme_getGlobalStyle_Font != null) {
                    theme_getGlobalStyle_Font_SmallTitle = theme_getGlobalStyle_Font.getSmallTitle();
                }
                if(theme_getGlobalStyle_Color != null) {
                    theme_getGlobalStyle_Color_Adaptive5 = theme_getGlobalStyle_Color.getAdaptive5();
                    theme_getGlobalStyle_Color_ViewBackground = theme_getGlobalStyle_Color.getViewBackground();
                    theme_getGlobalStyle_Color_Success = theme_getGlobalStyle_Color.getSuccess();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, theme_getGlobalStyle_Color_ViewBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText2, theme_getGlobalStyle_Font_SmallTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText2, theme_getGlobalStyle_Color_Adaptive5);
            // The helper's arguments are positional, and null is passed for each position this
            // view does not set.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.titleText2, theme_getGlobalStyle_Dimen_ExtraLargeMargin, null, null, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.statementsList, theme_getGlobalStyle_Dimen_RegularMargin, theme_getGlobalStyle_Dimen_ExtraLargeMargin, null, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, theme_getGlobalStyle_Color_Adaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.titleText, theme_getGlobalStyle_Dimen_MediumMargin, null, theme_getGlobalStyle_Dimen_LargeMargin, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.balanceText, theme_getGlobalStyle_Color_Success);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.balanceText, null, theme_getGlobalStyle_Dimen_DoubleExtraLargeMargin, theme_getGlobalStyle_Dimen_ExtraLargeMargin, null, null, null);
        }
        // Runs the included binding's own pending work after this layout's, whether or not any bit
        // here was set.
        executeBindingsOn(serverErrorBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serverError
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
