/*
 * Binds one transaction row inside a swipe menu. Setters store a title, icon resource, theme, view
 * model or transaction, set a bit in mDirtyFlags and request a rebind; executeBindings later
 * pushes the values into the views. The bits decide which of three groups executeBindings
 * recomputes. Title, iconRes and viewModel drive the left icon's visibility. ViewModel and
 * transaction drive the row's texts, text colors, visibilities and right icon. Theme drives fonts
 * and background colors. Every flag update and the snapshot in executeBindings hold the instance
 * lock.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldania.amazon.flex.R;

public class ItemAllTransactionsLayoutBindingImpl extends ItemAllTransactionsLayoutBinding  {

    /**
     * Maps the layout ids of views that carry no binding tag to fixed slots 13 to 19 of the
     * bindings array; the other slots are filled from the views' binding tags, and the private
     * constructor casts by these exact indices.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item_right, 13);
        sViewsWithIds.put(R.id.cl_personal, 14);
        sViewsWithIds.put(R.id.baseline_vertical_center_v2, 15);
        sViewsWithIds.put(R.id.icon_transactions_item_personal, 16);
        sViewsWithIds.put(R.id.cl_business, 17);
        sViewsWithIds.put(R.id.baseline_vertical_center_v3, 18);
        sViewsWithIds.put(R.id.icon_transactions_item_business, 19);
    }
    // views
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.view.View mboundView9;

    public ItemAllTransactionsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is the total slot count, one per view this binding references; the null argument
        // means no included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ItemAllTransactionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, then hands
        // each view to the base class by slot; the argument order follows the base constructor's
        // parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (com.aldania.baseuilib.extension.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Slots 2 and 9 are held here so executeBindings can set their backgrounds; clearing each
        // tag removes the binding marker that mapBindings used to locate the view.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // The views passed to the base class get their tags cleared the same way.
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.leftIcon.setTag(null);
        this.swipeMenu.setTag(null);
        this.payBusinessText.setTag(null);
        this.payPersonalText.setTag(null);
        this.rightIcon.setTag(null);
        this.subtitleFooter.setTag(null);
        this.subtitleStatus.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets a value before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x40 alone matches all three masks (0x56,
                // 0x48, 0x70), so the next executeBindings recomputes every group.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending until executeBindings snapshots the flags and
            // zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on generated variable ids, each equal to the id its setter passes to
        // notifyPropertyChanged, for example 70 for setTitle. An unknown id returns false so the
        // caller can tell this layout does not declare that variable. A value of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (31 == variableId) {
            // checked is accepted but not bound in this layout
            java.lang.Boolean checked = (java.lang.Boolean) variable;
        }
        else if (70 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (48 == variableId) {
            setViewModel((com.aldania.core.features.transactions.adapter.ITransactionViewModel) variable);
        }
        else if (67 == variableId) {
            setTransaction((com.aldania.networkcorelib.connections.account.data.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Every setter keeps the same order: store the field, set its dirty bit under the lock,
        // notify property observers, then schedule a rebind. The views change only when
        // executeBindings runs. Title uses bit 0x2, which only the left-icon mask 0x56 contains.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIconRes(@Nullable java.lang.Integer IconRes) {
        // Bit 0x4 is also only in 0x56, so a new icon resource recomputes just the left icon's
        // visibility.
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        // Bit 0x8 is only in 0x48, so a theme change reapplies fonts and background colors and
        // leaves every text untouched.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aldania.core.features.transactions.adapter.ITransactionViewModel ViewModel) {
        // Bit 0x10 is in both 0x56 and 0x70, because the view model feeds the left-icon visibility
        // and every transaction-derived value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable com.aldania.networkcorelib.connections.account.data.Transaction Transaction) {
        // Bit 0x20 is only in 0x70, so a new transaction recomputes the texts, colors,
        // visibilities and right icon but not the theme group.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding was built with zero local fields, so no observable is
        // registered that could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter running during this pass sets
        // its bit for the next pass instead of losing it. The fields are read after the lock is
        // released, so such a value may be applied now and again on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Integer iconRes = mIconRes;
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.core.features.transactions.adapter.ITransactionViewModel viewModel = mViewModel;
        com.aldania.networkcorelib.connections.account.data.Transaction transaction = mTransaction;

        // Locals start at defaults that stay in place when a source is null. With a null
        // viewModel, booleans stay false and ints stay 0, so titleText and subtitleStatus get GONE
        // while the left icon gets 0, which equals View.VISIBLE.
        java.lang.String viewModelGetCategoryLabelTransactionJava = null;
        java.lang.String viewModelGetLabelTransactionJava = null;
        boolean viewModelIsPendingTransaction = false;
        java.lang.String viewModelIsPendingTransactionJavaGetDateTextTransactionJava = null;
        java.lang.String viewModelGetDescriptionTransactionJava = null;
        java.lang.String viewModelGetAmountTextTransactionJava = null;
        int titleTextVisibleBooleanTrueViewVISIBLEViewGONE = 0;
        boolean viewModelIsRecurringTransaction = false;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontXSmallTextGlobalFont = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontMediumTextEmphasisGlobalFont = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        int iconResUnboxed = 0;
        int leftIconVisibleViewModelGetCategoryColorTitleIconResViewGONEViewVISIBLE = 0;
        int rightIconImageViewVariableIntViewModelGetCategoryId = 0;
        java.lang.String themeGlobalStyleColorWhite = null;
        java.lang.String themeGlobalStyleColorGrey1 = null;
        java.lang.String viewModelGetAccountLabelTransactionJava = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontSmallTextGlobalFont = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontXSmallTextEmphasisGlobalFont = null;
        java.lang.String viewModelGetPayStatusTransactionJava = null;
        int subtitleStatusVisibleBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetPayTypeTextTransactionJava = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;

        // 0x56 covers title, iconRes, viewModel and invalidate-all; safeUnbox turns a null iconRes
        // into 0 before it reaches getCategoryColor.
        if ((dirtyFlags & 0x56L) != 0) {

                // read safeUnbox(iconRes)
                iconResUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(iconRes);

                // The int returned by getCategoryColor is used directly as the left icon's
                // visibility value.
                if (viewModel != null) {
                    // read viewModel.getCategoryColor(title, iconRes)
                    leftIconVisibleViewModelGetCategoryColorTitleIconResViewGONEViewVISIBLE = viewModel.getCategoryColor(title, iconResUnboxed);
                }
        }
        // 0x48 covers theme and invalidate-all. Each link of theme, globalStyle, color and font is
        // null-checked, so a missing link leaves every color and font after it null.
        if ((dirtyFlags & 0x48L) != 0) {

                if (theme != null) {
                    // read theme.getGlobalStyle()
                    themeGlobalStyle = theme.getGlobalStyle();
                }


                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.color
                    themeGlobalStyleColor = themeGlobalStyle.getColor();
                    // read theme.globalStyle.font
                    themeGlobalStyleFont = themeGlobalStyle.getFont();
                }


                if (themeGlobalStyleColor != null) {
                    // read theme.globalStyle.color.white
                    themeGlobalStyleColorWhite = themeGlobalStyleColor.getWhite();
                    // read theme.globalStyle.color.grey1
                    themeGlobalStyleColorGrey1 = themeGlobalStyleColor.getGrey1();
                }
                if (themeGlobalStyleFont != null) {
                    // read theme.globalStyle.font.smallText
                    themeGlobalFontSmallTextGlobalFont = themeGlobalStyleFont.getSmallText();
                    // read theme.globalStyle.font.xSmallTextEmphasis
                    themeGlobalFontXSmallTextEmphasisGlobalFont = themeGlobalStyleFont.getXSmallTextEmphasis();
                    // read theme.globalStyle.font.xSmallText
                    themeGlobalFontXSmallTextGlobalFont = themeGlobalStyleFont.getXSmallText();
                    // read theme.globalStyle.font.mediumTextEmphasis
                    themeGlobalFontMediumTextEmphasisGlobalFont = themeGlobalStyleFont.getMediumTextEmphasis();
                }
        }
        // 0x70 covers viewModel, transaction and invalidate-all. Every view-model query receives
        // the same transaction, which may be null, because setTransaction accepts null.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPending(transaction)
                    viewModelIsPendingTransaction = viewModel.isPending(transaction);
                    // read viewModel.getDateText(transaction)
                    viewModelIsPendingTransactionJavaGetDateTextTransactionJava = viewModel.getDateText(transaction);
                    // read viewModel.getAmountText(transaction)
                    viewModelGetAmountTextTransactionJava = viewModel.getAmountText(transaction);
                    // read viewModel.getPayStatus(transaction)
                    viewModelGetPayStatusTransactionJava = viewModel.getStatusText(transaction);
                    // read viewModel.isRecurring(transaction)
                    viewModelIsRecurringTransaction = viewModel.isRecurring(transaction);
                    // read viewModel.getDescription(transaction)
                    viewModelGetDescriptionTransactionJava = viewModel.getDescription(transaction);
                    // read viewModel.getCategoryId(transaction)
                    rightIconImageViewVariableIntViewModelGetCategoryId = viewModel.getCategoryId(transaction);
                    // read viewModel.getCategoryLabel(transaction)
                    viewModelGetCategoryLabelTransactionJava = viewModel.getCategoryLabel(transaction);
                    // read viewModel.getPayType(transaction)
                    viewModelGetPayTypeTextTransactionJava = viewModel.getMerchantName(transaction);
                    // read viewModel.getLabel(transaction)
                    viewModelGetLabelTransactionJava = viewModel.getLabel(transaction);
                    // read viewModel.getAccountLabel(transaction)
                    viewModelGetAccountLabelTransactionJava = viewModel.getAccountLabel(transaction);
                }
            // Records the branch taken for isPending and isRecurring in the local flag copy, using
            // the bits from the flag mapping: 0x400 or 0x200 for pending, 0x100 or 0x80 for
            // recurring.
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelIsPendingTransaction) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelIsRecurringTransaction) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.isPending(transaction) ? View.VISIBLE : View.GONE
                titleTextVisibleBooleanTrueViewVISIBLEViewGONE = viewModelIsPendingTransaction ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.isRecurring(transaction) ? View.VISIBLE : View.GONE
                subtitleStatusVisibleBooleanTrueViewVISIBLEViewGONE = viewModelIsRecurringTransaction ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are written only after every value for the pass is computed. Each write block
        // reuses its compute block's mask, so a block never writes defaults that this pass did not
        // recompute. Example: after setTheme alone the flags are 0x8, which misses 0x56 and 0x70
        // and matches 0x48, so only the theme block below runs.
        if ((dirtyFlags & 0x56L) != 0) {

            this.leftIcon.setVisibility(leftIconVisibleViewModelGetCategoryColorTitleIconResViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The assignment of values to views is fixed here. Slot 2's background takes
            // getAmountText. amountText shows getLabel, dateText shows getMerchantName and
            // titleText shows getAccountLabel. Every text color takes getDateText, except
            // amountText, which takes getStatusText.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView2, viewModelGetAmountTextTransactionJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelGetLabelTransactionJava);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.amountText, viewModelGetPayStatusTransactionJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelGetPayTypeTextTransactionJava);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.dateText, viewModelIsPendingTransactionJavaGetDateTextTransactionJava);
            // setImageResourceFromRes receives the view model's category id as the resource to
            // display.
            com.aldania.core.extension.GDExtensionUtilsKt.setImageResourceFromRes(this.rightIcon, rightIconImageViewVariableIntViewModelGetCategoryId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleFooter, viewModelGetDescriptionTransactionJava);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.subtitleFooter, viewModelIsPendingTransactionJavaGetDateTextTransactionJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleStatus, viewModelGetCategoryLabelTransactionJava);
            // subtitleStatus is shown only for recurring transactions; with a null view model it
            // stays GONE.
            this.subtitleStatus.setVisibility(subtitleStatusVisibleBooleanTrueViewVISIBLEViewGONE);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.subtitleStatus, viewModelIsPendingTransactionJavaGetDateTextTransactionJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGetAccountLabelTransactionJava);
            // titleText is shown only for pending transactions and is GONE otherwise.
            this.titleText.setVisibility(titleTextVisibleBooleanTrueViewVISIBLEViewGONE);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, viewModelIsPendingTransactionJavaGetDateTextTransactionJava);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Slot 9 takes grey1 and contentLayout takes white as backgrounds. The two pay labels,
            // dateText and titleText share the xSmallText font, while amountText, subtitleFooter
            // and subtitleStatus each get their own.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView9, themeGlobalStyleColorGrey1);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.payBusinessText, themeGlobalFontXSmallTextGlobalFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.payPersonalText, themeGlobalFontXSmallTextGlobalFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.amountText, themeGlobalFontMediumTextEmphasisGlobalFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.dateText, themeGlobalFontXSmallTextGlobalFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.contentLayout, themeGlobalStyleColorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.subtitleFooter, themeGlobalFontSmallTextGlobalFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.subtitleStatus, themeGlobalFontXSmallTextEmphasisGlobalFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGlobalFontXSmallTextGlobalFont);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): title
        flag 2 (0x4L): iconRes
        flag 3 (0x8L): theme
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): transaction
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.isRecurring(transaction) is false
        flag 8 (0x100L): viewModel.isRecurring(transaction) is true
        flag 9 (0x200L): viewModel.isPending(transaction) is false
        flag 10 (0x400L): viewModel.isPending(transaction) is true
    flag mapping end*/
}
