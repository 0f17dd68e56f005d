/*
 * Binds the auto-pay edit fragment. It collects its views, the included duration layout and two
 * view stubs, then styles them from a Theme's global colors, dimens and fonts. mDirtyFlags uses
 * three bits: 0x1 when the included duration binding reports a change, 0x2 when setTheme runs, and
 * 0x4 for a full refresh from invalidateAll. Setters and invalidateAll mark bits and call
 * requestRebind. executeBindings then clears the bits, applies theme values on 0x2 or 0x4, applies
 * fixed field settings only on 0x4, and finally runs the pending work of the included layout and
 * of any inflated stub.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.themelib.model.ThemeGlobal;

public class FragmentAutoPayEditBindingImpl extends FragmentAutoPayEditBinding  {

    /**
     * Declares that the view at slot 2 includes layout_auto_pay_edit_how_long, whose binding
     * mapBindings places at slot 9 of the 13-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * These views are found by id rather than by tag: the two view stubs at slots 10 and 11 and
     * the busy spinner at slot 12.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(2
            , new String[] {"layout_auto_pay_edit_how_long"}
            , new int[] {9}
            , new int[] {R.layout.layout_auto_pay_edit_how_long});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rule_save_spend_stub, 10);
        viewIds.put(R.id.rule_type_stub, 11);
        viewIds.put(R.id.auto_pay_edit_busy, 12);
    }
    /**
     * Root and included-layout container, kept so their tags can be cleared; no values are bound
     * to them.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;

    public FragmentAutoPayEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot index, 12, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }
    private FragmentAutoPayEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included duration binding. The stubs
        // are wrapped in ViewStubProxy so their later inflation can be tracked.
        super(bindingComponent, root, 1
            , (com.aldania.baseuilib.extension.GDProgressSpinner) bindings[12]
            , (com.aldania.baseuilib.extension.SecondaryButton) bindings[8]
            , (com.aldania.baseuilib.extension.PrimaryButton) bindings[7]
            , (com.aldania.core.databinding.LayoutAutoPayEditHowLongBinding) bindings[9]
            , (com.aldania.baseuilib.extension.GEditTextField) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears the tags mapBindings used to locate the tagged views; the stubs and the included
        // layout are wired up separately below.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.autoPayEditDuration);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.autoPayEditTxtAmount.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        // Gives a binding created when the stub inflates a link to this parent; executeBindings
        // checks for that binding before running it.
        this.ruleSaveSpendStub.setContainingBinding(this);
        this.inputEditText.setTag(null);
        this.ruleTypeStub.setContainingBinding(this);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        autoPayEditDuration.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (autoPayEditDuration.hasPendingBindings()) {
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
                return onChangeAutoPayEditDuration((LayoutAutoPayEditHowLongBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the included binding sets bit 0x1 and reports a change, which makes the
     * base class schedule a rebind. Bit 0x1 lies outside both masks in executeBindings (0x1 & 0x6
     * = 0), so such a pass restyles nothing here and only runs the child bindings.
     */
    private boolean onChangeAutoPayEditDuration(LayoutAutoPayEditHowLongBinding autoPayEditDuration, int fieldId) {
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
        autoPayEditDuration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setTheme that arrives during this pass
        // keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = this.theme;
        java.lang.Double dimenRegularMargin = null;
        com.aldania.themelib.model.base.Fonts fontFont = null;
        com.aldania.themelib.model.base.Colors colorColor = null;
        com.aldania.themelib.model.base.Dimens dimenDimen = null;
        java.lang.Double dimenLargeMargin = null;
        com.aldania.themelib.model.base.GlobalFont fontRegularTextEmphasis = null;
        ThemeGlobal themeGlobalStyle = null;
        java.lang.Double dimenExtraLargeMargin = null;
        com.aldania.themelib.model.base.GlobalFont fontSmallText = null;
        java.lang.Double dimenDoubleExtraLargeMargin = null;
        java.lang.String colorAdaptive5 = null;
        com.aldania.themelib.model.base.GlobalFont fontRegularText = null;
        java.lang.Double dimenSmallerMargin = null;
        java.lang.String colorContentBackground = null;
        java.lang.Double dimenBigMargin = null;

        // Mask 0x6 selects a theme change or a full refresh. Every lookup is null-guarded, so with
        // a null theme all colors, dimens and fonts stay null and are passed as null below.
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
                    // read theme.globalStyle.color.adaptive5
                    colorAdaptive5 = colorColor.getAdaptive5();
                    // read theme.globalStyle.color.contentBackground
                    colorContentBackground = colorColor.getContentBackground();
                }
                if (dimenDimen != null) {
                    // read theme.globalStyle.dimen.doubleExtraLargeMargin
                    dimenDoubleExtraLargeMargin = dimenDimen.getDoubleExtraLargeMargin();
                    // read theme.globalStyle.dimen.smallerMargin
                    dimenSmallerMargin = dimenDimen.getSmallerMargin();
                    // read theme.globalStyle.dimen.bigMargin
                    dimenBigMargin = dimenDimen.getBigMargin();
                    // read theme.globalStyle.dimen.extraLargeMargin
                    dimenExtraLargeMargin = dimenDimen.getExtraLargeMargin();
                    // read theme.globalStyle.dimen.regularMargin
                    dimenRegularMargin = dimenDimen.getRegularMargin();
                    // read theme.globalStyle.dimen.largeMargin
                    dimenLargeMargin = dimenDimen.getLargeMargin();
                }
                if (fontFont != null) {
                    // read theme.globalStyle.font.smallText
                    fontSmallText = fontFont.getSmallText();
                    // read theme.globalStyle.font.regularText
                    fontRegularText = fontFont.getRegularText();
                    // read theme.globalStyle.font.regularTextEmphasis
                    fontRegularTextEmphasis = fontFont.getRegularTextEmphasis();
                }


        }
        // After setTheme the flags are 0x2: 0x2 & 0x6 = 0x2 runs this block, while 0x2 & 0x4 = 0
        // skips the fixed settings below. After construction the flags are 0x4, which passes both
        // tests.
        if ((dirtyFlags & 0x6L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.btnCancel, null, dimenSmallerMargin, dimenRegularMargin, dimenRegularMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.btnSave, dimenBigMargin, dimenExtraLargeMargin, dimenDoubleExtraLargeMargin, dimenDoubleExtraLargeMargin, null, null);
            // Hands the theme to the included binding, which applies it in its own executeBindings
            // at the end of this method.
            this.autoPayEditDuration.setTheme(theme);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTint(this.autoPayEditTxtAmount, colorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.autoPayEditTxtAmount, dimenLargeMargin, null, dimenLargeMargin, dimenLargeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.scrollView, colorContentBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, colorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, fontRegularTextEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.titleText, dimenLargeMargin, null, dimenLargeMargin, dimenLargeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.inputEditText, colorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.inputEditText, fontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.inputLayout, colorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.inputLayout, fontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.inputLayout, dimenLargeMargin, null, dimenLargeMargin, dimenLargeMargin, null, null);
        }
        // The label and enabled settings do not depend on the theme, so they are applied only on a
        // full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyDefaultLabelOnLostFocus(this.autoPayEditTxtAmount, true);
            com.aldania.core.extension.GDExtensionUtilsKt.setViewEnabled(this.autoPayEditTxtAmount, true);
        }
        // Runs after the included binding has received the theme, so it sees the new theme in the
        // same pass.
        executeBindingsOn(autoPayEditDuration);
        // A stub has a binding only after it is inflated; before that there is nothing to execute.
        if (ruleSaveSpendStub.getBinding() != null) {
            executeBindingsOn(ruleSaveSpendStub.getBinding());
        }
        if (ruleTypeStub.getBinding() != null) {
            executeBindingsOn(ruleTypeStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
