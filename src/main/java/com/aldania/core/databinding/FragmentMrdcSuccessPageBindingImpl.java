/*
 * Binds the success-page layout to a theme, two click listeners and a view model whose LiveData
 * strings fill an included check-info layout. Setters store their value, set a bit in mDirtyFlags
 * under the object's lock and ask for a rebind; LiveData callbacks only set a bit. executeBindings
 * later takes and clears those bits, reads only the values whose bits are set and pushes them to
 * the views. Theme values style the root and the three text views and are also handed to the
 * included binding. That binding's pending work is folded into invalidateAll, hasPendingBindings,
 * setLifecycleOwner and the final executeBindingsOn call.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;

public class FragmentMrdcSuccessPageBindingImpl extends FragmentMrdcSuccessPageBinding  {

    /**
     * Describes the one included layout: it sits inside the view at bindings index 0, and its
     * binding is stored at index 5.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    /**
     * Maps R.id.iv_checkmark to bindings index 6, so mapBindings can place that view by its id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 must equal the count passed to mapBindings in the public constructor, since both
        // describe the same bindings array with indices 0 to 6.
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludedLayouts.setIncludes(0
            , new java.lang.String[] {"include_mrdc_check_info"}
            , new int[] {5}
            , new int[] {R.layout.include_mrdc_check_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_checkmark, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root once and returns a 7-entry array, which the private constructor
     * unpacks by index; index 0 is the root layout and index 5 the included binding.
     */
    public FragmentMrdcSuccessPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentMrdcSuccessPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching the slots 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.aldania.core.databinding.IncludeMrdcCheckInfoBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Makes this binding the container of checkInfo, so that checkInfo's rebind requests are
        // routed through this binding.
        setContainedBinding(this.checkInfo);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already placed these views in bindings, so their tags are reset to null.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        // Associates this binding with root, so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass. It replaces the all-ones initial value of mDirtyFlags
        // with 0x200, which is part of every mask that guards a view update, from 0x220 down to
        // 0x240.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so earlier bits are dropped; 0x200 alone reruns every guarded
     * update, so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately for its
        // views to refresh in the same pass.
        checkInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included one has dirty bits; the lock is the
     * same one the setters and executeBindings hold on mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (checkInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes ids 65, 9, 13 and 71 to the four setters; these are the same ids each setter passes
     * to notifyPropertyChanged. Any other id returns false and leaves the binding unchanged. A
     * value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (9 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.mrdc.viewmodel.MRDCSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 alone is enough for executeBindings to restyle every themed view and hand the theme
     * to checkInfo, because the theme block is guarded by mask 0x220.
     */
    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * The listener passed here is kept in secondaryClickListener and marked with bit 0x40.
     * executeBindings tests that bit through mask 0x240 and sets the listener on titleText.
     */
    @Override
    public void setPrimaryClickListener(@Nullable android.view.View.OnClickListener PrimaryClickListener) {
        this.secondaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * The listener passed here is kept in primaryClickListener and marked with bit 0x80.
     * executeBindings tests that bit through mask 0x280 and sets the listener on actionButton.
     */
    @Override
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.primaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of all four LiveData masks (0x301, 0x302, 0x304, 0x310). A new view model
     * therefore re-reads every LiveData field and moves the observers from the old LiveData
     * objects to the new ones.
     */
    @Override
    public void setViewModel(@Nullable com.aldania.core.features.mrdc.viewmodel.MRDCSuccessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner, so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        checkInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in a local slot changes. Slots 0, 1, 2 and 4 are the ones
     * given to updateLiveDataRegistration in executeBindings, and case 3 handles the included
     * binding. Returning true tells the base class a rebind is needed; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransferDate((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRecipientName((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmationNumber((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeCheckInfo((IncludeMrdcCheckInfoBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAmount((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, the id passed for a change to the whole LiveData value; it sets bit
     * 0x1, so the next pass re-reads transferDate and resets checkInfo's header.
     */
    private boolean onChangeViewModelTransferDate(MutableLiveData ViewModelTransferDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read recipientName and recompute both the footer text and the
     * details visibility.
     */
    private boolean onChangeViewModelRecipientName(MutableLiveData ViewModelRecipientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only checkInfo's title text.
     */
    private boolean onChangeViewModelConfirmationNumber(MutableLiveData ViewModelConfirmationNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks this binding dirty, so hasPendingBindings reports true and a pass runs; every
     * pass ends by executing checkInfo's own bindings.
     */
    private boolean onChangeCheckInfo(IncludeMrdcCheckInfoBinding CheckInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes checkInfo's subtitle text and its options visibility.
     */
    private boolean onChangeViewModelAmount(MutableLiveData ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in which the dirty bits decide which theme values and LiveData strings are
     * read, and then which views and checkInfo setters receive them. Locals start as null or
     * false. A null anywhere along a read chain leaves the later values null, and those nulls are
     * what the setters receive.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags under the lock means that a setter running during this
        // pass sets fresh bits for the next pass, instead of having them wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTransferDateGet = null;
        java.lang.String viewModelRecipientNameGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTransferDate = null;
        com.aldania.themelib.model.base.Colors themeGlobalColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRecipientName = null;
        com.aldania.themelib.Theme theme = this.theme;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmationNumber = null;
        boolean viewModelRecipientNameViewModelRecipientNameIsEmptyJavaLangStringViewModelRecipientNameBoolean1 = false;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontSubTitleEmphasis = null;
        boolean viewModelRecipientNameViewModelRecipientNameIsEmptyJavaLangStringViewModelRecipientNameBoolean = false;
        boolean viewModelRecipientNameGetJavaLangObjectNull = false;
        android.view.View.OnClickListener SecondaryClickListener = this.secondaryClickListener;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelConfirmationNumberGet = null;
        java.lang.String themeGlobalColorTertiary = null;
        java.lang.String themeGlobalColorWhite = null;
        android.view.View.OnClickListener PrimaryClickListener = this.primaryClickListener;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontSmallTitle = null;
        boolean viewModelAmountViewModelAmountIsEmptyJavaLangStringViewModelAmountBoolean1 = false;
        java.lang.String themeGlobalColorBlack = null;
        java.lang.String themeGlobalColorGrey1 = null;
        boolean viewModelAmountViewModelAmountIsEmptyJavaLangStringViewModelAmountBoolean = false;
        boolean viewModelAmountGetJavaLangObjectNull = false;
        java.lang.String themeGlobalColorGrey10 = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontMediumText = null;
        com.aldania.core.features.mrdc.viewmodel.MRDCSuccessViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmount = null;

        // Mask 0x220 is theme (0x20) or invalidateAll (0x200). Each link of
        // theme.globalStyle.color and theme.globalStyle.font is null-checked; if a link is null,
        // the colors or fonts below it stay null and reach the apply calls as null.
        if ((dirtyFlags & 0x220L) != 0) {
            if(theme != null) {
                // read theme.globalStyle
                com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
                themeGlobalStyle = theme.getGlobalStyle();

                if(themeGlobalStyle != null) {
                    // read theme.globalStyle.color
                    com.aldania.themelib.model.base.Colors themeGlobalColor1 = null;
                    themeGlobalColor1 = themeGlobalStyle.getColor();
                    themeGlobalColor = themeGlobalColor1;

                    if(themeGlobalColor != null) {
                        // read theme.globalStyle.color.Grey10
                        java.lang.String themeGlobalColorGrey101 = null;
                        themeGlobalColorGrey101 = themeGlobalColor.getGrey10();
                        themeGlobalColorGrey10 = themeGlobalColorGrey101;

                        // read theme.globalStyle.color.Tertiary
                        java.lang.String themeGlobalColorTertiary1 = null;
                        themeGlobalColorTertiary1 = themeGlobalColor.getTertiary();
                        themeGlobalColorTertiary = themeGlobalColorTertiary1;

                        // read theme.globalStyle.color.White
                        java.lang.String themeGlobalColorWhite1 = null;
                        themeGlobalColorWhite1 = themeGlobalColor.getWhite();
                        themeGlobalColorWhite = themeGlobalColorWhite1;

                        // read theme.globalStyle.color.Grey1
                        java.lang.String themeGlobalColorGrey11 = null;
                        themeGlobalColorGrey11 = themeGlobalColor.getGrey1();
                        themeGlobalColorGrey1 = themeGlobalColorGrey11;

                        // read theme.globalStyle.color.Black
                        java.lang.String themeGlobalColorBlack1 = null;
                        themeGlobalColorBlack1 = themeGlobalColor.getBlack();
                        themeGlobalColorBlack = themeGlobalColorBlack1;

                    }

                    // read theme.globalStyle.font
                    com.aldania.themelib.model.base.Fonts themeGlobalFont = null;
                    themeGlobalFont = themeGlobalStyle.getFont();

                    if(themeGlobalFont != null) {
                        // read theme.globalStyle.font.SubTitleEmphasis
                        com.aldania.themelib.model.base.GlobalFont themeGlobalFontSubTitleEmphasis1 = null;
                        themeGlobalFontSubTitleEmphasis1 = themeGlobalFont.getSubTitleEmphasis();
                        themeGlobalFontSubTitleEmphasis = themeGlobalFontSubTitleEmphasis1;

                        // read theme.globalStyle.font.SmallTitle
                        com.aldania.themelib.model.base.GlobalFont themeGlobalFontSmallTitle1 = null;
                        themeGlobalFontSmallTitle1 = themeGlobalFont.getSmallTitle();
                        themeGlobalFontSmallTitle = themeGlobalFontSmallTitle1;

                        // read theme.globalStyle.font.MediumText
                        com.aldania.themelib.model.base.GlobalFont themeGlobalFontMediumText1 = null;
                        themeGlobalFontMediumText1 = themeGlobalFont.getMediumText();
                        themeGlobalFontMediumText = themeGlobalFontMediumText1;

                    }

                }

            }

        }
        // Mask 0x317 covers any LiveData bit (0x1, 0x2, 0x4, 0x10), viewModel (0x100) or
        // invalidateAll (0x200). Each inner block narrows it to one LiveData plus those two shared
        // bits.
        if ((dirtyFlags & 0x317L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {

                // read viewModel.transferDate
                androidx.lifecycle.LiveData<java.lang.String> viewModelTransferDate1 = null;
                if(viewModel != null) {
                    viewModelTransferDate1 = viewModel.transferDate;
                    viewModelTransferDate = viewModelTransferDate1;
                }
                // The slot number must match its case in onFieldChange. With a null view model
                // this passes null, which removes any observer left on the previous view model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelTransferDate);


                // read viewModel.transferDate.getValue()
                java.lang.String viewModelTransferDateGet1 = null;
                // getValue is null until the LiveData holds a value, and that null is passed on
                // unchanged to setHeaderText.
                if(viewModelTransferDate != null) {
                    viewModelTransferDateGet1 = viewModelTransferDate.getValue();
                    viewModelTransferDateGet = viewModelTransferDateGet1;
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                // read viewModel.recipientName
                androidx.lifecycle.LiveData<java.lang.String> viewModelRecipientName1 = null;
                if(viewModel != null) {
                    viewModelRecipientName1 = viewModel.recipientName;
                    viewModelRecipientName = viewModelRecipientName1;
                }
                updateLiveDataRegistration(1, viewModelRecipientName);


                // read viewModel.recipientName.getValue()
                java.lang.String viewModelRecipientNameGet1 = null;
                if(viewModelRecipientName != null) {
                    viewModelRecipientNameGet1 = viewModelRecipientName.getValue();
                    viewModelRecipientNameGet = viewModelRecipientNameGet1;
                }


                // read viewModel.recipientName.getValue() == null
                viewModelRecipientNameGetJavaLangObjectNull = (viewModelRecipientNameGet) == (null);

                // Records in the local dirtyFlags which branch applies: 0x2000 for a null name,
                // 0x1000 for a non-null one. These bits never reach mDirtyFlags, and only 0x1000
                // is tested later, to decide whether to call isEmpty.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelRecipientNameGetJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // confirmationNumber has no null or empty test; its raw value, possibly null, goes
            // straight to checkInfo's title text.
            if ((dirtyFlags & 0x304L) != 0) {

                // read viewModel.confirmationNumber
                androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmationNumber1 = null;
                if(viewModel != null) {
                    viewModelConfirmationNumber1 = viewModel.confirmationNumber;
                    viewModelConfirmationNumber = viewModelConfirmationNumber1;
                }
                updateLiveDataRegistration(2, viewModelConfirmationNumber);


                // read viewModel.confirmationNumber.getValue()
                java.lang.String viewModelConfirmationNumberGet1 = null;
                if(viewModelConfirmationNumber != null) {
                    viewModelConfirmationNumberGet1 = viewModelConfirmationNumber.getValue();
                    viewModelConfirmationNumberGet = viewModelConfirmationNumberGet1;
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                // read viewModel.amount
                androidx.lifecycle.LiveData<java.lang.String> viewModelAmount1 = null;
                if(viewModel != null) {
                    viewModelAmount1 = viewModel.amount;
                    viewModelAmount = viewModelAmount1;
                }
                updateLiveDataRegistration(4, viewModelAmount);


                // read viewModel.amount.getValue()
                java.lang.String viewModelAmountGet1 = null;
                if(viewModelAmount != null) {
                    viewModelAmountGet1 = viewModelAmount.getValue();
                    viewModelAmountGet = viewModelAmountGet1;
                }


                // read viewModel.amount.getValue() == null
                viewModelAmountGetJavaLangObjectNull = (viewModelAmountGet) == (null);

                // Same split for amount: 0x800 for a null value and 0x400 for a non-null one, kept
                // only in the local dirtyFlags.
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelAmountGetJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // isEmpty runs only when the name is non-null (bit 0x1000), so a null value never reaches
        // it.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read viewModel.recipientName.getValue().isEmpty()
                if(viewModelRecipientNameGet != null) {
                    viewModelRecipientNameViewModelRecipientNameIsEmptyJavaLangStringViewModelRecipientNameBoolean = viewModelRecipientNameGet.isEmpty();
                }
        }

        // isEmpty runs only when the amount is non-null (bit 0x400).
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.amount.getValue().isEmpty()
                if(viewModelAmountGet != null) {
                    viewModelAmountViewModelAmountIsEmptyJavaLangStringViewModelAmountBoolean = viewModelAmountGet.isEmpty();
                }
        }

        // Details visibility is true when the name is null or empty. A null name gives true
        // through the first branch, "" gives true from isEmpty, and "abc" gives false.
        if ((dirtyFlags & 0x302L) != 0) {

                // read viewModel.recipientName.getValue() == null ? true : viewModel.recipientName.getValue().isEmpty()
                viewModelRecipientNameViewModelRecipientNameIsEmptyJavaLangStringViewModelRecipientNameBoolean1 = ((viewModelRecipientNameGetJavaLangObjectNull) ? (true) : (viewModelRecipientNameViewModelRecipientNameIsEmptyJavaLangStringViewModelRecipientNameBoolean));
        }

        // Options visibility follows the same rule for amount: a null value or "" gives true, and
        // "12.00" gives false.
        if ((dirtyFlags & 0x310L) != 0) {

                // read viewModel.amount.getValue() == null ? true : viewModel.amount.getValue().isEmpty()
                viewModelAmountViewModelAmountIsEmptyJavaLangStringViewModelAmountBoolean1 = ((viewModelAmountGetJavaLangObjectNull) ? (true) : (viewModelAmountViewModelAmountIsEmptyJavaLangStringViewModelAmountBoolean));
        }
        // Theme values are applied here. The root takes Grey1 as its background, and titleText
        // takes White background, SmallTitle font and Tertiary text. subtitleText takes MediumText
        // and Grey10, and bodyText takes SubTitleEmphasis and Black.
        if ((dirtyFlags & 0x220L) != 0) {

            this.checkInfo.setTheme(theme);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, themeGlobalColorGrey1);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.titleText, themeGlobalColorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGlobalFontSmallTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeGlobalColorTertiary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.subtitleText, themeGlobalFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, themeGlobalColorGrey10);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.bodyText, themeGlobalFontSubTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.bodyText, themeGlobalColorBlack);
        }
        // Each LiveData value is pushed only when its own bit, viewModel or invalidateAll is set;
        // transferDate becomes checkInfo's header text.
        if ((dirtyFlags & 0x301L) != 0) {

            this.checkInfo.setHeaderText(viewModelTransferDateGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.checkInfo.setTitleText(viewModelConfirmationNumberGet);
        }
        // Amount fills checkInfo's subtitle, and a null or empty amount passes true to
        // setOptionsVisible.
        if ((dirtyFlags & 0x310L) != 0) {

            this.checkInfo.setSubtitleText(viewModelAmountGet);
            this.checkInfo.setOptionsVisible(viewModelAmountViewModelAmountIsEmptyJavaLangStringViewModelAmountBoolean1);
        }
        // recipientName fills checkInfo's footer, and a null or empty name passes true to
        // setDetailsVisible.
        if ((dirtyFlags & 0x302L) != 0) {

            this.checkInfo.setFooterText(viewModelRecipientNameGet);
            this.checkInfo.setDetailsVisible(viewModelRecipientNameViewModelRecipientNameIsEmptyJavaLangStringViewModelRecipientNameBoolean1);
        }
        // Mask 0x280 means setSecondaryClickListener was called or a full pass is running; the
        // listener it stored goes on actionButton.
        if ((dirtyFlags & 0x280L) != 0) {

            this.actionButton.setOnClickListener(PrimaryClickListener);
        }
        // Mask 0x240 means setPrimaryClickListener was called or a full pass is running; the
        // listener it stored goes on titleText.
        if ((dirtyFlags & 0x240L) != 0) {

            this.titleText.setOnClickListener(SecondaryClickListener);
        }
        // Runs the included binding's pending work in this same pass, after the checkInfo setters
        // above have marked it dirty.
        executeBindingsOn(checkInfo);
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): viewModel.transferDate
        flag 1 (0x2L): viewModel.recipientName
        flag 2 (0x4L): viewModel.confirmationNumber
        flag 3 (0x8L): checkInfo
        flag 4 (0x10L): viewModel.amount
        flag 5 (0x20L): theme
        flag 6 (0x40L): secondaryClickListener
        flag 7 (0x80L): primaryClickListener
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): viewModel.amount.getValue() != null
        flag 11 (0x800L): viewModel.amount.getValue() == null
        flag 12 (0x1000L): viewModel.recipientName.getValue() != null
        flag 13 (0x2000L): viewModel.recipientName.getValue() == null
    flag mapping end*/
}
