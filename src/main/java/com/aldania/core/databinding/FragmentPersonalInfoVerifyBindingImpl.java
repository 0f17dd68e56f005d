/*
 * Binds the personal info verify layout to a Theme and a PersonalInfoVerifyViewModel. Setters and
 * the statusMessage LiveData callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, applies fonts and colors from the theme's global
 * style to the code field, the three text views and the root, and passes the latest status message
 * on for the status text. Theme and view model blocks run independently, each gated by its own
 * mask.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.TextInputField;
import com.aldania.themelib.Theme;
import com.aldania.themelib.ThemeProvider;

public class FragmentPersonalInfoVerifyBindingImpl extends FragmentPersonalInfoVerifyBinding {

    /**
     * Puts the verify button in slot 5 of the bindings array; the other views fill slots 0 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_personal_info_verify, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPersonalInfoVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 for the root, 1 to 4 for the text views and code field, 5 for the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentPersonalInfoVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData, statusMessage, registered under id 0.
        super(bindingComponent, root, 1
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[5]
            , (com.aldania.baseuilib.extension.TextInputField) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared on the views in slots 0 to 4; the button in slot 5, found through
        // sViewsWithIds, gets no such call.
        this.codeInputField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        this.statusText.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is part of both masks 0xa and 0xd, so invalidation reapplies the theme and re-reads
     * the status message.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Id 65 sets the theme and 71 the view model; any other id returns false, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.settings.PersonalInfoVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in mask 0xd only, so a new view model re-reads and re-registers statusMessage but
     * does not reapply theme values.
     */
    @Override
    public void setViewModel(com.aldania.core.features.settings.PersonalInfoVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Only local id 0, the statusMessage LiveData, is handled; other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusMessage((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A change counts only when fieldId is 0, which sets bit 0x1 and returns true.
     */
    private boolean onChangeViewModelStatusMessage(MutableLiveData ViewModelStatusMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed in one locked step, so a change arriving mid-pass sets a new bit
     * and causes another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.String viewModelStatusMessageValue = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobal = null;
        com.aldania.themelib.model.base.GlobalFont fontsRegularText = null;
        String colorsAdaptive4 = null;
        String colorsAdaptive5 = null;
        com.aldania.themelib.model.base.GlobalFont fontsSmallTitle = null;
        String colorsWhite = null;
        com.aldania.themelib.model.base.GlobalFont fontsMediumTextEmphasis = null;
        com.aldania.themelib.model.base.GlobalFont fontsRegularLightText = null;
        String colorsAdaptive2 = null;
        com.aldania.themelib.model.base.GlobalFont fontsSmallText = null;
        String colorsPrimary = null;
        com.aldania.themelib.model.base.Fonts fonts = null;
        com.aldania.themelib.model.base.Colors colors = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatusMessage = null;
        com.aldania.core.features.settings.PersonalInfoVerifyViewModel viewModel = mViewModel;

        // Mask 0xa is theme (0x2) plus invalidation (0x8). Example: after setTheme alone the flags
        // are 0x2, so this block runs while 0xd gives zero and the status message is not re-read.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each link is read only if the previous one is non-null; a null theme or missing
                // part leaves the later fonts and colors null, and those nulls are still passed to
                // the apply calls.
                if (theme != null) {
                    // read theme.getGlobalStyle()
                    themeGlobal = theme.getGlobalStyle();
                }


                if (themeGlobal != null) {
                    // read theme.globalStyle.font
                    fonts = themeGlobal.getFont();
                    // read theme.globalStyle.color
                    colors = themeGlobal.getColor();
                }


                if (fonts != null) {
                    // read theme.globalStyle.font.smallTitle
                    fontsSmallTitle = fonts.getSmallTitle();
                    // read theme.globalStyle.font.mediumTextEmphasis
                    fontsMediumTextEmphasis = fonts.getMediumTextEmphasis();
                    // read theme.globalStyle.font.smallText
                    fontsSmallText = fonts.getSmallText();
                    // read theme.globalStyle.font.regularLightText
                    fontsRegularLightText = fonts.getRegularLightText();
                    // read theme.globalStyle.font.regularText
                    fontsRegularText = fonts.getRegularText();
                }
                if (colors != null) {
                    // read theme.globalStyle.color.white
                    colorsWhite = colors.getWhite();
                    // read theme.globalStyle.color.adaptive5
                    colorsAdaptive5 = colors.getAdaptive5();
                    // read theme.globalStyle.color.adaptive4
                    colorsAdaptive4 = colors.getAdaptive4();
                    // read theme.globalStyle.color.adaptive2
                    colorsAdaptive2 = colors.getAdaptive2();
                    // read theme.globalStyle.color.primary
                    colorsPrimary = colors.getPrimary();
                }
        }
        // Mask 0xd covers a statusMessage change (0x1), a new view model (0x4) and invalidation
        // (0x8); after a LiveData change alone only this block and the final status text call run.
        if ((dirtyFlags & 0xdL) != 0) {


                // The LiveData is read from the public field statusMessage, not through a getter;
                // with no view model it stays null.
                if (viewModel != null) {
                    // read viewModel.statusMessage
                    viewModelStatusMessage = viewModel.statusMessage;
                }
                // Registering under local id 0 routes later changes to onFieldChange case 0; a
                // call with another object or with null replaces the earlier registration.
                updateLiveDataRegistration(0, viewModelStatusMessage);


                if (viewModelStatusMessage != null) {
                    // read viewModel.statusMessage.value
                    viewModelStatusMessageValue = viewModelStatusMessage.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.codeInputField, fontsRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.codeInputField, fontsRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.codeInputField, fontsRegularLightText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyBottomLabelFont(this.codeInputField, fontsSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.codeInputField, colorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.codeInputField, colorsAdaptive2);
            // the bottom label color is resolved against the currently applied theme, not the bound one
            TextInputField codeInputFieldView = this.codeInputField;
            // Reads ThemeProvider's current value and casts it to Theme. If there is no current
            // theme, or getColor finds no color for the adaptive4 key, the bottom label keeps its
            // existing color.
            Theme currentTheme = (Theme) ThemeProvider.INSTANCE.getCurrent().getValue();
            if (currentTheme != null) {
                Integer bottomLabelColor = currentTheme.getColor(colorsAdaptive4);
                if (bottomLabelColor != null) {
                    codeInputFieldView.getMBottomLabelText().setTextColor(bottomLabelColor.intValue());
                }
            }
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.statusText, colorsPrimary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, colorsWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.hintText, fontsRegularLightText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.hintText, colorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.statusText, fontsSmallTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.helpText, fontsMediumTextEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.helpText, colorsAdaptive5);
        }
        // This block runs after the theme block, so when both are dirty, as on the first bind with
        // 0x8, this applyThemeTextColor call on statusText comes after the colorsPrimary one.
        if ((dirtyFlags & 0xdL) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.statusText, viewModelStatusMessageValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusMessage
        flag 1 (0x2L): theme
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
