package com.aldania.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.aldania.amazon.flex.R;
import com.aldania.themelib.Theme;

/**
 * Base binding for the AutoPay wizard intro: header, title and subtitle, and the two choice cards with their texts.
 */
public abstract class FragmentAutoPayWizardBinding extends ViewDataBinding {
  public final LottieAnimationView ammWizardBackgroundLottie;
  public final ConstraintLayout firstCard;
  public final ConstraintLayout secondCard;
  public final Guideline guidelineHorizontal;
  public final Guideline guidelineHorizontalEnd;
  public final Guideline guidelineVerticalEnd;
  public final Guideline guidelineVerticalStart;
  public final ImageView imgIconMoveMoney;
  public final ImageView imgIconUserProfile;
  public final ImageView initWizardImage;
  public final ImageView robotBubble;
  public final TextView headerText;
  public final TextView firstCardText;
  public final TextView secondCardText;
  public final TextView titleText;
  public final TextView subtitleText;

  @Bindable
  protected Theme mTheme;

  protected FragmentAutoPayWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ammWizardBackgroundLottie,
      ConstraintLayout firstCard,
      ConstraintLayout secondCard,
      Guideline guidelineHorizontal,
      Guideline guidelineHorizontalEnd,
      Guideline guidelineVerticalEnd,
      Guideline guidelineVerticalStart,
      ImageView imgIconMoveMoney,
      ImageView imgIconUserProfile,
      ImageView initWizardImage,
      ImageView robotBubble,
      TextView headerText,
      TextView firstCardText,
      TextView secondCardText,
      TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ammWizardBackgroundLottie = ammWizardBackgroundLottie;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineHorizontalEnd = guidelineHorizontalEnd;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.imgIconMoveMoney = imgIconMoveMoney;
    this.imgIconUserProfile = imgIconUserProfile;
    this.initWizardImage = initWizardImage;
    this.robotBubble = robotBubble;
    this.headerText = headerText;
    this.firstCardText = firstCardText;
    this.secondCardText = secondCardText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public Theme getTheme() {
    return mTheme;
  }

  public static FragmentAutoPayWizardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAutoPayWizardBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_wizard, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAutoPayWizardBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAutoPayWizardBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_wizard, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAutoPayWizardBinding bind(View view) {
    return (FragmentAutoPayWizardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auto_pay_wizard);
  }
}
