/*
 * Declares the personal info binding. It keeps the layout's views in final fields, and a second
 * set of alias fields points at the same view objects. It also holds the theme, fragment and view
 * model variables that subclasses set through the three abstract setters and the getters return.
 * Each alias is copied from one of the primary constructor arguments, so an alias and its source
 * field always hold one shared view.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.LabelGoneTextInputField;
import com.aldania.baseuilib.extension.VerifyTextInputField;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.settings.PersonalInfoFragment;
import com.aldania.core.features.settings.PersonalInfoViewModel;
import com.aldania.core.features.settings.ProfileView;
import com.aldania.themelib.Theme;

public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {
    /**
     * Assigned once in the static block and read nowhere in this class.
     */
    public static final int ZERO;
    /**
     * These three variables are written only by subclass setters; the getters return them
     * unchanged, null until set.
     */
    public Theme mTheme;
    public PersonalInfoFragment mFragment;
    public PersonalInfoViewModel mViewModel;
    /**
     * Each primary view field is set once from the constructor argument of the same name; several
     * are also reachable through an alias declared further down.
     */
    public final LinearLayout contactContainer;

    public final LinearLayout nameContainer;

    public final ThemeButton saveButton;

    public final AppCompatEditText fullNameEdit;

    public final View divider;

    public final AppCompatEditText addressLine1Edit;

    public final AppCompatEditText addressLine2Edit;

    public final AppCompatEditText cityEdit;

    public final AppCompatEditText zipCodeEdit;

    /**
     * phoneField and emailField are both VerifyTextInputField; edtEmail below holds phoneField and
     * edtMobile holds emailField.
     */
    public final VerifyTextInputField phoneField;

    public final VerifyTextInputField emailField;

    public final ImageView verifiedIcon;

    public final LabelGoneTextInputField addressField;

    public final ConstraintLayout phoneLayout;

    public final LinearLayout emailLayout;

    public final ProfileView profileView;

    public final ConstraintLayout addressLayout;

    public final RelativeLayout loadingLayout;

    public final NestedScrollView scrollView;

    public final AppCompatEditText countryEdit;

    public final AppCompatTextView fullNameLabel;

    public final AppCompatTextView addressLabel;

    public final AppCompatTextView phoneLabel;

    public final AppCompatTextView emailLabel;

    public final ThemeButton verifyButton;

    public final AppCompatTextView statusText;

    public final AppCompatTextView addressVerifiedText;

    public final AppCompatTextView addressNotVerifiedText;

    public final AppCompatTextView formattedPhoneText;

    public final AppCompatTextView emailText;

    public final AppCompatTextView fullAddressText;

    static {
        ZERO = 0;
    }

    // The same views under the names the Impl uses.
    public final LinearLayout addressLoadingLayout;
    /**
     * Pairing with the primary fields follows the assignments at the end of the constructor, not
     * the names; btnSave holds saveButton.
     */
    public final ThemeButton btnSave;
    /**
     * Holds the fullNameEdit argument.
     */
    public final AppCompatEditText edtAddressLineOne;
    public final View addressDivider;
    /**
     * Holds addressLine1Edit, while edtAddressLineTwo holds addressLine2Edit and edtState holds
     * cityEdit.
     */
    public final AppCompatEditText edtCity;
    public final AppCompatEditText edtAddressLineTwo;
    public final AppCompatEditText edtState;
    public final AppCompatEditText edtZipCode;
    public final VerifyTextInputField edtEmail;
    public final VerifyTextInputField edtMobile;
    public final LabelGoneTextInputField labelField;
    /**
     * Holds the verifiedIcon argument.
     */
    public final ImageView ivProfile;
    public final ConstraintLayout mobileLayout;
    /**
     * Holds the emailLayout argument, and profileHeader holds loadingLayout.
     */
    public final LinearLayout rootLayout;
    public final RelativeLayout profileHeader;
    public final AppCompatEditText edtFullAddress;
    public final AppCompatTextView tvFullName;
    public final AppCompatTextView tvAddressError;
    public final AppCompatTextView tvAddressLineOneLabel;
    public final AppCompatTextView tvAddressLineTwoLabel;
    /**
     * Holds the verifyButton argument.
     */
    public final ThemeButton btnCancel;
    public final AppCompatTextView tvCityLabel;
    public final AppCompatTextView tvSavingStatus;
    public final AppCompatTextView tvEmailLabel;
    public final AppCompatTextView tvMobileLabel;
    public final AppCompatTextView tvStateLabel;
    public final AppCompatTextView tvZipCodeLabel;

    /**
     * Subclasses must pass views in this parameter order, because each argument is stored by
     * position into both a primary field and, for most of them, an alias.
     */
    public FragmentPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contactContainer
        , LinearLayout nameContainer
        , RelativeLayout toolbarLayout
        , ThemeButton saveButton
        , AppCompatEditText fullNameEdit
        , View divider
        , AppCompatEditText addressLine1Edit
        , AppCompatEditText addressLine2Edit
        , AppCompatEditText cityEdit
        , AppCompatEditText zipCodeEdit
        , VerifyTextInputField phoneField
        , VerifyTextInputField emailField
        , LabelGoneTextInputField addressField
        , ConstraintLayout addressLayout
        , AppCompatImageView avatarImage
        , ImageView verifiedIcon
        , LinearLayout headerLayout
        , LinearLayout footerLayout
        , ConstraintLayout phoneLayout
        , LinearLayout emailLayout
        , ProfileView profileView
        , RelativeLayout contentLayout
        , RelativeLayout loadingLayout
        , NestedScrollView scrollView
        , AppCompatEditText countryEdit
        , AppCompatTextView fullNameLabel
        , AppCompatTextView addressLabel
        , AppCompatTextView phoneLabel
        , AppCompatTextView emailLabel
        , ThemeButton verifyButton
        , AppCompatTextView statusText
        , AppCompatTextView addressVerifiedText
        , AppCompatTextView addressNotVerifiedText
        , AppCompatTextView formattedPhoneText
        , AppCompatTextView emailText
        , AppCompatTextView fullAddressText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactContainer = contactContainer;
        this.nameContainer = nameContainer;
        this.saveButton = saveButton;
        this.fullNameEdit = fullNameEdit;
        this.divider = divider;
        this.addressLine1Edit = addressLine1Edit;
        this.addressLine2Edit = addressLine2Edit;
        this.cityEdit = cityEdit;
        this.zipCodeEdit = zipCodeEdit;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.addressField = addressField;
        this.addressLayout = addressLayout;
        this.verifiedIcon = verifiedIcon;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.profileView = profileView;
        this.loadingLayout = loadingLayout;
        this.scrollView = scrollView;
        this.countryEdit = countryEdit;
        this.fullNameLabel = fullNameLabel;
        this.addressLabel = addressLabel;
        this.phoneLabel = phoneLabel;
        this.emailLabel = emailLabel;
        this.verifyButton = verifyButton;
        this.statusText = statusText;
        this.addressVerifiedText = addressVerifiedText;
        this.addressNotVerifiedText = addressNotVerifiedText;
        this.formattedPhoneText = formattedPhoneText;
        this.emailText = emailText;
        this.fullAddressText = fullAddressText;
        // Alias assignments reuse constructor arguments already stored above, so swapping a view
        // means changing both its primary line and its alias line. For example, edtEmail takes
        // phoneField and edtMobile takes emailField.
        this.addressLoadingLayout = contactContainer;
        this.btnSave = saveButton;
        this.edtAddressLineOne = fullNameEdit;
        this.addressDivider = divider;
        this.edtCity = addressLine1Edit;
        this.edtAddressLineTwo = addressLine2Edit;
        this.edtState = cityEdit;
        this.edtZipCode = zipCodeEdit;
        this.edtEmail = phoneField;
        this.edtMobile = emailField;
        this.labelField = addressField;
        this.ivProfile = verifiedIcon;
        this.mobileLayout = phoneLayout;
        this.rootLayout = emailLayout;
        this.profileHeader = loadingLayout;
        this.edtFullAddress = countryEdit;
        this.tvFullName = fullNameLabel;
        this.tvAddressError = addressLabel;
        this.tvAddressLineOneLabel = phoneLabel;
        this.tvAddressLineTwoLabel = emailLabel;
        this.btnCancel = verifyButton;
        this.tvCityLabel = statusText;
        this.tvSavingStatus = addressVerifiedText;
        this.tvEmailLabel = addressNotVerifiedText;
        this.tvMobileLabel = formattedPhoneText;
        this.tvStateLabel = emailText;
        this.tvZipCodeLabel = fullAddressText;
    }

    /**
     * Implementations are expected to store into mTheme, mFragment and mViewModel, which the
     * getters below read.
     */
    public abstract void setTheme(Theme Theme);
    public abstract void setFragment(PersonalInfoFragment Fragment);
    public abstract void setViewModel(PersonalInfoViewModel ViewModel);

    public Theme getTheme() {
        return mTheme;
    }

    public PersonalInfoFragment getFragment() {
        return mFragment;
    }

    public PersonalInfoViewModel getViewModel() {
        return mViewModel;
    }
}
