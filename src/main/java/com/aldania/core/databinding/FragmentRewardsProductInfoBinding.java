/*
 * Declares the view references and the two bound variables of the rewards product-info layout,
 * with static helpers that inflate or bind it through the default binding component. A concrete
 * subclass supplies the views in constructor order and implements setFragment and setTheme. Three
 * views are also published under a second name. Because every field is final and both names are
 * assigned from the same argument, each pair always points to one object. mFragment and mTheme are
 * public, and the getters return them as they stand, null before anything is set.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.aldania.baseuilib.extension.AmountInputField;
import com.aldania.baseuilib.extension.PrimaryButton;
import com.aldania.core.features.rewards.RewardsProductInfoFragment;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentRewardsProductInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each final field is assigned once in the constructor and only reads the view that the
     * subclass found in the layout.
     */
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView priceText;
    public final TextView limitText;
    public final TextView feeText;
    public final TextView balanceText;
    public final CardView productCard;
    public final TextView detailText;
    public final TextView noteText;
    public final TextView codeText;
    public final TextView expiryText;
    public final RelativeLayout infoContainer;
    public final TextView labelText;
    public final TextView valueText;
    public final ConstraintLayout infoContainerRecyclerLayout;
    public final AmountInputField amountItem;
    public final LottieAnimationView topAnimation;
    public final ImageView topIcon;
    public final ImageView bottomIcon;
    public final LottieAnimationView bottomAnimation;
    public final TextView actionText;
    public final PrimaryButton primaryButton;
    public final LottieAnimationView loadingIndicator;
    public final RelativeLayout firstPanel;
    public final RelativeLayout secondPanel;
    public final RelativeLayout thirdPanel;
    public final PrimaryButton secondaryButton;
    public final TextView footerText;
    public final TextView footerNote;
    public final TextView disclaimerText;
    public final TextView legalText;
    /**
     * Public, so they can be written from outside the setters. getFragment and getTheme return
     * whatever is here, null until assigned.
     */
    public RewardsProductInfoFragment mFragment;
    public Theme mTheme;

    // The same views under the names the Impl uses.
    public final ConstraintLayout detailLayout;
    public final AmountInputField amountField;
    public final LottieAnimationView loadingAnimation;

    /**
     * Parameters are positional and must stay in the order in which the subclass casts its
     * bindings array.
     */
    public FragmentRewardsProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView descriptionText
        , TextView priceText
        , Barrier amountBarrier
        , LinearLayout priceWrapper
        , TextView limitText
        , TextView feeText
        , TextView balanceText
        , CardView productCard
        , TextView detailText
        , TextView noteText
        , TextView codeText
        , TextView expiryText
        , RelativeLayout infoContainer
        , TextView labelText
        , TextView valueText
        , ConstraintLayout infoContainerRecyclerLayout
        , RecyclerView firstRecycler
        , RecyclerView secondRecycler
        , Guideline end
        , Guideline start
        , AmountInputField amountItem
        , LottieAnimationView topAnimation
        , ImageView topIcon
        , ConstraintLayout lottieAnimationContainer
        , ImageView bottomIcon
        , LottieAnimationView bottomAnimation
        , ConstraintLayout iconContainer
        , TextView actionText
        , PrimaryButton primaryButton
        , LottieAnimationView loadingIndicator
        , RelativeLayout firstPanel
        , RelativeLayout secondPanel
        , RelativeLayout thirdPanel
        , PrimaryButton secondaryButton
        , TextView footerText
        , TextView footerNote
        , TextView disclaimerText
        , TextView legalText
    ) {
        // The local field count sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.limitText = limitText;
        this.feeText = feeText;
        this.balanceText = balanceText;
        this.productCard = productCard;
        this.detailText = detailText;
        this.noteText = noteText;
        this.codeText = codeText;
        this.expiryText = expiryText;
        this.infoContainer = infoContainer;
        this.labelText = labelText;
        this.valueText = valueText;
        this.infoContainerRecyclerLayout = infoContainerRecyclerLayout;
        this.amountItem = amountItem;
        this.topAnimation = topAnimation;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.bottomAnimation = bottomAnimation;
        this.actionText = actionText;
        this.primaryButton = primaryButton;
        this.loadingIndicator = loadingIndicator;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.secondaryButton = secondaryButton;
        this.footerText = footerText;
        this.footerNote = footerNote;
        this.disclaimerText = disclaimerText;
        this.legalText = legalText;
        // The aliases take the same arguments as infoContainerRecyclerLayout, amountItem and
        // loadingIndicator. A view reached through either name is the same instance, so styling
        // one affects the other.
        this.detailLayout = infoContainerRecyclerLayout;
        this.amountField = amountItem;
        this.loadingAnimation = loadingIndicator;
    }

    /**
     * Abstract: what setting the fragment does, beyond what the getter shows, is up to the
     * concrete binding.
     */
    public abstract void setFragment(RewardsProductInfoFragment fragment);

    public abstract void setTheme(Theme theme);

    /**
     * Returns mTheme directly, so it reflects any value written to that public field, not only
     * values passed through setTheme.
     */
    public Theme getTheme() {
        return mTheme;
    }

    public RewardsProductInfoFragment getFragment() {
        return mFragment;
    }

    /**
     * Inflates fragment_rewards_product_info with the default component. attachToRoot decides
     * whether the new view is added to root.
     */
    public static FragmentRewardsProductInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRewardsProductInfoBinding>inflateInternal(inflater, R.layout.fragment_rewards_product_info, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view is not attached and gets no layout params from a
     * parent.
     */
    public static FragmentRewardsProductInfoBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRewardsProductInfoBinding>inflateInternal(inflater, R.layout.fragment_rewards_product_info, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must be the root of fragment_rewards_product_info for the cast to hold.
     */
    public static FragmentRewardsProductInfoBinding bind(View view) {
        return (FragmentRewardsProductInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rewards_product_info);
    }
}
