/*
 * Implements the card-not-received binding. It maps the layout's 26 views into the base fields,
 * then on each executeBindings pass pushes view-model state and theme styling into them. One
 * dirtyFlags bit set records what changed: setters and LiveData callbacks OR in bits under the
 * object lock and request a rebind. executeBindings then takes and clears the set before acting.
 * Two LiveData values are observed, viewModel.isLoading and viewModel.isSubmitting, which drive
 * label visibility and the verify button text. The theme's global colors and fonts are applied
 * only when the theme or everything is dirty.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.FormatEditTextWithClear;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.CardNotReceivedFragment;
import com.aldania.core.features.settings.CardNotReceivedViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentCardNotReceivedBindingImpl extends FragmentCardNotReceivedBinding  {
    /**
     * Maps view ids to slots 18 to 25 of the bindings array so these views are found by id;
     * mapBindings fills the other slots from the layout's binding tags.
     */
    public static final SparseIntArray sViewIdsToIndex = new SparseIntArray();

    static {
        sViewIdsToIndex.put(R.id.scroll_view_card_not_receive, 18);
        sViewIdsToIndex.put(R.id.address_verify_layout, 19);
        sViewIdsToIndex.put(R.id.address_editing_section, 20);
        sViewIdsToIndex.put(R.id.address_zip_code_layout, 21);
        sViewIdsToIndex.put(R.id.ll_state, 22);
        sViewIdsToIndex.put(R.id.ll_zip, 23);
        sViewIdsToIndex.put(R.id.tv_card_not_received_note, 24);
        sViewIdsToIndex.put(R.id.linearLayout, 25);
    }

    /**
     * Bits read by executeBindings: 0x1 isLoading changed, 0x2 isSubmitting changed, 0x4 view
     * model replaced, 0x8 theme replaced, 0x20 rebind everything. Starting at -1 sets every bit,
     * so the binding counts as pending even before the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public FragmentCardNotReceivedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 26 slots, one per indexed view from 0 to 25; the null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewIdsToIndex));
    }

    private FragmentCardNotReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one per observed LiveData (slot 0 for isLoading, slot
        // 1 for isSubmitting). Each cast must match the view type at its index, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 2, ((LinearLayout)bindings[20]), ((LinearLayout)bindings[19]), ((RelativeLayout)bindings[21]), ((ThemeButton)bindings[16]), ((FormatEditTextWithClear)bindings[3]), ((View)bindings[13]), ((FormatEditTextWithClear)bindings[7]), ((FormatEditTextWithClear)bindings[5]), ((FormatEditTextWithClear)bindings[9]), ((FormatEditTextWithClear)bindings[11]), ((LinearLayout)bindings[25]), ((LinearLayout)bindings[22]), ((LinearLayout)bindings[23]), ((LinearLayout)bindings[0]), ((ScrollView)bindings[18]), ((AppCompatTextView)bindings[24]), ((AppCompatTextView)bindings[1]), ((AppCompatEditText)bindings[12]), ((AppCompatTextView)bindings[14]), ((AppCompatTextView)bindings[2]), ((AppCompatTextView)bindings[4]), ((ThemeButton)bindings[17]), ((AppCompatTextView)bindings[6]), ((AppCompatTextView)bindings[15]), ((AppCompatTextView)bindings[8]), ((AppCompatTextView)bindings[10]));
        // Clears the binding tags that mapBindings used to locate these views.
        this.addressVerifyButton.setTag(null);
        this.address1.setTag(null);
        this.addressUnderlinedView.setTag(null);
        this.address2.setTag(null);
        this.city.setTag(null);
        this.zip.setTag(null);
        this.state.setTag(null);
        this.mainLayout.setTag(null);
        this.cardNotReceivedText.setTag(null);
        this.emailEditText.setTag(null);
        this.emailErrorTextView.setTag(null);
        this.tvAddress1.setTag(null);
        this.tvCity.setTag(null);
        this.tvStep1.setTag(null);
        this.tvState.setTag(null);
        this.tvZip.setTag(null);
        this.tvAddress2.setTag(null);
        this.tvAddress3.setTag(null);

        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full bind, so the views are styled even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen. Any
        // nonzero bit, including the initial all-ones value, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x20 alone is in every mask executeBindings checks
            // (0x27, 0x25, 0x26, 0x28), so every branch runs on the next pass.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by binding variable id: 11 is the view model, 65 the theme and 10 the fragment.
        // Any other id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((CardNotReceivedViewModel) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (10 == variableId) {
            CardNotReceivedFragment fragment = (CardNotReceivedFragment) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CardNotReceivedViewModel ViewModel) {
        // Stores first, then marks 0x4, so the next pass re-reads both LiveData fields from the
        // new view model. notifyPropertyChanged(11) tells this binding's own observers that the
        // variable changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme Theme) {
        // Same pattern with bit 0x8, which is only in mask 0x28, so only the theme styling section
        // reruns and the LiveData section is skipped.
        this.theme = Theme;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setFragment(CardNotReceivedFragment Fragment) {
    }

    /**
     * Called when an observed field changes; localFieldId matches the slot given to
     * updateLiveDataRegistration, so 0 is isLoading and 1 is isSubmitting. Returning true makes
     * the base class schedule a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAddressEditable((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsConfirmStep((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAddressEditable(MutableLiveData ViewModelIsAddressEditable, int fieldId) {
        // LiveData changes arrive with fieldId 0. Marking 0x1 makes the next pass run only the
        // visibility branch under mask 0x25.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmStep(MutableLiveData ViewModelIsConfirmStep, int fieldId) {
        // Bit 0x2 falls only in mask 0x26 among the applying masks, so only the button text is
        // recomputed and set.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. Changes that arrive while binding set fresh
        // bits and request another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep this pass consistent even if a setter swaps a variable on another
        // thread mid-bind.
        CardNotReceivedViewModel viewModel = this.viewModel;
        Theme theme = this.theme;
        // Starts VISIBLE and becomes GONE only when isLoading is false or unset; it is applied
        // only when mask 0x25 is dirty.
        int viewModelIsAddressEditableVisibility = View.VISIBLE;
        GlobalFont global_Font_smallTitle = null;
        String stringAddressVerifyButton;
        // Mask 0x27 covers full, view-model and both LiveData bits. When none of these is set, the
        // button text stays null, which is harmless because it is only applied under 0x26.
        if ((dirtyFlags & 0x27L) != 0) {
            long isAddressEditableDirtyFlags = dirtyFlags & 0x25L;
            if (isAddressEditableDirtyFlags != 0) {
                LiveData viewModelIsAddressEditable;
                if (viewModel != null) {
                    viewModelIsAddressEditable = viewModel.isLoading;
                } else {
                    viewModelIsAddressEditable = null;
                }
                // Points slot 0 at the current LiveData, dropping the observer on any previous
                // one; with a null view model the registration for slot 0 is removed.
                updateLiveDataRegistration(0, viewModelIsAddressEditable);
                // safeUnbox turns a null Boolean into false. For example, if isLoading holds null,
                // the result is false and the five labels below become GONE.
                boolean isAddressEditable = ViewDataBinding.safeUnbox(viewModelIsAddressEditable != null ? (Boolean) viewModelIsAddressEditable.getValue() : null);
                if (isAddressEditableDirtyFlags != 0) {
                    dirtyFlags |= isAddressEditable ? 0x200L : 0x100L;
                }
                if (!isAddressEditable) {
                    viewModelIsAddressEditableVisibility = View.GONE;
                }
            }
            long isConfirmStepDirtyFlags = dirtyFlags & 0x26L;
            if (isConfirmStepDirtyFlags != 0) {
                LiveData viewModelIsConfirmStep;
                if (viewModel != null) {
                    viewModelIsConfirmStep = viewModel.isSubmitting;
                } else {
                    viewModelIsConfirmStep = null;
                }
                // Slot 1 follows isSubmitting the same way, so swapping view models moves the
                // observer to the new LiveData.
                updateLiveDataRegistration(1, viewModelIsConfirmStep);
                // Same unboxing for isSubmitting: true picks R.string.confirm, while false or null
                // picks R.string.card_not_receive_send_a_new_card.
                boolean isConfirmStep = ViewDataBinding.safeUnbox(viewModelIsConfirmStep != null ? (Boolean) viewModelIsConfirmStep.getValue() : null);
                if (isConfirmStepDirtyFlags != 0) {
                    dirtyFlags |= isConfirmStep ? 0x80L : 0x40L;
                }
                if (isConfirmStep) {
                    stringAddressVerifyButton = this.addressVerifyButton.getResources().getString(R.string.confirm);
                }
                else {
                    stringAddressVerifyButton = this.addressVerifyButton.getResources().getString(R.string.card_not_receive_send_a_new_card);
                }
            } else {
                stringAddressVerifyButton = null;
            }
        } else {
            stringAddressVerifyButton = null;
        }

        // 0x28 means the theme was replaced or everything was invalidated; only then is the theme
        // tree walked and styling applied.
        long themeDirtyFlags = 0x28L & dirtyFlags;
        GlobalFont global_Font_regularLightText;
        String global_Color_Adaptive2;
        String global_Color_ViewBackground;
        String global_Color_Adaptive5;
        String global_Color_Adaptive3;
        String global_Color_Error;
        String global_Color_Adaptive4;
        GlobalFont global_Font_smallText;
        GlobalFont global_Font_mediumText;
        String global_Color_Primary;
        if (themeDirtyFlags != 0) {
            ThemeGlobal themeGlobal;
            // Each level (theme, global style, color and font) may be null. A null at any level
            // leaves every value below it null, and those nulls are still passed to the apply
            // helpers.
            if (theme != null) {
                themeGlobal = theme.getGlobalStyle();
            } else {
                themeGlobal = null;
            }
            Colors global_Color;
            Fonts global_Font;
            if (themeGlobal != null) {
                global_Color = themeGlobal.getColor();
                global_Font = themeGlobal.getFont();
            } else {
                global_Font = null;
                global_Color = null;
            }
            if (global_Color != null) {
                global_Color_ViewBackground = global_Color.getViewBackground();
                global_Color_Primary = global_Color.getPrimary();
                global_Color_Adaptive5 = global_Color.getAdaptive5();
                global_Color_Adaptive3 = global_Color.getAdaptive3();
                global_Color_Error = global_Color.getError();
                global_Color_Adaptive4 = global_Color.getAdaptive4();
                global_Color_Adaptive2 = global_Color.getAdaptive2();
            } else {
                global_Color_Adaptive2 = null;
                global_Color_ViewBackground = null;
                global_Color_Primary = null;
                global_Color_Adaptive5 = null;
                global_Color_Adaptive3 = null;
                global_Color_Error = null;
                global_Color_Adaptive4 = null;
            }
            if (global_Font != null) {
                global_Font_smallTitle = global_Font.getSmallTitle();
                global_Font_smallText = global_Font.getSmallText();
                global_Font_mediumText = global_Font.getMediumText();
                global_Font_regularLightText = global_Font.getRegularLightText();
            } else {
                global_Font_regularLightText = null;
                global_Font_smallText = null;
                global_Font_mediumText = null;
            }
        } else {
            // These nulls only satisfy definite assignment; they are never applied, because
            // themeDirtyFlags is zero on this path.
            global_Font_regularLightText = null;
            global_Color_Adaptive2 = null;
            global_Color_ViewBackground = null;
            global_Font_mediumText = null;
            global_Color_Adaptive5 = null;
            global_Color_Adaptive3 = null;
            global_Font_smallText = null;
            global_Color_Error = null;
            global_Color_Primary = null;
            global_Color_Adaptive4 = null;
        }
            // Sets the button text only when isSubmitting, the view model or everything changed;
            // under exactly those bits stringAddressVerifyButton was computed above.
            if ((0x26L & dirtyFlags) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressVerifyButton, stringAddressVerifyButton);
            }
        // Form inputs get the regular-light font with adaptive 5 text and adaptive 3 hints. Labels
        // get the medium font in the primary color, except tvZip, which uses adaptive 4. The email
        // error uses the small font in the error color.
        if (themeDirtyFlags != 0) {
                    GDExtensionUtilsKt.applyThemeFont(this.addressVerifyButton, global_Font_smallTitle);
                    GDExtensionUtilsKt.applyThemeFont(this.address1, global_Font_regularLightText);
                    GDExtensionUtilsKt.applyThemeTextColor(this.address1, global_Color_Adaptive5);
                    GDExtensionUtilsKt.applyThemeHintColor(this.address1, global_Color_Adaptive3);
                    GDExtensionUtilsKt.applyThemeBackground(this.addressUnderlinedView, global_Color_Adaptive2);
                    GDExtensionUtilsKt.applyThemeFont(this.address2, global_Font_regularLightText);
                    GDExtensionUtilsKt.applyThemeTextColor(this.address2, global_Color_Adaptive5);
                    GDExtensionUtilsKt.applyThemeHintColor(this.address2, global_Color_Adaptive3);
                    GDExtensionUtilsKt.applyThemeFont(this.city, global_Font_regularLightText);
                    GDExtensionUtilsKt.applyThemeTextColor(this.city, global_Color_Adaptive5);
                    GDExtensionUtilsKt.applyThemeHintColor(this.city, global_Color_Adaptive3);
                    GDExtensionUtilsKt.applyThemeFont(this.zip, global_Font_regularLightText);
                    GDExtensionUtilsKt.applyThemeTextColor(this.zip, global_Color_Adaptive5);
                    GDExtensionUtilsKt.applyThemeHintColor(this.zip, global_Color_Adaptive3);
                    GDExtensionUtilsKt.applyThemeFont(this.state, global_Font_regularLightText);
                    GDExtensionUtilsKt.applyThemeTextColor(this.state, global_Color_Adaptive5);
                    GDExtensionUtilsKt.applyThemeHintColor(this.state, global_Color_Adaptive3);
                    GDExtensionUtilsKt.applyThemeBackground(this.mainLayout, global_Color_ViewBackground);
                    GDExtensionUtilsKt.applyThemeFont(this.cardNotReceivedText, global_Font_mediumText);
                    GDExtensionUtilsKt.applyThemeFont(this.emailEditText, global_Font_regularLightText);
                    GDExtensionUtilsKt.applyThemeTextColor(this.emailEditText, global_Color_Adaptive5);
                    GDExtensionUtilsKt.applyThemeFont(this.emailErrorTextView, global_Font_smallText);
                    GDExtensionUtilsKt.applyThemeTextColor(this.emailErrorTextView, global_Color_Error);
                    GDExtensionUtilsKt.applyThemeFont(this.tvAddress1, global_Font_mediumText);
                    GDExtensionUtilsKt.applyThemeTextColor(this.tvAddress1, global_Color_Primary);
                    GDExtensionUtilsKt.applyThemeFont(this.tvCity, global_Font_mediumText);
                    GDExtensionUtilsKt.applyThemeTextColor(this.tvCity, global_Color_Primary);
                    GDExtensionUtilsKt.applyThemeFont(this.tvState, global_Font_mediumText);
                    GDExtensionUtilsKt.applyThemeTextColor(this.tvState, global_Color_Primary);
                    GDExtensionUtilsKt.applyThemeFont(this.tvZip, global_Font_mediumText);
                    GDExtensionUtilsKt.applyThemeTextColor(this.tvZip, global_Color_Adaptive4);
                    GDExtensionUtilsKt.applyThemeFont(this.tvAddress2, global_Font_mediumText);
                    GDExtensionUtilsKt.applyThemeTextColor(this.tvAddress2, global_Color_Primary);
                    GDExtensionUtilsKt.applyThemeFont(this.tvAddress3, global_Font_mediumText);
                    GDExtensionUtilsKt.applyThemeTextColor(this.tvAddress3, global_Color_Primary);
            }
            // Only these five labels follow isLoading; the inputs, tvAddress1, tvZip and the
            // verify button are not touched here.
            if ((dirtyFlags & 0x25L) != 0) {
                    this.tvCity.setVisibility(viewModelIsAddressEditableVisibility);
                    this.tvStep1.setVisibility(viewModelIsAddressEditableVisibility);
                    this.tvState.setVisibility(viewModelIsAddressEditableVisibility);
                    this.tvAddress2.setVisibility(viewModelIsAddressEditableVisibility);
                    this.tvAddress3.setVisibility(viewModelIsAddressEditableVisibility);
            }
    }
}
