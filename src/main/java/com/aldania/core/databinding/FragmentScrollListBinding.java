/*
 * Declares the base binding for a list layout. It keeps a constraint layout, two image views, a
 * recycler view and three text views, plus a public ContactListViewModel field that the subclass
 * fills through setVariable.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.core.features.contacts.ContactListViewModel;

public abstract class FragmentScrollListBinding extends ViewDataBinding   {

        /**
         * Parameter names run one ahead of the fields: imageView2 is stored in imageView,
         * textView2 in textView, and so on.
         */
        public FragmentScrollListBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout2, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4) {
            super(obj, view, i);
            
            this.constraintLayout = constraintLayout;
            this.imageView = imageView2;
            this.imageView2 = imageView3;
            
            this.recyclerView = recyclerView;
            this.textView = textView2;
            this.textView2 = textView3;
            this.textView3 = textView4;
        }

    /**
     * Read once per pass by executeBindings; it is null until setVariable sets it.
     */
    public ContactListViewModel viewModel;
    
        public final ConstraintLayout constraintLayout;public final ImageView imageView;public final ImageView imageView2;public final RecyclerView recyclerView;public final TextView textView;public final TextView textView2;public final TextView textView3;
    
}
