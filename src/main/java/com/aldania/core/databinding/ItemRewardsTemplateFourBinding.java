package com.aldania.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.thememodel.RewardsThemeModel;
import com.aldania.themelib.Theme;

/**
 * Base binding for the fourth rewards dashboard row template.
 */
public abstract class ItemRewardsTemplateFourBinding extends ViewDataBinding {
  public final ImageView merchantLogo;
  public final View line;
  public final CardView merchantLogo4;
  public final ImageView merchantLogo4Image;
  public final RelativeLayout parentLayout4;
  public final TextView titleText;
  public final TextView cardView;
  public final TextView imageView;
  public final LinearLayout subtitleText;
  public final LinearLayout rowContainer;

  @Bindable
  protected RewardsThemeModel mRewardsThemeModel;

  @Bindable
  protected Theme mTheme;

  protected ItemRewardsTemplateFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView merchantLogo,
      View line,
      CardView merchantLogo4,
      ImageView merchantLogo4Image,
      RelativeLayout parentLayout4,
      TextView titleText,
      TextView cardView,
      TextView imageView,
      LinearLayout subtitleText,
      LinearLayout rowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.merchantLogo = merchantLogo;
    this.line = line;
    this.merchantLogo4 = merchantLogo4;
    this.merchantLogo4Image = merchantLogo4Image;
    this.parentLayout4 = parentLayout4;
    this.titleText = titleText;
    this.cardView = cardView;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.rowContainer = rowContainer;
  }

  public RewardsThemeModel getRewardsThemeModel() {
    return mRewardsThemeModel;
  }

  public abstract void setRewardsThemeModel(RewardsThemeModel rewardsThemeModel);

  public Theme getTheme() {
    return mTheme;
  }

  public abstract void setTheme(Theme theme);

  public static ItemRewardsTemplateFourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRewardsTemplateFourBinding>inflateInternal(inflater, R.layout.item_rewards_template_four, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemRewardsTemplateFourBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ItemRewardsTemplateFourBinding>inflateInternal(inflater, R.layout.item_rewards_template_four, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemRewardsTemplateFourBinding bind(View view) {
    return (ItemRewardsTemplateFourBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rewards_template_four);
  }
}
