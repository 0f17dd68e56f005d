/*
 * Binds the ACH confirmation screen's views to an AchConfirmViewModel, an AchConfirmFragment and a
 * Theme, and routes its two clicks back to the fragment. Each setter and each LiveData change ORs
 * a bit into mDirtyFlags under the instance lock and then asks for a rebind. executeBindings
 * copies and clears those bits, then touches only the views whose inputs are dirty. Text typed
 * into amountField and noteText flows back into detailText and subtitleText through the two
 * inverse listeners. The isConfirmEnabled value decides which bank label and which rule text are
 * shown, and how the labels are styled.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.ach.fragment.AchConfirmFragment;
import com.aldania.core.features.ach.viewmodel.AchConfirmViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferRequest;
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentAchConfirmBindingImpl extends FragmentAchConfirmBinding implements OnClickListener.Listener {

    /**
     * Maps view ids that carry no binding expression to their slot in the mapBindings array; the
     * static block adds only button_layout, at slot 23, which the constructor casts to the
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    // Inverse binding: writes the text of amountField back into viewModel.detailText
    public InverseBindingListener amountFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the view's current text as a String, so an edit in amountField
            // becomes the new detailText value; when there is no view model or no detailText, the
            // edit is dropped.
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentAchConfirmBindingImpl.this.amountField);
            AchConfirmViewModel viewModel = FragmentAchConfirmBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelDetailText = viewModel.detailText;
                if (viewModelDetailText != null) {
                    viewModelDetailText.setValue(callbackArg0);
                }
            }
        }
    };
    // Inverse binding: writes the text of noteText back into viewModel.subtitleText
    public InverseBindingListener noteTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the amount listener, but for noteText and subtitleText, with the same
            // silent drop when either is null.
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentAchConfirmBindingImpl.this.noteText);
            AchConfirmViewModel viewModel = FragmentAchConfirmBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSubtitleText = viewModel.subtitleText;
                if (viewModelSubtitleText != null) {
                    viewModelSubtitleText.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Holds one bit per input: 0x1 to 0x100 for the nine LiveData fields in registration order
     * (referenceText, accountText, dateText, isConfirmEnabled, bankNameText, titleText,
     * detailText, subtitleText, amountText), 0x200 for the fragment, 0x400 for the theme, 0x800
     * for the view model and 0x1000 for a full rebind. It starts at -1 (all bits) until the
     * constructor's invalidateAll replaces it with 0x1000, and every read or write is inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout2;
    public final AppCompatTextView amountField;
    public final AppCompatTextView outTransferLabel;
    public final AppCompatTextView summaryView;
    public final AppCompatTextView pullTransferLabel;
    /**
     * Click relays created in the constructor with source ids 1 and 2; _internalCallbackOnClick
     * switches on those ids, so mCallback4 (confirm button) and mCallback5 (cancel text) must keep
     * them.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    static {
        sViewsWithIds.put(R.id.button_layout, 23);
    }

    /**
     * mapBindings walks bindingView and fills a 24-slot array with the tagged views and the
     * id-mapped button_layout, and the private constructor then unpacks that array.
     */
    public FragmentAchConfirmBindingImpl(DataBindingComponent bindingComponent, View bindingView) {
        this(bindingComponent, bindingView,
            ViewDataBinding.mapBindings(bindingComponent, bindingView, 24, null, sViewsWithIds));
    }
    private FragmentAchConfirmBindingImpl(DataBindingComponent bindingComponent, View bindingView, Object[] varArgs) {
        // The 9 is the number of LiveData observer slots, matching the registration indexes 0 to 8
        // used in executeBindings and onFieldChange; the other arguments hand the superclass its
        // view fields by array slot.
        super(bindingComponent, bindingView, 9
            , (ConstraintLayout) varArgs[3]
            , (ThemeButton) varArgs[21]
            , (LinearLayout) varArgs[23]
            , (TextView) varArgs[1]
            , (TextView) varArgs[22]
            , (TextView) varArgs[2]
            , (TextView) varArgs[19]
            , (TextView) varArgs[20]
            , (AppCompatTextView) varArgs[17]
            , (AppCompatTextView) varArgs[18]
            , (AppCompatTextView) varArgs[4]
            , (AppCompatTextView) varArgs[5]
            , (AppCompatTextView) varArgs[14]
            , (AppCompatTextView) varArgs[15]
            , (AppCompatTextView) varArgs[9]
            , (AppCompatTextView) varArgs[10]
            , (View) varArgs[16]
            , (View) varArgs[8]
            , (View) varArgs[13]
            );
        // Clears the layout tag that each bound view carried so mapBindings could find it;
        // setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        this.themeButton.setTag(null);
        this.rootLayout2 = (ConstraintLayout) varArgs[0];
        this.rootLayout2.setTag(null);
        this.amountField = (AppCompatTextView) varArgs[11];
        this.amountField.setTag(null);
        this.outTransferLabel = (AppCompatTextView) varArgs[12];
        this.outTransferLabel.setTag(null);
        this.summaryView = (AppCompatTextView) varArgs[6];
        this.summaryView.setTag(null);
        this.pullTransferLabel = (AppCompatTextView) varArgs[7];
        this.pullTransferLabel.setTag(null);
        this.amountText.setTag(null);
        this.cancelText.setTag(null);
        this.transferTimeRuleText.setTag(null);
        this.pullRuleDescriptionText.setTag(null);
        this.ruleDescriptionText.setTag(null);
        this.dateLabel.setTag(null);
        this.dateValue.setTag(null);
        this.accountLabel.setTag(null);
        this.labelText.setTag(null);
        this.referenceLabel.setTag(null);
        this.referenceValue.setTag(null);
        this.noteLabel.setTag(null);
        this.noteText.setTag(null);
        this.dividerBottom.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        setRootTag(bindingView);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Forces the first executeBindings to apply every input, because 0x1000 is part of every
        // direct input mask, for example 0x1801 and 0x1400.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 1 is the confirm button (mCallback4) and 2 is the cancel text (mCallback5);
        // any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // cancel: go back in the navigation stack
                AchConfirmFragment fragment = this.fragment;
                if (fragment != null) {
                    // Pops one destination off the fragment's navigation back stack; without a
                    // bound fragment the tap is ignored.
                    NavController controller = NavHostFragment.findNavController(fragment);
                    controller.popBackStack();
                }
            }
        } else {
            // confirm: submit the transfer for the selected bank account
            AchConfirmFragment fragment = this.fragment;
            if (fragment != null) {
                // The request is built only when both the fragment and its bankAccount are set;
                // otherwise the confirm tap has no effect.
                BankAccount bankAccount = fragment.bankAccount;
                if (bankAccount != null) {
                    String referenceId = bankAccount.getBankaccountreferenceid();
                    // Builds the request from the fragment's moneyAmount, the account's reference
                    // id (a null id becomes an empty string), the fixed code "S", and a type of
                    // "achOut" when fragment.isPullOut is true or "melvoNex" otherwise; the view
                    // model's requestAchTransfer then takes it.
                    AchTransferRequest request = new AchTransferRequest(fragment.moneyAmount,
                            referenceId == null ? "" : referenceId, "S",
                            fragment.isPullOut ? "achOut" : "melvoNex");
                    fragment.getViewModel().requestAchTransfer(request);
                }
            }
        }
    }

    @Override
    public void setFragment(AchConfirmFragment Fragment) {
        this.fragment = Fragment;
        // Sets only bit 0x200, which no mask in executeBindings tests, so no view changes; the
        // click handler reads this.fragment at tap time. Id 26 matches setVariable.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setTheme(Theme Theme) {
        this.theme = Theme;
        // Bit 0x400 is part of both the theme mask 0x1400 and 0x1c08, so the fixed theme styling
        // and the isConfirmEnabled-dependent label styling are both recomputed.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        // Every later |= in this method widens only this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Theme theme = this.theme;
        AchConfirmViewModel viewModel = this.viewModel;
        String viewBackground;
        String adaptive5;
        String grey3;
        String grey1;
        GlobalFont smallTitle;
        GlobalFont xLargerNumeralEmphasis;
        String tertiary;
        Fonts font;
        Colors color;
        ThemeGlobal globalStyle;
        String grey11Transparency90;
        GlobalFont regularTextEmphasis;
        GlobalFont smallText;
        GlobalFont regularText;
        GlobalFont mediumText;
        Double mediumMargin;
        // 0x1400 means the theme (0x400) or a full rebind (0x1000). Each getter falls back to null
        // when its source is null, so a missing theme leaves every style value null and the apply
        // helpers receive nulls.
        if ((dirtyFlags & 0x1400L) != 0L) {
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            } else {
                globalStyle = null;
            }
            Dimens dimen;
            if (globalStyle != null) {
                color = globalStyle.getColor();
                dimen = globalStyle.getDimen();
                font = globalStyle.getFont();
            } else {
                color = null;
                dimen = null;
                font = null;
            }
            if (color != null) {
                viewBackground = color.getViewBackground();
                adaptive5 = color.getAdaptive5();
                tertiary = color.getTertiary();
                grey11Transparency90 = color.getGrey11Transparency90();
                grey3 = color.getGrey3();
                grey1 = color.getGrey1();
            } else {
                viewBackground = null;
                adaptive5 = null;
                tertiary = null;
                grey11Transparency90 = null;
                grey3 = null;
                grey1 = null;
            }
            if (dimen != null) {
                mediumMargin = dimen.getMediumMargin();
            } else {
                mediumMargin = null;
            }
            if (font != null) {
                smallTitle = font.getSmallTitle();
                smallText = font.getSmallText();
                mediumText = font.getMediumText();
                regularText = font.getRegularText();
                xLargerNumeralEmphasis = font.getXLargerNumeralEmphasis();
                regularTextEmphasis = font.getRegularTextEmphasis();
            } else {
                regularTextEmphasis = null;
                smallTitle = null;
                smallText = null;
                regularText = null;
                xLargerNumeralEmphasis = null;
                mediumText = null;
            }
        } else {
            globalStyle = null;
            grey3 = null;
            color = null;
            tertiary = null;
            mediumText = null;
            viewBackground = null;
            adaptive5 = null;
            font = null;
            grey11Transparency90 = null;
            mediumMargin = null;
            regularTextEmphasis = null;
            grey1 = null;
            smallTitle = null;
            smallText = null;
            regularText = null;
            xLargerNumeralEmphasis = null;
        }
        String viewModelDateTextGetValue;
        boolean isPullOut;
        String viewModelReferenceTextGetValue;
        String viewModelAccountTextGetValue;
        int outTransferLabelVisibility;
        String viewModelDetailTextGetValue;
        String viewModelSubtitleTextGetValue;
        int pullTransferLabelVisibility;
        String transferTimeRuleString;
        String amountString;
        String viewModelTitleTextGetValue;
        String viewModelBankNameTextGetValue;
        // 0x1dff covers the nine LiveData bits, the theme and view model bits, and the full-rebind
        // bit. Each inner mask below pairs one LiveData bit with 0x1800, e.g. 0x1801 = 0x1000 |
        // 0x800 | 0x1 for referenceText.
        if ((dirtyFlags & 0x1dffL) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                LiveData viewModelReferenceText;
                if (viewModel != null) {
                    // read viewModel.referenceText
                    viewModelReferenceText = viewModel.referenceText;
                } else {
                    viewModelReferenceText = null;
                }
                // Registering at slot 0 makes a later change of referenceText reach onFieldChange
                // with localFieldId 0, and registering null drops the old observer when the view
                // model is gone. Slots 1 to 8 below pair with their fields the same way.
                updateLiveDataRegistration(0, viewModelReferenceText);
                if (viewModelReferenceText != null) {
                    viewModelReferenceTextGetValue = (String) viewModelReferenceText.getValue();
                } else {
                    viewModelReferenceTextGetValue = null;
                }
            } else {
                viewModelReferenceTextGetValue = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                LiveData viewModelAccountText;
                if (viewModel != null) {
                    // read viewModel.accountText
                    viewModelAccountText = viewModel.accountText;
                } else {
                    viewModelAccountText = null;
                }
                updateLiveDataRegistration(1, viewModelAccountText);
                if (viewModelAccountText != null) {
                    viewModelAccountTextGetValue = (String) viewModelAccountText.getValue();
                } else {
                    viewModelAccountTextGetValue = null;
                }
            } else {
                viewModelAccountTextGetValue = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData viewModelDateText;
                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.dateText;
                } else {
                    viewModelDateText = null;
                }
                updateLiveDataRegistration(2, viewModelDateText);
                if (viewModelDateText != null) {
                    viewModelDateTextGetValue = (String) viewModelDateText.getValue();
                } else {
                    viewModelDateTextGetValue = null;
                }
            } else {
                viewModelDateTextGetValue = null;
            }
            // 0x1c08 means a full rebind, the view model, the theme or isConfirmEnabled (0x8); the
            // theme bit is included because the label styles derived from the flag also depend on
            // theme values.
            long isPullOutFlags = dirtyFlags & 0x1c08L;
            if (isPullOutFlags != 0L) {
                LiveData viewModelIsConfirmEnabled;
                if (viewModel != null) {
                    // read viewModel.isConfirmEnabled
                    viewModelIsConfirmEnabled = viewModel.isConfirmEnabled;
                } else {
                    viewModelIsConfirmEnabled = null;
                }
                updateLiveDataRegistration(3, viewModelIsConfirmEnabled);
                // safeUnbox turns a null Boolean into false, so with no view model or no value
                // isPullOut is false: the out-transfer label is shown, the pull label is hidden,
                // and the pull time-rule string is chosen.
                isPullOut = ViewDataBinding.safeUnbox(viewModelIsConfirmEnabled != null ? (Boolean) viewModelIsConfirmEnabled.getValue() : null);
                // mark the theme values that depend on the flag as dirty
                if (isPullOutFlags != 0L) {
                    if (isPullOut) {
                        // Marks which theme lookups the second phase must redo. For true these are
                        // grey12 (0x4000), grey11Transparency90 (0x100000), regularTextEmphasis
                        // (0x10000) and mediumTextEmphasis (0x4000000); for false the sibling bits
                        // 0x80000, 0x2000, 0x2000000 and 0x8000 request the same four values.
                        dirtyFlags |= 0x4000L | 0x10000L | 0x100000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L | 0x80000L | 0x2000000L;
                    }
                }
                // 0x1808 leaves out the theme bit, so a theme-only change keeps the current
                // visibilities and rule text and only restyles.
                if ((dirtyFlags & 0x1808L) != 0L) {
                    if (isPullOut) {
                        dirtyFlags |= 0x40000L | 0x400000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x200000L | 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1808L) != 0L) {
                    // Exactly one bank label is visible: the pull label when isPullOut is true,
                    // the out label otherwise. The time-rule text uses the out variant when true
                    // and the pull variant when false.
                    pullTransferLabelVisibility = isPullOut ? View.VISIBLE : View.GONE;
                    outTransferLabelVisibility = isPullOut ? View.GONE : View.VISIBLE;
                    transferTimeRuleString = transferTimeRuleText.getResources()
                            .getString(isPullOut ? R.string.ach_out_transfer_time_rule_text
                            : R.string.ach_pull_transfer_time_rule_text);
                } else {
                    transferTimeRuleString = null;
                    pullTransferLabelVisibility = 0;
                    outTransferLabelVisibility = 0;
                }
            } else {
                isPullOut = false;
                transferTimeRuleString = null;
                pullTransferLabelVisibility = 0;
                outTransferLabelVisibility = 0;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData viewModelBankNameText;
                if (viewModel != null) {
                    // read viewModel.bankNameText
                    viewModelBankNameText = viewModel.bankNameText;
                } else {
                    viewModelBankNameText = null;
                }
                updateLiveDataRegistration(4, viewModelBankNameText);
                if (viewModelBankNameText != null) {
                    viewModelBankNameTextGetValue = (String) viewModelBankNameText.getValue();
                } else {
                    viewModelBankNameTextGetValue = null;
                }
            } else {
                viewModelBankNameTextGetValue = null;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                LiveData viewModelTitleText;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                } else {
                    viewModelTitleText = null;
                }
                updateLiveDataRegistration(5, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGetValue = (String) viewModelTitleText.getValue();
                } else {
                    viewModelTitleTextGetValue = null;
                }
            } else {
                viewModelTitleTextGetValue = null;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData viewModelDetailText;
                if (viewModel != null) {
                    // read viewModel.detailText
                    viewModelDetailText = viewModel.detailText;
                } else {
                    viewModelDetailText = null;
                }
                updateLiveDataRegistration(6, viewModelDetailText);
                if (viewModelDetailText != null) {
                    viewModelDetailTextGetValue = (String) viewModelDetailText.getValue();
                } else {
                    viewModelDetailTextGetValue = null;
                }
            } else {
                viewModelDetailTextGetValue = null;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                LiveData viewModelSubtitleText;
                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.subtitleText;
                } else {
                    viewModelSubtitleText = null;
                }
                updateLiveDataRegistration(7, viewModelSubtitleText);
                if (viewModelSubtitleText != null) {
                    viewModelSubtitleTextGetValue = (String) viewModelSubtitleText.getValue();
                } else {
                    viewModelSubtitleTextGetValue = null;
                }
            } else {
                viewModelSubtitleTextGetValue = null;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData viewModelAmountText;
                if (viewModel != null) {
                    // read viewModel.amountText
                    viewModelAmountText = viewModel.amountText;
                } else {
                    viewModelAmountText = null;
                }
                updateLiveDataRegistration(8, viewModelAmountText);
                String viewModelAmountTextGetValue = viewModelAmountText != null ? (String) viewModelAmountText.getValue() : null;
                // The amount value is passed as a format argument to the ach_out_pull_dollar
                // string resource, so the shown text is that resource filled in with amountText.
                amountString = amountText.getResources().getString(R.string.ach_out_pull_dollar, viewModelAmountTextGetValue);
            } else {
                amountString = null;
            }
        } else {
            outTransferLabelVisibility = 0;
            isPullOut = false;
            amountString = null;
            viewModelBankNameTextGetValue = null;
            viewModelTitleTextGetValue = null;
            transferTimeRuleString = null;
            viewModelDetailTextGetValue = null;
            viewModelSubtitleTextGetValue = null;
            viewModelAccountTextGetValue = null;
            viewModelDateTextGetValue = null;
            viewModelReferenceTextGetValue = null;
            pullTransferLabelVisibility = 0;
        }
        // batch finished
        String grey12;
        GlobalFont mediumTextEmphasis;
        // This second phase redoes only the theme lookups flagged by the isConfirmEnabled branch;
        // 0x619e000 is the union of those eight bits. globalStyle, color and font are read again
        // because the first phase leaves them null when the theme bit is clean.
        if ((dirtyFlags & 0x619e000L) != 0L) {
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            }
            if ((dirtyFlags & 0x186000L) != 0L) {
                if (globalStyle != null) {
                    color = globalStyle.getColor();
                }
                // grey12 is read only here, and only when one of its two bits (0x4000 or 0x80000)
                // is set.
                if ((dirtyFlags & 0x84000L) != 0L && color != null) {
                    grey12 = color.getGrey12();
                } else {
                    grey12 = null;
                }
                // Repeats the first-phase lookup of grey11Transparency90, so a change of the flag
                // alone still has the colour.
                if ((dirtyFlags & 0x102000L) != 0L && color != null) {
                    grey11Transparency90 = color.getGrey11Transparency90();
                }
            } else {
                grey12 = null;
            }
            if ((dirtyFlags & 0x6018000L) != 0L) {
                if (globalStyle != null) {
                    font = globalStyle.getFont();
                }
                // mediumTextEmphasis (0x4000000 or 0x8000) and regularTextEmphasis (0x10000 or
                // 0x2000000) follow the same rule as the colours.
                mediumTextEmphasis = (dirtyFlags & 0x4008000L) != 0L && font != null ? font.getMediumTextEmphasis() : null;
                if ((dirtyFlags & 0x2010000L) != 0L && font != null) {
                    regularTextEmphasis = font.getRegularTextEmphasis();
                }
            } else {
                mediumTextEmphasis = null;
            }
        } else {
            mediumTextEmphasis = null;
            grey12 = null;
        }
        // batch finished
        long isPullOutFlags = dirtyFlags & 0x1c08L;
        GlobalFont pullTransferLabelFont;
        String pullTransferLabelColor;
        String outTransferLabelColor;
        GlobalFont outTransferLabelFont;
        if (isPullOutFlags != 0L) {
            // The visible label gets the stronger style. With isPullOut true, the pull label takes
            // mediumTextEmphasis and grey12 while the out label takes regularTextEmphasis and
            // grey11Transparency90; with false, the two swap.
            pullTransferLabelFont = !isPullOut ? regularTextEmphasis : mediumTextEmphasis;
            pullTransferLabelColor = isPullOut ? grey12 : grey11Transparency90;
            outTransferLabelColor = isPullOut ? grey11Transparency90 : grey12;
            outTransferLabelFont = isPullOut ? regularTextEmphasis : mediumTextEmphasis;
        } else {
            outTransferLabelFont = null;
            pullTransferLabelFont = null;
            outTransferLabelColor = null;
            pullTransferLabelColor = null;
        }
        // Fixed theme styling, applied on a theme change or a full rebind; a change that touches
        // only the view model leaves these views as they are.
        if ((dirtyFlags & 0x1400L) != 0L) {
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, viewBackground);
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout2, grey1);
            GDExtensionUtilsKt.applyThemeFont(this.amountField, regularTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountField, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.summaryView, regularTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.summaryView, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.amountText, xLargerNumeralEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountText, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.cancelText, smallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.cancelText, tertiary);
            GDExtensionUtilsKt.applyThemeFont(this.transferTimeRuleText, smallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.transferTimeRuleText, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.pullRuleDescriptionText, smallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.pullRuleDescriptionText, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.ruleDescriptionText, smallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.ruleDescriptionText, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.dateLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.dateLabel, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.dateValue, regularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.dateValue, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.dateValue, null, null, mediumMargin, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.accountLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.accountLabel, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.labelText, regularTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.labelText, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.referenceLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.referenceLabel, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.referenceValue, regularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.referenceValue, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.referenceValue, null, null, mediumMargin, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.noteLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.noteLabel, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.noteText, regularTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.noteText, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeBackground(this.dividerBottom, grey3);
            GDExtensionUtilsKt.applyThemeBackground(this.dividerTop, grey3);
            GDExtensionUtilsKt.applyThemeBackground(this.dividerMiddle, grey3);
        }
        // One-time wiring done only on a full rebind (0x1000): the click relays, the two text
        // watchers that drive the inverse listeners, and the fixed pull rule description text.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.themeButton.setOnClickListener(mCallback4);
            // The watcher calls amountFieldandroidTextAttrChanged after each edit; the three null
            // arguments leave the before, on and after hooks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountField, null, null, null, amountFieldandroidTextAttrChanged);
            this.cancelText.setOnClickListener(mCallback5);
            TextView pullRuleDescriptionText = this.pullRuleDescriptionText;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(pullRuleDescriptionText, pullRuleDescriptionText.getResources().getString(R.string.ach_pull_rule_description1));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteText, null, null, null, noteTextandroidTextAttrChanged);
        }
        // Writing detailText back into amountField does not loop with its watcher, because
        // TextViewBindingAdapter.setText returns early when the text is unchanged.
        if ((dirtyFlags & 0x1840L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountField, viewModelDetailTextGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            this.outTransferLabel.setVisibility(outTransferLabelVisibility);
            this.pullTransferLabel.setVisibility(pullTransferLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferTimeRuleText, transferTimeRuleString);
            // The pull rule description shares the out label's visibility, so it shows only when
            // isPullOut is false.
            this.pullRuleDescriptionText.setVisibility(outTransferLabelVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            // Both labels get the same bank name; their visibility decides which one is seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outTransferLabel, viewModelBankNameTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pullTransferLabel, viewModelBankNameTextGetValue);
        }
        // Applies the label styles computed above; this runs on a theme, view model,
        // isConfirmEnabled or full rebind.
        if (isPullOutFlags != 0L) {
            GDExtensionUtilsKt.applyThemeFont(this.outTransferLabel, outTransferLabelFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.outTransferLabel, outTransferLabelColor);
            GDExtensionUtilsKt.applyThemeFont(this.pullTransferLabel, pullTransferLabelFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.pullTransferLabel, pullTransferLabelColor);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountString);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValue, viewModelDateTextGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelAccountTextGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceValue, viewModelReferenceTextGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, viewModelSubtitleTextGetValue);
        }
        // batch finished
    }

    @Override
    public void setViewModel(AchConfirmViewModel ViewModel) {
        this.viewModel = ViewModel;
        // 0x800 appears in every LiveData mask, so a new view model re-reads and re-registers all
        // nine LiveData fields, while the theme-only block is skipped.
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is after a setter or LiveData change and before
        // executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by 0x1000, which every
                // first-phase mask includes, so no input is skipped.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelReferenceText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDateText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsConfirmEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBankNameText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDetailText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSubtitleText((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelAmountText((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeViewModelReferenceText(MutableLiveData<String> ViewModelReferenceText, int fieldId) {
        // fieldId 0 signals a change of the whole value, and only that sets the referenceText bit
        // 0x1; each handler below follows the same pattern with its own bit, from 0x2 up to 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountText(MutableLiveData<String> ViewModelAccountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(MutableLiveData<String> ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmEnabled(MutableLiveData<Boolean> ViewModelIsConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankNameText(MutableLiveData<String> ViewModelBankNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(MutableLiveData<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailText(MutableLiveData<String> ViewModelDetailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(MutableLiveData<String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(MutableLiveData<String> ViewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (26 == variableId) {
            setFragment((AchConfirmFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            if (71 != variableId) {
                return false;
            }
            setViewModel((AchConfirmViewModel) variable);
        }
        return true;
    }
}
