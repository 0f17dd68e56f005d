/*
 * Abstract data binding for the transfer details layout. It holds the icon, the title, amount,
 * date and status texts, the action button and a ViewStubProxy for content inflated later, plus
 * the fragment, view model and theme last set. Setters are left to a subclass; the getters return
 * the stored values unchanged.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewStubProxy;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;
import com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailsViewModel;
import com.aldania.themelib.Theme;

public abstract class FragmentTransferDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView iconImage;
    /**
     * This wraps a ViewStub, so the content view and its binding exist only after the stub is
     * inflated.
     */
    public final ViewStubProxy contentBinding;
    public final AppCompatTextView titleText;
    public final ThemeButton actionButton;
    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    /**
     * Each is null until the matching setter stores a value.
     */
    public TransferDetailsFragment mFragment;
    public TransferDetailsViewModel mViewModel;
    public Theme mTheme;

    static {
        DEFAULT_VALUE = 0;
    }

    // The same views under the names the Impl uses.
    public final AppCompatTextView transferStatus;
    public final AppCompatTextView infoText;

    public FragmentTransferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, Barrier statusBarrier, ImageView iconImage, ViewStubProxy contentBinding, RecyclerView listRecycler, AppCompatTextView titleText, ThemeButton actionButton, AppCompatTextView amountText, AppCompatTextView dateText, AppCompatTextView statusText, View spaceAboveStatus, View spaceTopActionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentBinding = contentBinding;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        // This view is looked up by id in _root's hierarchy rather than passed in; findViewById
        // returns null when no view with that id exists there.
        this.transferStatus = _root.findViewById(com.aldania.amazon.flex.R.id.transfer_status);
        this.infoText = dateText;
    }

    public abstract void setFragment(TransferDetailsFragment fragment);

    public abstract void setViewModel(TransferDetailsViewModel viewModel);

    public abstract void setTheme(Theme theme);

    public TransferDetailsFragment getFragment() {
        return mFragment;
    }

    public TransferDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public Theme getTheme() {
        return mTheme;
    }
}
