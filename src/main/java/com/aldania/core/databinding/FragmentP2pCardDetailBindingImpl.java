/*
 * Binds a card-details form layout to a view model and a theme: nine edit fields show the view
 * model's strings and write edits back through inverse listeners, while the theme supplies colors,
 * fonts and margins for fields, labels, hints and containers. setModel and setTheme store their
 * value, set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the same lock and reruns only the groups they select. The constructor must end
 * with invalidateAll so the first pass applies all three groups, including attaching the text
 * watchers that feed the inverse listeners.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.p2p.P2PCardDetailsFragment;
import com.aldania.core.features.p2p.P2PCardDetailsViewModel;
import com.aldania.themelib.Theme;

public class FragmentP2pCardDetailBindingImpl extends FragmentP2pCardDetailBinding  {

    /**
     * Tells mapBindings to put the view with id p2p_scrollview into slot 34 of the bindings array;
     * the private constructor casts bindings[34] to ScrollView, so this slot, the array size of 35
     * and that cast must change together.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.p2p_scrollview, 34);
    }

    // Two-way bindings: push the text of each field back into the view model
    public InverseBindingListener modelAddressSyncListener = this::setModelAddress;
    public InverseBindingListener modelCitySyncListener = this::setModelCity;
    public InverseBindingListener modelCvvSyncListener = this::setModelCvv;
    public InverseBindingListener modelExpirationDateSyncListener = this::setModelExpirationDate;
    public InverseBindingListener modelFirstNameSyncListener = this::setModelFirstName;
    public InverseBindingListener modelLastNameSyncListener = this::setModelLastName;
    public InverseBindingListener modelStateSyncListener = this::setModelState;
    public InverseBindingListener modelZipCodeSyncListener = this::setModelZipCode;
    /**
     * None of these listeners runs until executeBindings attaches it in the full-rebind pass (bit
     * 0x8); before that pass, typing into a field does not reach the view model.
     */
    public InverseBindingListener modelCardNumberSyncListener = this::setModelCardNumber;

    /**
     * Pending-work bits read by executeBindings: 0x1 after setModel, 0x2 after setTheme, 0x8 for a
     * full rebind. It starts as -1L, with every bit set, until the constructor's invalidateAll
     * replaces it with 0x8; every read and write of it here goes through synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Copies the address field's current text into the view model. It reads this.viewModel, the
     * same field setModel writes, so edits made while no model is set stay only in the view and
     * are overwritten by the model's values when setModel triggers the next rebind.
     */
    private void setModelAddress() {
        // Inverse of model.address
        String address = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.addressField);
        P2PCardDetailsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A null view model turns the write-back into a no-op instead of a NullPointerException.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setAddress(address);
        }
    }
    /**
     * Same read-then-write pattern as setModelAddress, for cityField and setCity; the other
     * inverse methods below differ only in the field and setter they pair.
     */
    private void setModelCity() {
        // Inverse of model.city
        String city = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.cityField);
        P2PCardDetailsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setCity(city);
        }
    }
    /**
     * The cvv field's text is forwarded exactly as read, with no length or digit check in this
     * method.
     */
    private void setModelCvv() {
        // Inverse of model.cvv
        String cvv = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.cvvField);
        P2PCardDetailsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setCvv(cvv);
        }
    }
    private void setModelExpirationDate() {
        // Inverse of model.expirationDate
        String expirationDate = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.expirationField);
        P2PCardDetailsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setExpirationDate(expirationDate);
        }
    }
    private void setModelFirstName() {
        // Inverse of model.firstName
        String firstName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.firstNameField);
        P2PCardDetailsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setFirstName(firstName);
        }
    }
    private void setModelLastName() {
        // Inverse of model.lastName
        String lastName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.lastNameField);
        P2PCardDetailsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setLastName(lastName);
        }
    }
    private void setModelState() {
        // Inverse of model.state
        String state = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.stateField);
        P2PCardDetailsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setState(state);
        }
    }
    /**
     * The whole zip field text goes to setZipCode unparsed, even though the local is named zip.
     */
    private void setModelZipCode() {
        // Inverse of model.zipCode
        String zip = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.zipField);
        P2PCardDetailsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setZipCode(zip);
        }
    }
    private void setModelCardNumber() {
        // Inverse of model.cardNumber
        String cardNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.cardNumberField);
        P2PCardDetailsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setCardNumber(cardNumber);
        }
    }

    public FragmentP2pCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 35-slot array with the tagged views
        // and, through viewIdMap, the scroll view; the private constructor then unpacks that array
        // by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, viewIdMap));
    }
    /**
     * Each cast must match the view type at its slot. The 0 passed to super means no observable
     * fields are registered, in step with onFieldChange, which returns false for every call.
     */
    private FragmentP2pCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[32]
            , (com.aldania.baseuilib.extension.PrimaryButton) bindings[33]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[19]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[22]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[24]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[16]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[13]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[4]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[7]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[27]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            );
        // Each captured view has its tag reset to null, so the tag used to locate it is not left
        // on the view once the binding holds a direct reference.
        this.buttonsContainer.setTag(null);
        this.submitButton.setTag(null);
        this.addressField.setTag(null);
        this.address2Field.setTag(null);
        this.cityField.setTag(null);
        this.cvvField.setTag(null);
        this.expirationField.setTag(null);
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.stateField.setTag(null);
        this.zipField.setTag(null);
        this.address2Label.setTag(null);
        this.addressLabel.setTag(null);
        this.cardNumberField.setTag(null);
        this.titleLabel.setTag(null);
        this.cardNumberLabel.setTag(null);
        this.cityLabel.setTag(null);
        this.cvvLabel.setTag(null);
        this.expirationLabel.setTag(null);
        this.lastNameLabel.setTag(null);
        this.firstNameLabel.setTag(null);
        this.cardContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.stateLabel.setTag(null);
        this.zipLabel.setTag(null);
        this.addressHint.setTag(null);
        this.cardNumberHint.setTag(null);
        this.cityHint.setTag(null);
        this.cvvHint.setTag(null);
        this.expirationHint.setTag(null);
        this.firstNameHint.setTag(null);
        this.lastNameHint.setTag(null);
        this.stateHint.setTag(null);
        this.zipHint.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Must stay last: it sets the full-rebind bit and requests a rebind only after every view
        // field above is assigned, so executeBindings never works on an unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in. Because 0x8 falls inside the 0x9, 0xa and
                // 0x8 masks of executeBindings, that one bit makes the next pass redo the model
                // texts, the theme styling and the text watchers.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, for example 0x2 right after setTheme and before the
            // next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setModel((P2PCardDetailsViewModel) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (5 == variableId) {
            setFragment((P2PCardDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable P2PCardDetailsViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable P2PCardDetailsFragment Fragment) {
        // The fragment variable is not used by this layout.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing the bits in one locked step means a setter that runs
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelState = null;
        // The model and theme are read into locals once, so the whole pass works from one
        // consistent pair even if a setter replaces the fields meanwhile.
        com.aldania.core.features.p2p.P2PCardDetailsViewModel model = this.viewModel;
        com.aldania.themelib.model.base.Dimens themeGlobalDimen = null;
        java.lang.Double themeGlobalDimenMediumMargin = null;
        java.lang.String modelCardNumber = null;
        com.aldania.themelib.model.base.Colors themeGlobalColor = null;
        java.lang.String themeGlobalColorAdaptive5 = null;
        java.lang.String modelFirstName = null;
        java.lang.Double themeGlobalDimenExtraSmallMargin = null;
        com.aldania.themelib.Theme theme = this.theme;
        java.lang.String modelCvv = null;
        com.aldania.themelib.model.base.Fonts themeGlobalFont = null;
        java.lang.Double themeGlobalDimenRegularMargin = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontSmallText = null;
        java.lang.Double themeGlobalDimenDoubleExtraLargeMargin = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        java.lang.Double themeGlobalDimenLargeMargin = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontMediumText = null;
        java.lang.Double themeGlobalDimenExtraLargeMargin = null;
        java.lang.String themeGlobalColorViewBackground = null;
        java.lang.String modelAddress = null;
        java.lang.String themeGlobalColorAdaptive2 = null;
        java.lang.String modelExpirationDate = null;
        java.lang.String modelCity = null;
        java.lang.String modelLastName = null;
        java.lang.String modelZipCode = null;

        // Mask 0x9 selects model (0x1) or full rebind (0x8); for example, dirtyFlags 0x2 after
        // setTheme gives 0x2 & 0x9 = 0, so no getter is called.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model every text local stays null, and the later setText calls then
                // empty the fields.
                if (model != null) {
                    // read model.state
                    modelState = model.getState();
                    // read model.cardNumber
                    modelCardNumber = model.getCardNumber();
                    // read model.firstName
                    modelFirstName = model.getFirstName();
                    // read model.cvv
                    modelCvv = model.getCvv();
                    // read model.expirationDate
                    modelExpirationDate = model.getExpirationDate();
                    // read model.city
                    modelCity = model.getCity();
                    // read model.lastName
                    modelLastName = model.getLastName();
                    // read model.zipCode
                    modelZipCode = model.getZipCode();
                    // read model.address
                    modelAddress = model.getAddress();
                }
        }
        // Mask 0xa selects theme (0x2) or full rebind; after setModel alone, 0x1 & 0xa = 0 and all
        // styling below is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each level of the theme is read only if the level above is non-null, so a
                // missing theme, style, dimen, font or color group leaves the matching locals null
                // rather than throwing.
                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalStyle = theme.getGlobalStyle();
                }


                if (themeGlobalStyle != null) {
                    // read themeGlobalStyle.dimen
                    themeGlobalDimen = themeGlobalStyle.getDimen();
                    // read themeGlobalStyle.font
                    themeGlobalFont = themeGlobalStyle.getFont();
                    // read themeGlobalStyle.color
                    themeGlobalColor = themeGlobalStyle.getColor();
                }


                if (themeGlobalColor != null) {
                    // read themeGlobalColor.adaptive5
                    themeGlobalColorAdaptive5 = themeGlobalColor.getAdaptive5();
                    // read themeGlobalColor.adaptive2
                    themeGlobalColorAdaptive2 = themeGlobalColor.getAdaptive2();
                    // read themeGlobalColor.viewBackground
                    themeGlobalColorViewBackground = themeGlobalColor.getViewBackground();
                }

                if (themeGlobalDimen != null) {
                    // read themeGlobalDimen.mediumMargin
                    themeGlobalDimenMediumMargin = themeGlobalDimen.getMediumMargin();
                    // read themeGlobalDimen.doubleExtraLargeMargin
                    themeGlobalDimenDoubleExtraLargeMargin = themeGlobalDimen.getDoubleExtraLargeMargin();
                    // read themeGlobalDimen.largeMargin
                    themeGlobalDimenLargeMargin = themeGlobalDimen.getLargeMargin();
                    // read themeGlobalDimen.extraLargeMargin
                    themeGlobalDimenExtraLargeMargin = themeGlobalDimen.getExtraLargeMargin();
                    // read themeGlobalDimen.regularMargin
                    themeGlobalDimenRegularMargin = themeGlobalDimen.getRegularMargin();
                    // read themeGlobalDimen.extraSmallMargin
                    themeGlobalDimenExtraSmallMargin = themeGlobalDimen.getExtraSmallMargin();
                }


                if (themeGlobalFont != null) {
                    // read themeGlobalFont.smallText
                    themeGlobalFontSmallText = themeGlobalFont.getSmallText();
                    // read themeGlobalFont.mediumText
                    themeGlobalFontMediumText = themeGlobalFont.getMediumText();
                }


                // The styling calls run even when some locals are still null from a missing theme
                // part, and they receive those nulls as passed. buttonsContainer gets only the
                // large margin, in the first slot.
                GDExtensionUtilsKt.applyThemeLayoutParams(this.buttonsContainer, themeGlobalDimenLargeMargin, null, null, null, null, null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.submitButton, themeGlobalDimenMediumMargin, themeGlobalDimenMediumMargin, themeGlobalDimenDoubleExtraLargeMargin, themeGlobalDimenDoubleExtraLargeMargin, null, null);
                // Every edit field gets the same four calls: tint and hint color from adaptive2,
                // text color from adaptive5 and the small-text font.
                GDExtensionUtilsKt.applyThemeTint(this.addressField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTextColor(this.addressField, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.addressField, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeHintColor(this.addressField, themeGlobalColorAdaptive2);
                // address2Field is themed like the others but has no text binding, no inverse
                // listener and no watcher in this class, so its contents never reach the view
                // model through it.
                GDExtensionUtilsKt.applyThemeTint(this.address2Field, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTextColor(this.address2Field, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.address2Field, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeHintColor(this.address2Field, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTint(this.cityField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTextColor(this.cityField, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.cityField, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeHintColor(this.cityField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTint(this.cvvField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTextColor(this.cvvField, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.cvvField, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeHintColor(this.cvvField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTint(this.expirationField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTextColor(this.expirationField, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.expirationField, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeHintColor(this.expirationField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTint(this.firstNameField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTextColor(this.firstNameField, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.firstNameField, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeHintColor(this.firstNameField, themeGlobalColorAdaptive2);
                // lastNameField gets the same four calls as the other fields, with the tint
                // applied last instead of first.
                GDExtensionUtilsKt.applyThemeTextColor(this.lastNameField, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.lastNameField, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeHintColor(this.lastNameField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTint(this.lastNameField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTint(this.stateField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTextColor(this.stateField, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.stateField, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeHintColor(this.stateField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTint(this.zipField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTextColor(this.zipField, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.zipField, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeHintColor(this.zipField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTextColor(this.address2Label, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.address2Label, themeGlobalFontSmallText);
                // Labels take text color adaptive5, the small-text font and the regular margin in
                // the first slot; titleLabel uses the medium-text font instead, and firstNameLabel
                // the extra-large margin.
                GDExtensionUtilsKt.applyThemeLayoutParams(this.address2Label, themeGlobalDimenRegularMargin, null, null, null, null, null);
                GDExtensionUtilsKt.applyThemeTextColor(this.addressLabel, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.addressLabel, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.addressLabel, themeGlobalDimenRegularMargin, null, null, null, null, null);
                GDExtensionUtilsKt.applyThemeTint(this.cardNumberField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTextColor(this.cardNumberField, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.cardNumberField, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeHintColor(this.cardNumberField, themeGlobalColorAdaptive2);
                GDExtensionUtilsKt.applyThemeTextColor(this.titleLabel, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.titleLabel, themeGlobalFontMediumText);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.titleLabel, themeGlobalDimenRegularMargin, null, null, null, null, null);
                GDExtensionUtilsKt.applyThemeTextColor(this.cardNumberLabel, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.cardNumberLabel, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.cardNumberLabel, themeGlobalDimenRegularMargin, null, null, null, null, null);
                GDExtensionUtilsKt.applyThemeTextColor(this.cityLabel, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.cityLabel, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.cityLabel, themeGlobalDimenRegularMargin, null, null, null, null, null);
                GDExtensionUtilsKt.applyThemeTextColor(this.cvvLabel, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.cvvLabel, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.cvvLabel, themeGlobalDimenRegularMargin, null, null, null, null, null);
                GDExtensionUtilsKt.applyThemeTextColor(this.expirationLabel, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.expirationLabel, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.expirationLabel, themeGlobalDimenRegularMargin, null, null, null, null, null);
                GDExtensionUtilsKt.applyThemeTextColor(this.lastNameLabel, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.lastNameLabel, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.lastNameLabel, themeGlobalDimenRegularMargin, null, null, null, null, null);
                GDExtensionUtilsKt.applyThemeTextColor(this.firstNameLabel, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.firstNameLabel, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.firstNameLabel, themeGlobalDimenExtraLargeMargin, null, null, null, null, null);
                // Only cardContainer takes the view background color; contentContainer gets layout
                // params alone, with the large margin in the third and fourth slots.
                GDExtensionUtilsKt.applyThemeBackground(this.cardContainer, themeGlobalColorViewBackground);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.contentContainer, null, null, themeGlobalDimenLargeMargin, themeGlobalDimenLargeMargin, null, null);
                GDExtensionUtilsKt.applyThemeTextColor(this.stateLabel, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.stateLabel, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.stateLabel, themeGlobalDimenRegularMargin, null, null, null, null, null);
                GDExtensionUtilsKt.applyThemeTextColor(this.zipLabel, themeGlobalColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.zipLabel, themeGlobalFontSmallText);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.zipLabel, themeGlobalDimenRegularMargin, null, null, null, null, null);
                // Hint views get layout params only, with the extra-small margin in the second
                // slot and the medium margin in the fourth; their color and font are not set here.
                GDExtensionUtilsKt.applyThemeLayoutParams(this.addressHint, null, themeGlobalDimenExtraSmallMargin, null, themeGlobalDimenMediumMargin, null, null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.cardNumberHint, null, themeGlobalDimenExtraSmallMargin, null, themeGlobalDimenMediumMargin, null, null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.cityHint, null, themeGlobalDimenExtraSmallMargin, null, themeGlobalDimenMediumMargin, null, null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.cvvHint, null, themeGlobalDimenExtraSmallMargin, null, themeGlobalDimenMediumMargin, null, null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.expirationHint, null, themeGlobalDimenExtraSmallMargin, null, themeGlobalDimenMediumMargin, null, null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.firstNameHint, null, themeGlobalDimenExtraSmallMargin, null, themeGlobalDimenMediumMargin, null, null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.lastNameHint, null, themeGlobalDimenExtraSmallMargin, null, themeGlobalDimenMediumMargin, null, null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.stateHint, null, themeGlobalDimenExtraSmallMargin, null, themeGlobalDimenMediumMargin, null, null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.zipHint, null, themeGlobalDimenExtraSmallMargin, null, themeGlobalDimenMediumMargin, null, null);
            }
        // Same 0x9 mask as the read block above, so texts are pushed only when those reads ran;
        // otherwise the locals would still be null and would wipe the fields.
        if ((dirtyFlags & 0x9L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals what the view
            // already shows, so pushing back a value the inverse listener just wrote does not
            // retrigger the watcher in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressField, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityField, modelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvvField, modelCvv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationField, modelExpirationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameField, modelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameField, modelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateField, modelState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipField, modelZipCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberField, modelCardNumber);
        }
        // Only the full-rebind bit attaches watchers, so this runs after invalidateAll, as in the
        // constructor, but not after setModel or setTheme alone; for example, dirtyFlags 0x1 gives
        // 0x1 & 0x8 = 0.
        if ((dirtyFlags & 0x8L) != 0) {
            // The three callback slots are null, leaving the inverse listener as the only hook;
            // setTextWatcher fires it after each text change, which runs the matching setModel
            // method.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelAddressSyncListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelCitySyncListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cvvField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelCvvSyncListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expirationField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelExpirationDateSyncListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelFirstNameSyncListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelLastNameSyncListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stateField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelStateSyncListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelZipCodeSyncListener);
            // cardNumberField is wired last, and its listener calls setModelCardNumber like the
            // rest.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumberField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelCardNumberSyncListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): theme
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
