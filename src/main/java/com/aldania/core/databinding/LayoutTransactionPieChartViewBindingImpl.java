/*
 * Applies theme fonts and one color to the three labels of a transaction pie chart layout. A
 * static table lets three views be found by id; the constructor maps seven slots, passes them to
 * the base class and schedules a first pass. Setting the theme directly or through setVariable
 * with id 65 marks it dirty and schedules a pass. executeBindings snapshots and clears the dirty
 * bits under the lock, reads three font styles and one color with null checks, and applies them to
 * the labels.
 */
package com.aldania.core.databinding;

import android.view.View;

public class LayoutTransactionPieChartViewBindingImpl extends LayoutTransactionPieChartViewBinding {

    /**
     * Maps resource ids to slot indices 4, 5 and 6 for views that are found by id rather than by a
     * binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.pie_chart_view, 4);
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.ll_ascend_or_descend_from, 5);
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.iv_ascend_or_descend_from, 6);
    }

    // bit 0: theme changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    public LayoutTransactionPieChartViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: indices 0 to 3 come from tagged views, and 4 to 6 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutTransactionPieChartViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as pieChartView, so that field is the root of this layout; the view
        // with id pie_chart_view sits in slot 4 and goes to the base constructor as
        // pieChartViewReplacement. Texts come from slots 3, 1 and 2 for primary, secondary and
        // tertiary.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.aldania.baseuilib.extension.PieChartView) bindings[4]
            , (com.aldania.core.features.transactions.view.TransactionPieChartView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the four views from tagged slots have their tags cleared; the id-table views in
        // slots 4 to 6 keep theirs.
        this.pieChartView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, replacing the -1 start value of the dirty field with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, so the field becomes exactly 0x2 whatever it held before.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is owed, and it stays so until executeBindings zeroes the
            // field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 65 goes through setTheme so the dirty bit and notification happen; any other id
        // returns false untouched.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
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
            // OR keeps a pending full-rebind bit; 0x2 becomes 0x3 and one pass still covers both.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a theme set mid-pass raises a fresh bit for a
        // later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.aldania.themelib.Theme Theme = mTheme;
        com.aldania.themelib.model.base.GlobalFont smallText = null;
        com.aldania.themelib.model.base.GlobalFont mediumText = null;
        com.aldania.themelib.model.ThemeGlobal GlobalStyle = null;
        com.aldania.themelib.model.base.Fonts font = null;
        com.aldania.themelib.model.base.GlobalFont mainText = null;
        com.aldania.themelib.model.base.Colors color = null;
        java.lang.String black = null;

        // Both bits lead to the same reads; a snapshot of 0 skips reading and applying.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null theme, style, font or color object leaves everything below it null
                // instead of throwing.
                if (Theme != null) {
                    // read Theme.getGlobalStyle()
                    GlobalStyle = Theme.getGlobalStyle();
                }


                if (GlobalStyle != null) {
                    // read Theme.getGlobalStyle().getFont()
                    font = GlobalStyle.getFont();
                    // read Theme.getGlobalStyle().getColor()
                    color = GlobalStyle.getColor();
                }


                if (font != null) {
                    // read Theme.getGlobalStyle().getFont().getMainText()
                    mainText = font.getMainText();
                    // read Theme.getGlobalStyle().getFont().getSmallText()
                    smallText = font.getSmallText();
                    // read Theme.getGlobalStyle().getFont().getMediumText()
                    mediumText = font.getMediumText();
                }


                // All three labels share this one color value.
                if (color != null) {
                    // read Theme.getGlobalStyle().getColor().getBlack()
                    black = color.getBlack();
                }
        }
        // Fonts run from small to main across primary, secondary and tertiary text; the calls run
        // even with null values when no theme is set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.primaryText, smallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.primaryText, black);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.secondaryText, mediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.secondaryText, black);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.tertiaryText, mainText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.tertiaryText, black);
        }
    }
}
