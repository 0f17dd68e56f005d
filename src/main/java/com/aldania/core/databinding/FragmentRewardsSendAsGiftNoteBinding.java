/*
 * Declares the binding for the send-as-gift note screen. The static inflate and bind factories
 * build it from one layout resource, using the data binding library's default component. Only a
 * Theme is bound: the subclass's bindTheme stores it in mTheme and schedules a rebind that
 * recolors and refonts the view fields held here.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDProgressSpinner;
import com.aldania.baseuilib.extension.GEditTextField;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentRewardsSendAsGiftNoteBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  /**
   * Written by the subclass's bindTheme together with a dirty bit; assigning it directly would not
   * trigger a rebind.
   */
  public Theme mTheme;

  public final LinearLayout rootLayout;

  public final TextView sendAsGiftFooterDescription;

  public final ImageView sendAsGiftGiftIconImage;

  public final TextView sendAsGiftIssuedInfo;

  public final TextView sendAsGiftTextInputDescription;

  public final ConstraintLayout sendAsGiftLayoutCard;

  public final Button submitButton;

  public final GEditTextField noteRecipient;

  public final GEditTextField noteTitle;

  public final TextView sendToDropdown;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Receives every view of the layout in a fixed order but stores only ten. The LinearLayout
   * passed as layout becomes rootLayout; the error views, the busy spinner and the other
   * containers are not kept.
   */
  public FragmentRewardsSendAsGiftNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView errorImageView, TextView errorTextView,
      LinearLayout layout, LinearLayout layoutError, ConstraintLayout parentlayout,
      TextView sendAsGiftFooterDescription, ImageView sendAsGiftGiftIconImage,
      TextView sendAsGiftIssuedInfo, ConstraintLayout sendAsGiftLayout, GDProgressSpinner sendAsGiftBusy,
      TextView sendAsGiftTextInputDescription, ConstraintLayout sendAsGiftLayoutCard,
      CardView sendAsGiftLayoutCard1, Button submitButton, GEditTextField noteRecipient,
      GEditTextField noteTitle, TextView sendToDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = layout;
    this.sendAsGiftFooterDescription = sendAsGiftFooterDescription;
    this.sendAsGiftGiftIconImage = sendAsGiftGiftIconImage;
    this.sendAsGiftIssuedInfo = sendAsGiftIssuedInfo;
    this.sendAsGiftTextInputDescription = sendAsGiftTextInputDescription;
    // Takes the sendAsGiftLayoutCard parameter, a ConstraintLayout, not the CardView passed as
    // sendAsGiftLayoutCard1.
    this.sendAsGiftLayoutCard = sendAsGiftLayoutCard;
    this.submitButton = submitButton;
    this.noteRecipient = noteRecipient;
    this.noteTitle = noteTitle;
    this.sendToDropdown = sendToDropdown;
  }

  public abstract void bindTheme(Theme theme);

  public static FragmentRewardsSendAsGiftNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRewardsSendAsGiftNoteBinding>inflateInternal(inflater, R.layout.fragment_rewards_send_as_gift_note, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRewardsSendAsGiftNoteBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentRewardsSendAsGiftNoteBinding>inflateInternal(inflater, R.layout.fragment_rewards_send_as_gift_note, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRewardsSendAsGiftNoteBinding bind(View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentRewardsSendAsGiftNoteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rewards_send_as_gift_note);
  }
}
