/*
 * Declares the typed binding for the feature control list layout, exposing the root
 * ConstraintLayout and the feature RecyclerView. Its static inflate and bind entry points use
 * R.layout.feature_control_items_fragment with the default binding component. It has no binding
 * variables, so it only gives typed access to views.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FeatureControlItemsFragmentBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final ConstraintLayout rootLayout;
    public final RecyclerView featureList;

    /**
     * The parameter order must match the casts in FeatureControlItemsFragmentBindingImpl, which
     * passes slots 0, 2 and 1 in that order.
     */
    public FeatureControlItemsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, RecyclerView featureList, ConstraintLayout globalListLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.featureList = featureList;
    }

    public static FeatureControlItemsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FeatureControlItemsFragmentBinding>inflateInternal(inflater, R.layout.feature_control_items_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned view is unattached and gets no layout parameters
     * from a parent.
     */
    public static FeatureControlItemsFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FeatureControlItemsFragmentBinding>inflateInternal(inflater, R.layout.feature_control_items_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the given view to come from R.layout.feature_control_items_fragment.
     */
    public static FeatureControlItemsFragmentBinding bind(View view) {
        return (FeatureControlItemsFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feature_control_items_fragment);
    }
}
