/*
 * Declares the abstract binding for the ACH confirmation layout: final references to its views,
 * the theme, view model and fragment variables, and static methods that inflate or bind that
 * layout. The constructor takes each view from a concrete subclass and stores it. It then stores a
 * second reference to ten of those same views under other field names, so for example cancelText
 * and subtitleText point at one object. Values are set through the abstract setters, which a
 * subclass implements, and the getters only return the protected fields.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.ach.fragment.AchConfirmFragment;
import com.aldania.core.features.ach.viewmodel.AchConfirmViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAchConfirmBinding extends ViewDataBinding {

    public static final int initialIndex = 0;

    public final androidx.appcompat.widget.AppCompatTextView bodyText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final android.view.View dividerMiddle;
    public final android.view.View dividerBottom;

    public final ThemeButton themeButton;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleText;

    public final android.view.View dividerTop;
    public final android.widget.TextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    public final android.widget.TextView dateText;
    public final android.widget.TextView referenceText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;

    public final android.widget.TextView amountText;

    /**
     * Protected so a subclass's setTheme can assign it; it stays null unless a subclass assigns
     * it, and getTheme returns it as is.
     */
    protected Theme theme;

    protected AchConfirmViewModel viewModel;

    protected AchConfirmFragment fragment;

    // The same views under the names the Impl uses (each its own view: the amount and the
    // transfer-time rule, the note and the reference date are shown side by side).
    public final TextView cancelText;
    /**
     * Like cancelText, each field from here to noteLabel is assigned one of the fields above in
     * the constructor rather than a view of its own; e.g. transferTimeRuleText is titleText and
     * referenceValue is hintText.
     */
    public final TextView transferTimeRuleText;
    public final TextView pullRuleDescriptionText;
    public final TextView ruleDescriptionText;
    public final AppCompatTextView dateLabel;
    public final AppCompatTextView dateValue;
    public final AppCompatTextView accountLabel;
    public final AppCompatTextView referenceLabel;
    public final AppCompatTextView referenceValue;
    public final AppCompatTextView noteLabel;

    /**
     * Parameters arrive in the order the concrete subclass passes its views; _localFieldCount goes
     * to ViewDataBinding and states how many observable fields the subclass tracks.
     */
    public FragmentAchConfirmBinding(Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount,
                                        final ConstraintLayout rootLayout,
                                        final ThemeButton themeButton,
                                        final LinearLayout linearLayout4,
                                        final TextView titleText,
                                        final TextView subtitleText,
                                        final TextView amountText,
                                        final TextView dateText,
                                        final TextView referenceText,
                                        final AppCompatTextView statusText,
                                        final AppCompatTextView bodyText,
                                        final AppCompatTextView footerText,
                                        final AppCompatTextView labelText,
                                        final AppCompatTextView valueText,
                                        final AppCompatTextView noteText,
                                        final AppCompatTextView detailText,
                                        final AppCompatTextView hintText,
                                        final View dividerTop,
                                        final View dividerMiddle,
                                        final View dividerBottom)
    {
        // Java requires the parent constructor to run first, so ViewDataBinding has the component
        // and root before any view field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.themeButton = themeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.referenceText = referenceText;
        this.statusText = statusText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;

        // These lines copy references, not views: setting text on cancelText changes subtitleText
        // too, and a null passed for subtitleText leaves both fields null. Each alias has the same
        // declared type as its source, so no cast is needed.
        this.cancelText = subtitleText;
        this.transferTimeRuleText = titleText;
        this.pullRuleDescriptionText = dateText;
        this.ruleDescriptionText = referenceText;
        this.dateLabel = statusText;
        this.dateValue = bodyText;
        this.accountLabel = footerText;
        this.referenceLabel = valueText;
        this.referenceValue = hintText;
        this.noteLabel = detailText;
    }

    /**
     * Abstract, so the concrete subclass supplies storage and any view refresh; the getters below
     * only read the protected fields.
     */
    public abstract void setTheme(Theme theme);
    public abstract void setViewModel(AchConfirmViewModel viewModel);
    public abstract void setFragment(AchConfirmFragment fragment);

    public Theme getTheme() {
        return theme;
    }

    public AchConfirmViewModel getViewModel() {
        return viewModel;
    }

    public AchConfirmFragment getFragment() {
        return fragment;
    }

    /**
     * Inflates fragment_ach_confirm with the default DataBindingComponent; root supplies the
     * parent for layout parameters, and the view is added to it only when attachToRoot is true.
     */
    public static FragmentAchConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAchConfirmBinding>inflateInternal(inflater, R.layout.fragment_ach_confirm, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent and no attaching, the layout parameters declared on the layout's root element
     * are not applied.
     */
    public static FragmentAchConfirmBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAchConfirmBinding>inflateInternal(inflater, R.layout.fragment_ach_confirm, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAchConfirmBinding bind(View view) {
        // The view must be the root of a fragment_ach_confirm hierarchy; the general bind result
        // for that layout id is cast to this type.
        return (FragmentAchConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ach_confirm);
    }
}
