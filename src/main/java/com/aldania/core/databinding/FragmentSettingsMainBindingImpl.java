/*
 * Binds the settings main layout and drives its included header binding. Three setters (variable
 * ids 2, 65 and 3) each store a variable, set their own dirty bit and request a rebind.
 * executeBindings then restyles the scroll view and title from the theme, and pushes the theme,
 * theme model and fragment down into headerBinding, each only when its own bit or the full-rebind
 * bit is set. The header is tracked as local field 0, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into it. Each pass ends by running the header's own bindings.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.AccountDashboardFragment;
import com.aldania.core.features.settings.model.AccountThemeModel;
import com.aldania.themelib.Theme;

public class FragmentSettingsMainBindingImpl extends FragmentSettingsMainBinding {

    /**
     * Five slots. Slot 1, the root ConstraintLayout, includes item_settings_header, whose binding
     * lands in slot 3; the menu list is found by id into slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes
                (1,
                 new String[]{"item_settings_header"},
                 new int[]{3},
                 new int[]{R.layout.item_settings_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_settings_menu, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // pending rebind flags: 0x1 header, 0x2 fragment, 0x4 theme, 0x8 theme model, 0x10 full rebind
    public long dirtyFlags = -1;

    /**
     * mapBindings receives sIncludes here so that slot 3 holds a nested ItemSettingsHeaderBinding
     * rather than a plain view.
     */
    public FragmentSettingsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Local field count 1 reserves slot 0 for the header binding, the only tracked field.
        super(bindingComponent, root, 1, (ItemSettingsHeaderBinding) bindings[3],
              (RecyclerView) bindings[4], (androidx.core.widget.NestedScrollView) bindings[0],
              (android.widget.TextView) bindings[2]);
        // Registers this binding as the header's container, so the header's rebind requests are
        // routed through this binding.
        this.setContainedBinding(this.headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets to 0x10, which every mask in executeBindings includes, and also invalidates the
     * header, so both redo all their work in the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any bit set or the header has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setDashboardFragment((AccountDashboardFragment) variable);
        } else if (65 == variableId) {
            setTheme((Theme) variable);
        } else if (3 == variableId) {
            setThemeModel((AccountThemeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter writes its field before setting its bit (0x2 fragment, 0x4 theme, 0x8 theme
     * model) under the lock, so the next pass reads the new value.
     */
    @Override
    public void setDashboardFragment(@Nullable AccountDashboardFragment DashboardFragment) {
        this.mDashboardFragment = DashboardFragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTheme(@Nullable Theme Theme) {
        this.mTheme = Theme;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setThemeModel(@Nullable AccountThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((ItemSettingsHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the header reported a whole change. It sets bit 0x1, which no mask in
     * executeBindings tests, but the requested pass still ends with
     * executeBindingsOn(headerBinding).
     */
    private boolean onChangeHeaderBinding(ItemSettingsHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The local dirtyFlags shadows the field of the same name: the field is read and cleared
        // under the lock, and only the local copy is tested below.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.aldania.core.features.settings.AccountDashboardFragment dashboardFragment = this.mDashboardFragment;
        com.aldania.themelib.Theme theme = this.mTheme;
        java.lang.String globalStyleColorViewBackground = null;
        com.aldania.themelib.model.base.Colors globalStyleColor = null;
        com.aldania.themelib.model.base.Fonts globalStyleFont = null;
        com.aldania.themelib.model.ThemeGlobal globalStyle = null;
        com.aldania.core.features.settings.model.AccountThemeModel themeModel = this.mThemeModel;
        com.aldania.themelib.model.base.GlobalFont fontsSmallTitle = null;
        java.lang.String colorsAdaptive2 = null;


        // 0x14 is theme (0x4) or full rebind (0x10). The walk from theme to globalStyle to color
        // and font is null-guarded at each link, which leaves everything below a missing link
        // null.
        if ((dirtyFlags & 0x14L) != 0) {


            if (theme != null) {
                // read theme.globalStyle
                globalStyle = theme.getGlobalStyle();
            }


            if (globalStyle != null) {
                // read theme.globalStyle.color
                globalStyleColor = globalStyle.getColor();
                // read theme.globalStyle.font
                globalStyleFont = globalStyle.getFont();
            }


            if (globalStyleColor != null) {
                // read theme.globalStyle.color.viewBackground
                globalStyleColorViewBackground = globalStyleColor.getViewBackground();
                // read theme.globalStyle.color.adaptive2
                colorsAdaptive2 = globalStyleColor.getAdaptive2();
            }


            if (globalStyleFont != null) {
                // read theme.globalStyle.font.smallTitle
                fontsSmallTitle = globalStyleFont.getSmallTitle();
            }
        }
        // Same mask as above. The theme is handed to the header even when null, and the scroll
        // view and title get the background, the smallTitle font and the adaptive2 color.
        if (((dirtyFlags & 0x14L) != 0)) {

            headerBinding.setTheme(theme);

            GDExtensionUtilsKt.applyThemeBackground(this.scrollView, globalStyleColorViewBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText,
                                                                              fontsSmallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, colorsAdaptive2);
        }
        // 0x18 is theme model or full rebind; the 0x12 mask below is fragment or full rebind.
        // Example: after setThemeModel alone the flags are 0x8, so of these three blocks only
        // headerBinding.setThemeModel runs before the header's own pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.headerBinding.setThemeModel(themeModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.headerBinding.setFragment(dashboardFragment);
        }
        // Runs every pass, so the header applies what was pushed into it in this same pass instead
        // of waiting for its own scheduled rebind.
        executeBindingsOn(headerBinding);
    }
}
