/*
 * Connects the recent-activity layout to a theme and a P2PTransactionViewModel through a bit mask
 * of pending changes. setVariable and the LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears the mask under the lock, reads just
 * the theme or view model values whose bits are set, and pushes them into the views. The view
 * model's three visibility LiveData values are observed in slots 0 to 2, and two click listeners
 * route clicks into _internalCallbackOnClick, which toggles the expanded state or posts a click
 * event.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.transactions.expanded.P2PTransactionViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.ThemeMoveMoney;
import com.aldania.themelib.model.base.Activity;
import com.aldania.themelib.model.base.Button;
import com.aldania.themelib.model.base.Composite;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Title;

public class FragmentP2pRecentActivityBindingImpl extends FragmentP2pRecentActivityBinding implements com.aldania.core.generated.callback.OnClickListener.Listener {

  /**
   * Maps the barrier's id to slot 8 of the array that mapBindings fills; the views in slots 0 to 7
   * are found through their layout tags instead.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier_bottom, 8);
  }

  /**
   * Bits: 0x1, 0x2 and 0x4 mark the progress, error and load-more LiveData values as changed, 0x8
   * the theme, 0x10 the view model and 0x20 a full invalidation. The starting -1 is replaced by
   * 0x20 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  /**
   * Source id 1 in _internalCallbackOnClick; executeBindings attaches it to expandButton.
   */
  public final View.OnClickListener iconClickListener;
  /**
   * Source id 2; executeBindings attaches it to headerIcon, so a header-icon click runs the expand
   * or collapse branch.
   */
  public final View.OnClickListener expandClickListener;

  public FragmentP2pRecentActivityBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Nine slots cover the eight tagged views plus the barrier; no included layouts are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentP2pRecentActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observed-field slots, one per visibility LiveData; each cast index
    // must match the slot mapBindings gave that view.
    super(bindingComponent, root, 3, (androidx.constraintlayout.widget.Barrier) bindings[8],
        (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[3],
        (android.widget.ImageView) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[5],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (com.aldania.baseuilib.extension.GDProgressSpinner) bindings[7]);
    // Clears the tag that mapBindings read to place each view in the array.
    this.headerIcon.setTag(null);
    this.expandButton.setTag(null);
    this.topIcon.setTag(null);
    this.transactionList.setTag(null);
    this.titleText.setTag(null);
    this.emptyText.setTag(null);
    this.rootLayout.setTag(null);
    this.progressSpinner.setTag(null);
    // Links the root view to this binding, so a later lookup of the binding from that root finds
    // this object.
    setRootTag(root);
    // listeners
    iconClickListener = new OnClickListener(this, 1);
    expandClickListener = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: every mask tested in executeBindings includes 0x20, so this one
      // bit already forces every branch to run.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including a LiveData bit still waiting for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 65: theme, 71: viewModel
    if (65 == variableId) {
      this.theme = (Theme) variable;
      synchronized (this) {
        // Sets only the theme bit, so the next pass re-reads the theme values but leaves the
        // LiveData slots alone.
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(65);
      super.requestRebind();
    } else {
      if (71 != variableId) {
        return false;
      }
      this.viewModel = (P2PTransactionViewModel) variable;
      synchronized (this) {
        // 0x10 is part of every view model mask, so a new view model re-registers all three
        // LiveData slots and recomputes the error text.
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(71);
      super.requestRebind();
    }
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 progress,
    // 1 error, 2 load more.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelProgressVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1:
        return onChangeViewModelErrorVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2:
        return onChangeViewModelLoadMoreVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.MutableLiveData ViewModelProgressVisibility,
      int fieldId) {
    // Only fieldId 0 marks the slot dirty; returning true makes the base class request a rebind,
    // while false leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelErrorVisibility(androidx.lifecycle.MutableLiveData ViewModelErrorVisibility,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoadMoreVisibility(androidx.lifecycle.MutableLiveData ViewModelLoadMoreVisibility,
      int fieldId) {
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
    synchronized (this) {
      // Takes and clears the flags under the lock, so a change that arrives while binding sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Theme theme = this.theme;
    P2PTransactionViewModel viewModel = this.viewModel;
    String themeMoveMoneyRecentActivityBottomViewContent = null;
    String themeMoveMoneyRecentActivityExpandButtonContent = null;
    String themeMoveMoneyRecentActivityViewContent = null;
    Object themeMoveMoneyRecentActivityHeaderTitleCompositeFont = null;
    Double themeMoveMoneyRecentActivityExpandButtonTrailing = null;
    Double themeGlobalStyleDimenTinyMargin = null;
    String themeMoveMoneyRecentActivityTopViewContent = null;
    String themeMoveMoneyRecentActivityHeaderTitleCompositeColor = null;
    String themeMoveMoneyRecentActivityHeaderTitleContent = null;
    int viewModelProgressVisibilityInt = 0;
    int viewModelErrorVisibilityInt = 0;
    int viewModelErrorTextRes = 0;
    int viewModelLoadMoreVisibilityInt = 0;

    // 0x28 means theme or full invalidation. Each level of the theme chain is checked for null, so
    // a missing theme, section or node leaves its values null, and they reach the view helpers as
    // null.
    if ((dirtyFlags & 0x28L) != 0) {
        ThemeGlobal themeGlobalStyle = null;
        ThemeMoveMoney themeMoveMoney = null;
        if (theme != null) {
          // read theme.getGlobalStyle()
          themeGlobalStyle = theme.getGlobalStyle();
          // read theme.getMoveMoney()
          themeMoveMoney = theme.getMoveMoney();
        }

        Dimens themeGlobalStyleDimen = null;
        if (themeGlobalStyle != null) {
          // read theme.getGlobalStyle().getDimen()
          themeGlobalStyleDimen = themeGlobalStyle.getDimen();
        }
        Activity themeMoveMoneyRecentActivity = null;
        if (themeMoveMoney != null) {
          // read theme.getMoveMoney().getRecentActivity()
          themeMoveMoneyRecentActivity = themeMoveMoney.getRecentActivity();
        }

        if (themeGlobalStyleDimen != null) {
          // read theme.getGlobalStyle().getDimen().getTinyMargin()
          themeGlobalStyleDimenTinyMargin = themeGlobalStyleDimen.getTinyMargin();
        }

        com.aldania.themelib.model.base.View themeMoveMoneyRecentActivityTopView = null;
        com.aldania.themelib.model.base.View themeMoveMoneyRecentActivityBottomView = null;
        Button themeMoveMoneyRecentActivityExpandButton = null;
        Title themeMoveMoneyRecentActivityHeaderTitle = null;
        com.aldania.themelib.model.base.View themeMoveMoneyRecentActivityView = null;
        if (themeMoveMoneyRecentActivity != null) {
          // read theme.getMoveMoney().getRecentActivity().getTopView()
          themeMoveMoneyRecentActivityTopView = themeMoveMoneyRecentActivity.getTopView();
          // read theme.getMoveMoney().getRecentActivity().getBottomView()
          themeMoveMoneyRecentActivityBottomView = themeMoveMoneyRecentActivity.getBottomView();
          // read theme.getMoveMoney().getRecentActivity().getExpandButton()
          themeMoveMoneyRecentActivityExpandButton = themeMoveMoneyRecentActivity.getExpandButton();
          // read theme.getMoveMoney().getRecentActivity().getHeaderTitle()
          themeMoveMoneyRecentActivityHeaderTitle = themeMoveMoneyRecentActivity.getHeaderTitle();
          // read theme.getMoveMoney().getRecentActivity().getView()
          themeMoveMoneyRecentActivityView = themeMoveMoneyRecentActivity.getView();
        }

        if (themeMoveMoneyRecentActivityTopView != null) {
          // read theme.getMoveMoney().getRecentActivity().getTopView().getContent()
          themeMoveMoneyRecentActivityTopViewContent = themeMoveMoneyRecentActivityTopView.getContent();
        }
        if (themeMoveMoneyRecentActivityBottomView != null) {
          // read theme.getMoveMoney().getRecentActivity().getBottomView().getContent()
          themeMoveMoneyRecentActivityBottomViewContent = themeMoveMoneyRecentActivityBottomView.getContent();
        }
        if (themeMoveMoneyRecentActivityExpandButton != null) {
          // read theme.getMoveMoney().getRecentActivity().getExpandButton().getTrailing()
          themeMoveMoneyRecentActivityExpandButtonTrailing = themeMoveMoneyRecentActivityExpandButton.getTrailing();
          // read theme.getMoveMoney().getRecentActivity().getExpandButton().getContent()
          themeMoveMoneyRecentActivityExpandButtonContent = themeMoveMoneyRecentActivityExpandButton.getContent();
        }
        Composite themeMoveMoneyRecentActivityHeaderTitleComposite = null;
        if (themeMoveMoneyRecentActivityHeaderTitle != null) {
          // read theme.getMoveMoney().getRecentActivity().getHeaderTitle().getContent()
          themeMoveMoneyRecentActivityHeaderTitleContent = themeMoveMoneyRecentActivityHeaderTitle.getContent();
          // read theme.getMoveMoney().getRecentActivity().getHeaderTitle().getComposite()
          themeMoveMoneyRecentActivityHeaderTitleComposite = themeMoveMoneyRecentActivityHeaderTitle.getComposite();
        }
        if (themeMoveMoneyRecentActivityView != null) {
          // read theme.getMoveMoney().getRecentActivity().getView().getContent()
          themeMoveMoneyRecentActivityViewContent = themeMoveMoneyRecentActivityView.getContent();
        }

        if (themeMoveMoneyRecentActivityHeaderTitleComposite != null) {
          // read theme.getMoveMoney().getRecentActivity().getHeaderTitle().getComposite().getColor()
          themeMoveMoneyRecentActivityHeaderTitleCompositeColor = themeMoveMoneyRecentActivityHeaderTitleComposite.getColor();
          // read theme.getMoveMoney().getRecentActivity().getHeaderTitle().getComposite().getFont()
          themeMoveMoneyRecentActivityHeaderTitleCompositeFont = themeMoveMoneyRecentActivityHeaderTitleComposite.getFont();
        }
    }

    // 0x37 covers the three LiveData bits, the view model bit and full invalidation. For example,
    // a progress change sets 0x1: 0x1 & 0x31 is non-zero, so the progress value is re-read, while
    // 0x1 & 0x32, 0x30 and 0x34 are all zero, so only progressSpinner is updated below.
    if ((dirtyFlags & 0x37L) != 0) {

      if ((dirtyFlags & 0x31L) != 0) {
        LiveData viewModelProgressVisibility = null;
        if (viewModel != null) {
          // read viewModel.progressVisibility
          viewModelProgressVisibility = viewModel.getProgressVisibility();
        }
        // Moves the slot-0 observer to the current LiveData and drops the one held for a previous
        // view model; a null LiveData leaves the slot observing nothing.
        updateLiveDataRegistration(0, viewModelProgressVisibility);

        // safeUnbox turns a null LiveData or a null value into 0.
        viewModelProgressVisibilityInt = ViewDataBinding.safeUnbox(
            viewModelProgressVisibility != null ? (Integer) viewModelProgressVisibility.getValue() : null);
      }
      if ((dirtyFlags & 0x32L) != 0) {
        LiveData viewModelErrorVisibility = null;
        if (viewModel != null) {
          // read viewModel.errorVisibility
          viewModelErrorVisibility = viewModel.getErrorVisibility();
        }
        updateLiveDataRegistration(1, viewModelErrorVisibility);

        viewModelErrorVisibilityInt = ViewDataBinding.safeUnbox(
            viewModelErrorVisibility != null ? (Integer) viewModelErrorVisibility.getValue() : null);
      }

      // isSearching is read but not observed, so a change to it shows only after a view model bit
      // or a full invalidation.
      if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
        // read viewModel.isSearching ? R.string.get_transactions_error_search : R.string.get_transactions_error_yet
        if (viewModel.isSearching()) {
          viewModelErrorTextRes = R.string.get_transactions_error_search;
        }
        else {
          viewModelErrorTextRes = R.string.get_transactions_error_yet;
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        LiveData viewModelLoadMoreVisibility = null;
        if (viewModel != null) {
          // read viewModel.loadMoreVisibility
          viewModelLoadMoreVisibility = viewModel.getLoadMoreVisibility();
        }
        updateLiveDataRegistration(2, viewModelLoadMoreVisibility);

        viewModelLoadMoreVisibilityInt = ViewDataBinding.safeUnbox(
            viewModelLoadMoreVisibility != null ? (Integer) viewModelLoadMoreVisibility.getValue() : null);
      }
    }
    // Listeners are attached only on a full invalidation, because they never change after
    // construction.
    if ((dirtyFlags & 0x20L) != 0) {
        this.headerIcon.setOnClickListener(expandClickListener);
        this.expandButton.setOnClickListener(iconClickListener);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // The header icon's drawable comes from the bottom view's content, and the expand button
        // receives the trailing value as both its second and fifth layout argument.
        GDExtensionUtilsKt.themeImageDrawableBinding(this.headerIcon, themeMoveMoneyRecentActivityBottomViewContent, null);
        GDExtensionUtilsKt.applyThemeLayoutParams(this.expandButton, themeMoveMoneyRecentActivityExpandButtonTrailing, null, null, themeMoveMoneyRecentActivityExpandButtonTrailing, null, null);
        GDExtensionUtilsKt.themeImageDrawableBinding(this.expandButton, themeMoveMoneyRecentActivityExpandButtonContent, null);
        GDExtensionUtilsKt.themeImageDrawableBinding(this.topIcon, themeMoveMoneyRecentActivityTopViewContent, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, themeMoveMoneyRecentActivityHeaderTitleContent);
        GDExtensionUtilsKt.applyThemeFont(this.titleText, themeMoveMoneyRecentActivityHeaderTitleCompositeFont);
        GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeMoveMoneyRecentActivityHeaderTitleCompositeColor);
        GDExtensionUtilsKt.applyThemeLayoutParams(this.titleText, themeGlobalStyleDimenTinyMargin, null, null, null, null, null);
        GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, themeMoveMoneyRecentActivityViewContent);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // transactionList's visibility follows the load-more LiveData.
        this.transactionList.setVisibility(viewModelLoadMoreVisibilityInt);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.emptyText.setText(viewModelErrorTextRes);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        this.emptyText.setVisibility(viewModelErrorVisibilityInt);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.progressSpinner.setVisibility(viewModelProgressVisibilityInt);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.aldania.core.features.transactions.expanded.P2PTransactionViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    switch(sourceId) {
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // a collapsed list loads its transactions, an expanded one hides the list and the error text
            if (!viewModel.isExpanded) {
                viewModel.loadTransactions(true, com.aldania.core.domains.base.ProgressType.NONE, "RECENT");
            } else {
                // postValue delivers on the main thread later, so the views change on a following
                // binding pass, not inside this click.
                viewModel.getLoadMoreVisibility().postValue(8);
                viewModel.getErrorVisibility().postValue(8);
            }
            // Flips the flag after either branch, so clicks alternate: a collapsed list loads, the
            // next click hides, and the one after loads again.
            viewModel.isExpanded ^= true;
        }
        break;
      }
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Does nothing without a view model; otherwise the event goes out through postValue,
            // so observers receive it asynchronously.
            viewModel.getClickEvent().postValue(new app.money.ConsumableValue<>(Boolean.TRUE));
        }
        break;
      }
    }
  }
}
