/*
 * Binds a theme onto a sort dialog's title text and divider; a list view is also found by id but
 * gets no styling. The constructor maps the layout's views, clears their tags and marks everything
 * dirty. setTheme and setVariable store a theme, set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits, walks the theme's global style down to its
 * colors and fonts, and applies them to the views. The dirty bits are shared between those callers
 * and the rebind pass, so every read or write of them holds the instance lock.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentCbrTransactionSortDialogBindingImpl extends FragmentCbrTransactionSortDialogBinding {

    @NonNull
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.recycler_dialog_single_choice, 3);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View divider;

    /**
     * Bit 0x1 marks a new theme and bit 0x2 a full rebind; the constructor's invalidateAll
     * replaces this all-ones start value with 0x2.
     */
    public long dirtyFlags = -1L;


    public FragmentCbrTransactionSortDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots: 0 is the root layout, 1 the title, 2 the divider and 3
        // the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
                , null, viewIdIndex));
    }

    // Receives the views mapped once from the layout's binding tags.
    private FragmentCbrTransactionSortDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
        );
        // Clears the tags the layout placed on each mapped view, so View.setTag is free for other
        // code.
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);

        // Lets this binding be looked up again from its root view.
        setRootTag(root);

        // Forces a first pass even if no theme is ever set; with a null theme, every styling value
        // handed to the views stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes the
            // 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, and again
            // after each setTheme.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 65 is accepted and routed to setTheme; any other id returns false. A non-null
        // value of another type throws ClassCastException, while null is accepted.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(@Nullable Theme theme) {
        this.theme = theme;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; right after construction this takes the flags
            // from 0x2 to 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes zero local fields, so nothing observable is watched and no field
        // change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a setTheme arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // theme
        Theme theme = this.theme;
        // theme != null
        boolean themeJavaLangObjectNull = false;
        // theme.getGlobalStyle()
        ThemeGlobal themeGetGlobalStyle = null;
        // themeGetGlobalStyle.getColor()
        Colors themeGetGlobalStyleColor = null;
        // themeGetGlobalStyle.getFont()
        Fonts themeGetGlobalStyleFont = null;
        // themeGetGlobalStyleFont.getRegularTextEmphasis()
        GlobalFont themeGetGlobalStyleFontRegularTextEmphasis = null;
        // themeGetGlobalStyleColor.getGrey11Transparency20()
        String themeGetGlobalStyleColorGrey11Transparency20 = null;
        // themeGetGlobalStyleColor.getBlack()
        String themeGetGlobalStyleColorBlack = null;

        // Either bit triggers the work, since 0x1, 0x2 and 0x3 each give a non-zero result when
        // ANDed with 0x3. Each level (theme, global style, colors, fonts) is null-checked, and a
        // missing level leaves its values null.
        if ((dirtyFlags & 0x3L) != 0) {

            themeJavaLangObjectNull = (theme) != (null);
            if (themeJavaLangObjectNull) {

                themeGetGlobalStyle = theme.getGlobalStyle();

                themeJavaLangObjectNull = (themeGetGlobalStyle) != (null);
                if (themeJavaLangObjectNull) {

                    themeGetGlobalStyleColor = themeGetGlobalStyle.getColor();
                    themeGetGlobalStyleFont = themeGetGlobalStyle.getFont();

                    themeJavaLangObjectNull = (themeGetGlobalStyleColor) != (null);
                    if (themeJavaLangObjectNull) {

                        themeGetGlobalStyleColorGrey11Transparency20 = themeGetGlobalStyleColor.getGrey11Transparency20();
                        themeGetGlobalStyleColorBlack = themeGetGlobalStyleColor.getBlack();
                    }

                    themeJavaLangObjectNull = (themeGetGlobalStyleFont) != (null);
                    if (themeJavaLangObjectNull) {

                        themeGetGlobalStyleFontRegularTextEmphasis = themeGetGlobalStyleFont.getRegularTextEmphasis();
                    }
                }
            }
        }
        // Uses the same mask as the block above, so the values computed there are always applied
        // together: black text and the emphasis font for the title, and the grey background for
        // the divider.
        if ((dirtyFlags & 0x3L) != 0) {

                GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeGetGlobalStyleColorBlack);
                GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGetGlobalStyleFontRegularTextEmphasis);
                GDExtensionUtilsKt.applyThemeBackground(this.divider, themeGetGlobalStyleColorGrey11Transparency20);
        }
    }
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
