/*
 * Connects the chat screen's layout to a binding object. A static table gives six view ids their
 * slots in a seven-slot array, and the public constructor has the library fill that array from the
 * root view. The private constructor then passes the typed views to the superclass and keeps slot
 * 0 as the root layout. No variables are bound, so the dirty flag only records that a first pass
 * is pending, and executeBindings just clears it.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldania.amazon.flex.R;

public class FragmentChatBotBindingImpl extends FragmentChatBotBinding  {

    /**
     * The numbers here are the indices the private constructor reads from the bindings array; slot
     * 0 has no entry because it is the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_chatbox_wrapper, 1);
        sViewsWithIds.put(R.id.layout_chatbox, 2);
        sViewsWithIds.put(R.id.text_chat_box, 3);
        sViewsWithIds.put(R.id.chatbox_send_button, 4);
        sViewsWithIds.put(R.id.chatlist, 5);
        sViewsWithIds.put(R.id.chat_bot_spinner, 6);
    }
    // views
    public final ConstraintLayout mboundView0;

    public FragmentChatBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven is the array size: the root in slot 0 plus the six mapped views. The null means
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentChatBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.aldania.baseuilib.extension.GDProgressSpinner) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Sets the single dirty flag and schedules a rebind, so the first pass runs even though
        // nothing has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this binding defines.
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
        // With no expressions to evaluate, the pass only clears the pending flag under the same
        // lock the setters use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
