package com.aldania.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldania.amazon.flex.R;

/**
 * Base binding for one step of the card tracking progress row.
 */
public abstract class ItemTrackCardProgressBinding extends ViewDataBinding {
  public final android.view.View backgroundLeft;
  public final android.view.View backgroundRight;
  public final android.widget.ImageView mainIcon;
  public final android.widget.ImageView progressIcon;
  public final android.widget.ImageView secondaryIcon;
  public final android.widget.TextView tvLabel;
  public final android.widget.TextView tvSecondaryLabel;
  public final android.widget.TextView tvTerciaryLabel;

  @Bindable
  protected com.aldania.themelib.Theme mTheme;

  @Bindable
  protected com.aldania.core.features.settings.TrackCardViewModel mViewModel;

  protected ItemTrackCardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backgroundLeft,
      android.view.View backgroundRight,
      android.widget.ImageView mainIcon,
      android.widget.ImageView progressIcon,
      android.widget.ImageView secondaryIcon,
      android.widget.TextView tvLabel,
      android.widget.TextView tvSecondaryLabel,
      android.widget.TextView tvTerciaryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLeft = backgroundLeft;
    this.backgroundRight = backgroundRight;
    this.mainIcon = mainIcon;
    this.progressIcon = progressIcon;
    this.secondaryIcon = secondaryIcon;
    this.tvLabel = tvLabel;
    this.tvSecondaryLabel = tvSecondaryLabel;
    this.tvTerciaryLabel = tvTerciaryLabel;
  }

  public com.aldania.themelib.Theme getTheme() {
    return mTheme;
  }

  public abstract void setTheme(com.aldania.themelib.Theme theme);

  public com.aldania.core.features.settings.TrackCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(com.aldania.core.features.settings.TrackCardViewModel viewModel);

  public static ItemTrackCardProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTrackCardProgressBinding>inflateInternal(inflater, R.layout.item_track_card_progress, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrackCardProgressBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ItemTrackCardProgressBinding>inflateInternal(inflater, R.layout.item_track_card_progress, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrackCardProgressBinding bind(View view) {
    return (ItemTrackCardProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_track_card_progress);
  }
}
