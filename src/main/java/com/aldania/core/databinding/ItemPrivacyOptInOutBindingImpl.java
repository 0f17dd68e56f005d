/*
 * Binds a privacy opt-in row both ways: the check box shows and writes back the view model's
 * accepted LiveData, the subtitle shows its title LiveData, and a SupportFragment handles user
 * toggles. Setters and LiveData callbacks each set a bit in mDirtyFlags and request a rebind, and
 * executeBindings takes the bits and refreshes only the views whose masks they hit. A toggle
 * reaches both the fragment listener, which reports the choice and starts the terms request
 * through SupportViewModel, and the inverse listener, which copies the new state into accepted.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aldania.core.domains.base.NetworkCallViewModel;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.AgreementItemViewModel;
import com.aldania.core.features.settings.SupportFragment;
import com.aldania.core.features.settings.SupportViewModel;
import com.aldania.core.managers.analytics.Report;
import com.aldania.networkcorelib.connections.account.data.Termsacceptances;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemPrivacyOptInOutBindingImpl extends ItemPrivacyOptInOutBinding {
    /**
     * Bits: 1 title LiveData changed, 2 accepted LiveData changed, 4 fragment, 8 theme, 16 view
     * model, 32 full refresh from invalidateAll.
     */
    public long mDirtyFlags;
    /**
     * Cached listener reused across binds; executeBindings only swaps the fragment it forwards to.
     */
    public ItemPrivacyOptInOutBindingImpl.OnCheckedChangeListenerImpl mFragmentShareDataCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    public final LinearLayout root;
    /**
     * Writes the check box state back into the view model's accepted LiveData; executeBindings
     * hands it to the check box together with the fragment listener.
     */
    public InverseBindingListener shareDataCheckBoxandroidCheckedAttrChanged;

    public ItemPrivacyOptInOutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views: 0 the LinearLayout root, 1 the subtitle, 2 the title and 3 the check box.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemPrivacyOptInOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slots 0 and 1 for the title and accepted LiveData
        // registrations.
        super(bindingComponent, root, 2, (TextView) bindings[2], (CheckBox) bindings[3], (TextView) bindings[1]);
        this.shareDataCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean callbackArg_0 = ItemPrivacyOptInOutBindingImpl.this.shareDataCheckBox.isChecked();
                AgreementItemViewModel viewModel = ItemPrivacyOptInOutBindingImpl.this.mViewModel;
                // With no view model or no accepted LiveData the new state is dropped and only the
                // check box holds it.
                if (viewModel != null) {
                    MutableLiveData<Boolean> accepted = viewModel.getAccepted();
                    if (accepted != null) {
                        accepted.setValue(callbackArg_0);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.shareDataCheckBox.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones flags with bit 32, which every mask in executeBindings includes,
        // so the first pass binds everything.
        this.invalidateAll();
    }

    @Override
    public void setFragment(SupportFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setTheme(Theme theme) {
        this.mTheme = theme;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SupportFragment fragment = this.mFragment;
        Theme theme = this.mTheme;
        ItemPrivacyOptInOutBindingImpl.OnCheckedChangeListenerImpl fragmentShareDataCheckedAndroidWidget = null;
        AgreementItemViewModel viewModel = this.mViewModel;
        // Mask 36 is fragment bit 4 plus full-refresh bit 32.
        long fragmentFlags = dirtyFlags & 36L;
        // With a null fragment the listener local stays null, and null is what setListeners
        // receives below.
        if (fragmentFlags != 0L && fragment != null) {
            fragmentShareDataCheckedAndroidWidget = this.mFragmentShareDataCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;
            if (fragmentShareDataCheckedAndroidWidget == null) {
                fragmentShareDataCheckedAndroidWidget = new ItemPrivacyOptInOutBindingImpl.OnCheckedChangeListenerImpl();
                this.mFragmentShareDataCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = fragmentShareDataCheckedAndroidWidget;
            }

            fragmentShareDataCheckedAndroidWidget.value = fragment;
        }

        GlobalFont regularLightText = null;
        GlobalFont xSmallText = null;
        String adaptive5 = null;
        String viewBackground = null;
        // Mask 40 is theme bit 8 plus bit 32.
        long themeFlags = dirtyFlags & 40L;
        if (themeFlags != 0L) {
            ThemeGlobal themeGlobal = null;
            if (theme != null) {
                themeGlobal = theme.getGlobalStyle();
            }

            Fonts font = null;
            Colors color = null;
            if (themeGlobal != null) {
                font = themeGlobal.getFont();
                color = themeGlobal.getColor();
            }

            if (font != null) {
                xSmallText = font.getXSmallText();
                regularLightText = font.getRegularLightText();
            }

            if (color != null) {
                adaptive5 = color.getAdaptive5();
                viewBackground = color.getViewBackground();
            }
        }

        String title = null;
        boolean shareDataTermAgreement = false;
        // Mask 51 is the union of the two masks below, 49 for the title and 50 for accepted, so
        // this block runs if either part needs a refresh.
        if ((dirtyFlags & 51L) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                LiveData<?> titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                } else {
                    titleData = null;
                }

                // Registers slot 0 on the current title LiveData, so a later value change calls
                // onFieldChange with local field 0 and sets bit 1.
                this.updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
            }

            if ((dirtyFlags & 50L) != 0L) {
                LiveData<?> acceptedData;
                if (viewModel != null) {
                    acceptedData = viewModel.getAccepted();
                } else {
                    acceptedData = null;
                }

                this.updateLiveDataRegistration(1, acceptedData);
                Boolean accepted = null;
                if (acceptedData != null) {
                    accepted = (Boolean) acceptedData.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // leaves the box unchecked.
                shareDataTermAgreement = ViewDataBinding.safeUnbox(accepted);
            }
        }

        if (themeFlags != 0L) {
            // The root gets the view background colour; title and subtitle share adaptive5 but
            // take extra-small and regular light fonts.
            GDExtensionUtilsKt.applyThemeBackground(this.root, viewBackground);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, xSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText, regularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, adaptive5);
        }

        if ((dirtyFlags & 50L) != 0L) {
            // On the first pass this runs before setListeners, so the initial checked state is set
            // before either listener is installed.
            CompoundButtonBindingAdapter.setChecked(this.shareDataCheckBox, shareDataTermAgreement);
        }

        if (fragmentFlags != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.shareDataCheckBox, fragmentShareDataCheckedAndroidWidget, this.shareDataCheckBoxandroidCheckedAttrChanged);
        }

        if ((dirtyFlags & 49L) != 0L) {
            // The title LiveData feeds subtitleText; titleText is only styled by the theme.
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }

    }

    @Override
    public void setViewModel(AgreementItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title and 1 the accepted LiveData; a change with field id 0 marks
        // bit 1 or 2 and returns true so a rebind follows, and any other slot or field id returns
        // false.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }

                    changed = true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }

                    changed = true;
                }
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Ids 26, 65 and 71 go to setFragment, setTheme and setViewModel; any other id returns
        // false.
        if (26 == variableId) {
            this.setFragment((SupportFragment) variable);
            handled = true;
        } else {
            themeCheck:
            {
                if (65 == variableId) {
                    this.setTheme((Theme) variable);
                } else {
                    handled = false;
                    break themeCheck;
                }

                handled = true;
            }

            if (!handled) {
                if (71 == variableId) {
                    this.setViewModel((AgreementItemViewModel) variable);
                    handled = true;
                } else {
                    handled = false;
                }
            }
        }

        return handled;
    }

    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
        /**
         * Fragment that receives toggles; executeBindings sets it before passing this listener to
         * the check box.
         */
        public SupportFragment value;

        public OnCheckedChangeListenerImpl() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            SupportFragment fragment = this.value;
            // While the flag is set, one change is consumed without reporting or saving it
            if (fragment.shareDataChecked) {
                fragment.shareDataChecked = false;
            } else {
                Report report = fragment.aboutReportingEvent;
                if (report != null) {
                    String optValue;
                    // Ticking the box gives isChecked true, so the report gets OptIn and the
                    // request below carries true; unticking gives OptOut and false.
                    if (isChecked) {
                        optValue = "OptIn";
                    } else {
                        optValue = "OptOut";
                    }
                    report.putProperty(new Report.Property.Type(), optValue);
                }
                // The acceptance is sent under the key dataShare, and the request asks for the
                // SHOW_PROCESSING progress type.
                Termsacceptances termsacceptances = new Termsacceptances("dataShare", "", isChecked);
                SupportViewModel model = fragment.getViewModel();
                ProgressType type = ProgressType.SHOW_PROCESSING;
                model.startShareDataTermAgreement(isChecked, termsacceptances, type);
            }
        }
    }
}
