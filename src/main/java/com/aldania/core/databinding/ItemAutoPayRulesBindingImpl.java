/*
 * Applies theme styling to a row whose only bound variable is a Theme: each rebind reads the
 * theme's global colours, margins and fonts and applies them to seven views. setTheme and
 * invalidateAll set bits in dirtyFlags and request a rebind; executeBindings snapshots and clears
 * the bits and, when either is set, restyles all themed views together. No observable fields are
 * watched, so onFieldChange never reports a change.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemAutoPayRulesBindingImpl extends ItemAutoPayRulesBinding {
    /**
     * Slots 8 to 12 of the bindings array, filled by view id during mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 marks a theme change and bit 2 a full invalidation; the -1 start is replaced by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;
    /**
     * Root view from slot 0, kept so its tag can be cleared.
     */
    public final LinearLayout rootLayout;

    static {
        viewIds.put(R.id.dragger, 8);
        viewIds.put(R.id.rules_trigger, 9);
        viewIds.put(R.id.rules_img, 10);
        viewIds.put(R.id.delete_btn, 11);
        viewIds.put(R.id.item_filler, 12);
    }

   @Override
    public void executeBindings() {
        long flags;
        // Reading and clearing under one lock keeps a bit set by another thread during this pass
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Theme theme = this.theme;
        // Mask 3 covers both bits, e.g. flags 2 after construction or 1 after setTheme, so any
        // rebind caused here restyles every themed view at once.
        if ((flags & 3) != 0) {
            String globalStyleColorAdaptive5;
            ThemeGlobal globalStyle;
            String globalStyleColorAdaptive2;
            Dimens globalStyleDimen;
            Double globalStyleDimenSmallerMargin;
            Double globalStyleDimenLargeMargin;
            Fonts globalStyleFont;
            GlobalFont globalStyleFontMediumText;
            GlobalFont globalStyleFontSmallText;
            Colors globalStyleColor;
            GlobalFont globalStyleFontRegularText;
            // Null checks run down theme.globalStyle and its color, dimen and font parts; a null
            // link makes every value below it null, and those nulls are still passed to the apply
            // calls.
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            } else {
                globalStyle = null;
            }
            if (globalStyle != null) {
                globalStyleColor = globalStyle.getColor();
                globalStyleDimen = globalStyle.getDimen();
                globalStyleFont = globalStyle.getFont();
            } else {
                globalStyleColor = null;
                globalStyleDimen = null;
                globalStyleFont = null;
            }
            if (globalStyleColor != null) {
                globalStyleColorAdaptive5 = globalStyleColor.getAdaptive5();
                globalStyleColorAdaptive2 = globalStyleColor.getAdaptive2();
            } else {
                globalStyleColorAdaptive2 = null;
                globalStyleColorAdaptive5 = null;
            }
            if (globalStyleDimen != null) {
                globalStyleDimenSmallerMargin = globalStyleDimen.getSmallerMargin();
                globalStyleDimenLargeMargin = globalStyleDimen.getLargeMargin();
            } else {
                globalStyleDimenLargeMargin = null;
                globalStyleDimenSmallerMargin = null;
            }
            if (globalStyleFont != null) {
                globalStyleFontSmallText = globalStyleFont.getSmallText();
                globalStyleFontMediumText = globalStyleFont.getMediumText();
                globalStyleFontRegularText = globalStyleFont.getRegularText();
            } else {
                globalStyleFontMediumText = null;
                globalStyleFontRegularText = null;
                globalStyleFontSmallText = null;
            }
            // dragIcon gets adaptive2 as its background, while ruleIcon is tinted adaptive5, the
            // colour also used for all three texts.
            GDExtensionUtilsKt.applyThemeBackground(this.dragIcon, globalStyleColorAdaptive2);
            GDExtensionUtilsKt.applyThemeTint(this.ruleIcon, globalStyleColorAdaptive5);
            // ruleItem gets the smaller margin in its first two layout slots; ruleContainer below
            // gets the large margin in its third and fourth.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.ruleItem, globalStyleDimenSmallerMargin, globalStyleDimenSmallerMargin, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.ruleTitle, globalStyleFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.ruleTitle, globalStyleColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.ruleSubtitle, globalStyleFontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.ruleSubtitle, globalStyleColorAdaptive5);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.ruleContainer, null, null, globalStyleDimenLargeMargin, globalStyleDimenLargeMargin, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.ruleDetail, globalStyleFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.ruleDetail, globalStyleColorAdaptive5);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2 alone, which still passes the mask 3 test and
            // triggers a full restyle.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 65 is the only variable id accepted and is routed to setTheme; other ids return false,
        // and a value that is not a Theme fails the cast.
        if (65 != variableId) {
            return false;
        }
        setTheme((Theme) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTheme(Theme theme) {
        // The field is written before bit 1 is set, so a rebind that sees the bit also sees the
        // new theme.
        this.theme = theme;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public ItemAutoPayRulesBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 13-slot array: tagged views at their tag indices 0 to 7 and the
        // id-mapped views at 8 to 12.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, viewIds));
    }

    private ItemAutoPayRulesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order must match the layout, e.g. slot 1 becomes dragIcon and slot 11 deleteButton;
        // localFieldCount is 0 because no observable field is registered.
        super(dataBindingComponent, view, 0, (AppCompatButton) bindings[11], (ImageView) bindings[1], (ImageView) bindings[8], (View) bindings[12], (ImageView) bindings[7], (RelativeLayout) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[10], (TextView) bindings[6], (LinearLayout) bindings[4], (TextView) bindings[5], (AppCompatImageView) bindings[9]);
        // Only views found through tags have their tags cleared here.
        this.dragIcon.setTag(null);
        this.ruleIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ruleItem.setTag(null);
        this.ruleTitle.setTag(null);
        this.ruleSubtitle.setTag(null);
        this.ruleContainer.setTag(null);
        this.ruleDetail.setTag(null);
        // Lets the root view be traced back to this binding.
        setRootTag(view);
        // Queues the first styling pass, which runs even while the theme is still null.
        invalidateAll();
    }

    /**
     * With no registered observables, no field change can mark anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
