/*
 * Binds one support-screen row: a container with a themed background, and a title text view whose
 * text follows the view model's title LiveData in both directions. A tap on the row opens the
 * item's terms page. Setters store a variable, raise a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Text typed into the title goes back through textWatcher. A tap goes through mCallback4
 * to _internalCallbackOnClick, which reads the fragment and view model at the moment of the tap.
 */
package com.aldania.core.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.SupportFragmentUrlValue;
import com.aldania.core.managers.analytics.Page;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.managers.analytics.ReportingManager;

import java.util.ArrayList;
import java.util.Objects;

public class ItemSupportBindingImpl extends ItemSupportBinding implements com.aldania.core.generated.callback.OnClickListener.Listener {

    /**
     * Index table for mapBindings: the view with id img_next goes into bindings slot 2, so it is
     * found by its view id, while slots 0 and 1 are found by their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds =  new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_next, 2);
    }
    /**
     * Wraps this binding with listener id 1. Every tap on the container reaches
     * _internalCallbackOnClick, which does not look at the id because this is the only callback.
     */
    public final android.view.View.OnClickListener mCallback4;
    // Two-way binding: writes the edited title text back into the view model
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ItemSupportBindingImpl.this.tvTitle);
            com.aldania.core.features.settings.AgreementItemViewModel viewModel = ItemSupportBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelTitle = null;
            boolean viewModelTitleJavaLangObjectNull = false;

            // If either the view model or its title LiveData is null, the edited text is dropped
            // rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    viewModelTitle.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bits: 0x1 means the title LiveData changed, 0x2 the fragment was set, 0x4 the theme was set,
     * 0x8 the view model was set, and 0x10 a full rebind. The constructor's invalidateAll call
     * replaces the initial all-ones value with 0x10.
     */
    public long mDirtyFlags = -1L;
    public ItemSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped from root into the bindings array: slot 0 is the container, slot
        // 1 the title and slot 2 the img_next view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed slot, the title LiveData, which
        // updateLiveDataRegistration(0, ...) registers and onFieldChange case 0 handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemContainer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mCallback4 = new com.aldania.core.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes after the callback is created, so the first pass can attach it. The
        // 0x10 bit it sets matches every mask tested in executeBindings (0x14, 0x19 and 0x10).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced. Nothing is lost, because
                // 0x10 alone already selects every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setFragment, which no view depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a variable to its typed setter by binding id. An unknown id changes nothing and
        // returns false; a value of the wrong type fails at the cast.
        if (26 == variableId) {
            setFragment((com.aldania.core.features.settings.SupportFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.settings.AgreementItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.aldania.core.features.settings.SupportFragment Fragment) {
        // No block in executeBindings tests 0x2. The fragment is only read when a tap arrives, so
        // this setter only schedules a pass.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aldania.core.features.settings.AgreementItemViewModel ViewModel) {
        // The 0x8 bit falls in mask 0x19, so the next pass reads the new view model's title and
        // moves the slot-0 registration onto that LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when the observed title LiveData (slot 0) emits. Only field id 0 raises 0x1, which
        // reruns the title block of executeBindings. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                // viewModel.title changed
                if (fieldId == 0) {
                    synchronized(this) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.String themeGlobalColorAdaptive5 = null;
        LiveData viewModelTitle = null;
        java.lang.String theme_Color_ViewBackground = null;
        com.aldania.core.features.settings.AgreementItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontRegularLightText = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.Fonts themeGlobalFont = null;
        com.aldania.themelib.model.base.Colors themeGlobalColor = null;

        // Mask 0x14 means the theme was set or a full rebind was requested. Each link of the theme
        // chain is read only when the link before it is non-null, so one missing link leaves the
        // later values null, and those nulls still go to the applyTheme calls below. Example:
        // after setTheme alone dirtyFlags is 0x4, and 0x4 & 0x14 is non-zero while 0x4 & 0x19 and
        // 0x4 & 0x10 are zero, so only the styling is redone.
        if ((dirtyFlags & 0x14L) != 0) {

                if (theme != null) {
                    // read theme.getGlobalStyle()
                    themeGlobalStyle = theme.getGlobalStyle();
                }

                if (themeGlobalStyle != null) {
                    // read theme.getGlobalStyle().getFont()
                    themeGlobalFont = themeGlobalStyle.getFont();
                    // read theme.getGlobalStyle().getColor()
                    themeGlobalColor = themeGlobalStyle.getColor();
                }

                if (themeGlobalFont != null) {
                    // read theme.getGlobalStyle().getFont().getRegularLightText()
                    themeGlobalFontRegularLightText = themeGlobalFont.getRegularLightText();
                }

                if (themeGlobalColor != null) {
                    // read theme.getGlobalStyle().getColor().getAdaptive5()
                    themeGlobalColorAdaptive5 = themeGlobalColor.getAdaptive5();
                    // read theme.getGlobalStyle().getColor().getViewBackground()
                    theme_Color_ViewBackground = themeGlobalColor.getViewBackground();
                }
        }
        // Mask 0x19 means the title changed, the view model was set, or a full rebind was
        // requested.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registration happens before the value is read, on every such pass, so slot 0
                // always tracks the current view model's title. A null view model passes null
                // here.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGet = (java.lang.String) viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.itemContainer, theme_Color_ViewBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.tvTitle, themeGlobalFontRegularLightText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.tvTitle, themeGlobalColorAdaptive5);
        }
        // The click listener and text watcher depend on no variable, so they are attached only on
        // a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.itemContainer.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null title, whether from no view model, no LiveData or no value, is passed through
            // as null text.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int action, android.view.View callbackArg_0) {
        // The fragment and view model are read when the tap happens, not when the row was bound.
        com.aldania.core.features.settings.SupportFragment fragment = mFragment;
        com.aldania.core.features.settings.AgreementItemViewModel viewModel = mViewModel;
        boolean fragmentJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Nothing happens unless the fragment, the view model and both the title and termContent
        // LiveData exist. Null values inside those LiveData still continue.
        if ((fragmentJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {
            LiveData viewModelTitle = viewModel.getTitle();
            if (viewModelTitle != null) {
                java.lang.String title = (java.lang.String) viewModelTitle.getValue();
                LiveData viewModelUrl = viewModel.getTermContent();
                if (viewModelUrl != null) {
                    java.lang.String url = (java.lang.String) viewModelUrl.getValue();
                    // The fragment, title and URL go into SupportFragmentUrlValue, and the result
                    // of its invoke() below, not the raw termContent value, is what gets loaded.
                    SupportFragmentUrlValue urlValue = new SupportFragmentUrlValue(fragment, title, url);
                    // Report a page view for the known agreement pages
                    if (Objects.equals(title, fragment.getString(R.string.support_electronic_communications_agreement))) {
                        ReportingManager.reportPage(new Page(Report.Name.PageView.ACCOUNT_SUPPORT_ESIGN, null));
                    } else if (Objects.equals(title, fragment.getString(R.string.support_privacy_policy))) {
                        ReportingManager.reportPage(new Page(Report.Name.PageView.ACCOUNT_PRIVACY_POLICY, null));
                    } else if (Objects.equals(title, fragment.getString(R.string.support_deposit_account_agreement))) {
                        ReportingManager.reportPage(new Page(Report.Name.PageView.ACCOUNT_SUPPORT_CHA, null));
                    }
                    // invoke() returns an Object that is cast to String. A null or empty result
                    // skips navigation.
                    java.lang.String loadUrl = (java.lang.String) urlValue.invoke();
                    // Open the agreement in the web view only when there is a URL to load
                    if (loadUrl != null && loadUrl.length() != 0) {
                        // The destination receives the load URL, an empty ArrayList as its exit
                        // URL list, and the row title.
                        Bundle bundle = new Bundle();
                        bundle.putString("intent_extra_web_view_load_url", loadUrl);
                        bundle.putSerializable("intent_extra_web_view_exit_url", new ArrayList<>());
                        bundle.putString("intent_extra_client_title", title);
                        // Navigates through the fragment's NavController with
                        // action_start_support_term_web and no NavOptions.
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_start_support_term_web, bundle, null);
                    }
                }
            }
        }
    }
}
