/*
 * Abstract base for a P2P funding-option row. It holds six view references and four variables:
 * funding option, view model, position and theme. Subclasses implement the setters and binding,
 * and the getters only return the stored fields.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.p2p.P2PFundingOptionsFragment;
import com.aldania.core.features.p2p.P2PViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemP2pFundingOptionBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final AppCompatImageView iconView;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView statusText;

  public final TextView feeText;

  /**
   * These four fields are written by the subclass setters and read back through the getters below.
   */
  public P2PFundingOptionsFragment.FundingOption mFundingOption;

  public P2PViewModel mViewModel;

  public Integer mPosition;

  public Theme mTheme;

  /**
   * Views are stored as given with no checks. iconView comes before container in the parameters,
   * so callers must pass views in this order.
   */
  public ItemP2pFundingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, LinearLayout container, TextView primaryText,
      TextView secondaryText, TextView statusText, TextView feeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconView = iconView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.statusText = statusText;
    this.feeText = feeText;
  }

  public abstract void setFundingOption(P2PFundingOptionsFragment.FundingOption fundingOption);

  public abstract void setViewModel(P2PViewModel viewModel);

  public abstract void setPosition(Integer position);

  public abstract void setTheme(Theme theme);

  public P2PFundingOptionsFragment.FundingOption getFundingOption() {
      return mFundingOption;
  }

  public P2PViewModel getViewModel() {
      return mViewModel;
  }

  public Integer getPosition() {
      return mPosition;
  }

  public Theme getTheme() {
      return mTheme;
  }
}
