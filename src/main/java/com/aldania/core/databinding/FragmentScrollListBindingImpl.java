/*
 * Concrete binding for that list layout. It observes two LiveData values from the view model, a
 * pending count and an error code, and uses each integer as a view's visibility. It also themes
 * the image and text views from the moveMoney.transactors section of the view model's theme.
 * setVariable and the LiveData observers set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, and reads and applies only the groups whose bits
 * are set.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.aldania.amazon.flex.R;

public class FragmentScrollListBindingImpl extends FragmentScrollListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Nine slots are mapped: 0 is the root layout, 1 the recycler view, 2 the inner constraint
        // layout, 3 and 4 the images, 5 to 7 the texts, and 8 the view with this id, found by id
        // alone.
        sViewsWithIds.put(R.id.layout_contacts_add, 8);
    }

    /**
     * Bit 0x1 marks a pending count change, 0x2 an error code change, 0x4 a new view model, and
     * 0x8 a full invalidation; the starting -1 is replaced by 0x8 in the constructor.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout contactsAddLayout;

    public FragmentScrollListBindingImpl(DataBindingComponent bindingComponent, View r) {
        this(bindingComponent, r, ViewDataBinding.mapBindings(bindingComponent, r, 9, null, sViewsWithIds));
    }
    private FragmentScrollListBindingImpl(DataBindingComponent bindingComponent, View r, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 for the pending count LiveData and
        // slot 1 for the error code LiveData.
        super(bindingComponent, r, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]
            );
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.contactsAddLayout = (ConstraintLayout) bindings[0];
        this.contactsAddLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(r);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no included layouts, so only this binding's flags are reset.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled; other ids return false. A new view model sets 0x4, which
        // falls inside all three read masks, so every group is reread.
        if (16 == variableId) {
            this.viewModel = (com.aldania.core.features.contacts.ContactListViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id matches the slot used in updateLiveDataRegistration: 0 for
                // the pending count and 1 for the error code. The object itself is not read; only
                // a bit is set.
                return onChangeViewModelPendingCountData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorCodeData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPendingCountData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPendingCountData, int fieldId) {
        // fieldId 0 is a LiveData value change; returning true tells the library to request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorCodeData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorCodeData, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and zeroed under the lock, so a change arriving mid-pass sets new
            // bits and schedules another pass. The view model is also read once into a local, so
            // one pass never mixes two models.
            this.dirtyFlags = 0;
        }
        LiveData viewModelPendingCountData = null;
        LiveData viewModelErrorCodeData = null;
        com.aldania.core.features.contacts.ContactListViewModel viewModel = this.viewModel;
        com.aldania.themelib.Theme viewModelTheme = null;
        int viewModelPendingCountDataGetValue = 0;
        com.aldania.themelib.model.ThemeMoveMoney moveMoney = null;
        com.aldania.themelib.model.base.Background background = null;
        com.aldania.themelib.model.base.Title informationTitle = null;
        java.lang.String backgroundContent = null;
        int viewModelErrorCodeDataGetValue = 0;
        com.aldania.themelib.model.base.Composite composite = null;
        java.lang.String info_color = null;
        com.aldania.themelib.model.base.Transactors transactors = null;
        com.aldania.themelib.model.base.Description description = null;
        java.lang.String contentString = null;
        com.aldania.themelib.model.base.Composite composite2 = null;
        com.aldania.themelib.model.base.Composite composite1 = null;
        com.aldania.themelib.model.base.Icon icon = null;
        com.aldania.themelib.model.base.Description information_description = null;
        java.lang.String iconContent = null;
        java.lang.String information_descriptionContent = null;
        java.lang.Object font = null;
        java.lang.String info_color1 = null;
        java.lang.Object information_titFont = null;
        java.lang.String info_color2 = null;
        java.lang.Object font1 = null;

        // 0xf is the union of all four bits, so an empty flag set skips every read, and each apply
        // step below tests its own mask.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines 0x1, 0x4 and 0x8: the pending count is reread on its own change, a new
            // view model or an invalidation, but not on an error code change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pendingCountData
                        viewModelPendingCountData = viewModel.getPendingCount();
                    }
                    // Registers the slot 0 observer on the current LiveData, replacing any earlier
                    // one; a null LiveData, as when viewModel is null, drops the registration.
                    updateLiveDataRegistration(0, viewModelPendingCountData);


                    // read viewModel.pendingCountData.getValue(), used directly as the list's visibility
                    viewModelPendingCountDataGetValue = ViewDataBinding.safeUnbox(viewModelPendingCountData != null ? (java.lang.Integer) viewModelPendingCountData.getValue() : null);
            }
            // For example, an error code change gives 0x2. Since 0x2 & 0xd is 0 and 0x2 & 0xc is
            // 0, only this group runs, and only the inner constraint layout's visibility is set.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorCodeData
                        viewModelErrorCodeData = viewModel.getErrorCode();
                    }
                    // As with slot 0, registering null removes the slot 1 observer, and a missing
                    // value unboxes to 0, which is View.VISIBLE.
                    updateLiveDataRegistration(1, viewModelErrorCodeData);


                    // read viewModel.errorCodeData.getValue(), used directly as the layout's visibility
                    viewModelErrorCodeDataGetValue = ViewDataBinding.safeUnbox(viewModelErrorCodeData != null ? (java.lang.Integer) viewModelErrorCodeData.getValue() : null);
            }
            // 0xc combines 0x4 and 0x8: the theme is reread only for a new view model or an
            // invalidation, never for a LiveData change. Each link of
            // viewModel.theme.moveMoney.transactors and the parts below it is null-guarded, so any
            // null link leaves its dependent strings, fonts and colours null.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.theme
                        viewModelTheme = viewModel.getTheme();
                    }


                    if (viewModelTheme != null) {
                        // read viewModel.theme.moveMoney
                        moveMoney = viewModelTheme.getMoveMoney();
                    }


                    if (moveMoney != null) {
                        // read viewModel.theme.moveMoney.transactors
                        transactors = moveMoney.getTransactors();
                    }


                    if (transactors != null) {
                        // read viewModel.theme.moveMoney.transactors.description
                        description = transactors.getDescription();
                        // read viewModel.theme.moveMoney.transactors.information_title
                        informationTitle = transactors.getInformationTitle();
                        // read viewModel.theme.moveMoney.transactors.background
                        background = transactors.getBackground();
                        // read viewModel.theme.moveMoney.transactors.icon
                        icon = transactors.getIcon();
                        // read viewModel.theme.moveMoney.transactors.information_description
                        information_description = transactors.getInformationDescription();
                    }


                    if (description != null) {
                        // read viewModel.theme.moveMoney.transactors.description.composite
                        composite = description.getComposite();
                    }
                    if (informationTitle != null) {
                        // read viewModel.theme.moveMoney.transactors.information_title.composite
                        composite1 = informationTitle.getComposite();
                        // read viewModel.theme.moveMoney.transactors.information_title.content
                        contentString = informationTitle.getContent();
                    }
                    if (background != null) {
                        // read viewModel.theme.moveMoney.transactors.background.content
                        backgroundContent = background.getContent();
                    }
                    if (icon != null) {
                        // read viewModel.theme.moveMoney.transactors.icon.content
                        iconContent = icon.getContent();
                    }
                    if (information_description != null) {
                        // read viewModel.theme.moveMoney.transactors.information_description.content
                        information_descriptionContent = information_description.getContent();
                        // read viewModel.theme.moveMoney.transactors.information_description.composite
                        composite2 = information_description.getComposite();
                    }


                    if (composite != null) {
                        // read viewModel.theme.moveMoney.transactors.description.composite.font
                        font = composite.getFont();
                        // read viewModel.theme.moveMoney.transactors.description.composite.color
                        info_color = composite.getColor();
                    }
                    if (composite1 != null) {
                        // read viewModel.theme.moveMoney.transactors.information_title.composite.color
                        info_color1 = composite1.getColor();
                        // read viewModel.theme.moveMoney.transactors.information_title.composite.font
                        information_titFont = composite1.getFont();
                    }
                    if (composite2 != null) {
                        // read viewModel.theme.moveMoney.transactors.information_description.composite.color
                        info_color2 = composite2.getColor();
                        // read viewModel.theme.moveMoney.transactors.information_description.composite.font
                        font1 = composite2.getFont();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The integer goes straight to setVisibility, so the LiveData must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.constraintLayout.setVisibility(viewModelErrorCodeDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both images get the transactors background, and imageView2 also receives the icon
            // content in the call after next.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.imageView, backgroundContent);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.imageView2, backgroundContent);
            com.aldania.core.extension.GDExtensionUtilsKt.themeImageDrawableBinding(this.imageView2, iconContent, null);
            // textView is styled from the description composite but gets no text here; textView2
            // and textView3 also get the content strings of information_title and
            // information_description.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.textView, font);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.textView, info_color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.textView2, information_titFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.textView2, info_color1);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // repeated passes with the same theme do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, contentString);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.textView3, font1);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.textView3, info_color2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, information_descriptionContent);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied last, and only for bits in 0xd, so an error code change never touches the
            // list.
            this.recyclerView.setVisibility(viewModelPendingCountDataGetValue);
        }
    }
}
