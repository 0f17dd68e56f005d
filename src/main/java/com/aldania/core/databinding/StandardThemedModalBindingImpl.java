/*
 * Binds a themed modal's views to two sources: a Theme that supplies colors, fonts and margins,
 * and a StandardThemedModal whose observable fields supply texts, visibilities, an icon and a
 * title font. Setters and observable-field callbacks only set bits in a shared dirty mask under a
 * lock and request a rebind. executeBindings later takes and clears that mask and pushes to the
 * views only the values whose bits are set. The input field is two-way: text typed into it flows
 * back into the modal's passwordInput, and a reusable watcher reacts to each edit.
 */
package com.aldania.core.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.theme.utils.StandardThemedModal;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import java.util.Objects;

public class StandardThemedModalBindingImpl extends StandardThemedModalBinding  {

    /**
     * Gives the three layout views that carry no binding expression slots 14 to 16 in the array
     * that mapBindings fills, so they can still be handed to the superclass constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Created lazily in executeBindings and then reused; each rebind only repoints its mValue at
     * the current modal instead of building a new watcher object.
     */
    public AfterTextChangedImpl textWatcher;
    // Two-way binding: copies the edited text back into the modal's input field
    public InverseBindingListener inverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            StandardThemedModal modal = themedModal;
            // When no modal is set, or it has no passwordInput field, the edited text is dropped
            // and nothing is stored.
            ObservableField<String> passwordInput = (modal != null ? modal.passwordInput : null);
            if (passwordInput != null) {
                passwordInput.set(textStr);
            }
        }
    };

    /**
     * Bits 0 to 14 belong to the observable fields with the same local ids, bit 15 (32768) to the
     * theme, bit 16 (65536) to the modal and bit 17 (131072) to a full invalidation. Starting at
     * -1 marks everything dirty until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.fl_root, 14);
        viewIdMap.put(R.id.ll_content, 15);
        viewIdMap.put(R.id.dialog_bottom_line, 16);
    }

    public StandardThemedModalBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seventeen slots cover indices 0 to 16: the tagged views plus the three views listed in
        // viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, viewIdMap));
    }

    private StandardThemedModalBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The local field count of 15 matches the observable ids 0 to 14 handled in onFieldChange.
        // The slot indices fix which view becomes which field, so changing the layout's numbering
        // would cast the wrong view here.
        super(bindingComponent, view, 15
                , (TextView) objects[4]
                , (View) objects[16]
                , (ImageView) objects[2]
                , (TextView) objects[11]
                , (TextInputLayout) objects[6]
                , (TextView) objects[13]
                , (TextView) objects[3]
                , (View) objects[12]
                , (FrameLayout) objects[14]
                , (LinearLayout) objects[15]
                , (LinearLayout) objects[5]
                , (RecyclerView) objects[9]
                , (TextInputEditText) objects[7]
                , (RelativeLayout) objects[10]
                , (ConstraintLayout) objects[1]
                , (ConstraintLayout) objects[0]
                , (TextView) objects[8]
        );
        // Clears the binding tags that mapBindings used to locate each view.
        this.labelText.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.inputLayout.setTag(null);
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        this.dividerView.setTag(null);
        this.buttonBar.setTag(null);
        this.recyclerView.setTag(null);
        this.inputEdit.setTag(null);
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.footnoteText.setTag(null);
        // Links the root view to this binding object.
        this.setRootTag(view);
        // Starts from a full invalidation so the first executeBindings writes every value.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        boolean notHandled = false;
        boolean handled;
        // Each local field id n owns dirty bit 1 << n; for example, id 11 (negativeVisibility in
        // executeBindings) sets 2048. Only a notification with fieldId 0, the id ObservableField
        // reports when its value is set, marks the bit. Any other fieldId, or a local id outside 0
        // to 14, returns false and leaves the mask unchanged.
        switch(localFieldId) {
            case 0:
                ObservableField<String> stringField = (ObservableField) object;
                handled = notHandled;
                if (fieldId == 0) {
                    // The lock guards mDirtyFlags, which executeBindings reads and clears in one
                    // locked step, so a bit set here cannot be lost between that read and that
                    // clear.
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        handled = true;
                    }
                }

                return handled;
            case 1:
                stringField = (ObservableField) object;
                handled = notHandled;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                        handled = true;
                    }
                }

                return handled;
            case 2:
                ObservableField<Integer> intField = (ObservableField) object;
                handled = notHandled;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                        handled = true;
                    }
                }

                return handled;
            case 3:
                intField = (ObservableField) object;
                handled = notHandled;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                        handled = true;
                    }
                }

                return handled;
            case 4:
                intField = (ObservableField) object;
                handled = notHandled;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 16L;
                        handled = true;
                    }
                }

                return handled;
            case 5:
                intField = (ObservableField) object;
                handled = notHandled;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 32L;
                        handled = true;
                    }
                }

                return handled;
            case 6:
                ObservableField<GlobalFont> fontField = (ObservableField) object;
                handled = notHandled;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 64L;
                        handled = true;
                    }
                }

                return handled;
            case 7:
                stringField = (ObservableField) object;
                handled = notHandled;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 128L;
                        handled = true;
                    }
                }

                return handled;
            case 8:
                intField = (ObservableField) object;
                handled = notHandled;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 256L;
                        handled = true;
                    }
                }

                return handled;
            case 9:
                stringField = (ObservableField) object;
                handled = notHandled;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 512L;
                        handled = true;
                    }
                }

                return handled;
            case 10:
                stringField = (ObservableField) object;
                handled = notHandled;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1024L;
                        handled = true;
                    }
                }

                return handled;
            case 11:
                intField = (ObservableField) object;
                handled = notHandled;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2048L;
                        handled = true;
                    }
                }

                return handled;
            case 12:
                ObservableField<Drawable> drawableField = (ObservableField) object;
                handled = notHandled;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4096L;
                        handled = true;
                    }
                }

                return handled;
            case 13:
                intField = (ObservableField) object;
                handled = notHandled;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8192L;
                        handled = true;
                    }
                }

                return handled;
            case 14:
                stringField = (ObservableField) object;
                handled = notHandled;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 16384L;
                        handled = true;
                    }
                }

                return handled;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Variable id 64 goes to setModal and id 65 to setTheme; any other id returns false
        // without storing anything.
        if (64 == variableId) {
            this.setModal((StandardThemedModal) variable);
        } else {
            if (65 != variableId) {
                result = false;
                return result;
            }

            this.setTheme((Theme) variable);
        }

        return result;
    }

    @Override
    public void setModal(StandardThemedModal modal) {
        this.themedModal = modal;
        synchronized(this) {
            // Bit 65536 is part of every modal-derived mask in executeBindings, so a new modal
            // makes every modal value be read again and its observable registered again.
            this.mDirtyFlags |= 65536L;
        }

        // Notifies listeners of this binding's property 64, then schedules executeBindings instead
        // of running it now.
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setTheme(Theme theme) {
        this.theme = theme;
        synchronized(this) {
            // Bit 32768 appears only in the theme mask 0x28000, so a theme change restyles views
            // without reading the modal fields again.
            this.mDirtyFlags |= 32768L;
        }

        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long flags;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a change that arrives while bindings
            // run sets fresh bits for the next pass instead of being wiped.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        double doubleLargeMargin = 0.0;
        Theme theme = this.theme;
        StandardThemedModal mainBModalBinding = this.themedModal;
        // 0x28000 is the theme bit 32768 plus the full-invalidation bit 131072.
        long themeFlags = flags & 0x28000L;
        GlobalFont regularLightFont;
        String error;
        Double doubleExtraLargeMargin;
        GlobalFont smallFont;
        GlobalFont regularFont;
        String tertiary;
        String adaptive5;
        String primary;
        String white;
        String adaptive2;
        GlobalFont mediumFont;
        if (themeFlags != 0L) {
            // Each level is null-checked, so a missing theme, global style, colors, dimens or
            // fonts leaves the matching values null instead of failing.
            ThemeGlobal globalStyle = theme != null ? theme.getGlobalStyle() : null;
            Colors colors;
            Dimens dimen;
            Fonts fonts;
            if (globalStyle != null) {
                colors = globalStyle.getColor();
                dimen = globalStyle.getDimen();
                fonts = globalStyle.getFont();
            } else {
                fonts = null;
                colors = null;
                dimen = null;
            }
            if (colors != null) {
                white = colors.getWhite();
                primary = colors.getPrimary();
                adaptive5 = colors.getAdaptive5();
                tertiary = colors.getTertiary();
                error = colors.getError();
                adaptive2 = colors.getAdaptive2();
            } else {
                adaptive2 = null;
                white = null;
                primary = null;
                adaptive5 = null;
                tertiary = null;
                error = null;
            }

            Double extraLargeMargin;
            if (dimen != null) {
                doubleExtraLargeMargin = dimen.getDoubleExtraLargeMargin();
                extraLargeMargin = dimen.getExtraLargeMargin();
            } else {
                extraLargeMargin = null;
                doubleExtraLargeMargin = null;
            }

            if (fonts != null) {
                smallFont = fonts.getSmallText();
                mediumFont = fonts.getMediumText();
                regularFont = fonts.getRegularText();
                regularLightFont = fonts.getRegularLightText();
            } else {
                regularLightFont = null;
                smallFont = null;
                mediumFont = null;
                regularFont = null;
            }

            // safeUnbox turns a null margin into 0.0; otherwise the margin is doubled, so an
            // extraLargeMargin of 12.0 gives a doubleLargeMargin of 24.0.
            double extraLargeMarginValue = ViewDataBinding.safeUnbox(extraLargeMargin);
            doubleLargeMargin = extraLargeMarginValue + extraLargeMarginValue;
        } else {
            regularLightFont = null;
            error = null;
            adaptive2 = null;
            white = null;
            primary = null;
            adaptive5 = null;
            tertiary = null;
            doubleExtraLargeMargin = null;
            smallFont = null;
            mediumFont = null;
            regularFont = null;
        }

        int actionVisible;
        String actionText;
        String inputText;
        String label;
        int iconVisible;
        int contentVisible;
        int bodyVisible;
        int titleVisible;
        GlobalFont titleFont;
        String body;
        int listVisible;
        String title;
        String subtitle;
        AfterTextChangedImpl afterTextChangedImpl;
        Drawable iconDrawable;
        int subtitleVisible;
        // 0x37fff covers field bits 0 to 14 plus the modal and full-invalidation bits, which is
        // every bit except the theme bit; a theme-only change therefore skips all modal reads.
        if ((flags & 0x37fffL) != 0L) {
            // Each field mask is that field's own bit plus 0x30000 (modal 65536 and full
            // invalidation 131072). The value is read again when that field changed, when the
            // modal was replaced or when everything was invalidated.
            if ((flags & 0x30001L) != 0L) {
                ObservableField<String> problemTv = mainBModalBinding != null ? mainBModalBinding.passwordInput : null;
                // updateRegistration swaps the observable watched under local id 0 for this one,
                // so after a modal change the old modal's field no longer triggers rebinds; a null
                // field drops the registration.
                this.updateRegistration(0, problemTv);
                inputText = problemTv != null ? problemTv.get() : null;
            } else {
                inputText = null;
            }

            if ((flags & 0x30002L) != 0L) {
                ObservableField<String> problemTv = mainBModalBinding != null ? mainBModalBinding.hintText : null;
                this.updateRegistration(1, problemTv);
                label = problemTv != null ? problemTv.get() : null;
            } else {
                label = null;
            }

            if ((flags & 0x30004L) != 0L) {
                ObservableField<Integer> iconVisibleVal = mainBModalBinding != null ? mainBModalBinding.iconVisibility : null;
                this.updateRegistration(2, iconVisibleVal);
                // A null field or value unboxes to 0, which equals View.VISIBLE, so a missing
                // visibility field leaves the view shown.
                iconVisible = ViewDataBinding.safeUnbox(iconVisibleVal != null ? iconVisibleVal.get() : null);
            } else {
                iconVisible = 0;
            }

            if ((flags & 0x30008L) != 0L) {
                ObservableField<Integer> iconVisibleVal = mainBModalBinding != null ? mainBModalBinding.contentVisibility : null;
                this.updateRegistration(3, iconVisibleVal);
                contentVisible = ViewDataBinding.safeUnbox(iconVisibleVal != null ? iconVisibleVal.get() : null);
            } else {
                contentVisible = 0;
            }

            if ((flags & 0x30010L) != 0L) {
                ObservableField<Integer> iconVisibleVal = mainBModalBinding != null ? mainBModalBinding.bodyVisibility : null;
                this.updateRegistration(4, iconVisibleVal);
                bodyVisible = ViewDataBinding.safeUnbox(iconVisibleVal != null ? iconVisibleVal.get() : null);
            } else {
                bodyVisible = 0;
            }

            if ((flags & 0x30020L) != 0L) {
                ObservableField<Integer> iconVisibleVal = mainBModalBinding != null ? mainBModalBinding.titleVisibility : null;
                this.updateRegistration(5, iconVisibleVal);
                titleVisible = ViewDataBinding.safeUnbox(iconVisibleVal != null ? iconVisibleVal.get() : null);
            } else {
                titleVisible = 0;
            }

            if ((flags & 0x30040L) != 0L) {
                ObservableField<GlobalFont> globalFont = mainBModalBinding != null ? mainBModalBinding.fontStyle : null;
                this.updateRegistration(6, globalFont);
                titleFont = globalFont != null ? globalFont.get() : null;
            } else {
                titleFont = null;
            }

            if ((flags & 0x30080L) != 0L) {
                ObservableField<String> problemTv = mainBModalBinding != null ? mainBModalBinding.bodyText : null;
                this.updateRegistration(7, problemTv);
                body = problemTv != null ? problemTv.get() : null;
            } else {
                body = null;
            }

            if ((flags & 0x30100L) != 0L) {
                ObservableField<Integer> iconVisibleVal = mainBModalBinding != null ? mainBModalBinding.listVisibility : null;
                this.updateRegistration(8, iconVisibleVal);
                listVisible = ViewDataBinding.safeUnbox(iconVisibleVal != null ? iconVisibleVal.get() : null);
            } else {
                listVisible = 0;
            }

            if ((flags & 0x30200L) != 0L) {
                ObservableField<String> problemTv = mainBModalBinding != null ? mainBModalBinding.titleText : null;
                this.updateRegistration(9, problemTv);
                title = problemTv != null ? problemTv.get() : null;
            } else {
                title = null;
            }

            if ((flags & 0x30400L) != 0L) {
                ObservableField<String> problemTv = mainBModalBinding != null ? mainBModalBinding.negativeText : null;
                this.updateRegistration(10, problemTv);
                subtitle = problemTv != null ? problemTv.get() : null;
            } else {
                subtitle = null;
            }

            if ((flags & 0x30800L) != 0L) {
                ObservableField<Integer> iconVisibleVal = mainBModalBinding != null ? mainBModalBinding.negativeVisibility : null;
                this.updateRegistration(11, iconVisibleVal);
                subtitleVisible = ViewDataBinding.safeUnbox(iconVisibleVal != null ? iconVisibleVal.get() : null);
            } else {
                subtitleVisible = 0;
            }

            // The watcher is prepared only when the modal or full-invalidation bit is set and a
            // modal exists; with no modal it stays null and no afterTextChanged callback is
            // attached.
            if ((flags & 0x30000L) != 0L && mainBModalBinding != null) {
                afterTextChangedImpl = this.textWatcher;
                if (afterTextChangedImpl == null) {
                    afterTextChangedImpl = new AfterTextChangedImpl();
                    this.textWatcher = afterTextChangedImpl;
                }

                // mValue is repointed before the text is pushed to inputEdit below, so if the
                // already attached watcher fires during that setText it sees the new modal.
                afterTextChangedImpl.mValue = mainBModalBinding;
            } else {
                afterTextChangedImpl = null;
            }

            if ((flags & 0x31000L) != 0L) {
                ObservableField<Drawable> iconDrawableVal = mainBModalBinding != null ? mainBModalBinding.iconDrawable : null;
                this.updateRegistration(12, iconDrawableVal);
                iconDrawable = iconDrawableVal != null ? iconDrawableVal.get() : null;
            } else {
                iconDrawable = null;
            }

            if ((flags & 0x32000L) != 0L) {
                ObservableField<Integer> iconVisibleVal = mainBModalBinding != null ? mainBModalBinding.positiveVisibility : null;
                this.updateRegistration(13, iconVisibleVal);
                actionVisible = ViewDataBinding.safeUnbox(iconVisibleVal != null ? iconVisibleVal.get() : null);
            } else {
                actionVisible = 0;
            }

            if ((flags & 0x34000L) != 0L) {
                ObservableField<String> problemTv = mainBModalBinding != null ? mainBModalBinding.positiveText : null;
                this.updateRegistration(14, problemTv);
                actionText = problemTv != null ? problemTv.get() : null;
            } else {
                actionText = null;
            }
        } else {
            // These defaults are never written when only the theme bit is dirty, because every
            // view update below is gated by its own mask.
            iconDrawable = null;
            body = null;
            bodyVisible = 0;
            iconVisible = 0;
            subtitle = null;
            subtitleVisible = 0;
            actionVisible = 0;
            title = null;
            titleVisible = 0;
            titleFont = null;
            contentVisible = 0;
            listVisible = 0;
            label = null;
            actionText = null;
            inputText = null;
            afterTextChangedImpl = null;
        }

        if ((flags & 0x30080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, body);
        }

        // labelText shows the modal's bodyText and follows bodyVisibility.
        if ((flags & 0x30010L) != 0L) {
            this.labelText.setVisibility(bodyVisible);
        }

        if (themeFlags != 0L) {
            // Styling runs only when the theme or full-invalidation bit is set; replacing the
            // modal alone does not restyle.
            GDExtensionUtilsKt.applyThemeFont(this.labelText, mediumFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.labelText, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText, mediumFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, tertiary);
            GDExtensionUtilsKt.applyThemeBackgroundTint(this.inputLayout, primary);
            // inputLayout takes the theme's own doubleExtraLargeMargin, while inputEdit and
            // headerLayout take doubleLargeMargin, twice extraLargeMargin. With no dimens, the
            // first is null and the second is 0.0.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.inputLayout, null, null, null, null, null, doubleExtraLargeMargin);
            GDExtensionUtilsKt.applyThemeFont(this.actionText, mediumFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.actionText, tertiary);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.inputEdit, regularFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.inputEdit, adaptive5);
            GDExtensionUtilsKt.applyThemeHintColor(this.inputEdit, adaptive2);
            GDExtensionUtilsKt.applyLabelFont(this.inputEdit, regularLightFont);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.inputEdit, null, null, null, null, null, doubleLargeMargin);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.headerLayout, null, null, null, null, null, doubleLargeMargin);
            GDExtensionUtilsKt.applyThemeBackground(this.bodyLayout, white);
            GDExtensionUtilsKt.applyThemeFont(this.footnoteText, smallFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.footnoteText, error);
        }

        if ((flags & 0x31000L) != 0L) {
            this.iconView.setImageDrawable(iconDrawable);
        }

        if ((flags & 0x30004L) != 0L) {
            this.iconView.setVisibility(iconVisible);
        }

        if ((flags & 0x30400L) != 0L) {
            // subtitleText shows the modal's negativeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }

        if ((flags & 0x30800L) != 0L) {
            // One negativeVisibility value drives both subtitleText and dividerView, so the two
            // views always share the same visibility.
            this.subtitleText.setVisibility(subtitleVisible);
            this.dividerView.setVisibility(subtitleVisible);
        }

        if ((flags & 0x34000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionText);
        }

        if ((flags & 0x32000L) != 0L) {
            this.actionText.setVisibility(actionVisible);
        }

        if ((flags & 0x30200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((flags & 0x30020L) != 0L) {
            this.titleText.setVisibility(titleVisible);
        }

        if ((flags & 0x30040L) != 0L) {
            // The title's font comes from the modal's fontStyle, not from the theme, and is
            // applied again whenever that field changes.
            GDExtensionUtilsKt.applyThemeFont(this.titleText, titleFont);
        }

        if ((flags & 0x30008L) != 0L) {
            this.buttonBar.setVisibility(contentVisible);
        }

        if ((flags & 0x30100L) != 0L) {
            this.recyclerView.setVisibility(listVisible);
        }

        if ((flags & 0x30001L) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what is already shown, so pushing
            // passwordInput back into inputEdit does not bounce through inverseTextListener into
            // another set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, inputText);
        }

        if ((flags & 0x30002L) != 0L) {
            GDExtensionUtilsKt.setHintText(this.inputEdit, label);
        }

        if ((flags & 0x30000L) != 0L) {
            // Reattaches the watcher and the inverse listener whenever the modal changes or
            // everything is invalidated. With no modal, afterTextChanged is null while
            // inverseTextListener stays attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, afterTextChangedImpl, this.inverseTextListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the all-bits starting value.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: bit 131072 alone is in every mask in executeBindings, so
            // it already forces a full rebind.
            this.mDirtyFlags = 131072L;
        }

        this.requestRebind();
    }

    /**
     * Attached as inputEdit's after-text-changed callback in executeBindings; mValue holds the
     * modal it reports to and is refreshed on each rebind.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        public StandardThemedModal mValue;

        // Clears the shown error once the input differs from the last input
        @Override
        public void afterTextChanged(Editable editable) {
            StandardThemedModal modal = this.mValue;
            // Objects.equals accepts a null default text. When the edit equals the default text
            // exactly, for instance after reverting to it, the error state is left unchanged.
            if (!Objects.equals(modal.getDefaultText(), editable.toString())) {
                modal.setInputError(false);
                ((TextView) modal.requireView().findViewById(R.id.tvError)).setVisibility(View.GONE);
                ((TextView) modal.requireView().findViewById(R.id.tvError)).setText("");
            }
        }
    }
}
