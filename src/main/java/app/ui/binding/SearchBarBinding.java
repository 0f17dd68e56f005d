/*
 * Abstract binding that holds the search button, the root layout and the clearable search input of
 * a search bar layout as non-null fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.EditTextWithClear;

public abstract class SearchBarBinding extends ViewDataBinding {
     public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView searchButton, ConstraintLayout rootLayout, EditTextWithClear searchInput) {
          super(_bindingComponent, _root, _localFieldCount);
          this.searchButton = searchButton;
          this.rootLayout = rootLayout;
          this.searchInput = searchInput;
     }

     /**
      * The search button.
      */
     @NonNull
     public final ImageView searchButton;

     /**
      * The root layout of this search layout.
      */
     @NonNull
     public final ConstraintLayout rootLayout;

     /**
      * The search input field.
      */
     @NonNull
     public final EditTextWithClear searchInput;
}
