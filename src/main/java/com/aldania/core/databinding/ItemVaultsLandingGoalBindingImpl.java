/*
 * Binds one vault goal row to a VaultsLandingItemViewModel and a Theme, in both directions for
 * five text views. Ten LiveData fields of the view model are observed through local field ids 0 to
 * 9. A field change, a new theme or a new view model sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits and updates only the views whose
 * mask matches, reading theme styling and view model values in separate passes. Five
 * InverseBindingListener objects, attached on passes that follow invalidateAll, copy user edits
 * back into the matching MutableLiveData.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.viewmodel.VaultsLandingItemViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

/**
 * Dirty bits used throughout: 0x1 to 0x200 are the view model LiveData fields in local field id
 * order (vaultName, note, subtitle, balance, typeLabel, isChecked, progress, rulesText, count,
 * isEnabled), 0x400 is the theme, 0x800 the view model and 0x1000 a full rebind. executeBindings
 * adds higher bits only to its local copy, for the isChecked and isEnabled branches.
 */
public class ItemVaultsLandingGoalBindingImpl extends ItemVaultsLandingGoalBinding  {

    // listeners
    public InverseBindingListener titleTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.note
            String callbackArg_0 = TextViewBindingAdapter.getTextString(noteTextView);
            // Reads mViewModel once into a local, so the null check and the write below see the
            // same object even if setViewModel runs meanwhile.
            VaultsLandingItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelNote = viewModel.note;
                if (viewModelNote != null) {
                    viewModelNote.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes rulesTextView text back into viewModel.rulesText, with the same null guards as the
     * note listener.
     */
    public InverseBindingListener subtitleText2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rulesText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(rulesTextView);
            VaultsLandingItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelRulesText = viewModel.rulesText;
                if (viewModelRulesText != null) {
                    viewModelRulesText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes balanceText text back into viewModel.balance, and is skipped when the view model or
     * its balance field is null.
     */
    public InverseBindingListener amountTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.balance
            String callbackArg_0 = TextViewBindingAdapter.getTextString(balanceText);
            VaultsLandingItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelBalance = viewModel.balance;
                if (viewModelBalance != null) {
                    viewModelBalance.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes vaultNameText text back into viewModel.vaultName.
     */
    public InverseBindingListener percentTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vaultName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(vaultNameText);
            VaultsLandingItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelVaultName = viewModel.vaultName;
                if (viewModelVaultName != null) {
                    viewModelVaultName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes typeLabelText text back into viewModel.typeLabel.
     */
    public InverseBindingListener dateTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.typeLabel
            String callbackArg_0 = TextViewBindingAdapter.getTextString(typeLabelText);
            VaultsLandingItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelTypeLabel = viewModel.typeLabel;
                if (viewModelTypeLabel != null) {
                    viewModelTypeLabel.setValue(callbackArg_0);
                }
            }
        }
    };
    // combined state variables
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final TextView noteTextView;
    public final TextView rulesTextView;
    /**
     * Takes its max from viewModel.progress and its position from viewModel.count.
     */
    public final ProgressBar progressBar;
    /**
     * Visible only when isEnabled is false, the reverse of rulesTextView and progressBar.
     */
    public final TextView statusText;
    /**
     * Gets only the theme's grey2 as its background; no view model value reaches it.
     */
    public final View divider;

    /**
     * mapBindings scans root for 10 bound views and passes the resulting array to the private
     * constructor, which keeps the view references.
     */
    public ItemVaultsLandingGoalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private ItemVaultsLandingGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 10 gives one slot to each observed LiveData (ids 0 to 9); the
        // five views after it are held by the base class.
        super(bindingComponent, root, 10
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Views kept in this class have the tag that mapBindings used to locate them cleared.
        this.noteTextView = (TextView) bindings[2];
        this.noteTextView.setTag(null);
        this.rulesTextView = (TextView) bindings[6];
        this.rulesTextView.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.divider = (View) bindings[9];
        this.divider.setTag(null);
        // Views held by the base class get their tags cleared the same way.
        this.container.setTag(null);
        this.balanceText.setTag(null);
        this.vaultNameText.setTag(null);
        this.subtitleText.setTag(null);
        this.typeLabelText.setTag(null);
        // setRootTag links root to this binding; invalidateAll then schedules the first
        // executeBindings with every section enabled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x1000 alone. Every mask in executeBindings contains 0x1000,
     * so this one bit re-reads every value, restyles every view and attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the all-ones value the field holds before the
     * constructor calls invalidateAll.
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
     * Routes a generic variable id: 65 goes to setTheme and 71 to setViewModel, the same ids those
     * setters pass to notifyPropertyChanged. Any other id returns false so the caller knows it was
     * ignored, and an object of the wrong type for either id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((VaultsLandingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the theme, marks bit 0x400 and schedules a rebind. In executeBindings that bit
     * restyles every view through mask 0x1400 and recomputes the subtitle colour through mask
     * 0x1c20.
     */
    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in every per-field mask, so a new view model re-reads and re-registers all ten
     * LiveData fields, moving the observers off the old model's fields.
     */
    @Override
    public void setViewModel(VaultsLandingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot that executeBindings passes
     * to updateLiveDataRegistration, so these cases must keep the same numbering. A true result
     * from a helper asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVaultName((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNote((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelBalance((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelTypeLabel((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelIsChecked((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelProgress((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelRulesText((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelCount((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelIsEnabled((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Marks vaultName dirty (0x1) only when fieldId is 0; any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeViewModelVaultName(MutableLiveData ViewModelVaultName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives noteTextView's text.
     */
    private boolean onChangeViewModelNote(MutableLiveData ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives subtitleText's text.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(MutableLiveData ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeLabel(MutableLiveData ViewModelTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives subtitleText's colour rather than any text.
     */
    private boolean onChangeViewModelIsChecked(MutableLiveData ViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the progress bar's max.
     */
    private boolean onChangeViewModelProgress(MutableLiveData ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRulesText(MutableLiveData ViewModelRulesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the progress bar's position.
     */
    private boolean onChangeViewModelCount(MutableLiveData ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 switches which views are visible.
     */
    private boolean onChangeViewModelIsEnabled(MutableLiveData ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change that arrives during the bind
     * sets fresh bits for the next pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        Theme theme = mTheme;
        VaultsLandingItemViewModel viewModel = mViewModel;
        String white;
        String primaryDark;
        String primary;
        GlobalFont mainTextEmphasis;
        String grey11Transparency80;
        String black;
        String grey7;
        String grey2;
        GlobalFont mediumTextEmphasis;
        ThemeGlobal globalStyle;
        Colors color;
        String grey9;
        GlobalFont mediumText;
        // Theme pass, run on a theme change (0x400) or a full rebind (0x1000). It walks theme to
        // globalStyle to color and font, and every value falls back to null when any link in that
        // chain is null.
        if ((dirtyFlags & 0x1400L) != 0L) {
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            } else {
                globalStyle = null;
            }
            Fonts font;
            if (globalStyle != null) {
                color = globalStyle.getColor();
                font = globalStyle.getFont();
            } else {
                color = null;
                font = null;
            }
            if (color != null) {
                white = color.getWhite();
                primaryDark = color.getPrimaryDark();
                primary = color.getPrimary();
                grey11Transparency80 = color.getGrey11Transparency80();
                grey9 = color.getGrey9();
                black = color.getBlack();
                grey7 = color.getGrey7();
                grey2 = color.getGrey2();
            } else {
                white = null;
                primaryDark = null;
                primary = null;
                grey11Transparency80 = null;
                grey9 = null;
                black = null;
                grey7 = null;
                grey2 = null;
            }
            if (font != null) {
                mediumText = font.getMediumText();
                mediumTextEmphasis = font.getMediumTextEmphasis();
                mainTextEmphasis = font.getMainTextEmphasis();
            } else {
                mainTextEmphasis = null;
                mediumText = null;
                mediumTextEmphasis = null;
            }
        } else {
            // No theme work in this pass. These nulls are never applied, because the styling block
            // below uses the same 0x1400 mask.
            globalStyle = null;
            color = null;
            white = null;
            primaryDark = null;
            primary = null;
            grey11Transparency80 = null;
            grey9 = null;
            black = null;
            grey7 = null;
            grey2 = null;
            mainTextEmphasis = null;
            mediumText = null;
            mediumTextEmphasis = null;
        }
        boolean isCheckedValue;
        String vaultNameValue;
        String noteValue;
        int progressValue;
        String typeLabelValue;
        String subtitleValue;
        int enabledVisibility;
        String rulesTextValue;
        int disabledVisibility;
        String balanceValue;
        int countValue;
        // View model pass. Each section reads one LiveData when its own bit, 0x800 or 0x1000 is
        // set. For example, an emit from vaultName sets only 0x1, so only the 0x1801 section runs
        // and only vaultNameText is rewritten.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                LiveData viewModelVaultName;
                if (viewModel != null) {
                    viewModelVaultName = viewModel.vaultName;
                } else {
                    viewModelVaultName = null;
                }
                // Registers slot 0 on every read, so the binding keeps observing the current view
                // model's field; a null field clears the slot.
                updateLiveDataRegistration(0, viewModelVaultName);
                if (viewModelVaultName != null) {
                    vaultNameValue = (String) viewModelVaultName.getValue();
                } else {
                    vaultNameValue = null;
                }
            } else {
                vaultNameValue = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                LiveData viewModelNote;
                if (viewModel != null) {
                    viewModelNote = viewModel.note;
                } else {
                    viewModelNote = null;
                }
                updateLiveDataRegistration(1, viewModelNote);
                if (viewModelNote != null) {
                    noteValue = (String) viewModelNote.getValue();
                } else {
                    noteValue = null;
                }
            } else {
                noteValue = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                } else {
                    viewModelSubtitle = null;
                }
                updateLiveDataRegistration(2, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitleValue = (String) viewModelSubtitle.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                LiveData viewModelBalance;
                if (viewModel != null) {
                    viewModelBalance = viewModel.balance;
                } else {
                    viewModelBalance = null;
                }
                updateLiveDataRegistration(3, viewModelBalance);
                if (viewModelBalance != null) {
                    balanceValue = (String) viewModelBalance.getValue();
                } else {
                    balanceValue = null;
                }
            } else {
                balanceValue = null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData viewModelTypeLabel;
                if (viewModel != null) {
                    viewModelTypeLabel = viewModel.typeLabel;
                } else {
                    viewModelTypeLabel = null;
                }
                updateLiveDataRegistration(4, viewModelTypeLabel);
                if (viewModelTypeLabel != null) {
                    typeLabelValue = (String) viewModelTypeLabel.getValue();
                } else {
                    typeLabelValue = null;
                }
            } else {
                typeLabelValue = null;
            }
            // Mask 0x1c20 also includes the theme bit 0x400, because the subtitle colour depends
            // on isChecked and on the theme's error and grey9 colours.
            long isCheckedFlags = dirtyFlags & 0x1c20L;
            if (isCheckedFlags != 0L) {
                LiveData viewModelIsChecked;
                if (viewModel != null) {
                    viewModelIsChecked = viewModel.isChecked;
                } else {
                    viewModelIsChecked = null;
                }
                updateLiveDataRegistration(5, viewModelIsChecked);
                // safeUnbox turns a null LiveData or a null value into false.
                isCheckedValue = ViewDataBinding.safeUnbox(viewModelIsChecked != null ? (Boolean) viewModelIsChecked.getValue() : null);
                if (isCheckedFlags != 0L) {
                    // pick the error or grey9 colour branch
                    if (isCheckedValue) {
                        // These bits are added only to the local dirtyFlags. They tell the 0x60000
                        // block which single colour to fetch: error when checked, grey9 otherwise.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                isCheckedValue = false;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData viewModelProgress;
                if (viewModel != null) {
                    viewModelProgress = viewModel.progress;
                } else {
                    viewModelProgress = null;
                }
                updateLiveDataRegistration(6, viewModelProgress);
                // A null progress becomes 0, and that value later becomes the bar's max.
                progressValue = ViewDataBinding.safeUnbox(viewModelProgress != null ? (Integer) viewModelProgress.getValue() : null);
            } else {
                progressValue = 0;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                LiveData viewModelRulesText;
                if (viewModel != null) {
                    viewModelRulesText = viewModel.rulesText;
                } else {
                    viewModelRulesText = null;
                }
                updateLiveDataRegistration(7, viewModelRulesText);
                if (viewModelRulesText != null) {
                    rulesTextValue = (String) viewModelRulesText.getValue();
                } else {
                    rulesTextValue = null;
                }
            } else {
                rulesTextValue = null;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData viewModelCount;
                if (viewModel != null) {
                    viewModelCount = viewModel.count;
                } else {
                    viewModelCount = null;
                }
                updateLiveDataRegistration(8, viewModelCount);
                // A null count becomes 0 for the bar's position.
                countValue = ViewDataBinding.safeUnbox(viewModelCount != null ? (Integer) viewModelCount.getValue() : null);
            } else {
                countValue = 0;
            }
            long isEnabledFlags = dirtyFlags & 0x1a00L;
            if (isEnabledFlags != 0L) {
                LiveData viewModelIsEnabled;
                if (viewModel != null) {
                    viewModelIsEnabled = viewModel.isEnabled;
                } else {
                    viewModelIsEnabled = null;
                }
                updateLiveDataRegistration(9, viewModelIsEnabled);
                boolean isEnabledValue = ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? (Boolean) viewModelIsEnabled.getValue() : null);
                if (isEnabledFlags != 0L) {
                    long flagsWithState;
                    long visibilityFlag;
                    if (isEnabledValue) {
                        flagsWithState = dirtyFlags | 0x4000L;
                        visibilityFlag = 65536L;
                    } else {
                        flagsWithState = dirtyFlags | 0x2000L;
                        visibilityFlag = 32768L;
                    }
                    dirtyFlags = flagsWithState | visibilityFlag;
                }
                // 0 = View.VISIBLE, 8 = View.GONE
                enabledVisibility = isEnabledValue ? 0 : 8;
                // The two values always mirror each other, so exactly one group shows. isEnabled
                // true makes rulesTextView and progressBar VISIBLE and statusText GONE; false or
                // null does the reverse.
                disabledVisibility = isEnabledValue ? 8 : 0;
            } else {
                // These zeros are never applied, because the visibility block uses the same 0x1a00
                // mask.
                disabledVisibility = 0;
                enabledVisibility = 0;
            }
        } else {
            // No view model section ran. Every setter below is gated by a mask inside 0x1fff, so
            // none of these defaults reach a view.
            noteValue = null;
            balanceValue = null;
            rulesTextValue = null;
            disabledVisibility = 0;
            progressValue = 0;
            countValue = 0;
            enabledVisibility = 0;
            typeLabelValue = null;
            subtitleValue = null;
            isCheckedValue = false;
            vaultNameValue = null;
        }
        String error;
        // The theme chain is walked again here because the theme pass may not have run, for
        // example when only isChecked changed. With a null theme, color stays null, so error and
        // grey9 both stay null.
        if ((dirtyFlags & 0x60000L) != 0L) {
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            }
            if (globalStyle != null) {
                color = globalStyle.getColor();
            }
            if ((dirtyFlags & 0x20000L) != 0L && color != null) {
                grey9 = color.getGrey9();
            }
            if ((dirtyFlags & 0x40000L) != 0L && color != null) {
                error = color.getError();
            } else {
                error = null;
            }
        } else {
            error = null;
        }
        // Recomputed from the updated dirtyFlags. A checked row gets the error colour and an
        // unchecked one gets grey9; a null isChecked unboxes to false and so picks grey9.
        long isCheckedFlags = dirtyFlags & 0x1c20L;
        // read viewModel.isChecked.getValue() ? theme.globalStyle.color.error : theme.globalStyle.color.grey9
        String subtitleColor = isCheckedFlags != 0L ? (isCheckedValue ? error : grey9) : null;
        // Each setter below uses its own section's mask, so a pass rewrites only the views whose
        // inputs changed.
        if ((dirtyFlags & 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(this.noteTextView, noteValue);
        }
        // Applies fonts, text colours and backgrounds for the whole row. subtitleText gets only
        // its font here, since its colour follows isChecked further down.
        if ((dirtyFlags & 0x1400L) != 0L) {
            GDExtensionUtilsKt.applyThemeFont(this.noteTextView, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.noteTextView, grey7);
            GDExtensionUtilsKt.applyThemeFont(this.rulesTextView, mediumTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.rulesTextView, primary);
            GDExtensionUtilsKt.applyThemeFont(this.statusText, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.statusText, grey11Transparency80);
            GDExtensionUtilsKt.applyThemeBackground(this.divider, grey2);
            GDExtensionUtilsKt.applyThemeBackground(this.container, white);
            GDExtensionUtilsKt.applyThemeFont(this.balanceText, mainTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.balanceText, black);
            GDExtensionUtilsKt.applyThemeFont(this.vaultNameText, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.vaultNameText, grey9);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText, mediumText);
            GDExtensionUtilsKt.applyThemeFont(this.typeLabelText, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.typeLabelText, primaryDark);
        }
        // Runs only on passes that follow invalidateAll. Each watcher links a view's text changes
        // to the listener that writes that text back into the view model.
        if ((dirtyFlags & 0x1000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.noteTextView, null, null, null, titleTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.rulesTextView, null, null, null, subtitleText2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.balanceText, null, null, null, amountTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.vaultNameText, null, null, null, percentTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.typeLabelText, null, null, null, dateTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            TextViewBindingAdapter.setText(this.rulesTextView, rulesTextValue);
        }
        // Visibility is updated on isEnabled, view model or full-rebind bits; a theme change alone
        // leaves it untouched.
        if ((dirtyFlags & 0x1a00L) != 0L) {
            this.rulesTextView.setVisibility(enabledVisibility);
            this.progressBar.setVisibility(enabledVisibility);
            this.statusText.setVisibility(disabledVisibility);
        }
        // With progress 10 and count 4, setMax(10) and then setProgress(4) leave the bar 40%
        // filled.
        if ((dirtyFlags & 0x1840L) != 0L) {
            this.progressBar.setMax(progressValue);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            this.progressBar.setProgress(countValue);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            TextViewBindingAdapter.setText(this.balanceText, balanceValue);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            TextViewBindingAdapter.setText(this.vaultNameText, vaultNameValue);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        // Gated by isCheckedFlags, so a theme change alone also repaints subtitleText with the new
        // error or grey9 colour.
        if (isCheckedFlags != 0L) {
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, subtitleColor);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            TextViewBindingAdapter.setText(this.typeLabelText, typeLabelValue);
        }
    }
}
