/*
 * Binds the no-purchase layout. The theme drives the background colour and title styling, and
 * three LiveData values on the view model drive the icon image, the icon's visibility and the
 * title text. Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, reads only the groups they select,
 * and re-registers each LiveData it reads so that later changes arrive in onFieldChange. Bit 0x20,
 * set by invalidateAll, is in every mask and forces a full pass.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.cashbackrewards.viewmodel.CBRNoPurchaseViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentCbrNoPurchaseBindingImpl extends FragmentCbrNoPurchaseBinding  {

    /**
     * Only the recycler view has an id without bound expressions; it takes slot 3 of the 4-slot
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerview_content, 3);
    }
    /**
     * Bit 0x1 is the LiveData in field 0 (getHasPurchase), 0x2 the message, 0x4 the error code,
     * 0x8 the theme, 0x10 the view model and 0x20 a full invalidate; 0x40 and 0x80 appear only in
     * the local copy during executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;

    public FragmentCbrNoPurchaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCbrNoPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, one for each LiveData handled in onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first pass reads the theme and all three LiveData and registers
        // observers on them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding here, so pending work means only a nonzero dirty mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An id other than the two handled ones returns false and changes no state.
        boolean variableSet = true;
            if (65 == variableId) {
                setTheme((Theme) variable);
            }
            else if (71 == variableId) {
                setViewModel((CBRNoPurchaseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x8 falls only in the 0x28 mask, so a theme change restyles views without
            // re-reading any LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CBRNoPurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in every LiveData mask (0x31, 0x32 and 0x34), so a new view model
            // re-reads and re-registers all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 correspond to the updateLiveDataRegistration calls in
        // executeBindings for hasPurchase, message and error code; the mapping here must stay in
        // line with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconVisible((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelErrorCode((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconVisible(MutableLiveData ViewModelIconVisible, int fieldId) {
        // fieldId 0 is the change reported for the whole LiveData value; it sets bit 0x1 and asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorCode(MutableLiveData ViewModelErrorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        CBRNoPurchaseViewModel viewModel = mViewModel;
        GlobalFont themeFontRegularTextEmphasis;
        String themeColorBlack;
        String themeColorGrey1;

        // The theme is resolved only when it changed or everything was invalidated, and any null
        // level leaves the values below it null.
        if ((dirtyFlags & 0x28L) != 0) {
                ThemeGlobal themeGlobalStyle;
                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalStyle = theme.getGlobalStyle();
                } else {
                    themeGlobalStyle = null;
                }

                Fonts themeFont;
                Colors themeColor;
                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.font
                    themeFont = themeGlobalStyle.getFont();
                    // read theme.globalStyle.color
                    themeColor = themeGlobalStyle.getColor();
                } else {
                    themeColor = null;
                    themeFont = null;
                }

                // read theme.globalStyle.font.regularTextEmphasis
                themeFontRegularTextEmphasis = themeFont != null ? themeFont.getRegularTextEmphasis() : null;

                if (themeColor != null) {
                    // read theme.globalStyle.color.black
                    themeColorBlack = themeColor.getBlack();
                    // read theme.globalStyle.color.grey1
                    themeColorGrey1 = themeColor.getGrey1();
                } else {
                    themeColorGrey1 = null;
                    themeColorBlack = null;
                }
        } else {
            themeColorGrey1 = null;
            themeFontRegularTextEmphasis = null;
            themeColorBlack = null;
        }

        // The error code is applied only under the 0x34 mask where it is read, so this default of
        // 0 never reaches the image outside that case.
        int viewModelErrorCodeValue = 0;
        int viewModelIconVisibleViewVISIBLEViewGONE;
        String viewModelMessageValue;
        if ((dirtyFlags & 0x37L) != 0) {
            // Mask 0x31 selects the icon group: its LiveData changed, the view model changed, or
            // everything was invalidated.
            long iconVisibleFlags = dirtyFlags & 0x31L;
            if (iconVisibleFlags != 0) {
                LiveData viewModelIconVisible;
                if (viewModel != null) {
                    // read viewModel.getHasPurchase()
                    viewModelIconVisible = viewModel.getHasPurchase();
                } else {
                    viewModelIconVisible = null;
                }
                // Re-registering on each read keeps field 0 tied to whichever LiveData the current
                // view model returns, including null.
                updateLiveDataRegistration(0, viewModelIconVisible);
                // A null LiveData or a null value unboxes to false, which hides the icon.
                boolean iconVisible = ViewDataBinding.safeUnbox(viewModelIconVisible != null ? (Boolean) viewModelIconVisible.getValue() : null);
                if (iconVisibleFlags != 0) {
                    dirtyFlags |= iconVisible ? 0x80L : 0x40L;
                }
                // read viewModel.getHasPurchase() ? VISIBLE : GONE
                viewModelIconVisibleViewVISIBLEViewGONE = iconVisible ? View.VISIBLE : View.GONE;
            } else {
                viewModelIconVisibleViewVISIBLEViewGONE = 0;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelMessage;
                if (viewModel != null) {
                    // read viewModel.getMessage()
                    viewModelMessage = viewModel.getMessage();
                } else {
                    viewModelMessage = null;
                }
                updateLiveDataRegistration(1, viewModelMessage);
                if (viewModelMessage != null) {
                    // read viewModel.getMessage().getValue()
                    viewModelMessageValue = (String) viewModelMessage.getValue();
                } else {
                    viewModelMessageValue = null;
                }
            } else {
                viewModelMessageValue = null;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelErrorCode;
                if (viewModel != null) {
                    // read viewModel.getErrorCode()
                    viewModelErrorCode = viewModel.getErrorCode();
                } else {
                    viewModelErrorCode = null;
                }
                updateLiveDataRegistration(2, viewModelErrorCode);
                // read ViewDataBinding.safeUnbox(viewModel.getErrorCode().getValue())
                viewModelErrorCodeValue = ViewDataBinding.safeUnbox(viewModelErrorCode != null ? (Integer) viewModelErrorCode.getValue() : null);
            }
        } else {
            viewModelIconVisibleViewVISIBLEViewGONE = 0;
            viewModelMessageValue = null;
        }

        // Each view property is set under the same mask that read its value, so a change to one
        // LiveData touches only its own property.
        if ((dirtyFlags & 0x28L) != 0) {
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, themeColorGrey1);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, themeFontRegularTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeColorBlack);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            GDExtensionUtilsKt.setImageResourceFromRes(this.iconImage, viewModelErrorCodeValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.iconImage.setVisibility(viewModelIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMessageValue);
        }
    }
}
