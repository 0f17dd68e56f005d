/*
 * Declares the view references and bound variables of the rewards-dashboard layout, and offers
 * static entry points that inflate or bind that layout with the default binding component. A
 * concrete subclass passes in the views it found in the layout, and implements the three setters
 * for fragment, theme and theme model. The getters only read the protected fields that those
 * setters are meant to fill, so each one returns null until the matching setter has run.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.aldania.core.features.rewards.RewardsDashboardFragment;
import com.aldania.core.features.rewards.thememodel.RewardsThemeModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentRewardsDashboardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final LottieAnimationView animationView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final ImageView topImage;
    public final ImageView bottomImage;
    public final RelativeLayout headerLayout;
    public final LinearLayout listLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final FrameLayout listContainer;
    public final RecyclerView fourthList;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatEditText searchField;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final ConstraintLayout footerLayout;
    public final TextView footerText;
    /**
     * These start as null. The getters below return whatever the subclass stored here.
     */
    protected RewardsDashboardFragment fragment;
    protected Theme theme;
    protected RewardsThemeModel themeModel;

    /**
     * The subclass passes views positionally, so a change to this parameter list has to match the
     * casts in its constructor.
     */
    public FragmentRewardsDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView
        , Button primaryButton
        , Button secondaryButton
        , Button tertiaryButton
        , RelativeLayout header
        , ImageView topImage
        , ConstraintLayout contentLayout
        , View line
        , ImageView bottomImage
        , RelativeLayout headerLayout
        , LinearLayout listLayout
        , RecyclerView firstList
        , RecyclerView secondList
        , RecyclerView thirdList
        , FrameLayout listContainer
        , RecyclerView fourthList
        , SwipeRefreshLayout refreshLayout
        , AppCompatEditText searchField
        , ConstraintLayout searchLayout
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView titleText
        , TextView subtitleText
        , TextView bodyText
        , ConstraintLayout footerLayout
        , TextView footerText
    ) {
        // The local field count tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.listContainer = listContainer;
        this.fourthList = fourthList;
        this.refreshLayout = refreshLayout;
        this.searchField = searchField;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    /**
     * Abstract: storing the value and scheduling a rebind are left to the concrete binding.
     */
    public abstract void setFragment(RewardsDashboardFragment fragment);

    public abstract void setTheme(Theme theme);

    public abstract void setThemeModel(RewardsThemeModel themeModel);

    public RewardsDashboardFragment getFragment() {
        return fragment;
    }

    public Theme getTheme() {
        return theme;
    }

    public RewardsThemeModel getThemeModel() {
        return themeModel;
    }

    /**
     * Inflates the dashboard layout through the default component. Whether the result is attached
     * to root follows attachToRoot.
     */
    public static FragmentRewardsDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRewardsDashboardBinding>inflateInternal(inflater, R.layout.fragment_rewards_dashboard, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent the root view is inflated without a parent's layout params and is left
     * unattached.
     */
    public static FragmentRewardsDashboardBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRewardsDashboardBinding>inflateInternal(inflater, R.layout.fragment_rewards_dashboard, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRewardsDashboardBinding bind(View view) {
        // The cast assumes the view is the root of fragment_rewards_dashboard; bind checks the
        // view against that layout id.
        return (FragmentRewardsDashboardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rewards_dashboard);
    }
}
