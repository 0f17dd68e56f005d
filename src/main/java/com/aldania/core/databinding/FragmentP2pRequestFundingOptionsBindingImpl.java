/*
 * Implements the funding-options binding by applying the theme's view background to the root
 * layout and forwarding the theme and view model into three included child bindings. Setters mark
 * bits in mDirtyFlags and request a rebind. executeBindings then passes only the changed variables
 * down and runs each child's bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the children, so the four bindings stay in step.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.p2p.P2PFundingOptionsViewModel;
import com.aldania.core.features.p2p.P2PViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;

public class FragmentP2pRequestFundingOptionsBindingImpl extends FragmentP2pRequestFundingOptionsBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven binding slots: slot 0 is the root, whose included layouts fill slots 1 to 3, and the
    // two guidelines and the gap view take slots 4 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"view_p2p_funding_options_info", "layout_note_view", "view_bottom_button"},
        new int[] {1, 2, 3},
        new int[] {com.aldania.amazon.flex.R.layout.view_p2p_funding_options_info,
            com.aldania.amazon.flex.R.layout.layout_note_view,
            com.aldania.amazon.flex.R.layout.view_bottom_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.aldania.amazon.flex.R.id.guide_line_left, 4);
    sViewsWithIds.put(com.aldania.amazon.flex.R.id.guide_line_right, 5);
    sViewsWithIds.put(com.aldania.amazon.flex.R.id.p2p_request_gap, 6);
  }

  /**
   * Bits: 0x1, 0x2 and 0x4 for changes reported by the bottom button, note and info child
   * bindings, 0x8 for the view model, 0x20 for the theme and 0x40 for a full invalidation.
   */
  public long mDirtyFlags = -1L;
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentP2pRequestFundingOptionsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentP2pRequestFundingOptionsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 3, (androidx.constraintlayout.widget.Guideline) bindings[4],
        (androidx.constraintlayout.widget.Guideline) bindings[5],
        (com.aldania.core.databinding.LayoutNoteViewBinding) bindings[2],
        (android.view.View) bindings[6],
        (com.aldania.core.databinding.ViewBottomButtonBinding) bindings[3],
        (com.aldania.core.databinding.ViewP2pFundingOptionsInfoBinding) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes each child binding report to this one, so its changes arrive through onFieldChange.
    setContainedBinding(this.layoutNote);
    setContainedBinding(this.bottomButton);
    setContainedBinding(this.fundingOptionsInfo);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings includes 0x40, so this bit alone re-runs all parent
        // bindings; each child is invalidated as well.
        mDirtyFlags = 0x40L;
    }
    fundingOptionsInfo.invalidateAll();
    layoutNote.invalidateAll();
    bottomButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any child counts, because executeBindings runs the children's bindings too.
    if (fundingOptionsInfo.hasPendingBindings()) {
        return true;
    }
    if (layoutNote.hasPendingBindings()) {
        return true;
    }
    if (bottomButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // 53: viewModel, 49: fundingOptions, 65: theme
    boolean variableSet = true;
    // Ids 53, 49 and 65 return true; any other id returns false.
    if (53 == variableId) {
      setViewModel((P2PViewModel) variable);
    }
    else if (49 == variableId) {
      P2PFundingOptionsViewModel fundingOptions = (P2PFundingOptionsViewModel) variable;
    }
    else if (65 == variableId) {
      setTheme((Theme) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFundingOptions(P2PFundingOptionsViewModel FundingOptions) {
  }

  @Override
  public void setViewModel(P2PViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void setTheme(Theme Theme) {
    this.theme = Theme;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // localFieldId 0 is the bottom button, 1 the note and 2 the funding info, an order that
      // differs from their include slots 1 to 3.
      case 0 :
        return onChangeBottomButton((com.aldania.core.databinding.ViewBottomButtonBinding) object, fieldId);
      case 1 :
        return onChangeLayoutNote((com.aldania.core.databinding.LayoutNoteViewBinding) object, fieldId);
      case 2 :
        return onChangeFundingOptionsInfo((com.aldania.core.databinding.ViewP2pFundingOptionsInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomButton(com.aldania.core.databinding.ViewBottomButtonBinding BottomButton, int fieldId) {
    // These child bits appear in none of executeBindings' masks; returning true still requests a
    // rebind, and that pass runs every child's bindings at its end.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutNote(com.aldania.core.databinding.LayoutNoteViewBinding LayoutNote, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFundingOptionsInfo(com.aldania.core.databinding.ViewP2pFundingOptionsInfoBinding FundingOptionsInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes that arrive during the pass are kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.aldania.core.features.p2p.P2PViewModel viewModel = this.viewModel;
    com.aldania.themelib.Theme theme = this.theme;
    String themeGlobalStyleColorViewBackground = null;

    // 0x60 means theme or full invalidation; a null theme, global style or color set leaves the
    // background null.
    if ((dirtyFlags & 0x60L) != 0) {
        ThemeGlobal themeGlobalStyle = null;
        if (theme != null) {
          // read theme.getGlobalStyle()
          themeGlobalStyle = theme.getGlobalStyle();
        }
        Colors themeGlobalStyleColor = null;
        if (themeGlobalStyle != null) {
          // read theme.getGlobalStyle().getColor()
          themeGlobalStyleColor = themeGlobalStyle.getColor();
        }
        if (themeGlobalStyleColor != null) {
          // read theme.getGlobalStyle().getColor().getViewBackground()
          themeGlobalStyleColorViewBackground = themeGlobalStyleColor.getViewBackground();
        }
    }
    if ((dirtyFlags & 0x60L) != 0) {
        GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeGlobalStyleColorViewBackground);
        // The theme reaches the children before their bindings run below, so they draw with it in
        // this same pass.
        this.layoutNote.setTheme(theme);
        this.bottomButton.setTheme(theme);
        this.fundingOptionsInfo.setTheme(theme);
    }
    // 0x48 means view model or full invalidation; the bottom button gets only the theme, never the
    // view model.
    if ((dirtyFlags & 0x48L) != 0) {
        this.layoutNote.setViewModel(viewModel);
        this.fundingOptionsInfo.setViewModel(viewModel);
    }
    // Runs each child's pending bindings as part of this pass, in include order.
    executeBindingsOn(fundingOptionsInfo);
    executeBindingsOn(layoutNote);
    executeBindingsOn(bottomButton);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The children get the same owner, so their LiveData observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    fundingOptionsInfo.setLifecycleOwner(lifecycleOwner);
    layoutNote.setLifecycleOwner(lifecycleOwner);
    bottomButton.setLifecycleOwner(lifecycleOwner);
  }
}
