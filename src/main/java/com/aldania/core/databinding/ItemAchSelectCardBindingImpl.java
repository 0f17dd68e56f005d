/*
 * Binds one selectable row of a transfer destination list, turning a theme and an
 * AchSelectCardItemViewModel into the row's title, subtitle, card logo, select icon and themed
 * colors and fonts. Each setter stores its variable, sets its bit in mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later takes and clears those bits in one locked step
 * and recomputes only the values whose bits are set. Bit 0x1 marks the theme, 0x2 the view model
 * and 0x4 a full refresh. Bits 0x20 and 0x40, added during the pass, pick which theme color the
 * title gets.
 */
package com.aldania.core.databinding;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.app.GDApplication;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.ach.adapter.AchSelectCardAdapter;
import com.aldania.core.features.ach.adapter.AchSelectCardItemViewModel;
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public class ItemAchSelectCardBindingImpl extends ItemAchSelectCardBinding  {

    /**
     * Root LinearLayout from binding slot 0; the title and subtitle come from slots 2 and 3, and
     * slots 4, 1 and 5 go to the base class.
     */
    public final LinearLayout container;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;

    public ItemAchSelectCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a six-slot array; with no id map, every bound
        // view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemAchSelectCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (View) bindings[5]
            );
        this.selectIcon.setTag(null);
        this.cardLogo.setTag(null);
        this.divider.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Starting with a full refresh makes the first executeBindings fill every view even if no
        // variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x4, which lies inside each of the 0x5, 0x6 and 0x7
     * masks in executeBindings, so the next pass recomputes theme and view-model values alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set; executeBindings zeroes the flags at its start, so this
     * turns false once a pass has begun.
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
     * Id 65 goes to setTheme and id 4 to setViewModel, each through a cast that throws
     * ClassCastException for the wrong type; any other id returns false so the caller knows this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (4 == variableId) {
            setViewModel((AchSelectCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so a pass that sees bit 0x1 also reads the new theme;
     * notifyPropertyChanged(65) informs observers and requestRebind schedules the pass.
     */
    @Override
    public void setTheme(Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Same sequence as setTheme with bit 0x2 and property id 4; a null view model is accepted and
     * leads to null title and subtitle texts.
     */
    @Override
    public void setViewModel(AchSelectCardItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No fields are observed one by one, so nothing here ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under one lock means a setter that runs during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme Theme = theme;
        AchSelectCardItemViewModel viewModel = this.viewModel;
        ThemeGlobal Global;
        Colors Color;
        String colorGrey11Transparency20;
        String colorGrey11Transparency90;
        GlobalFont regularText;

        // Theme values are read only when the theme or a full refresh is pending; a null theme,
        // style, color set or font set leaves every derived value null, and the apply helpers then
        // receive null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read theme.GlobalStyle
            Global = ((Theme != null) ? Theme.getGlobalStyle() : null);
            Fonts Font;
            if (Global != null) {
                Color = Global.getColor();
                Font = Global.getFont();
            }
            else {
                Color = null;
                Font = null;
            }
            if (Color != null) {
                colorGrey11Transparency20 = Color.getGrey11Transparency20();
                colorGrey11Transparency90 = Color.getGrey11Transparency90();
            }
            else {
                colorGrey11Transparency20 = null;
                colorGrey11Transparency90 = null;
            }
            // read theme.GlobalStyle.Font.RegularText
            regularText = ((Font != null) ? Font.getRegularText() : null);
        }
        else {
            Global = null;
            Color = null;
            regularText = null;
            colorGrey11Transparency20 = null;
            colorGrey11Transparency90 = null;
        }

        String viewModelTitle;
        int selectIconVisibility;
        int cardLogoResId;
        boolean viewModelIsItemEnabled;
        int subtitleVisibility;
        String viewModelSubtitle;
        // A theme-only change still enters here so the title color can be recomputed, but the
        // view-model values stay at their defaults and are not pushed to the views.
        if ((dirtyFlags & 0x7L) != 0) {
            long viewModelDirtyFlags = dirtyFlags & 0x6L;
            if (viewModelDirtyFlags != 0) {
                boolean typeADDLINKEDCARD;
                Integer cardLogoRes;
                if (viewModel != null) {
                    // title: account label followed by the capitalized account subtype, else the default title
                    viewModelTitle = "";
                    // Example: display name "Main" with a null subtype gives "Main  ", that is the
                    // name, a space, an empty subtype and a trailing space. A present subtype
                    // first goes through capitalizeFirstLetter with Locale.US. An empty name uses
                    // the transfer_out_item_title string, or stays empty if GDApplication.instance
                    // is null.
                    if (viewModel.getDisplayName().length() > 0) {
                        StringBuilder builder = new StringBuilder().append(viewModel.getDisplayName()).append(' ');
                        BankAccount bankAccount = viewModel.getDebitCard().getItem();
                        String accountSubtype;
                        String formattedSubtype;
                        if (bankAccount != null && (accountSubtype = bankAccount.getBankaccountsubtype()) != null) {
                            Locale locale = Locale.US;
                            formattedSubtype = GDExtensionUtilsKt.capitalizeFirstLetter(accountSubtype, locale);
                        }
                        else {
                            formattedSubtype = "";
                        }
                        viewModelTitle = builder.append(formattedSubtype).append(' ').toString();
                    }
                    else {
                        Application application = GDApplication.instance;
                        if (application != null) {
                            String string = application.getString(R.string.transfer_out_item_title);
                            if (string != null) {
                                viewModelTitle = string;
                            }
                        }
                    }

                    // read viewModel.getDebitCard().getIconType()
                    AchSelectCardAdapter.ItemType itemType = viewModel.getDebitCard().getIconType();
                    AchSelectCardAdapter.ItemType addLinkedCardType = AchSelectCardAdapter.ItemType.ADD_LINKED_CARD;
                    // The type is compared by identity for typeADDLINKEDCARD and again by name to
                    // pick the logo. ADD_LINKED_CARD picks the add icon or its disabled variant by
                    // isItemEnabled, TRANSFER_TO_BANK picks the bank icon, and any other type
                    // leaves the logo null, which safeUnbox later turns into 0.
                    typeADDLINKEDCARD = itemType == addLinkedCardType;
                    String itemTypeName = itemType.name();
                    if (Intrinsics.areEqual(itemTypeName, addLinkedCardType.name())) {
                        cardLogoRes = viewModel.isItemEnabled() ? R.drawable.ic_flex_transfer_out_card_add
                                : R.drawable.ic_flex_transfer_out_card_add_disable;
                    }
                    else if (Intrinsics.areEqual(itemTypeName, AchSelectCardAdapter.ItemType.TRANSFER_TO_BANK.name())) {
                        cardLogoRes = R.drawable.ic_flex_ach_out_bank;
                    }
                    else {
                        cardLogoRes = null;
                    }

                    // subtitle is shown only when the last four digits of the bank account are known
                    BankAccount bankAccount = viewModel.getDebitCard().getItem();
                    boolean hasLast4 = false;
                    if (bankAccount != null) {
                        String last4 = bankAccount.getLast4bankaccountnumber();
                        hasLast4 = last4 != null && last4.length() > 0;
                    }
                    // Empty by default, so the subtitle text is blank when last4 is missing or the
                    // application instance is null; its visibility is decided separately from the
                    // item type.
                    viewModelSubtitle = "";
                    if (hasLast4) {
                        Application application = GDApplication.instance;
                        if (application != null) {
                            String string = application.getString(R.string.ach_pull_out_amazon_static_subtitle_expand,
                                    String.valueOf(viewModel.getDebitCard().getItem().getLast4bankaccountnumber()));
                            if (string != null) {
                                viewModelSubtitle = string;
                            }
                        }
                    }
                    // The select icon shows only for TRANSFER_TO_BANK rows and is removed from
                    // layout for every other type.
                    selectIconVisibility = (viewModel.getDebitCard().getIconType() == AchSelectCardAdapter.ItemType.TRANSFER_TO_BANK)
                            ? View.VISIBLE : View.GONE;
                }
                else {
                    // With no view model every text is null, and 0 equals View.VISIBLE, so the
                    // select icon and subtitle stay visible.
                    cardLogoRes = null;
                    viewModelSubtitle = null;
                    viewModelTitle = null;
                    selectIconVisibility = 0;
                    typeADDLINKEDCARD = false;
                }
                if (viewModelDirtyFlags != 0) {
                    if (typeADDLINKEDCARD) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Add-card rows hide the subtitle entirely; all other rows show it, even when its
                // text is empty.
                subtitleVisibility = typeADDLINKEDCARD ? View.GONE : View.VISIBLE;
                cardLogoResId = ViewDataBinding.safeUnbox(cardLogoRes);
            }
            else {
                viewModelSubtitle = null;
                viewModelTitle = null;
                subtitleVisibility = 0;
                cardLogoResId = 0;
                selectIconVisibility = 0;
            }
            // read viewModel.isItemEnabled()
            viewModelIsItemEnabled = ((viewModel != null) ? viewModel.isItemEnabled() : false);
            // This repeats the enclosing test and so always passes here, which sets exactly one of
            // 0x40 (enabled) or 0x20 (disabled) and guarantees that the color block below runs.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsItemEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            viewModelIsItemEnabled = false;
            viewModelTitle = null;
            viewModelSubtitle = null;
            cardLogoResId = 0;
            selectIconVisibility = 0;
            subtitleVisibility = 0;
        }

        String colorGrey4;
        // Global and Color are fetched again because a view-model-only pass skipped the theme
        // block and left them null; the enabled case reloads grey11Transparency90 and the disabled
        // case loads grey4.
        if ((dirtyFlags & 0x60L) != 0) {
            if (Theme != null) {
                Global = Theme.getGlobalStyle();
            }
            if (Global != null) {
                Color = Global.getColor();
            }
            if ((dirtyFlags & 0x40L) != 0 && Color != null) {
                colorGrey11Transparency90 = Color.getGrey11Transparency90();
            }
            if ((dirtyFlags & 0x20L) != 0 && Color != null) {
                colorGrey4 = Color.getGrey4();
            }
            else {
                colorGrey4 = null;
            }
        }
        else {
            colorGrey4 = null;
        }
        // title text color: grey11Transparency90 when the item is enabled, grey4 otherwise
        long titleColorDirtyFlags = dirtyFlags & 0x7L;
        // colorGrey4 doubles as the resulting title color: for an enabled item it is overwritten
        // with grey11Transparency90, otherwise it keeps grey4.
        if (titleColorDirtyFlags != 0) {
            if (viewModelIsItemEnabled) {
                colorGrey4 = colorGrey11Transparency90;
            }
        }
        else {
            colorGrey4 = null;
        }

        // View-model outputs are pushed only for bit 0x2 or a full refresh, so a theme-only pass
        // leaves texts, logo and visibilities as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.selectIcon.setVisibility(selectIconVisibility);
            GDExtensionUtilsKt.setImageResourceFromRes(this.cardLogo, cardLogoResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        // Theme outputs use mask 0x5: the divider background, the regular font on both texts and
        // the subtitle color.
        if ((dirtyFlags & 0x5L) != 0) {
            GDExtensionUtilsKt.applyThemeBackground(this.divider, colorGrey11Transparency20);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, regularText);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText, regularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, colorGrey11Transparency90);
        }
        // The title color is applied last because it depends on both the theme and the enabled
        // state.
        if (titleColorDirtyFlags != 0) {
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, colorGrey4);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.getDebitCard().getIconType() == ADD_LINKED_CARD ? false
        flag 4 (0x10L): viewModel.getDebitCard().getIconType() == ADD_LINKED_CARD ? true
        flag 5 (0x20L): viewModel.isItemEnabled() ? false
        flag 6 (0x40L): viewModel.isItemEnabled() ? true
    flag mapping end*/
}
