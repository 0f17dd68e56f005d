/*
 * Binds a theme and an integer amount limit onto a layout made of an anchor view, a root
 * ConstraintLayout, an amount edit text and two labels. Setting either variable through
 * setAmountLimit, setTheme or setVariable stores it, sets a dirty bit under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits. It walks the theme's
 * global style for fonts and colours and hands them to the extension helpers, and it turns the
 * amount limit into a LengthFilter on the amount input. Bit 0x1 tracks the limit, 0x2 the theme
 * and 0x4 a full pass, so each block runs only when its own input, or a full invalidation, asks
 * for it.
 */
package com.aldania.core.databinding;

import android.text.InputFilter;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class LayoutAmountInputWithLeftLabelBindingImpl extends LayoutAmountInputWithLeftLabelBinding  {

    /**
     * Root of the layout, taken from slot 0 of the mapped bindings; the base class does not hold
     * it, so it is kept here for the background colour.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings is asked for 5 slots, so indices 0 to 4 are valid and each cast below reads one
     * of them.
     */
    public LayoutAmountInputWithLeftLabelBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, null, null));
    }

    private LayoutAmountInputWithLeftLabelBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is an observable the binding must
        // watch, which is also why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (com.aldania.baseuilib.extension.GDEditText) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing the tags that mapBindings used to locate these views keeps layout tags from
        // lingering on views the binding now owns.
        this.anchorView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountInput.setTag(null);
        this.leftLabel.setTag(null);
        this.rightLabel.setTag(null);
        // Records this binding on the root view so the root can be mapped back to its binding
        // later.
        setRootTag(root);
        // The constructor ends by invalidating everything, so the first executeBindings pass
        // applies both the theme and the length filter, even if neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x4 falls inside both the
                // 0x5 and 0x6 masks that executeBindings tests, so every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the full-pass bit 0x4, counts as pending work until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          // Variable id 44 is routed to the amount limit and 65 to the theme; any other id leaves
          // the binding untouched and returns false so the caller knows it was not handled.
          if (44 == variableId) {
            setAmountLimit((java.lang.Integer) variable);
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
    public void setAmountLimit(java.lang.Integer AmountLimit) {
        // The value is stored before the dirty bit is set, so a bind pass that sees bit 0x1 always
        // reads the new limit.
        this.amountLimit = AmountLimit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about id 44 before the rebind is scheduled; the view
        // itself is only updated once executeBindings runs.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a setter called during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer amountLimit = this.amountLimit;
        com.aldania.themelib.Theme theme = this.theme;
        int safeUnboxAmountLimit = 0;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontMediumText = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontXSmallText = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontRegularText = null;
        java.lang.String themeGlobalStyleColorWhite = null;
        java.lang.String themeGlobalStyleColorError = null;
        java.lang.String themeGlobalStyleColorGrey11Transparency40 = null;
        java.lang.String themeGlobalStyleColorGrey11Transparency90 = null;

        // safeUnbox turns a null limit into 0, so with no limit set the filter below caps the
        // input at 0 characters; a limit of 12 gives a cap of 12.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read androidSafeUnbox(amountLimit)
                    safeUnboxAmountLimit = androidx.databinding.ViewDataBinding.safeUnbox(amountLimit);
        }
        // Every step of the theme chain is guarded, so a null theme, style, font set or colour set
        // leaves the dependent values null rather than throwing.
        if ((dirtyFlags & 0x6L) != 0) {



                if (theme != null) {
                    // read theme.getGlobalStyle()
                    themeGlobalStyle = theme.getGlobalStyle();
                }


                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.getFont()
                    themeGlobalStyleFont = themeGlobalStyle.getFont();
                    // read theme.globalStyle.getColor()
                    themeGlobalStyleColor = themeGlobalStyle.getColor();
                }


                if (themeGlobalStyleFont != null) {
                    // read theme.globalStyle.getFont().getMediumText()
                    themeGlobalStyleFontMediumText = themeGlobalStyleFont.getMediumText();
                    // read theme.globalStyle.getFont().getXSmallText()
                    themeGlobalStyleFontXSmallText = themeGlobalStyleFont.getXSmallText();
                    // read theme.globalStyle.getFont().getRegularText()
                    themeGlobalStyleFontRegularText = themeGlobalStyleFont.getRegularText();
                }
                if (themeGlobalStyleColor != null) {
                    // read theme.globalStyle.getColor().getWhite()
                    themeGlobalStyleColorWhite = themeGlobalStyleColor.getWhite();
                    // read theme.globalStyle.getColor().getError()
                    themeGlobalStyleColorError = themeGlobalStyleColor.getError();
                    // read theme.globalStyle.getColor().getGrey11Transparency40()
                    themeGlobalStyleColorGrey11Transparency40 = themeGlobalStyleColor.getGrey11Transparency40();
                    // read theme.globalStyle.getColor().getGrey11Transparency90()
                    themeGlobalStyleColorGrey11Transparency90 = themeGlobalStyleColor.getGrey11Transparency90();
                }
        }
        // All styling is reapplied together whenever the theme bit or the full-pass bit is set,
        // even if only one theme value differs; values left null by a missing theme are passed on
        // as null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.anchorView, themeGlobalStyleColorError);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, themeGlobalStyleColorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.amountInput, themeGlobalStyleFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.amountInput, themeGlobalStyleFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.amountInput, themeGlobalStyleColorGrey11Transparency90);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.amountInput, themeGlobalStyleColorGrey11Transparency40);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.leftLabel, themeGlobalStyleFontXSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.leftLabel, themeGlobalStyleColorError);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.rightLabel, themeGlobalStyleFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.rightLabel, themeGlobalStyleColorGrey11Transparency90);
        }
        // Runs on a limit change or a full pass; it keeps any other filters already on the input
        // and only touches the length cap.
        if ((dirtyFlags & 0x5L) != 0) {

                InputFilter[] filters = this.amountInput.getFilters();

                if (filters != null) {
                    // update the first LengthFilter to amountLimit, or append one if none exists
                    boolean foundLengthFilter = false;
                    // Only the first LengthFilter found is updated; the loop breaks there, so any
                    // later LengthFilter in the array stays as it was.
                    for (int index = 0; index < filters.length; index++) {
                        if (filters[index] instanceof InputFilter.LengthFilter) {
                            // A new filter is created only when the cap differs; for example, with
                            // a filter of 10 and a limit of 8 the slot is replaced with a filter
                            // of 8, while a limit of 10 keeps the existing object.
                            if (((InputFilter.LengthFilter) filters[index]).getMax() != safeUnboxAmountLimit) {
                                filters[index] = new InputFilter.LengthFilter(safeUnboxAmountLimit);
                            }
                            foundLengthFilter = true;
                            break;
                        }
                    }
                    // With no LengthFilter present, the array grows by one: two existing filters
                    // become three, and the new cap sits last, at index 2.
                    if (!foundLengthFilter) {
                        InputFilter[] expandedFilters = new InputFilter[filters.length + 1];
                        System.arraycopy(filters, 0, expandedFilters, 0, filters.length);
                        expandedFilters[filters.length] = new InputFilter.LengthFilter(safeUnboxAmountLimit);
                        filters = expandedFilters;
                    }
                } else {
                    // A null filter array is replaced by a one-element array that holds just the
                    // length cap.
                    filters = new InputFilter[]{new InputFilter.LengthFilter(safeUnboxAmountLimit)};
                }

                // setFilters is always called, even when nothing changed, so the edit text ends up
                // with whatever array was built above.
                this.amountInput.setFilters(filters);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amountLimit
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
