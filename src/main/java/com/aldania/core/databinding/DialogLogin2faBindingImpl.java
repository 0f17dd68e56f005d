/*
 * Binds a login two-factor dialog's views to a theme and to five LiveData fields of the dialog: a
 * note, a masked contact string, and three booleans that show or hide the positive button, the
 * negative button and a progress view. Setters and LiveData callbacks each set one bit in
 * mDirtyFlags. executeBindings reads and clears the bits, then re-reads and re-registers only the
 * LiveData whose own bit or the dialog bit is set, and applies theme fonts and colours when the
 * theme bit is set. The first pass carries the initial bit, which selects every block.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.aldania.core.features.auth.Login2FADialog;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class DialogLogin2faBindingImpl extends DialogLogin2faBinding  {

    // dirty flags: 0x1L-0x10L dialog LiveData fields, 0x20L theme, 0x40L dialog, 0x80L initial binding
    public long mDirtyFlags = -1L;
    /**
     * These views are not exposed by the base class; the constructor fills them from slots 0, 1,
     * 2, 3 and 5 of the bindings array.
     */
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView noteText;

    public DialogLogin2faBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No views-with-ids table is passed, so all nine slots come from the layout's binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private DialogLogin2faBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: slots 0 to 4 hold noteData, hasPhoneData, showPhoneEmailData,
        // maskedContactData and hasEmailData. They are registered in executeBindings and routed
        // back through onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.messageText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.noteText = (android.widget.TextView) bindings[5];
        this.noteText.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the initial bit 0x80 alone and schedules the first
        // pass. Every mask in executeBindings includes 0x80, so that pass reads all five LiveData
        // and applies the theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {

            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (24 == variableId) {

            setDialog((com.aldania.core.features.auth.Login2FADialog) variable);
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
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setDialog(com.aldania.core.features.auth.Login2FADialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogNoteData((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogHasPhoneData((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDialogShowPhoneEmailData((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDialogMaskedContactData((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDialogHasEmailData((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the change notice a LiveData value change produces, sets bit 0x1. Returning
     * true tells the base class to rebind; false for any other id causes no rebind. The four
     * handlers below follow the same rule with bits 0x2 to 0x10.
     */
    private boolean onChangeDialogNoteData(MutableLiveData<java.lang.String> DialogNoteData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings recompute only the positive button's visibility.
     */
    private boolean onChangeDialogHasPhoneData(MutableLiveData<java.lang.Boolean> DialogHasPhoneData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the progress view's visibility.
     */
    private boolean onChangeDialogShowPhoneEmailData(MutableLiveData<java.lang.Boolean> DialogShowPhoneEmailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only messageText's text, not its theme styling.
     */
    private boolean onChangeDialogMaskedContactData(MutableLiveData<java.lang.String> DialogMaskedContactData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the negative button's visibility.
     */
    private boolean onChangeDialogHasEmailData(MutableLiveData<java.lang.Boolean> DialogHasEmailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        Login2FADialog dialog = mDialog;
        ThemeGlobal themeGlobal = null;
        Colors colors = null;
        Fonts fonts = null;
        java.lang.String themeGlobalColorViewBackground = null;
        java.lang.String themeGlobalColorAdaptive5 = null;
        java.lang.String themeGlobalColorTertiary = null;
        GlobalFont themeGlobalFontMediumTextEmphasis = null;
        GlobalFont themeGlobalFontSmallTitleEmphasis = null;
        GlobalFont themeGlobalFontMediumText = null;
        LiveData<java.lang.String> dialogNoteData = null;
        java.lang.String dialogNoteDataValue = null;
        LiveData<java.lang.Boolean> dialogHasPhoneData = null;
        boolean dialogHasPhoneDataUnboxed = false;
        int positiveButtonVisibility = 0;
        LiveData<java.lang.Boolean> dialogShowPhoneEmailData = null;
        boolean dialogShowPhoneEmailDataUnboxed = false;
        int progressViewVisibility = 0;
        LiveData<java.lang.String> dialogMaskedContactData = null;
        java.lang.String dialogMaskedContactDataValue = null;
        LiveData<java.lang.Boolean> dialogHasEmailData = null;
        boolean dialogHasEmailDataUnboxed = false;
        int negativeButtonVisibility = 0;

        // Mask 0xa0 is the theme bit 0x20 plus the initial bit 0x80. A null at any link of theme,
        // global style, colours or fonts leaves the locals null, and they are passed on as null.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (theme != null) {
                    // read Theme.GlobalStyle
                    themeGlobal = theme.getGlobalStyle();
                }


                if (themeGlobal != null) {
                    // read Theme.GlobalStyle.Font
                    fonts = themeGlobal.getFont();
                    // read Theme.GlobalStyle.Color
                    colors = themeGlobal.getColor();
                }


                if (colors != null) {
                    // read Theme.GlobalStyle.Color.viewBackground
                    themeGlobalColorViewBackground = colors.getViewBackground();
                    // read Theme.GlobalStyle.Color.adaptive5
                    themeGlobalColorAdaptive5 = colors.getAdaptive5();
                    // read Theme.GlobalStyle.Color.tertiary
                    themeGlobalColorTertiary = colors.getTertiary();
                }


                if (fonts != null) {
                    // read Theme.GlobalStyle.Font.mediumTextEmphasis
                    themeGlobalFontMediumTextEmphasis = fonts.getMediumTextEmphasis();
                    // read Theme.GlobalStyle.Font.smallTitleEmphasis
                    themeGlobalFontSmallTitleEmphasis = fonts.getSmallTitleEmphasis();
                    // read Theme.GlobalStyle.Font.mediumText
                    themeGlobalFontMediumText = fonts.getMediumText();
                }
        }


        // Mask 0xdf covers every bit except the theme bit, so a theme-only change skips all
        // LiveData work. Example: a noteData change sets 0x1. Then 0x1 & 0xc1 is non-zero, while
        // 0x1 & 0xc2, 0xc4, 0xc8 and 0xd0 are all zero, so only noteText is refreshed.
        if (((dirtyFlags & 0xdfL)) != 0) {


                if (((dirtyFlags & 0xc1L)) != 0) {

                        if (dialog != null) {
                            // read dialog.noteData
                            dialogNoteData = dialog.noteData;
                        }
                        // Registration runs even when the dialog is null. It replaces whatever
                        // slot 0 watched before, so after a dialog swap the old LiveData no longer
                        // triggers rebinds.
                        updateLiveDataRegistration(0, dialogNoteData);


                        if (dialogNoteData != null) {
                            // read dialog.noteData.getValue()
                            dialogNoteDataValue = (java.lang.String) dialogNoteData.getValue();
                        }
                }
                if (((dirtyFlags & 0xc2L)) != 0) {

                        if (dialog != null) {
                            // read dialog.hasPhoneData
                            dialogHasPhoneData = dialog.hasPhoneData;
                        }
                        updateLiveDataRegistration(1, dialogHasPhoneData);


                        // safeUnbox turns a null Boolean into false, so a missing dialog, LiveData
                        // or value hides the positive button. Example: a value of true gives
                        // VISIBLE, and null gives GONE.
                        dialogHasPhoneDataUnboxed = ViewDataBinding.safeUnbox(dialogHasPhoneData != null ? (java.lang.Boolean) dialogHasPhoneData.getValue() : null);
                        if (((dirtyFlags & 0xc2L)) != 0) {
                            dirtyFlags |= dialogHasPhoneDataUnboxed ? 0x200L : 0x100L;
                        }


                        positiveButtonVisibility = ((dialogHasPhoneDataUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if (((dirtyFlags & 0xc4L)) != 0) {

                        if (dialog != null) {
                            // read dialog.showPhoneEmailData
                            dialogShowPhoneEmailData = dialog.showPhoneEmailData;
                        }
                        updateLiveDataRegistration(2, dialogShowPhoneEmailData);


                        // The same rule applies to the progress view: only a true value shows it.
                        dialogShowPhoneEmailDataUnboxed = ViewDataBinding.safeUnbox(dialogShowPhoneEmailData != null ? (java.lang.Boolean) dialogShowPhoneEmailData.getValue() : null);
                        if (((dirtyFlags & 0xc4L)) != 0) {
                            dirtyFlags |= dialogShowPhoneEmailDataUnboxed ? 0x800L : 0x400L;
                        }


                        progressViewVisibility = ((dialogShowPhoneEmailDataUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if (((dirtyFlags & 0xc8L)) != 0) {

                        if (dialog != null) {
                            // read dialog.maskedContactData
                            dialogMaskedContactData = dialog.maskedContactData;
                        }
                        updateLiveDataRegistration(3, dialogMaskedContactData);


                        if (dialogMaskedContactData != null) {
                            // read dialog.maskedContactData.getValue()
                            dialogMaskedContactDataValue = (java.lang.String) dialogMaskedContactData.getValue();
                        }
                }
                if (((dirtyFlags & 0xd0L)) != 0) {

                        if (dialog != null) {
                            // read dialog.hasEmailData
                            dialogHasEmailData = dialog.hasEmailData;
                        }
                        updateLiveDataRegistration(4, dialogHasEmailData);


                        // The same rule applies to the negative button, which is driven by
                        // hasEmailData.
                        dialogHasEmailDataUnboxed = ViewDataBinding.safeUnbox(dialogHasEmailData != null ? (java.lang.Boolean) dialogHasEmailData.getValue() : null);
                        if (((dirtyFlags & 0xd0L)) != 0) {
                            dirtyFlags |= dialogHasEmailDataUnboxed ? 0x2000L : 0x1000L;
                        }


                        negativeButtonVisibility = ((dialogHasEmailDataUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The masked contact string becomes messageText's text; its font and colour are set
        // separately in the theme block below.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, dialogMaskedContactDataValue);
        }
        // Title, description, note and message text all use adaptive5, and both buttons use
        // tertiary. contentLayout gets the view background colour, while rootLayout and
        // progressView receive no theme values.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.messageText, themeGlobalFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.messageText, themeGlobalColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.contentLayout, themeGlobalColorViewBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGlobalFontSmallTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeGlobalColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.descriptionText, themeGlobalFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.descriptionText, themeGlobalColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.noteText, themeGlobalFontMediumTextEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.noteText, themeGlobalColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.negativeButton, themeGlobalColorTertiary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.negativeButton, themeGlobalFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.positiveButton, themeGlobalColorTertiary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.positiveButton, themeGlobalFontMediumText);
        }
        // Only the note and masked contact strings come from the dialog; titleText and
        // descriptionText receive no text in this method.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, dialogNoteDataValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.negativeButton.setVisibility(negativeButtonVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.positiveButton.setVisibility(positiveButtonVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.progressView.setVisibility(progressViewVisibility);
        }
    }
}
