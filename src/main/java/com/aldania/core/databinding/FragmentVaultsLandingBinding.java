/*
 * Declares the binding for the vaults landing screen: a reference to the recycler view, plus
 * theme, view model and fragment slots that the subclass's setters fill and these getters return.
 * The static inflate and bind methods create an instance for the fragment_vaults_landing layout,
 * or attach one to an existing view, using the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.core.features.vaults.VaultsLandingFragment;
import com.aldania.core.features.vaults.viewmodel.VaultsLandingViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentVaultsLandingBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public Theme mTheme;

  public VaultsLandingViewModel mViewModel;

  public VaultsLandingFragment mFragment;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  public FragmentVaultsLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vaultRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vaultRecyclerView = vaultRecyclerView;
  }

  public final RecyclerView vaultRecyclerView;

  public abstract void setTheme(Theme theme);

  public abstract void setViewModel(VaultsLandingViewModel viewModel);

  public abstract void setFragment(VaultsLandingFragment fragment);

  public Theme getTheme() {
      return mTheme;
  }

  public VaultsLandingViewModel getViewModel() {
      return mViewModel;
  }

  public VaultsLandingFragment getFragment() {
      return mFragment;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, though root can still supply
   * its layout parameters.
   */
  public static FragmentVaultsLandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVaultsLandingBinding>inflateInternal(inflater, R.layout.fragment_vaults_landing, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVaultsLandingBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVaultsLandingBinding>inflateInternal(inflater, R.layout.fragment_vaults_landing, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from the fragment_vaults_landing layout.
   */
  public static FragmentVaultsLandingBinding bind(View view) {
    return (FragmentVaultsLandingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vaults_landing);
  }
}
