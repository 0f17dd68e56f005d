/*
 * Binds one footer row's text view to a Theme. setTheme stores the theme and sets a dirty bit
 * under a lock, and executeBindings later reads the theme's medium font, adaptive5 color and
 * regular margin and applies them to footerText. Only the theme is bound, so no observable fields
 * are watched.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class StandardThemedModalFooterItemBindingImpl extends StandardThemedModalFooterItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Gives the dashed line, which carries no binding expression, slot 2 in the array that
        // mapBindings fills.
        viewIdMap.put(R.id.footer_dashed_line, 2);
    }

    /**
     * Bit 1 marks a theme change and bit 2 a full invalidation; starting at -1 marks everything
     * dirty until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public StandardThemedModalFooterItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, footerText at 1 and the dashed line at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private StandardThemedModalFooterItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A local field count of 0 matches onFieldChange, which returns false for every call.
        super(bindingComponent, view, 0, (ImageView) objects[2], (TextView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Only variable id 65 is accepted; any other id returns false and leaves the theme
        // unchanged.
        if (65 == variableId) {
            this.setTheme((Theme) variable);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setTheme(Theme theme) {
        this.theme = theme;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long mda;
        synchronized (this) {
            // Reads and clears under the lock, so a theme set while binding runs schedules another
            // pass.
            mda = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Theme theme = this.theme;
        Double doubleRegularMargin = null;
        String adaptive5 = null;
        GlobalFont mediumFont = null;
        // Mask 3 covers both the theme bit and full invalidation. A null theme, or any missing
        // level below it, yields a null font, color and margin.
        if ((mda & 3L) != 0L) {
            ThemeGlobal globalStyle = theme != null ? theme.getGlobalStyle() : null;
            Dimens dimen = globalStyle != null ? globalStyle.getDimen() : null;
            Fonts fonts = globalStyle != null ? globalStyle.getFont() : null;
            Colors colors = globalStyle != null ? globalStyle.getColor() : null;
            doubleRegularMargin = dimen != null ? dimen.getRegularMargin() : null;
            mediumFont = fonts != null ? fonts.getMediumText() : null;
            adaptive5 = colors != null ? colors.getAdaptive5() : null;
        }

        if ((mda & 3L) != 0L) {
            GDExtensionUtilsKt.applyThemeFont(this.footerText, mediumFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.footerText, adaptive5);
            // The regular margin goes to the first layout-params argument; the other five are
            // null.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.footerText, doubleRegularMargin, null, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough because mask 3 in executeBindings includes it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
