/*
 * Binds a contact row: seven views are pulled from the inflated layout, then theme values and
 * view-model changes are pushed onto them. setVariable stores the theme or the view model, sets
 * one bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears the bits under
 * the object lock, then walks the theme object graph one null-checked getter at a time. Bit 0x1
 * (theme) and bit 0x4 (full invalidation) drive the styling block, while 0x2 (view model) and 0x4
 * drive the block that resets the texts and visibility. The lock guards only the flag word; the
 * theme and view model fields are written and read outside it.
 */
package com.aldania.core.databinding;

import android.view.View;

import com.aldania.amazon.flex.R;

public class ItemContactBindingImpl extends ItemContactBinding  {

    /**
     * Maps the avatar image id to binding slot 6 so mapBindings can find that view by id; the
     * other six slots are located through the tags the layout puts on them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_contact_avatar, 6);
    }

    public ItemContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the seven-slot array (indices 0 to 6) from the root view before delegating; the
        // size must cover the highest slot used, 6, or the casts below would throw
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count because nothing in this binding is observed; each
        // cast assumes the layout's view type at that slot, and a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout-supplied tags now that the views are held in fields.
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.contactLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then sets bit 0x4, so
        // the first executeBindings runs both blocks even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: the 0x4 bit alone satisfies both masks, 0x5 and 0x6,
                // so every binding is recomputed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by setVariable that no
            // executeBindings pass has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 65 is the theme and 15 is the view model; each branch stores the value, sets
        // its bit, notifies observers of that id and schedules a rebind. The cast throws
        // ClassCastException for a value of another type, while null is accepted; a null theme
        // leaves every derived value null on the next pass.
        if (65 == variableId) {
            this.mTheme = (com.aldania.themelib.Theme) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.mViewModel = (com.aldania.core.features.contacts.ContactItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            // Unknown ids leave all state untouched and return false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and the method
        // reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them in one locked step, so a setVariable
            // arriving during this pass sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.Double theInnerLayoutBottom = null;
        com.aldania.themelib.model.base.Title theInformationTitle = null;
        java.lang.Double theViewWidth = null;
        com.aldania.themelib.model.base.Icon theIcon = null;
        java.lang.Double theInterItemSpaceX = null;
        java.lang.String ContentIcon = null;
        java.lang.String ColorComps = null;
        com.aldania.themelib.model.base.Background theBackground = null;
        com.aldania.themelib.model.ThemeMoveMoney theMoveMoney = null;
        com.aldania.themelib.model.base.GlobalFont FontComps1 = null;
        com.aldania.themelib.model.base.Transactors theTransactors = null;
        java.lang.String ColorComps1 = null;
        com.aldania.themelib.model.base.Description theDescription = null;
        com.aldania.themelib.model.base.GlobalFont FontComps2 = null;
        com.aldania.themelib.model.base.Composite theIconComps = null;
        com.aldania.themelib.model.base.Composite theTitleComps = null;
        com.aldania.themelib.model.base.Composite theDescriptionComps = null;
        com.aldania.themelib.model.base.View theView = null;
        java.lang.String ColorBackground = null;

        com.aldania.core.features.contacts.ContactItemViewModel viewModel = mViewModel;

        // Mask 0x5 covers the theme bit and the invalidation bit. Example: after setVariable(65,
        // t) the snapshot is 0x1; 0x1 & 0x5 is non-zero, so this block runs, while 0x1 & 0x6 is
        // zero, so the text reset below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // Each getter is reached only if its parent is non-null; a null at any level
                // leaves every value below it null, and those nulls are what the apply calls
                // receive.
                if (theme != null) {
                    // read theme.moveMoney
                    theMoveMoney = theme.getMoveMoney();
                }

                if (theMoveMoney != null) {
                    // read moveMoney.transactors
                    theTransactors = theMoveMoney.getTransactors();
                }

                if (theTransactors != null) {
                    // read transactors.description
                    theDescription = theTransactors.getDescription();
                    // read transactors.icon
                    theIcon = theTransactors.getIcon();
                    // read transactors.informationTitle
                    theInformationTitle = theTransactors.getInformationTitle();
                    // read transactors.background
                    theBackground = theTransactors.getBackground();
                    // read transactors.view
                    theView = theTransactors.getView();
                }

                if (theDescription != null) {
                    // read transactors.description.composite
                    theDescriptionComps = theDescription.getComposite();
                }
                if (theIcon != null) {
                    // read transactors.icon.content
                    ContentIcon = theIcon.getContent();
                    // read transactors.icon.composite
                    theIconComps = theIcon.getComposite();
                }
                if (theInformationTitle != null) {
                    // read transactors.informationTitle.composite
                    theTitleComps = theInformationTitle.getComposite();
                }
                if (theBackground != null) {
                    // read transactors.background.content
                    ColorBackground = theBackground.getContent();
                }
                if (theView != null) {
                    // read transactors.view.width
                    theViewWidth = theView.getWidth();
                    // read transactors.view.interItemSpaceX
                    theInterItemSpaceX = theView.getInterItemSpaceX();
                    // read transactors.view.bottom
                    theInnerLayoutBottom = theView.getBottom();
                }

                if (theDescriptionComps != null) {
                    // read transactors.description.composite.color
                    ColorComps = theDescriptionComps.getColor();
                    // read transactors.description.composite.font
                    FontComps2 = theDescriptionComps.getFont();
                }
                if (theIconComps != null) {
                    // read transactors.icon.composite.color
                    ColorComps1 = theIconComps.getColor();
                }
                if (theTitleComps != null) {
                    // read transactors.informationTitle.composite.font
                    FontComps1 = theTitleComps.getFont();
                }
        }

        // Same mask as above, so styling is applied only in a pass that computed the values;
        // otherwise the locals are still null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.leadingIcon, ColorBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.themeImageDrawableBinding(this.leadingIcon, ContentIcon, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.trailingIcon, ColorBackground);
            // Only the second, fourth and fifth positions carry values (the view's bottom,
            // interItemSpaceX and width); the other positions are passed as null.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.contactLayout, null, theInnerLayoutBottom, null, theInterItemSpaceX, theViewWidth, null);
            // nameText and phoneText both take their font and color from the description
            // composite, while emailText below takes the informationTitle font and the icon
            // composite color.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.nameText, FontComps2);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.nameText, ColorComps);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.phoneText, FontComps2);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.phoneText, ColorComps);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.emailText, FontComps1);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.emailText, ColorComps1);
        }
        // Mask 0x6 is the view-model bit plus invalidation. In that case the three texts are set
        // to null and leadingIcon, nameText and emailText are made visible; phoneText's visibility
        // is not touched here.
        if ((dirtyFlags & 0x6L) != 0) {

            this.leadingIcon.setVisibility(View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, null);
            this.nameText.setVisibility(View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, null);
            this.emailText.setVisibility(View.VISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
