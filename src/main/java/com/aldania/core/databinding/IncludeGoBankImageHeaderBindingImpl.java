/*
 * Binds a header layout that has a LinearLayout root, a frame, two images and a text view, and has
 * no bound variables. The constructor collects the views into a five-slot array. It passes slots 1
 * to 4 to the base class and keeps slot 0 as the root. After that only the dirty flag changes:
 * invalidateAll sets it and executeBindings clears it. No view is written with data.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class IncludeGoBankImageHeaderBindingImpl extends IncludeGoBankImageHeaderBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root,
     * which is not in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_frame_layout, 1);
        sViewsWithIds.put(R.id.include_img_view, 2);
        sViewsWithIds.put(R.id.include_img_view_visa_cover, 3);
        sViewsWithIds.put(R.id.include_txt_view_img_view_text, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start. The
     * constructor's invalidateAll then narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public IncludeGoBankImageHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private IncludeGoBankImageHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because there are no variables to push into
            // the views.
            mDirtyFlags = 0;
        }
    }
}
