/*
 * Binds the transfer-request popup layout to a Theme, applying colors, fonts and a margin from the
 * theme's global style to the card, the inner layout, two text views and the divider. The public
 * constructor locates the views with mapBindings and passes them to the private constructor, which
 * stores them, clears their tags and calls invalidateAll so that a first pass is scheduled.
 * setVariable and invalidateAll both set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits under the same lock and applies the styling.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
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

public class PopupTransferRequestBindingImpl extends PopupTransferRequestBinding  {

    /**
     * Maps view ids to slots in the bindings array; only iv_pointer is located by id, and it lands
     * in slot 6.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.iv_pointer, 6);
    }
    // views
    public final LinearLayout rootLayout;
    public final LinearLayout innerLayout;

    public PopupTransferRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6, match the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
    }

    private PopupTransferRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed to super is the number of observed fields, which is why onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[6]
                , (CardView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[4]
                );
        this.cardView.setTag(null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        this.rootLayout = rootLayout;
        this.rootLayout.setTag(null);
        LinearLayout innerLayout = (LinearLayout) bindings[2];
        this.innerLayout = innerLayout;
        this.innerLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.dividerView.setTag(null);
        // The root is tagged before invalidateAll, which marks the binding dirty and schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it. It makes a full refresh count as dirty even
                // when no theme has been set, and it falls inside the 0x3 mask checked in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 65 is accepted. It stores the theme, sets bit 0x1, notifies observers
        // of that id and schedules a rebind. Any other id returns false, so the caller can tell
        // the value was ignored.
        if (65 == variableId) {
            this.mTheme = (Theme) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the constructor registered zero observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so a setVariable call that
            // arrives mid-pass sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String themeGlobalStyleColorAdaptive2 = null;
        Theme theme = this.mTheme;
        GlobalFont themeGlobalStyleFontSmallText = null;
        String themeGlobalStyleColorTertiary = null;
        String themeGlobalStyleColorWhite = null;
        Double themeGlobalStyleDimenSmallMargin = null;
        Colors themeGlobalStyleColor = null;
        Dimens themeGlobalStyleDimen = null;
        Fonts themeGlobalStyleFont = null;
        ThemeGlobal themeGlobalStyle = null;

        // The mask 0x3 covers both the theme bit and the full-refresh bit. For example, after
        // setVariable the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // read this.mTheme.getGlobalStyle()
                themeGlobalStyle = theme != null ? theme.getGlobalStyle() : null;

                if (themeGlobalStyle != null) {
                    // read this.mTheme.getGlobalStyle().getDimen()
                    themeGlobalStyleDimen = themeGlobalStyle.getDimen();
                    // read this.mTheme.getGlobalStyle().getFont()
                    themeGlobalStyleFont = themeGlobalStyle.getFont();
                    // read this.mTheme.getGlobalStyle().getColor()
                    themeGlobalStyleColor = themeGlobalStyle.getColor();
                }


                if (themeGlobalStyleDimen != null) {
                    // read this.mTheme.getGlobalStyle().getDimen().getSmallMargin()
                    themeGlobalStyleDimenSmallMargin = themeGlobalStyleDimen.getSmallMargin();
                }
                if (themeGlobalStyleFont != null) {
                    // read this.mTheme.getGlobalStyle().getFont().getSmallText()
                    themeGlobalStyleFontSmallText = themeGlobalStyleFont.getSmallText();
                }
                if (themeGlobalStyleColor != null) {
                    // read this.mTheme.getGlobalStyle().getColor().getAdaptive2()
                    themeGlobalStyleColorAdaptive2 = themeGlobalStyleColor.getAdaptive2();
                    // read this.mTheme.getGlobalStyle().getColor().getTertiary()
                    themeGlobalStyleColorTertiary = themeGlobalStyleColor.getTertiary();
                    // read this.mTheme.getGlobalStyle().getColor().getWhite()
                    themeGlobalStyleColorWhite = themeGlobalStyleColor.getWhite();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same small margin is passed for three of the margin arguments; the remaining
            // ones are null.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.cardView, null, (Double)themeGlobalStyleDimenSmallMargin, (Double)themeGlobalStyleDimenSmallMargin, (Double)themeGlobalStyleDimenSmallMargin, null, null);
            // The inner layout and the divider take their backgrounds from different colors, while
            // both texts share the tertiary color and the small-text font.
            GDExtensionUtilsKt.applyThemeBackground(this.innerLayout, (String)themeGlobalStyleColorWhite);
            GDExtensionUtilsKt.applyThemeTextColor(this.firstText, themeGlobalStyleColorTertiary);
            GDExtensionUtilsKt.applyThemeFont(this.firstText, (GlobalFont)themeGlobalStyleFontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.secondText, themeGlobalStyleColorTertiary);
            GDExtensionUtilsKt.applyThemeFont(this.secondText, (GlobalFont)themeGlobalStyleFontSmallText);
            GDExtensionUtilsKt.applyThemeBackground(this.dividerView, (String)themeGlobalStyleColorAdaptive2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTheme
        flag 1 (0x2L): null
    flag mapping end*/
}
