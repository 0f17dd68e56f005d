/*
 * Declares the abstract binding for the funding-options request screen, which nests three included
 * layouts as child bindings and is driven by a P2PViewModel and a Theme. The static inflate and
 * bind helpers all use the same layout id and the default binding component and return the
 * generated subclass. That subclass's setters fill the protected viewModel and theme fields that
 * the getters return.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.p2p.P2PFundingOptionsViewModel;
import com.aldania.core.features.p2p.P2PViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentP2pRequestFundingOptionsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final LayoutNoteViewBinding layoutNote;
  public final ViewBottomButtonBinding bottomButton;
  public final ViewP2pFundingOptionsInfoBinding fundingOptionsInfo;
  protected P2PViewModel viewModel;
  protected Theme theme;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The three included child bindings are kept in final fields for the subclass to theme and bind;
   * the component, root and observed-field count go to ViewDataBinding.
   */
  public FragmentP2pRequestFundingOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineLeft, Guideline guideLineRight,
      LayoutNoteViewBinding layoutNote, View requestGap, ViewBottomButtonBinding bottomButton,
      ViewP2pFundingOptionsInfoBinding fundingOptionsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNote = layoutNote;
    this.bottomButton = bottomButton;
    this.fundingOptionsInfo = fundingOptionsInfo;
  }

  public abstract void setFundingOptions(P2PFundingOptionsViewModel fundingOptions);

  public abstract void setViewModel(P2PViewModel viewModel);

  public abstract void setTheme(Theme theme);

  public P2PViewModel getViewModel() {
      return viewModel;
  }

  public Theme getTheme() {
      return theme;
  }

  public static FragmentP2pRequestFundingOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates against root, attaching only when attachToRoot is true; root still supplies layout
    // parameters when the view is not attached.
    return ViewDataBinding.<FragmentP2pRequestFundingOptionsBinding>inflateInternal(inflater, R.layout.fragment_p2p_request_funding_options, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentP2pRequestFundingOptionsBinding inflate(LayoutInflater inflater) {
    // Passes no parent and never attaches, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentP2pRequestFundingOptionsBinding>inflateInternal(inflater, R.layout.fragment_p2p_request_funding_options, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentP2pRequestFundingOptionsBinding bind(View view) {
    // Works on a view already inflated from this layout; the cast assumes the view came from that
    // layout.
    return (FragmentP2pRequestFundingOptionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p2p_request_funding_options);
  }
}
