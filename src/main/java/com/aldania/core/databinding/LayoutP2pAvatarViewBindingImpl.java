/*
 * Binds the avatar layout to a Theme: the title TextView takes the theme's white color and
 * subTitle font. Nothing is observed, so only setTheme or invalidateAll cause work. Setters set
 * bits in mDirtyFlags under the instance lock and request a rebind, and executeBindings takes and
 * clears the bits and applies the styling when any bit is set.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class LayoutP2pAvatarViewBindingImpl extends LayoutP2pAvatarViewBinding  {

    /**
     * The avatar image is found by its view id and placed at index 2 of the bindings array, which
     * the constructor casts to avatarImage.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_avatar, 2);
    }
    // dirty bits: 0x1 theme, 0x2 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;

    public LayoutP2pAvatarViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutP2pAvatarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 65 is the id setTheme notifies; any other id returns false and changes nothing.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        // Bit 0x1 is enough to pass the 0x3 mask in executeBindings, so the title is restyled on
        // the next pass.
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
        // Copies and clears the flags together, so a theme set during this pass triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        GlobalFont fontsSubTitle = null;
        ThemeGlobal modelGlobalStyle = null;
        Fonts fontsGlobalStyleFont = null;
        String colorsWhite = null;
        Colors colorsGlobalStyleColor = null;

        // Mask 0x3 covers both the theme bit and the full-rebind bit, so the first pass after
        // construction styles the title even if no theme was ever set. With a null theme, every
        // value stays null and null is passed to both helpers.
        if ((dirtyFlags & 0x3L) != 0) {


                if (theme != null) {
                    // read theme.globalStyle
                    modelGlobalStyle = theme.getGlobalStyle();
                }


                if (modelGlobalStyle != null) {
                    // read theme.globalStyle.font
                    fontsGlobalStyleFont = modelGlobalStyle.getFont();
                    // read theme.globalStyle.color
                    colorsGlobalStyleColor = modelGlobalStyle.getColor();
                }


                if (fontsGlobalStyleFont != null) {
                    // read theme.globalStyle.font.subTitle
                    fontsSubTitle = fontsGlobalStyleFont.getSubTitle();
                }
                if (colorsGlobalStyleColor != null) {
                    // read theme.globalStyle.color.white
                    colorsWhite = colorsGlobalStyleColor.getWhite();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, colorsWhite);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, fontsSubTitle);
        }
    }
}
