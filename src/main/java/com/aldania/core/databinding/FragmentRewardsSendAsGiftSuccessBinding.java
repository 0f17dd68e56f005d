package com.aldania.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldania.amazon.flex.R;

/**
 * Base binding for the page shown after a reward is sent as a gift. The texts RewardsSendAsGiftSuccessFragment fills are also reachable under its names.
 */
public abstract class FragmentRewardsSendAsGiftSuccessBinding extends ViewDataBinding {
  public final android.widget.LinearLayout layoutError;
  public final android.widget.TextView sendAsGiftApplyGiftAmount;
  public final android.widget.TextView sendAsGiftApplyGiftMessage;
  public final android.widget.ImageView rewardLogo;
  public final android.widget.TextView sendAsGiftContactAddedInfo2;
  public final android.widget.TextView sendAsGiftContactAddedInfo3;
  public final android.widget.TextView sendAsGiftInvitationSentPrompt;
  public final android.widget.TextView sendAsGiftInvitationSentCounterText;
  public final android.widget.TextView sendAsGiftQuickTap;
  public final android.widget.ImageView rewardsError;
  public final com.aldania.baseuilib.extension.GDProgressSpinner sendAsGiftBusy;
  public final android.widget.Button sendAsGiftQuickTapErrorMessage;
  public final android.widget.LinearLayout sendAsGiftLayout;
  public final android.widget.TextView sendAsGiftRewardAmount;
  public final android.widget.TextView sendAsGiftTitle;
  public final android.widget.TextView noteLabel;
  public final android.widget.TextView noteText;
  public final android.widget.ImageView productImage;
  public final android.widget.TextView cashbackText;
  public final android.widget.Button doneButton;
  public final android.widget.TextView sendToText;
  public final android.widget.TextView sentText;

  @Bindable
  protected com.aldania.themelib.Theme mTheme;

  protected FragmentRewardsSendAsGiftSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutError,
      android.widget.TextView sendAsGiftApplyGiftAmount,
      android.widget.TextView sendAsGiftApplyGiftMessage,
      android.widget.ImageView rewardLogo,
      android.widget.TextView sendAsGiftContactAddedInfo2,
      android.widget.TextView sendAsGiftContactAddedInfo3,
      android.widget.TextView sendAsGiftInvitationSentPrompt,
      android.widget.TextView sendAsGiftInvitationSentCounterText,
      android.widget.TextView sendAsGiftQuickTap,
      android.widget.ImageView rewardsError,
      com.aldania.baseuilib.extension.GDProgressSpinner sendAsGiftBusy,
      android.widget.Button sendAsGiftQuickTapErrorMessage,
      android.widget.LinearLayout sendAsGiftLayout,
      android.widget.TextView sendAsGiftRewardAmount,
      android.widget.TextView sendAsGiftTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.sendAsGiftApplyGiftAmount = sendAsGiftApplyGiftAmount;
    this.sendAsGiftApplyGiftMessage = sendAsGiftApplyGiftMessage;
    this.rewardLogo = rewardLogo;
    this.sendAsGiftContactAddedInfo2 = sendAsGiftContactAddedInfo2;
    this.sendAsGiftContactAddedInfo3 = sendAsGiftContactAddedInfo3;
    this.sendAsGiftInvitationSentPrompt = sendAsGiftInvitationSentPrompt;
    this.sendAsGiftInvitationSentCounterText = sendAsGiftInvitationSentCounterText;
    this.sendAsGiftQuickTap = sendAsGiftQuickTap;
    this.rewardsError = rewardsError;
    this.sendAsGiftBusy = sendAsGiftBusy;
    this.sendAsGiftQuickTapErrorMessage = sendAsGiftQuickTapErrorMessage;
    this.sendAsGiftLayout = sendAsGiftLayout;
    this.sendAsGiftRewardAmount = sendAsGiftRewardAmount;
    this.sendAsGiftTitle = sendAsGiftTitle;
    this.noteLabel = sendAsGiftApplyGiftAmount;
    this.noteText = sendAsGiftApplyGiftMessage;
    this.productImage = rewardLogo;
    this.cashbackText = sendAsGiftContactAddedInfo2;
    this.doneButton = sendAsGiftQuickTapErrorMessage;
    this.sendToText = sendAsGiftRewardAmount;
    this.sentText = sendAsGiftTitle;
  }

  public com.aldania.themelib.Theme getTheme() {
    return mTheme;
  }

  public abstract void bindTheme(com.aldania.themelib.Theme theme);

  public static FragmentRewardsSendAsGiftSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRewardsSendAsGiftSuccessBinding>inflateInternal(inflater, R.layout.fragment_rewards_send_as_gift_success, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRewardsSendAsGiftSuccessBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRewardsSendAsGiftSuccessBinding>inflateInternal(inflater, R.layout.fragment_rewards_send_as_gift_success, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRewardsSendAsGiftSuccessBinding bind(View view) {
    return (FragmentRewardsSendAsGiftSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rewards_send_as_gift_success);
  }
}
