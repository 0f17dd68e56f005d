/*
 * Styles the three text labels of the cashback pie-chart layout from a Theme, giving all of them
 * colour black and each a different font. The root is the CBRPieChartView itself. The constructor
 * maps seven views and calls invalidateAll. setTheme sets bit 0x1 and requests a rebind.
 * executeBindings clears the bits under the lock, reads fonts and colour with null checks at each
 * level, and writes all three labels together.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.PieChartView;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.cashbackrewards.view.CBRPieChartView;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class LayoutCbrPieChartViewBindingImpl extends LayoutCbrPieChartViewBinding  {

    /**
     * Views found by id: the PieChartView in slot 4, the linear layout in slot 5 and the image in
     * slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pie_chart_view, 4);
        sViewsWithIds.put(R.id.ll_ascend_or_descend_from, 5);
        sViewsWithIds.put(R.id.iv_ascend_or_descend_from, 6);
    }

    public LayoutCbrPieChartViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutCbrPieChartViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to CBRPieChartView and becomes pieChartView, so no separate
        // root field is needed. Slots 1, 2 and 3 are tvLabelMediumText, tvLabelSmallText and
        // tvLabelInfo.
        super(bindingComponent, root, 0
            , (CBRPieChartView) bindings[0]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (PieChartView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags are cleared only on the four views that are kept.
        this.pieChartView.setTag(null);
        this.tvLabelInfo.setTag(null);
        this.tvLabelMediumText.setTag(null);
        this.tvLabelSmallText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which executeBindings' 0x3 test still matches.
                mDirtyFlags = 0x2L;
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
        // 65 is the binding id of the theme variable
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            // Ids other than 65 are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        // Stored before bit 0x1 is set so the next pass reads it.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A snapshot is taken and the flags are cleared under the lock, so a setTheme that
            // arrives mid-pass sets a bit for the next run.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // theme
        Theme theme = mTheme;
        // theme.globalStyle
        ThemeGlobal themeGlobalStyle = null;
        // theme.globalStyle.font.mainText
        GlobalFont themeGlobalStyleFontMainText = null;
        // theme.globalStyle.font.smallText
        GlobalFont themeGlobalStyleFontSmallText = null;
        // theme.globalStyle.color.black
        String themeGlobalStyleColorBlack = null;
        // theme.globalStyle.font.mediumText
        GlobalFont themeGlobalStyleFontMediumText = null;
        // theme.globalStyle.color
        Colors themeGlobalStyleColor = null;
        // theme.globalStyle.font
        Fonts themeGlobalStyleFont = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Any null level leaves its fonts or colour null, and those nulls are passed to the
            // apply calls.
            if (theme != null) {
                themeGlobalStyle = theme.getGlobalStyle();
            }
            if (themeGlobalStyle != null) {
                themeGlobalStyleFont = themeGlobalStyle.getFont();
                themeGlobalStyleColor = themeGlobalStyle.getColor();
            }
            if (themeGlobalStyleFont != null) {
                themeGlobalStyleFontMainText = themeGlobalStyleFont.getMainText();
                themeGlobalStyleFontSmallText = themeGlobalStyleFont.getSmallText();
                themeGlobalStyleFontMediumText = themeGlobalStyleFont.getMediumText();
            }
            if (themeGlobalStyleColor != null) {
                themeGlobalStyleColorBlack = themeGlobalStyleColor.getBlack();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Fonts by label: tvLabelInfo gets smallText, tvLabelMediumText gets mediumText and
            // tvLabelSmallText gets mainText.
            GDExtensionUtilsKt.applyThemeFont(this.tvLabelInfo, themeGlobalStyleFontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvLabelInfo, themeGlobalStyleColorBlack);
            GDExtensionUtilsKt.applyThemeFont(this.tvLabelMediumText, themeGlobalStyleFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvLabelMediumText, themeGlobalStyleColorBlack);
            GDExtensionUtilsKt.applyThemeFont(this.tvLabelSmallText, themeGlobalStyleFontMainText);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvLabelSmallText, themeGlobalStyleColorBlack);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
