package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldania.baseuilib.extension.GDProgressSpinner;
import com.aldania.baseuilib.extension.GEditTextField;
import com.aldania.baseuilib.extension.PrimaryButton;
import com.aldania.baseuilib.extension.SecondaryButton;
import com.aldania.themelib.Theme;

/**
 * Holds the views of the auto-pay edit screen. Theme handling is left to the subclass through
 * setTheme.
 */
public abstract class FragmentAutoPayEditBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Writing this field directly does not schedule a rebind. Only setTheme in the subclass marks
     * it dirty.
     */
    public Theme theme;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ViewStubProxy ruleSaveSpendStub;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextInputEditText inputEditText;
    @NonNull
    public final ViewStubProxy ruleTypeStub;
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Some parameters land in fields with other names: autoPayParentLayout goes to scrollView,
     * autoPayRuleName to titleText, ruleSpendEdit to inputEditText, and ruleSpendEditLayout to
     * inputLayout. The subclass passes views in this exact order.
     */
    public FragmentAutoPayEditBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull GDProgressSpinner autoPayEditBusy, @NonNull SecondaryButton btnCancel, @NonNull PrimaryButton btnSave
        , @NonNull LayoutAutoPayEditHowLongBinding autoPayEditDuration, @NonNull GEditTextField autoPayEditTxtAmount, @NonNull NestedScrollView autoPayParentLayout
        , @NonNull TextView autoPayRuleName, @NonNull ViewStubProxy ruleSaveSpendStub, @NonNull TextInputEditText ruleSpendEdit
        , @NonNull ViewStubProxy ruleTypeStub, @NonNull TextInputLayout ruleSpendEditLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPayEditBusy = autoPayEditBusy;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.autoPayEditDuration = autoPayEditDuration;
        this.autoPayEditTxtAmount = autoPayEditTxtAmount;
        this.scrollView = autoPayParentLayout;
        this.titleText = autoPayRuleName;
        this.ruleSaveSpendStub = ruleSaveSpendStub;
        this.inputEditText = ruleSpendEdit;
        this.ruleTypeStub = ruleTypeStub;
        this.inputLayout = ruleSpendEditLayout;
    }
    /**
     * Stores the theme and schedules a rebind that reapplies it to this screen and its included
     * layout.
     */
    public abstract void setTheme(@Nullable Theme theme);

    @NonNull
    public final GDProgressSpinner autoPayEditBusy;
    @NonNull
    public final SecondaryButton btnCancel;
    @NonNull
    public final PrimaryButton btnSave;
    @NonNull
    public final LayoutAutoPayEditHowLongBinding autoPayEditDuration;
    @NonNull
    public final GEditTextField autoPayEditTxtAmount;
}
