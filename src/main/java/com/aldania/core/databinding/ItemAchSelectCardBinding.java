/*
 * Declares a card-selection row with a logo image, a select icon and a divider. It also holds
 * theme and AchSelectCardItemViewModel values that are set through abstract setters. The getters
 * read the protected fields those setters are meant to fill, and return null until then.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.ach.adapter.AchSelectCardItemViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemAchSelectCardBinding extends ViewDataBinding {

  protected AchSelectCardItemViewModel viewModel;

  protected Theme theme;

  public final ImageView cardLogo;

  public final View divider;

  public final ImageView selectIcon;

  /**
   * The parameters come in the order cardLogo, selectIcon, divider, which differs from the field
   * order, so callers must pass the views in this order.
   */
  public ItemAchSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardLogo, ImageView selectIcon, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLogo = cardLogo;
    this.divider = divider;
    this.selectIcon = selectIcon;
  }

  public abstract void setViewModel(AchSelectCardItemViewModel viewModel);

  public abstract void setTheme(Theme theme);

  public Theme getTheme() {
      return theme;
  }

  public AchSelectCardItemViewModel getViewModel() {
      return viewModel;
  }
}
