/*
 * Binds one row layout to a Theme and a NotificationItemViewModel: theme fonts, colours and a
 * margin go to the text views, and ten observable view-model fields drive text, check states,
 * check-box backgrounds and visibility. Setters and observable callbacks only set bits in
 * mDirtyFlags and call requestRebind. executeBindings later snapshots and clears those bits, reads
 * only the values whose bits are set, and updates only the views that depend on them. Each
 * observable field is registered under a fixed local id from 0 to 9, so its changes arrive in
 * onFieldChange, which maps that id back to its bit. Three InverseBindingListener fields, attached
 * on a full invalidation, carry edited text from three views back into the view model.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;


import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GDTextView;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.NotificationItemViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

/**
 * All change tracking goes through the bits in mDirtyFlags; mTheme and mViewModel are the
 * inherited references that executeBindings reads after it has taken those bits.
 */
public class ItemAmountStyleNotificationBindingImpl extends ItemAmountStyleNotificationBinding  {

    /**
     * Maps the seek_bar id to slot 9 of the bindings array, so mapBindings finds that view by id;
     * the parent receives it as the SeekBar argument, and no binding writes to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared; no binding writes to it.
     */
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.seek_bar, 9);
    }

    /**
     * mapBindings walks the root and fills a 10-slot array, putting tagged views at their tag
     * indices and id-matched views at the indices given in sViewsWithIds.
     */
    public ItemAmountStyleNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemAmountStyleNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot order must match the layout's tags, e.g. slot 7 becomes amountEdit and slot 9 the
        // seek bar from sViewsWithIds. The leading 10 is the number of observable fields tracked,
        // matching local ids 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
                , (GDTextView) bindings[8]
                , (AppCompatEditText) bindings[7]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[1]
                , (CheckBox) bindings[3]
                , (CheckBox) bindings[2]
                , (SeekBar) bindings[9]
                , (GDTextView) bindings[6]
                , (GDTextView) bindings[5]
        );
        // Tags that were used to locate bound views are cleared once each view is held in its
        // field.
        this.titleView.setTag(null);
        this.amountEdit.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        this.enableCheckBox.setTag(null);
        this.notifyCheckBox.setTag(null);
        this.detailText.setTag(null);
        this.summaryText.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // Queues the first complete bind; nothing from the theme or view model reaches the views
        // before executeBindings runs.
        invalidateAll();
    }

    /**
     * Forces a full rebind by setting only the invalidate-all bit 0x1000. That bit is part of
     * every mask tested in executeBindings except the theme-only 0x1400 check, which includes it
     * too, so every section runs and the text watchers are attached.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent writes from setters and observable
        // callbacks.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings; reads under the same lock the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 65 routes to bindTheme and 71 to bindViewModel; any other id returns false so the caller
     * knows the variable is not part of this layout. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            bindTheme((Theme) variable);
        }
        else if (71 == variableId) {
            bindViewModel((NotificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindTheme(Theme theme) {
        // The field is written before bit 0x400 is set, so executeBindings, which reads mTheme
        // after taking the bits, sees the new theme.
        this.mTheme = theme;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Uses the same id 65 that setVariable maps to the theme.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is part of every view-model mask, e.g. 0x1801 and 0x1a00, so replacing the view
     * model rereads all ten fields and moves each observable registration to the new model's
     * fields.
     */
    @Override
    public void bindViewModel(NotificationItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Reached for observables registered through updateRegistration; localFieldId is the slot
     * index used there and picks the handler that sets the matching bit. The unchecked casts rely
     * on each slot holding the field type registered for it, and unknown ids return false, meaning
     * nothing became dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneEnabled((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSeekBarText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailIconRes((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAmountError((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEmailEnabled((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHelperText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAmountText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelPhoneIconRes((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelPushEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is how a whole ObservableField reports a new value, so only that id marks bit 0x1
     * (phoneEnabled); a true result makes the framework request a rebind.
     */
    private boolean onChangeViewModelPhoneEnabled(ObservableField<Boolean> ViewModelPhoneEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * seekBarText sets bit 0x2, which later refreshes the text of amountEdit.
     */
    private boolean onChangeViewModelSeekBarText(ObservableField<String> ViewModelSeekBarText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * errorText sets bit 0x4, which later refreshes summaryText.
     */
    private boolean onChangeViewModelErrorText(ObservableField<String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * emailIconRes sets bit 0x8, which later resets the background of enableCheckBox.
     */
    private boolean onChangeViewModelEmailIconRes(ObservableField<Integer> ViewModelEmailIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * amountError sets bit 0x10, which later recomputes the visibility of titleView.
     */
    private boolean onChangeViewModelAmountError(ObservableField<Boolean> ViewModelAmountError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * emailEnabled sets bit 0x20, which later updates the checked state of enableCheckBox.
     */
    private boolean onChangeViewModelEmailEnabled(ObservableField<Boolean> ViewModelEmailEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * helperText sets bit 0x40, which later refreshes detailText.
     */
    private boolean onChangeViewModelHelperText(ObservableField<String> ViewModelHelperText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * amountText sets bit 0x80, which later refreshes label.
     */
    private boolean onChangeViewModelAmountText(ObservableField<String> ViewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * phoneIconRes sets bit 0x100, which later resets the background of notifyCheckBox.
     */
    private boolean onChangeViewModelPhoneIconRes(ObservableField<Integer> ViewModelPhoneIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * pushEnabled sets bit 0x200, which later recomputes the visibility of contentLayout.
     */
    private boolean onChangeViewModelPushEnabled(ObservableField<Boolean> ViewModelPushEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reverse half of the two-way binding on amountEdit: each text change there is copied into
     * viewModel.seekBarText, the same field executeBindings writes into amountEdit. The cycle ends
     * because TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.seekBarText.get()
            //         is viewModel.seekBarText.set((String) value)
            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.seekBarText
            ObservableField<String> viewModelSeekBarText = null;
            // viewModel.seekBarText != null
            boolean viewModelSeekBarTextJavaLangObjectNull = false;
            // viewModel
            NotificationItemViewModel viewModel = mViewModel;



            // mViewModel is read once into a local, so the check and the write use the same
            // object; with no view model the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSeekBarText = viewModel.seekBarText;

                // A view model whose seekBarText field is null also drops the edit.
                viewModelSeekBarTextJavaLangObjectNull = (viewModelSeekBarText) != (null);
                if (viewModelSeekBarTextJavaLangObjectNull) {



                    // Setting the field fires its change callback, which sets bit 0x2 and
                    // schedules a rebind that finds amountEdit already holding this text.
                    viewModelSeekBarText.set(((String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Copies the text of detailText into viewModel.helperText; as a text watcher it also fires
     * when the binding itself sets detailText.
     */
    public InverseBindingListener subtitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.helperText.get()
            //         is viewModel.helperText.set((String) value)
            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(detailText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.helperText
            ObservableField<String> viewModelHelperText = null;
            // viewModel.helperText != null
            boolean viewModelHelperTextJavaLangObjectNull = false;
            // viewModel
            NotificationItemViewModel viewModel = mViewModel;



            // With no view model, or a null helperText field, the text change is ignored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelHelperText = viewModel.helperText;

                viewModelHelperTextJavaLangObjectNull = (viewModelHelperText) != (null);
                if (viewModelHelperTextJavaLangObjectNull) {


                    viewModelHelperText.set(((String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Copies the text of summaryText into viewModel.errorText, the field that executeBindings
     * shows in summaryText.
     */
    public InverseBindingListener valueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorText.get()
            //         is viewModel.errorText.set((String) value)
            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(summaryText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorText != null
            boolean viewModelErrorTextJavaLangObjectNull = false;
            // viewModel.errorText
            ObservableField<String> viewModelErrorText = null;
            // viewModel
            NotificationItemViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelErrorText = viewModel.errorText;
                viewModelErrorTextJavaLangObjectNull = (viewModelErrorText) != (null);
                if (viewModelErrorTextJavaLangObjectNull) {
                    // The set marks bit 0x4, and the next rebind finds summaryText already holding
                    // that text.
                    viewModelErrorText.set(((String) (callbackArg)));
                }
            }
        }
    };

    /**
     * Takes and clears the dirty bits, reads only the theme and view-model values whose bits are
     * set, then writes only the views that depend on them. For example, with only 0x40 set after
     * helperText changed, the 0x1bff block runs just the 0x1840 read, and the only view write is
     * the text of detailText.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a bit set by another thread during this pass
        // is not lost; it stays in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // theme
        Theme theme = mTheme;
        // viewModel
        NotificationItemViewModel viewModel = mViewModel;
        // theme.globalStyle
        ThemeGlobal globalStyle = null;
        // theme.globalStyle.color
        Colors globalStyleColor = null;
        // theme.globalStyle.dimen
        Dimens globalStyleDimen = null;
        // theme.globalStyle.font
        Fonts globalStyleFont = null;
        // theme.globalStyle.color.adaptive5
        String globalStyleColorAdaptive5 = null;
        // theme.globalStyle.color.error
        String globalStyleColorError = null;
        // theme.globalStyle.dimen.smallerMargin
        Double globalStyleDimenSmallerMargin = null;
        // theme.globalStyle.font.regularLightText
        GlobalFont globalStyleFontRegularLightText = null;
        // theme.globalStyle.font.xSmallText
        GlobalFont globalStyleFontXSmallText = null;
        // viewModel.phoneEnabled
        ObservableField<Boolean> viewModelPhoneEnabled = null;
        // viewModel.phoneEnabled.get()
        Boolean viewModelPhoneEnabledGet = null;
        boolean safeUnboxViewModelPhoneEnabledGet = false;
        // viewModel.seekBarText
        ObservableField<String> viewModelSeekBarText = null;
        // viewModel.seekBarText.get()
        String viewModelSeekBarTextGet = null;
        // viewModel.errorText
        ObservableField<String> viewModelErrorText = null;
        // viewModel.errorText.get()
        String viewModelErrorTextGet = null;
        // viewModel.emailIconRes
        ObservableField<Integer> viewModelEmailIconRes = null;
        // viewModel.emailIconRes.get()
        Integer viewModelEmailIconResGet = null;
        int safeUnboxViewModelEmailIconResGet = 0;
        // viewModel.amountError
        ObservableField<Boolean> viewModelAmountError = null;
        // viewModel.amountError.get()
        Boolean viewModelAmountErrorGet = null;
        boolean safeUnboxViewModelAmountErrorGet = false;
        // viewModel.amountError ? View.VISIBLE : View.GONE
        int viewModelAmountErrorViewVISIBLEViewGONE = 0;
        // viewModel.emailEnabled
        ObservableField<Boolean> viewModelEmailEnabled = null;
        // viewModel.emailEnabled.get()
        Boolean viewModelEmailEnabledGet = null;
        boolean safeUnboxViewModelEmailEnabledGet = false;
        // viewModel.helperText
        ObservableField<String> viewModelHelperText = null;
        // viewModel.helperText.get()
        String viewModelHelperTextGet = null;
        // viewModel.amountText
        ObservableField<String> viewModelAmountText = null;
        // viewModel.amountText.get()
        String viewModelAmountTextGet = null;
        // viewModel.phoneIconRes
        ObservableField<Integer> viewModelPhoneIconRes = null;
        // viewModel.phoneIconRes.get()
        Integer viewModelPhoneIconResGet = null;
        int safeUnboxViewModelPhoneIconResGet = 0;
        // viewModel.pushEnabled
        ObservableField<Boolean> viewModelPushEnabled = null;
        // viewModel.pushEnabled.get()
        Boolean viewModelPushEnabledGet = null;
        boolean safeUnboxViewModelPushEnabledGet = false;
        // viewModel.pushEnabled ? View.VISIBLE : View.GONE
        int viewModelPushEnabledViewVISIBLEViewGONE = 0;

        // 0x1400 is the theme bit 0x400 plus invalidate-all 0x1000, so the theme is reread after
        // bindTheme or a full invalidation but not when only view-model fields change.
        if ((dirtyFlags & 0x1400L) != 0) {



            // Each link of theme.globalStyle and its color, dimen and font parts is null-checked
            // in turn; a null link leaves every value below it null, and those nulls are still
            // passed to the themed views.
            if (theme != null) {
                // read theme.globalStyle
                globalStyle = theme.getGlobalStyle();
            }


            if (globalStyle != null) {
                // read theme.globalStyle.color
                globalStyleColor = globalStyle.getColor();
                // read theme.globalStyle.dimen
                globalStyleDimen = globalStyle.getDimen();
                // read theme.globalStyle.font
                globalStyleFont = globalStyle.getFont();
            }


            if (globalStyleColor != null) {
                // read theme.globalStyle.color.adaptive5
                globalStyleColorAdaptive5 = globalStyleColor.getAdaptive5();
                // read theme.globalStyle.color.error
                globalStyleColorError = globalStyleColor.getError();
            }


            if (globalStyleDimen != null) {
                // read theme.globalStyle.dimen.smallerMargin
                globalStyleDimenSmallerMargin = globalStyleDimen.getSmallerMargin();
            }


            if (globalStyleFont != null) {
                // read theme.globalStyle.font.regularLightText
                globalStyleFontRegularLightText = globalStyleFont.getRegularLightText();
                // read theme.globalStyle.font.xSmallText
                globalStyleFontXSmallText = globalStyleFont.getXSmallText();
            }
        }
        // 0x1bff covers bits 0 to 9 (0x3ff), the view-model bit 0x800 and invalidate-all 0x1000,
        // so this block is skipped only when the theme alone changed, e.g. dirtyFlags 0x400.
        if ((dirtyFlags & 0x1bffL) != 0) {
            // Each field section tests its own bit together with 0x1800, so it runs on its own
            // change, a new view model, or a full invalidation.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneEnabled
                    viewModelPhoneEnabled = viewModel.phoneEnabled;
                }
                // Watches the current phoneEnabled field under local id 0 and drops the watch on
                // any earlier field; a null field leaves nothing watched in that slot.
                updateRegistration(0, viewModelPhoneEnabled);


                if (viewModelPhoneEnabled != null) {
                    // read viewModel.phoneEnabled.get()
                    viewModelPhoneEnabledGet = viewModelPhoneEnabled.get();
                }
                // safeUnbox maps a null Boolean to false, so a missing view model or field leaves
                // notifyCheckBox unchecked instead of throwing.
                safeUnboxViewModelPhoneEnabledGet = ViewDataBinding.safeUnbox(viewModelPhoneEnabledGet);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.seekBarText
                    viewModelSeekBarText = viewModel.seekBarText;
                }
                // Local id 1 must match case 1 in onFieldChange, which sets bit 0x2 for
                // seekBarText.
                updateRegistration(1, viewModelSeekBarText);


                if (viewModelSeekBarText != null) {
                    // read viewModel.seekBarText.get()
                    viewModelSeekBarTextGet = viewModelSeekBarText.get();
                }
            }
            // errorText feeds summaryText, and edits to summaryText return through valueListener.
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.errorText;
                }
                updateRegistration(2, viewModelErrorText);


                if (viewModelErrorText != null) {
                    // read viewModel.errorText.get()
                    viewModelErrorTextGet = viewModelErrorText.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailIconRes
                    viewModelEmailIconRes = viewModel.emailIconRes;
                }
                updateRegistration(3, viewModelEmailIconRes);


                if (viewModelEmailIconRes != null) {
                    // read viewModel.emailIconRes.get()
                    viewModelEmailIconResGet = viewModelEmailIconRes.get();
                }
                // A null Integer unboxes to 0, and that 0 is what is passed as the background
                // resource of enableCheckBox.
                safeUnboxViewModelEmailIconResGet = ViewDataBinding.safeUnbox(viewModelEmailIconResGet);
            }
            // amountError decides the visibility of titleView: true gives View.VISIBLE, while
            // false or null gives View.GONE.
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amountError
                    viewModelAmountError = viewModel.amountError;
                }
                updateRegistration(4, viewModelAmountError);


                if (viewModelAmountError != null) {
                    // read viewModel.amountError.get()
                    viewModelAmountErrorGet = viewModelAmountError.get();
                }
                safeUnboxViewModelAmountErrorGet = ViewDataBinding.safeUnbox(viewModelAmountErrorGet);
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (safeUnboxViewModelAmountErrorGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                viewModelAmountErrorViewVISIBLEViewGONE = (safeUnboxViewModelAmountErrorGet) ? (View.VISIBLE) : (View.GONE);
            }
            // Unboxed like phoneEnabled; the result later sets the checked state of
            // enableCheckBox.
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailEnabled
                    viewModelEmailEnabled = viewModel.emailEnabled;
                }
                updateRegistration(5, viewModelEmailEnabled);


                if (viewModelEmailEnabled != null) {
                    // read viewModel.emailEnabled.get()
                    viewModelEmailEnabledGet = viewModelEmailEnabled.get();
                }
                safeUnboxViewModelEmailEnabledGet = ViewDataBinding.safeUnbox(viewModelEmailEnabledGet);
            }
            // helperText is shown in detailText, and subtitleListener writes edits to detailText
            // back into it.
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.helperText
                    viewModelHelperText = viewModel.helperText;
                }
                updateRegistration(6, viewModelHelperText);


                if (viewModelHelperText != null) {
                    // read viewModel.helperText.get()
                    viewModelHelperTextGet = viewModelHelperText.get();
                }
            }
            // amountText is shown in label, which has no listener writing back.
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amountText
                    viewModelAmountText = viewModel.amountText;
                }
                updateRegistration(7, viewModelAmountText);


                if (viewModelAmountText != null) {
                    // read viewModel.amountText.get()
                    viewModelAmountTextGet = viewModelAmountText.get();
                }
            }
            // phoneIconRes supplies the background resource of notifyCheckBox; null becomes 0
            // through safeUnbox.
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneIconRes
                    viewModelPhoneIconRes = viewModel.phoneIconRes;
                }
                updateRegistration(8, viewModelPhoneIconRes);


                if (viewModelPhoneIconRes != null) {
                    // read viewModel.phoneIconRes.get()
                    viewModelPhoneIconResGet = viewModelPhoneIconRes.get();
                }
                safeUnboxViewModelPhoneIconResGet = ViewDataBinding.safeUnbox(viewModelPhoneIconResGet);
            }
            // pushEnabled controls contentLayout: true shows it, false or null gives View.GONE,
            // which also removes it from layout.
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pushEnabled
                    viewModelPushEnabled = viewModel.pushEnabled;
                }
                updateRegistration(9, viewModelPushEnabled);


                if (viewModelPushEnabled != null) {
                    // read viewModel.pushEnabled.get()
                    viewModelPushEnabledGet = viewModelPushEnabled.get();
                }
                safeUnboxViewModelPushEnabledGet = ViewDataBinding.safeUnbox(viewModelPushEnabledGet);
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (safeUnboxViewModelPushEnabledGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                viewModelPushEnabledViewVISIBLEViewGONE = (safeUnboxViewModelPushEnabledGet) ? (View.VISIBLE) : (View.GONE);
            }
        }

        // The write phase tests the same masks as the read phase, so a view is written only when
        // its source value was read in this pass and never with a local left at its default.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.titleView.setVisibility(viewModelAmountErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // titleView takes the error colour and gets the smaller margin in its first layout
            // slot only; amountEdit and label share the regular light font and adaptive5, while
            // detailText and summaryText use the extra-small font.
            GDExtensionUtilsKt.applyThemeTextColor(this.titleView, globalStyleColorError);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.titleView, globalStyleDimenSmallerMargin, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.amountEdit, globalStyleFontRegularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountEdit, globalStyleColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.label, globalStyleFontRegularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.label, globalStyleColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.detailText, globalStyleFontXSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.detailText, globalStyleColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.summaryText, globalStyleFontXSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.summaryText, globalStyleColorAdaptive5);
        }
        // Writes seekBarText into amountEdit; an unchanged text is skipped, which ends the cycle
        // started by nameListener.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdit, viewModelSeekBarTextGet);
        }
        // Bit 0x1000 alone gates the watchers, so they are attached on a full invalidation rather
        // than on every rebind, and the same listener objects are reused.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The three nulls leave the before, on and after callbacks empty; only the
            // InverseBindingListener is hooked, and it runs on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailText, null, null, null, subtitleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.summaryText, null, null, null, valueListener);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Shows or hides the whole contentLayout from the pushEnabled result computed above.
            this.contentLayout.setVisibility(viewModelPushEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelAmountTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so an unchanged emailEnabled causes no checked-change event.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableCheckBox, safeUnboxViewModelEmailEnabledGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The icon resource goes to enableCheckBox even when it unboxed to 0.
            GDExtensionUtilsKt.setCheckBoxBackgroundResource(this.enableCheckBox, safeUnboxViewModelEmailIconResGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // phoneEnabled sets the checked state of notifyCheckBox, with false when missing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notifyCheckBox, safeUnboxViewModelPhoneEnabledGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The phone icon resource styles notifyCheckBox, separately from its checked state.
            GDExtensionUtilsKt.setCheckBoxBackgroundResource(this.notifyCheckBox, safeUnboxViewModelPhoneIconResGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Writing detailText here also fires subtitleListener, which copies the same text back
            // into helperText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelHelperTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Likewise fires valueListener, which writes the same text back into errorText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, viewModelErrorTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneEnabled
        flag 1 (0x2L): viewModel.seekBarText
        flag 2 (0x4L): viewModel.errorText
        flag 3 (0x8L): viewModel.emailIconRes
        flag 4 (0x10L): viewModel.amountError
        flag 5 (0x20L): viewModel.emailEnabled
        flag 6 (0x40L): viewModel.helperText
        flag 7 (0x80L): viewModel.amountText
        flag 8 (0x100L): viewModel.phoneIconRes
        flag 9 (0x200L): viewModel.pushEnabled
        flag 10 (0x400L): theme
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
