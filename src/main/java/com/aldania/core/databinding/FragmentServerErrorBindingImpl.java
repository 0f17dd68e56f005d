/*
 * Shows the server error layout only while the bound RewardsDashboardFragment's currentPageLive
 * field holds 3, and hides it otherwise. setRewardsFragment stores the fragment and sets a dirty
 * bit. executeBindings then reads currentPageLive, registers for its changes in local slot 0 and
 * sets errorLayout's visibility. When that field later changes, onFieldChange marks bit 0x1, and
 * the next pass recomputes visibility. All flag reads and writes happen under the instance lock.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.RewardsDashboardFragment;

public class FragmentServerErrorBindingImpl extends FragmentServerErrorBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_vault_error_icon, 1);
    }

    public FragmentServerErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root errorLayout and slot 1 is the icon listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentServerErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot, used for currentPageLive.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.errorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which falls inside the 0x7 mask
                // executeBindings tests, so a full pass recomputes visibility.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setRewardsFragment((RewardsDashboardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardsFragment(@Nullable RewardsDashboardFragment RewardsFragment) {
        this.mRewardsFragment = RewardsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; true tells the caller a rebind is needed, and any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardsFragmentCurrentPageLive((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardsFragmentCurrentPageLive(ObservableField<java.lang.Integer> RewardsFragmentCurrentPageLive, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set, marking the whole
        // value changed; other field ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.core.features.rewards.RewardsDashboardFragment rewardsFragment = mRewardsFragment;
        java.lang.Integer rewardsFragmentCurrentPageLiveGetValue = null;
        int rewardsFragmentCurrentPageLiveGetValueInt3RewardsVISIBLEGONE =0;
        ObservableField<java.lang.Integer> rewardsFragmentCurrentPageLive = null;
        boolean rewardsFragmentCurrentPageLiveGetValueInt3 = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if (rewardsFragment != null) {
                // read rewardsFragment.currentPageLive
                rewardsFragmentCurrentPageLive = rewardsFragment.currentPageLive;
            }
            // Moves the slot-0 listener to the current fragment's field. With a null fragment it
            // passes null, which drops any earlier registration, so an old fragment's page changes
            // no longer reach this binding.
            updateRegistration(0, rewardsFragmentCurrentPageLive);


            // safeUnbox turns a null Integer into 0, so an unset page or a missing fragment counts
            // as "not 3". Example: page 3 gives VISIBLE, while page 2 or null gives GONE.
            if (rewardsFragmentCurrentPageLive != null) {
                // read rewardsFragment.currentPageLive.get()
                rewardsFragmentCurrentPageLiveGetValue = rewardsFragmentCurrentPageLive.get();
            }


            // read rewardsFragment.currentPageLive.get() == 3
            rewardsFragmentCurrentPageLiveGetValueInt3 = androidx.databinding.ViewDataBinding.safeUnbox(rewardsFragmentCurrentPageLiveGetValue) == 3;
            if((dirtyFlags & 0x7L) != 0) {
                if(rewardsFragmentCurrentPageLiveGetValueInt3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read rewardsFragment.currentPageLive.get() == 3 ? VISIBLE : GONE
                rewardsFragmentCurrentPageLiveGetValueInt3RewardsVISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(rewardsFragmentCurrentPageLiveGetValueInt3)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE rather than INVISIBLE, so a hidden error layout takes up no space.
            this.errorLayout.setVisibility(rewardsFragmentCurrentPageLiveGetValueInt3RewardsVISIBLEGONE);
        }
    }
    // pending rebind flags: 0x1 current page changed, 0x2 fragment changed, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
