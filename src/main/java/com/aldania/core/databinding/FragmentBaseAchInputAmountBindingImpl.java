package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.AmountInputField;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

/**
 * Binds the ACH amount input screen. The theme styles the label and the limit hint and the
 * background; the amount field and the button style themselves.
 */
public class FragmentBaseAchInputAmountBindingImpl extends FragmentBaseAchInputAmountBinding {

    /**
     * Views without a binding expression, by id. Slots 0 to 2 (the root scroll view, the label and
     * the limit hint) are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_input, 3);
        sViewsWithIds.put(R.id.amount_button, 4);
    }

    /**
     * Bit 1 is the theme and bit 2 a full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentBaseAchInputAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentBaseAchInputAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ThemeButton) bindings[4]
            , (AmountInputField) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ScrollView) bindings[0]
            );
        this.scrollContainer.setTag(null);
        this.amountLabel.setTag(null);
        this.amountHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (65 == variableId) {
            setTheme((Theme) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTheme(Theme theme) {
        this.mTheme = theme;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        GlobalFont labelFont = null;
        GlobalFont hintFont = null;
        String labelColor = null;
        String hintColor = null;
        String background = null;
        // Mask 3 = theme (1) or full rebind (2).
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeGlobal global = theme != null ? theme.getGlobalStyle() : null;
            Fonts font = global != null ? global.getFont() : null;
            Colors color = global != null ? global.getColor() : null;
            if (font != null) {
                labelFont = font.getMediumText();
                hintFont = font.getSmallText();
            }
            if (color != null) {
                labelColor = color.getAdaptive5();
                hintColor = color.getAdaptive3();
                background = color.getViewBackground();
            }
            GDExtensionUtilsKt.applyThemeBackground(this.scrollContainer, background);
            GDExtensionUtilsKt.applyThemeFont(this.amountLabel, labelFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountLabel, labelColor);
            GDExtensionUtilsKt.applyThemeFont(this.amountHint, hintFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountHint, hintColor);
        }
    }
}
