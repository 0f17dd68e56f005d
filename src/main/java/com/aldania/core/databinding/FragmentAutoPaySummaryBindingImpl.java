/*
 * Binds the auto-pay summary fragment. It locates 18 view slots, including an included view-pager
 * layout, and styles them from a Theme's global colors, dimens and fonts. mDirtyFlags uses 0x1
 * when the included view-pager binding reports a change, 0x2 when setTheme runs, and 0x4 for a
 * full refresh from invalidateAll. Setters mark a bit and call requestRebind. executeBindings
 * clears the bits, reapplies every theme value when 0x2 or 0x4 is set, and then runs the included
 * binding's pending work.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.themelib.model.ThemeGlobal;

public class FragmentAutoPaySummaryBindingImpl extends FragmentAutoPaySummaryBinding  {

    /**
     * Declares that the view at slot 1 includes fragment_viewpager, whose binding mapBindings
     * stores at slot 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views found by id rather than by tag fill slots 10 through 17; one of these ids comes from
     * another package's R class.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(1
            , new String[] {"fragment_viewpager"}
            , new int[] {9}
            , new int[] {R.layout.fragment_viewpager});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scroll_view, 10);
        viewIds.put(R.id.info_layout, 11);
        viewIds.put(R.id.dotted_line_top, 12);
        viewIds.put(co.lorbemex.android.R.id.bottom, 13);
        viewIds.put(R.id.tasks_are_full, 14);
        viewIds.put(R.id.error_layout, 15);
        viewIds.put(R.id.img_description, 16);
        viewIds.put(R.id.msg_description, 17);
    }

    public FragmentAutoPaySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot index, 17, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIds));
    }
    private FragmentAutoPaySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included view-pager binding. Each
        // cast must match the view type found at its slot.
        super(bindingComponent, root, 1
            , (com.aldania.core.databinding.FragmentViewpagerBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[10]
            , (com.aldania.baseuilib.extension.GDButton) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included binding as child field 0, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.viewpagerBinding);
        // Clears the tags used to locate the tagged views; views found through viewIds are left
        // untouched.
        this.topImage.setTag(null);
        this.imgDescription.setTag(null);
        this.tasksLayout.setTag(null);
        this.infoContainer.setTag(null);
        this.taskList.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.rootContainer.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass styles every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        viewpagerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewpagerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65: theme variable id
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
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewpagerBinding((FragmentViewpagerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports a change, which makes the base class schedule a
     * rebind. Since 0x1 & 0x6 = 0, such a pass restyles nothing here and only runs the included
     * binding.
     */
    private boolean onChangeViewpagerBinding(FragmentViewpagerBinding viewpagerBinding, int fieldId) {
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
        viewpagerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = this.theme;
        java.lang.Double dimenMediumMargin = null;
        java.lang.String colorViewBackground = null;
        java.lang.Double dimenRegularMargin = null;
        com.aldania.themelib.model.base.GlobalFont fontRegularText = null;
        com.aldania.themelib.model.base.Colors colorColor = null;
        com.aldania.themelib.model.base.Dimens dimenDimen = null;
        java.lang.Double dimenLargeMargin = null;
        com.aldania.themelib.model.base.GlobalFont fontRegularTextEmphasis = null;
        ThemeGlobal themeGlobalStyle = null;
        java.lang.Double dimenExtraLargeMargin = null;
        java.lang.Double dimenDoubleExtraLargeMargin = null;
        java.lang.String colorAdaptive5 = null;
        java.lang.Double dimenSmallerMargin = null;
        java.lang.String colorAdaptive2 = null;
        com.aldania.themelib.model.base.Fonts fontFont = null;
        java.lang.Double dimenBigMargin = null;
        java.lang.Double dimenSmallMargin = null;

        // Mask 0x6 selects a theme change or a full refresh. Each lookup is null-guarded, so a
        // null theme leaves every color, dimen and font null, and those nulls are passed to the
        // apply calls below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalStyle = theme.getGlobalStyle();
                }


                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.color
                    colorColor = themeGlobalStyle.getColor();
                    // read theme.globalStyle.dimen
                    dimenDimen = themeGlobalStyle.getDimen();
                    // read theme.globalStyle.font
                    fontFont = themeGlobalStyle.getFont();
                }


                if (colorColor != null) {
                    // read theme.globalStyle.color.viewBackground
                    colorViewBackground = colorColor.getViewBackground();
                    // read theme.globalStyle.color.adaptive5
                    colorAdaptive5 = colorColor.getAdaptive5();
                    // read theme.globalStyle.color.adaptive2
                    colorAdaptive2 = colorColor.getAdaptive2();
                }
                if (dimenDimen != null) {
                    // read theme.globalStyle.dimen.mediumMargin
                    dimenMediumMargin = dimenDimen.getMediumMargin();
                    // read theme.globalStyle.dimen.doubleExtraLargeMargin
                    dimenDoubleExtraLargeMargin = dimenDimen.getDoubleExtraLargeMargin();
                    // read theme.globalStyle.dimen.smallerMargin
                    dimenSmallerMargin = dimenDimen.getSmallerMargin();
                    // read theme.globalStyle.dimen.bigMargin
                    dimenBigMargin = dimenDimen.getBigMargin();
                    // read theme.globalStyle.dimen.extraLargeMargin
                    dimenExtraLargeMargin = dimenDimen.getExtraLargeMargin();
                    // read theme.globalStyle.dimen.smallMargin
                    dimenSmallMargin = dimenDimen.getSmallMargin();
                    // read theme.globalStyle.dimen.regularMargin
                    dimenRegularMargin = dimenDimen.getRegularMargin();
                    // read theme.globalStyle.dimen.largeMargin
                    dimenLargeMargin = dimenDimen.getLargeMargin();
                }
                if (fontFont != null) {
                    // read theme.globalStyle.font.regularText
                    fontRegularText = fontFont.getRegularText();
                    // read theme.globalStyle.font.regularTextEmphasis
                    fontRegularTextEmphasis = fontFont.getRegularTextEmphasis();
                }


        }
        // This layout has no block for bit 0x4 alone, so a full refresh and a theme change do the
        // same work: 0x2 & 0x6 = 0x2 and 0x4 & 0x6 = 0x4 both pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the theme to the included binding first; it applies the theme when
            // executeBindingsOn runs at the end.
            viewpagerBinding.setTheme(theme);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.topImage, colorAdaptive2);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.imgDescription, null, dimenLargeMargin, dimenLargeMargin, dimenLargeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.tasksLayout, dimenBigMargin, null, null, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.infoContainer, dimenLargeMargin, dimenLargeMargin, dimenSmallerMargin, dimenSmallerMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.taskList, dimenSmallMargin, null, null, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, fontRegularTextEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, colorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.titleText, dimenLargeMargin, dimenLargeMargin, dimenLargeMargin, dimenLargeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.actionButton, dimenRegularMargin, dimenRegularMargin, dimenDoubleExtraLargeMargin, dimenDoubleExtraLargeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootContainer, colorViewBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.messageText, fontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.messageText, colorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.messageText, dimenMediumMargin, dimenExtraLargeMargin, null, null, null, null);
        }
        // Runs on every pass whatever bits were set, so changes inside the view-pager binding are
        // applied even when this layout has nothing to restyle.
        executeBindingsOn(viewpagerBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
