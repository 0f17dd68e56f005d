/*
 * Declares the typed binding for one feature control row, holding the feature id text, the row's
 * root ConstraintLayout and a status Spinner. It has one inflate entry point for
 * R.layout.feature_control_items_item that uses the default binding component.
 */
package com.aldania.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;

public abstract class FeatureControlItemsItemBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final TextView featureIdText;
    public final ConstraintLayout rootLayout;
    public final Spinner statusSpinner;

    /**
     * The parameter order of text, layout and spinner must match the casts in
     * FeatureControlItemsItemBindingImpl.
     */
    public FeatureControlItemsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView featureIdText, ConstraintLayout rootLayout, Spinner statusSpinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featureIdText = featureIdText;
        this.rootLayout = rootLayout;
        this.statusSpinner = statusSpinner;
    }

    /**
     * With attachToRoot false, the row is returned detached and takes only its layout parameters
     * from root.
     */
    public static FeatureControlItemsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FeatureControlItemsItemBinding>inflateInternal(inflater, R.layout.feature_control_items_item, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
