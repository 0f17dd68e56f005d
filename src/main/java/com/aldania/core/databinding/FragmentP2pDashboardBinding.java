/*
 * Declares the view references and theme variable for the P2P dashboard binding.
 * FragmentP2pDashboardBindingImpl supplies the views from its mapped bindings array and does the
 * theming in executeBindings.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.aldania.themelib.Theme;

public abstract class FragmentP2pDashboardBinding extends ViewDataBinding {
    /**
     * The bound theme, written by the subclass's setVariable and read at the start of each binding
     * pass.
     */
    public Theme mTheme;
    public final RelativeLayout headerLayout;
    public final ImageView backgroundImage;
    public final FrameLayout contactListFrame;
    public final LottieAnimationView animationView;
    public final RecyclerView transactionList;
    /**
     * The subclass passes views in this parameter order, so reordering the parameters also means
     * changing its casts.
     */
    public FragmentP2pDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout headerLayout
        , ImageView backgroundImage
        , FrameLayout contactListLayout
        , FrameLayout transactionDashboardLayout
        , FrameLayout contactListFrame
        , LottieAnimationView animationView
        , RecyclerView transactionList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.backgroundImage = backgroundImage;
        this.contactListFrame = contactListFrame;
        this.animationView = animationView;
        this.transactionList = transactionList;
    }
}
