/*
 * Pushes seven bindable values into a layout made of four label/value text rows, three dividers
 * and two Group views. Each setter stores its value, ORs one bit into mDirtyFlags, notifies its
 * property id and requests a rebind. executeBindings later takes a snapshot of the flags under the
 * lock, clears them, and then touches only the views whose mask hits a set bit. The theme sets
 * background, font and text colour for the rows and dividers, the four strings fill the value
 * column, and the two booleans drive the Groups' visibility. Bit 0x80 is the full-refresh bit set
 * by invalidateAll, and every mask includes it.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class IncludeMrdcCheckInfoBindingImpl extends IncludeMrdcCheckInfoBinding {

    /**
     * Bits: 0x1 title, 0x2 theme, 0x4 optionsVisible, 0x8 footer, 0x10 subtitle, 0x20
     * detailsVisible, 0x40 header, 0x80 full refresh. The initial -1 keeps hasPendingBindings true
     * until the constructor's invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Group views that the base class does not expose. Slot 13 follows detailsVisible and slot 9
     * follows optionsVisible.
     */
    public final Group mboundView13;
    public final Group mboundView9;

    public IncludeMrdcCheckInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id table, all fourteen slots are filled from binding tags on the views, and slot
        // 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }
    private IncludeMrdcCheckInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's parameter order, not in index order. For
        // example, slot 3 becomes viewDivider and slot 11 becomes mprViewLabel3, so any change to
        // the layout's slots must be matched here.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[6]
            , (View) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags only let mapBindings find the views, so they are cleared once the views are
        // held.
        this.mboundView0.setTag(null);
        this.mboundView13 = (Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (Group) bindings[9];
        this.mboundView9.setTag(null);
        this.viewDivider.setTag(null);
        this.viewDividerTwo.setTag(null);
        this.viewDividerThree.setTag(null);
        this.mprViewLabel1.setTag(null);
        this.mprViewText1.setTag(null);
        this.mprViewLabel2.setTag(null);
        this.mprViewText2.setTag(null);
        this.mprViewLabel3.setTag(null);
        this.mprViewText3.setTag(null);
        this.mprViewLabel4.setTag(null);
        this.mprViewText4.setTag(null);
        setRootTag(root);
        // Makes the first pass bind everything, because 0x80 is part of every mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // The ids are the same ones the setters pass to notifyPropertyChanged. Each branch casts
        // to the setter's type, so a wrong type throws ClassCastException. For ids 23 and 21 the
        // Boolean is unboxed, so the value must not be null.
        if (19 == variableId) {
            setTitleText((String) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (23 == variableId) {
            setOptionsVisible((Boolean) variable);
        }
        else if (20 == variableId) {
            setFooterText((String) variable);
        }
        else if (22 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (21 == variableId) {
            setDetailsVisible((Boolean) variable);
        }
        else if (18 == variableId) {
            setHeaderText((String) variable);
        }
        else {
            // Unknown ids return false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Setting the bit inside the lock stops it from being lost if executeBindings is
            // copying and clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // There is no equality check, so setting the same value again still marks the bit and
        // schedules a pass.
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setOptionsVisible(boolean OptionsVisible) {
        this.mOptionsVisible = OptionsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setFooterText(String FooterText) {
        this.mFooterText = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setDetailsVisible(boolean DetailsVisible) {
        this.mDetailsVisible = DetailsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy, then zero, under the lock. Changes that arrive during the rest of this pass set
        // fresh bits and get their own rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot. A setter that races with this pass may have its
        // value applied now and applied again on the next pass.
        String titleText = mTitleText;
        Theme theme = mTheme;
        boolean optionsVisible = mOptionsVisible;
        String footerText = mFooterText;
        String subtitleText = mSubtitleText;
        boolean detailsVisible = mDetailsVisible;
        String headerText = mHeaderText;

        ThemeGlobal themeGlobalStyle = null;
        Colors themeGlobalStyleColor = null;
        Fonts themeGlobalStyleFont = null;
        String themeGlobalStyleColorWhite = null;
        String themeGlobalStyleColorGrey3 = null;
        String themeGlobalStyleColorGrey11Transparency60 = null;
        String themeGlobalStyleColorGrey11Transparency90 = null;
        GlobalFont themeGlobalStyleFontMediumText = null;
        GlobalFont themeGlobalStyleFontRegularText = null;
        GlobalFont themeGlobalStyleFontRegularTextEmphasis = null;
        int optionsVisibleViewGONEViewVISIBLE = 0;
        int detailsVisibleViewGONEViewVISIBLE = 0;

        // Mask 0x82 means the theme bit or full refresh. For example, after only setTheme the
        // flags are 0x2, so this block and the styling block run while the text and visibility
        // blocks are skipped.
        if ((dirtyFlags & 0x82L) != 0) {

                // Each step of the chain from theme to global style to color and font is checked
                // for null. A null at any step leaves the later values null, and those nulls are
                // what the helpers receive.
                if (theme != null) {
                    // read theme.global_style
                    themeGlobalStyle = theme.getGlobalStyle();
                }

                if (themeGlobalStyle != null) {
                    // read theme.global_style.color
                    themeGlobalStyleColor = themeGlobalStyle.getColor();
                    // read theme.global_style.font
                    themeGlobalStyleFont = themeGlobalStyle.getFont();
                }

                if (themeGlobalStyleColor != null) {
                    themeGlobalStyleColorWhite = themeGlobalStyleColor.getWhite();
                    themeGlobalStyleColorGrey11Transparency60 = themeGlobalStyleColor.getGrey11Transparency60();
                    themeGlobalStyleColorGrey11Transparency90 = themeGlobalStyleColor.getGrey11Transparency90();
                    themeGlobalStyleColorGrey3 = themeGlobalStyleColor.getGrey3();
                }
                if (themeGlobalStyleFont != null) {
                    themeGlobalStyleFontMediumText = themeGlobalStyleFont.getMediumText();
                    themeGlobalStyleFontRegularText = themeGlobalStyleFont.getRegularText();
                    themeGlobalStyleFontRegularTextEmphasis = themeGlobalStyleFont.getRegularTextEmphasis();
                }
        }
        // Mask 0x84 means the optionsVisible bit or full refresh. A value of true yields View.GONE
        // and false yields View.VISIBLE, so setOptionsVisible(true) hides mboundView9.
        if ((dirtyFlags & 0x84L) != 0) {
            if((dirtyFlags & 0x84L) != 0) {
                if(optionsVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read optionsVisible ? View.GONE : View.VISIBLE
            optionsVisibleViewGONEViewVISIBLE = ((optionsVisible) ? (View.GONE) : (View.VISIBLE));
        }
        // Same pattern for detailsVisible under mask 0xa0; its result sets mboundView13.
        if ((dirtyFlags & 0xa0L) != 0) {
            if((dirtyFlags & 0xa0L) != 0) {
                if(detailsVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read detailsVisible ? View.GONE : View.VISIBLE
            detailsVisibleViewGONEViewVISIBLE = ((detailsVisible) ? (View.GONE) : (View.VISIBLE));
        }

        // The root gets the white background and the dividers get grey3. Labels get the medium
        // font with grey11Transparency60. Values get grey11Transparency90 and the regular font,
        // except mprViewText2, which uses the emphasis font.
        if ((dirtyFlags & 0x82L) != 0) {
                GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeGlobalStyleColorWhite);
                GDExtensionUtilsKt.applyThemeBackground(this.viewDivider, themeGlobalStyleColorGrey3);
                GDExtensionUtilsKt.applyThemeBackground(this.viewDividerTwo, themeGlobalStyleColorGrey3);
                GDExtensionUtilsKt.applyThemeBackground(this.viewDividerThree, themeGlobalStyleColorGrey3);
                GDExtensionUtilsKt.applyThemeFont(this.mprViewLabel1, themeGlobalStyleFontMediumText);
                GDExtensionUtilsKt.applyThemeTextColor(this.mprViewLabel1, themeGlobalStyleColorGrey11Transparency60);
                GDExtensionUtilsKt.applyThemeFont(this.mprViewText1, themeGlobalStyleFontRegularText);
                GDExtensionUtilsKt.applyThemeTextColor(this.mprViewText1, themeGlobalStyleColorGrey11Transparency90);
                GDExtensionUtilsKt.applyThemeFont(this.mprViewLabel2, themeGlobalStyleFontMediumText);
                GDExtensionUtilsKt.applyThemeTextColor(this.mprViewLabel2, themeGlobalStyleColorGrey11Transparency60);
                GDExtensionUtilsKt.applyThemeFont(this.mprViewText2, themeGlobalStyleFontRegularTextEmphasis);
                GDExtensionUtilsKt.applyThemeTextColor(this.mprViewText2, themeGlobalStyleColorGrey11Transparency90);
                GDExtensionUtilsKt.applyThemeFont(this.mprViewLabel3, themeGlobalStyleFontMediumText);
                GDExtensionUtilsKt.applyThemeTextColor(this.mprViewLabel3, themeGlobalStyleColorGrey11Transparency60);
                GDExtensionUtilsKt.applyThemeFont(this.mprViewText3, themeGlobalStyleFontRegularText);
                GDExtensionUtilsKt.applyThemeTextColor(this.mprViewText3, themeGlobalStyleColorGrey11Transparency90);
                GDExtensionUtilsKt.applyThemeFont(this.mprViewLabel4, themeGlobalStyleFontMediumText);
                GDExtensionUtilsKt.applyThemeTextColor(this.mprViewLabel4, themeGlobalStyleColorGrey11Transparency60);
                GDExtensionUtilsKt.applyThemeFont(this.mprViewText4, themeGlobalStyleFontRegularText);
                GDExtensionUtilsKt.applyThemeTextColor(this.mprViewText4, themeGlobalStyleColorGrey11Transparency90);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView13.setVisibility(detailsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView9.setVisibility(optionsVisibleViewGONEViewVISIBLE);
        }
        // Text rows: header fills mprViewText1 (0xc0), title fills mprViewText2 (0x81), footer
        // fills mprViewText3 (0x88) and subtitle fills mprViewText4 (0x90). The four label views
        // receive no text here.
        if ((dirtyFlags & 0xc0L) != 0) {
            // The adapter leaves the view alone when the text is unchanged, so a full refresh does
            // not rewrite identical text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mprViewText1, headerText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mprViewText2, titleText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mprViewText3, footerText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mprViewText4, subtitleText);
        }
    }
}
