/*
 * Declares the view handles and the theme property for the auto-pay summary fragment layout. It
 * also provides static factories that inflate or bind the layout through the default binding
 * component. The constructor takes one argument per view slot and keeps a subset in public final
 * fields, some under different names. The concrete subclass supplies the bindings array and
 * setTheme. Fields marked Nullable may be null, so code using viewpagerBinding, bottomLayout,
 * imgDescription or taskFullText must check them first.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.baseuilib.extension.GDButton;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAutoPaySummaryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @Nullable
    public final FragmentViewpagerBinding viewpagerBinding;
    @NonNull
    public final ImageView topImage;
    @Nullable
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @Nullable
    public final AppCompatImageView imgDescription;
    @NonNull
    public final RelativeLayout tasksLayout;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final RecyclerView taskList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final GDButton actionButton;
    @Nullable
    public final TextView taskFullText;
    @NonNull
    public final ConstraintLayout rootContainer;
    /**
     * Last theme stored by the subclass's setTheme; null until set.
     */
    protected Theme theme;
    @NonNull
    public final TextView messageText;

    /**
     * Arguments arrive in the order the subclass reads its bindings array. Some fields are filled
     * from differently named arguments: viewpagerBinding from viewpagerFragment, and bottomLayout
     * from errorLayout.
     */
    public FragmentAutoPaySummaryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable FragmentViewpagerBinding viewpagerFragment, @Nullable ConstraintLayout bottom, @NonNull ImageView topImage
        , @Nullable ImageView dottedLine1, @Nullable ConstraintLayout errorLayout, @Nullable ImageView imgDescription1
        , @NonNull ConstraintLayout infoLayout, @Nullable AppCompatImageView imgDescription, @NonNull RelativeLayout tasksLayout
        , @Nullable TextView msgDescription, @NonNull LinearLayout infoContainer, @NonNull RecyclerView taskList
        , @NonNull TextView titleText, @NonNull ScrollView scrollView, @NonNull GDButton actionButton
        , @Nullable TextView taskFullText, @NonNull ConstraintLayout rootContainer, @NonNull TextView messageText
        ) {
        // _localFieldCount sizes the base class's observed-field table; the subclass passes 1 for
        // the included view-pager binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewpagerBinding = viewpagerFragment;
        this.topImage = topImage;
        this.bottomLayout = errorLayout;
        this.infoLayout = infoLayout;
        this.imgDescription = imgDescription;
        this.tasksLayout = tasksLayout;
        this.infoContainer = infoContainer;
        this.taskList = taskList;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.taskFullText = taskFullText;
        this.rootContainer = rootContainer;
        this.messageText = messageText;
    }
    /**
     * Implementations store the theme, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setTheme(@Nullable Theme theme);

    public Theme getTheme() {
        return theme;
    }

    /**
     * Inflates under root; with attachToRoot false, root only supplies layout parameters.
     */
    public static FragmentAutoPaySummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAutoPaySummaryBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_summary, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent to supply layout parameters.
     */
    public static FragmentAutoPaySummaryBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAutoPaySummaryBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_summary, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the cast expects that view to come from
     * fragment_auto_pay_summary.
     */
    public static FragmentAutoPaySummaryBinding bind(View view) {
        return (FragmentAutoPaySummaryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auto_pay_summary);
    }
}
