/*
 * Concrete binding that finds the label, amount input and error views in an inflated layout and
 * tracks whether a rebind is pending. The constructor maps the views once through sViewsWithIds
 * and then marks itself dirty. executeBindings only clears that flag, since no variables or
 * observable fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.AmountInputField;

/**
 * Layout binding for editable field.
 */
public class EditFieldBindingImpl extends EditFieldBinding  {

     /**
      * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root, so
      * these indices start at 1.
      */
     public static final SparseIntArray sViewsWithIds;
     static {
          sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(R.id.item_g_edit_field_label, 1);
          sViewsWithIds.put(R.id.item_g_edit_field_input_edit_text, 2);
          sViewsWithIds.put(R.id.item_g_edit_field_error, 3);
     }

     /**
      * Has all bits set until invalidateAll runs in the constructor and sets it to 1; any non-zero
      * value means a rebind is pending.
      */
     public long mDirtyFlags = -1L;

     public final ConstraintLayout rootLayout;

     public EditFieldBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4 /* numBindings */, null, sViewsWithIds));
     }

     // Views are mapped once and then handed to the superclass.
     private EditFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          // Slots are passed in the superclass parameter order: 3 is the error view, 2 the input,
          // 1 the label.
          super(bindingComponent, root, 0,(AppCompatTextView) bindings[3],(AmountInputField) bindings[2],(AppCompatTextView) bindings[1]
          );
          this.rootLayout = (ConstraintLayout) bindings[0];
          this.rootLayout.setTag(null);
          setRootTag(root);
          invalidateAll();
     }

     @Override
     public void invalidateAll() {
          // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings read and
          // reset under the same monitor.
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
          // Reports success for any variable id without storing the value.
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
          synchronized(this) {
               // Nothing is bound, so this only clears the pending flag; hasPendingBindings then
               // returns false until invalidateAll runs again.
               mDirtyFlags = 0;
          }
          return;
     }
}
