/*
 * Binds the e-cash confirmation screen. mapBindings maps the inflated view tree into ten slots.
 * The binding wires five included child bindings and pushes a P2P view model, a theme, an e-cash
 * view model and an enabled flag into the views and the children. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock and runs only the blocks whose mask they hit. Bit 0x400 is set by
 * invalidateAll and sits in every mask, so a full invalidation reruns every block, while the
 * recipient LiveData is observed as local field 4 and reports back through onFieldChange.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FragmentP2pEcashConfirmBindingImpl extends FragmentP2pEcashConfirmBinding {
  
  /**
   * Slot plan for mapBindings: the bottom button layout is included inside slot 0 as slot 6, and
   * inside slot 1 the funding options, payment method, total payment and note layouts become slots
   * 2 to 5. The table is sized for the same ten slots that are passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that have an id but no binding expressions get fixed slots 7 to 9, which the private
   * constructor casts to the scroll view and the two guidelines.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[]{"view_bottom_button"}, new int[]{6}, new int[]{R.layout.view_bottom_button});
    sIncludes.setIncludes(1, new String[]{"view_p2p_funding_options_info", "view_p2p_payment_method", "view_p2p_total_payment", "layout_note_view"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.view_p2p_funding_options_info, R.layout.view_p2p_payment_method, R.layout.view_p2p_total_payment, R.layout.layout_note_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sv, 7);
    sViewsWithIds.put(R.id.guide_line_left, 8);
    sViewsWithIds.put(R.id.guide_line_right, 9);
  }
  
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
  /**
   * Slot 1, the bottom container that holds the four included info, payment, total and note
   * layouts.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
  
  /**
   * mapBindings walks root once and fills the ten-slot array that the private constructor then
   * unpacks by index.
   */
  public FragmentP2pEcashConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentP2pEcashConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of local observable fields, matching the localFieldId cases 0 to 5
    // handled in onFieldChange.
    super(bindingComponent, root, 6
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.ScrollView) bindings[7]
        , (com.aldania.core.databinding.ViewBottomButtonBinding) bindings[6]
        , (com.aldania.core.databinding.ViewP2pFundingOptionsInfoBinding) bindings[2]
        , (com.aldania.core.databinding.LayoutNoteViewBinding) bindings[5]
        , (com.aldania.core.databinding.ViewP2pPaymentMethodBinding) bindings[3]
        , (com.aldania.core.databinding.ViewP2pTotalPaymentBinding) bindings[4]
        );
    // Slot 0 is the top ConstraintLayout and slot 1 the bottom one; their layout tags were only
    // needed for mapBindings to find them, so they are cleared here.
    this.topLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.topLayout.setTag(null);
    this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.bottomLayout.setTag(null);
    // The five included bindings are attached as contained bindings before the first
    // invalidateAll, which then invalidates each of them.
    setContainedBinding(this.bottomButtonBinding);
    setContainedBinding(this.fundingOptionsInfoBinding);
    setContainedBinding(this.noteViewBinding);
    setContainedBinding(this.paymentMethodBinding);
    setContainedBinding(this.totalPaymentBinding);
    // Tags root with this binding, then invalidateAll schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Assigns 0x400 instead of OR-ing it, so older single-variable bits are replaced; because 0x400
   * is in every mask, the next executeBindings reruns every block. Each child is invalidated too,
   * and then one rebind is requested.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x400L;
    }
    fundingOptionsInfoBinding.invalidateAll();
    paymentMethodBinding.invalidateAll();
    totalPaymentBinding.invalidateAll();
    noteViewBinding.invalidateAll();
    bottomButtonBinding.invalidateAll();
    requestRebind();
  }
  
  /**
   * Reports pending work when this binding still has dirty bits or any included child does,
   * stopping at the first true. The own check takes the lock because the setters and change
   * handlers write mDirtyFlags under it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (fundingOptionsInfoBinding.hasPendingBindings()) {
      return true;
    }
    if (paymentMethodBinding.hasPendingBindings()) {
      return true;
    }
    if (totalPaymentBinding.hasPendingBindings()) {
      return true;
    }
    if (noteViewBinding.hasPendingBindings()) {
      return true;
    }
    if (bottomButtonBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  /**
   * Routes a numeric variable id to its typed setter; 53, 65, 55 and 30 are the same ids each
   * setter passes to notifyPropertyChanged. Any other id is ignored and reported with false, and a
   * non-null value of the wrong type fails at the cast with ClassCastException.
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
    else if (55 == variableId) {
      setECashViewModel((com.aldania.core.features.p2p.P2PeCashConfirmViewModel) variable);
    }
    else if (30 == variableId) {
      setEnabled((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * All four setters follow one pattern: store the value, set its bit (viewModel 0x40, theme 0x80,
   * eCashViewModel 0x100, enabled 0x200), notify listeners of the property and request a rebind.
   * The views change only when executeBindings runs.
   */
  @Override
  public void setViewModel(com.aldania.core.features.p2p.P2PViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Override
  public void setTheme(com.aldania.themelib.Theme Theme) {
    this.mTheme = Theme;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  @Override
  public void setECashViewModel(com.aldania.core.features.p2p.P2PeCashConfirmViewModel ECashViewModel) {
    this.mECashViewModel = ECashViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  @Override
  public void setEnabled(Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  /**
   * Passes the lifecycle owner down to all five children, so LiveData they observe follows the
   * same owner as this binding.
   */
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    fundingOptionsInfoBinding.setLifecycleOwner(lifecycleOwner);
    paymentMethodBinding.setLifecycleOwner(lifecycleOwner);
    totalPaymentBinding.setLifecycleOwner(lifecycleOwner);
    noteViewBinding.setLifecycleOwner(lifecycleOwner);
    bottomButtonBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  /**
   * Sends a change from local field 0 to 5 to its handler. Per the casts, field 4 is the recipient
   * LiveData registered in executeBindings and the others are the included bindings. An unknown id
   * returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottomButtonBinding((com.aldania.core.databinding.ViewBottomButtonBinding) object, fieldId);
      case 1 :
        return onChangeNoteViewBinding((com.aldania.core.databinding.LayoutNoteViewBinding) object, fieldId);
      case 2 :
        return onChangePaymentMethodBinding((com.aldania.core.databinding.ViewP2pPaymentMethodBinding) object, fieldId);
      case 3 :
        return onChangeTotalPaymentBinding((com.aldania.core.databinding.ViewP2pTotalPaymentBinding) object, fieldId);
      case 4 :
        return onChangeViewModelRecipient((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 5 :
        return onChangeFundingOptionsInfoBinding((com.aldania.core.databinding.ViewP2pFundingOptionsInfoBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler reacts only to fieldId 0: it sets its own bit and returns true. Any other fieldId
   * returns false and leaves the flags alone.
   */
  private boolean onChangeBottomButtonBinding(com.aldania.core.databinding.ViewBottomButtonBinding BottomButtonBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNoteViewBinding(com.aldania.core.databinding.LayoutNoteViewBinding NoteViewBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePaymentMethodBinding(com.aldania.core.databinding.ViewP2pPaymentMethodBinding PaymentMethodBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTotalPaymentBinding(com.aldania.core.databinding.ViewP2pTotalPaymentBinding TotalPaymentBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 lies inside mask 0x750, so a new recipient value reruns the note visibility block.
   */
  private boolean onChangeViewModelRecipient(androidx.lifecycle.MutableLiveData ViewModelRecipient, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Bits 0x1, 0x2, 0x4, 0x8 and 0x20 from the child handlers appear in no mask in executeBindings,
   * so a change reported by a child only reaches the executeBindingsOn calls at its end.
   */
  private boolean onChangeFundingOptionsInfoBinding(com.aldania.core.databinding.ViewP2pFundingOptionsInfoBinding FundingOptionsInfoBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears the dirty bits in one locked step, so a setter that runs during this pass
   * sets bits for the next pass instead of losing them. Each field is read once into a local, and
   * every block below runs only when the snapshot hits its mask.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelRecipientNote = null;
    androidx.lifecycle.LiveData<com.aldania.core.features.p2p.P2PViewModel.P2PRecipient> viewModelRecipient = null;
    com.aldania.core.features.p2p.P2PViewModel viewModel = mViewModel;
    com.aldania.themelib.model.base.Colors themeGlobalColor = null;
    com.aldania.themelib.model.ThemeGlobal themeGlobal = null;
    com.aldania.core.features.p2p.P2PViewModel.P2PRecipient viewModelRecipientGetValue = null;
    com.aldania.themelib.Theme theme = mTheme;
    com.aldania.core.features.p2p.P2PeCashConfirmViewModel eCashViewModel = mECashViewModel;
    java.lang.Boolean enabled = mEnabled;
    int viewModelRecipientNoteEmptyViewVISIBLEViewGONE = 0;
    java.lang.String themeGlobalColorViewBackground = null;
    boolean enabledBoolean = false;

    // Mask 0x750 covers viewModel, recipient, eCashViewModel, enabled and the full-invalidate bit.
    if ((dirtyFlags & 0x750L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recipient
                    viewModelRecipient = viewModel.recipient;
                }
                // Makes the recipient LiveData local field 4, replacing any earlier registration;
                // with a null view model null is passed, which drops the observation.
                updateLiveDataRegistration(4, viewModelRecipient);

                // read safeUnbox(enabled)
                enabledBoolean = ViewDataBinding.safeUnbox(enabled);
                // The note is examined only when an e-cash view model is set and enabled unboxes
                // to true, with safeUnbox turning null into false; otherwise the visibility stays
                // 0, which is View.VISIBLE. Example: enabled true with note "" gives GONE, enabled
                // true with a non-empty note stays VISIBLE, and enabled null stays VISIBLE
                // whatever the note.
                if (eCashViewModel != null) {
                    if(enabledBoolean) {
                            // read viewModel.recipient.getValue()
                            if (viewModelRecipient != null) {
                                viewModelRecipientGetValue = viewModelRecipient.getValue();
                            }

                            // A null recipient value leaves the note null, which the test below
                            // treats like an empty note.
                            if (viewModelRecipientGetValue != null) {
                                // read viewModel.recipient.getValue().note
                                viewModelRecipientNote = viewModelRecipientGetValue.note;
                            }
                            // the note view is hidden while the recipient has no note
                            if (viewModelRecipientNote == null || viewModelRecipientNote.length() == 0) {
                                viewModelRecipientNoteEmptyViewVISIBLEViewGONE = android.view.View.GONE;
                            }
                    }
                }
    }
    // Mask 0x480 covers theme and the full-invalidate bit. Each link of theme, global style, color
    // and background is null-checked, so a missing link leaves the background string null.
    if ((dirtyFlags & 0x480L) != 0) {



                if (theme != null) {
                    // read theme.getGlobalStyle()
                    themeGlobal = theme.getGlobalStyle();
                }


                if (themeGlobal != null) {
                    // read theme.getGlobalStyle().getColor()
                    themeGlobalColor = themeGlobal.getColor();
                }


                if (themeGlobalColor != null) {
                    // read theme.getGlobalStyle().getColor().getViewBackground()
                    themeGlobalColorViewBackground = themeGlobalColor.getViewBackground();
                }
    }
    if ((dirtyFlags & 0x750L) != 0) {

        // Uses the same mask that computed the value, so the note view's visibility is recomputed
        // whenever any of its inputs changes.
        this.noteViewBinding.getRoot().setVisibility(viewModelRecipientNoteEmptyViewVISIBLEViewGONE);
    }
    // Mask 0x440 is viewModel or a full invalidation; only the funding info and note children
    // receive the P2P view model.
    if ((dirtyFlags & 0x440L) != 0) {

        this.fundingOptionsInfoBinding.setViewModel(viewModel);
        this.noteViewBinding.setViewModel(viewModel);
    }
    // A theme change goes to all five children and sets the top layout's background.
    if ((dirtyFlags & 0x480L) != 0) {

        this.bottomButtonBinding.setTheme(theme);
        this.fundingOptionsInfoBinding.setTheme(theme);
        this.noteViewBinding.setTheme(theme);
        this.paymentMethodBinding.setTheme(theme);
        this.totalPaymentBinding.setTheme(theme);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.topLayout, themeGlobalColorViewBackground);
    }
    // Children are flushed last, after they have received the new view model and theme, so their
    // own bindings run in this same pass with current values.
    executeBindingsOn(fundingOptionsInfoBinding);
    executeBindingsOn(paymentMethodBinding);
    executeBindingsOn(totalPaymentBinding);
    executeBindingsOn(noteViewBinding);
    executeBindingsOn(bottomButtonBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottomButton
      flag 1 (0x2L): noteView
      flag 2 (0x4L): paymentMethod
      flag 3 (0x8L): totalPayment
      flag 4 (0x10L): viewModel.recipient
      flag 5 (0x20L): fundingOptionsInfo
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): theme
      flag 8 (0x100L): eCashViewModel
      flag 9 (0x200L): enabled
      flag 10 (0x400L): null
    flag mapping end*/
}
