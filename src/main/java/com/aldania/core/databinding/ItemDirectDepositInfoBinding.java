package com.aldania.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldania.amazon.flex.R;

/**
 * Base binding for the direct deposit info box: three label, caption and value rows.
 */
public abstract class ItemDirectDepositInfoBinding extends ViewDataBinding {
  public final android.widget.TextView labelOne;
  public final android.widget.TextView labelTwo;
  public final android.widget.TextView captionOne;
  public final android.widget.TextView captionTwo;
  public final android.widget.TextView captionThree;
  public final android.view.View boxOne;
  public final android.view.View boxTwo;
  public final android.view.View boxThree;
  public final android.widget.TextView valueOne;
  public final android.widget.TextView valueTwo;
  public final android.widget.TextView valueThree;
  /** The copy buttons the direct deposit screen wires up; the layout gives them ids, no binding slots. */
  public final android.view.View copyRoutingButton;
  public final android.view.View copyAccountButton;

  @Bindable
  protected com.aldania.themelib.Theme mTheme;

  protected ItemDirectDepositInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView labelOne,
      android.widget.TextView labelTwo,
      android.widget.TextView captionOne,
      android.widget.TextView captionTwo,
      android.widget.TextView captionThree,
      android.view.View boxOne,
      android.view.View boxTwo,
      android.view.View boxThree,
      android.widget.TextView valueOne,
      android.widget.TextView valueTwo,
      android.widget.TextView valueThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.captionOne = captionOne;
    this.captionTwo = captionTwo;
    this.captionThree = captionThree;
    this.boxOne = boxOne;
    this.boxTwo = boxTwo;
    this.boxThree = boxThree;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.copyRoutingButton = _root.findViewById(R.id.copy_routing_button);
    this.copyAccountButton = _root.findViewById(R.id.copy_account_button);
  }

  public com.aldania.themelib.Theme getTheme() {
    return mTheme;
  }

  public abstract void setTheme(com.aldania.themelib.Theme theme);

  public static ItemDirectDepositInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDirectDepositInfoBinding>inflateInternal(inflater, R.layout.item_direct_deposit_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemDirectDepositInfoBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ItemDirectDepositInfoBinding>inflateInternal(inflater, R.layout.item_direct_deposit_info, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemDirectDepositInfoBinding bind(View view) {
    return (ItemDirectDepositInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_direct_deposit_info);
  }
}
