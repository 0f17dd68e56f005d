/*
 * Binds a NotificationItemViewModel and a Theme to one notification row: amountText becomes the
 * title text, emailEnabled and emailIconRes drive the primary checkbox's checked state and
 * background, phoneEnabled and phoneIconRes do the same for the secondary checkbox, and the
 * theme's global color and font style the title. Setters and observable-field callbacks only OR
 * bits into mDirtyFlags and request a rebind; executeBindings then snapshots and clears the flags,
 * re-registers listeners on the five observable fields, and updates only the views whose bits are
 * set.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.NotificationItemViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemCommonNotificationBindingImpl extends ItemCommonNotificationBinding {

    /**
     * Bits: 1 emailIconRes, 2 emailEnabled, 4 phoneEnabled, 8 amountText, 16 phoneIconRes, 32
     * theme, 64 view model, 128 full rebind; starting at -1 sets them all until the constructor's
     * invalidateAll sets 128.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public ItemCommonNotificationBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Four slots with no id table: root at 0, title at 1, secondary checkbox at 2 and primary
        // checkbox at 3, as the private constructor casts them.
        this(_bindingComponent, _root, ViewDataBinding
                .mapBindings(_bindingComponent, _root, 4, null, null));
    }

    private ItemCommonNotificationBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] bindings) {
        // 5 is the number of observable fields this binding can listen to, registered under local
        // ids 0 to 4 in executeBindings.
        super(_bindingComponent, _root, 5, (TextView) bindings[1], (CheckBox) bindings[3],
                (CheckBox) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.primaryCheckBox.setTag(null);
        this.secondaryCheckBox.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is in every mask executeBindings tests, so a full rebind updates every view.
            mDirtyFlags = 128L;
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
        // 65 is the id of the theme variable, 71 the id of the view model variable
        if (65 == variableId) {
            setTheme((Theme) variable);
        } else if (71 == variableId) {
            setViewModel((NotificationItemViewModel) variable);
        } else {
            // Any other id returns false and leaves both variables unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        synchronized (this) {
            // Bit 32 is only in the 0xa0 mask, so a new theme re-reads the color and font without
            // touching the view-model views.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setViewModel(NotificationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 64 is in all five view-model masks, so a new view model re-reads each field and
            // moves the listeners to its observables, while the theme is not re-read.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so 0 to 4 map to emailIconRes,
        // emailEnabled, phoneEnabled, amountText and phoneIconRes; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailIconRes((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAmountText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneIconRes((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailIconRes(ObservableField<java.lang.Integer> ViewModelEmailIconRes, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField reports when set; any other id
        // returns false so no rebind is requested, while true leads ViewDataBinding to request
        // one.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailEnabled(ObservableField<java.lang.Boolean> ViewModelEmailEnabled, int fieldId) {
        // Same rule; bit 2 makes the next bind update only the primary checkbox's checked state.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneEnabled(ObservableField<java.lang.Boolean> ViewModelPhoneEnabled, int fieldId) {
        // Same rule; bit 4 makes the next bind update only the secondary checkbox's checked state.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(ObservableField<java.lang.String> ViewModelAmountText, int fieldId) {
        // Same rule; bit 8 makes the next bind update only the title text.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneIconRes(ObservableField<java.lang.Integer> ViewModelPhoneIconRes, int fieldId) {
        // Same rule; bit 16 makes the next bind update only the secondary checkbox's background.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this bind
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmailIconResGet = 0;
        int viewModelPhoneIconResGet = 0;
        String textColor = null;
        NotificationItemViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountTextGet = null;
        GlobalFont fontRegularLightText = null;
        boolean viewModelPhoneEnabledGet = false;
        Theme theme = mTheme;
        boolean viewModelEmailEnabledGet = false;
        ThemeGlobal themeGlobal = null;
        Colors colorAdaptive5 = null;
        Fonts font = null;

        // 0xc1 is bits 1, 64 and 128: an emailIconRes change, a new view model or a full rebind.
        // For example a lone emailEnabled change leaves flags 2, and 2 & 0xc1 is 0, so this block
        // is skipped.
        if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<java.lang.Integer> viewModelEmailIconRes = null;
                if (viewModel != null) {
                    // read viewModel.emailIconRes
                    viewModelEmailIconRes = viewModel.emailIconRes;
                }
            // Moves local field 0's listener to the current observable, or drops it when the view
            // model or field is null, so set calls on a replaced view model no longer trigger
            // rebinds; safeUnbox then turns a missing value into 0.
            updateRegistration(0, viewModelEmailIconRes);


                // read viewModel.emailIconRes.get()
                viewModelEmailIconResGet = ViewDataBinding.safeUnbox(viewModelEmailIconRes != null ? viewModelEmailIconRes.get() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<java.lang.Boolean> viewModelEmailEnabled = null;
                if (viewModel != null) {
                    // read viewModel.emailEnabled
                    viewModelEmailEnabled = viewModel.emailEnabled;
                }
            // A null view model, field or value unboxes to false, leaving the primary checkbox
            // unchecked.
            updateRegistration(1, viewModelEmailEnabled);


                // read viewModel.emailEnabled.get()
                viewModelEmailEnabledGet = ViewDataBinding.safeUnbox(viewModelEmailEnabled != null ? viewModelEmailEnabled.get() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<java.lang.Boolean> viewModelPhoneEnabled = null;
                if (viewModel != null) {
                    // read viewModel.phoneEnabled
                    viewModelPhoneEnabled = viewModel.phoneEnabled;
                }
            // As with emailEnabled, a missing phoneEnabled value unboxes to false.
            updateRegistration(2, viewModelPhoneEnabled);


                // read viewModel.phoneEnabled.get()
                viewModelPhoneEnabledGet = ViewDataBinding.safeUnbox(viewModelPhoneEnabled != null ? viewModelPhoneEnabled.get() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<java.lang.String> viewModelAmountText = null;
                if (viewModel != null) {
                    // read viewModel.amountText
                    viewModelAmountText = viewModel.amountText;
                }
            updateRegistration(3, viewModelAmountText);


                // Unlike the boxed fields, a missing amountText stays null and is passed to
                // setText as is.
                if (viewModelAmountText != null) {
                    // read viewModel.amountText.get()
                    viewModelAmountTextGet = viewModelAmountText.get();
                }
        }
        // 0xd0 is bits 16, 64 and 128.
        if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<java.lang.Integer> viewModelPhoneIconRes = null;
                if (viewModel != null) {
                    // read viewModel.phoneIconRes
                    viewModelPhoneIconRes = viewModel.phoneIconRes;
                }
            updateRegistration(4, viewModelPhoneIconRes);


                // read viewModel.phoneIconRes.get()
                viewModelPhoneIconResGet = ViewDataBinding.safeUnbox(viewModelPhoneIconRes != null ? viewModelPhoneIconRes.get() : null);
        }
        // 0xa0 is bits 32 and 128: only a theme change or full rebind reaches here, so a
        // view-model change alone keeps the title's current font and color.
        if ((dirtyFlags & 0xa0L) != 0) {
            // A null theme, global style, color or font leaves the matching values null, and those
            // nulls are still passed to the helpers below.
            if (theme != null) {
                // read theme.globalStyle
                themeGlobal = theme.getGlobalStyle();
            }


            if (themeGlobal != null) {
                // read theme.globalStyle.color
                colorAdaptive5 = themeGlobal.getColor();
                // read theme.globalStyle.font
                font = themeGlobal.getFont();
            }


            if (colorAdaptive5 != null) {
                // read theme.globalStyle.color.adaptive5
                textColor = colorAdaptive5.getAdaptive5();
            }
            if (font != null) {
                // read theme.globalStyle.font.regularLightText
                fontRegularLightText = font.getRegularLightText();
            }
        }
        // Each apply step uses the same mask as its read, so a value is only pushed to a view when
        // it was actually read in this pass and never as its default.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelAmountTextGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            GDExtensionUtilsKt.applyThemeFont(this.titleText, fontRegularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, textColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The email values style primaryCheckBox, the same view the base class exposes as
            // notificationEmail.
            CompoundButtonBindingAdapter.setChecked(this.primaryCheckBox, viewModelEmailEnabledGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            GDExtensionUtilsKt.setCheckBoxBackgroundResource(this.primaryCheckBox, viewModelEmailIconResGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The phone values style secondaryCheckBox, the same view exposed as
            // notificationMobile.
            CompoundButtonBindingAdapter.setChecked(this.secondaryCheckBox, viewModelPhoneEnabledGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            GDExtensionUtilsKt.setCheckBoxBackgroundResource(this.secondaryCheckBox, viewModelPhoneIconResGet);
        }
    }
}
