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
 * Base binding for the front of a reward barcode card.
 */
public abstract class ItemBarcodeCardContentBinding extends ViewDataBinding {
  public final android.widget.ImageView barCodeImage;
  public final android.widget.TextView firstText;
  public final android.widget.TextView secondText;
  public final android.widget.TextView thirdText;
  public final android.widget.TextView fourthText;
  public final android.widget.TextView fifthText;
  public final androidx.appcompat.widget.AppCompatImageButton flipButton;
  public final android.widget.TextView sixthText;
  public final android.widget.TextView seventhText;
  public final androidx.constraintlayout.widget.ConstraintLayout eighthText;
  public final androidx.constraintlayout.widget.ConstraintLayout walletBackCardTop;

  @Bindable
  protected Theme mTheme;

  protected ItemBarcodeCardContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView barCodeImage,
      android.widget.TextView firstText,
      android.widget.TextView secondText,
      android.widget.TextView thirdText,
      android.widget.TextView fourthText,
      android.widget.TextView fifthText,
      androidx.appcompat.widget.AppCompatImageButton flipButton,
      android.widget.TextView sixthText,
      android.widget.TextView seventhText,
      androidx.constraintlayout.widget.ConstraintLayout eighthText,
      androidx.constraintlayout.widget.ConstraintLayout walletBackCardTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeImage = barCodeImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.flipButton = flipButton;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.walletBackCardTop = walletBackCardTop;
  }

  public Theme getTheme() {
    return mTheme;
  }

  public abstract void setTheme(Theme theme);

  public static ItemBarcodeCardContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBarcodeCardContentBinding>inflateInternal(inflater, R.layout.item_barcode_card_content, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemBarcodeCardContentBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ItemBarcodeCardContentBinding>inflateInternal(inflater, R.layout.item_barcode_card_content, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemBarcodeCardContentBinding bind(View view) {
    return (ItemBarcodeCardContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_barcode_card_content);
  }
}
