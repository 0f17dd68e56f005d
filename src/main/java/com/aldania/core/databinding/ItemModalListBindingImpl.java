/*
 * Binds one modal list row by copying a theme's fonts and colors and a ModalItem's strings onto
 * five text views inside a LinearLayout. Each setter stores its variable, sets a dirty bit under
 * the object lock and requests a rebind. executeBindings later takes those bits and rewrites only
 * the views whose inputs changed. Bit 0x1 tracks the theme, 0x2 the item and 0x4 a full
 * invalidation. The first pass after construction therefore writes every view, because
 * invalidateAll sets 0x4.
 */
package com.aldania.core.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailsViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemModalListBindingImpl extends ItemModalListBinding  {

    // views
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemModalListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root for 6 bound views (indices 0 to 5) with no id table, and the
        // resulting array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemModalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched. Array slots map to the
        // superclass parameters in this order: 0 root layout, 2 title, 5 subtitle, 4 amount, 1
        // status, so the casts must follow that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Once each view is captured, the tags used to locate it are cleared.
        this.rootLayout.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies in both the theme mask 0x5 and the item mask
                // 0x6, so both blocks run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-invalidate 0x4, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 65 (theme) and 34 (modal item) are accepted; any other id sets nothing and
        // returns false.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (34 == variableId) {
            setModalItem((com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailsViewModel.ModalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        // The field is written before the bit is set, so the pass scheduled by requestRebind reads
        // the new theme; notifyPropertyChanged(65) informs property listeners.
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setModalItem(com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailsViewModel.ModalItem ModalItem) {
        // Same sequence as setTheme, with bit 0x2 and property id 34.
        this.modalItem = ModalItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields are registered, so a field change never
        // marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = this.theme;
        TransferDetailsViewModel.ModalItem modalItem = this.modalItem;
        String secondaryColor = null;
        GlobalFont mediumTextFont = null;
        GlobalFont xSmallTextFont = null;
        ThemeGlobal themeGlobalStyle = null;
        Colors colorColors = null;
        Fonts fontFonts = null;
        String modalItemActionLabel = null;
        String modalItemSubtitle = null;
        String modalItemTitle = null;
        String modalItemContent = null;
        String modalItemTextColor = null;
        String modalItemDescription = null;
        boolean modalItemSubtitleIsEmpty = false;
        boolean modalItemDescriptionIsEmpty = false;
        int modalItemSubtitleVisibility = 0;
        int modalItemDescriptionVisibility = 0;

        // read theme
        if ((dirtyFlags & 0x5L) != 0) {

                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalStyle = theme.getGlobalStyle();
                }
                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.color
                    colorColors = themeGlobalStyle.getColor();
                    // read theme.globalStyle.font
                    fontFonts = themeGlobalStyle.getFont();
                }
                if (colorColors != null) {
                    // read theme.globalStyle.color.secondary
                    secondaryColor = colorColors.getSecondary();
                }
                if (fontFonts != null) {
                    // read theme.globalStyle.font.xSmallText
                    xSmallTextFont = fontFonts.getXSmallText();
                    // read theme.globalStyle.font.mediumText
                    mediumTextFont = fontFonts.getMediumText();
                }
        }
        // Runs on 0x2 or 0x4. A null item leaves every string null. TextUtils.isEmpty treats null
        // and "" alike, so a subtitle of "" gives isEmpty true and the subtitle view becomes GONE,
        // not VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (modalItem != null) {
                    modalItemActionLabel = modalItem.actionLabel;
                    modalItemSubtitle = modalItem.subtitle;
                    modalItemTitle = modalItem.title;
                    modalItemContent = modalItem.content;
                    modalItemTextColor = modalItem.textColor;
                    modalItemDescription = modalItem.description;
                }
            // read TextUtils.isEmpty(modalItem.subtitle)
            modalItemSubtitleIsEmpty = TextUtils.isEmpty(modalItemSubtitle);
            // read TextUtils.isEmpty(modalItem.description)
            modalItemDescriptionIsEmpty = TextUtils.isEmpty(modalItemDescription);
            if((dirtyFlags & 0x6L) != 0) {
                if(modalItemSubtitleIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modalItemDescriptionIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read TextUtils.isEmpty(modalItem.subtitle) ? View.GONE : View.VISIBLE
            modalItemSubtitleVisibility = modalItemSubtitleIsEmpty ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(modalItem.description) ? View.GONE : View.VISIBLE
            modalItemDescriptionVisibility = modalItemDescriptionIsEmpty ? View.GONE : View.VISIBLE;
        }

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Text goes out crosswise: the action label to mboundView3, content to titleText,
            // subtitle to subtitleText, description to amountText and title to statusText.
            // Example: setModalItem alone leaves dirty at 0x2, so this block runs and the font
            // block below is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modalItemActionLabel);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView3, modalItemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modalItemContent);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, modalItemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modalItemSubtitle);
            this.subtitleText.setVisibility(modalItemSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, modalItemDescription);
            this.amountText.setVisibility(modalItemDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, modalItemTitle);
        }
        // Every view gets the mediumText font except statusText, which gets xSmallText. Only
        // subtitleText and amountText take the theme's secondary color; the other two colored
        // views take the item's textColor above.
        if ((dirtyFlags & 0x5L) != 0) {
            GDExtensionUtilsKt.applyThemeFont(this.mboundView3, mediumTextFont);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, mediumTextFont);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText, mediumTextFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, secondaryColor);
            GDExtensionUtilsKt.applyThemeFont(this.amountText, mediumTextFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountText, secondaryColor);
            GDExtensionUtilsKt.applyThemeFont(this.statusText, xSmallTextFont);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): modalItem
        flag 2 (0x4L): null
    flag mapping end*/
}
