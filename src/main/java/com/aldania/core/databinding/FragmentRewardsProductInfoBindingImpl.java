/*
 * Binds the rewards product info layout to a RewardsProductInfoFragment and a Theme. setFragment,
 * setTheme and changes to the fragment's observable visibility field each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and uses them to pick
 * which groups of view updates to run. A theme change restyles fonts, text colors, margins and one
 * background from the theme's global colors, fonts and dimens. The visibility value shows one set
 * of views and hides the other, and the fragment also supplies the click handler for detailLayout.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.rewards.RewardsProductInfoFragment;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import app.gesture.TextFieldListener;

public class FragmentRewardsProductInfoBindingImpl extends FragmentRewardsProductInfoBinding {

    /**
     * Maps view ids to slots 32 to 42 of the 43-entry array filled by mapBindings, so those views
     * can be passed to the superclass constructor along with the other slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_constraint, 32);
        sViewsWithIds.put(R.id.lottieAnimationCofetti, 33);
        sViewsWithIds.put(R.id.layout_logo, 34);
        sViewsWithIds.put(R.id.guide_horizontal_80, 35);
        sViewsWithIds.put(R.id.guide_vertical_55, 36);
        sViewsWithIds.put(R.id.logo, 37);
        sViewsWithIds.put(R.id.fixed_amount_list_recycler_view, 38);
        sViewsWithIds.put(R.id.barrier1, 39);
        sViewsWithIds.put(R.id.fixed_denomination_recycler_view, 40);
        sViewsWithIds.put(R.id.rlMarketingInfo, 41);
        sViewsWithIds.put(R.id.buttons, 42);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Bound views kept only in this class: slot 15 gets theme margins, slot 16 follows the
     * inverted visibility, and slot 5 below gets the themed background.
     */
    public final android.widget.ImageView mboundView15;
    public final android.widget.ImageView mboundView16;
    public final RelativeLayout mboundView5;
    // listeners
    public OnClickListenerImpl mFragmentOnRefreshSummaryAndSelfPurchaseDetailAndCSPMerchantDetailsClickListener;
    /**
     * Pending-work bits: 0x1 the fragment's visibility field changed, 0x2 a new fragment, 0x4 a
     * new theme, 0x8 a full invalidation. The starting value of -1 has every bit set until the
     * constructor's invalidateAll replaces it with 0x8. Read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns an array of 43 views indexed by
     * binding slot, which the private constructor unpacks.
     */
    public FragmentRewardsProductInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    private FragmentRewardsProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is the fragment's
        // visibility field, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (com.aldania.baseuilib.extension.AmountInputField) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (com.aldania.baseuilib.extension.PrimaryButton) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.aldania.baseuilib.extension.PrimaryButton) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been stored in its field.
        this.descriptionText.setTag(null);
        this.valueText.setTag(null);
        this.priceText.setTag(null);
        this.limitText.setTag(null);
        this.feeText.setTag(null);
        this.balanceText.setTag(null);
        this.productCard.setTag(null);
        this.detailText.setTag(null);
        this.noteText.setTag(null);
        this.codeText.setTag(null);
        this.expiryText.setTag(null);
        this.infoContainer.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.detailLayout.setTag(null);
        this.amountField.setTag(null);
        this.topAnimation.setTag(null);
        this.topIcon.setTag(null);
        this.actionText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.primaryButton.setTag(null);
        this.loadingAnimation.setTag(null);
        this.firstPanel.setTag(null);
        this.secondPanel.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerText.setTag(null);
        this.footerNote.setTag(null);
        this.disclaimerText.setTag(null);
        this.legalText.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then schedules the first full
        // bind, so every view is themed and the amount field typed once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is inside every mask executeBindings tests (0xb,
                // 0xa, 0xc and 0x8), so this single bit reruns every block.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings, so setting several variables in a row can be bound in one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the 0x1 set when the visibility field fires.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reached through onFieldChange when the registered visibility field fires. fieldId 0 marks a
     * change to the whole field. The 0x1 bit is inside mask 0xb only, so the next pass recomputes
     * visibility but leaves the theme and the click listener alone. Other field ids return false
     * and request nothing.
     */
    private boolean onChangeFragmentUIVisibility(androidx.databinding.ObservableField<java.lang.Integer> FragmentUIVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids match the ones setFragment and setTheme pass to notifyPropertyChanged. Any
        // other id changes nothing and returns false, so the caller can tell the variable was not
        // recognised.
        if (59 == variableId) {
            setFragment((RewardsProductInfoFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(RewardsProductInfoFragment Fragment) {
        // A null fragment is accepted; executeBindings then clears the visibility registration,
        // treats visibility as 0 and removes the click listener.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told first; requestRebind then schedules executeBindings,
        // which will see the 0x2 bit.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme Theme) {
        // The 0x4 bit is tested only by mask 0xc, so a new theme restyles views without touching
        // visibility or the click listener.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so a call for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentUIVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives while binding
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // use local fields for member variables
        RewardsProductInfoFragment fragment = mFragment;
        Theme theme = mTheme;
        // Bits 0x1, 0x2 and 0x8: visibility must be recomputed when the field fires, when the
        // fragment changes, or on a full invalidation.
        long fragmentDirtyFlags = dirtyFlags & 0xbL;
        // visibility of the views that are shown only while the fragment UI is not visible
        int fragmentUIVisibilityGone = View.VISIBLE;
        // Raw value from the fragment's field, applied to infoContainer, loadingAnimation and
        // legalText; the Gone value above goes to the opposite group.
        int fragmentUIVisibility;
        OnClickListenerImpl clickListener;

        if (fragmentDirtyFlags != 0) {
                ObservableField<Integer> fragmentUIVisibilityField;
                if (fragment != null) {
                    fragmentUIVisibilityField = fragment.visibilityLiveData;
                } else {
                    fragmentUIVisibilityField = null;
                }
                // Points slot 0 at the current fragment's field and drops the listener on any
                // earlier field; passing null just clears the slot.
                updateRegistration(0, fragmentUIVisibilityField);
                // safeUnbox turns a missing value into 0, which equals View.VISIBLE. A null
                // fragment or an empty field therefore shows the first group and hides the second.
                fragmentUIVisibility = ViewDataBinding.safeUnbox(fragmentUIVisibilityField != null ? fragmentUIVisibilityField.get() : null);
                boolean fragmentUIVisible = fragmentUIVisibility == View.VISIBLE;
                if (fragmentDirtyFlags != 0) {
                    dirtyFlags |= fragmentUIVisible ? 0x20L : 0x10L;
                }
                // Example: if the field holds View.GONE (8), fragmentUIVisible is false, so
                // detailText, topIcon, mboundView16 and secondPanel stay VISIBLE while
                // infoContainer, loadingAnimation and legalText get GONE. If it holds View.VISIBLE
                // the groups swap. If it holds View.INVISIBLE (4), the first group becomes
                // INVISIBLE and the second stays VISIBLE.
                if (fragmentUIVisible) {
                    fragmentUIVisibilityGone = View.GONE;
                }

            // Only 0x2 or 0x8 rebuild the listener. A visibility-only pass (0x1) leaves
            // clickListener null here, but it also skips the setOnClickListener block, which tests
            // the same mask.
            if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
                // One listener object is cached in a field and reused across passes; only its
                // target is moved to the current fragment.
                clickListener = mFragmentOnRefreshSummaryAndSelfPurchaseDetailAndCSPMerchantDetailsClickListener;
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                    mFragmentOnRefreshSummaryAndSelfPurchaseDetailAndCSPMerchantDetailsClickListener = clickListener;
                }
                clickListener.value = fragment;
            } else {
                clickListener = null;
            }
        } else {
            // Never applied: the visibility block below tests 0xb, which is zero whenever this
            // branch runs.
            fragmentUIVisibility = 0;
            clickListener = null;
        }

        ThemeGlobal themGlobal;
        Colors themGlobalColor;
        java.lang.String colorAdaptive5 = null;
        java.lang.String colorTertiary = null;
        java.lang.String colorWhite = null;
        java.lang.String colorViewBackground = null;
        Fonts themGlobalFont;
        GlobalFont fontsSmallText = null;
        GlobalFont fontsRegularTextEmphasis = null;
        GlobalFont fontsMediumText = null;
        GlobalFont fontsXSmallText = null;
        GlobalFont fontsSubTitle = null;
        Dimens themGlobalDimen;
        java.lang.Double dimenSmallerMargin = null;
        java.lang.Double dimenMediumMargin = null;
        java.lang.Double dimenLargeMargin = null;
        java.lang.Double dimenDoubleExtraLargeMargin = null;
        java.lang.Double dimenRegularMargin = null;
        java.lang.Double dimenSmallMargin = null;
        java.lang.Double dimenTinyMargin = null;
        java.lang.Double dimenExtraSmallMargin = null;

        // Runs for 0x4 (new theme) or 0x8 (full invalidation). Each level of the theme chain may
        // be null; when one is, every value read below it stays null and is still passed on to the
        // apply calls.
        if ((dirtyFlags & 0xcL) != 0) {

                if (theme != null) {
                    themGlobal = theme.getGlobalStyle();
                } else {
                    themGlobal = null;
                }


                if (themGlobal != null) {
                    themGlobalColor = themGlobal.getColor();
                    themGlobalFont = themGlobal.getFont();
                    themGlobalDimen = themGlobal.getDimen();
                } else {
                    themGlobalColor = null;
                    themGlobalFont = null;
                    themGlobalDimen = null;
                }


                if (themGlobalColor != null) {
                    colorWhite = themGlobalColor.getWhite();
                    colorAdaptive5 = themGlobalColor.getAdaptive5();
                    colorTertiary = themGlobalColor.getTertiary();
                    colorViewBackground = themGlobalColor.getViewBackground();
                }


                if (themGlobalFont != null) {
                    fontsSmallText = themGlobalFont.getSmallText();
                    fontsMediumText = themGlobalFont.getMediumText();
                    fontsXSmallText = themGlobalFont.getXSmallText();
                    fontsSubTitle = themGlobalFont.getSubTitle();
                    fontsRegularTextEmphasis = themGlobalFont.getRegularTextEmphasis();
                }


                if (themGlobalDimen != null) {
                    dimenMediumMargin = themGlobalDimen.getMediumMargin();
                    dimenDoubleExtraLargeMargin = themGlobalDimen.getDoubleExtraLargeMargin();
                    dimenLargeMargin = themGlobalDimen.getLargeMargin();
                    dimenSmallMargin = themGlobalDimen.getSmallMargin();
                    dimenRegularMargin = themGlobalDimen.getRegularMargin();
                    dimenTinyMargin = themGlobalDimen.getTinyMargin();
                    dimenExtraSmallMargin = themGlobalDimen.getExtraSmallMargin();
                    dimenSmallerMargin = themGlobalDimen.getSmallerMargin();
                }
        }
        // Same mask as the block above, so the values read there are exactly the ones applied
        // here.
        if ((dirtyFlags & 0xcL) != 0) {

                GDExtensionUtilsKt.applyThemeFont(this.descriptionText,
                        fontsSmallText);
                GDExtensionUtilsKt.applyThemeTextColor(this.descriptionText,
                        colorAdaptive5);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.descriptionText,
                        dimenTinyMargin,
                        null,
                        null,
                        null,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.valueText,
                        fontsRegularTextEmphasis);
                GDExtensionUtilsKt.applyThemeTextColor(this.valueText,
                        colorAdaptive5);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.valueText,
                        dimenTinyMargin,
                        null,
                        null,
                        null,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.priceText,
                        fontsSmallText);
                GDExtensionUtilsKt.applyThemeTextColor(this.priceText,
                        colorAdaptive5);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.priceText,
                        dimenTinyMargin,
                        null,
                        null,
                        null,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.limitText,
                        fontsSmallText);
                GDExtensionUtilsKt.applyThemeTextColor(this.limitText,
                        colorWhite);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.limitText,
                        null,
                        dimenExtraSmallMargin,
                        dimenExtraSmallMargin,
                        dimenExtraSmallMargin,
                        null,
                        null);
                // feeText and labelText get only a font and a text color from the theme; no
                // margins are applied to them.
                GDExtensionUtilsKt.applyThemeTextColor(this.feeText,
                        colorWhite);
                GDExtensionUtilsKt.applyThemeFont(this.feeText,
                        fontsSmallText);
                GDExtensionUtilsKt.applyThemeTextColor(this.balanceText,
                        colorWhite);
                GDExtensionUtilsKt.applyThemeFont(this.balanceText,
                        fontsRegularTextEmphasis);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.balanceText,
                        null,
                        null,
                        dimenRegularMargin,
                        null,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.productCard,
                        dimenSmallMargin,
                        null,
                        null,
                        null,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.detailText,
                        fontsSmallText);
                GDExtensionUtilsKt.applyThemeTextColor(this.detailText,
                        colorWhite);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.detailText,
                        null,
                        dimenExtraSmallMargin,
                        null,
                        dimenSmallMargin,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.noteText,
                        fontsSmallText);
                GDExtensionUtilsKt.applyThemeTextColor(this.noteText,
                        colorAdaptive5);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.noteText,
                        dimenSmallMargin,
                        null,
                        null,
                        null,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.codeText,
                        fontsRegularTextEmphasis);
                GDExtensionUtilsKt.applyThemeTextColor(this.codeText,
                        colorAdaptive5);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.codeText,
                        dimenMediumMargin,
                        dimenExtraSmallMargin,
                        null,
                        null,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.expiryText,
                        fontsMediumText);
                GDExtensionUtilsKt.applyThemeTextColor(this.expiryText,
                        colorAdaptive5);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.expiryText,
                        dimenSmallMargin,
                        null,
                        null,
                        null,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.labelText,
                        fontsRegularTextEmphasis);
                GDExtensionUtilsKt.applyThemeTextColor(this.labelText,
                        colorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.titleText,
                        fontsSmallText);
                GDExtensionUtilsKt.applyThemeTextColor(this.titleText,
                        colorAdaptive5);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.titleText,
                        dimenExtraSmallMargin,
                        null,
                        null,
                        null,
                        null,
                        null);
                // amountField and topAnimation take only margins from the theme; no font or text
                // color is set on them here.
                GDExtensionUtilsKt.applyThemeLayoutParams(this.amountField,
                        dimenMediumMargin,
                        null,
                        null,
                        null,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.topAnimation,
                        null,
                        dimenTinyMargin,
                        dimenExtraSmallMargin,
                        dimenSmallMargin,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.actionText,
                        fontsXSmallText);
                GDExtensionUtilsKt.applyThemeTextColor(this.actionText,
                        colorAdaptive5);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.actionText,
                        dimenSmallMargin,
                        null,
                        null,
                        null,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.mboundView15,
                        null,
                        dimenTinyMargin,
                        null,
                        dimenExtraSmallMargin,
                        null,
                        null);
                // mboundView5 is the only view in this layout given a themed background.
                GDExtensionUtilsKt.applyThemeBackground(this.mboundView5,
                        colorViewBackground);
                // primaryButton and secondaryButton receive the regular and double-extra-large
                // margins in swapped argument positions.
                GDExtensionUtilsKt.applyThemeLayoutParams(this.primaryButton,
                        null,
                        null,
                        dimenRegularMargin,
                        dimenDoubleExtraLargeMargin,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.firstPanel,
                        null,
                        null,
                        null,
                        dimenLargeMargin,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.secondaryButton,
                        null,
                        null,
                        dimenDoubleExtraLargeMargin,
                        dimenRegularMargin,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.footerText,
                        fontsSmallText);
                // footerText is the only view in this layout colored with the tertiary theme
                // color.
                GDExtensionUtilsKt.applyThemeTextColor(this.footerText,
                        colorTertiary);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.footerText,
                        dimenRegularMargin,
                        dimenSmallerMargin,
                        null,
                        null,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.footerNote,
                        fontsXSmallText);
                GDExtensionUtilsKt.applyThemeTextColor(this.footerNote,
                        colorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.disclaimerText,
                        fontsSmallText);
                GDExtensionUtilsKt.applyThemeTextColor(this.disclaimerText,
                        colorWhite);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.disclaimerText,
                        null,
                        dimenTinyMargin,
                        dimenExtraSmallMargin,
                        null,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.legalText,
                        fontsSubTitle);
                GDExtensionUtilsKt.applyThemeTextColor(this.legalText,
                        colorWhite);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.legalText,
                        null,
                        null,
                        null,
                        dimenSmallMargin,
                        null,
                        null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                this.detailText.setVisibility(fragmentUIVisibilityGone);
                // infoContainer, loadingAnimation and legalText take the field's value unchanged,
                // while the other four views take the inverted value.
                this.infoContainer.setVisibility(fragmentUIVisibility);
                this.topIcon.setVisibility(fragmentUIVisibilityGone);
                this.mboundView16.setVisibility(fragmentUIVisibilityGone);
                this.loadingAnimation.setVisibility(fragmentUIVisibility);
                this.secondPanel.setVisibility(fragmentUIVisibilityGone);
                this.legalText.setVisibility(fragmentUIVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null clickListener removes any earlier handler, so detailLayout stops reacting
            // once the fragment is cleared.
            this.detailLayout.setOnClickListener(clickListener);
        }
        // Runs only on a full invalidation, from the constructor or invalidateAll; setting a
        // fragment or a theme does not send the field type again.
        if ((dirtyFlags & 0x8L) != 0) {
                ((TextFieldListener) this.amountField).onTypeChanged(
                    TextFieldListener.TextFieldType.LargeNumeralTextField);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target fragment, set in executeBindings just before the listener is attached; the
         * listener is attached only while value is non-null.
         */
        public RewardsProductInfoFragment value;
        @Override
        public void onClick(android.view.View view) {
            // Forwards every click on detailLayout to the fragment's refreshPurchaseSummary.
            this.value.refreshPurchaseSummary();
        }
    }
}
