/*
 * Concrete search-bar binding. The constructor maps the root and two views once, hands them to the
 * superclass, and then marks a rebind as pending. executeBindings only clears the dirty flag,
 * since no variables or observable fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.lorbemex.android.R;

import com.aldania.baseuilib.extension.EditTextWithClear;

public class SearchBarBindingImpl extends SearchBarBinding  {

     public static final SparseIntArray sViewsWithIds;
     static {
          sViewsWithIds = new SparseIntArray();
          // search_button comes from co.lorbemex.android.R and search_input from the app's own R; each
          // id must match the one in the inflated layout.
          sViewsWithIds.put(R.id.search_button, 1);
          sViewsWithIds.put(com.aldania.amazon.flex.R.id.search_input, 2);
     }

     public long mDirtyFlags = -1L;

     public SearchBarBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
          // Three slots: the root in slot 0 plus the two ids above in slots 1 and 2.
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3 /* numBindings */, null, sViewsWithIds));
     }

     // Views are mapped once and then handed to the superclass.
     private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          // Argument order follows the superclass: slot 1 is the button, slot 0 the root, slot 2
          // the input. A cast fails if an id resolves to another view type.
          super(bindingComponent, root, 0,(ImageView) bindings[1],(ConstraintLayout) bindings[0],(EditTextWithClear) bindings[2]
          );
          // rootLayout was set by the superclass constructor just above, so it is usable here.
          this.rootLayout.setTag(null);
          setRootTag(root);
          invalidateAll();
     }

     @Override
     public void invalidateAll() {
          // Setting the flag under the lock keeps it consistent with hasPendingBindings and
          // executeBindings.
          synchronized(this) {
                    mDirtyFlags = 0x1L;
          }
          requestRebind();
     }

     @Override
     public boolean hasPendingBindings() {
          synchronized(this) {
               return mDirtyFlags != 0;
          }
     }

     @Override
     public boolean setVariable(int variableId, @Nullable Object variable)  {
          // Accepts any variable id and stores nothing.
          boolean variableSet = true;
          return variableSet;
     }

     @Override
     public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          switch (localFieldId) {
         default:
             return false;
          }
     }

     @Override
     public void executeBindings() {
          // Only resets the flag, so hasPendingBindings reports false until the next
          // invalidateAll.
          synchronized(this) {
               mDirtyFlags = 0;
          }
          return;
     }
}
