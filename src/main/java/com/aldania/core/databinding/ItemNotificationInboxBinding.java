/*
 * Abstract base for a notification inbox row. It holds references to seven views, including a
 * swipe layout with delete and mark-read buttons, plus the view-model variable. Subclasses supply
 * setViewModel and the actual binding.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.SwipeMenuLayout;
import com.aldania.core.features.inbox.NotificationInboxViewModel;

public abstract class ItemNotificationInboxBinding extends ViewDataBinding {
  public final LinearLayout btnDelete;

  public final LinearLayout btnMarkRead;

  public final LinearLayout contentLayout;

  public final ImageView iconView;

  public final SwipeMenuLayout swipeLayout;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel.
   */
  public NotificationInboxViewModel mViewModel;

  /**
   * Views are stored as given with no checks. Note the parameter order: titleView comes before
   * subtitleView, which differs from the field order.
   */
  public ItemNotificationInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnDelete, LinearLayout btnMarkRead, LinearLayout contentLayout,
      ImageView iconView, SwipeMenuLayout swipeLayout, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnMarkRead = btnMarkRead;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.swipeLayout = swipeLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(NotificationInboxViewModel viewModel);

  public NotificationInboxViewModel getViewModel() {
      return mViewModel;
  }
}
