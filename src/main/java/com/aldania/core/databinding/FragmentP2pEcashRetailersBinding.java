package com.aldania.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldania.amazon.flex.R;

/**
 * Base binding for the retail cash (eCash) retailer list of send money.
 */
public abstract class FragmentP2pEcashRetailersBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  public final android.widget.TextView titleView;
  public final android.widget.LinearLayout headerLayout;
  public final androidx.recyclerview.widget.RecyclerView retailersList;
  public final android.widget.LinearLayout rootLayout;
  public final android.widget.LinearLayout bodyLayout;
  public final android.widget.LinearLayout contentLayout;
  public final android.widget.TextView amountText;
  public final android.widget.TextView descriptionText;
  public final android.widget.TextView labelText;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView bodyTitleText;
  public final android.widget.LinearLayout footerLayout;
  public final android.widget.TextView footerText;
  public final android.widget.TextView secondaryActionText;
  public final android.view.View divider;

  @Bindable
  protected com.aldania.themelib.Theme mTheme;

  protected FragmentP2pEcashRetailersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView iconView,
      android.widget.TextView titleView,
      android.widget.LinearLayout headerLayout,
      androidx.recyclerview.widget.RecyclerView retailersList,
      android.widget.LinearLayout rootLayout,
      android.widget.LinearLayout bodyLayout,
      android.widget.LinearLayout contentLayout,
      android.widget.TextView amountText,
      android.widget.TextView descriptionText,
      android.widget.TextView labelText,
      android.widget.TextView subtitleText,
      android.widget.TextView bodyTitleText,
      android.widget.LinearLayout footerLayout,
      android.widget.TextView footerText,
      android.widget.TextView secondaryActionText,
      android.view.View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.headerLayout = headerLayout;
    this.retailersList = retailersList;
    this.rootLayout = rootLayout;
    this.bodyLayout = bodyLayout;
    this.contentLayout = contentLayout;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.bodyTitleText = bodyTitleText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.secondaryActionText = secondaryActionText;
    this.divider = divider;
  }

  public com.aldania.themelib.Theme getTheme() {
    return mTheme;
  }

  public abstract void setTheme(com.aldania.themelib.Theme theme);

  public static FragmentP2pEcashRetailersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentP2pEcashRetailersBinding>inflateInternal(inflater, R.layout.fragment_p2p_ecash_retailers, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentP2pEcashRetailersBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentP2pEcashRetailersBinding>inflateInternal(inflater, R.layout.fragment_p2p_ecash_retailers, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentP2pEcashRetailersBinding bind(View view) {
    return (FragmentP2pEcashRetailersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p2p_ecash_retailers);
  }
}
