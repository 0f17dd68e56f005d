/*
 * Binds the notification settings screen. A theme sets the fonts and text colour of the status and
 * title texts. A view model's two observable Boolean fields set the check box state and the
 * visibility of the root layout. Setters and field callbacks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings later takes a snapshot of those bits, clears them and
 * refreshes only the views whose inputs changed. The view model's fields are registered as local
 * fields 0 and 1 inside executeBindings, so their changes reach onFieldChange only after a binding
 * pass has seen a non-null view model.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.aldania.amazon.flex.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding  {

    /**
     * Maps the recycler view's id to slot 5 of the bindings array, so mapBindings can place that
     * view by its id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_recycle_view, 5);
    }
    // views
    public final android.widget.TextView statusText;
    // bits 0-1: observable fields, 2: theme, 3: view model, 4: full rebind
    public long mDirtyFlags = -1L;

    public FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: indices 0 to 4 are the views whose tags are cleared below, and index 5 is the
        // recycler view placed through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the two slots used by
        // updateRegistration. Slot order: 2 root layout, 0 list container, 5 recycler view, 1
        // title, 4 check box; slot 3 is the status text kept in this subclass.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.listContainer.setTag(null);
        this.titleText.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // Called last so that the first pass runs a full rebind with every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; no pending work is lost, because 0x10 is part of
                // every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-rebind bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 65 is the theme and 71 the view model. Any other id returns
        // false and leaves the state untouched, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.settings.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        // The field is written before the bit is raised under the lock, so the pass that sees bit
        // 0x4 reads this theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aldania.core.features.settings.NotificationViewModel ViewModel) {
        // Bit 0x8 makes the next pass reread both observable fields, because masks 0x19 and 0x1a
        // both include it, and re-register them for the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showError, 1 for
        // showProgress. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowError((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowError(ObservableField ViewModelShowError, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true reports that the change affects this
        // binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(ObservableField ViewModelShowProgress, int fieldId) {
        // Same rule as for showError, setting bit 0x2, which feeds the root layout visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a change that arrives while the views are updated
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rootLayoutVisibility = 0;
        com.aldania.themelib.Theme Theme = mTheme;
        com.aldania.core.features.settings.NotificationViewModel ViewModel = mViewModel;
        ObservableField<Boolean> viewModelShowError = null;
        java.lang.Boolean viewModelShowErrorGet = null;
        boolean showErrorChecked = false;
        java.lang.Boolean viewModelShowProgressGet = null;
        boolean showProgress = false;
        ObservableField<Boolean> viewModelShowProgress = null;
        com.aldania.themelib.model.base.GlobalFont TypographyRegularLight = null;
        com.aldania.themelib.model.base.GlobalFont TypographyMedium = null;
        com.aldania.themelib.model.base.Colors theme = null;
        com.aldania.themelib.model.ThemeGlobal globalStyle = null;
        java.lang.String adaptive5 = null;
        com.aldania.themelib.model.base.Fonts typography = null;

        // 0x14 means the theme changed or a full rebind is due. Each link of the theme chain is
        // null-checked, so a missing part leaves its values null, and those nulls are still passed
        // to the apply helpers.
        if ((dirtyFlags & 0x14L) != 0) {



                if (Theme != null) {
                    // read theme.globalStyle
                    globalStyle = Theme.getGlobalStyle();
                }


                if (globalStyle != null) {
                    // read theme.globalStyle.color
                    theme = globalStyle.getColor();
                    // read theme.globalStyle.font
                    typography = globalStyle.getFont();
                }


                if (theme != null) {
                    // read theme.globalStyle.color.adaptive5
                    adaptive5 = theme.getAdaptive5();
                }
                if (typography != null) {
                    // read theme.globalStyle.font.regularLightText
                    TypographyRegularLight = typography.getRegularLightText();
                    // read theme.globalStyle.font.mediumText
                    TypographyMedium = typography.getMediumText();
                }
        }
        // 0x1b covers the view model, either field and a full rebind. The inner tests split it, so
        // a showError change alone (0x1) skips rereading showProgress.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {


                        if (ViewModel != null) {
                            // read viewModel.showError
                            viewModelShowError = ViewModel.showError;
                        }
                        // Registration is redone on each pass through this branch, so replacing
                        // the view model moves the listener from the old field object to the new
                        // one.
                        updateRegistration(0, viewModelShowError);


                        // With no view model or no field, viewModelShowErrorGet stays null and
                        // safeUnbox turns it into false, so the check box ends up unchecked.
                        if (viewModelShowError != null) {
                            // read viewModel.showError.get()
                            viewModelShowErrorGet = viewModelShowError.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showError.get())
                        showErrorChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorGet);
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (ViewModel != null) {
                            // read viewModel.showProgress
                            viewModelShowProgress = ViewModel.showProgress;
                        }
                        updateRegistration(1, viewModelShowProgress);


                        // Example: a null view model leaves viewModelShowProgressGet null,
                        // safeUnbox gives false and the root layout becomes GONE; a value of true
                        // gives VISIBLE.
                        if (viewModelShowProgress != null) {
                            // read viewModel.showProgress.get()
                            viewModelShowProgressGet = viewModelShowProgress.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.get())
                        showProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGet);
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(showProgress) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        rootLayoutVisibility = ((showProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Guarded by the same 0x1a mask that computed rootLayoutVisibility, so the value applied
        // is never the unset default of 0.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        // The status and title texts share the adaptive5 colour and differ only in font.
        if ((dirtyFlags & 0x14L) != 0) {
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.statusText, TypographyRegularLight);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.statusText, adaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, TypographyMedium);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, adaptive5);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The check box mirrors showError; the 0x19 mask that computed showErrorChecked also
            // guards this write.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, showErrorChecked);
        }
        // The listener is attached only on a full rebind, from the constructor or from
        // invalidateAll, and not on theme or view model changes. The three strings are read from
        // the check box's resources each time.
        if ((dirtyFlags & 0x10L) != 0) {
            com.aldania.core.extension.GDExtensionUtilsKt.bindCheckBoxListener(this.checkBox, this.checkBox.getResources().getString(R.string.tag_switch_notification_push_enable_check),this.checkBox.getResources().getString(R.string.tag_switch_notification_push_enable_uncheck),this.checkBox.getResources().getString(R.string.tag_method_click));
        }
    }
}
