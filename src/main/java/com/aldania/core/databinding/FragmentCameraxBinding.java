package com.aldania.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.mrdc.camera.viewmodel.CameraXViewModel;

/**
 * Base binding for the check capture camera: the preview, the scan frame, the captured image and
 * the auto-capture toggle. CameraXFragment hands in its app bar model, view model and itself as
 * the callback.
 */
public abstract class FragmentCameraxBinding extends ViewDataBinding {
  public final ConstraintLayout container;
  public final PreviewView previewView;
  public final View scanArea;
  public final ImageView capturedImageLayout;
  public final TextView controlTxtAuto;

  @Bindable
  protected Object mAppBar;

  @Bindable
  protected CameraXViewModel mCameraxVm;

  @Bindable
  protected Object mCameraxCallback;

  protected FragmentCameraxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, PreviewView previewView, View scanArea,
      ImageView capturedImageLayout, TextView controlTxtAuto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.previewView = previewView;
    this.scanArea = scanArea;
    this.capturedImageLayout = capturedImageLayout;
    this.controlTxtAuto = controlTxtAuto;
  }

  public Object getAppBar() {
    return mAppBar;
  }

  public abstract void setAppBar(Object appBar);

  public CameraXViewModel getCameraxVm() {
    return mCameraxVm;
  }

  public abstract void setCameraxVm(CameraXViewModel cameraxVm);

  public Object getCameraxCallback() {
    return mCameraxCallback;
  }

  public abstract void setCameraxCallback(Object cameraxCallback);

  public static FragmentCameraxBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCameraxBinding>inflateInternal(inflater,
        R.layout.fragment_camerax, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCameraxBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCameraxBinding>inflateInternal(inflater,
        R.layout.fragment_camerax, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCameraxBinding bind(View view) {
    return (FragmentCameraxBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_camerax);
  }
}
