/*
 * Binds a vault schedule confirmation screen's views to a theme, to seven LiveData fields of a
 * view model, and to a fragment that handles two clicks. Setters and LiveData change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits,
 * clears them, reads only the inputs whose bits are set, and pushes fonts, colors, text and
 * visibility to the matching views. Bits 0 to 6 track the LiveData fields, bits 7 to 9 track the
 * fragment, theme and view model, and bit 10 forces a full first pass. The confirm button either
 * creates a vault or sends one of three kinds of update for an existing vault, and the detail text
 * opens a yes/no cancel dialog.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.NetworkCallViewModel;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.VaultGeneralScheduleConfirmFragment;
import com.aldania.core.features.vaults.OnCancelClickDialogListener;
import com.aldania.core.features.vaults.data.GoalWithVaultData;
import com.aldania.core.features.vaults.viewmodel.VaultGeneralScheduleConfirmViewModel;
import com.aldania.core.features.vaults.viewmodel.CreateVaultRequest;
import com.aldania.core.features.vaults.viewmodel.CreateVaultOnSuccess;
import com.aldania.core.features.vaults.viewmodel.CreateVaultOnFailure;
import com.aldania.core.features.vaults.viewmodel.UpdateVaultNameRequest;
import com.aldania.core.features.vaults.viewmodel.UpdateVaultAndRuleRequest;
import com.aldania.core.features.vaults.viewmodel.UpdateVaultAndRuleOnSuccess;
import com.aldania.core.features.vaults.viewmodel.UpdateVaultAndRuleOnFailure;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.core.theme.utils.StandardThemedModal;
import com.aldania.networkcorelib.connections.multivault.data.Vault;
import com.aldania.networkcorelib.connections.valuts.data.AddVaultRequest;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

/**
 * Implementing OnClickListener.Listener lets both click listeners call back into
 * _internalCallbackOnClick with their own source id, so one method holds all click logic.
 */
public class FragmentGeneralScheduleConfirmBindingImpl extends FragmentGeneralScheduleConfirmBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.view.View mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.view.View mboundView16;
    @NonNull
    public final android.widget.LinearLayout mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.view.View mboundView20;
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.view.View mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listener methods
    @NonNull
    public final android.view.View.OnClickListener mCallback26;
    /**
     * Listener for the confirm button, built with source id 1. mCallback26 above carries source id
     * 2 and goes to the detail text.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback27;

    // ViewDataBinding members
    public long mDirtyFlags = -1L;

    /**
     * Maps the root's 23 bound views into an array indexed 0 to 22. No include or id tables are
     * passed, so only views tagged in the layout are collected, and the private constructor casts
     * them into fields.
     */
    public FragmentGeneralScheduleConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, null));
    }
    private FragmentGeneralScheduleConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots, 0 to 6, that updateLiveDataRegistration
        // uses below. The views at indexes 21, 3 and 22 go to the base class and are used here
        // through confirmButton, titleText and detailText.
        super(bindingComponent, root, 7
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            );
        // Each mapped view has the binding tag it carried from the layout cleared, so the tag is
        // free once the view has been found.
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.detailText.setTag(null);
        // Links the root view to this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 2);
        // Listeners must exist before invalidateAll, because the first executeBindings attaches
        // them in the bit 10 section.
        mCallback27 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 10 and replaces any pending bits. Every mask tested in executeBindings
     * contains 0x400 (for example 0x400 & 0x601 is nonzero), so this single bit makes every
     * section run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting. This binding has no child bindings to ask.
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
     * Routes the numeric variable ids 26, 65 and 71 to the fragment, theme and view model setters.
     * Any other id returns false, telling the caller that this layout has no such variable; a null
     * value passes the cast and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setFragment((com.aldania.core.features.vaults.VaultGeneralScheduleConfirmFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.vaults.viewmodel.VaultGeneralScheduleConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 7 (0x80). No section of executeBindings tests that bit, because the fragment is
     * read only when a click arrives, so the views need no rebind when it changes.
     */
    @Override
    public void setFragment(@Nullable com.aldania.core.features.vaults.VaultGeneralScheduleConfirmFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Sets bit 8 (0x100), which the 0x500 mask picks up to reapply every font and color from the
     * new theme.
     */
    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Sets bit 9 (0x200). Every LiveData mask from 0x601 to 0x640 contains it, so a new view model
     * makes all seven fields be reread and re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.aldania.core.features.vaults.viewmodel.VaultGeneralScheduleConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration, so each case maps that
     * slot to the handler that sets the same bit. A true result tells the base class to schedule a
     * rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDoneEnabled((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelVaultIdText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelWarningText((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelRuleIdText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelIsSaveEnabled((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelStatusMessage((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelErrorMessage((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is 0, the id for a change of the whole value; for slot 0 it marks
     * bit 0x1 so the done visibility section runs again. The six handlers below follow the same
     * pattern for bits 0x2 to 0x40.
     */
    private boolean onChangeViewModelIsDoneEnabled(MutableLiveData ViewModelIsDoneEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVaultIdText(MutableLiveData ViewModelVaultIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarningText(MutableLiveData ViewModelWarningText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRuleIdText(MutableLiveData ViewModelRuleIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnabled(MutableLiveData ViewModelIsSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusMessage(MutableLiveData ViewModelStatusMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and reset happen under the lock, so a change that arrives during this pass sets
     * fresh bits for the next pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        VaultGeneralScheduleConfirmViewModel viewModel = mViewModel;
        java.lang.String colorValueGlobalStyleGrey10;
        java.lang.String colorValueGlobalStyleTertiary;
        java.lang.String colorValueGlobalStyleBlack;
        java.lang.String colorValueGlobalStyleGrey11Transparency90;
        java.lang.String colorValueGlobalStyleGrey3;
        java.lang.String colorValueGlobalStyleGrey1;
        GlobalFont fontValueGlobalStyleRegularText;
        GlobalFont fontValueGlobalStyleSmallTitle;
        GlobalFont fontValueGlobalStyleSmallTitleEmphasis;
        GlobalFont fontValueGlobalStyleMediumText;
        // 0x500 is theme bit 8 or the full-pass bit 10. A null theme, global style, color set or
        // font set leaves the matching values null, and those nulls are still passed to the apply
        // helpers below.
        if ((dirtyFlags & 0x500L) != 0) {
            ThemeGlobal themeGlobalStyle;
            if (theme != null) {
                // read theme.globalStyle
                themeGlobalStyle = theme.getGlobalStyle();
            } else {
                themeGlobalStyle = null;
            }
            Colors themeGlobalStyleColor;
            Fonts themeGlobalStyleFont;
            if (themeGlobalStyle != null) {
                // read theme.globalStyle.color
                themeGlobalStyleColor = themeGlobalStyle.getColor();
                // read theme.globalStyle.font
                themeGlobalStyleFont = themeGlobalStyle.getFont();
            } else {
                themeGlobalStyleFont = null;
                themeGlobalStyleColor = null;
            }
            if (themeGlobalStyleColor != null) {
                colorValueGlobalStyleGrey10 = themeGlobalStyleColor.getGrey10();
                colorValueGlobalStyleTertiary = themeGlobalStyleColor.getTertiary();
                colorValueGlobalStyleBlack = themeGlobalStyleColor.getBlack();
                colorValueGlobalStyleGrey11Transparency90 = themeGlobalStyleColor.getGrey11Transparency90();
                colorValueGlobalStyleGrey3 = themeGlobalStyleColor.getGrey3();
                colorValueGlobalStyleGrey1 = themeGlobalStyleColor.getGrey1();
            } else {
                colorValueGlobalStyleGrey1 = null;
                colorValueGlobalStyleGrey10 = null;
                colorValueGlobalStyleTertiary = null;
                colorValueGlobalStyleBlack = null;
                colorValueGlobalStyleGrey11Transparency90 = null;
                colorValueGlobalStyleGrey3 = null;
            }
            if (themeGlobalStyleFont != null) {
                fontValueGlobalStyleSmallTitle = themeGlobalStyleFont.getSmallTitle();
                fontValueGlobalStyleSmallTitleEmphasis = themeGlobalStyleFont.getSmallTitleEmphasis();
                fontValueGlobalStyleMediumText = themeGlobalStyleFont.getMediumText();
                fontValueGlobalStyleRegularText = themeGlobalStyleFont.getRegularText();
            } else {
                fontValueGlobalStyleRegularText = null;
                fontValueGlobalStyleSmallTitle = null;
                fontValueGlobalStyleSmallTitleEmphasis = null;
                fontValueGlobalStyleMediumText = null;
            }
        } else {
            fontValueGlobalStyleRegularText = null;
            colorValueGlobalStyleGrey1 = null;
            fontValueGlobalStyleSmallTitle = null;
            colorValueGlobalStyleGrey10 = null;
            colorValueGlobalStyleTertiary = null;
            colorValueGlobalStyleBlack = null;
            colorValueGlobalStyleGrey11Transparency90 = null;
            colorValueGlobalStyleGrey3 = null;
            fontValueGlobalStyleSmallTitleEmphasis = null;
            fontValueGlobalStyleMediumText = null;
        }
        java.lang.String viewModelErrorMessageValue;
        java.lang.String viewModelStatusMessageValue;
        int viewModelIsDoneEnabledVisibility;
        java.lang.String viewModelRuleIdTextValue;
        java.lang.String viewModelVaultIdTextValue;
        java.lang.String viewModelWarningTextValue;
        int viewModelIsSaveEnabledVisibility;
        // 0x67f covers bits 0 to 6 and bits 9 and 10, so any LiveData change, a new view model or
        // a full pass enters this block.
        if ((dirtyFlags & 0x67fL) != 0) {
            // 0x601 is the isDoneEnabled bit 0x1 plus the view model bit 0x200 and the full-pass
            // bit 0x400.
            long isDoneEnabledDirtyFlags = dirtyFlags & 0x601L;
            // Save visibility starts as GONE and changes to VISIBLE further down only if the value
            // is true.
            viewModelIsSaveEnabledVisibility = View.GONE;
            if (isDoneEnabledDirtyFlags != 0) {
                LiveData viewModelIsDoneEnabled;
                if (viewModel != null) {
                    viewModelIsDoneEnabled = viewModel.isDoneEnabled;
                } else {
                    viewModelIsDoneEnabled = null;
                }
                // Observes this LiveData in slot 0, replacing whatever that slot held before, so
                // later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelIsDoneEnabled);
                // safeUnbox turns a null (no view model, or no value posted yet) into false, which
                // hides the done rows.
                boolean viewModelIsDoneEnabledValue = ViewDataBinding.safeUnbox(viewModelIsDoneEnabled != null ? (Boolean) viewModelIsDoneEnabled.getValue() : null);
                if (isDoneEnabledDirtyFlags != 0) {
                    // Records which branch was taken in bit 0x1000 or 0x800. Both bits are above
                    // every mask tested later, so they don't change which views are updated.
                    dirtyFlags |= viewModelIsDoneEnabledValue ? 0x1000L : 0x800L;
                }
                if (!viewModelIsDoneEnabledValue) {
                    viewModelIsDoneEnabledVisibility = View.GONE;
                } else {
                    viewModelIsDoneEnabledVisibility = View.VISIBLE;
                }
            } else {
                // This default is never pushed, because the six setVisibility calls run only under
                // the same 0x601 mask.
                viewModelIsDoneEnabledVisibility = View.VISIBLE;
            }
            // 0x602 means the vault id text changed, the view model changed, or a full pass is
            // running; the same pattern with 0x604, 0x608, 0x620 and 0x640 guards the other text
            // fields.
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData viewModelVaultIdText;
                if (viewModel != null) {
                    viewModelVaultIdText = viewModel.vaultIdText;
                } else {
                    viewModelVaultIdText = null;
                }
                updateLiveDataRegistration(1, viewModelVaultIdText);
                if (viewModelVaultIdText != null) {
                    viewModelVaultIdTextValue = (String) viewModelVaultIdText.getValue();
                } else {
                    viewModelVaultIdTextValue = null;
                }
            } else {
                viewModelVaultIdTextValue = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData viewModelWarningText;
                if (viewModel != null) {
                    viewModelWarningText = viewModel.warningText;
                } else {
                    viewModelWarningText = null;
                }
                updateLiveDataRegistration(2, viewModelWarningText);
                if (viewModelWarningText != null) {
                    viewModelWarningTextValue = (String) viewModelWarningText.getValue();
                } else {
                    viewModelWarningTextValue = null;
                }
            } else {
                viewModelWarningTextValue = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData viewModelRuleIdText;
                if (viewModel != null) {
                    viewModelRuleIdText = viewModel.ruleIdText;
                } else {
                    viewModelRuleIdText = null;
                }
                updateLiveDataRegistration(3, viewModelRuleIdText);
                if (viewModelRuleIdText != null) {
                    viewModelRuleIdTextValue = (String) viewModelRuleIdText.getValue();
                } else {
                    viewModelRuleIdTextValue = null;
                }
            } else {
                viewModelRuleIdTextValue = null;
            }
            // 0x610 is the isSaveEnabled bit 0x10 plus the view model and full-pass bits.
            long isSaveEnabledDirtyFlags = dirtyFlags & 0x610L;
            if (isSaveEnabledDirtyFlags != 0) {
                LiveData viewModelIsSaveEnabled;
                if (viewModel != null) {
                    viewModelIsSaveEnabled = viewModel.isSaveEnabled;
                } else {
                    viewModelIsSaveEnabled = null;
                }
                updateLiveDataRegistration(4, viewModelIsSaveEnabled);
                // A null LiveData or a missing value unboxes to false, so the save row keeps the
                // GONE set above.
                boolean viewModelIsSaveEnabledValue = ViewDataBinding.safeUnbox(viewModelIsSaveEnabled != null ? (Boolean) viewModelIsSaveEnabled.getValue() : null);
                if (isSaveEnabledDirtyFlags != 0) {
                    // As with the done flag, bits 0x4000 and 0x2000 only record the branch and are
                    // not tested by any later mask.
                    dirtyFlags |= viewModelIsSaveEnabledValue ? 0x4000L : 0x2000L;
                }
                if (viewModelIsSaveEnabledValue) {
                    viewModelIsSaveEnabledVisibility = View.VISIBLE;
                }
            } else {
                // Not applied, because the save row's visibility is set only under 0x610.
                viewModelIsSaveEnabledVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData viewModelStatusMessage;
                if (viewModel != null) {
                    viewModelStatusMessage = viewModel.statusMessage;
                } else {
                    viewModelStatusMessage = null;
                }
                updateLiveDataRegistration(5, viewModelStatusMessage);
                if (viewModelStatusMessage != null) {
                    viewModelStatusMessageValue = (String) viewModelStatusMessage.getValue();
                } else {
                    viewModelStatusMessageValue = null;
                }
            } else {
                viewModelStatusMessageValue = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData viewModelErrorMessage;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.errorMessage;
                } else {
                    viewModelErrorMessage = null;
                }
                updateLiveDataRegistration(6, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageValue = (String) viewModelErrorMessage.getValue();
                } else {
                    viewModelErrorMessageValue = null;
                }
            } else {
                viewModelErrorMessageValue = null;
            }
        } else {
            // Defaults for a pass with no LiveData or view model bits; each is only applied under
            // a mask that this branch has already ruled out.
            viewModelIsSaveEnabledVisibility = View.VISIBLE;
            viewModelErrorMessageValue = null;
            viewModelRuleIdTextValue = null;
            viewModelIsDoneEnabledVisibility = View.VISIBLE;
            viewModelWarningTextValue = null;
            viewModelStatusMessageValue = null;
            viewModelVaultIdTextValue = null;
        }

        // Listeners
        if ((dirtyFlags & 0x400L) != 0) {
            // Attached only on a full pass. The fragment is looked up inside the click handler, so
            // swapping the fragment needs no reattach.
            this.confirmButton.setOnClickListener(mCallback27);
            this.detailText.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // titleText shows the error message, and a null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelErrorMessageValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Every themed view takes its font and its text, hint or background color from the
            // global style; if the theme is null, each value passed here is null.
            GDExtensionUtilsKt.applyThemeFont(this.titleText, fontValueGlobalStyleRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, colorValueGlobalStyleGrey10);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, colorValueGlobalStyleGrey1);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView1, fontValueGlobalStyleSmallTitleEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView1, colorValueGlobalStyleBlack);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView10, fontValueGlobalStyleMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView10, colorValueGlobalStyleGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView11, fontValueGlobalStyleRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView11, colorValueGlobalStyleGrey10);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView12, colorValueGlobalStyleGrey3);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView14, fontValueGlobalStyleMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView14, colorValueGlobalStyleGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView15, fontValueGlobalStyleRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView15, colorValueGlobalStyleGrey10);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView16, colorValueGlobalStyleGrey3);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView18, fontValueGlobalStyleMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView18, colorValueGlobalStyleGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView19, fontValueGlobalStyleRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView19, colorValueGlobalStyleGrey10);
            // mboundView19 also gets its hint color from Grey10, so an empty status message shows
            // its hint in the same color as its text.
            GDExtensionUtilsKt.applyThemeHintColor(this.mboundView19, colorValueGlobalStyleGrey10);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView2, fontValueGlobalStyleMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView2, colorValueGlobalStyleGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView20, colorValueGlobalStyleGrey3);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView4, colorValueGlobalStyleGrey3);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView6, fontValueGlobalStyleMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView6, colorValueGlobalStyleGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView7, fontValueGlobalStyleRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView7, colorValueGlobalStyleGrey10);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView8, colorValueGlobalStyleGrey3);
            GDExtensionUtilsKt.applyThemeFont(this.detailText, fontValueGlobalStyleSmallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.detailText, colorValueGlobalStyleTertiary);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The rule id text goes into mboundView11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelRuleIdTextValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // One isDoneEnabled value shows or hides all six of these views together: true shows
            // them and false or null hides them.
            this.mboundView12.setVisibility(viewModelIsDoneEnabledVisibility);
            this.mboundView13.setVisibility(viewModelIsDoneEnabledVisibility);
            this.mboundView16.setVisibility(viewModelIsDoneEnabledVisibility);
            this.mboundView5.setVisibility(viewModelIsDoneEnabledVisibility);
            this.mboundView8.setVisibility(viewModelIsDoneEnabledVisibility);
            this.mboundView9.setVisibility(viewModelIsDoneEnabledVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The warning text goes into mboundView15.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelWarningTextValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // isSaveEnabled controls the mboundView17 row and the mboundView20 view under it.
            this.mboundView17.setVisibility(viewModelIsSaveEnabledVisibility);
            this.mboundView20.setVisibility(viewModelIsSaveEnabledVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The status message goes into mboundView19.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelStatusMessageValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The vault id text goes into mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVaultIdTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (confirm button) creates or updates a vault, and source id 2 (detail text)
        // opens the cancel dialog. Any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // fragment
                VaultGeneralScheduleConfirmFragment fragment = mFragment;
                // With no fragment set, the click is ignored.
                if (fragment != null) {
                    // asks before leaving; the title depends on whether an existing vault is edited
                    java.lang.String title = fragment.editVault == null ? fragment.getString(R.string.vault_create_goal_dialog_title)
                            : fragment.getString(R.string.edit_vault_cancel_confirm);
                    StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
                    java.lang.String yesText = fragment.getString(R.string.yes);
                    java.lang.String noText = fragment.getString(R.string.no);
                    StandardThemedModal.IconType iconType = StandardThemedModal.IconType.ERROR;
                    OnCancelClickDialogListener dialogCallback = new OnCancelClickDialogListener(fragment);
                    // The modal shows the chosen title, the yes and no labels and an error icon,
                    // and passes the answer to an OnCancelClickDialogListener built on the
                    // fragment.
                    androidx.fragment.app.DialogFragment dialog = new StandardThemedModal(modalType, iconType, null, title, null, yesText, noText, null, null, dialogCallback,
                            false);
                    // Non-cancelable, so the back key or a touch outside can't dismiss it; the
                    // user must answer yes or no.
                    dialog.setCancelable(false);
                    // Shown on the activity's fragment manager under the fragment's tag;
                    // requireActivity throws if the fragment is not attached.
                    dialog.show(fragment.requireActivity().getSupportFragmentManager(), fragment.getTag());
                }
            }
        }
        else {
            // fragment
            VaultGeneralScheduleConfirmFragment fragment = mFragment;
            if (fragment != null) {
                // The view model comes from the fragment rather than from mViewModel, and it is
                // used below without a null check.
                VaultGeneralScheduleConfirmViewModel viewModel = fragment.getViewModel();
                // goalWithVault
                GoalWithVaultData goalWithVault = fragment.goalWithVault;
                // editVault
                Vault editVault = fragment.editVault;
                boolean ruleChanged = fragment.ruleChanged;
                // A non-null editVault means an existing vault is being edited and one of the
                // update paths runs; null means a new vault is created.
                if (editVault != null) {
                    // selects which update requests to send for the edited vault
                    int updateType;
                    // Type 3 is chosen when the rule changed and the names differ, type 2 when
                    // only the rule changed, and type 1 otherwise, including any vault without a
                    // current rule. The name comparison is case-sensitive, so "Trip" against
                    // "trip" with ruleChanged true gives 3; a null goalWithVault gives a null
                    // name, which differs from any non-null vault name.
                    if (editVault.getCurrentRule() != null) {
                        if (!kotlin.text.StringsKt.equals(goalWithVault == null ? null : goalWithVault.getVaultName(), editVault.getVaultName(), false) && ruleChanged) {
                            updateType = 3;
                        } else if (ruleChanged) {
                            updateType = 2;
                        } else {
                            updateType = 1;
                        }
                    } else {
                        updateType = 1;
                    }
                    if (updateType != 1) {
                        if (updateType != 2) {
                            if (updateType == 3) {
                                // Type 3 sends one combined request with success and failure
                                // handlers and shows the processing indicator.
                                viewModel.startRequest(null, new UpdateVaultAndRuleRequest(goalWithVault),
                                        new UpdateVaultAndRuleOnSuccess(viewModel, goalWithVault),
                                        new UpdateVaultAndRuleOnFailure(viewModel),
                                        ProgressType.SHOW_PROCESSING);
                            }
                        } else {
                            // updateRule(goalWithVault)
                            viewModel.updateRule(goalWithVault);
                        }
                    } else {
                        // Type 1 sends only a name update request. The view model's update status
                        // is passed as the first argument, and no success or failure handler is
                        // given.
                        viewModel.startRequest(viewModel.getUpdateStatus(),
                                new UpdateVaultNameRequest(goalWithVault), null, null,
                                ProgressType.SHOW_PROCESSING);
                    }
                }
                else {
                    // goalWithVault?.vaultName ?: ""
                    java.lang.String goalWithVaultVaultName;
                    // A missing goalWithVault or a null vault name falls back to an empty name, so
                    // the request is still built.
                    if (goalWithVault == null || (goalWithVaultVaultName = goalWithVault.getVaultName()) == null) {
                        goalWithVaultVaultName = "";
                    }
                    // createVault(goalWithVault)
                    AddVaultRequest request = new AddVaultRequest(goalWithVaultVaultName, "general", null, null, null, null);
                    // The create request carries the name, the literal "general" and four nulls,
                    // with success and failure handlers and the processing indicator.
                    viewModel.startRequest(null, new CreateVaultRequest(request),
                            new CreateVaultOnSuccess(viewModel, goalWithVault),
                            new CreateVaultOnFailure(viewModel), ProgressType.SHOW_PROCESSING);
                }
            }
        }

    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isDoneEnabled
        flag 1 (0x2L): viewModel.vaultIdText
        flag 2 (0x4L): viewModel.warningText
        flag 3 (0x8L): viewModel.ruleIdText
        flag 4 (0x10L): viewModel.isSaveEnabled
        flag 5 (0x20L): viewModel.statusMessage
        flag 6 (0x40L): viewModel.errorMessage
        flag 7 (0x80L): fragment
        flag 8 (0x100L): theme
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
