/*
 * Binds the vault calendar dialog layout to a dialog fragment and a theme. Setting either one
 * stores it, marks a dirty bit and schedules a rebind. executeBindings then applies theme fonts
 * and colors to the header, weekday, selected-date, cancel and confirm views. Four click listeners
 * share one callback, which switches on a source id to step the calendar back or forward a month,
 * dismiss the dialog, or dismiss it and report the chosen date. The fragment is read only when a
 * click arrives, and the dirty bits are 0x1 for the fragment, 0x2 for the theme and 0x4 for a full
 * refresh.
 */
package com.aldania.core.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.DialogFragment;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.calendar.CalendarView;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.dialog.VaultCalendarChooseDialogFragment;
import com.aldania.core.features.vaults.utils.VaultsCalendarUtil;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentDialogVaultCalendarBindingImpl extends FragmentDialogVaultCalendarBinding implements OnClickListener.Listener {

    /**
     * Maps the calendar view's resource id to binding slot 9, so mapBindings finds it by id rather
     * than by tag; executeBindings applies no theme styling to it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_view, 9);
    }
    // views
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    public final ImageView mboundView4;
    public final ImageView mboundView6;
    // listeners
    public final View.OnClickListener mDialogFragmentCancel;
    public final View.OnClickListener mDialogFragmentConfirmDate;
    public final View.OnClickListener mDialogFragmentPreviousMonth;
    public final View.OnClickListener mDialogFragmentNextMonth;

    public FragmentDialogVaultCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots are mapped: 0 to 8 hold tagged views and 9 holds the calendar found through
        // sViewsWithIds; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentDialogVaultCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the count of observed local fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (CalendarView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Each view captured from the bindings array has its binding tag cleared; the root is then
        // tagged by setRootTag.
        this.headerText.setTag(null);
        this.weekdayText.setTag(null);
        this.selectedDateText.setTag(null);
        this.cancelText.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // listeners
        mDialogFragmentCancel = new OnClickListener(this, 3);
        // The numbers given to the listeners are the source ids that _internalCallbackOnClick
        // switches on: 1 is previous month, 2 is next month, 3 is cancel and 4 is confirm.
        mDialogFragmentConfirmDate = new OnClickListener(this, 4);
        mDialogFragmentPreviousMonth = new OnClickListener(this, 1);
        mDialogFragmentNextMonth = new OnClickListener(this, 2);
        // The first executeBindings therefore attaches the listeners and applies the theme even
        // though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set and is overwritten here with exactly 0x4;
                // that bit alone redoes both blocks of executeBindings, because 0x4 also falls
                // inside the 0x6 theme mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a rebind is still pending; executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 26 routes to the dialog fragment and id 65 to the theme; any other id returns false,
        // so the caller learns that this layout has no such variable.
        if (26 == variableId) {
            setDialogFragment((VaultCalendarChooseDialogFragment) variable);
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
    public void setDialogFragment(VaultCalendarChooseDialogFragment dialogFragment) {
        // Only bit 0x1 is set, and executeBindings ignores it; the fragment is read later by the
        // click callback, so replacing it changes no view.
        mDialogFragment = dialogFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme theme) {
        // Bit 0x2 makes the next executeBindings resolve fonts and colors from the new theme.
        mTheme = theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        // The 0x6 mask covers a theme change (0x2) or a full refresh (0x4); with only a fragment
        // change, flags 0x1, the mask is 0 and no view is touched.
        long dirtyFlagsOr0x6L = dirtyFlags & 0x6L;
        String themeColorBlackValue = null;
        String themeColorWhiteValue = null;
        GlobalFont themeFontRegularTextValue = null;
        String themeColorViewBackgroundTransparency70Value = null;
        GlobalFont themeFontLargerNumeralRegularEmphasisValue = null;
        String themeColorPrimaryValue = null;
        GlobalFont themeFontMediumTextValue = null;

        if ((dirtyFlagsOr0x6L != 0)) {
            ThemeGlobal themeGlobalStyle = null;
            Fonts themeFont = null;
            Colors themeColor = null;
            // Each step from theme to global style to font and color set is null-checked, so a
            // missing theme leaves every value null and those nulls go to the apply helpers.
            if (theme != null) {
                themeGlobalStyle = theme.getGlobalStyle();
            }
            if (themeGlobalStyle != null) {
                themeFont = themeGlobalStyle.getFont();
                themeColor = themeGlobalStyle.getColor();
            }

            themeFontLargerNumeralRegularEmphasisValue = ((themeFont) != null) ? themeFont.getLargerNumeralRegularEmphasis() : null;
            themeFontMediumTextValue = ((themeFont) != null) ? themeFont.getMediumText() : null;
            themeFontRegularTextValue = ((themeFont) != null) ? themeFont.getRegularText() : null;
            themeColorWhiteValue = (themeColor == null) ? null : themeColor.getWhite();
            themeColorPrimaryValue = (themeColor == null) ? null : themeColor.getPrimary();
            themeColorBlackValue = (themeColor == null) ? null : themeColor.getBlack();
            themeColorViewBackgroundTransparency70Value = (themeColor == null) ? null : themeColor.getViewBackgroundTransparency70();
        }
        // The listener fields are final, so they are attached only on a full refresh and not on
        // each theme change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerText.setOnClickListener(mDialogFragmentCancel);
            this.weekdayText.setOnClickListener(mDialogFragmentConfirmDate);
            this.mboundView4.setOnClickListener(mDialogFragmentPreviousMonth);
            this.mboundView6.setOnClickListener(mDialogFragmentNextMonth);
        }
        if ((dirtyFlagsOr0x6L != 0)) {
            // Each text view gets a font and a text color, while mboundView2 only gets a
            // background in the primary color.
            GDExtensionUtilsKt.applyThemeFont(this.headerText, themeFontMediumTextValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.headerText, themeColorPrimaryValue);
            GDExtensionUtilsKt.applyThemeFont(this.weekdayText, themeFontMediumTextValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.weekdayText, themeColorPrimaryValue);
            GDExtensionUtilsKt.applyThemeFont(this.selectedDateText, themeFontLargerNumeralRegularEmphasisValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.selectedDateText, themeColorWhiteValue);
            GDExtensionUtilsKt.applyThemeFont(this.cancelText, themeFontRegularTextValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.cancelText, themeColorViewBackgroundTransparency70Value);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView2, themeColorPrimaryValue);
            GDExtensionUtilsKt.applyThemeFont(this.confirmText, themeFontMediumTextValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.confirmText, themeColorBlackValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // One switch serves all four listeners; each case re-reads the fragment field at click
        // time and does nothing while it is null.
        switch(sourceId) {
            case 3: {
                // Cancel dismisses the dialog only when the fragment has one, and it invokes no
                // callback.
                DialogFragment dialogFragment = mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;
                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            }
            case 4: {
                // Confirm dismisses the dialog first, then splits selectedDate into date parts and
                // formats them with a "/" separator. It passes the formatted text and the raw
                // selectedDate to the builder's listener, and skips the call if no listener is
                // set.
                VaultCalendarChooseDialogFragment dialogFragment = mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;
                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    VaultsCalendarUtil calendarUtil = VaultsCalendarUtil.INSTANCE;
                    int[] dateParts = calendarUtil.toDateParts(dialogFragment.selectedDate);
                    VaultCalendarChooseDialogFragment.OnSelectedClickListener listener = dialogFragment.getBuilder().getListener();
                    if (listener != null) {
                        listener.onDateSelected(dialogFragment, calendarUtil.formatDate(dateParts, true, "/"), dialogFragment.selectedDate);
                    }
                }
                break;
            }
            case 1: {
                VaultCalendarChooseDialogFragment dialogFragment = mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;
                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {
                    // step back one month unless the first one is shown
                    FragmentDialogVaultCalendarBinding binding = dialogFragment.binding;
                    // Example: with currentPosition 3 the view moves to month 2 without animation;
                    // at 0 the click is ignored.
                    CalendarView calendarView = binding.calendarView;
                    int position = calendarView.currentPosition;
                    if (position > 0) {
                        position--;
                        calendarView.currentPosition = position;
                        calendarView.scrollToMonth(position, false);
                    }
                }
                break;
            }
            case 2: {
                VaultCalendarChooseDialogFragment dialogFragment = mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;
                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {
                    // step forward one month unless the last one is shown
                    FragmentDialogVaultCalendarBinding binding = dialogFragment.binding;
                    // Example: with monthCount 12 and currentPosition 11 the click is ignored,
                    // since the upper bound is monthCount - 1; at 10 the view moves to 11.
                    CalendarView calendarView = binding.calendarView;
                    int position = calendarView.currentPosition;
                    if (position < calendarView.monthCount - 1) {
                        calendarView.currentPosition = position + 1;
                        calendarView.scrollToMonth(calendarView.currentPosition, false);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
