/*
 * Binds the P2P contact screen's views to a Theme and a P2PViewModel, and links focus on the
 * search field to the view model's scrimColor LiveData. Setters and the LiveData observer each set
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * reapplies only the groups of view properties whose inputs changed. A focus change on the search
 * field posts a new color into scrimColor, which comes back through onFieldChange and recolors
 * mboundView3 on a later binding pass. The constructor ends with invalidateAll so that the first
 * pass applies every group.
 */
package com.aldania.core.databinding;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.MutableLiveData;

import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;

/**
 * Implements the focus listener interface so that the single callback object mCallback1 can route
 * focus events back into onViewFocusChange.
 */
public class FragmentP2pContactBindingImpl extends FragmentP2pContactBinding implements com.aldania.core.generated.callback.OnFocusChangeListener.Listener {

    // views
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView5;
    // variables
    public final android.view.View.OnFocusChangeListener mCallback1;
    // dirty flag
    public long mDirtyFlags = -1;

    public FragmentP2pContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the seven tagged views into indices 0 to 6. The private constructor
        // casts each index to a fixed view type, so the indices must match the layout's tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private FragmentP2pContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, slot 0, which executeBindings fills
        // with scrimColor.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings has already read these tags, so each one is cleared here after lookup.
        this.searchField.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rootLayout.setTag(null);
        this.contactList.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.aldania.core.generated.callback.OnFocusChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 alone is enough because every block in
                // executeBindings tests a mask that includes 0x10.
                mDirtyFlags = 0x10L;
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
            // Ids 65 and 71 are the same ids that setTheme and setViewModel pass to
            // notifyPropertyChanged. An unknown id returns false, which tells the caller this
            // layout has no such variable.
            if (65 == variableId) {
                setTheme((com.aldania.themelib.Theme) variable);
            }
            else if (52 == variableId) {
                setFragment((com.aldania.core.features.p2p.P2PContactFragment) variable);
            }
            else if (71 == variableId) {
                setViewModel((com.aldania.core.features.p2p.P2PViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        // Only the theme bit is marked, so the next pass reruns the theme block but not the
        // scrimColor block or the listener attachment.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setFragment(com.aldania.core.features.p2p.P2PContactFragment Fragment) {
    }
    @Override
    public void setViewModel(com.aldania.core.features.p2p.P2PViewModel ViewModel) {
        // Bit 0x8 is inside the 0x19 mask, so the next pass looks up the new view model's
        // scrimColor and moves the slot 0 observer to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the observer slot that executeBindings registers for scrimColor through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrimColor((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScrimColor(MutableLiveData<String> ViewModelScrimColor, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // After setting 0x1, returning true tells the base class that the binding must
                    // run again, and that next pass reads the new value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.ThemeGlobal ThemeGlobal = null;
        java.lang.String viewModelScrimColorGetValue = null;
        com.aldania.core.features.p2p.P2PViewModel viewModel = mViewModel;
        java.lang.Double themeDimenDoubleExtraLargeMargin = null;
        java.lang.Double themeDimenSmallerMargin = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelScrimColor = null;
        java.lang.String themeColorAdaptive2 = null;
        java.lang.String themeColorAdaptive5 = null;
        java.lang.String themeColorAdaptive = null;
        com.aldania.themelib.model.base.Colors ThemeColor = null;
        com.aldania.themelib.model.base.GlobalFont themeFontRegularText = null;
        com.aldania.themelib.model.base.Dimens ThemeDimen = null;
        java.lang.String themeColorViewBackground = null;
        java.lang.Double themeDimenLargeMargin = null;
        com.aldania.themelib.model.base.Fonts ThemeFont = null;
        com.aldania.themelib.model.base.GlobalFont themeFontSmallText = null;
        com.aldania.themelib.model.base.GlobalFont themeFontMediumText = null;
        com.aldania.themelib.model.base.GlobalFont themeFontRegularTextEmphasis = null;

        // Mask 0x12 covers the theme bit and full invalidation. For example, after setTheme alone
        // dirtyFlags is 0x2: 0x2 & 0x12 is nonzero, so this block runs, while 0x2 & 0x19 and 0x2 &
        // 0x10 are 0, so the scrim block and the listener attachment are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            // Each link of theme.globalStyle.color, dimen and font is checked for null. A missing
            // link leaves every value beneath it null, and those nulls are still passed to the
            // helpers below.
            if (theme != null) {
                // read theme
                ThemeGlobal = theme.getGlobalStyle();
            }


            if (ThemeGlobal != null) {
                // read theme.globalStyle
                ThemeColor = ThemeGlobal.getColor();
                ThemeDimen = ThemeGlobal.getDimen();
                ThemeFont = ThemeGlobal.getFont();
            }


            if (ThemeColor != null) {
                // read theme.globalStyle.color
                themeColorViewBackground = ThemeColor.getViewBackground();
                themeColorAdaptive5 = ThemeColor.getAdaptive5();
                themeColorAdaptive2 = ThemeColor.getAdaptive2();
                themeColorAdaptive = ThemeColor.getAdaptive();
            }
            if (ThemeDimen != null) {
                // read theme.globalStyle.dimen
                themeDimenDoubleExtraLargeMargin = ThemeDimen.getDoubleExtraLargeMargin();
                themeDimenSmallerMargin = ThemeDimen.getSmallerMargin();
                themeDimenLargeMargin = ThemeDimen.getLargeMargin();
            }
            if (ThemeFont != null) {
                // read theme.globalStyle.font
                themeFontSmallText = ThemeFont.getSmallText();
                themeFontMediumText = ThemeFont.getMediumText();
                themeFontRegularText = ThemeFont.getRegularText();
                themeFontRegularTextEmphasis = ThemeFont.getRegularTextEmphasis();
            }
        }

        // Mask 0x19 covers the scrimColor value, the viewModel and full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {


            if (viewModel != null) {
                // read viewModel.scrimColor
                viewModelScrimColor = viewModel.scrimColor;
            }
            // Registering in slot 0 replaces whatever LiveData was observed before, so swapping
            // view models stops updates from the old scrimColor. With a null view model, nothing
            // stays observed.
            updateLiveDataRegistration(0, viewModelScrimColor);


            if (viewModelScrimColor != null) {
                // read viewModel.scrimColor.getValue()
                viewModelScrimColorGetValue = viewModelScrimColor.getValue();
            }
        }
        // Only a full invalidation reattaches the focus listener, because no variable bit feeds
        // this check.
        if ((dirtyFlags & 0x10L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.setInputFocusChangeListener(this.searchField
            , mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The search field takes four theme values: a color filter from adaptive2 in SRC_IN
            // mode, the regular font, text color adaptive5 and hint color adaptive.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeColorFilter(this.searchField
            , themeColorAdaptive2, PorterDuff.Mode.SRC_IN);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.searchField
            , themeFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.searchField
            , themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.searchField
            , themeColorAdaptive);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView3
            , themeFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.mboundView3
            , themeDimenDoubleExtraLargeMargin, null, null, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView5
            , themeFontRegularTextEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView5
            , themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.mboundView5
            , themeDimenDoubleExtraLargeMargin, null, null, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootLayout
            , themeColorViewBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.contactList
            , themeDimenSmallerMargin, null, null, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleView
            , themeFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleView
            , themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.titleView
            , themeDimenSmallerMargin, null, null, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.subtitleView
            , themeFontRegularTextEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.subtitleView
            , themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.subtitleView
            , themeDimenLargeMargin, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView3 takes its text color from scrimColor, not from the theme, so this is the
            // view that changes when the search field gains or loses focus.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView3
            , viewModelScrimColorGetValue);
        }
    }
    // callback impls
    @Override
    public final void onViewFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.aldania.core.features.p2p.P2PViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The whole callback does nothing while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // focused: secondary theme color and a dark field tint; unfocused: adaptive5 and a translucent white tint
            String color = "#ffffff";
            // callbackArg_1 is the new focus state. sourceId is not read because only one
            // callback, with id 1, is created.
            if (callbackArg_1) {
                MutableLiveData<String> scrimColor = viewModel.scrimColor;
                Theme theme = viewModel.theme;
                if (theme != null) {
                    ThemeGlobal globalStyle = theme.getGlobalStyle();
                    if (globalStyle != null) {
                        Colors colors = globalStyle.getColor();
                        if (colors != null) {
                            String secondary = colors.getSecondary();
                            // A null at any step of theme.globalStyle.color.secondary keeps the
                            // default string.
                            if (secondary != null) {
                                color = secondary;
                            }
                        }
                    }
                }
                // postValue delivers on the main thread later, so mboundView3 changes only after a
                // chain of steps: postValue, then onFieldChange for slot 0 sets 0x1, then
                // executeBindings runs the 0x19 block.
                scrimColor.postValue(color);
                // The tint goes on the background drawable of the view whose focus changed, using
                // SRC_ATOP.
                callbackArg_0.getBackground().setColorFilter(Color.parseColor("#232F3E"), PorterDuff.Mode.SRC_ATOP);
            } else {
                MutableLiveData<String> scrimColor = viewModel.scrimColor;
                Theme theme = viewModel.theme;
                if (theme != null) {
                    ThemeGlobal globalStyle = theme.getGlobalStyle();
                    if (globalStyle != null) {
                        Colors colors = globalStyle.getColor();
                        if (colors != null) {
                            String adaptive5 = colors.getAdaptive5();
                            // Same fallback as the focused branch, but reading adaptive5, which
                            // the theme block also uses as text color for the other labels.
                            if (adaptive5 != null) {
                                color = adaptive5;
                            }
                        }
                    }
                }
                scrimColor.postValue(color);
                callbackArg_0.getBackground().setColorFilter(Color.parseColor("#D9FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.scrimColor
        flag 1 (0x2L): theme
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
