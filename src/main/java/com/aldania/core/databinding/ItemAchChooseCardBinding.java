/*
 * Declares the views of a card-choice row and its two bindable values: a theme and an
 * AchTransferDialogViewModel. The views are title and subtitle texts, a check box, a layout, a
 * divider and an icon. The getters return whatever the implementing setter last stored, and null
 * before that.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.ach.viewmodel.AchTransferDialogViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemAchChooseCardBinding extends ViewDataBinding {

  public Theme mTheme;

  public AchTransferDialogViewModel mViewModel;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final CheckBox checkButton;

  public final LinearLayout convertLayout;

  public final View titleDivider;

  public final ImageView icon;

  /**
   * Only assigns the views. The Impl finds checkButton and convertLayout by id and the rest by
   * binding tag.
   */
  public ItemAchChooseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatTextView subtitle, CheckBox checkButton,
      LinearLayout convertLayout, View titleDivider, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.checkButton = checkButton;
    this.convertLayout = convertLayout;
    this.titleDivider = titleDivider;
    this.icon = icon;
  }

  public abstract void setTheme(Theme theme);

  public abstract void setViewModel(AchTransferDialogViewModel viewModel);

  public Theme getTheme() {
      return mTheme;
  }

  public AchTransferDialogViewModel getViewModel() {
      return mViewModel;
  }
}
