/*
 * Keeps a reward summary transaction row in step with a theme and with a view model exposing seven
 * LiveData values: title, expanded flag, icon, subtitle, date, amount and visibility flag. Each
 * source owns a bit in mDirtyFlags: LiveData local ids 0 to 6 map to 0x1 to 0x40, the theme to
 * 0x80, the view model to 0x100 and a full invalidation to 0x200. Setters and LiveData callbacks
 * set bits and request a rebind. executeBindings snapshots the bits, re-reads only the sources
 * whose mask matches, re-registers LiveData observers and writes only the affected views. The
 * expanded flag adds the derived bits 0x400 and 0x800, which choose the title text colour.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.cashbackrewards.viewmodel.CBRTransactionItemViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemRewardsSummaryTransactionBindingImpl extends ItemRewardsSummaryTransactionBinding  {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final View mboundView6;

    public ItemRewardsSummaryTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots and no id map, so every view comes from a tagged element.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemRewardsSummaryTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 7 is the number of LiveData fields, local ids 0 to 6, that
        // updateLiveDataRegistration can track. Slot 0, the root, becomes container.
        super(bindingComponent, root, 7
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.descriptionText.setTag(null);
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so this single bit forces every
                // source to be re-read and every view to be re-written.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 routes to setTheme and 71 to setViewModel. Any other id returns false and changes
        // nothing.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.cashbackrewards.viewmodel.CBRTransactionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            // 0x80 drives the theme styling block and, through mask 0x382, the expanded-flag read
            // and the title colour. It does not drive the other LiveData reads.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CBRTransactionItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every LiveData mask, so a new view model re-reads all seven values and
            // moves each observer onto its LiveData. It is not in 0x280, so theme-only styling is
            // not reapplied.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Each handler sets the
        // matching dirty bit, and returning true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewardTitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsExpanded((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelReturnImage((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelReturnText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelDate((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelReturnAmount((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelIsReturnVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRewardTitle(MutableLiveData ViewModelRewardTitle, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other id returns false and nothing is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds both the expanded read and the title colour choice in executeBindings.
     */
    private boolean onChangeViewModelIsExpanded(MutableLiveData ViewModelIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturnImage(MutableLiveData ViewModelReturnImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturnText(MutableLiveData ViewModelReturnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(MutableLiveData ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturnAmount(MutableLiveData ViewModelReturnAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReturnVisible(MutableLiveData ViewModelIsReturnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set by callbacks during the pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        final Theme theme = this.theme;
        final CBRTransactionItemViewModel viewModel = this.viewModel;
        // variable declaration
        String colorWhite = null;
        String colorGrey11 = null;
        String colorGrey1 = null;
        String colorPrimary = null;
        String textColorStr = null;
        GlobalFont fontTextXsmall = null;
        GlobalFont fontTextSmall = null;
        GlobalFont fontTextMediumEmphasis = null;
        ThemeGlobal globalStyle = null;
        Colors color = null;
        Fonts font = null;
        LiveData viewModelRewardTitle = null;
        LiveData viewModelIsExpanded = null;
        LiveData viewModelReturnImage = null;
        LiveData viewModelReturnText = null;
        LiveData viewModelDate = null;
        LiveData viewModelReturnAmount = null;
        LiveData viewModelIsReturnVisible = null;
        String valViewModelRewardTitle = null;
        boolean viewModelIsExpandedBoo = false;
        int valViewModelReturnImage = 0;
        String valViewModelReturnText = null;
        String valViewModelDate = null;
        String valViewModelReturnAmount = null;
        int viewModelIsReturnVisibleVisibility = 0;

        // Resolve theme values when the theme is dirty.
        if ((dirtyFlags & 0x280L) != 0) {
            if(theme != null) {
                globalStyle = theme.getGlobalStyle();
            }
            if(globalStyle != null) {
                    color = globalStyle.getColor();
                    font = globalStyle.getFont();
            }
            if(color != null) {
                colorWhite = color.getWhite();
                colorGrey11 = color.getGrey11();
                colorGrey1 = color.getGrey1();
            }
            if(font != null) {
                fontTextXsmall = font.getXSmallText();
                fontTextMediumEmphasis = font.getMediumTextEmphasis();
                fontTextSmall = font.getSmallText();
            }
        }
        // Resolve view model values when any of its live data is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                if(viewModel != null) {
                    viewModelRewardTitle = viewModel.getTitle();
                }
                // Registering under local id 0 routes changes of this LiveData back through
                // onFieldChange case 0. A null LiveData clears that registration.
                updateLiveDataRegistration(0, viewModelRewardTitle);
                if(viewModelRewardTitle != null) {
                    valViewModelRewardTitle = (String) viewModelRewardTitle.getValue();
                }
            }
            // This also runs on a theme change (0x80), because the title colour picked below needs
            // both the theme and this flag.
            if ((dirtyFlags & 0x382L) != 0) {
                if(viewModel != null) {
                    viewModelIsExpanded = viewModel.isExpanded();
                }
                updateLiveDataRegistration(1, viewModelIsExpanded);
                // safeUnbox turns a null LiveData or null value into false, so a missing flag
                // counts as collapsed.
                viewModelIsExpandedBoo = ViewDataBinding.safeUnbox(viewModelIsExpanded != null ? (Boolean) viewModelIsExpanded.getValue() : null);
                // Records the branch in bit 0x800 or 0x400 so the colour block fetches only the
                // colour it needs. For example, dirty 0x2 with a true value becomes 0x802, and
                // only the primary colour is read.
                if(viewModelIsExpandedBoo) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if(viewModel != null) {
                    viewModelReturnImage = viewModel.getIcon();
                }
                updateLiveDataRegistration(2, viewModelReturnImage);
                // A null LiveData or null value unboxes to 0, and that 0 is what
                // setImageResourceFromRes receives.
                valViewModelReturnImage = ViewDataBinding.safeUnbox(viewModelReturnImage != null ? (Integer) viewModelReturnImage.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if(viewModel != null) {
                    viewModelReturnText = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(3, viewModelReturnText);
                if(viewModelReturnText != null) {
                    valViewModelReturnText = (String) viewModelReturnText.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if(viewModel != null) {
                    viewModelDate = viewModel.getDate();
                }
                updateLiveDataRegistration(4, viewModelDate);
                if(viewModelDate != null) {
                    valViewModelDate = (String) viewModelDate.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if(viewModel != null) {
                    viewModelReturnAmount = viewModel.getAmount();
                }
                updateLiveDataRegistration(5, viewModelReturnAmount);
                if(viewModelReturnAmount != null) {
                    valViewModelReturnAmount = (String) viewModelReturnAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if(viewModel != null) {
                    viewModelIsReturnVisible = viewModel.isVisible();
                }
                updateLiveDataRegistration(6, viewModelIsReturnVisible);
                boolean viewModelIsReturnVisibleBoo = ViewDataBinding.safeUnbox(viewModelIsReturnVisible != null ? (Boolean) viewModelIsReturnVisible.getValue() : null);
                if(viewModelIsReturnVisibleBoo) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
                // A null or false flag gives GONE rather than INVISIBLE, so the hidden view takes
                // no space.
                viewModelIsReturnVisibleVisibility = viewModelIsReturnVisibleBoo ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Colors that depend on the expanded state.
        if ((dirtyFlags & 0xc00L) != 0) {
            if(theme != null) {
                globalStyle = theme.getGlobalStyle();
            }
            if(globalStyle != null) {
                color = globalStyle.getColor();
            }
            if ((dirtyFlags & 0x800L) != 0 && color != null) {
                colorPrimary = color.getPrimary();
            }
            if ((dirtyFlags & 0x400L) != 0 && color != null) {
                colorGrey11 = color.getGrey11();
            }
        }
        // Same mask as the expanded read, so textColorStr is set whenever the title colour is
        // written. Expanded picks the primary colour and collapsed picks grey11; with no theme,
        // both are null.
        if ((dirtyFlags & 0x382L) != 0) {
            textColorStr = viewModelIsExpandedBoo ? colorPrimary : colorGrey11;
        }
        // Set values in XML
        if ((dirtyFlags & 0x320L) != 0) {
            // titleText shows the amount LiveData value and is refreshed on bit 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, valViewModelReturnAmount);
        }
        // Theme-only styling, run on 0x80 or 0x200; colorGrey11 here comes from the theme block.
        if ((dirtyFlags & 0x280L) != 0) {
            GDExtensionUtilsKt.applyThemeFont(this.titleText, fontTextMediumEmphasis);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText, fontTextXsmall);
            GDExtensionUtilsKt.setTextColorFromString(this.subtitleText, colorGrey11);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView6, colorGrey1);
            GDExtensionUtilsKt.applyThemeFont(this.descriptionText, fontTextSmall);
            GDExtensionUtilsKt.setTextColorFromString(this.descriptionText, colorGrey11);
            GDExtensionUtilsKt.applyThemeBackground(this.container, colorWhite);
            GDExtensionUtilsKt.applyThemeFont(this.amountText, fontTextXsmall);
            GDExtensionUtilsKt.setTextColorFromString(this.amountText, colorGrey11);
        }
        if ((dirtyFlags & 0x382L) != 0) {
            // Kept apart from the theme block because it also depends on the expanded flag (bit
            // 0x2).
            GDExtensionUtilsKt.setTextColorFromString(this.titleText, textColorStr);
        }
        // Each remaining view follows one LiveData bit: subtitleText the subtitle (0x8),
        // descriptionText the title (0x1), iconImage the icon (0x4), amountText the date (0x10),
        // and amountText's visibility the visibility flag (0x40).
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, valViewModelReturnText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, valViewModelRewardTitle);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            GDExtensionUtilsKt.setImageResourceFromRes(this.iconImage, valViewModelReturnImage);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, valViewModelDate);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.amountText.setVisibility(viewModelIsReturnVisibleVisibility);
        }
    }
}
