/*
 * Concrete binding for the list dialog. It maps six views from the inflated root once, passes them
 * to the superclass, and keeps a dirty flag that invalidateAll sets and executeBindings clears. No
 * variables or observable fields are bound, so a rebind does nothing beyond clearing that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;

public class EditListDialogBindingImpl extends EditListDialogBinding  {

     public static final SparseIntArray sViewsWithIds;
     static {
          sViewsWithIds = new SparseIntArray();
          // The ids take slots 1 to 5; mapBindings puts the root in slot 0, which gives the 6
          // slots requested below.
          sViewsWithIds.put(R.id.g_edit_list_dialog_title_section, 1);
          sViewsWithIds.put(R.id.g_edit_list_dialog_title, 2);
          sViewsWithIds.put(R.id.g_edit_list_dialog_close, 3);
          sViewsWithIds.put(R.id.g_edit_list_dialog_divider, 4);
          sViewsWithIds.put(R.id.g_edit_list_dialog_list, 5);
     }

     public long mDirtyFlags = -1L;

     public EditListDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6 /* numBindings */, null, sViewsWithIds));
     }

     // Views are mapped once and then handed to the superclass.
     private EditListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          // Each cast must match the view type its id resolves to in the layout. Slot 0 is taken
          // as the root ConstraintLayout and stored by the superclass as rootLayout.
          super(bindingComponent, root, 0,(ImageView) bindings[3],(android.view.View) bindings[4],(android.widget.ListView) bindings[5],(android.widget.TextView) bindings[2],(androidx.constraintlayout.widget.ConstraintLayout) bindings[1],(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
          );
          // rootLayout was assigned in the superclass constructor, so it is already set when this
          // line runs.
          this.rootLayout.setTag(null);
          setRootTag(root);
          invalidateAll();
     }

     @Override
     public void invalidateAll() {
          // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also access
          // under this monitor.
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
          // Returns true for any variable id; the value is not stored.
          boolean variableSet = true;
          return variableSet;
     }

     @Override
     public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          // No observable fields are registered, so every change report is declined.
          switch (localFieldId) {
         default:
             return false;
          }
     }

     @Override
     public void executeBindings() {
          synchronized(this) {
               // With nothing bound, executing only marks the binding as up to date.
               mDirtyFlags = 0;
          }
          return;
     }
}
