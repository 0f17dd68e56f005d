/*
 * Binds a rewards summary layout to a CBRActivePurchaseSummaryViewModel, a Theme and a
 * CBRActivePurchaseSummaryFragment. The layout has three category check boxes, category text
 * fields, a filter total, two labels and an included pie chart layout. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and pushes only the affected values into the views. Inverse listeners copy the check box
 * states and six text fields back into the view model's MutableLiveData, and clicks on the check
 * boxes are passed on to the fragment.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.cashbackrewards.CBRActivePurchaseSummaryFragment;
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseSummaryViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

/**
 * Implements OnClickListener.Listener so the three click callbacks built in the constructor route
 * back into _internalCallbackOnClick with source ids 1, 2 and 3. The superclass holds the view
 * fields and the mFragment, mTheme and mViewModel variables that this class assigns and reads.
 */
public class LayoutRewardsSummaryPieViewBindingImpl extends LayoutRewardsSummaryPieViewBinding implements OnClickListener.Listener {

    /**
     * Include table for the 18-slot bindings array: the root in slot 0 contains one included
     * layout, whose binding is stored in slot 16.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 18 must equal the array length passed to mapBindings in the public constructor;
        // both change together if views are added.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Layout name, target slot and layout resource are parallel arrays:
        // layout_cbr_pie_chart_view goes to slot 16 and becomes pieChartBinding in the private
        // constructor.
        sIncludes.setIncludes(0,
            new String[] {"layout_cbr_pie_chart_view"},
            new int[] {16},
            new int[] {R.layout.layout_cbr_pie_chart_view});
        // Views located by id rather than by binding tag; filter_time fills slot 17, which the
        // superclass receives as the RadioGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_time, 17);
    }
    // views
    public final LinearLayout rootLayout;
    // variables
    public final View.OnClickListener mCallback10;
    /**
     * Click callbacks: mCallback10 carries source id 1 and goes on category1CheckBox, mCallback11
     * id 2 on category2CheckBox, mCallback12 id 3 on category3CheckBox. All three are attached in
     * the first executeBindings pass.
     */
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback11;
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;
    // listeners
    public InverseBindingListener category2CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCategory2Enabled()
            boolean checked = category2CheckBox.isChecked();
            // Reads mViewModel when the change happens, so a check change while no view model is
            // set, or while getCategory2Enabled returns null, is dropped without error.
            CBRActivePurchaseSummaryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> isCategory2Checked = viewModel.getCategory2Enabled();
                if (isCategory2Checked != null) {
                    // Writing this LiveData notifies the registration in slot 3, which sets bit
                    // 0x8 and schedules a rebind that reapplies the checked state and the black or
                    // grey text color of category 2.
                    isCategory2Checked.setValue(checked);
                }
            }
        }
    };
    /**
     * Same pattern for category1CheckBox: its checked state goes into getCategory1Enabled. The
     * registration in slot 11 (bit 0x800) then drives the check box and the category 1 text
     * colors.
     */
    public InverseBindingListener category1CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCategory1Enabled()
            boolean checked = category1CheckBox.isChecked();
            CBRActivePurchaseSummaryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> isCategory1Checked = viewModel.getCategory1Enabled();
                if (isCategory1Checked != null) {
                    isCategory1Checked.setValue(checked);
                }
            }
        }
    };
    /**
     * Same pattern for category3CheckBox: its checked state goes into getCategory3Enabled,
     * observed in slot 14 (bit 0x4000).
     */
    public InverseBindingListener category3CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCategory3Enabled()
            boolean checked = category3CheckBox.isChecked();
            CBRActivePurchaseSummaryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> isCategory3Checked = viewModel.getCategory3Enabled();
                if (isCategory3Checked != null) {
                    isCategory3Checked.setValue(checked);
                }
            }
        }
    };
    /**
     * Text counterpart of the check listeners. It reads the string of category4ValueText through
     * TextViewBindingAdapter.getTextString and writes it into getCategory4Amount. executeBindings
     * places that same LiveData into category4ValueText under bit 0x200, so both directions use
     * one source.
     */
    public InverseBindingListener category4ValueTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCategory4Amount()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(category4ValueText);
            CBRActivePurchaseSummaryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> category4AmountText = viewModel.getCategory4Amount();
                if (category4AmountText != null) {
                    category4AmountText.setValue(text);
                }
            }
        }
    };
    /**
     * Writes the text of category2ValueText into getCategory2Value, which is observed in slot 12
     * (bit 0x1000). The local MutableLiveData named category2ValueText shadows the view field
     * inside the null check, so the view is read only in the first statement.
     */
    public InverseBindingListener category2ValueTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCategory2Value()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(category2ValueText);
            CBRActivePurchaseSummaryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> category2ValueText = viewModel.getCategory2Value();
                if (category2ValueText != null) {
                    category2ValueText.setValue(text);
                }
            }
        }
    };
    /**
     * Writes the text of category3ValueText into getCategory3Value, observed in slot 13 (bit
     * 0x2000). A local variable shadows the view field here as well.
     */
    public InverseBindingListener category3ValueTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCategory3Value()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(category3ValueText);
            CBRActivePurchaseSummaryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> category3ValueText = viewModel.getCategory3Value();
                if (category3ValueText != null) {
                    category3ValueText.setValue(text);
                }
            }
        }
    };
    /**
     * Writes the text of category1AmountText into getCategory1Amount, observed in slot 2 (bit
     * 0x4); a null view model or LiveData drops the edit.
     */
    public InverseBindingListener category1AmountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCategory1Amount()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(category1AmountText);
            CBRActivePurchaseSummaryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> category1AmountText = viewModel.getCategory1Amount();
                if (category1AmountText != null) {
                    category1AmountText.setValue(text);
                }
            }
        }
    };
    /**
     * Writes the text of category3AmountText into getCategory3Amount, observed in slot 5 (bit
     * 0x20).
     */
    public InverseBindingListener category3AmountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCategory3Amount()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(category3AmountText);
            CBRActivePurchaseSummaryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> category3AmountText = viewModel.getCategory3Amount();
                if (category3AmountText != null) {
                    category3AmountText.setValue(text);
                }
            }
        }
    };
    /**
     * Writes the text of category2AmountText into getCategory2Amount, observed in slot 0 (bit
     * 0x1).
     */
    public InverseBindingListener category2AmountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCategory2Amount()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(category2AmountText);
            CBRActivePurchaseSummaryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> category2AmountText = viewModel.getCategory2Amount();
                if (category2AmountText != null) {
                    category2AmountText.setValue(text);
                }
            }
        }
    };

    public LayoutRewardsSummaryPieViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills an 18-element array using binding
        // tags, the include table and sViewsWithIds. The private constructor then casts each slot
        // to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutRewardsSummaryPieViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of local field ids and matches slots 0 through 14 handled in
        // onFieldChange. The casts below must follow the superclass constructor's parameter order.
        // Slot 0 is the root and is kept in this class, and slot 16 is the included pie chart
        // binding.
        super(bindingComponent, root, 15
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[13]
            , (RadioGroup) bindings[17]
            , (LayoutCbrPieChartViewBinding) bindings[16]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings matched on, so the bound views no longer carry them.
        this.category2CheckBox.setTag(null);
        this.category1CheckBox.setTag(null);
        this.category3CheckBox.setTag(null);
        // Marks pieChartBinding as contained in this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.pieChartBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.category4ValueText.setTag(null);
        this.filterTotalText.setTag(null);
        this.category2ValueText.setTag(null);
        this.category3ValueText.setTag(null);
        this.category1DescriptionText.setTag(null);
        this.category1AmountText.setTag(null);
        this.category3DescriptionText.setTag(null);
        this.category3AmountText.setTag(null);
        this.category2DescriptionText.setTag(null);
        this.category2AmountText.setTag(null);
        this.totalLabel.setTag(null);
        this.footerLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 2);
        // Schedules the first pass. This replaces the initial -1 in mDirtyFlags with just 0x40000,
        // the bit that installs the listeners and forces every input to be read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x40000 is part of each mask tested against view
                // model and theme inputs, so this one bit is enough to recompute everything.
                mDirtyFlags = 0x40000L;
        }
        // The included binding is invalidated before the rebind request, so both refresh in the
        // same pass.
        pieChartBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including ones only a later pass would use, counts as pending. The
            // lock covers only the read of the shared flags.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included pie chart also makes this binding pending.
        if (pieChartBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to pieChartBinding so LiveData observed by the included layout
        // follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        pieChartBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each accepted variable sets its own bit: 0x8000 for the fragment, 0x10000 for the theme,
        // 0x20000 for the view model. notifyPropertyChanged tells observers of this binding about
        // the new value before the rebind is requested.
        if (26 == variableId) {
            // Bit 0x8000 appears in no mask in executeBindings. The fragment is read only when a
            // click arrives, so assigning it changes no view.
            mFragment = (CBRActivePurchaseSummaryFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(26);
            super.requestRebind();
        }
        else if (65 == variableId) {
            // The theme bit 0x10000 is in mask 0x50000 (fonts, colors, margins, pie chart theme)
            // and in the three 0x7xxxx check masks, so a new theme also recolors the category
            // texts.
            mTheme = (Theme) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
        else {
            // Any id other than the three handled here returns false and changes no state.
            if (71 != variableId) {
                return false;
            }
            // The view model bit 0x20000 is in every 0x6xxxx and 0x7xxxx mask. A new view model
            // therefore rereads and re-registers all fourteen of its LiveData sources.
            mViewModel = (CBRActivePurchaseSummaryViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            notifyPropertyChanged(71);
            super.requestRebind();
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, with
        // slot 7 reserved for the pie chart binding. Each handler turns a change into one dirty
        // bit equal to 1 shifted by the slot. For example, slot 10 gives 0x400. Returning true
        // makes the base class request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategory2AmountText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCategory2Visible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCategory1AmountText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCategory2Checked((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCategory3DescriptionText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCategory3AmountText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCategory1DescriptionText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangePieChartBinding((LayoutCbrPieChartViewBinding) object, fieldId);
            case 8 :
                return onChangeViewModelCategory2DescriptionText((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelCategory4AmountText((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelFormatedTotalValue((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsCategory1Checked((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelCategory2ValueText((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelCategory3ValueText((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsCategory3Checked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategory2AmountText(MutableLiveData<String> ViewModelCategory2AmountText, int fieldId) {
        // Every handler follows the same rule: only fieldId 0, the whole-object change a LiveData
        // reports, sets the bit. Any other field id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCategory2Visible(MutableLiveData<Boolean> ViewModelIsCategory2Visible, int fieldId) {
        // Slot 1, bit 0x2, is the only input that decides the visibility of rootLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory1AmountText(MutableLiveData<String> ViewModelCategory1AmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCategory2Checked(MutableLiveData<Boolean> ViewModelIsCategory2Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory3DescriptionText(MutableLiveData<String> ViewModelCategory3DescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory3AmountText(MutableLiveData<String> ViewModelCategory3AmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory1DescriptionText(MutableLiveData<String> ViewModelCategory1DescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePieChartBinding(LayoutCbrPieChartViewBinding PieChartBinding, int fieldId) {
        // Slot 7, bit 0x80, receives change notifications raised by the included pie chart binding
        // itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory2DescriptionText(MutableLiveData<String> ViewModelCategory2DescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory4AmountText(MutableLiveData<String> ViewModelCategory4AmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormatedTotalValue(MutableLiveData<String> ViewModelFormatedTotalValue, int fieldId) {
        // Slot 10, bit 0x400, is the input from which the filter total string is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCategory1Checked(MutableLiveData<Boolean> ViewModelIsCategory1Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory2ValueText(MutableLiveData<String> ViewModelCategory2ValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory3ValueText(MutableLiveData<String> ViewModelCategory3ValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCategory3Checked(MutableLiveData<Boolean> ViewModelIsCategory3Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Runs on the binding's rebind schedule. It reads the dirty bits, derives only the values
        // whose masks match, and then applies them to the views in a fixed order.
        long dirtyFlags;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a LiveData change arriving while
            // views are being set adds bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copies the variables to locals so a setVariable during the pass cannot swap them partway
        // through.
        Theme theme = mTheme;
        CBRActivePurchaseSummaryViewModel viewModel = mViewModel;
        String colorWhite;
        String colorGrey11Transparency80;
        GlobalFont fontMediumText;
        double labelMargin;
        GlobalFont fontSmallText;
        ThemeGlobal globalStyle;
        Colors colors;
        // Runs for a theme change (0x10000) or a full invalidation (0x40000). Each getter is
        // null-guarded, so a missing theme, style, colors, fonts or dimens leaves the values
        // derived from it null.
        if ((dirtyFlags & 0x50000L) != 0L) {
            // read theme.getGlobalStyle()
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            } else {
                globalStyle = null;
            }
            Fonts fonts;
            Dimens dimens;
            if (globalStyle != null) {
                colors = globalStyle.getColor();
                fonts = globalStyle.getFont();
                dimens = globalStyle.getDimen();
            } else {
                colors = null;
                fonts = null;
                dimens = null;
            }
            if (colors != null) {
                colorWhite = colors.getWhite();
                colorGrey11Transparency80 = colors.getGrey11Transparency80();
            } else {
                colorWhite = null;
                colorGrey11Transparency80 = null;
            }
            if (fonts != null) {
                fontSmallText = fonts.getSmallText();
                fontMediumText = fonts.getMediumText();
            } else {
                fontMediumText = null;
                fontSmallText = null;
            }
            Double doubleExtraLargeMargin;
            Double tinyMargin;
            if (dimens != null) {
                doubleExtraLargeMargin = dimens.getDoubleExtraLargeMargin();
                tinyMargin = dimens.getTinyMargin();
            } else {
                tinyMargin = null;
                doubleExtraLargeMargin = null;
            }
            // safeUnbox turns null into 0.0. Margins of 32 and 4 give 28, a missing double
            // extra-large margin with a tiny margin of 4 gives -4, and no dimens at all gives 0.
            labelMargin = ViewDataBinding.safeUnbox(doubleExtraLargeMargin) - ViewDataBinding.safeUnbox(tinyMargin);
        } else {
            // These defaults are applied only under the same 0x50000 mask, so they never reach a
            // view.
            labelMargin = 0.0;
            globalStyle = null;
            colors = null;
            fontMediumText = null;
            fontSmallText = null;
            colorWhite = null;
            colorGrey11Transparency80 = null;
        }
        int rootVisibility = 0;
        String category2AmountTextValue;
        String filterTotalString;
        boolean category2Checked;
        String category3DescriptionTextValue;
        boolean category1Checked;
        String category4AmountTextValue;
        boolean category3Checked;
        String category1DescriptionTextValue;
        String category2DescriptionTextValue;
        String category1AmountTextValue;
        String category3AmountTextValue;
        String category3ValueTextValue;
        String category2ValueTextValue;
        // 0x77f7f combines full invalidation, view model, theme and every LiveData slot bit except
        // 0x80. Each sub-block below then tests its own slot bit together with 0x60000.
        if ((dirtyFlags & 0x77f7fL) != 0L) {
            if ((dirtyFlags & 0x60001L) != 0L) {
                LiveData category2AmountText;
                if (viewModel != null) {
                    category2AmountText = viewModel.getCategory2Amount();
                } else {
                    category2AmountText = null;
                }
                // Observes the current LiveData in slot 0 and drops whatever was registered there
                // before, so a replaced or null source stops reporting.
                updateLiveDataRegistration(0, category2AmountText);
                if (category2AmountText != null) {
                    category2AmountTextValue = (String) category2AmountText.getValue();
                } else {
                    category2AmountTextValue = null;
                }
            } else {
                category2AmountTextValue = null;
            }
            // Slot 1 reads viewModel.isLoading2(); its value is used only for the root visibility.
            long category2VisibleFlags = dirtyFlags & 0x60002L;
            if (category2VisibleFlags != 0L) {
                LiveData isCategory2Visible;
                if (viewModel != null) {
                    isCategory2Visible = viewModel.isLoading2();
                } else {
                    isCategory2Visible = null;
                }
                updateLiveDataRegistration(1, isCategory2Visible);
                // A null LiveData or a null value unboxes to false, so the summary stays visible
                // until a true value arrives.
                boolean hidden = ViewDataBinding.safeUnbox(isCategory2Visible != null ? (Boolean) isCategory2Visible.getValue() : null);
                if (category2VisibleFlags != 0L) {
                    // Adds an outcome bit above the input range: 0x1000000 for true, 0x800000 for
                    // false.
                    dirtyFlags |= hidden ? 16777216L : 8388608L;
                }
                // a true value hides the whole summary (View.GONE)
                if (hidden) {
                    rootVisibility = 8;
                } else {
                    rootVisibility = 0;
                }
            } else {
                rootVisibility = 0;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                LiveData category1AmountText;
                if (viewModel != null) {
                    category1AmountText = viewModel.getCategory1Amount();
                } else {
                    category1AmountText = null;
                }
                updateLiveDataRegistration(2, category1AmountText);
                if (category1AmountText != null) {
                    category1AmountTextValue = (String) category1AmountText.getValue();
                } else {
                    category1AmountTextValue = null;
                }
            } else {
                category1AmountTextValue = null;
            }
            // The mask 0x70008 also includes the theme bit because the chosen text color depends
            // on both the checked state and the theme colors.
            long category2CheckedDirty = dirtyFlags & 0x70008L;
            if (category2CheckedDirty != 0L) {
                LiveData isCategory2Checked;
                if (viewModel != null) {
                    isCategory2Checked = viewModel.getCategory2Enabled();
                } else {
                    isCategory2Checked = null;
                }
                updateLiveDataRegistration(3, isCategory2Checked);
                category2Checked = ViewDataBinding.safeUnbox(isCategory2Checked != null ? (Boolean) isCategory2Checked.getValue() : null);
                if (category2CheckedDirty != 0L) {
                    // Outcome bits 0x100000 (checked) and 0x80000 (unchecked) later decide which
                    // theme color is read. Checked bits fall in 0x4500000 for black, and unchecked
                    // bits in 0x2280000 for grey.
                    dirtyFlags |= category2Checked ? 1048576L : 524288L;
                }
            } else {
                category2Checked = false;
            }
            if ((dirtyFlags & 0x60010L) != 0L) {
                LiveData category3DescriptionText;
                if (viewModel != null) {
                    category3DescriptionText = viewModel.getCategory3Description();
                } else {
                    category3DescriptionText = null;
                }
                updateLiveDataRegistration(4, category3DescriptionText);
                if (category3DescriptionText != null) {
                    category3DescriptionTextValue = (String) category3DescriptionText.getValue();
                } else {
                    category3DescriptionTextValue = null;
                }
            } else {
                category3DescriptionTextValue = null;
            }
            if ((dirtyFlags & 0x60020L) != 0L) {
                LiveData category3AmountText;
                if (viewModel != null) {
                    category3AmountText = viewModel.getCategory3Amount();
                } else {
                    category3AmountText = null;
                }
                updateLiveDataRegistration(5, category3AmountText);
                if (category3AmountText != null) {
                    category3AmountTextValue = (String) category3AmountText.getValue();
                } else {
                    category3AmountTextValue = null;
                }
            } else {
                category3AmountTextValue = null;
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                LiveData category1DescriptionText;
                if (viewModel != null) {
                    category1DescriptionText = viewModel.getCategory1Description();
                } else {
                    category1DescriptionText = null;
                }
                updateLiveDataRegistration(6, category1DescriptionText);
                if (category1DescriptionText != null) {
                    category1DescriptionTextValue = (String) category1DescriptionText.getValue();
                } else {
                    category1DescriptionTextValue = null;
                }
            } else {
                category1DescriptionTextValue = null;
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                LiveData category2DescriptionText;
                if (viewModel != null) {
                    category2DescriptionText = viewModel.getCategory2Description();
                } else {
                    category2DescriptionText = null;
                }
                updateLiveDataRegistration(8, category2DescriptionText);
                if (category2DescriptionText != null) {
                    category2DescriptionTextValue = (String) category2DescriptionText.getValue();
                } else {
                    category2DescriptionTextValue = null;
                }
            } else {
                category2DescriptionTextValue = null;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                LiveData category4AmountText;
                if (viewModel != null) {
                    category4AmountText = viewModel.getCategory4Amount();
                } else {
                    category4AmountText = null;
                }
                updateLiveDataRegistration(9, category4AmountText);
                if (category4AmountText != null) {
                    category4AmountTextValue = (String) category4AmountText.getValue();
                } else {
                    category4AmountTextValue = null;
                }
            } else {
                category4AmountTextValue = null;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                LiveData formatedTotalValue;
                if (viewModel != null) {
                    // Slot 10 observes viewModel.getCategory1Value(). Its value, possibly null, is
                    // passed as the format argument of the cash_back_summary_filter_total string,
                    // which is resolved from filterTotalText's resources.
                    formatedTotalValue = viewModel.getCategory1Value();
                } else {
                    formatedTotalValue = null;
                }
                updateLiveDataRegistration(10, formatedTotalValue);
                String total = formatedTotalValue != null ? (String) formatedTotalValue.getValue() : null;
                filterTotalString = filterTotalText.getResources().getString(R.string.cash_back_summary_filter_total, total);
            } else {
                filterTotalString = null;
            }
            long category1CheckedDirty = dirtyFlags & 0x70800L;
            if (category1CheckedDirty != 0L) {
                LiveData isCategory1Checked;
                if (viewModel != null) {
                    isCategory1Checked = viewModel.getCategory1Enabled();
                } else {
                    isCategory1Checked = null;
                }
                updateLiveDataRegistration(11, isCategory1Checked);
                category1Checked = ViewDataBinding.safeUnbox(isCategory1Checked != null ? (Boolean) isCategory1Checked.getValue() : null);
                if (category1CheckedDirty != 0L) {
                    // Category 1 outcome bits: 0x400000 when checked, 0x200000 when unchecked.
                    dirtyFlags |= category1Checked ? 4194304L : 2097152L;
                }
            } else {
                category1Checked = false;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                LiveData category2ValueText;
                if (viewModel != null) {
                    category2ValueText = viewModel.getCategory2Value();
                } else {
                    category2ValueText = null;
                }
                updateLiveDataRegistration(12, category2ValueText);
                if (category2ValueText != null) {
                    category2ValueTextValue = (String) category2ValueText.getValue();
                } else {
                    category2ValueTextValue = null;
                }
            } else {
                category2ValueTextValue = null;
            }
            if ((dirtyFlags & 0x62000L) != 0L) {
                LiveData category3ValueText;
                if (viewModel != null) {
                    category3ValueText = viewModel.getCategory3Value();
                } else {
                    category3ValueText = null;
                }
                updateLiveDataRegistration(13, category3ValueText);
                if (category3ValueText != null) {
                    category3ValueTextValue = (String) category3ValueText.getValue();
                } else {
                    category3ValueTextValue = null;
                }
            } else {
                category3ValueTextValue = null;
            }
            long category3CheckedDirty = dirtyFlags & 0x74000L;
            if (category3CheckedDirty != 0L) {
                LiveData isCategory3Checked;
                if (viewModel != null) {
                    isCategory3Checked = viewModel.getCategory3Enabled();
                } else {
                    isCategory3Checked = null;
                }
                updateLiveDataRegistration(14, isCategory3Checked);
                category3Checked = ViewDataBinding.safeUnbox(isCategory3Checked != null ? (Boolean) isCategory3Checked.getValue() : null);
                if (category3CheckedDirty != 0L) {
                    // Category 3 outcome bits: 0x4000000 when checked, 0x2000000 when unchecked.
                    dirtyFlags |= category3Checked ? 67108864L : 33554432L;
                }
            } else {
                category3Checked = false;
            }
        } else {
            // With none of those input bits set, every value stays null or false. The setters
            // below are guarded by the same masks, so none of them run.
            category1Checked = false;
            category3Checked = false;
            category3ValueTextValue = null;
            category4AmountTextValue = null;
            category2ValueTextValue = null;
            filterTotalString = null;
            category2DescriptionTextValue = null;
            category3AmountTextValue = null;
            category3DescriptionTextValue = null;
            category1AmountTextValue = null;
            category1DescriptionTextValue = null;
            category2AmountTextValue = null;
            category2Checked = false;
        }
        // checked categories use black text, unchecked ones a faded grey
        String colorBlack;
        String colorGrey11Transparency40;
        // Runs only when a checked-state outcome bit was set in this pass. globalStyle and colors
        // are still null unless the theme block ran, so they are read again here. For example, a
        // view model change alone (0x20000) with all three categories checked adds only checked
        // bits: colorBlack is read and the grey value is left null.
        if ((dirtyFlags & 0x6780000L) != 0L) {
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            }
            if (globalStyle != null) {
                colors = globalStyle.getColor();
            }
            if ((dirtyFlags & 0x4500000L) != 0L && colors != null) {
                colorBlack = colors.getBlack();
            } else {
                colorBlack = null;
            }
            if ((dirtyFlags & 0x2280000L) != 0L && colors != null) {
                colorGrey11Transparency40 = colors.getGrey11Transparency40();
            } else {
                colorGrey11Transparency40 = null;
            }
        } else {
            colorGrey11Transparency40 = null;
            colorBlack = null;
        }
        long category2CheckedFlags = dirtyFlags & 0x70008L;
        // No check flags gives null. Otherwise a checked category gets black and an unchecked one
        // gets grey with 40 transparency. The color is applied only under these same flags.
        String category2TextColor = category2CheckedFlags != 0L ? category2Checked ? colorBlack : colorGrey11Transparency40 : null;
        long category1CheckedFlags = dirtyFlags & 0x70800L;
        String category1TextColor = category1CheckedFlags != 0L ? category1Checked ? colorBlack : colorGrey11Transparency40 : null;
        long category3CheckedFlags = dirtyFlags & 0x74000L;
        String category3TextColor = category3CheckedFlags != 0L ? category3Checked ? colorBlack : colorGrey11Transparency40 : null;
        // Updates the check box on slot 3, a view model change or a full pass. A theme-only change
        // skips it, since the theme does not affect the checked state.
        if ((dirtyFlags & 0x60008L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.category2CheckBox, category2Checked);
        }
        // Runs on the first pass and after each invalidateAll. Each check box gets its click
        // callback and its inverse listener, and six text views get watchers that call their
        // inverse listeners. The null arguments leave the other listener hooks empty.
        if ((dirtyFlags & 0x40000L) != 0L) {
            this.category2CheckBox.setOnClickListener(mCallback11);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.category2CheckBox, null, category2CheckedListener);
            this.category1CheckBox.setOnClickListener(mCallback10);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.category1CheckBox, null, category1CheckedListener);
            this.category3CheckBox.setOnClickListener(mCallback12);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.category3CheckBox, null, category3CheckedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.category4ValueText, null, null, null, category4ValueTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.category2ValueText, null, null, null, category2ValueTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.category3ValueText, null, null, null, category3ValueTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.category1AmountText, null, null, null, category1AmountTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.category3AmountText, null, null, null, category3AmountTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.category2AmountText, null, null, null, category2AmountTextListener);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.category1CheckBox, category1Checked);
        }
        if ((dirtyFlags & 0x64000L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.category3CheckBox, category3Checked);
        }
        // Theme application. The pie chart receives the theme and the root gets the white
        // background. Description and amount texts use the medium font; value texts, the filter
        // total and both labels use the small font. The labels also get grey text with 80
        // transparency and labelMargin in different argument positions.
        if ((dirtyFlags & 0x50000L) != 0L) {
            this.pieChartBinding.setTheme(theme);
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, colorWhite);
            GDExtensionUtilsKt.applyThemeFont(this.category4ValueText, fontSmallText);
            GDExtensionUtilsKt.applyThemeFont(this.filterTotalText, fontSmallText);
            GDExtensionUtilsKt.applyThemeFont(this.category2ValueText, fontSmallText);
            GDExtensionUtilsKt.applyThemeFont(this.category3ValueText, fontSmallText);
            GDExtensionUtilsKt.applyThemeFont(this.category1DescriptionText, fontMediumText);
            GDExtensionUtilsKt.applyThemeFont(this.category1AmountText, fontMediumText);
            GDExtensionUtilsKt.applyThemeFont(this.category3DescriptionText, fontMediumText);
            GDExtensionUtilsKt.applyThemeFont(this.category3AmountText, fontMediumText);
            GDExtensionUtilsKt.applyThemeFont(this.category2DescriptionText, fontMediumText);
            GDExtensionUtilsKt.applyThemeFont(this.category2AmountText, fontMediumText);
            GDExtensionUtilsKt.applyThemeFont(this.totalLabel, fontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.totalLabel, colorGrey11Transparency80);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.totalLabel, null, null, null, labelMargin, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.footerLabel, fontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.footerLabel, colorGrey11Transparency80);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.footerLabel, null, null, labelMargin, null, null, null);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            // rootVisibility is 8 when the slot 1 value is true and 0 otherwise.
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            // Each text is set only when its own slot bit, a view model change or a full pass is
            // dirty. TextViewBindingAdapter.setText skips text equal to the current contents, so a
            // typed value coming back from its inverse write does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category4ValueText, category4AmountTextValue);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            // The formatted total is refreshed only by slot 10 or a view model or full change,
            // never by a theme-only change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterTotalText, filterTotalString);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category2ValueText, category2ValueTextValue);
        }
        if ((dirtyFlags & 0x62000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category3ValueText, category3ValueTextValue);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category1DescriptionText, category1DescriptionTextValue);
        }
        if (category1CheckedFlags != 0L) {
            // Description and amount of a row are colored together, so both texts of a category
            // always share one color.
            GDExtensionUtilsKt.applyThemeTextColor(this.category1DescriptionText, category1TextColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.category1AmountText, category1TextColor);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category1AmountText, category1AmountTextValue);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category3DescriptionText, category3DescriptionTextValue);
        }
        if (category3CheckedFlags != 0L) {
            GDExtensionUtilsKt.applyThemeTextColor(this.category3DescriptionText, category3TextColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.category3AmountText, category3TextColor);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category3AmountText, category3AmountTextValue);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category2DescriptionText, category2DescriptionTextValue);
        }
        if (category2CheckedFlags != 0L) {
            GDExtensionUtilsKt.applyThemeTextColor(this.category2DescriptionText, category2TextColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.category2AmountText, category2TextColor);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category2AmountText, category2AmountTextValue);
        }
        // Runs the included pie chart's pending bindings inside this pass, after its theme was set
        // above, so it updates in the same pass as this layout.
        ViewDataBinding.executeBindingsOn(this.pieChartBinding);
    }

    // Every category check box refreshes the pie chart
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is the id each OnClickListener was built with: 1 for category 1, 2 for category
        // 2, 3 for category 3. All three call fragment.onCheckBoxClick(). Any other id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // mFragment is copied to a local before the null check, so a concurrent
                // setVariable cannot clear it between the check and the call. A null fragment
                // drops the click.
                CBRActivePurchaseSummaryFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onCheckBoxClick();
                }
                break;
            }
            case 2: {
                CBRActivePurchaseSummaryFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onCheckBoxClick();
                }
                break;
            }
            case 3: {
                CBRActivePurchaseSummaryFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onCheckBoxClick();
                }
                break;
            }
        }
    }
}
