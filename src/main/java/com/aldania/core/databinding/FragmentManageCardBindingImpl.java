/*
 * Binds a card-management screen to a theme, a view model and a fragment, pushing LiveData values
 * into a card view, two icon buttons, text views and layout visibility. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose bits are set. Bits
 * 0x1 to 0x1000 belong to the thirteen LiveData slots, 0x2000 to the theme, 0x4000 to the
 * fragment, 0x8000 to the view model and 0x10000 to a full refresh. Higher bits are set inside a
 * pass to choose a margin. Clicks on the two icons come back through _internalCallbackOnClick and
 * are forwarded to the fragment held at click time.
 */
package com.aldania.core.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.NestedListView;
import com.aldania.core.extension.BankCardView;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.ManageCardFragment;
import com.aldania.core.features.settings.ManageCardViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.themelib.Theme;
import com.aldania.themelib.ThemeProvider;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentManageCardBindingImpl extends FragmentManageCardBinding implements OnClickListener.Listener {

    /**
     * Maps view ids that have no bound expression to their slot in the bindings array, so
     * mapBindings can place them; slots 11, 12 and 13 are then cast to the two check boxes and the
     * list in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.switch_button_manage_card, 11);
        sViewsWithIds.put(R.id.switch_button_lock_card, 12);
        sViewsWithIds.put(R.id.list_manage_card, 13);
    }
    // each bit marks a variable or LiveData that needs to be bound again
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Views that take bound values but have no id of their own: slot 0 is the root scroll view,
     * slot 2 the placeholder image, and slots 9 and 10 two text views.
     */
    public final ScrollView mboundView0;
    public final TextView mboundView10;
    public final ImageView mboundView2;
    public final TextView mboundView9;
    /**
     * Both listeners call back into _internalCallbackOnClick, mCallback4 with source id 1 (set on
     * lockIcon) and mCallback5 with source id 2 (set on cardIcon).
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    public FragmentManageCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, so slots 0 to 13 are the only valid indices used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentManageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of LiveData observer slots, numbered 0 to 12, that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 13, (BankCardView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (NestedListView) bindings[13]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (CheckBox) bindings[12]
            , (CheckBox) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Tags are cleared on every mapped view after mapping, and setRootTag then ties this
        // binding to the root view.
        this.cardView.setTag(null);
        this.cardIcon.setTag(null);
        this.lockIcon.setTag(null);
        this.optionalSettingLayout.setTag(null);
        this.cardSettingsLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.manageCardIcon.setTag(null);
        this.manageCardText.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll so the first binding pass can attach them
        // to the icons.
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with the full-refresh bit alone; every section mask in
                // executeBindings includes 0x10000, so the next pass rebinds every view.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids 65, 42 and 71 select the theme, fragment and view model setters; any other id
        // returns false so the caller can tell the variable does not belong to this layout.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (42 == variableId) {
            setFragment((com.aldania.core.features.settings.ManageCardFragment) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.settings.ManageCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        // Each setter stores the value, sets its own bit under the lock, notifies observers of
        // that id and asks for a rebind; the bit must be set before requestRebind so the coming
        // pass sees it.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setFragment(com.aldania.core.features.settings.ManageCardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4000 is not part of any mask tested in executeBindings, so a new fragment updates
            // no view; the click handler reads mFragment only when a click arrives.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aldania.core.features.settings.ManageCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and only fieldId 0 is
        // acted on; each case sets bit 1 << localFieldId and returns true, for example slot 7
        // (maskedNumber) sets 0x80.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x01L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x02L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x04L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x08L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
        }
        // Slots outside 0 to 12 report no change.
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while this pass
        // runs sets bits again and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once so the whole pass works against one theme and one view model even
        // if a setter runs meanwhile.
        Theme theme = mTheme;
        ManageCardViewModel viewModel = mViewModel;
        // These defaults stand when the theme or view model is null or a section is skipped: null
        // strings, false booleans and 0 visibility, which equals View.VISIBLE.
        ThemeGlobal themeGlobalStyle = null;
        String themeColorViewBackground = null;
        String themeColorPrimary = null;
        String themeColorAdaptive5 = null;
        String themeColorTertiary = null;
        GlobalFont themeFontXSmallText = null;
        GlobalFont themeFontRegularLightText = null;
        String viewModelExpiration = null;
        String viewModelCardName = null;
        boolean viewModelIsProcessing = false;
        boolean viewModelLockEnabled = false;
        int cardViewVisibility = 0;
        int placeholderVisibility = 0;
        boolean viewModelGooglePayVisible = false;
        int googlePayVisibility = 0;
        int samsungPayVisibility = 0;
        String viewModelCardNumber = null;
        String viewModelCardCvv = null;
        boolean viewModelCopyNumberEnabled = false;
        int optionalSettingVisibility = 0;
        Drawable googlePayDrawable = null;
        boolean googlePayClickable = false;
        Drawable samsungPayDrawable = null;
        boolean samsungPayClickable = false;
        Double extraLargeMargin = null;
        Double smallerMargin = null;

        // 0x12000 is the theme bit plus the full-refresh bit; the walk theme, global style, color
        // and font stops at the first null link and leaves the later values null.
        if ((dirtyFlags & 0x12000L) != 0) {
            Colors themeColor = null;
            Fonts themeFont = null;
            if (theme != null) {
                themeGlobalStyle = theme.getGlobalStyle();
            }
            if (themeGlobalStyle != null) {
                themeColor = themeGlobalStyle.getColor();
                themeFont = themeGlobalStyle.getFont();
            }
            if (themeColor != null) {
                themeColorViewBackground = themeColor.getViewBackground();
                themeColorPrimary = themeColor.getPrimary();
                themeColorAdaptive5 = themeColor.getAdaptive5();
                themeColorTertiary = themeColor.getTertiary();
            }
            if (themeFont != null) {
                themeFontXSmallText = themeFont.getXSmallText();
                themeFontRegularLightText = themeFont.getRegularLightText();
            }
        }

        // 0x1bfff covers all thirteen slot bits, the view model bit and the full-refresh bit, so a
        // change of theme or fragment alone skips this whole section.
        if ((dirtyFlags & 0x1bfffL) != 0) {
            // Each slot block tests its own bit plus 0x18000 (view model and full refresh), here
            // 0x18001 for slot 0; it registers the slot against the current view model's LiveData,
            // or null when there is no view model, and then reads its value.
            if ((dirtyFlags & 0x18001L) != 0) {
                LiveData viewModelExpirationData = null;
                if (viewModel != null) {
                    viewModelExpirationData = viewModel.expiration;
                }
                updateLiveDataRegistration(0, viewModelExpirationData);
                if (viewModelExpirationData != null) {
                    viewModelExpiration = (String) viewModelExpirationData.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData viewModelCardNameData = null;
                if (viewModel != null) {
                    viewModelCardNameData = viewModel.cardName;
                }
                updateLiveDataRegistration(1, viewModelCardNameData);
                if (viewModelCardNameData != null) {
                    viewModelCardName = (String) viewModelCardNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData viewModelIsProcessingData = null;
                if (viewModel != null) {
                    viewModelIsProcessingData = viewModel.isProcessing;
                }
                updateLiveDataRegistration(2, viewModelIsProcessingData);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value counts as false.
                viewModelIsProcessing = ViewDataBinding.safeUnbox(viewModelIsProcessingData != null ? (Boolean) viewModelIsProcessingData.getValue() : null);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                LiveData viewModelLockEnabledData = null;
                if (viewModel != null) {
                    viewModelLockEnabledData = viewModel.lockEnabled;
                }
                updateLiveDataRegistration(3, viewModelLockEnabledData);
                viewModelLockEnabled = ViewDataBinding.safeUnbox(viewModelLockEnabledData != null ? (Boolean) viewModelLockEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData viewModelLoadingVisibleData = null;
                if (viewModel != null) {
                    viewModelLoadingVisibleData = viewModel.loadingVisible;
                }
                updateLiveDataRegistration(4, viewModelLoadingVisibleData);
                boolean viewModelLoadingVisible = ViewDataBinding.safeUnbox(viewModelLoadingVisibleData != null ? (Boolean) viewModelLoadingVisibleData.getValue() : null);
                if ((dirtyFlags & 0x18010L) != 0) {
                    if (viewModelLoadingVisible) {
                        dirtyFlags |= 0x100000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x80000L | 0x2000000L;
                    }
                }
                // When loadingVisible is true the card view and cardSettingsLayout are shown and
                // the placeholder image is hidden; when false the reverse.
                cardViewVisibility = viewModelLoadingVisible ? View.VISIBLE : View.GONE;
                placeholderVisibility = viewModelLoadingVisible ? View.GONE : View.VISIBLE;
            }
            // The mask 0x1a020 adds the theme bit to slot 5's mask because lockIcon's margin
            // depends on this value and on the theme dimens.
            if ((dirtyFlags & 0x1a020L) != 0) {
                LiveData viewModelGooglePayVisibleData = null;
                if (viewModel != null) {
                    viewModelGooglePayVisibleData = viewModel.virtualCardVisible;
                }
                updateLiveDataRegistration(5, viewModelGooglePayVisibleData);
                viewModelGooglePayVisible = ViewDataBinding.safeUnbox(viewModelGooglePayVisibleData != null ? (Boolean) viewModelGooglePayVisibleData.getValue() : null);
                if ((dirtyFlags & 0x1a020L) != 0) {
                    // Chooses which margin the later dimen block reads: 0x40000 when
                    // virtualCardVisible is true leads to smallerMargin, 0x20000 otherwise leads
                    // to extraLargeMargin.
                    dirtyFlags |= viewModelGooglePayVisible ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                    dirtyFlags |= viewModelGooglePayVisible ? 0x10000000L : 0x8000000L;
                }
                // If only the theme bit brought the pass here, the value is VISIBLE but is never
                // applied, since the cardIcon visibility update below tests 0x18020.
                googlePayVisibility = ((dirtyFlags & 0x18020L) != 0 && !viewModelGooglePayVisible) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData viewModelSamsungPayVisibleData = null;
                if (viewModel != null) {
                    viewModelSamsungPayVisibleData = viewModel.samsungPayEnabled;
                }
                updateLiveDataRegistration(6, viewModelSamsungPayVisibleData);
                boolean viewModelSamsungPayVisible = ViewDataBinding.safeUnbox(viewModelSamsungPayVisibleData != null ? (Boolean) viewModelSamsungPayVisibleData.getValue() : null);
                if ((dirtyFlags & 0x18040L) != 0) {
                    dirtyFlags |= viewModelSamsungPayVisible ? 0x400000L : 0x200000L;
                }
                // samsungPayEnabled drives lockIcon's visibility: true shows it, false or null
                // removes it from layout.
                samsungPayVisibility = viewModelSamsungPayVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData viewModelCardNumberData = null;
                if (viewModel != null) {
                    viewModelCardNumberData = viewModel.maskedNumber;
                }
                updateLiveDataRegistration(7, viewModelCardNumberData);
                if (viewModelCardNumberData != null) {
                    viewModelCardNumber = (String) viewModelCardNumberData.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData viewModelCardCvvData = null;
                if (viewModel != null) {
                    viewModelCardCvvData = viewModel.securityCode;
                }
                updateLiveDataRegistration(8, viewModelCardCvvData);
                if (viewModelCardCvvData != null) {
                    viewModelCardCvv = (String) viewModelCardCvvData.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                LiveData viewModelCopyNumberEnabledData = null;
                if (viewModel != null) {
                    viewModelCopyNumberEnabledData = viewModel.detailsVisible;
                }
                updateLiveDataRegistration(9, viewModelCopyNumberEnabledData);
                // detailsVisible feeds the card view's copy-number switch; null reads as false.
                viewModelCopyNumberEnabled = ViewDataBinding.safeUnbox(viewModelCopyNumberEnabledData != null ? (Boolean) viewModelCopyNumberEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                LiveData viewModelOptionalSettingVisibleData = null;
                if (viewModel != null) {
                    viewModelOptionalSettingVisibleData = viewModel.navigationEnabled;
                }
                updateLiveDataRegistration(10, viewModelOptionalSettingVisibleData);
                boolean viewModelOptionalSettingVisible = ViewDataBinding.safeUnbox(viewModelOptionalSettingVisibleData != null ? (Boolean) viewModelOptionalSettingVisibleData.getValue() : null);
                if ((dirtyFlags & 0x18400L) != 0) {
                    dirtyFlags |= viewModelOptionalSettingVisible ? 0x1000000L : 0x800000L;
                }
                // navigationEnabled decides whether optionalSettingLayout is shown or gone.
                optionalSettingVisibility = viewModelOptionalSettingVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                LiveData viewModelGooglePayAddedData = null;
                if (viewModel != null) {
                    viewModelGooglePayAddedData = viewModel.physicalCardVisible;
                }
                updateLiveDataRegistration(11, viewModelGooglePayAddedData);
                boolean viewModelGooglePayAdded = ViewDataBinding.safeUnbox(viewModelGooglePayAddedData != null ? (Boolean) viewModelGooglePayAddedData.getValue() : null);
                if ((dirtyFlags & 0x18800L) != 0) {
                    dirtyFlags |= viewModelGooglePayAdded ? 0x100000000L : 0x80000000L;
                }
                // The context comes from cardIcon to resolve the drawable; when
                // physicalCardVisible is true the added-state drawable is used and the icon is
                // made not clickable, otherwise the plain drawable is used and the icon stays
                // clickable.
                Context context = this.cardIcon.getContext();
                int drawableId = viewModelGooglePayAdded ? R.drawable.ic_flex_manage_card_added_google_pay : R.drawable.ic_flex_manage_card_google_pay;
                googlePayDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
                // the button only reacts while the card is not yet added
                googlePayClickable = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelGooglePayAdded));
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                LiveData viewModelSamsungPayAddedData = null;
                if (viewModel != null) {
                    viewModelSamsungPayAddedData = viewModel.virtualLockEnabled;
                }
                updateLiveDataRegistration(12, viewModelSamsungPayAddedData);
                boolean viewModelSamsungPayAdded = ViewDataBinding.safeUnbox(viewModelSamsungPayAddedData != null ? (Boolean) viewModelSamsungPayAddedData.getValue() : null);
                if ((dirtyFlags & 0x19000L) != 0) {
                    dirtyFlags |= viewModelSamsungPayAdded ? 0x40000000L : 0x20000000L;
                }
                // Same pattern for lockIcon driven by virtualLockEnabled: true picks the
                // added-state drawable and turns clicks off.
                Context context = this.lockIcon.getContext();
                int drawableId = viewModelSamsungPayAdded ? R.drawable.ic_flex_manage_card_added_samsung_pay : R.drawable.ic_flex_manage_card_samsung_pay;
                samsungPayDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
                samsungPayClickable = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelSamsungPayAdded));
            }
        }

        // 0x60000 is only set by the slot-5 block above, so this block has to come after it; for
        // example virtualCardVisible true sets 0x40000, smallerMargin is read from the theme
        // dimens and extraLargeMargin stays null, and a null theme leaves both null.
        if ((dirtyFlags & 0x60000L) != 0) {
            Dimens themeDimen = null;
            if (theme != null) {
                themeGlobalStyle = theme.getGlobalStyle();
            }
            if (themeGlobalStyle != null) {
                themeDimen = themeGlobalStyle.getDimen();
            }
            extraLargeMargin = (dirtyFlags & 0x20000L) != 0 && themeDimen != null ? themeDimen.getDoubleExtraLargeMargin() : null;
            smallerMargin = (dirtyFlags & 0x40000L) != 0 && themeDimen != null ? themeDimen.getSmallerMargin() : null;
        }
        // the Samsung Pay button sits closer when the Google Pay button is shown
        Double samsungPayMargin = (dirtyFlags & 0x1a020L) != 0 ? (viewModelGooglePayVisible ? smallerMargin : extraLargeMargin) : null;

        // Each view update below tests the same mask under which its value was read, so a view is
        // written only when its source, the view model or the full-refresh bit changed.
        if ((dirtyFlags & 0x18100L) != 0) {
            this.cardView.setCardCvv(viewModelCardCvv);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.cardView.setCardDate(viewModelExpiration);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.cardView.setPinAction(viewModelLockEnabled);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // The card is turned to its back only when processing is true and the back is not
            // already shown, so later passes do not turn it again; false never turns it back.
            if (viewModelIsProcessing && !this.cardView.cardBackView.isShown()) {
                this.cardView.showCardBack();
            }
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.cardView.setCardNumber(viewModelCardNumber);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.cardView.setCardUser(viewModelCardName);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.cardView.setCopyNumberEnable(viewModelCopyNumberEnabled);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            this.cardView.setVisibility(cardViewVisibility);
            this.cardSettingsLayout.setVisibility(cardViewVisibility);
            this.mboundView2.setVisibility(placeholderVisibility);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            // Color names come from mTheme but are resolved through ThemeProvider's current theme;
            // tertiary becomes the active color and primary the inactive one, and each falls back
            // to white when there is no current theme or the name does not resolve.
            Theme currentTheme = (Theme) ThemeProvider.INSTANCE.getCurrent().getValue();
            int inactiveColor = ContextCompat.getColor(this.cardView.getContext(), R.color.white);
            Integer activeThemeColor;
            int activeColor;
            if (currentTheme != null && (activeThemeColor = currentTheme.getColor(themeColorTertiary)) != null) {
                activeColor = activeThemeColor;
            } else {
                activeColor = ContextCompat.getColor(this.cardView.getContext(), R.color.white);
            }
            if (currentTheme != null) {
                Integer inactiveThemeColor = currentTheme.getColor(themeColorPrimary);
                if (inactiveThemeColor != null) {
                    inactiveColor = inactiveThemeColor;
                }
            }
            // The colors are kept on the card view as well as applied to its two dots, so the view
            // can reuse them later.
            this.cardView.activeColor = activeColor;
            this.cardView.inactiveColor = inactiveColor;
            this.cardView.activeDot.setBackgroundTintList(ColorStateList.valueOf(activeColor));
            this.cardView.inactiveDot.setBackgroundTintList(ColorStateList.valueOf(inactiveColor));
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeColorViewBackground);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView10, themeColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView10, themeFontXSmallText);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView9, themeFontRegularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView9, themeColorAdaptive5);
            GDExtensionUtilsKt.applyThemeTextColor(this.manageCardIcon, themeColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.manageCardIcon, themeFontXSmallText);
            GDExtensionUtilsKt.applyThemeFont(this.manageCardText, themeFontRegularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.manageCardText, themeColorAdaptive5);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.cardIcon.setImageDrawable(googlePayDrawable);
            // setClickable must follow setOnClickListener, because setting a listener makes the
            // view clickable; the other order would leave cardIcon clickable even after the card
            // is added.
            this.cardIcon.setOnClickListener(mCallback5);
            this.cardIcon.setClickable(googlePayClickable);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.cardIcon.setVisibility(googlePayVisibility);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.lockIcon.setImageDrawable(samsungPayDrawable);
            // Same order as for cardIcon, so lockIcon's clickable state from virtualLockEnabled is
            // the one that holds.
            this.lockIcon.setOnClickListener(mCallback4);
            this.lockIcon.setClickable(samsungPayClickable);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.lockIcon.setVisibility(samsungPayVisibility);
        }
        if ((dirtyFlags & 0x1a020L) != 0) {
            // Runs on a change of either slot 5 or the theme, so lockIcon's margin follows both
            // the cardIcon visibility and the theme dimens; only the second argument carries a
            // value.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.lockIcon, null, samsungPayMargin, null, null, null, null);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.optionalSettingLayout.setVisibility(optionalSettingVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read once per click; with no fragment set the click is dropped.
        com.aldania.core.features.settings.ManageCardFragment fragment = mFragment;

        switch(sourceId) {
            // Source 1 (lockIcon) calls onChangePinClicked(false) and source 2 (cardIcon) calls
            // onChangePinClicked(true).
            case 1: {
                if (fragment != null) {
                    fragment.onChangePinClicked(false);
                }
                break;
            }
            case 2: {
                if (fragment != null) {
                    fragment.onChangePinClicked(true);
                }
                break;
            }
        }
    }
}
