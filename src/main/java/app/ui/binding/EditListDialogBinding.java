/*
 * Abstract binding for a dialog layout with a title section, a close icon, a divider and a list;
 * of these views it keeps only the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditListDialogBinding extends ViewDataBinding {
     /**
      * Six views are passed in but only rootLayout is kept, so a subclass must supply the root as
      * the last argument.
      */
     public EditListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gEditListDialogClose, View gEditListDialogDivider, ListView gEditListDialogList, TextView gEditListDialogTitle, ConstraintLayout gEditListDialogTitleSection, ConstraintLayout rootLayout) {
          super(_bindingComponent, _root, _localFieldCount);
          this.rootLayout = rootLayout;
     }

     /**
      * The root layout of this dialog layout.
      */
     @NonNull
     public final ConstraintLayout rootLayout;
}
