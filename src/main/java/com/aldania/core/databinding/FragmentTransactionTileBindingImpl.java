package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.transactions.expanded.TransactionViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;
import app.money.ConsumableValue;

/**
 * Binds the recent-transactions tile of the dashboard. The theme styles the title, date and amount
 * texts and the tile background; a tap on the tile posts the view model's loading event (the
 * tile opens the history).
 */
public class FragmentTransactionTileBindingImpl extends FragmentTransactionTileBinding implements OnClickListener.Listener {

    public final View.OnClickListener mCallback1 = new OnClickListener(this, 1);

    /**
     * Views without a binding expression, by id. Slots 0 to 3 (the root tile and the three texts)
     * are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_barrier, 4);
        sViewsWithIds.put(R.id.header_view, 5);
        sViewsWithIds.put(R.id.divider_view, 6);
        sViewsWithIds.put(R.id.items_list, 7);
        sViewsWithIds.put(R.id.spacer_bottom, 8);
    }

    /**
     * Bit 1 is the theme, bit 2 the view model and bit 4 a full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentTransactionTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentTransactionTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[0]
            );
        this.tileLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((Theme) variable);
        } else if (71 == variableId) {
            setViewModel((TransactionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(Theme theme) {
        this.mTheme = theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TransactionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        GlobalFont titleFont = null;
        GlobalFont textFont = null;
        String titleColor = null;
        String textColor = null;
        String background = null;
        // Mask 5 = theme (1) or full rebind (4). A null theme passes nulls, which leave the views
        // as the layout draws them.
        if ((dirtyFlags & 0x5L) != 0) {
            ThemeGlobal global = theme != null ? theme.getGlobalStyle() : null;
            Fonts font = global != null ? global.getFont() : null;
            Colors color = global != null ? global.getColor() : null;
            if (font != null) {
                titleFont = font.getMediumText();
                textFont = font.getRegularText();
            }
            if (color != null) {
                titleColor = color.getAdaptive5();
                textColor = color.getAdaptive3();
                background = color.getWhite();
            }
            GDExtensionUtilsKt.applyThemeBackground(this.tileLayout, background);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, titleFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, titleColor);
            GDExtensionUtilsKt.applyThemeFont(this.dateText, textFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.dateText, textColor);
            GDExtensionUtilsKt.applyThemeFont(this.amountText, textFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountText, titleColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tileLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TransactionViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getLoadingEvent().postValue(new ConsumableValue<>(Boolean.TRUE));
        }
    }
}
