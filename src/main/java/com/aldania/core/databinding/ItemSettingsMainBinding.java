/*
 * Abstract base for a settings list row binding that holds seven row views and two variables, a
 * theme model and a row index. Subclasses implement the two setters so that a change can be
 * recorded and rebound, and the getters return the stored values.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.settings.model.AccountThemeModel;

public abstract class ItemSettingsMainBinding extends ViewDataBinding {
    public final ImageView disclosureImage;
    public final ImageView iconBackgroundImage;
    public final ImageView iconImage;
    public final LinearLayout contentContainer;
    public final ConstraintLayout rootLayout;
    public final TextView descriptionLabel;
    public final TextView titleLabel;
    /**
     * Both variables are written by the subclass setters; index is an int and defaults to 0 until
     * setIndex is called.
     */
    protected AccountThemeModel accountThemeModel;
    protected int index;

    public ItemSettingsMainBinding(Object component, View root, int localFieldCount, ImageView disclosureImage, ImageView iconBackgroundImage, ImageView iconImage, LinearLayout contentContainer, ConstraintLayout rootLayout, TextView descriptionLabel, TextView titleLabel) {
        super(component, root, localFieldCount);
        this.disclosureImage = disclosureImage;
        this.iconBackgroundImage = iconBackgroundImage;
        this.iconImage = iconImage;
        this.contentContainer = contentContainer;
        this.rootLayout = rootLayout;
        this.descriptionLabel = descriptionLabel;
        this.titleLabel = titleLabel;
    }

    /**
     * Implementations store the value and must schedule a rebind so the row picks up the change.
     */
    public abstract void setAccountThemeModel(AccountThemeModel accountThemeModel);

    public abstract void setIndex(int index);

    public AccountThemeModel getAccountThemeModel() {
        return accountThemeModel;
    }

    public int getIndex() {
        return index;
    }
}
