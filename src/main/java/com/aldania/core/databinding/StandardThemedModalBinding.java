/*
 * Declares the abstract binding for a themed modal layout. It holds references to the modal's
 * views, exposes several of them under a second set of field names, and holds theme and modal
 * values that subclasses set through setTheme and setModal. The constructor passes the component,
 * the root and the observed-field count to ViewDataBinding, then assigns every view field. The
 * getters simply return the stored theme and modal.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldania.core.theme.utils.StandardThemedModal;
import com.aldania.themelib.Theme;

public abstract class StandardThemedModalBinding extends ViewDataBinding {

    /**
     * This class never writes either field, so both stay null until a subclass assigns them.
     */
    protected Theme theme;
    protected StandardThemedModal themedModal;

    public final TextView actionText;

    public final ImageView imageView;

    public final TextView actionTextTxt;

    public final TextInputLayout textInputLayout;

    public final TextView anotherOne;

    public final TextView detailText;

    public final View dividerView;

    public final FrameLayout frameLayout;

    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView;

    public final TextInputEditText textInputEditText;

    public final RelativeLayout relativeLayout;

    public final ConstraintLayout constraintLayout;

    public final ConstraintLayout innerConstraintLayout;

    public final TextView titleText;

    // The same views under the names the Impl uses.
    public final TextView labelText;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextInputLayout inputLayout;
    public final LinearLayout buttonBar;
    public final TextInputEditText inputEdit;
    public final RelativeLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final TextView footnoteText;

    /**
     * The views arrive by position, so the argument order must match the order in which the caller
     * supplies them. Passing views in the wrong slots would attach the wrong view to a field or
     * fail on a cast elsewhere.
     */
    public StandardThemedModalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionText
        , View otherView
        , ImageView imageView
        , TextView actionTextTxt
        , TextInputLayout textInputLayout
        , TextView anotherOne
        , TextView detailText
        , View dividerView
        , FrameLayout frameLayout
        , LinearLayout layout
        , LinearLayout linearLayout
        , RecyclerView recyclerView
        , TextInputEditText textInputEditText
        , RelativeLayout relativeLayout
        , ConstraintLayout constraintLayout
        , ConstraintLayout innerConstraintLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.imageView = imageView;
        this.actionTextTxt = actionTextTxt;
        this.textInputLayout = textInputLayout;
        this.anotherOne = anotherOne;
        this.detailText = detailText;
        this.dividerView = dividerView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.textInputEditText = textInputEditText;
        this.relativeLayout = relativeLayout;
        this.constraintLayout = constraintLayout;
        this.innerConstraintLayout = innerConstraintLayout;
        this.titleText = titleText;
        // Each alias refers to the same view object as its counterpart. For example, labelText and
        // detailText are one TextView, so styling through either name affects the same view.
        // Likewise footnoteText is anotherOne and footerLayout is innerConstraintLayout.
        this.labelText = detailText;
        this.iconView = imageView;
        this.subtitleText = actionTextTxt;
        this.inputLayout = textInputLayout;
        this.buttonBar = linearLayout;
        this.inputEdit = textInputEditText;
        this.headerLayout = relativeLayout;
        this.bodyLayout = constraintLayout;
        this.footerLayout = innerConstraintLayout;
        this.footnoteText = anotherOne;
    }
    /**
     * Declared without a body; the concrete binding decides how the modal value is stored and
     * applied.
     */
    public abstract void setModal(StandardThemedModal Modal);

    public abstract void setTheme(Theme Theme);

    /**
     * Returns the protected field directly, so the result is null until a subclass has set it.
     */
    public Theme getTheme() {
        return theme;
    }

    public StandardThemedModal getModal() {
        return themedModal;
    }
}
