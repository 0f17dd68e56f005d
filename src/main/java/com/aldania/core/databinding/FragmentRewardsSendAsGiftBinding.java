/*
 * Declares the binding for the send-as-gift recipient screen. The static inflate and bind
 * factories build it from one layout resource, using the data binding library's default component.
 * The concrete subclass supplies bindTheme and bindFragment, which store the Theme and the
 * RewardsSendAsGiftRecipientFragment in mTheme and mFragment and schedule a rebind. The public
 * final view fields are the views that later get themed, get the hint or get the text watcher.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.aldania.baseuilib.extension.GDProgressSpinner;
import com.aldania.core.features.rewards.RewardsSendAsGiftRecipientFragment;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentRewardsSendAsGiftBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  /**
   * Written by the subclass's bindTheme, which also sets the dirty bit and requests a rebind.
   * Assigning the field directly sets no bit, so the views would not be updated.
   */
  public Theme mTheme;

  /**
   * Read when bindings execute to get the hint observable and to point the text watcher at this
   * fragment.
   */
  public RewardsSendAsGiftRecipientFragment mFragment;

  public final LinearLayout amountLayout;

  public final TextInputEditText messageInput;

  public final View dividerView;

  public final TextView hintText;

  public final TextView labelText;

  public final TextView messageText;

  public final TextView rewardName;

  public final TextView titleText;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Receives every view of the layout in a fixed order but stores only eight as fields. Views such
   * as sendToList, sendAsGiftBusy and rewardLogo are accepted and not kept.
   */
  public FragmentRewardsSendAsGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout amountLayout, TextInputEditText messageInput, View dividerView,
      LinearLayout layoutError, TextView hintText, TextView labelText, TextView messageText, ImageView rewardLogo,
      CardView rewardLogoCardView, TextView rewardName, GDProgressSpinner sendAsGiftBusy,
      RelativeLayout sendGiftRoot, RecyclerView sendToList, LinearLayout textBlock,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.messageInput = messageInput;
    this.dividerView = dividerView;
    this.hintText = hintText;
    this.labelText = labelText;
    this.messageText = messageText;
    this.rewardName = rewardName;
    this.titleText = titleText;
  }

  public abstract void bindFragment(RewardsSendAsGiftRecipientFragment fragment);

  public abstract void bindTheme(Theme theme);

  public static FragmentRewardsSendAsGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRewardsSendAsGiftBinding>inflateInternal(inflater, R.layout.fragment_rewards_send_as_gift, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and attachToRoot false, so the root comes back
   * detached and the caller adds it itself.
   */
  public static FragmentRewardsSendAsGiftBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRewardsSendAsGiftBinding>inflateInternal(inflater, R.layout.fragment_rewards_send_as_gift, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast
   * assumes the returned binding is this type.
   */
  public static FragmentRewardsSendAsGiftBinding bind(View view) {
    return (FragmentRewardsSendAsGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rewards_send_as_gift);
  }
}
