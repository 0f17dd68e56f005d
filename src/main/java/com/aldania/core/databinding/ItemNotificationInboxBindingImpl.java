/*
 * Binds a notification inbox row to a view model that exposes six observable fields: date text,
 * icon resource, title, message text, unread flag and has-link flag. Setting the view model, or
 * any field changing, sets a dirty bit. executeBindings then re-reads the affected fields,
 * re-registers their listeners and updates only the dependent views. Bits 0x1 through 0x20 stand
 * for the six fields, 0x80 for the view model and 0x100 for a full invalidation. Because 0x80 and
 * 0x100 belong to every mask, either one refreshes everything.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.SwipeMenuLayout;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.inbox.NotificationInboxViewModel;
import com.aldania.networkcorelib.connections.notificationInbox.data.NotificationInboxMessageResponse;

public class ItemNotificationInboxBindingImpl extends ItemNotificationInboxBinding {

  /**
   * Maps the four views that have ids but no expressions (swipe layout, delete button, content,
   * mark-read button) to slots 6 to 9, so mapBindings can place them by id.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_swipe_item, 6);
    sViewsWithIds.put(R.id.btn_delete, 7);
    sViewsWithIds.put(co.lorbemex.android.R.id.content, 8);
    sViewsWithIds.put(R.id.btn_mark_read, 9);
  }

  // views
  public final android.widget.LinearLayout mboundView0;

  /**
   * Image whose visibility follows hasLink.
   */
  public final ImageView mboundView5;

  /**
   * Shows the view model's title and takes the unread typeface.
   */
  public final android.widget.TextView mboundView2;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x100.
   */
  public long mDirtyFlags = -1L;
  public ItemNotificationInboxBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: 0 to 5 for bound views and 6 to 9 for the id-only views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ItemNotificationInboxBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
    // A localFieldCount of 6 gives local ids 0 to 5, one per observable field. Slots passed in
    // order: 7 delete, 9 mark read, 8 content, 1 icon, 6 swipe, 3 title, 4 subtitle.
    super(bindingComponent, root, 6, (LinearLayout) bindings[7]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[1]
        , (SwipeMenuLayout) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
    );
    this.iconView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x100 sits in the outer mask 0x1bf and in every per-field mask, so the next pass reads all
      // six fields.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 45 is accepted and reported as set; id 71 sets the view model; anything else returns
    // false.
    if (45 == variableId) {
      // the message variable is accepted but not bound to any view
      NotificationInboxMessageResponse message = (NotificationInboxMessageResponse) variable;
    } else if (71 == variableId) {
      setViewModel((com.aldania.core.features.inbox.NotificationInboxViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      NotificationInboxViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x80 is part of every mask, so a new view model causes every field to be re-read and its
      // listener moved.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot index passed to updateRegistration in executeBindings, and each
    // case marks exactly one bit from 0x1 to 0x20.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelDateText((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeViewModelIconRes((ObservableField<Integer>) object, fieldId);
      case 2:
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 3:
        return onChangeViewModelMessageText((ObservableField<String>) object, fieldId);
      case 4:
        return onChangeViewModelUnread((ObservableField<Boolean>) object, fieldId);
      case 5:
        return onChangeViewModelHasLink((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelDateText(
      ObservableField<String> ViewModelDateText, int fieldId) {
    // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the binding
    // dirty. Any other id returns false and causes no rebind. The five handlers below follow the
    // same rule.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIconRes(
      ObservableField<Integer> ViewModelIconRes, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(
      ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMessageText(
      ObservableField<String> ViewModelMessageText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUnread(
      ObservableField<Boolean> ViewModelUnread, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHasLink(
      ObservableField<Boolean> ViewModelHasLink, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationInboxViewModel viewModel = mViewModel;
    String viewModelDateTextGet = null;
    int viewModelIconResGet = 0;
    String viewModelTitleGet = null;
    String viewModelMessageTextGet = null;
    int viewModelUnreadTypeface = 0;
    int viewModelHasLinkVisibility = 0;

    // The outer gate is any field bit, 0x80 or 0x100. Each inner mask is 0x180 plus one field bit.
    // Example: dateText.set gives slot 0, which sets 0x1; only the 0x181 block runs and only
    // subtitleView changes.
    if ((dirtyFlags & 0x1bfL) != 0) {
      if ((dirtyFlags & 0x181L) != 0) {
        // read viewModel.dateText.get()
        ObservableField<String> viewModelDateText = null;
        if (viewModel != null) {
          viewModelDateText = viewModel.dateText;
        }
        // Re-registers slot 0 on the current field object. When the view model is null, null is
        // registered, so no field of the old view model stays attached to this slot.
        updateRegistration(0, viewModelDateText);
        if (viewModelDateText != null) {
          viewModelDateTextGet = viewModelDateText.get();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {
        // read safeUnbox(viewModel.iconRes.get())
        ObservableField<Integer> viewModelIconRes = null;
        if (viewModel != null) {
          viewModelIconRes = viewModel.iconRes;
        }
        updateRegistration(1, viewModelIconRes);
        // safeUnbox turns a null field or null value into 0, and that 0 is passed on as the
        // resource id.
        viewModelIconResGet = ViewDataBinding.safeUnbox(viewModelIconRes != null ? viewModelIconRes.get() : null);
      }
      if ((dirtyFlags & 0x184L) != 0) {
        // read viewModel.title.get()
        ObservableField<String> viewModelTitle = null;
        if (viewModel != null) {
          viewModelTitle = viewModel.title;
        }
        updateRegistration(2, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {
        // read viewModel.messageText.get()
        ObservableField<String> viewModelMessageText = null;
        if (viewModel != null) {
          viewModelMessageText = viewModel.messageText;
        }
        updateRegistration(3, viewModelMessageText);
        if (viewModelMessageText != null) {
          viewModelMessageTextGet = viewModelMessageText.get();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {
        // read safeUnbox(viewModel.unread.get()) ? TYPEFACE_BOLD : TYPEFACE_NORMAL
        ObservableField<Boolean> viewModelUnread = null;
        if (viewModel != null) {
          viewModelUnread = viewModel.unread;
        }
        updateRegistration(4, viewModelUnread);
        // A null view model, field or value unboxes to false, which gives NORMAL; only true gives
        // BOLD.
        viewModelUnreadTypeface = ViewDataBinding.safeUnbox(viewModelUnread != null ? viewModelUnread.get() : null)
            ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL;
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        // read safeUnbox(viewModel.hasLink.get())
        ObservableField<Boolean> viewModelHasLink = null;
        if (viewModel != null) {
          viewModelHasLink = viewModel.hasLink;
        }
        updateRegistration(5, viewModelHasLink);
        // A null value counts as false, which gives INVISIBLE; the image keeps its space rather
        // than collapsing.
        boolean viewModelHasLinkGet = ViewDataBinding.safeUnbox(viewModelHasLink != null ? viewModelHasLink.get() : null);
        if ((dirtyFlags & 0x1a0L) != 0) {
          if (viewModelHasLinkGet) {
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          }
        }
        // read safeUnbox(viewModel.hasLink.get()) ? VISIBLE : INVISIBLE
        viewModelHasLinkVisibility = viewModelHasLinkGet ? View.VISIBLE : View.INVISIBLE;
      }
    }

    // batch finished
    if ((dirtyFlags & 0x182L) != 0) {
      GDExtensionUtilsKt.setImageResourceFromRes(this.iconView, viewModelIconResGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      // The title goes to mboundView2, while message text goes to titleView and date text to
      // subtitleView.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      // The unread state controls the typeface of both the title view (mboundView2) and the
      // message view (titleView).
      this.mboundView2.setTypeface(null, viewModelUnreadTypeface);
      this.titleView.setTypeface(null, viewModelUnreadTypeface);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      this.mboundView5.setVisibility(viewModelHasLinkVisibility);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelMessageTextGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelDateTextGet);
    }
  }
}
