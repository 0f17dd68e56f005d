/*
 * Binds one settings list row to the entry at position index in the theme model's account table
 * settings list. Either setter marks a dirty bit and asks for a rebind, and executeBindings takes
 * the bits and recomputes every row property whenever any bit is set. The lookup chain is
 * null-checked at each step, so a missing theme, account, table, list or out-of-range index leaves
 * the row's text, drawables and spacing null rather than failing. Nothing is observed, so rows
 * change only through the setters or invalidateAll.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.model.AccountThemeModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeAccount;
import com.aldania.themelib.model.base.Composite;
import com.aldania.themelib.model.base.Image;
import com.aldania.themelib.model.base.Label;
import com.aldania.themelib.model.base.Table;
import com.aldania.themelib.model.base.TableSettings;

import java.util.List;

public class ItemSettingsMainBindingImpl extends ItemSettingsMainBinding {
    /**
     * Bit 1 means the index changed, 2 the theme model and 4 a full invalidation; reads and writes
     * hold the binding's lock.
     */
    public long dirtyFlags;

    public ItemSettingsMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped and no id table is passed, so every slot is a tagged binding
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    // Receives the views collected by mapBindings, indexed by their binding position.
    private ItemSettingsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the parent means this binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4]);
        // The -1 set here is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        this.disclosureImage.setTag(null);
        this.iconBackgroundImage.setTag(null);
        this.iconImage.setTag(null);
        this.contentContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.descriptionLabel.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // com.aldania.core.databinding.ItemSettingsMainBinding
    public void setAccountThemeModel(AccountThemeModel accountThemeModel) {
        this.accountThemeModel = accountThemeModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Property id 3 is the theme model variable, matching setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // com.aldania.core.databinding.ItemSettingsMainBinding
    public void setIndex(int index) {
        this.index = index;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 57 is the index variable, matching setVariable.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setter called during binding
            // sets fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int index = this.index;
        AccountThemeModel accountThemeModel = this.accountThemeModel;
        // Mask 7 covers all three bits, so a change to the index alone still reruns the full
        // lookup and rebinds every view.
        long themeFlags = dirtyFlags & 7L;
        String backgroundContent;
        String iconContent;
        Double iconLeading;
        String descriptionContent;
        Double iconTop;
        Double iconBottom;
        Object titleFont;
        String descriptionColor;
        Double descriptionTop;
        Double disclosureTrailing;
        Object descriptionFont;
        Double titleTrailing;
        String disclosureContent;
        String titleContent;
        String titleColor;
        if (themeFlags != 0L) {
            Theme modelTheme;
            ThemeAccount account;
            Table table;
            List<TableSettings> settings;
            // The chain stops at the first null and leaves settings null; for example, a model
            // whose theme has no account table gives a null list and so an all-null row.
            if (accountThemeModel != null && (modelTheme = accountThemeModel.getTheme()) != null && (account = modelTheme.getAccount()) != null
                    && (table = account.getTable()) != null) {
                settings = table.getSettings();
            } else {
                settings = null;
            }
            // getFromList yields null when the index is out of range.
            TableSettings tableSettings;
            if (settings != null) {
                // For example, a list of 3 settings with index 5 gives a null entry here, and
                // every value below then falls to null.
                tableSettings = ViewDataBinding.getFromList(settings, index);
            } else {
                tableSettings = null;
            }
            Label titleLabel;
            com.aldania.themelib.model.base.View view;
            Label descriptionLabel;
            Image disclosureImage;
            Image iconBackgroundImage;
            Image iconImage;
            if (tableSettings != null) {
                titleLabel = tableSettings.getTitleLabel();
                view = tableSettings.getView();
                descriptionLabel = tableSettings.getDescriptionLabel();
                disclosureImage = tableSettings.getDisclosureImage();
                iconBackgroundImage = tableSettings.getIconBackgroundImage();
                iconImage = tableSettings.getIconImage();
            } else {
                iconImage = null;
                titleLabel = null;
                view = null;
                descriptionLabel = null;
                disclosureImage = null;
                iconBackgroundImage = null;
            }
            Composite titleComposite;
            if (titleLabel != null) {
                titleContent = titleLabel.getContent();
                titleComposite = titleLabel.getComposite();
                titleTrailing = titleLabel.getTrailing();
            } else {
                titleTrailing = null;
                titleContent = null;
                titleComposite = null;
            }
            // The row view's content is the drawable for iconBackgroundImage, set below, and not
            // the root background.
            backgroundContent = view != null ? view.getContent() : null;
            Composite descriptionComposite;
            if (descriptionLabel != null) {
                descriptionContent = descriptionLabel.getContent();
                descriptionComposite = descriptionLabel.getComposite();
                descriptionTop = descriptionLabel.getTop();
            } else {
                descriptionTop = null;
                descriptionContent = null;
                descriptionComposite = null;
            }
            if (disclosureImage != null) {
                disclosureContent = disclosureImage.getContent();
                disclosureTrailing = disclosureImage.getTrailing();
            } else {
                disclosureTrailing = null;
                disclosureContent = null;
            }
            // The background image's top, bottom and leading values position iconBackgroundImage;
            // the icon image itself only gets a drawable.
            if (iconBackgroundImage != null) {
                iconTop = iconBackgroundImage.getTop();
                iconBottom = iconBackgroundImage.getBottom();
                iconLeading = iconBackgroundImage.getLeading();
            } else {
                iconLeading = null;
                iconTop = null;
                iconBottom = null;
            }
            iconContent = iconImage != null ? iconImage.getContent() : null;
            if (titleComposite != null) {
                titleFont = titleComposite.getFont();
                titleColor = titleComposite.getColor();
            } else {
                titleColor = null;
                titleFont = null;
            }
            if (descriptionComposite != null) {
                descriptionColor = descriptionComposite.getColor();
                descriptionFont = descriptionComposite.getFont();
            } else {
                descriptionColor = null;
                descriptionFont = null;
            }
        } else {
            iconContent = null;
            disclosureContent = null;
            backgroundContent = null;
            descriptionFont = null;
            titleTrailing = null;
            descriptionContent = null;
            titleColor = null;
            titleContent = null;
            descriptionTop = null;
            descriptionColor = null;
            titleFont = null;
            disclosureTrailing = null;
            iconTop = null;
            iconLeading = null;
            iconBottom = null;
        }
        if (themeFlags != 0L) {
            // All views are updated together, including with null values, so a row whose entry has
            // vanished gets null values passed to its views.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.disclosureImage, null, null, null, disclosureTrailing, null, null);
            GDExtensionUtilsKt.themeImageDrawableBinding(this.disclosureImage, disclosureContent, null);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.iconBackgroundImage, iconTop, iconBottom, iconLeading, null, null, null);
            GDExtensionUtilsKt.themeImageDrawableBinding(this.iconBackgroundImage, backgroundContent, null);
            GDExtensionUtilsKt.themeImageDrawableBinding(this.iconImage, iconContent, null);
            // The title label's trailing value goes into the third argument for contentContainer.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.contentContainer, null, null, titleTrailing, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.descriptionLabel, descriptionFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.descriptionLabel, descriptionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel, descriptionContent);
            // The description's top value is applied after its text; the title label only gets
            // font, color and text, with no spacing.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.descriptionLabel, descriptionTop, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.titleLabel, titleFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleLabel, titleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, titleContent);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which mask 7 picks up to force a full rebind.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever schedules a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object object) {
        if (57 == variableId) {
            // Unboxes the Integer, so a null or non-Integer object throws instead of returning
            // false.
            setIndex(((Integer) object).intValue());
        } else if (3 != variableId) {
            // Any id other than 57 or 3 returns false so the caller knows the variable does not
            // belong to this binding.
            return false;
        } else {
            setAccountThemeModel((AccountThemeModel) object);
        }
        return true;
    }
}
