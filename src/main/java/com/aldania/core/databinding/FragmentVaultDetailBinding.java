/*
 * Declares the binding contract for the vault detail layout. It holds the view model, fragment and
 * theme variables and the layout's views, including nine text views, and offers inflate and bind
 * entry points tied to R.layout.fragment_vault_detail. Each text view is reachable under two field
 * names that point to the same object. A subclass implements the three setters, and the getters
 * return what those setters store.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.vaults.VaultDetailFragment;
import com.aldania.core.features.vaults.viewmodel.VaultDetailViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentVaultDetailBinding extends ViewDataBinding {

    public static final int ZERO;

    /**
     * These three fields are filled by the subclass setters and read by the getters; each is null
     * until its setter runs.
     */
    public VaultDetailViewModel mViewModel;
    public VaultDetailFragment mFragment;
    public Theme mTheme;

    public final com.aldania.baseuilib.extension.themeButton.ThemeButton actionButton;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView nameText;
    public final android.widget.TextView typeText;
    public final android.widget.TextView balanceText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView numberText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView noteText;

    static {
        ZERO = 0;
    }

    // The same views under the names the Impl uses.
    public final android.widget.TextView title;
    public final android.widget.TextView type;
    public final android.widget.TextView value;
    public final android.widget.TextView vaultDetailDateText;
    public final android.widget.TextView vaultDetailStatus;
    public final android.widget.TextView vaultDetailTransferAmount;
    public final android.widget.TextView vaultFrom;
    public final android.widget.TextView vaultTransferDescription;
    public final android.widget.TextView vaultTransferNote;

    /**
     * Stores each view argument in its field, then points the second set of names at the same text
     * view objects. For example, title and nameText hold one TextView, so setting text through
     * either name changes the same view.
     */
    public FragmentVaultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldania.baseuilib.extension.themeButton.ThemeButton actionButton
        , androidx.constraintlayout.widget.Guideline guideline1
        , android.widget.LinearLayout contentLayout
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.CheckBox checkBox
        , android.widget.TextView nameText
        , android.widget.TextView typeText
        , android.widget.TextView balanceText
        , android.widget.TextView dateText
        , android.widget.TextView statusText
        , android.widget.TextView amountText
        , android.widget.TextView numberText
        , android.widget.TextView descriptionText
        , android.widget.TextView noteText
        ) {
        // _localFieldCount is passed to ViewDataBinding, which sizes its per-field observer slots
        // by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.typeText = typeText;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.numberText = numberText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        // The aliases are copied from the constructor parameters, not from the fields, so their
        // order relative to the assignments above does not matter. A null argument leaves both
        // names null.
        this.title = nameText;
        this.type = typeText;
        this.value = balanceText;
        this.vaultDetailDateText = dateText;
        this.vaultDetailStatus = statusText;
        this.vaultDetailTransferAmount = amountText;
        this.vaultFrom = numberText;
        this.vaultTransferDescription = descriptionText;
        this.vaultTransferNote = noteText;
    }

    public abstract void setViewModel(VaultDetailViewModel viewModel);

    public abstract void setFragment(VaultDetailFragment fragment);

    public abstract void setTheme(Theme theme);

    public VaultDetailViewModel getViewModel() {
        return mViewModel;
    }

    public VaultDetailFragment getFragment() {
        return mFragment;
    }

    public Theme getTheme() {
        return mTheme;
    }

    /**
     * Inflates with the default DataBindingComponent; with attachToRoot false, the tree is
     * returned unattached.
     */
    public static FragmentVaultDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentVaultDetailBinding>inflateInternal(inflater, R.layout.fragment_vault_detail, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent and no attachment.
     */
    public static FragmentVaultDetailBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentVaultDetailBinding>inflateInternal(inflater, R.layout.fragment_vault_detail, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from the vault detail layout, using the default
     * component.
     */
    public static FragmentVaultDetailBinding bind(View view) {
        return (FragmentVaultDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vault_detail);
    }
}
