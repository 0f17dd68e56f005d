/*
 * Binds a track-card progress row. Three icons take their drawable ids from the view model's
 * ObservableField values, and the theme colors two background views and three labels and sets
 * their margins and fonts. Each ObservableField is registered in its own observation slot, so a
 * change to one raises only its own dirty bit and reloads only its icon. Theme and view-model
 * setters raise bits and request a rebind, and executeBindings clears the bits and runs only the
 * blocks whose masks match.
 */
package com.aldania.core.databinding;

import android.view.View;

public class ItemTrackCardProgressBindingImpl extends ItemTrackCardProgressBinding {

    /**
     * Root ConstraintLayout from bindings slot 0. Only its tag is cleared; no value is bound to
     * it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 means printIconRes changed, 0x2 airlinesIconRes changed, 0x4 mailIconRes changed,
     * 0x8 the theme was set, 0x10 the view model was set, and 0x20 a full rebind.
     */
    public long mDirtyFlags = -1L;
    public ItemTrackCardProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine views are mapped, all through binding tags, since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemTrackCardProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observation slot per icon ObservableField.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.backgroundLeft.setTag(null);
        this.backgroundRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mainIcon.setTag(null);
        this.progressIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.tvLabel.setTag(null);
        this.tvSecondaryLabel.setTag(null);
        this.tvTerciaryLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every mask in executeBindings, including each icon's own mask, so
                // all three icons and the theme are reapplied.
                mDirtyFlags = 0x20L;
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
        // Id 65 maps to setTheme and id 66 to setViewModel. Other ids return false.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (66 == variableId) {
            setViewModel((com.aldania.core.features.settings.TrackCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aldania.core.features.settings.TrackCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in all three icon masks, so a new view model makes the next pass re-read
            // and re-register every icon field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is printIconRes, slot 1 airlinesIconRes and slot 2 mailIconRes, matching the
        // registrations in executeBindings. Only field id 0 counts, and it raises that slot's bit.
        // Example: a set() on mailIconRes arrives as slot 2 and raises 0x4.
        switch (localFieldId) {
            case 0 :
                // viewModel.printIconRes changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.airlinesIconRes changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // viewModel.mailIconRes changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.Dimens themeGlobalDimen = null;
        com.aldania.themelib.model.base.Colors themeGlobalColor = null;
        java.lang.Integer viewModelMailIconResJavaLangObjectNull = null;
        java.lang.Double themeGlobalDimenDoubleExtraLargeMargin = null;
        com.aldania.core.features.settings.TrackCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMailIconRes = null;
        java.lang.String themeGlobalColorAdaptive2 = null;
        com.aldania.themelib.model.base.Fonts themeGlobalFont = null;
        java.lang.Double themeGlobalDimenMediumMargin = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAirlinesIconRes = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPrintIconRes = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontSmallTextEmphasis = null;
        int viewModelPrintIconResJavaLangObjectNullViewModelPrintIconResGetViewModelPrintIconRes = 0;
        int viewModelAirlinesIconResJavaLangObjectNullViewModelAirlinesIconResGetViewModelAirlinesIconRes = 0;
        int viewModelMailIconResGetViewModelMailIconRes = 0;
        java.lang.Integer viewModelPrintIconResJavaLangObjectNull = null;
        java.lang.Integer viewModelAirlinesIconResJavaLangObjectNull = null;

        // Mask 0x28 means the theme was set or a full rebind was requested. Null links in the
        // theme chain leave the later values null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (theme != null) {
                    // read theme.getGlobalStyle()
                    themeGlobalStyle = theme.getGlobalStyle();
                }

                if (themeGlobalStyle != null) {
                    themeGlobalColor = themeGlobalStyle.getColor();
                    themeGlobalDimen = themeGlobalStyle.getDimen();
                    themeGlobalFont = themeGlobalStyle.getFont();
                }

                if (themeGlobalColor != null) {
                    // read theme.getGlobalStyle().getColor().getAdaptive2()
                    themeGlobalColorAdaptive2 = themeGlobalColor.getAdaptive2();
                }
                if (themeGlobalDimen != null) {
                    // read theme.getGlobalStyle().getDimen().getMediumMargin()
                    themeGlobalDimenMediumMargin = themeGlobalDimen.getMediumMargin();
                    // read theme.getGlobalStyle().getDimen().getDoubleExtraLargeMargin()
                    themeGlobalDimenDoubleExtraLargeMargin = themeGlobalDimen.getDoubleExtraLargeMargin();
                }
                if (themeGlobalFont != null) {
                    // read theme.getGlobalStyle().getFont().getSmallTextEmphasis()
                    themeGlobalFontSmallTextEmphasis = themeGlobalFont.getSmallTextEmphasis();
                }
        }
        // Mask 0x3f matches any bit. Each icon then has its own mask: its own bit plus 0x10 and
        // 0x20. Continuing the example, 0x4 & 0x34 is non-zero but 0x4 & 0x31 and 0x4 & 0x32 are
        // zero, so only mailIconRes is read and only mainIcon reloads.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.printIconRes
                        viewModelPrintIconRes = viewModel.printIconRes;
                    }
                    // Registering before reading keeps slot 0 tied to the current view model's
                    // field. A null view model registers null.
                    updateRegistration(0, viewModelPrintIconRes);

                    if (viewModelPrintIconRes != null) {
                        // read viewModel.printIconRes.get()
                        viewModelPrintIconResJavaLangObjectNull = viewModelPrintIconRes.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.printIconRes.get())
                    viewModelPrintIconResJavaLangObjectNullViewModelPrintIconResGetViewModelPrintIconRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrintIconResJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airlinesIconRes
                        viewModelAirlinesIconRes = viewModel.airlinesIconRes;
                    }
                    updateRegistration(1, viewModelAirlinesIconRes);

                    if (viewModelAirlinesIconRes != null) {
                        // read viewModel.airlinesIconRes.get()
                        viewModelAirlinesIconResJavaLangObjectNull = viewModelAirlinesIconRes.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.airlinesIconRes.get())
                    viewModelAirlinesIconResJavaLangObjectNullViewModelAirlinesIconResGetViewModelAirlinesIconRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAirlinesIconResJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailIconRes
                        viewModelMailIconRes = viewModel.mailIconRes;
                    }
                    updateRegistration(2, viewModelMailIconRes);

                    if (viewModelMailIconRes != null) {
                        // read viewModel.mailIconRes.get()
                        viewModelMailIconResJavaLangObjectNull = viewModelMailIconRes.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mailIconRes.get())
                    viewModelMailIconResGetViewModelMailIconRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMailIconResJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // adaptive2 colors both background views and the text of all three labels.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.backgroundLeft, themeGlobalColorAdaptive2);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.backgroundRight, themeGlobalColorAdaptive2);
            // Both icons take the double-extra-large margin, but in different positions of the
            // six-argument call: fourth for mainIcon and third for progressIcon. The labels all
            // take the medium margin in the first position.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.mainIcon, (java.lang.Double)null, (java.lang.Double)null, (java.lang.Double)null, themeGlobalDimenDoubleExtraLargeMargin, (java.lang.Double)null, (java.lang.Double)null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.progressIcon, (java.lang.Double)null, (java.lang.Double)null, themeGlobalDimenDoubleExtraLargeMargin, (java.lang.Double)null, (java.lang.Double)null, (java.lang.Double)null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.tvLabel, themeGlobalFontSmallTextEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.tvLabel, themeGlobalColorAdaptive2);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.tvLabel, themeGlobalDimenMediumMargin, (java.lang.Double)null, (java.lang.Double)null, (java.lang.Double)null, (java.lang.Double)null, (java.lang.Double)null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.tvSecondaryLabel, themeGlobalFontSmallTextEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.tvSecondaryLabel, themeGlobalColorAdaptive2);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.tvSecondaryLabel, themeGlobalDimenMediumMargin, (java.lang.Double)null, (java.lang.Double)null, (java.lang.Double)null, (java.lang.Double)null, (java.lang.Double)null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.tvTerciaryLabel, themeGlobalFontSmallTextEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.tvTerciaryLabel, themeGlobalColorAdaptive2);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.tvTerciaryLabel, themeGlobalDimenMediumMargin, (java.lang.Double)null, (java.lang.Double)null, (java.lang.Double)null, (java.lang.Double)null, (java.lang.Double)null);
        }
        // mailIconRes feeds mainIcon, printIconRes feeds progressIcon, and airlinesIconRes feeds
        // secondaryIcon. Each runs under its own mask.
        if ((dirtyFlags & 0x34L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.setImageResourceFromId(this.mainIcon, viewModelMailIconResGetViewModelMailIconRes);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.setImageResourceFromId(this.progressIcon, viewModelPrintIconResJavaLangObjectNullViewModelPrintIconResGetViewModelPrintIconRes);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.setImageResourceFromId(this.secondaryIcon, viewModelAirlinesIconResJavaLangObjectNullViewModelAirlinesIconResGetViewModelAirlinesIconRes);
        }
    }
}
