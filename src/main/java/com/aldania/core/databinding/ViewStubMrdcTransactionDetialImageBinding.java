/*
 * Declares the binding for a layout with two image views, one progress bar for each and a status
 * text. It also holds three variables (fragment, theme and viewModel), which the subclass assigns
 * in setVariable. The constructor only stores the views it is handed.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;
import com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailsViewModel;
import com.aldania.themelib.Theme;

public abstract class ViewStubMrdcTransactionDetialImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView primaryImage;

  @NonNull
  public final ProgressBar primaryProgress;

  @NonNull
  public final ProgressBar secondaryProgress;

  @NonNull
  public final ShapeableImageView secondaryImage;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * This field is public and not final. The implementation writes it in setVariable and reads it
   * again on each image click, so a later assignment affects the next click.
   */
  public TransferDetailsFragment fragment;

  public Theme theme;

  public TransferDetailsViewModel viewModel;

  public ViewStubMrdcTransactionDetialImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView primaryImage, ProgressBar primaryProgress,
      ProgressBar secondaryProgress, ShapeableImageView secondaryImage,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryImage = primaryImage;
    this.primaryProgress = primaryProgress;
    this.secondaryProgress = secondaryProgress;
    this.secondaryImage = secondaryImage;
    this.statusText = statusText;
  }
}
