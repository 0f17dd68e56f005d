/*
 * Declares the views and bound variables of the location detail layout for a subclass to bind. It
 * also provides static helpers that inflate or bind that layout through the default binding
 * component. The constructor keeps the views a subclass passes in, in a fixed argument order.
 * Setters are abstract, so the subclass decides how each variable marks itself dirty and triggers
 * a rebind. Getters return the last stored value, which is null until a setter has run.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.baseuilib.extension.EditTextWithClear;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentLocationDetailBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    @NonNull
    public final CheckBox primaryCheckBox;
    @NonNull
    public final CheckBox secondaryCheckBox;
    @NonNull
    public final EditTextWithClear searchField;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final RecyclerView locationList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View listAnchor;
    // variables
    public com.aldania.themelib.Theme mTheme;
    public com.aldania.core.features.location.viewmodel.LocationDetailViewModel mViewModel;
    public com.aldania.core.features.location.LocationDetailFragment mFragment;

    /**
     * The subclass casts entries of its bindings array in exactly this argument order, so adding
     * or reordering a view here must be matched there. _localFieldCount sizes ViewDataBinding's
     * table of observed fields.
     */
    public FragmentLocationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox primaryCheckBox
        , CheckBox secondaryCheckBox
        , EditTextWithClear searchField
        , Guideline guideline
        , ImageView leftIcon
        , ImageView rightIcon
        , ConstraintLayout headerLayout
        , ConstraintLayout contentLayout
        , FrameLayout progressContainer
        , RecyclerView locationList
        , TextView emptyText
        , View view
        , View listAnchor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryCheckBox = primaryCheckBox;
        this.secondaryCheckBox = secondaryCheckBox;
        this.searchField = searchField;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.progressContainer = progressContainer;
        this.locationList = locationList;
        this.emptyText = emptyText;
        this.listAnchor = listAnchor;
    }

    public abstract void setTheme(@Nullable com.aldania.themelib.Theme theme);
    public abstract void setViewModel(@Nullable com.aldania.core.features.location.viewmodel.LocationDetailViewModel viewModel);
    public abstract void setFragment(@Nullable com.aldania.core.features.location.LocationDetailFragment fragment);

    /**
     * Getters return the field directly and are null until the matching setter has stored a value.
     */
    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }

    public com.aldania.core.features.location.viewmodel.LocationDetailViewModel getViewModel() {
        return mViewModel;
    }

    public com.aldania.core.features.location.LocationDetailFragment getFragment() {
        return mFragment;
    }

    /**
     * Inflates fragment_location_detail under root and attaches it only when attachToRoot is true,
     * using the component set as default in DataBindingUtil.
     */
    public static FragmentLocationDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLocationDetailBinding>inflateInternal(inflater, R.layout.fragment_location_detail, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the inflater cannot build layout params from a container and the view is not
     * attached.
     */
    public static FragmentLocationDetailBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentLocationDetailBinding>inflateInternal(inflater, R.layout.fragment_location_detail, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so the view must come from fragment_location_detail.
     */
    public static FragmentLocationDetailBinding bind(View view) {
        return (FragmentLocationDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_location_detail);
    }
}
