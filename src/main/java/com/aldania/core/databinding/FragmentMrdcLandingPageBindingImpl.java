/*
 * Binds the MRDC landing layout to three variables (a fragment, a Theme and an
 * MRDCLandingViewModel) and routes four clicks back to the fragment. The setters and the LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, reads only the sources whose bits are set, and writes the results into
 * the views. Bits 0x1 to 0x80 belong to the eight LiveData registrations, 0x100 to 0x400 to the
 * three variables, and 0x800 to a full invalidation. Higher bits are added during a pass to record
 * which branch a warning flag took, and the color lookup reads them.
 */
package com.aldania.core.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.mrdc.MRDCLandingFragment;
import com.aldania.core.features.mrdc.FillImageStringsKt;
import com.aldania.core.features.mrdc.MRDCImageSubmitHandler;
import com.aldania.core.features.mrdc.viewmodel.MRDCLandingViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.core.managers.LocationDataManager;
import com.aldania.core.managers.analytics.Report;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * Implements OnClickListener.Listener so that all four callback objects funnel into
 * _internalCallbackOnClick, each tagged with its own source id.
 */
public class FragmentMrdcLandingPageBindingImpl extends FragmentMrdcLandingPageBinding implements OnClickListener.Listener {

    /**
     * Maps the three guideline ids to slots 19 to 21 of the bindings array, so mapBindings also
     * finds views that carry no binding expression; executeBindings never touches them.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(com.aldania.amazon.flex.R.id.guideLine_front, 19);
        VIEW_INDEXES.put(com.aldania.amazon.flex.R.id.guidelineVertical, 20);
        VIEW_INDEXES.put(com.aldania.amazon.flex.R.id.guideLine_back, 21);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * Created once in the constructor with ids 1 to 4, and attached to views only on a full pass
     * (bit 0x800).
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;

    /**
     * mapBindings fills a 22-slot array: 19 bound views in slots 0 to 18 plus the three
     * guidelines.
     */
    public FragmentMrdcLandingPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, VIEW_INDEXES));
    }
    private FragmentMrdcLandingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, one per LiveData id 0 to 7, as used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.aldania.core.extension.AmountInputFieldWithLeftLabel) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[4]
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Once mapBindings has located the views, their tags are cleared.
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.amountInput.setTag(null);
        this.frontImage.setTag(null);
        this.backImage.setTag(null);
        this.infoIcon.setTag(null);
        this.closeIcon.setTag(null);
        // Slot 0 is the root ConstraintLayout; the theme block paints it with the grey1 color.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.divider.setTag(null);
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountLabel.setTag(null);
        this.balanceLabel.setTag(null);
        this.noteText.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        // Called last, after the callbacks exist, because the first pass attaches them under bit
        // 0x800.
        invalidateAll();
    }

    @Override
    public void setFragment(MRDCLandingFragment fragment) {
        // Each setter stores the value, then sets its bit under the same lock that executeBindings
        // uses, notifies with the variable's id and schedules a rebind. Here bit 0x100 feeds the
        // masks 0xd01, 0xd02 and 0xd03, so a new fragment reloads both images with its context.
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setTheme(Theme theme) {
        // Bit 0x200 drives the font and background block (mask 0xa00) and the warning colors
        // (masks 0xe20 and 0xe80), but not the warning texts.
        this.mTheme = theme;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MRDCLandingViewModel viewModel) {
        // Bit 0x400 is part of every LiveData mask, so a new view model re-registers all eight
        // observers against its own LiveData fields.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1 or 0x800, means a pass is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which is enough because every mask tested in
            // executeBindings includes 0x800.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 46, 65 and 71 select the fragment, the theme and the view model; any other id
        // returns false and leaves state unchanged. A value of the wrong type throws
        // ClassCastException at the cast.
        if (46 == variableId) {
            setFragment((MRDCLandingFragment) variable);
        } else if (65 == variableId) {
            setTheme((Theme) variable);
        } else {
            if (71 != variableId) {
                return false;
            }
            setViewModel((MRDCLandingViewModel) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings; ids
        // outside 0 to 7 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrontImageUri((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelBackImageUri((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLabelText((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSubmitEnabled((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelShowFrontPrompt((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelShowBackRetakeWarning((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelShowBackPrompt((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelShowFrontRetakeWarning((MutableLiveData) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Only fieldId 0 marks the binding dirty. Each handler sets bit 1 << localFieldId, for example
     * id 3 gives 0x8, and returns true so the caller schedules a rebind.
     */
    private boolean onChangeViewModelFrontImageUri(MutableLiveData viewModelFrontImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackImageUri(MutableLiveData viewModelBackImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelText(MutableLiveData viewModelLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(MutableLiveData viewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFrontPrompt(MutableLiveData viewModelShowFrontPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches both the back prompt text and icon (mask 0xc20) and the back prompt color
     * (mask 0xe20).
     */
    private boolean onChangeViewModelShowBackRetakeWarning(MutableLiveData viewModelShowBackRetakeWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBackPrompt(MutableLiveData viewModelShowBackPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFrontRetakeWarning(MutableLiveData viewModelShowFrontRetakeWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving mid-pass lands in the
        // cleared field and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are read once so the whole pass works on one consistent set of variables.
        Fragment fragment = mFragment;
        Theme theme = mTheme;
        MRDCLandingViewModel viewModel = mViewModel;
        Context fragmentContext = null;
        // 0xd03 is the union of the two image masks 0xd01 and 0xd02, so the context is fetched
        // only when an image load will run. requireContext throws if the fragment is not attached.
        if ((dirtyFlags & 0xd03L) != 0L && fragment != null) {
            fragmentContext = fragment.requireContext();
        }

        ThemeGlobal globalStyle = null;
        Colors colors = null;
        String colorWhite = null;
        String colorGrey10 = null;
        String colorTertiary = null;
        String colorBlack = null;
        String colorGrey11Transparency90 = null;
        String colorGrey3 = null;
        String colorGrey1 = null;
        GlobalFont fontSmallTitle = null;
        GlobalFont fontSmallText = null;
        GlobalFont fontMediumText = null;
        GlobalFont fontSubTitle = null;
        GlobalFont fontRegularTextEmphasis = null;
        // Runs on a theme change or a full pass. A null theme, style, colors or fonts leaves the
        // matching locals null, and those nulls are then passed to the apply helpers.
        if ((dirtyFlags & 0xa00L) != 0L) {
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            }
            Fonts fonts = null;
            if (globalStyle != null) {
                colors = globalStyle.getColor();
                fonts = globalStyle.getFont();
            }
            if (colors != null) {
                colorWhite = colors.getWhite();
                colorGrey10 = colors.getGrey10();
                colorTertiary = colors.getTertiary();
                colorBlack = colors.getBlack();
                colorGrey11Transparency90 = colors.getGrey11Transparency90();
                colorGrey3 = colors.getGrey3();
                colorGrey1 = colors.getGrey1();
            }
            if (fonts != null) {
                fontSmallTitle = fonts.getSmallTitle();
                fontSmallText = fonts.getSmallText();
                fontMediumText = fonts.getMediumText();
                fontSubTitle = fonts.getSubTitle();
                fontRegularTextEmphasis = fonts.getRegularTextEmphasis();
            }
        }

        // Defaults used when a branch is skipped or the view model is null. In that case every
        // LiveData is null, safeUnbox yields false, and both prompts end up GONE with both images
        // VISIBLE.
        Uri frontImageUri = null;
        Uri backImageUri = null;
        String labelText = null;
        boolean submitEnabled = false;
        int frontImageVisibility = View.VISIBLE;
        int frontPromptVisibility = View.VISIBLE;
        int backImageVisibility = View.VISIBLE;
        int backPromptVisibility = View.VISIBLE;
        boolean showBackRetakeWarning = false;
        boolean showFrontRetakeWarning = false;
        String backPromptText = null;
        String frontPromptText = null;
        Drawable backPromptDrawable = null;
        Drawable frontPromptDrawable = null;
        // The extra flag bits record which branch of each conditional was taken;
        // the color lookup below depends on them.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Mask 0xd01 includes the fragment bit 0x100 so that the image load, which needs the
            // fragment context, reruns when the fragment changes.
            if ((dirtyFlags & 0xd01L) != 0L) {
                LiveData frontImageUriData = viewModel != null ? viewModel.frontImageUri : null;
                // Re-registering on each run keeps slot 0 observing the current view model's
                // LiveData; slot 0 matches case 0 in onFieldChange.
                updateLiveDataRegistration(0, frontImageUriData);
                if (frontImageUriData != null) {
                    frontImageUri = (Uri) frontImageUriData.getValue();
                }
            }
            if ((dirtyFlags & 0xd02L) != 0L) {
                LiveData backImageUriData = viewModel != null ? viewModel.backImageUri : null;
                updateLiveDataRegistration(1, backImageUriData);
                if (backImageUriData != null) {
                    backImageUri = (Uri) backImageUriData.getValue();
                }
            }
            // Id 2 carries the view model's errorMessage, which ends up as balanceLabel's text.
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData labelTextData = viewModel != null ? viewModel.errorMessage : null;
                updateLiveDataRegistration(2, labelTextData);
                if (labelTextData != null) {
                    labelText = (String) labelTextData.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                // safeUnbox maps a null or missing value to false, so the button stays disabled
                // until this LiveData holds true.
                LiveData submitEnabledData = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(3, submitEnabledData);
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
            }
            // For example, isFrontVisible = true makes the front prompt (closeIcon, amountLabel)
            // VISIBLE and backImage GONE; false reverses both.
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData showFrontPromptData = viewModel != null ? viewModel.isFrontVisible : null;
                updateLiveDataRegistration(4, showFrontPromptData);
                boolean showFrontPrompt = ViewDataBinding.safeUnbox(showFrontPromptData != null ? (Boolean) showFrontPromptData.getValue() : null);
                if (showFrontPrompt) {
                    dirtyFlags |= 0x80000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x400000L;
                }
                frontPromptVisibility = showFrontPrompt ? View.VISIBLE : View.GONE;
                frontImageVisibility = showFrontPrompt ? View.GONE : View.VISIBLE;
            }
            // The mask includes the theme bit 0x200 so a theme change re-reads this flag, which
            // the color choice needs. Text and icon only reload under the narrower 0xc20. Bit
            // 0x2000 (true) or 0x1000 (false) records the branch for the color lookup.
            if ((dirtyFlags & 0xe20L) != 0L) {
                LiveData showBackRetakeWarningData = viewModel != null ? viewModel.isBackEnabled : null;
                updateLiveDataRegistration(5, showBackRetakeWarningData);
                showBackRetakeWarning = ViewDataBinding.safeUnbox(showBackRetakeWarningData != null ? (Boolean) showBackRetakeWarningData.getValue() : null);
                dirtyFlags |= showBackRetakeWarning ? 0x2000L : 0x1000L;
                if ((dirtyFlags & 0xc20L) != 0L) {
                    if (showBackRetakeWarning) {
                        dirtyFlags |= 0x20000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x10000000L;
                    }
                    // true picks the retake-warning string and warning icon; false picks the
                    // card-back string and camera icon.
                    backPromptText = this.subtitleText.getResources().getString(showBackRetakeWarning
                            ? R.string.mrdc_camera_retake_waring : R.string.mrdc_landing_page_card_back);
                    backPromptDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.infoIcon.getContext(), showBackRetakeWarning
                            ? R.drawable.ic_flex_retake_waring_mrdc : R.drawable.ic_flex_mrdc_walk_through_camera);
                }
            }
            // Slot 6 drives the back prompt views (infoIcon, subtitleText) and frontImage's
            // visibility, written under mask 0xc40.
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData showBackPromptData = viewModel != null ? viewModel.isBackVisible : null;
                updateLiveDataRegistration(6, showBackPromptData);
                boolean showBackPrompt = ViewDataBinding.safeUnbox(showBackPromptData != null ? (Boolean) showBackPromptData.getValue() : null);
                if (showBackPrompt) {
                    dirtyFlags |= 0x200000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x100000L | 0x1000000L;
                }
                backPromptVisibility = showBackPrompt ? View.VISIBLE : View.GONE;
                backImageVisibility = showBackPrompt ? View.GONE : View.VISIBLE;
            }
            // Mirrors the back-warning branch for slot 7, recording 0x8000000 (true) or 0x4000000
            // (false) for the color lookup.
            if ((dirtyFlags & 0xe80L) != 0L) {
                LiveData showFrontRetakeWarningData = viewModel != null ? viewModel.isFrontEnabled : null;
                updateLiveDataRegistration(7, showFrontRetakeWarningData);
                showFrontRetakeWarning = ViewDataBinding.safeUnbox(showFrontRetakeWarningData != null ? (Boolean) showFrontRetakeWarningData.getValue() : null);
                if ((dirtyFlags & 0xc80L) != 0L) {
                    if (showFrontRetakeWarning) {
                        dirtyFlags |= 0x8000L | 0x80000000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x40000000L;
                    }
                }
                dirtyFlags |= showFrontRetakeWarning ? 0x8000000L : 0x4000000L;
                if ((dirtyFlags & 0xc80L) != 0L) {
                    // Text comes from amountLabel's resources and the icon uses closeIcon's
                    // context; both views are written under mask 0xc80.
                    frontPromptText = this.amountLabel.getResources().getString(showFrontRetakeWarning
                            ? R.string.mrdc_camera_retake_waring : R.string.mrdc_landing_page_card_front);
                    frontPromptDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.closeIcon.getContext(), showFrontRetakeWarning
                            ? R.drawable.ic_flex_retake_waring_mrdc : R.drawable.ic_flex_mrdc_walk_through_camera);
                }
            }
        }

        String colorPrimary = null;
        String colorError = null;
        // Fetches colors only when a warning branch was recorded above: primary if either warning
        // is false (0x4001000), error if either is true (0x8002000). globalStyle and colors are
        // re-read here because the theme block runs only under 0xa00.
        if ((dirtyFlags & 0xc003000L) != 0L) {
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            }
            if (globalStyle != null) {
                colors = globalStyle.getColor();
            }
            if ((dirtyFlags & 0x4001000L) != 0L && colors != null) {
                colorPrimary = colors.getPrimary();
            }
            if ((dirtyFlags & 0x8002000L) != 0L && colors != null) {
                colorError = colors.getError();
            }
        }
        // For example, isBackEnabled = true on a theme change sets 0x2000, loads the error color,
        // and gives subtitleText the error color; false gives the primary color.
        long backPromptColorFlags = dirtyFlags & 0xe20L;
        String backPromptColor = null;
        if (backPromptColorFlags != 0L) {
            backPromptColor = showBackRetakeWarning ? colorError : colorPrimary;
        }
        long frontPromptColorFlags = dirtyFlags & 0xe80L;
        String frontPromptColor = null;
        if (frontPromptColorFlags != 0L) {
            frontPromptColor = showFrontRetakeWarning ? colorError : colorPrimary;
        }

        // The callbacks never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.headerLayout.setOnClickListener(mCallback2);
            this.bodyLayout.setOnClickListener(mCallback1);
            this.primaryButton.setOnClickListener(mCallback3);
            this.titleText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            // Backgrounds, fonts and text colors all come from the values read in the theme block,
            // under the same mask.
            GDExtensionUtilsKt.applyThemeBackground(this.footerLayout, colorWhite);
            GDExtensionUtilsKt.applyThemeBackground(this.amountInput, colorWhite);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, colorGrey1);
            GDExtensionUtilsKt.applyThemeBackground(this.divider, colorGrey3);
            GDExtensionUtilsKt.applyThemeBackground(this.titleText, colorWhite);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, fontSmallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, colorTertiary);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText, fontMediumText);
            GDExtensionUtilsKt.applyThemeFont(this.amountLabel, fontMediumText);
            GDExtensionUtilsKt.applyThemeFont(this.balanceLabel, fontRegularTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.balanceLabel, colorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.noteText, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.noteText, colorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.errorText, fontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.errorText, colorGrey10);
            GDExtensionUtilsKt.applyThemeFont(this.hintText, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.hintText, colorGrey10);
            GDExtensionUtilsKt.applyThemeFont(this.footerText, fontSubTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.footerText, colorBlack);
        }
        // Visibility values come from the isBackVisible branch.
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.frontImage.setVisibility(backImageVisibility);
            this.infoIcon.setVisibility(backPromptVisibility);
            this.subtitleText.setVisibility(backPromptVisibility);
        }
        // The mask matches the backImageUri read and the fragmentContext fetch, so the load always
        // gets the context for this pass.
        if ((dirtyFlags & 0xd02L) != 0L) {
            GDExtensionUtilsKt.loadUriIntoImage(this.frontImage, backImageUri, fragmentContext);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.backImage.setVisibility(frontImageVisibility);
            this.closeIcon.setVisibility(frontPromptVisibility);
            this.amountLabel.setVisibility(frontPromptVisibility);
        }
        if ((dirtyFlags & 0xd01L) != 0L) {
            GDExtensionUtilsKt.loadUriIntoImage(this.backImage, frontImageUri, fragmentContext);
        }
        // Drawable and text come from the same branch, so the icon and message switch together.
        if ((dirtyFlags & 0xc20L) != 0L) {
            this.infoIcon.setImageDrawable(backPromptDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, backPromptText);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            this.closeIcon.setImageDrawable(frontPromptDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, frontPromptText);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.primaryButton.setEnabled(submitEnabled);
        }
        // The same mask value computed above, so the color is written exactly when it was chosen.
        if (backPromptColorFlags != 0L) {
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, backPromptColor);
        }
        if (frontPromptColorFlags != 0L) {
            GDExtensionUtilsKt.applyThemeTextColor(this.amountLabel, frontPromptColor);
        }
        // labelText comes from the view model's errorMessage; with no view model it stays null.
        if ((dirtyFlags & 0xc04L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceLabel, labelText);
        }
    }

    /**
     * Source ids match the constructor: 1 is bodyLayout, 2 is headerLayout, 3 is primaryButton and
     * 4 is titleText. With no fragment set, every click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // fragment != null
        com.aldania.core.features.mrdc.MRDCLandingFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.uploadFrontImage();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.uploadBackImage();
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Report the attempt, then submit both images in the background
                    fragment.uploadImageEvent.putProperty(new Report.Property.Attempted(), String.valueOf(true));
                    fragment.uploadImageEvent.putProperty(new Report.Property.Type(), "Upload Check Images");
                    GDExtensionUtilsKt.sendReport(fragment.uploadImageEvent);
                    // The location is read once at click time and handed to the completion
                    // handler.
                    Location location = LocationDataManager.INSTANCE.getLastLocation();
                    // The two refs start as empty strings and are shared: the coroutine fills them
                    // through fillImageStrings, and MRDCImageSubmitHandler reads them only after
                    // the job ends.
                    final Ref.ObjectRef<String> firstResultRef = new Ref.ObjectRef<>();
                    firstResultRef.element = "";
                    final Ref.ObjectRef<String> secondResultRef = new Ref.ObjectRef<>();
                    secondResultRef.element = "";
                    final MRDCLandingFragment submitFragment = fragment;
                    // GlobalScope with an empty context runs the block on the default dispatcher,
                    // off the main thread, and ties it to no lifecycle.
                    Job job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> {
                                FillImageStringsKt.fillImageStrings(submitFragment, firstResultRef, secondResultRef);
                                return Unit.INSTANCE;
                            });
                    MRDCImageSubmitHandler onCompletion = new MRDCImageSubmitHandler(fragment, location, firstResultRef, secondResultRef);
                    // kotlinx runs the handler at once if the job has already finished, so
                    // attaching it after launch still fires it.
                    job.invokeOnCompletion(onCompletion);
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // The cancellation is only reported when both images are set
                    if (fragment.frontImageUri != null && fragment.backImageUri != null) {
                        // Skipped when either image is missing, but the screen is still closed
                        // below.
                        fragment.cancelCheckImageEvent.putProperty(new Report.Property.Attempted(), String.valueOf(true));
                        fragment.cancelCheckImageEvent.putProperty(new Report.Property.Type(), "Upload Check Images Cancelled");
                        GDExtensionUtilsKt.sendReport(fragment.cancelCheckImageEvent);
                    }
                    // Pops the navigation back stack whether or not a report was sent.
                    NavController controller = NavHostFragment.findNavController(fragment);
                    controller.popBackStack();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
