/*
 * Binds a note input layout: noteField and the TextView mboundView1 are styled from a Theme,
 * noteField gets the view model's text watcher and a focus listener, and mboundView1's visibility
 * follows the view model's noteClearVisibility LiveData. Setters and the LiveData callback only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the instance lock and updates only the views whose bits are set. Focus events come back
 * through onViewFocusChange, which posts values to the view model's LiveData and tints the field.
 */
package com.aldania.core.databinding;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.p2p.P2PViewModel;
import com.aldania.core.generated.callback.OnFocusChangeListener;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class LayoutNoteViewBindingImpl extends LayoutNoteViewBinding implements OnFocusChangeListener.Listener {

    // dirty bits: 0x1 noteClearVisibility, 0x2 viewModel, 0x4 theme, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    /**
     * Created once with source id 1 and attached only on a full rebind; it forwards focus events
     * to onViewFocusChange.
     */
    public final View.OnFocusChangeListener mCallback4;

    public LayoutNoteViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutNoteViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0 is viewModel.noteClearVisibility, the id
        // that onFieldChange and updateLiveDataRegistration(0, ...) must share. bindings holds the
        // 3 tagged views at indices 0 to 2.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.noteField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnFocusChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (53 == variableId) {
            setViewModel((P2PViewModel) variable);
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
    public void setViewModel(P2PViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoteClearVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoteClearVisibility(MutableLiveData<Integer> ViewModelNoteClearVisibility, int fieldId) {
        // 0 means any property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving mid-pass sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> viewModelNoteClearVisibility = null;
        TextWatcher ViewModelNoteTextWatcher = null;
        String colorsAdaptive5 = null;
        String colorsAdaptive = null;
        String colorsAdaptive2 = null;
        ThemeGlobal themeModelGlobalStyle = null;
        Fonts themeModelGlobalStyleFont = null;
        Colors themeModelGlobalStyleColor = null;
        GlobalFont fontsSmallText = null;
        GlobalFont fontsSmallTitle = null;
        int visibility = 0;
        P2PViewModel viewModel = mViewModel;
        Theme theme = mTheme;

        // Example: after only setTheme the flags are 0x4. Then 0x4 & 0xb and 0x4 & 0xa are 0 while
        // 0x4 & 0xc is 0x4, so only the theme values are read and applied.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noteClearVisibility
                        viewModelNoteClearVisibility = viewModel.noteClearVisibility;
                    }
                    // Re-points slot 0 at the current model's LiveData, or at null when there is
                    // no view model.
                    updateLiveDataRegistration(0, viewModelNoteClearVisibility);


                    // safeUnbox turns a missing value into 0, which is View.VISIBLE, so
                    // mboundView1 shows until a value says otherwise.
                    if (viewModelNoteClearVisibility != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noteClearVisibility.getValue())
                        visibility = ViewDataBinding.safeUnbox(viewModelNoteClearVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xaL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noteTextWatcher
                        ViewModelNoteTextWatcher = viewModel.noteEditTextWatcher;
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {


                // A null at any step of the theme chain leaves the deeper values null, and those
                // nulls go to the helpers as they are.
                if (theme != null) {
                    // read theme.globalStyle
                    themeModelGlobalStyle = theme.getGlobalStyle();
                }


                if (themeModelGlobalStyle != null) {
                    // read theme.globalStyle.font
                    themeModelGlobalStyleFont = themeModelGlobalStyle.getFont();
                    // read theme.globalStyle.color
                    themeModelGlobalStyleColor = themeModelGlobalStyle.getColor();
                }


                if (themeModelGlobalStyleFont != null) {
                    // read theme.globalStyle.font.smallTitle
                    fontsSmallTitle = themeModelGlobalStyleFont.getSmallTitle();
                    // read theme.globalStyle.font.smallText
                    fontsSmallText = themeModelGlobalStyleFont.getSmallText();
                }
                if (themeModelGlobalStyleColor != null) {
                    // read theme.globalStyle.color.adaptive5
                    colorsAdaptive5 = themeModelGlobalStyleColor.getAdaptive5();
                    // read theme.globalStyle.color.adaptive2
                    colorsAdaptive2 = themeModelGlobalStyleColor.getAdaptive2();
                    // read theme.globalStyle.color.adaptive
                    colorsAdaptive = themeModelGlobalStyleColor.getAdaptive();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.noteField.addTextChangedListener(ViewModelNoteTextWatcher);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            GDExtensionUtilsKt.setInputFocusChangeListener(this.noteField, mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // On noteField, adaptive2 tints the background, adaptive5 colors the text, adaptive
            // colors the hint and smallTitle sets the font; mboundView1 gets adaptive5 and
            // smallText.
            GDExtensionUtilsKt.applyThemeBackgroundTint(this.noteField, colorsAdaptive2);
            GDExtensionUtilsKt.applyThemeTextColor(this.noteField, colorsAdaptive5);
            GDExtensionUtilsKt.applyThemeHintColor(this.noteField, colorsAdaptive);
            GDExtensionUtilsKt.applyThemeFont(this.noteField, fontsSmallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView1, colorsAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView1, fontsSmallText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setVisibility(visibility);
        }
    }
    // callback impls
    @Override
    public final void onViewFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        P2PViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // fallback when the theme has no matching color
            String focusColor = "#ffffff";
            // Gaining focus posts 0 to noteClearVisibility, which makes mboundView1 visible after
            // the next rebind, and posts the theme's secondary color to noteFocusColor. Every
            // lookup step must be non-null, or the fallback string is posted instead. postValue
            // delivers on the main thread later, so observers have not seen the values when this
            // returns.
            if (callbackArg_1) {
                viewModel.noteClearVisibility.postValue(0);
                MutableLiveData<String> noteFocusColor = viewModel.noteFocusColor;
                Theme theme = viewModel.theme;
                if (theme != null) {
                    ThemeGlobal globalStyle = theme.getGlobalStyle();
                    if (globalStyle != null) {
                        Colors color = globalStyle.getColor();
                        if (color != null) {
                            String secondary = color.getSecondary();
                            if (secondary != null) {
                                focusColor = secondary;
                            }
                        }
                    }
                }
                noteFocusColor.postValue(focusColor);
                callbackArg_0.getBackground().setColorFilter(Color.parseColor("#232F3E"), PorterDuff.Mode.SRC_ATOP);
            } else {
                // Losing focus posts adaptive5 (or the fallback) and applies a different fixed
                // tint; noteClearVisibility keeps its value.
                MutableLiveData<String> noteFocusColor = viewModel.noteFocusColor;
                Theme theme = viewModel.theme;
                if (theme != null) {
                    ThemeGlobal globalStyle = theme.getGlobalStyle();
                    if (globalStyle != null) {
                        Colors color = globalStyle.getColor();
                        if (color != null) {
                            String adaptive5 = color.getAdaptive5();
                            if (adaptive5 != null) {
                                focusColor = adaptive5;
                            }
                        }
                    }
                }
                noteFocusColor.postValue(focusColor);
                callbackArg_0.getBackground().setColorFilter(Color.parseColor("#D9FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }
}
