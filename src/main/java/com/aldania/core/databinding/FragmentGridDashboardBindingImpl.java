/*
 * Binds the grid dashboard layout to a fragment and a theme, including two child layouts. Setters
 * store a variable, set a dirty bit under the object lock and request a rebind. executeBindings
 * then takes and clears those bits and reapplies only the groups whose bits were set. The theme
 * sets backgrounds and an image top offset on this layout, and the theme and fragment are passed
 * on to the child bindings. The child bindings' own pending work runs at the end of each pass.
 * Whole-object changes reported by either child also set a dirty bit here, so hasPendingBindings
 * reports them.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.ThemeHome;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Header;
import com.aldania.themelib.model.base.Image;

public class FragmentGridDashboardBindingImpl extends FragmentGridDashboardBinding {

    /**
     * Places the two child layouts inside the view at binding index 1. The content item goes to
     * slot 5 and the account status item to slot 6, and mapBindings uses these entries to build
     * their bindings. The 7 is the total number of slots in the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[] {"item_grid_dashboard_content", "item_grid_dashboard_account_status"},
                new int[] {5, 6},
                new int[] {R.layout.item_grid_dashboard_content, R.layout.item_grid_dashboard_account_status});
    }
    // views
    @NonNull
    public final android.widget.LinearLayout accountStatusLayout;
    // dirty bits: 0x1 content binding, 0x2 account status binding, 0x4 fragment, 0x8 theme, 0x20 everything
    public long mDirtyFlags = -1L;

    /**
     * Maps the root's views into a 7-slot array and passes it on, so the slot order must match the
     * casts in the private constructor.
     */
    public FragmentGridDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    /**
     * Passes 2 as the local field count because onFieldChange observes the two child bindings as
     * fields 0 and 1. invalidateAll at the end makes the first executeBindings do a full bind.
     */
    private FragmentGridDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.aldania.core.databinding.ItemGridDashboardAccountStatusBinding) bindings[6]
                , (com.aldania.core.databinding.ItemGridDashboardContentBinding) bindings[5]
                );
        this.containerLayout.setTag(null);
        this.scrollView.setTag(null);
        this.frameContainer.setTag(null);
        this.imageView.setTag(null);
        // Registers each child with this binding as its container, so a child's rebind request
        // goes through this binding.
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.mboundView2);
        this.accountStatusLayout = (android.widget.LinearLayout) bindings[1];
        this.accountStatusLayout.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x20, which both masks in executeBindings (0x28 and 0x24) contain, so
     * the next pass rebinds everything. The children keep their own flags, so they are invalidated
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView2.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock, then each child's, so pending work in either
     * child also counts as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids map as follows: 27 is the fragment, 65 the theme and 28 the theme model. Any other id
     * returns false so the caller knows this layout does not hold that variable. A variable of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setFragment((com.aldania.core.features.dashboard.GridDashboardFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (28 == variableId) {
            setThemeModel((com.aldania.core.features.dashboard.GridDashboardThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is tested only by the 0x24 mask, so a new fragment only reaches mboundView1 and does
     * not restyle any view. The lock guards mDirtyFlags because executeBindings reads and clears
     * it under the same monitor.
     */
    @Override
    public void setFragment(@Nullable com.aldania.core.features.dashboard.GridDashboardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls under mask 0x28, so a new theme reapplies every background, the image top
     * offset and the theme on both child bindings.
     */
    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.aldania.core.features.dashboard.GridDashboardThemeModel ThemeModel) {
        // the theme model is not bound by this layout
    }

    /**
     * Passes the same owner to both children so their LiveData observation follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only field id 0 sets a bit in either handler. A return of true tells the base class that a
     * rebind is needed, and false ignores the change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((com.aldania.core.databinding.ItemGridDashboardContentBinding) object, fieldId);
            case 1 :
                return onChangeAccountStatusBinding((com.aldania.core.databinding.ItemGridDashboardAccountStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(com.aldania.core.databinding.ItemGridDashboardContentBinding ContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountStatusBinding(com.aldania.core.databinding.ItemGridDashboardAccountStatusBinding AccountStatusBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works with one fragment and
        // one theme even if a setter runs meanwhile.
        com.aldania.core.features.dashboard.GridDashboardFragment fragment = mFragment;
        com.aldania.themelib.Theme theme = mTheme;
        ThemeHome theme5Home = null;
        ThemeGlobal theme5GlobalStyle = null;
        Header theme5HomeHeader = null;
        Colors theme5GlobalStyleColor = null;
        com.aldania.themelib.model.base.View theme5HomeHeaderView = null;
        Image theme5HomeHeaderCenterImage = null;
        String theme5GlobalStyleColorViewBackground = null;
        String theme5HomeHeaderViewContent = null;
        Double theme5HomeHeaderCenterImageTop = null;
        String theme5HomeHeaderCenterImageContent = null;

        // Walks theme, home, header, then view and centerImage, and separately theme, globalStyle,
        // color. Each leaf stays null from the first missing link on. For example, a theme with no
        // home still yields the global view background, while the header colors and image values
        // stay null.
        if ((dirtyFlags & 0x28L) != 0) {
            if (theme != null) {
                // read theme.getHome()
                theme5Home = theme.getHome();
                // read theme.getGlobalStyle()
                theme5GlobalStyle = theme.getGlobalStyle();
            }


            // read theme.getHome().getHeader()
            theme5HomeHeader = ((theme5Home) != null) ? theme5Home.getHeader() : null;
            // read theme.getGlobalStyle().getColor()
            theme5GlobalStyleColor = ((theme5GlobalStyle) != null) ? theme5GlobalStyle.getColor() : null;


            if ((theme5HomeHeader) != null) {
                // read theme.getHome().getHeader().getView()
                theme5HomeHeaderView = theme5HomeHeader.getView();
                // read theme.getHome().getHeader().getCenterImage()
                theme5HomeHeaderCenterImage = theme5HomeHeader.getCenterImage();
            }
            // read theme.getGlobalStyle().getColor().getViewBackground()
            theme5GlobalStyleColorViewBackground = ((theme5GlobalStyleColor) != null) ? theme5GlobalStyleColor.getViewBackground() : null;


            if ((theme5HomeHeaderView) != null) {
                // read theme.getHome().getHeader().getView().getContent()
                theme5HomeHeaderViewContent = theme5HomeHeaderView.getContent();
            }
            if ((theme5HomeHeaderCenterImage) != null) {
                // read theme.getHome().getHeader().getCenterImage().getTop()
                theme5HomeHeaderCenterImageTop = theme5HomeHeaderCenterImage.getTop();
                // read theme.getHome().getHeader().getCenterImage().getContent()
                theme5HomeHeaderCenterImageContent = theme5HomeHeaderCenterImage.getContent();
            }
        }
        // Null leaves are passed on unchanged. The header view content colors both containerLayout
        // and frameContainer, and the image gets only the top offset, with the other five layout
        // values null.
        if ((dirtyFlags & 0x28L) != 0) {
            GDExtensionUtilsKt.applyThemeBackground(this.containerLayout, theme5HomeHeaderViewContent);
            GDExtensionUtilsKt.applyThemeBackground(this.scrollView, theme5GlobalStyleColorViewBackground);
            GDExtensionUtilsKt.applyThemeBackground(this.frameContainer, theme5HomeHeaderViewContent);
            GDExtensionUtilsKt.applyThemeBackground(this.imageView, theme5HomeHeaderCenterImageContent);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.imageView, theme5HomeHeaderCenterImageTop, null, null, null, null, null);
                this.mboundView1.setTheme(theme);
                this.mboundView2.setTheme(theme);
        }
        // 0x24 combines the fragment bit with the full-invalidate bit. Only mboundView1 receives
        // the fragment.
        if ((dirtyFlags & 0x24L) != 0) {
                this.mboundView1.setFragment(fragment);
        }
        // The children run last, so their pass sees the theme and fragment that were just set on
        // them.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView1);
    }
}
