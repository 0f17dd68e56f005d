/*
 * Binds two inputs onto a P2P funding info layout. A P2PViewModel's recipient fills the handle
 * text, the name text and the avatar, and a Theme sets colors, fonts and margins on the amount
 * input, the three texts and the avatar. Each setter stores its value, sets its own dirty bit
 * under a lock and requests a rebind. executeBindings takes and clears the bits and runs the
 * view-model block and the theme block under separate masks, so a new theme does not recompute the
 * recipient text and a new view model does not restyle the views. invalidateAll sets a third bit
 * that matches both blocks.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;


import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;

import app.core.PhoneFormat;

public class ViewP2pFundingOptionsInfoBindingImpl extends ViewP2pFundingOptionsInfoBinding {

    /**
     * The root ConstraintLayout from slot 0, kept here because the base class stores only the
     * inner views.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewP2pFundingOptionsInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 avatar, 2 name text, 3 handle text, 4 detail text, 5 amount input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ViewP2pFundingOptionsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.aldania.baseuilib.extension.AmountInputField) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.aldania.core.extension.P2PAvatarView) bindings[1]
            );
        // Tags are cleared on the root and on all five inner views after casting.
        this.amountInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.handleText.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit only invalidateAll sets; both masks, 0x6 and 0x5, include it, so
                // both blocks run. The assignment also replaces the initializer's all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 65 goes to setTheme and id 53 to setViewModel; any other id returns false. An object
        // of the wrong type under either id throws ClassCastException at the cast.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.aldania.core.features.p2p.P2PViewModel) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aldania.core.features.p2p.P2PViewModel ViewModel) {
        // Stored before its bit and the rebind request so that the scheduled bind sees this view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses 53, the same id that setVariable routes to setViewModel.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observed fields, so it reports no change; the recipient is
        // read only when executeBindings runs.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear under the lock keeps a concurrent setter's bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double largeMargin111 = null;
        java.lang.String themeColorsAdaptive5 = null;
        com.aldania.themelib.model.base.Fonts themeFont = null;
        com.aldania.themelib.model.base.GlobalFont themeFontLargeNumeral = null;
        com.aldania.themelib.model.base.Colors themeColor = null;
        com.aldania.themelib.model.base.Dimens themeDimen = null;
        // Both inputs are read once, after the lock, so a single pass sees one view model and one
        // theme.
        com.aldania.core.features.p2p.P2PViewModel viewModel = mViewModel;
        java.lang.Double smallMargin = null;
        java.lang.String p2pP2PViewModelRecipientHandle = null;
        java.lang.String p2pP2PViewModelRecipientName = null;
        java.lang.Double smallMargin1130 = null;
        com.aldania.core.features.p2p.P2PViewModel.P2PRecipient p2pP2PViewModelRecipientValueTemporaryRecipient = null;
        java.lang.Double largeMargin = null;
        com.aldania.themelib.model.base.GlobalFont themeFontSmallText = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        java.lang.String themeColorsAdaptive2 = null;
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.GlobalFont themeFontSmallTitle = null;

        // Example: setViewModel alone gives 0x2. 0x2 & 0x6 is non-zero, so this block runs, while
        // 0x2 & 0x5 is 0, so the theme block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.recipient.value.phoneNumber
                    com.aldania.core.features.p2p.P2PViewModel.P2PRecipient recipientValue = viewModel.recipient.getValue();
                    java.lang.String phoneNumber;
                    // Handle rule: a non-empty phoneNumber wins, otherwise a non-empty contact,
                    // otherwise "". Either number is passed through formatPhoneNumber with
                    // PhoneFormat.PARENTHESIS.
                    if (recipientValue != null && (phoneNumber = recipientValue.phoneNumber) != null && phoneNumber.length() > 0) {
                        p2pP2PViewModelRecipientHandle = GDExtensionUtilsKt.formatPhoneNumber(phoneNumber, PhoneFormat.PARENTHESIS);
                    } else {
                        // no primary number, fall back to the alternate one
                        recipientValue = viewModel.recipient.getValue();
                        // A null recipient here also leads to the "" branch.
                        java.lang.String alternatePhoneNumber = recipientValue == null ? null : recipientValue.contact;
                        if (alternatePhoneNumber != null && alternatePhoneNumber.length() != 0) {
                            p2pP2PViewModelRecipientHandle = GDExtensionUtilsKt.formatPhoneNumber(alternatePhoneNumber, PhoneFormat.PARENTHESIS);
                        } else {
                            p2pP2PViewModelRecipientHandle = "";
                        }
                    }
                    // read viewModel.recipient.value.firstName + " " + viewModel.recipient.value.lastName
                    recipientValue = viewModel.recipient.getValue();
                    // Name rule: a null recipient gives ""; otherwise each part is trimmed, a null
                    // part becomes "", and the parts are joined by one space. Example: firstName "
                    // x " and lastName null give "x ", and both null give " ".
                    if (recipientValue == null) {
                        p2pP2PViewModelRecipientName = "";
                    } else {
                        java.lang.String firstName = recipientValue.firstName == null ? "" : kotlin.text.StringsKt.trim((java.lang.CharSequence) recipientValue.firstName).toString();
                        java.lang.String lastName = recipientValue.lastName == null ? "" : kotlin.text.StringsKt.trim((java.lang.CharSequence) recipientValue.lastName).toString();
                        p2pP2PViewModelRecipientName = firstName + " " + lastName;
                    }
                    // read viewModel.recipient.value, or an empty recipient when it has none
                    p2pP2PViewModelRecipientValueTemporaryRecipient = viewModel.recipient.getValue();
                    // A null recipient is replaced by a new empty P2PRecipient, so setAvatar gets
                    // a non-null value whenever the view model is set; with a null view model this
                    // stays null.
                    if (p2pP2PViewModelRecipientValueTemporaryRecipient == null) {
                        p2pP2PViewModelRecipientValueTemporaryRecipient = new com.aldania.core.features.p2p.P2PViewModel.P2PRecipient();
                    }
                }
        }
        // Example: setTheme alone gives 0x1. 0x1 & 0x5 is non-zero and 0x1 & 0x6 is 0, so only the
        // theme is walked.
        if ((dirtyFlags & 0x5L) != 0) {
                if (theme != null) {
                    // read theme.getGlobalStyle()
                    themeGlobalStyle = theme.getGlobalStyle();
                }
                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.font
                    themeFont = themeGlobalStyle.getFont();
                    // read theme.globalStyle.color
                    themeColor = themeGlobalStyle.getColor();
                    // read theme.globalStyle.dimen
                    themeDimen = themeGlobalStyle.getDimen();
                }
                if (themeFont != null) {
                    // read theme.globalStyle.font.smallTitle
                    themeFontSmallTitle = themeFont.getSmallTitle();
                    // read theme.globalStyle.font.smallText
                    themeFontSmallText = themeFont.getSmallText();
                    // read theme.globalStyle.font.largeNumeral
                    themeFontLargeNumeral = themeFont.getLargeNumeral();
                }
                if (themeColor != null) {
                    // read theme.globalStyle.color.adaptive5
                    themeColorsAdaptive5 = themeColor.getAdaptive5();
                    // read theme.globalStyle.color.adaptive2
                    themeColorsAdaptive2 = themeColor.getAdaptive2();
                }
                if (themeDimen != null) {
                    // read theme.globalStyle.dimen.smallMargin
                    smallMargin = themeDimen.getSmallMargin();
                    // smallMargin1130 and largeMargin111 only hold the same values as smallMargin
                    // and largeMargin.
                    smallMargin1130 = smallMargin;
                    // read theme.globalStyle.dimen.largeMargin
                    largeMargin = themeDimen.getLargeMargin();
                    largeMargin111 = largeMargin;
                }
        }
        // Uses the same mask as the view-model read block. With a null view model and flags from
        // invalidateAll, the handle and name texts get null and setAvatar gets null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handleText, p2pP2PViewModelRecipientHandle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, p2pP2PViewModelRecipientName);
            this.avatarView.setAvatar(p2pP2PViewModelRecipientValueTemporaryRecipient);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // amountInput gets adaptive2 as hint color, adaptive5 as text color, the large numeral
            // font and smallMargin in the first layout argument; missing theme links leave these
            // arguments null.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.amountInput, themeColorsAdaptive2);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.amountInput, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.amountInput, themeFontLargeNumeral);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.amountInput, smallMargin1130, null, null, null, null, null);
            // All three texts use adaptive5. Handle and detail use the small text font and name
            // uses the small title font. Handle and name put largeMargin in the third layout
            // argument, and detail puts smallMargin in the first.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.handleText, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.handleText, themeFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.handleText, null, null, largeMargin111, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.nameText, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.nameText, themeFontSmallTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.nameText, null, null, largeMargin111, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.detailText, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.detailText, themeFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.detailText, smallMargin1130, null, null, null, null, null);
            // The avatar gets only largeMargin, in the first layout argument.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.avatarView, largeMargin111, null, null, null, null, null);
        }
    }
    /**
     * Field initializers run before the constructor body, so this all-ones start is replaced by
     * invalidateAll's 0x4 before any bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
