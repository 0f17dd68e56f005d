/*
 * Declares the statement-viewer layout binding. It exposes the photo view, the included
 * server-error binding and the close and save buttons as final fields, plus a Theme variable whose
 * setter the concrete binding implements.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentStatementViewerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Set by the concrete setTheme; getTheme returns this reference, which is null until a theme
     * is set.
     */
    public Theme mTheme;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentStatementViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.chrisbanes.photoview.PhotoView photoView
        , com.aldania.core.databinding.FragmentServerErrorBinding serverErrorBinding
        , com.aldania.baseuilib.extension.GDProgressSpinner loading
        , android.widget.LinearLayout navigation
        , android.widget.Button closeButton
        , android.widget.Button saveButton
    ) {
        // _localFieldCount is the number of observable slots the concrete binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.serverErrorBinding = serverErrorBinding;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
    }

    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView photoView;
    @NonNull
    public final com.aldania.core.databinding.FragmentServerErrorBinding serverErrorBinding;
    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final android.widget.Button saveButton;

    public abstract void setTheme(@Nullable Theme Theme);

    public Theme getTheme() {
        return mTheme;
    }

    /**
     * Inflates fragment_statement_viewer and binds it with the default component. With
     * attachToRoot false the view is not added to root, but root still supplies layout parameters.
     */
    public static FragmentStatementViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStatementViewerBinding>inflateInternal(inflater, R.layout.fragment_statement_viewer, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStatementViewerBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentStatementViewerBinding>inflateInternal(inflater, R.layout.fragment_statement_viewer, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated fragment_statement_viewer layout.
     */
    public static FragmentStatementViewerBinding bind(View view) {
        return (FragmentStatementViewerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_statement_viewer);
    }
}
