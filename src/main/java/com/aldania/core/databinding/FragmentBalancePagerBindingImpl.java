/*
 * Binds the balance pager screen: theme fonts and colors, visibility and text driven by the view
 * model's LiveData, and a click handler that expands or collapses the vault list. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots the bits, reads just the sources whose bits are set, registers LiveData observers
 * in six local slots, and writes only to views whose bits are set. Slots 0 to 5 match both the
 * cases of onFieldChange and the low six dirty bits, while bits 0x40, 0x80 and 0x100 belong to
 * fragment, theme and view model and 0x200 to a full invalidation. The click path works on the
 * fragment directly and bypasses the dirty flags.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.balance.BalancePagerFragment;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.balance.viewmodel.BalancePagerFragmentViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.ThemeHome;
import com.aldania.themelib.model.base.Carousel;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Composite;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;
import com.aldania.themelib.model.base.Header;
import com.aldania.themelib.model.base.Label;

import app.ui.transition.CollapseHeightAnimation;
import app.ui.transition.ExpandHeightAnimation;

public class FragmentBalancePagerBindingImpl extends FragmentBalancePagerBinding implements OnClickListener.Listener {

    /**
     * Slots 12 to 18 hold views without binding expressions; slots 0 to 11 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_balance_progress, 12);
        sViewsWithIds.put(R.id.viewpager_balance, 13);
        sViewsWithIds.put(R.id.indicator_balance, 14);
        sViewsWithIds.put(R.id.layout_vault_balance, 15);
        sViewsWithIds.put(R.id.vault_arrow, 16);
        sViewsWithIds.put(R.id.layout_vault_view, 17);
        sViewsWithIds.put(R.id.layout_vault_list, 18);
    }
    // views
    public final LinearLayout mboundView0;
    public final RelativeLayout mboundView1;
    /**
     * Shown or hidden by the vault-empty visibility value read from the balance view model.
     */
    public final LinearLayout mboundView7;
    // listeners
    public final View.OnClickListener mCallback62;

    public FragmentBalancePagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots, indexes 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentBalancePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots observed through updateLiveDataRegistration, ids 0 to
        // 5. Each cast takes the view from its slot, so slot numbers must stay in step with
        // sViewsWithIds and the layout.
        super(bindingComponent, root, 6
            , (TextView) bindings[8]
            , (View) bindings[12]
            , (TabLayout) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[18]
            , (HorizontalScrollView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[3]
            , (ViewPager2) bindings[13]
            );
        this.balanceTitle.setTag(null);
        this.vaultDetails.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.balanceLabel.setTag(null);
        this.balanceSubtitle.setTag(null);
        this.balanceEmptyText.setTag(null);
        this.totalBalanceText.setTag(null);
        this.vaultToggle.setTag(null);
        this.vaultTitle.setTag(null);
        this.vaultSummary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 1);
        // Comes after mCallback62 is created, since the full pass requested here is the one that
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 alone is enough: every block in executeBindings includes 0x200 in its
                // mask, so a full invalidation rereads the theme, the view model and all six
                // LiveData values and re-attaches the click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 26, 65 and 7 route to the fragment, theme and view model setters; any other id
        // returns false without changing state.
        if (26 == variableId) {
            setFragment((BalancePagerFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (7 == variableId) {
            setViewModel((BalancePagerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(BalancePagerFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x40 appears in no mask of executeBindings, so setting the fragment changes no
            // view; the click handler picks up mFragment when a click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x80 reruns only the theme lookups and the font and color writes.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(BalancePagerFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every view-model mask, so a new view model rereads showTabs and all
            // five balance values and moves the observers in slots 0 to 5 onto its LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an id with no case returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalVaultSavings((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelShowVaultEmpty((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTotalBalance((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelShowTabs((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelShowBalanceEmpty((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelShowBalanceProgress((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalVaultSavings(MutableLiveData ViewModelTotalVaultSavings, int fieldId) {
        // Only field id 0 marks this value dirty; returning true tells the base class a rebind is
        // needed, while false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVaultEmpty(MutableLiveData ViewModelShowVaultEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalBalance(MutableLiveData ViewModelTotalBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTabs(MutableLiveData ViewModelShowTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBalanceEmpty(MutableLiveData ViewModelShowBalanceEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBalanceProgress(MutableLiveData ViewModelShowBalanceProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets changes that land during this pass
        // set new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so a setter running mid-pass cannot swap values
        // between the read phase and the write phase.
        Theme theme = mTheme;
        BalancePagerFragmentViewModel viewModel = mViewModel;
        String tertiary = null;
        GlobalFont smallTitle = null;
        GlobalFont smallText = null;
        GlobalFont mediumText = null;
        String titleColor = null;
        String descriptionColor = null;
        GlobalFont descriptionFont = null;
        // These locals keep their 0 or null defaults unless their read block runs, and each write
        // block below uses the same mask as its read block, so a default is never written by
        // itself.
        int viewModelShowTabsViewVISIBLEViewGONE = 0;
        int viewModelShowTabsViewGONEViewVISIBLE = 0;
        int viewModelTotalVaultSavings = 0;
        int viewModelShowVaultEmpty = 0;
        String totalBalance = null;
        int viewModelShowBalanceEmpty = 0;
        int viewModelShowBalanceProgress = 0;

        // Runs on a theme change or a full invalidation; every step of the lookup chain is
        // null-guarded, so a missing level leaves all values below it null.
        if ((dirtyFlags & 0x280L) != 0) {

                ThemeGlobal globalStyle = null;
                ThemeHome home = null;
                if (theme != null) {
                    // read theme.globalStyle
                    globalStyle = theme.getGlobalStyle();
                    // read theme.home
                    home = theme.getHome();
                }

                Colors colors = null;
                Fonts font = null;
                if (globalStyle != null) {
                    // read colors
                    colors = globalStyle.getColor();
                    // read fonts
                    font = globalStyle.getFont();
                }

                Header header = null;
                if (home != null) {
                    // read theme.home.header
                    header = home.getHeader();
                }

                if (colors != null) {
                    // read colors.tertiary
                    tertiary = colors.getTertiary();
                }
                if (font != null) {
                    // read fonts.smallTitle
                    smallTitle = font.getSmallTitle();
                    // read fonts.smallText
                    smallText = font.getSmallText();
                    // read fonts.mediumText
                    mediumText = font.getMediumText();
                }

                Carousel balanceCarousel = null;
                if (header != null) {
                    // read theme.home.header.balanceCarousel
                    balanceCarousel = header.getBalanceCarousel();
                }

                Label titleLabel = null;
                Label descriptionLabel = null;
                if (balanceCarousel != null) {
                    // read theme.home.header.balanceCarousel.titleLabel
                    titleLabel = balanceCarousel.getTitleLabel();
                    // read theme.home.header.balanceCarousel.descriptionLabel
                    descriptionLabel = balanceCarousel.getDescriptionLabel();
                }

                Composite titleLabelComp = null;
                if (titleLabel != null) {
                    // read theme.home.header.balanceCarousel.titleLabel.composite
                    titleLabelComp = titleLabel.getComposite();
                }

                Composite descriptionLabelComp = null;
                if (descriptionLabel != null) {
                    // read theme.home.header.balanceCarousel.descriptionLabel.composite
                    descriptionLabelComp = descriptionLabel.getComposite();
                }

                // Only the title label's color is read; the title views take their font from the
                // global smallTitle font instead.
                if (titleLabelComp != null) {
                    // read theme.home.header.balanceCarousel.titleLabel.composite.color
                    titleColor = titleLabelComp.getColor();
                }

                // The description label supplies both color and font, used by balanceLabel and
                // balanceSubtitle.
                if (descriptionLabelComp != null) {
                    // read theme.home.header.balanceCarousel.descriptionLabel.composite.color
                    descriptionColor = descriptionLabelComp.getColor();
                    // read theme.home.header.balanceCarousel.descriptionLabel.composite.font
                    descriptionFont = descriptionLabelComp.getFont();
                }
        }

        // 0x33f covers the view model bit, the full-invalidation bit and the six LiveData bits, so
        // a theme-only change skips every view-model read.
        if ((dirtyFlags & 0x33fL) != 0) {
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Boolean> viewModelShowTabs = null;
                if (viewModel != null) {
                    // read viewModel.showTabs
                    viewModelShowTabs = viewModel.getShowTabs();
                }
                // Points observer slot 3 at this LiveData, so a later change to it comes back
                // through onFieldChange case 3 and sets bit 0x8.
                updateLiveDataRegistration(3, viewModelShowTabs);

                // read safeUnbox(viewModel.showTabs.getValue())
                boolean showTabs = ViewDataBinding.safeUnbox(viewModelShowTabs != null ? (Boolean) viewModelShowTabs.getValue() : null);
                if ((dirtyFlags & 0x308L) != 0) {
                    if (showTabs) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.showTabs.getValue() ? View.VISIBLE : View.GONE
                viewModelShowTabsViewVISIBLEViewGONE = showTabs ? View.VISIBLE : View.GONE;
                // read viewModel.showTabs.getValue() ? View.GONE : View.VISIBLE
                viewModelShowTabsViewGONEViewVISIBLE = showTabs ? View.GONE : View.VISIBLE;
            }
            // 0x337 holds every view-model-driven bit except showTabs, so a showTabs-only change
            // does not touch the balance view model.
            if ((dirtyFlags & 0x337L) != 0) {
                BalanceViewModel balanceViewModel = null;
                if (viewModel != null) {
                    // read viewModel.balanceViewModel
                    balanceViewModel = viewModel.getBalanceViewModel();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    LiveData<Integer> totalVaultSavings = null;
                    if (balanceViewModel != null) {
                        // read viewModel.balanceViewModel.totalVaultSavings
                        totalVaultSavings = balanceViewModel.getContentVisibility();
                    }
                    updateLiveDataRegistration(0, totalVaultSavings);
                    // safeUnbox maps null to 0, which equals View.VISIBLE, so with no balance view
                    // model vaultDetails and vaultSummary stay shown.
                    viewModelTotalVaultSavings = ViewDataBinding.safeUnbox(totalVaultSavings != null ? (Integer) totalVaultSavings.getValue() : null);
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    LiveData<Integer> showVaultEmpty = null;
                    if (balanceViewModel != null) {
                        // read viewModel.balanceViewModel.showVaultEmpty
                        showVaultEmpty = balanceViewModel.getVaultEmptyVisibility();
                    }
                    updateLiveDataRegistration(1, showVaultEmpty);
                    viewModelShowVaultEmpty = ViewDataBinding.safeUnbox(showVaultEmpty != null ? (Integer) showVaultEmpty.getValue() : null);
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    LiveData<String> viewModelTotalBalance = null;
                    if (balanceViewModel != null) {
                        // read viewModel.balanceViewModel.totalBalance
                        viewModelTotalBalance = balanceViewModel.getTotalBalance();
                    }
                    updateLiveDataRegistration(2, viewModelTotalBalance);
                    // The balance string is not unboxed; it stays null when the LiveData or its
                    // value is null and is passed on as is.
                    if (viewModelTotalBalance != null) {
                        totalBalance = (String) viewModelTotalBalance.getValue();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    LiveData<Integer> showBalanceEmpty = null;
                    if (balanceViewModel != null) {
                        // read viewModel.balanceViewModel.showBalanceEmpty
                        showBalanceEmpty = balanceViewModel.getEmptyVisibility();
                    }
                    updateLiveDataRegistration(4, showBalanceEmpty);
                    viewModelShowBalanceEmpty = ViewDataBinding.safeUnbox(showBalanceEmpty != null ? (Integer) showBalanceEmpty.getValue() : null);
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    LiveData<Integer> showBalanceProgress = null;
                    if (balanceViewModel != null) {
                        // read viewModel.balanceViewModel.showBalanceProgress
                        showBalanceProgress = balanceViewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(5, showBalanceProgress);
                    viewModelShowBalanceProgress = ViewDataBinding.safeUnbox(showBalanceProgress != null ? (Integer) showBalanceProgress.getValue() : null);
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {
            // balanceTitle, totalBalanceText and vaultTitle share the carousel title color;
            // balanceLabel uses the global tertiary color and balanceSubtitle the description
            // color, both with the description font.
            GDExtensionUtilsKt.applyThemeFont(this.balanceTitle, smallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.balanceTitle, titleColor);
            GDExtensionUtilsKt.applyThemeFont(this.balanceLabel, descriptionFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.balanceLabel, tertiary);
            GDExtensionUtilsKt.applyThemeFont(this.balanceSubtitle, descriptionFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.balanceSubtitle, descriptionColor);
            // balanceEmptyText gets only a font here; this binding never sets its color.
            GDExtensionUtilsKt.applyThemeFont(this.balanceEmptyText, mediumText);
            GDExtensionUtilsKt.applyThemeFont(this.totalBalanceText, smallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.totalBalanceText, titleColor);
            GDExtensionUtilsKt.applyThemeFont(this.vaultTitle, smallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.vaultTitle, titleColor);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // balanceProgress is a plain View, so the loading state is shown only through its
            // visibility.
            this.balanceProgress.setVisibility(viewModelShowBalanceProgress);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Both vault views follow one value, so they always appear and disappear together.
            this.vaultDetails.setVisibility(viewModelTotalVaultSavings);
            this.vaultSummary.setVisibility(viewModelTotalVaultSavings);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView7.setVisibility(viewModelShowVaultEmpty);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.balanceLabel.setVisibility(viewModelShowTabsViewVISIBLEViewGONE);
            this.balanceSubtitle.setVisibility(viewModelShowTabsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.balanceEmptyText.setVisibility(viewModelShowBalanceEmpty);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The data binding text adapter is used instead of setText, and it skips the update
            // when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalBalanceText, totalBalance);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation
            // rather than on every pass.
            this.vaultToggle.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        BalancePagerFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // With no fragment set, a click does nothing; sourceId is not checked because mCallback62,
        // with id 1, is the only callback.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            // The fragment's tabsVisible flag serves as the vault's expanded state: true means the
            // vault list is open and this click closes it. Both branches reach the arrow through
            // requireView, which throws IllegalStateException if the fragment has no view at that
            // moment.
            boolean fragmentVaultExpanded = fragment.getTabsVisible();
            if (fragmentVaultExpanded) {

                // rotate the arrow back and collapse the vault view
                ((ImageView) fragment.requireView().findViewById(R.id.vault_arrow)).animate().rotation(0f).setDuration(300L);

                // If the binding property was never assigned, the call below throws
                // UninitializedPropertyAccessException naming it, and the throw null after it is
                // never reached.
                FragmentBalancePagerBinding fragmentBalancePagerBinding = fragment.fragmentBalancePagerBinding;
                if (fragmentBalancePagerBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentBalancePagerBinding");
                    throw null;
                }
                View vaultView = fragmentBalancePagerBinding.vaultView;
                // Measures the vault view to get the height the collapse animation starts from.
                vaultView.measure(-1, -2);
                int initialHeight = vaultView.getMeasuredHeight();
                Animation anim = new CollapseHeightAnimation(vaultView, initialHeight);
                // 300 ms matches the arrow rotation, so the arrow and the height change finish
                // together.
                anim.setDuration(300);
                anim.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
                vaultView.startAnimation(anim);

            }
            else {

                // rotate the arrow and expand the vault view from zero height
                ((ImageView) fragment.requireView().findViewById(R.id.vault_arrow)).animate().rotation(180f).setDuration(300L);

                FragmentBalancePagerBinding fragmentBalancePagerBinding = fragment.fragmentBalancePagerBinding;
                if (fragmentBalancePagerBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentBalancePagerBinding");
                    throw null;
                }
                View vaultView = fragmentBalancePagerBinding.vaultView;
                vaultView.measure(-1, -2);
                // This measured height is the target the expand animation grows to.
                int targetHeight = vaultView.getMeasuredHeight();


                // The height is set to 0 and the view made visible before the animation starts, so
                // it grows from zero instead of starting at its full size.
                vaultView.getLayoutParams().height = 0;
                vaultView.setVisibility(View.VISIBLE);
                Animation a = new ExpandHeightAnimation(vaultView, targetHeight);
                a.setDuration(300);
                a.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
                vaultView.startAnimation(a);
            }
            // Flips the expanded state after either animation starts, so the next click takes the
            // other branch; for example, false becomes true after an expand.
            fragment.setTabsVisible(fragment.getTabsVisible() != true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balanceViewModel.totalVaultSavings
        flag 1 (0x2L): viewModel.balanceViewModel.showVaultEmpty
        flag 2 (0x4L): viewModel.balanceViewModel.totalBalance
        flag 3 (0x8L): viewModel.showTabs
        flag 4 (0x10L): viewModel.balanceViewModel.showBalanceEmpty
        flag 5 (0x20L): viewModel.balanceViewModel.showBalanceProgress
        flag 6 (0x40L): fragment
        flag 7 (0x80L): theme
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flags 10-13 (0x400L-0x2000L): viewModel.showTabs.getValue() branches
    flag mapping end*/
}
