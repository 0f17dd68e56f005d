/*
 * Keeps the recipient screen's views in step with a Theme, the fragment's userNameHint observable
 * and the fragment itself. It records which inputs changed as bits in mDirtyFlags and replays only
 * the affected bindings in executeBindings. bindTheme, bindFragment and onFieldChange set bits and
 * ask for a rebind; executeBindings takes and clears the bits under the object lock. It then walks
 * theme to globalStyle to color and font with null checks, applies colors and fonts, sets the
 * message hint and installs an OnTextChangedImpl watcher. Typing in messageInput then flows
 * through that watcher to the fragment's view model, which runs a search.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.RewardsSendAsGiftRecipientFragment;
import com.aldania.core.features.rewards.RewardsSendAsGiftViewModel;
import com.aldania.core.managers.ContactLoaderManager;

import kotlin.UninitializedPropertyAccessException;

public class FragmentRewardsSendAsGiftBindingImpl extends FragmentRewardsSendAsGiftBinding {

    /**
     * Maps views that carry no binding expression to slots 8 to 14 of the bindings array, so
     * mapBindings can find them by id. Slots 0 to 7 hold the views the bindings write to.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_gift_root, 8);
        sViewsWithIds.put(R.id.reward_logo_card_view, 9);
        sViewsWithIds.put(R.id.reward_logo, 10);
        sViewsWithIds.put(R.id.text_block, 11);
        sViewsWithIds.put(R.id.send_to_list, 12);
        sViewsWithIds.put(R.id.layout_error, 13);
        sViewsWithIds.put(R.id.send_as_gift_busy, 14);
    }
    /**
     * A single listener instance is reused across rebinds: executeBindings creates it on first
     * need and then only retargets its value at the current fragment.
     */
    public com.aldania.core.databinding.FragmentRewardsSendAsGiftBindingImpl.OnTextChangedImpl onTextChangedListener;

    public FragmentRewardsSendAsGiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 15 slots, one for each index 0 to 14 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentRewardsSendAsGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 is used for fragment.userNameHint
        // through updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.aldania.baseuilib.extension.GDProgressSpinner) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views, so they do not stay on the views
        // after binding.
        this.amountLayout.setTag(null);
        this.messageInput.setTag(null);
        this.dividerView.setTag(null);
        this.hintText.setTag(null);
        this.labelText.setTag(null);
        this.messageText.setTag(null);
        this.rewardName.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the theme, hint and
        // watcher are applied once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) alone stands for a full refresh: it lies inside every mask
                // executeBindings tests (0xa, 0xd and 0xc), so every block runs. It replaces the
                // other bits rather than being ORed in, since those blocks all rerun anyway.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The read is under the same lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 65 is the theme, 61 the fragment
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id falls through to false and changes nothing, telling the caller this layout
        // has no such variable.
        if (65 == variableId) {
            bindTheme((com.aldania.themelib.Theme) variable);
        }
        else if (61 == variableId) {
            bindFragment((com.aldania.core.features.rewards.RewardsSendAsGiftRecipientFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindFragment(com.aldania.core.features.rewards.RewardsSendAsGiftRecipientFragment Fragment) {
        // The field is written before the bit is set, so any pass that sees the bit also sees the
        // new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 2 lies in both the hint mask 0xd and the watcher mask 0xc, because both blocks
            // read from the fragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void bindTheme(com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 1 lies only in mask 0xa, so a theme change recolors views but leaves the hint
            // and watcher alone: 0x2 & 0xa = 0x2, while 0x2 & 0xd = 0 and 0x2 & 0xc = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered for fragment.userNameHint in executeBindings.
        // Returning true tells the base class the change needs a rebind; false means it is
        // ignored.
        switch (localFieldId) {
            case 0 :
                // fragment.userNameHint changed as a whole
                if (fieldId == 0) {
                    synchronized(this) {
                            // Bit 0 lies only in mask 0xd, so a new hint value reruns the hint
                            // lookup and setHintText but not the theming or the watcher.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once into locals, so the whole pass works with one theme and one
        // fragment even if they are replaced meanwhile.
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.core.features.rewards.RewardsSendAsGiftRecipientFragment fragment = mFragment;
        com.aldania.themelib.model.base.Colors colorsThemeGlobalStyle = null;
        java.lang.String viewBackgroundColorsThemeGlobalStyle = null;
        java.lang.String adaptive5ColorsThemeGlobalStyle = null;
        com.aldania.themelib.model.base.Fonts fontsThemeGlobalStyle = null;
        java.lang.String adaptive2ColorsThemeGlobalStyle = null;
        com.aldania.themelib.model.ThemeGlobal globalStyleTheme = null;
        com.aldania.themelib.model.base.GlobalFont regularTextFontsThemeGlobalStyle = null;
        java.lang.String fragmentUserNameHintGet = null;
        com.aldania.themelib.model.base.GlobalFont smallTextFontsThemeGlobalStyle = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentUserNameHint = null;
        com.aldania.core.databinding.FragmentRewardsSendAsGiftBindingImpl.OnTextChangedImpl fragmentOnMessageChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0xa is the theme bit 0x2 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each step of the chain is null-checked. A null theme, global style, color set or
                // font set leaves the dependent locals null, and those nulls are what the apply
                // calls below receive.
                if (theme != null) {
                    // read theme.getGlobalStyle()
                    globalStyleTheme = theme.getGlobalStyle();
                }


                if (globalStyleTheme != null) {
                    // read theme.globalStyle.color
                    colorsThemeGlobalStyle = globalStyleTheme.getColor();
                    // read theme.globalStyle.font
                    fontsThemeGlobalStyle = globalStyleTheme.getFont();
                }


                if (colorsThemeGlobalStyle != null) {
                    // read theme.globalStyle.color.viewBackground
                    viewBackgroundColorsThemeGlobalStyle = colorsThemeGlobalStyle.getViewBackground();
                    // read theme.globalStyle.color.adaptive5
                    adaptive5ColorsThemeGlobalStyle = colorsThemeGlobalStyle.getAdaptive5();
                    // read theme.globalStyle.color.adaptive2
                    adaptive2ColorsThemeGlobalStyle = colorsThemeGlobalStyle.getAdaptive2();
                }
                if (fontsThemeGlobalStyle != null) {
                    // read theme.globalStyle.font.smallText
                    smallTextFontsThemeGlobalStyle = fontsThemeGlobalStyle.getSmallText();
                    // read theme.globalStyle.font.regularText
                    regularTextFontsThemeGlobalStyle = fontsThemeGlobalStyle.getRegularText();
                }
        }
        // 0xd is the hint bit 0x1, the fragment bit 0x4 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xc is the fragment or full-refresh bit. With a null fragment the listener local
            // stays null, and the watcher installed below gets no onTextChanged callback.
            if ((dirtyFlags & 0xcL) != 0 && fragment != null) {
                // reuse the text change listener and point it at the current fragment
                if (onTextChangedListener == null) {
                    onTextChangedListener = new com.aldania.core.databinding.FragmentRewardsSendAsGiftBindingImpl.OnTextChangedImpl();
                }
                onTextChangedListener.value = fragment;
                fragmentOnMessageChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = onTextChangedListener;
            }
                if (fragment != null) {
                    // read fragment.userNameHint
                    fragmentUserNameHint = fragment.userNameHint;
                }
            // Runs even when the observable is null, so slot 0 always follows the current
            // fragment's userNameHint. Later set() calls on it reach onFieldChange with
            // localFieldId 0.
            updateRegistration(0, fragmentUserNameHint);


                // With no fragment or no observable, the hint handed to setHintText is null.
                if (fragmentUserNameHint != null) {
                    // read fragment.userNameHint.get()
                    fragmentUserNameHintGet = fragmentUserNameHint.get();
                }
        }
        // Uses the same mask as the lookup block above, so these calls only apply values computed
        // in this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.amountLayout, viewBackgroundColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackgroundTint(this.messageInput, adaptive2ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.messageInput, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.messageInput, adaptive2ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.messageInput, regularTextFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.dividerView, adaptive2ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.hintText, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.hintText, regularTextFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.labelText, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.labelText, regularTextFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.messageText, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.messageText, regularTextFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.rewardName, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.rewardName, regularTextFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, adaptive5ColorsThemeGlobalStyle);
            // titleText gets the small text font, while the other text views get the regular text
            // font.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, smallTextFontsThemeGlobalStyle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a hint change, a new fragment or a full refresh.
            com.aldania.core.extension.GDExtensionUtilsKt.setHintText(this.messageInput, fragmentUserNameHintGet);
        }
        // Only a new fragment or a full refresh reinstalls the watcher; a hint change leaves it in
        // place.
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the onTextChanged slot is filled; the before, after and inverse listeners are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(fragmentOnMessageChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged)), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(null), (androidx.databinding.InverseBindingListener)(null));
        }
    }
    // Passes the typed text and the fragment's contact loader to the view model
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The fragment this listener forwards to, reassigned in executeBindings each time the
         * fragment bit is dirty.
         */
        public com.aldania.core.features.rewards.RewardsSendAsGiftRecipientFragment value;
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Reads the fragment's fields on every text change, so it uses whatever view model and
            // contact loader the fragment holds at that moment.
            RewardsSendAsGiftRecipientFragment fragment = this.value;
            RewardsSendAsGiftViewModel viewModel = fragment.viewModel;
            // A missing view model is reported with the Kotlin lateinit exception rather than a
            // NullPointerException.
            if (viewModel == null) {
                throw new UninitializedPropertyAccessException("lateinit property rewardsSendAsGiftViewModel has not been initialized");
            }
            String text = arg0.toString();
            ContactLoaderManager contactLoaderManager = fragment.contactLoaderManager;
            // The loader and the text are set before search() runs, so the search sees the current
            // input. For example, typing "an" sets the search text to "an" and then searches.
            viewModel.setContactLoaderManager(contactLoaderManager);
            viewModel.setSearchText(text);
            viewModel.search();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.userNameHint
        flag 1 (0x2L): theme
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
