package com.aldania.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the root layout and the feature list. It declares no variables and observes no fields,
 * so LOCAL_FIELD_COUNT is 0.
 */
public abstract class FeatureControlItemsFragmentBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final ConstraintLayout rootLayout;
    public final RecyclerView featureList;

    public FeatureControlItemsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, RecyclerView featureList, ConstraintLayout globalListLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.featureList = featureList;
    }
}
