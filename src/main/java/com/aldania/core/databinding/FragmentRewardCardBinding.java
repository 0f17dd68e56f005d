package com.aldania.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldania.amazon.flex.R;
import com.aldania.themelib.Theme;

/**
 * Base binding for the full-screen reward card: barcode, close button and the card texts. The views RewardsCardFragment shows and hides are also reachable under its names.
 */
public abstract class FragmentRewardCardBinding extends ViewDataBinding {
  public final ImageView ivBarcode;
  public final ImageView ivClose;
  public final TextView emphasisText;
  public final TextView firstSmallText;
  public final TextView secondSmallText;
  public final TextView firstMediumText;
  public final TextView thirdSmallText;
  public final TextView fourthSmallText;
  public final TextView secondMediumText;
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout walletBackCardTop;
  public final ConstraintLayout cardView;
  public final ConstraintLayout cardFrame;
  public final ImageView barcodeContainer;
  public final TextView noBarcodeView;
  public final TextView detailsContainer;
  public final TextView cardDetails;

  @Bindable
  protected Theme theme;

  protected FragmentRewardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBarcode,
      ImageView ivClose,
      TextView emphasisText,
      TextView firstSmallText,
      TextView secondSmallText,
      TextView firstMediumText,
      TextView thirdSmallText,
      TextView fourthSmallText,
      TextView secondMediumText,
      ConstraintLayout rootLayout,
      ConstraintLayout walletBackCardTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarcode = ivBarcode;
    this.ivClose = ivClose;
    this.emphasisText = emphasisText;
    this.firstSmallText = firstSmallText;
    this.secondSmallText = secondSmallText;
    this.firstMediumText = firstMediumText;
    this.thirdSmallText = thirdSmallText;
    this.fourthSmallText = fourthSmallText;
    this.secondMediumText = secondMediumText;
    this.rootLayout = rootLayout;
    this.walletBackCardTop = walletBackCardTop;
    this.cardView = rootLayout;
    this.cardFrame = walletBackCardTop;
    this.barcodeContainer = ivBarcode;
    this.noBarcodeView = emphasisText;
    this.detailsContainer = firstMediumText;
    this.cardDetails = secondMediumText;
  }

  public Theme getTheme() {
    return theme;
  }

  public abstract void setTheme(Theme theme);

  public static FragmentRewardCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRewardCardBinding>inflateInternal(inflater, R.layout.fragment_reward_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRewardCardBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRewardCardBinding>inflateInternal(inflater, R.layout.fragment_reward_card, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRewardCardBinding bind(View view) {
    return (FragmentRewardCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reward_card);
  }
}
