/*
 * Binds a theme and a P2PTransactionViewModel to the recent-activity layout: a container
 * ConstraintLayout, an included toolbar binding and a LockableViewPager. The setters record a
 * dirty bit in mDirtyFlags under the object lock and ask for a rebind. executeBindings takes and
 * clears those bits, paints the container background from the theme, then hands theme and view
 * model down to the toolbar binding and runs its bindings. The constructor must finish with
 * invalidateAll so that the first pass runs every branch.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.LockableViewPager;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.transactions.expanded.P2PTransactionViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;

public class FragmentRecentActivityBindingImpl extends FragmentRecentActivityBinding  {

    /**
     * Three binding slots: the root's include places the toolbar binding in slot 1, and the
     * viewpager id maps to slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"item_recent_activity_toolbar"}, new int[]{1}, new int[]{R.layout.item_recent_activity_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    public final ConstraintLayout containerLayout;

    public FragmentRecentActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-element array from the view tree: [0] container, [1] toolbar
        // binding, [2] pager. The private constructor below casts by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the toolbar binding; onFieldChange checks it as local field
        // 0.
        super(bindingComponent, root, 1
            , (ItemRecentActivityToolbarBinding) bindings[1]
            , (LockableViewPager) bindings[2]
            );
        this.containerLayout = (ConstraintLayout) bindings[0];
        // The tag that the mapping step used to locate the container is cleared once the reference
        // is held.
        this.containerLayout.setTag(null);
        // Registers the toolbar as a contained binding so that its rebind requests go through this
        // binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate-all bit. It is part of both masks in executeBindings (0xa =
            // 0x8|0x2, 0xc = 0x8|0x4), so theme and view model are both re-applied.
            mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar counts as pending here too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 65 is the variable id of the theme, 71 the one of the view model
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((P2PTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(Theme theme) {
        this.theme = theme;
        synchronized(this) {
            // Bit 0x2 selects the theme branch of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setViewModel(P2PTransactionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 selects the view-model branch of executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that its lifecycle-aware bindings follow this
        // fragment.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is watched. Any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 means the whole object changed. That sets bit 0x1, while a change to a single
        // property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = this.theme;
        P2PTransactionViewModel viewModel = this.viewModel;
        // After only setTheme, dirty is 0x2: 0x2 & 0xa is non-zero, so this branch runs, and 0x2 &
        // 0xc is zero, so the view-model branch is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // If the theme, its global style or its colors are null, viewBackground stays null and
            // is passed on as null.
            String viewBackground = null;
            if(null != theme) {
                ThemeGlobal themeGlobal = theme.getGlobalStyle();
                if(null != themeGlobal) {
                    Colors colors = themeGlobal.getColor();
                    if(null != colors) {
                        viewBackground = colors.getViewBackground();
                    }
                }
            }
            GDExtensionUtilsKt.applyThemeBackground(this.containerLayout, viewBackground);
            titleLayout.setTheme(theme);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            titleLayout.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the flags, so pending toolbar work is flushed here.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): theme
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
