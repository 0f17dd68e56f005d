/*
 * Binds the funding options screen. mapBindings fills six slots, with the funding-info layout
 * included inside slot 1 as slot 4 and the options group as id-only slot 5. setViewModel marks
 * 0x2, setTheme marks 0x4, a change from the included binding marks 0x1 through local field 0, and
 * invalidateAll sets 0x8, which is in both masks. executeBindings clears the bits under the lock
 * and forwards the view model and theme to the included binding. It styles the title, list and
 * containers from the theme, then flushes the included binding.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FragmentP2pFundingOptionsBindingImpl extends FragmentP2pFundingOptionsBinding {
  
  /**
   * Only the view at slot 1 has an include: the funding options info layout, mapped to slot 4.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * layout_funding_options has an id but no expressions, so it gets slot 5, which the private
   * constructor casts to a Group.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[]{"view_p2p_funding_options_info"}, new int[]{4}, new int[]{R.layout.view_p2p_funding_options_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_funding_options, 5);
  }
  
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Slot 0, the outer LinearLayout, which receives the view background color.
   */
  public final android.widget.LinearLayout optionsLayout;
  
  public FragmentP2pFundingOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentP2pFundingOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field, the included funding-info binding, handled as case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.aldania.core.databinding.ViewP2pFundingOptionsInfoBinding) bindings[4]
        );
    this.fundingOptionsList.setTag(null);
    this.optionsLayout = (android.widget.LinearLayout) bindings[0];
    this.optionsLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    // The included binding is attached before invalidateAll, which then invalidates it along with
    // this one.
    setContainedBinding(this.fundingInfo);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * 0x8 lies inside both 0xa and 0xc, so a full invalidation reruns the view model and theme
   * blocks.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    fundingInfo.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (fundingInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  /**
   * Ids 53 and 65 go to setViewModel and setTheme; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (53 == variableId) {
      setViewModel((com.aldania.core.features.p2p.P2PViewModel) variable);
    }
    else if (65 == variableId) {
      setTheme((com.aldania.themelib.Theme) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Both setters store the value, set their bit (viewModel 0x2, theme 0x4), notify listeners and
   * request a rebind without touching the views.
   */
  @Override
  public void setViewModel(com.aldania.core.features.p2p.P2PViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Override
  public void setTheme(com.aldania.themelib.Theme Theme) {
    this.mTheme = Theme;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  /**
   * Keeps the included binding on the same lifecycle owner as this one.
   */
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    fundingInfo.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFundingInfo((com.aldania.core.databinding.ViewP2pFundingOptionsInfoBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Bit 0x1 is in neither mask of executeBindings, so a change from the included binding only
   * leads to the executeBindingsOn call at the end.
   */
  private boolean onChangeFundingInfo(com.aldania.core.databinding.ViewP2pFundingOptionsInfoBinding FundingInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Takes and clears the dirty bits under the lock, then reads the theme chain under mask 0xc with
   * a null check at each step, so a missing theme or style leaves every value null.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String themeColorsAdaptive5 = null;
    com.aldania.core.features.p2p.P2PViewModel viewModel = mViewModel;
    com.aldania.themelib.model.base.GlobalFont themeFontRegularText = null;
    java.lang.Double themeDimenLargeMarginMarginFundingLayoutAndMarginFundingLayout = null;
    com.aldania.themelib.model.base.Fonts themeGlobalFont = null;
    com.aldania.themelib.Theme theme = mTheme;
    com.aldania.themelib.model.base.Colors themeGlobalColor = null;
    java.lang.Double themeDimenDoubleExtraLargeMarginMarginTitle = null;
    com.aldania.themelib.model.ThemeGlobal themeGlobal = null;
    com.aldania.themelib.model.base.Dimens themeGlobalDimen = null;
    java.lang.String themeColorsViewBackground = null;
    java.lang.Double themeDimenRegularMarginMargin = null;

    if ((dirtyFlags & 0xcL) != 0) {



        if (theme != null) {
            // read theme.getGlobalStyle()
            themeGlobal = theme.getGlobalStyle();
        }


        if (themeGlobal != null) {
            // read theme.getGlobalStyle().getDimen()
            themeGlobalDimen = themeGlobal.getDimen();
            // read theme.getGlobalStyle().getFont()
            themeGlobalFont = themeGlobal.getFont();
            // read theme.getGlobalStyle().getColor()
            themeGlobalColor = themeGlobal.getColor();
        }


        if (themeGlobalDimen != null) {
            // read theme.getGlobalStyle().getDimen().getDoubleExtraLargeMargin()
            themeDimenDoubleExtraLargeMarginMarginTitle = themeGlobalDimen.getDoubleExtraLargeMargin();
            // read theme.getGlobalStyle().getDimen().getRegularMargin()
            themeDimenRegularMarginMargin = themeGlobalDimen.getRegularMargin();
            // read theme.getGlobalStyle().getDimen().getLargeMargin()
            themeDimenLargeMarginMarginFundingLayoutAndMarginFundingLayout = themeGlobalDimen.getLargeMargin();
        }
        if (themeGlobalFont != null) {
            // read theme.getGlobalStyle().getFont().getRegularText()
            themeFontRegularText = themeGlobalFont.getRegularText();
        }
        if (themeGlobalColor != null) {
            // read theme.getGlobalStyle().getColor().getAdaptive5()
            themeColorsAdaptive5 = themeGlobalColor.getAdaptive5();
            // read theme.getGlobalStyle().getColor().getViewBackground()
            themeColorsViewBackground = themeGlobalColor.getViewBackground();
        }
    }
    // Mask 0xa is the view model or a full invalidation; only the included binding uses the view
    // model.
    if ((dirtyFlags & 0xaL) != 0) {

        this.fundingInfo.setViewModel(viewModel);
    }
    // The theme goes to the included binding and styles this layout. It sets the title's color and
    // font and the first slot of the list and title. The root layout gets the same large margin in
    // its third and fourth slots, and the outer layout gets its background.
    if ((dirtyFlags & 0xcL) != 0) {

        this.fundingInfo.setTheme(theme);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleView, themeColorsAdaptive5);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleView, themeFontRegularText);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.fundingOptionsList, themeDimenRegularMarginMargin, null, null, null, null, null);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.optionsLayout, themeColorsViewBackground);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.rootLayout, null, null, themeDimenLargeMarginMarginFundingLayoutAndMarginFundingLayout, themeDimenLargeMarginMarginFundingLayoutAndMarginFundingLayout, null, null);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.titleView, themeDimenDoubleExtraLargeMarginMarginTitle, null, null, null, null, null);
    }
    // Flushes the included binding after it has received the view model and theme, so its views
    // update in the same pass.
    executeBindingsOn(fundingInfo);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fundingInfo
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): theme
      flag 3 (0x8L): null
    flag mapping end*/
}
