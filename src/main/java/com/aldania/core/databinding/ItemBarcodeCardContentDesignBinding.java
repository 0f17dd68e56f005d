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
 * Base binding for the designed reward barcode card, with the card number and PIN copied labels.
 */
public abstract class ItemBarcodeCardContentDesignBinding extends ViewDataBinding {
  public final android.widget.ImageView barCodeImage;
  public final android.widget.TextView firstText;
  public final android.widget.TextView secondText;
  public final android.widget.TextView fieldValueCardCopied;
  public final android.widget.TextView thirdText;
  public final android.widget.TextView fieldValuePinCopied;
  public final androidx.appcompat.widget.AppCompatImageButton flipButton;
  public final android.widget.TextView fourthText;
  public final android.widget.TextView fifthText;
  public final android.widget.TextView sixthText;
  public final androidx.constraintlayout.widget.ConstraintLayout seventhText;

  @Bindable
  protected Theme mTheme;

  protected ItemBarcodeCardContentDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView barCodeImage,
      android.widget.TextView firstText,
      android.widget.TextView secondText,
      android.widget.TextView fieldValueCardCopied,
      android.widget.TextView thirdText,
      android.widget.TextView fieldValuePinCopied,
      androidx.appcompat.widget.AppCompatImageButton flipButton,
      android.widget.TextView fourthText,
      android.widget.TextView fifthText,
      android.widget.TextView sixthText,
      androidx.constraintlayout.widget.ConstraintLayout seventhText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeImage = barCodeImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.fieldValueCardCopied = fieldValueCardCopied;
    this.thirdText = thirdText;
    this.fieldValuePinCopied = fieldValuePinCopied;
    this.flipButton = flipButton;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  public Theme getTheme() {
    return mTheme;
  }

  public abstract void setTheme(Theme theme);

  public static ItemBarcodeCardContentDesignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBarcodeCardContentDesignBinding>inflateInternal(inflater, R.layout.item_barcode_card_content_design, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemBarcodeCardContentDesignBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ItemBarcodeCardContentDesignBinding>inflateInternal(inflater, R.layout.item_barcode_card_content_design, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemBarcodeCardContentDesignBinding bind(View view) {
    return (ItemBarcodeCardContentDesignBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_barcode_card_content_design);
  }
}
