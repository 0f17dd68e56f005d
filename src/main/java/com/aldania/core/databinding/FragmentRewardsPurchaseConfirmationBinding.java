package com.aldania.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldania.amazon.flex.R;
import com.aldania.themelib.Theme;

/**
 * Base binding for the reward purchase confirmation: product card, prices and the included barcode card.
 */
public abstract class FragmentRewardsPurchaseConfirmationBinding extends ViewDataBinding {
  public final com.aldania.baseuilib.extension.PrimaryButton primaryButton;
  public final androidx.constraintlayout.widget.ConstraintLayout purchaseLayout;
  public final androidx.cardview.widget.CardView productCard;
  public final ItemBarcodeCardContentBinding barcodeCard;
  public final android.widget.TextView amountText;
  public final androidx.constraintlayout.widget.ConstraintLayout mainPurchaseProductView;
  public final android.widget.ImageView merchantLogo;
  public final android.widget.RelativeLayout rootLayout;
  public final android.widget.TextView merchantNameText;
  public final androidx.constraintlayout.widget.Barrier selfPurchaseBarrier1;
  public final android.widget.TextView headerText;
  public final android.widget.TextView detailText;
  public final android.widget.TextView titleText;
  public final android.widget.TextView priceText;
  public final android.widget.TextView totalText;

  @Bindable
  protected Theme theme;

  protected FragmentRewardsPurchaseConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.aldania.baseuilib.extension.PrimaryButton primaryButton,
      androidx.constraintlayout.widget.ConstraintLayout purchaseLayout,
      androidx.cardview.widget.CardView productCard,
      ItemBarcodeCardContentBinding barcodeCard,
      android.widget.TextView amountText,
      androidx.constraintlayout.widget.ConstraintLayout mainPurchaseProductView,
      android.widget.ImageView merchantLogo,
      android.widget.RelativeLayout rootLayout,
      android.widget.TextView merchantNameText,
      androidx.constraintlayout.widget.Barrier selfPurchaseBarrier1,
      android.widget.TextView headerText,
      android.widget.TextView detailText,
      android.widget.TextView titleText,
      android.widget.TextView priceText,
      android.widget.TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.purchaseLayout = purchaseLayout;
    this.productCard = productCard;
    this.barcodeCard = barcodeCard;
    this.amountText = amountText;
    this.mainPurchaseProductView = mainPurchaseProductView;
    this.merchantLogo = merchantLogo;
    this.rootLayout = rootLayout;
    this.merchantNameText = merchantNameText;
    this.selfPurchaseBarrier1 = selfPurchaseBarrier1;
    this.headerText = headerText;
    this.detailText = detailText;
    this.titleText = titleText;
    this.priceText = priceText;
    this.totalText = totalText;
  }

  public Theme getTheme() {
    return theme;
  }

  public abstract void setTheme(Theme theme);

  public static FragmentRewardsPurchaseConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRewardsPurchaseConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rewards_purchase_confirmation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRewardsPurchaseConfirmationBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRewardsPurchaseConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rewards_purchase_confirmation, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRewardsPurchaseConfirmationBinding bind(View view) {
    return (FragmentRewardsPurchaseConfirmationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rewards_purchase_confirmation);
  }
}
