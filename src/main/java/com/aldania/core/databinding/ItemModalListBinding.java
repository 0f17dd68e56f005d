/*
 * Declares the base binding for a modal list row: four AppCompatTextViews inside a LinearLayout,
 * bound to a TransferDetailsViewModel.ModalItem and a Theme. The static inflate and bind methods
 * create or attach an instance for the item_modal_list layout through DataBindingUtil's default
 * component. Subclasses implement the setters that store the two variables.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailsViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class ItemModalListBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView amountText;
    public final LinearLayout rootLayout;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Protected, so it is read outside subclasses only through getModalItem.
     */
    protected TransferDetailsViewModel.ModalItem modalItem;
    protected Theme theme;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemModalListBinding(Object obj, View view, int i, LinearLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText, AppCompatTextView statusText) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    public abstract void setModalItem(TransferDetailsViewModel.ModalItem modalItem);

    public abstract void setTheme(Theme theme);

    public TransferDetailsViewModel.ModalItem getModalItem() {
        return modalItem;
    }

    public Theme getTheme() {
        return theme;
    }

    /**
     * Inflates item_modal_list for the given parent; attachToRoot decides whether the new view is
     * added to that parent.
     */
    public static ItemModalListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemModalListBinding>inflateInternal(inflater, R.layout.item_modal_list, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the same layout with no parent and no attachment, so the caller must add the root
     * view itself.
     */
    public static ItemModalListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ItemModalListBinding>inflateInternal(inflater, R.layout.item_modal_list, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from item_modal_list; the cast expects that layout id to yield
     * this binding type.
     */
    public static ItemModalListBinding bind(View view) {
        return (ItemModalListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_modal_list);
    }
}
