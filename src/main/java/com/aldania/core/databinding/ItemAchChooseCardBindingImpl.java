/*
 * Binds a card row to a theme and an AchTransferDialogViewModel. Theme changes restyle the title,
 * the subtitle and the divider. The model's four LiveData fields (buttonText, messageResId,
 * showCancelButton and titleText) are registered under local ids 0 to 3. With a lifecycle owner
 * set on the binding, an update reaches onFieldChange, sets one dirty bit and triggers a rebind.
 * Text typed into title flows back through the inverse listener, which only the full-refresh pass
 * attaches. executeBindings re-reads only the LiveData whose own bit, the view-model bit or the
 * full-refresh bit is set.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.ach.viewmodel.AchTransferDialogViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemAchChooseCardBindingImpl extends ItemAchChooseCardBinding {

    /**
     * Views without a binding tag are found by id: convert_layout goes to slot 6 and checkButton
     * to slot 7. Neither receives any bound value.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.convert_layout, 6);
        sViewsWithIds.put(R.id.checkButton, 7);
    }
    // Writes text typed into the title back to viewModel.titleText
    public InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
            // mViewModel is read when the change happens, so after setViewModel the edits go to
            // the new model. With no model, or a null titleText, the typed text is dropped.
            AchTransferDialogViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelTitleText = null;

            if (viewModel != null) {

                viewModelTitleText = viewModel.titleText;

                if (viewModelTitleText != null) {

                    // The new value comes back through registration slot 3 as another setText on
                    // title. The adapter skips that call when the text already matches.
                    viewModelTitleText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 buttonText, 0x2 messageResId, 0x4 showCancelButton, 0x8 titleText, 0x10 theme,
     * 0x20 viewModel, 0x40 full refresh. The initial -1 keeps a pass pending until the constructor
     * narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final ImageView mboundView4;

    public ItemAchChooseCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: root 0, icon 1, title 2, subtitle 3, mboundView4 4 and titleDivider 5, plus
        // the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemAchChooseCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData registration slot used in executeBindings.
        super(bindingComponent, root, 4
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (CheckBox) bindings[7]
            , (LinearLayout) bindings[6]
            , (View) bindings[5]
            , (ImageView) bindings[1]
            );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.titleDivider.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x40 alone is enough. Every mask in executeBindings includes it, and it
                // is the only bit that attaches the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged, and any other id returns
        // false.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((AchTransferDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(AchTransferDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask (0x61, 0x62, 0x64, 0x68). A new model therefore
            // makes all four LiveData fields be read and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageResId((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowCancelButton((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(MutableLiveData<String> ViewModelButtonText, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports; any other id leaves the flags
        // as they are and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageResId(MutableLiveData<Integer> ViewModelMessageResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCancelButton(MutableLiveData<Boolean> ViewModelShowCancelButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(MutableLiveData<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Same snapshot-and-clear under the lock as the other bindings, so changes that arrive
        // mid-pass keep their bits.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        AchTransferDialogViewModel viewModel = mViewModel;
        String viewModelButtonTextGetValue = null;
        String viewModelTitleTextGetValue = null;
        int viewModelMessageResIdGetValueInt = 0;
        int viewModelShowCancelButtonBooleanViewVISIBLEViewGONE = 0;
        int viewModelShowCancelButtonBooleanViewGONEViewVISIBLE = 0;
        LiveData<String> viewModelButtonText = null;
        LiveData<Integer> viewModelMessageResId = null;
        LiveData<Boolean> viewModelShowCancelButton = null;
        LiveData<String> viewModelTitleText = null;
        ThemeGlobal themeGlobalStyle = null;
        Colors themeGlobalStyleColor = null;
        Fonts themeGlobalStyleFont = null;
        String themeGlobalStyleColorGrey11Transparency20 = null;
        String themeGlobalStyleColorGrey11Transparency90 = null;
        GlobalFont themeGlobalStyleFontRegularText = null;

        // Mask 0x50 means the theme bit or full refresh. Each step of the chain is checked for
        // null, so a missing part passes null on to the helpers.
        if ((dirtyFlags & 0x50L) != 0) {

                if (theme != null) {
                    // read theme.global_style
                    themeGlobalStyle = theme.getGlobalStyle();
                }

                if (themeGlobalStyle != null) {
                    // read theme.global_style.color
                    themeGlobalStyleColor = themeGlobalStyle.getColor();
                    // read theme.global_style.font
                    themeGlobalStyleFont = themeGlobalStyle.getFont();
                }

                if (themeGlobalStyleColor != null) {
                    // read theme.global_style.color.grey11Transparency20
                    themeGlobalStyleColorGrey11Transparency20 = themeGlobalStyleColor.getGrey11Transparency20();
                    // read theme.global_style.color.grey11Transparency90
                    themeGlobalStyleColorGrey11Transparency90 = themeGlobalStyleColor.getGrey11Transparency90();
                }
                if (themeGlobalStyleFont != null) {
                    // read theme.global_style.font.regularText
                    themeGlobalStyleFontRegularText = themeGlobalStyleFont.getRegularText();
                }
        }
        // Mask 0x6f covers every LiveData bit, the view-model bit and full refresh. Inside it,
        // each LiveData is handled only when its own bit, 0x20 or 0x40 is set.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.buttonText;
                    }
                    // Registering null drops the observer on the previous model's LiveData, so a
                    // replaced or removed model stops triggering rebinds. Registering the same
                    // object again keeps the existing observer.
                    updateLiveDataRegistration(0, viewModelButtonText);

                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageResId
                        viewModelMessageResId = viewModel.messageResId;
                    }
                    updateLiveDataRegistration(1, viewModelMessageResId);

                    Integer viewModelMessageResIdGetValue = null;
                    if (viewModelMessageResId != null) {
                        // read viewModel.messageResId.getValue()
                        viewModelMessageResIdGetValue = viewModelMessageResId.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, so an unset messageResId passes 0 to
                    // setImageResourceFromRes.
                    viewModelMessageResIdGetValueInt = ViewDataBinding.safeUnbox(viewModelMessageResIdGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCancelButton
                        viewModelShowCancelButton = viewModel.showCancelButton;
                    }
                    updateLiveDataRegistration(2, viewModelShowCancelButton);

                    Boolean viewModelShowCancelButtonGetValue = null;
                    if (viewModelShowCancelButton != null) {
                        // read viewModel.showCancelButton.getValue()
                        viewModelShowCancelButtonGetValue = viewModelShowCancelButton.getValue();
                    }
                    // A null value unboxes to false, which makes subtitle VISIBLE and mboundView4
                    // GONE.
                    boolean viewModelShowCancelButtonGetValueBoolean = ViewDataBinding.safeUnbox(viewModelShowCancelButtonGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelShowCancelButtonGetValueBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.showCancelButton.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowCancelButtonBooleanViewVISIBLEViewGONE = ((viewModelShowCancelButtonGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.showCancelButton.getValue() ? View.GONE : View.VISIBLE
                    viewModelShowCancelButtonBooleanViewGONEViewVISIBLE = ((viewModelShowCancelButtonGetValueBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateLiveDataRegistration(3, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
        }

        // title text comes only from titleText; with a null model or a null value, title is set to
        // null.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            GDExtensionUtilsKt.applyThemeFont(this.title, themeGlobalStyleFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.title, themeGlobalStyleColorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.subtitle, themeGlobalStyleFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitle, themeGlobalStyleColorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeBackground(this.titleDivider, themeGlobalStyleColorGrey11Transparency20);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on the full-refresh pass (0x40), so the watcher is installed once per
            // invalidateAll rather than on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, null, null, null, titleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // subtitle shows buttonText. Below, subtitle and mboundView4 swap visibility on
            // showCancelButton: true makes subtitle GONE and mboundView4 VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.subtitle.setVisibility(viewModelShowCancelButtonBooleanViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelShowCancelButtonBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The icon image is taken from messageResId's resource id; 0 when unset, as traced
            // above.
            GDExtensionUtilsKt.setImageResourceFromRes(this.icon, viewModelMessageResIdGetValueInt);
        }
    }
}
