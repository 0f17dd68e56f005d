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
 * Base binding for one challenge card: icon, texts, progress bar and point animation.
 */
public abstract class ItemChallengeCardBinding extends ViewDataBinding {
  public final android.widget.TextView pointsText;
  public final android.widget.ImageView cardIcon;
  public final androidx.constraintlayout.widget.ConstraintLayout challengeCardDateArea;
  public final android.widget.TextView subTitleText;
  public final androidx.constraintlayout.widget.ConstraintLayout challengeCardFooter;
  public final androidx.constraintlayout.widget.ConstraintLayout challengeCardImage;
  public final android.widget.ImageView challengeCardImageBezel;
  public final android.widget.ImageView challengeCardImageIcon;
  public final androidx.constraintlayout.widget.ConstraintLayout challengeCardItem;
  public final androidx.constraintlayout.widget.ConstraintLayout challengeCardLeftSide;
  public final com.airbnb.lottie.LottieAnimationView challengeCardPointAnimation;
  public final androidx.constraintlayout.widget.ConstraintLayout challengeCardPointArea;
  public final androidx.constraintlayout.widget.ConstraintLayout challengeCardProgressArea;
  public final com.aldania.baseuilib.extension.ChallengesProgressView challengeCardProgressBar;
  public final androidx.constraintlayout.widget.ConstraintLayout challengeCardRightSide;
  public final android.widget.TextView descriptionText;
  public final androidx.constraintlayout.widget.ConstraintLayout challengeCardSubtitleArea;
  public final android.widget.TextView titleText;
  public final androidx.constraintlayout.widget.ConstraintLayout challengeCardTitleArea;
  public final android.widget.TextView promotionsText;
  public final androidx.constraintlayout.widget.ConstraintLayout challengePromotionStatusArea;

  @Bindable
  protected Theme theme;

  protected ItemChallengeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView pointsText,
      android.widget.ImageView cardIcon,
      androidx.constraintlayout.widget.ConstraintLayout challengeCardDateArea,
      android.widget.TextView subTitleText,
      androidx.constraintlayout.widget.ConstraintLayout challengeCardFooter,
      androidx.constraintlayout.widget.ConstraintLayout challengeCardImage,
      android.widget.ImageView challengeCardImageBezel,
      android.widget.ImageView challengeCardImageIcon,
      androidx.constraintlayout.widget.ConstraintLayout challengeCardItem,
      androidx.constraintlayout.widget.ConstraintLayout challengeCardLeftSide,
      com.airbnb.lottie.LottieAnimationView challengeCardPointAnimation,
      androidx.constraintlayout.widget.ConstraintLayout challengeCardPointArea,
      androidx.constraintlayout.widget.ConstraintLayout challengeCardProgressArea,
      com.aldania.baseuilib.extension.ChallengesProgressView challengeCardProgressBar,
      androidx.constraintlayout.widget.ConstraintLayout challengeCardRightSide,
      android.widget.TextView descriptionText,
      androidx.constraintlayout.widget.ConstraintLayout challengeCardSubtitleArea,
      android.widget.TextView titleText,
      androidx.constraintlayout.widget.ConstraintLayout challengeCardTitleArea,
      android.widget.TextView promotionsText,
      androidx.constraintlayout.widget.ConstraintLayout challengePromotionStatusArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsText = pointsText;
    this.cardIcon = cardIcon;
    this.challengeCardDateArea = challengeCardDateArea;
    this.subTitleText = subTitleText;
    this.challengeCardFooter = challengeCardFooter;
    this.challengeCardImage = challengeCardImage;
    this.challengeCardImageBezel = challengeCardImageBezel;
    this.challengeCardImageIcon = challengeCardImageIcon;
    this.challengeCardItem = challengeCardItem;
    this.challengeCardLeftSide = challengeCardLeftSide;
    this.challengeCardPointAnimation = challengeCardPointAnimation;
    this.challengeCardPointArea = challengeCardPointArea;
    this.challengeCardProgressArea = challengeCardProgressArea;
    this.challengeCardProgressBar = challengeCardProgressBar;
    this.challengeCardRightSide = challengeCardRightSide;
    this.descriptionText = descriptionText;
    this.challengeCardSubtitleArea = challengeCardSubtitleArea;
    this.titleText = titleText;
    this.challengeCardTitleArea = challengeCardTitleArea;
    this.promotionsText = promotionsText;
    this.challengePromotionStatusArea = challengePromotionStatusArea;
  }

  public Theme getTheme() {
    return theme;
  }

  public static ItemChallengeCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemChallengeCardBinding>inflateInternal(inflater, R.layout.item_challenge_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemChallengeCardBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ItemChallengeCardBinding>inflateInternal(inflater, R.layout.item_challenge_card, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemChallengeCardBinding bind(View view) {
    return (ItemChallengeCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_challenge_card);
  }
}
