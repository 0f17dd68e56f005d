/*
 * Binds a theme and a `ManageCardViewModel` to the add-to-Google-Pay button. `setVariable` and the
 * three LiveData change callbacks each OR one bit into `dirtyFlags` and ask for a rebind.
 * `executeBindings` then snapshots and clears that word under the object lock and runs only the
 * sections whose masks intersect it. Theme values set the container margins, the inner layout's
 * background tint, and the label's text color and font. The `secondaryVisible`, `pinVisible` and
 * `lockToggleEnabled` values set the container's clickability, the label's visibility and the
 * inner layout's visibility.
 */
package com.aldania.core.databinding;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.AmountInputField;
import com.aldania.baseuilib.extension.EmailInputField;
import com.aldania.baseuilib.extension.PercentInputField;
import com.aldania.baseuilib.extension.TextInputField;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.ManageCardViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import kotlin.jvm.internal.Intrinsics;

public class AddToGooglepayButtonBindingImpl extends AddToGooglepayButtonBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bits 1, 2 and 4 mark changes to `secondaryVisible`, `pinVisible` and `lockToggleEnabled`; 8
     * marks a new theme, 16 a new view model and 32 a full invalidation. The word starts at -1,
     * but the constructor's `invalidateAll` sets it to 32.
     */
    public long dirtyFlags = -1L;

    static {
        // Only the image has an id-mapped slot (3); slots 0 to 2 are filled from the layout's
        // binding tags.
        viewIndexMap.put(R.id.img_add_google, 3);
    }

    public AddToGooglepayButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    // Receives the mapped views so they can be cast before calling the super constructor.
    private AddToGooglepayButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves one observation slot for each LiveData, matching ids 0
        // to 2 used with `updateLiveDataRegistration`.
        super(bindingComponent, root, 3, (RelativeLayout) bindings[0], (ImageView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2]);
        this.buttonContainer.setTag(null);
        this.innerLayout.setTag(null);
        this.labelText.setTag(null);
        this.setRootTag(root);
        // Sets only bit 32, which every section mask includes, so the first pass applies all theme
        // and view-model values.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing the flags in one locked step means a change made during the pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Theme themeValue = this.theme;
        ManageCardViewModel viewModelValue = this.viewModel;
        String adaptiveColor = null;
        String cardEditBoxBackground = null;
        Double retailMediumButtonHeight = null;
        // 0 is `View.VISIBLE`. Each of these stays 0 unless its LiveData value reads false or is
        // missing, in which case it becomes 8 (`View.GONE`).
        int viewModelPinVisibility = 0;
        int viewModelLockToggleVisibility = 0;
        GlobalFont secondaryTitle = null;
        boolean viewModulesecondaryVisiblegetValue = false;
        // Mask 40 = 8 | 32, so theme styling reruns only on a new theme or a full invalidation.
        // Example: a view-model change sets 16, and 16 & 40 = 0, so this section is skipped.
        final long innerLayoutVisible = dirtyFlags & 40L;

        if (innerLayoutVisible != 0L) {
            ThemeGlobal global = null;
            if (themeValue != null) {global = themeValue.getGlobalStyle();}

            Colors color = null;
            Dimens dimen = null;
            Fonts font = null;
            if (global != null) {
                color = global.getColor();
                dimen = global.getDimen();
                font = global.getFont();
            }

            if (color != null) {
                adaptiveColor = color.getAdaptive();
                cardEditBoxBackground = color.getBlack();
            }

            if (dimen != null) { retailMediumButtonHeight = dimen.getExtraSmallMargin();}

            if (font != null) { secondaryTitle = font.getSubTitle();}
        }

        // Mask 49 = 1 | 16 | 32, so this value is re-read when its LiveData fires, when the view
        // model is replaced, or on a full invalidation.
        final long viewModelsecondaryVisible = dirtyFlags & 49L;
        if (viewModelsecondaryVisible == 0L) {
            viewModulesecondaryVisiblegetValue = false;
        } else {
            LiveData viewModelLobecondaryVisible = null;
            if (viewModelValue != null) {viewModelLobecondaryVisible = viewModelValue.secondaryVisible;}

            // Points observation slot 0 at the current LiveData, or at nothing when it is null.
            // After the view model is replaced, the old one's LiveData no longer triggers rebinds.
            this.updateLiveDataRegistration(0, viewModelLobecondaryVisible);
            Boolean viewModelLobecondaryVisibleValue = null;
            if (viewModelLobecondaryVisible != null) {viewModelLobecondaryVisibleValue = (Boolean) viewModelLobecondaryVisible.getValue();}

            // `safeUnbox` turns a null value, including one from a missing LiveData or view model,
            // into false, which makes the container non-clickable.
            viewModulesecondaryVisiblegetValue = safeUnbox(viewModelLobecondaryVisibleValue);
        }

        // Mask 50 = 2 | 16 | 32; this is the `pinVisible` counterpart of the section above and
        // uses observation slot 1.
        final long viewModelpinVisible = dirtyFlags & 50L;
        if (viewModelpinVisible != 0L) {
            LiveData viewModePinVisible = null;
            if (viewModelValue != null) { viewModePinVisible = viewModelValue.pinVisible;}

            this.updateLiveDataRegistration(1, viewModePinVisible);
            boolean viewModelPinVisibleValue = false;
            if (viewModePinVisible != null) { viewModelPinVisibleValue = safeUnbox((Boolean) viewModePinVisible.getValue());}


            if (viewModelpinVisible != 0L) {
                long pinVisibleFlag;
                if (viewModelPinVisibleValue) {
                    pinVisibleFlag = 512L;
                } else {
                    pinVisibleFlag = 256L;
                }
                // Bits 256 and 512 are recorded in the local copy only. The field was already
                // cleared, so they never carry over into another pass.
                dirtyFlags |= pinVisibleFlag;
            }
            if (!viewModelPinVisibleValue) {
                viewModelPinVisibility = 8;
            }
        }

        // Mask 52 = 4 | 16 | 32, using observation slot 2.
        final long viewModelLockToggleEnabled = dirtyFlags & 52L;
        if (viewModelLockToggleEnabled != 0L) {
            LiveData viewModeLockToggleEnabled = null;
            if (viewModelValue != null) {viewModeLockToggleEnabled = viewModelValue.lockToggleEnabled;}

            this.updateLiveDataRegistration(2, viewModeLockToggleEnabled);
            boolean lockToggleValue = false;
            if (viewModeLockToggleEnabled != null) { lockToggleValue = safeUnbox((Boolean) viewModeLockToggleEnabled.getValue());}

            if(viewModelLockToggleEnabled != 0L) {
                long lockToggleFlag;
                if (lockToggleValue) {
                    lockToggleFlag = 128L;
                } else {
                    lockToggleFlag = 64L;
                }
                dirtyFlags |= lockToggleFlag;
            }

            // A false or missing value hides the inner layout with 8; true keeps the default 0.
            if (!lockToggleValue) {
                viewModelLockToggleVisibility = 8;
            }
        }

        if (viewModelsecondaryVisible != 0L) {
            this.buttonContainer.setClickable(viewModulesecondaryVisiblegetValue);
        }

        if (innerLayoutVisible != 0L) {
            // Applies the theme's extra-small margin dimension to the container. The value is null
            // when any link of the theme chain is missing.
            GDExtensionUtilsKt.applyThemeMargins(this.buttonContainer, retailMediumButtonHeight);
            // Tint the inner layout's background (or its edit text's) with the theme color.
            View view = this.innerLayout;
            Intrinsics.checkNotNullParameter(view, "view");
            if (cardEditBoxBackground == null) {
                // Without a theme color the background keeps its current tint.
            } else if (view instanceof AmountInputField) {
                // Every branch tints with PorterDuff SRC_IN, which keeps the drawable's shape and
                // alpha but replaces its colors, then sets the same drawable back on its view.
                TextInputField field = (AmountInputField) view;
                Drawable background = field.getOriginEditText().getBackground();
                if (background != null) {
                    // `Color.parseColor` throws `IllegalArgumentException` for a string it cannot
                    // parse, so a malformed theme color stops the bind here. A null background is
                    // left untouched.
                    background.setColorFilter(Color.parseColor(cardEditBoxBackground), PorterDuff.Mode.SRC_IN);
                    field.getOriginEditText().setBackground(background);
                }
            } else if (view instanceof PercentInputField) {
                TextInputField field = (PercentInputField) view;
                Drawable background = field.getOriginEditText().getBackground();
                if (background != null) {
                    background.setColorFilter(Color.parseColor(cardEditBoxBackground), PorterDuff.Mode.SRC_IN);
                    field.getOriginEditText().setBackground(background);
                }
            } else if (view instanceof TextInputField) {
                TextInputField field = (TextInputField) view;
                Drawable background = field.getOriginEditText().getBackground();
                if (background != null) {
                    background.setColorFilter(Color.parseColor(cardEditBoxBackground), PorterDuff.Mode.SRC_IN);
                    field.getOriginEditText().setBackground(background);
                }
            } else if (view instanceof EmailInputField) {
                TextInputField field = (EmailInputField) view;
                Drawable background = field.getOriginEditText().getBackground();
                if (background != null) {
                    background.setColorFilter(Color.parseColor(cardEditBoxBackground), PorterDuff.Mode.SRC_IN);
                    field.getOriginEditText().setBackground(background);
                }
            } else if (view instanceof TextInputEditText) {
                // A `TextInputEditText` carries the background itself, so its own drawable is
                // tinted.
                EditText editText = (TextInputEditText) view;
                Drawable background = editText.getBackground();
                if (background != null) {
                    background.setColorFilter(Color.parseColor(cardEditBoxBackground), PorterDuff.Mode.SRC_IN);
                    editText.setBackground(background);
                }
            } else {
                // For any other view type, the view's own background is tinted.
                Drawable background = view.getBackground();
                if (background != null) {
                    background.setColorFilter(Color.parseColor(cardEditBoxBackground), PorterDuff.Mode.SRC_IN);
                    view.setBackground(background);
                }
            }
            // The label takes the adaptive color and the subtitle font from the theme.
            GDExtensionUtilsKt.applyThemeTextColor(this.labelText, adaptiveColor);
            GDExtensionUtilsKt.applyThemeFont(this.labelText, secondaryTitle);
        }

        // Visibility is written only when its own mask matched, so a theme-only pass never resets
        // a visibility set earlier.
        if ((viewModelLockToggleEnabled & dirtyFlags) != 0L) {
            this.innerLayout.setVisibility(viewModelLockToggleVisibility);
        }

        if ((viewModelpinVisible & dirtyFlags) != 0L) {
            this.labelText.setVisibility(viewModelPinVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: pending bits are replaced by 32, which already covers every
            // section.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations in `executeBindings`: 0 is `secondaryVisible`, 1 is
        // `pinVisible` and 2 is `lockToggleEnabled`. A true return lets the library request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelSecondaryVisible((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeViewModelPinVisible((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeViewModelLockToggleEnabled((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Id 65 stores the theme with bit 8 and id 71 stores the view model with bit 16, each
        // before the rebind request. Any other id returns false and changes nothing.
        if (65 == variableId) {
            this.theme = (Theme) variableValue;
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(65);
            super.requestRebind();
        } else if (71 == variableId) {
            this.viewModel = (ManageCardViewModel) variableValue;
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }
            this.notifyPropertyChanged(71);
            super.requestRebind();
        } else {
            return false;
        }

        return true;
    }

    private boolean onChangeViewModelSecondaryVisible(MutableLiveData viewModelSecondaryVisible, int fieldId) {
        boolean isSwitchvalue = false;
        // Only `fieldId` 0 marks slot 0 dirty (bit 1) and returns true; any other `fieldId` is
        // ignored.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                isSwitchvalue = true;
                break;
        }

        return isSwitchvalue;
    }

    /**
     * Same pattern for slot 1, setting bit 2.
     */
    private boolean onChangeViewModelPinVisible(MutableLiveData viewModelPinVisible, int fieldId) {
        boolean isSwitchvalue = false;
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                }

                isSwitchvalue = true;
                break;
        }

        return isSwitchvalue;
    }

    /**
     * Same pattern for slot 2, setting bit 4.
     */
    private boolean onChangeViewModelLockToggleEnabled(MutableLiveData viewModelLockToggleEnabled, int fieldId) {
        boolean isSwitchvalue = false;
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 4L;
                }

                isSwitchvalue = true;
                break;
        }

        return isSwitchvalue;
    }
}
