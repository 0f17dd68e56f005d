/*
 * Binds the empty-state row of the P2P transaction list, a single TextView whose message and
 * styling follow a Theme and a P2PTransactionViewModel. Each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and
 * updates only the parts those bits cover. Bit 1 marks the theme, bit 2 the view model and bit 4 a
 * full refresh from invalidateAll, which the constructor calls so the first pass applies
 * everything.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.transactions.expanded.P2PTransactionViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemP2pTransactionListEmptyBindingImpl extends ItemP2pTransactionListEmptyBinding {
    /**
     * Pending-change bits, guarded by synchronized (this) after construction; a setter running
     * while bindings execute sets a bit for the next pass instead of losing it.
     */
    public long mDirtyFlags;
    public final ConstraintLayout root;

    public ItemP2pTransactionListEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two views of the layout: index 0 is the ConstraintLayout root
        // and index 1 the message TextView handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemP2pTransactionListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.messageText.setTag(null);
        this.setRootTag(root);
        // invalidateAll replaces the all-ones value set above with bit 4, which both masks in
        // executeBindings include, so the first bind sets both text and styling.
        this.invalidateAll();
    }

    @Override
    public void setTheme(Theme theme) {
        this.theme = theme;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setViewModel(P2PTransactionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0L;

        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Theme theme = this.theme;
        String adaptive5 = null;
        P2PTransactionViewModel viewModel = this.viewModel;
        // Mask 5 is theme bit 1 plus full-refresh bit 4: setTheme alone gives 1 & 5 = 1, so
        // styling is reapplied, while 1 & 6 = 0 below leaves the text alone.
        long fontLight = flags & 5L;
        GlobalFont regular = null;
        if (fontLight != 0L) {
            Fonts font = null;
            ThemeGlobal themeGlobal = null;
            if (theme != null) {
                themeGlobal = theme.getGlobalStyle();
            }

            Colors color = null;
            if (themeGlobal != null) {
                font = themeGlobal.getFont();
                color = themeGlobal.getColor();
            }

            if (font != null) {
                // The theme's medium text font is the one later applied to the message.
                regular = font.getMediumText();
            }

            if (color != null) {
                adaptive5 = color.getAdaptive5();
            }
        }

        int isSearchingMessage = 0;
        // Mask 6 is view model bit 2 plus bit 4, so a new view model re-picks the message without
        // restyling.
        long viewModelFlags = flags & 6L;
        if (viewModelFlags != 0L) {
            if (viewModel != null) {
                // isSearching is read only at bind time; onFieldChange tracks nothing, so a change
                // in that state shows only after setViewModel or invalidateAll.
                if (viewModel.isSearching()) {
                    isSearchingMessage = R.string.no_transactions_search;
                } else {
                    isSearchingMessage = R.string.no_transactions_yet;
                }
            }
        }

        if (viewModelFlags != 0L) {
            this.messageText.setText(isSearchingMessage);
        }

        if (fontLight != 0L) {
            GDExtensionUtilsKt.applyThemeTextColor(this.messageText, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.messageText, regular);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Id 65 routes to setTheme and 71 to setViewModel, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (65 == variableId) {
            this.setTheme((Theme) variable);
            handled = true;
        } else {
            viewModelCheck:
            {
                if (71 == variableId) {
                    this.setViewModel((P2PTransactionViewModel) variable);
                } else {
                    handled = false;
                    break viewModelCheck;
                }
                handled = true;
            }
        }

        return handled;
    }
}
