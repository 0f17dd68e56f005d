/*
 * Concrete binding for the transaction-history layout, with no themed views of its own. It only
 * forwards the theme and view model to the included toolbar binding and then runs that binding's
 * pending work. mDirtyFlags uses bit 0x1 for toolbar changes, 0x2 for the theme, 0x4 for the view
 * model and 0x8 for full invalidation.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.aldania.core.features.transactions.expanded.TransactionViewModel;
import com.aldania.themelib.Theme;

public class FragmentTransactionHistoryBindingImpl extends FragmentTransactionHistoryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the toolbar include lives inside the view at slot 0 with its binding in
        // slot 1, and the view with id viewpager goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_transaction_history_toolbar"},
            new int[] {1},
            new int[] {com.aldania.amazon.flex.R.layout.item_transaction_history_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.viewpager, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the toolbar binding, which
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (com.aldania.core.databinding.ItemTransactionHistoryToolbarBinding) bindings[1]
            , (com.aldania.baseuilib.extension.LockableViewPager) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first pass forwards both values to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the toolbar as well, so it rebinds fully with the values forwarded here.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts here because executeBindings runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 65 routes to setTheme and 71 to setViewModel; other ids return false.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setViewModel(TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers and schedules the rebind rather than running it.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is watched; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.aldania.core.databinding.ItemTransactionHistoryToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.aldania.core.databinding.ItemTransactionHistoryToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                // Bit 0x1 only keeps hasPendingBindings true; executeBindings always ends by
                // running the toolbar through executeBindingsOn.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change made during binding marks a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        com.aldania.core.features.transactions.expanded.TransactionViewModel viewModel = mViewModel;

        // 0xa means the theme changed or everything was invalidated, and 0xc means the same for
        // the view model. After only setTheme the flags are 0x2, so only the theme is forwarded.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbarBinding.setTheme(theme);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarBinding.setViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings in this same pass.
        executeBindingsOn(toolbarBinding);
    }
}
