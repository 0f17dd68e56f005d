/*
 * Abstract binding for a layout with an error text, an amount input and a label.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.AmountInputField;

/**
 * Layout binding for editable field.
 */
public abstract class EditFieldBinding extends ViewDataBinding {
     /**
      * The three view arguments are accepted but not stored; only component, root and field count
      * reach ViewDataBinding.
      */
     public EditFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView itemGEditFieldError, AmountInputField itemGEditFieldInputEditText, AppCompatTextView itemGEditFieldLabel) {
          super(_bindingComponent, _root, _localFieldCount);
     }
}
