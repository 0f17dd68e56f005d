/*
 * Abstract base binding for the employer-email deposit layout. It holds final references to the
 * layout's views and a mutable theme field. The implementing subclass locates the views, passes
 * them through the constructor, and reads mTheme when it applies styles.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.AmountInputField;
import com.aldania.baseuilib.extension.EmailInputField;
import com.aldania.baseuilib.extension.NameInputField;
import com.aldania.baseuilib.extension.PercentInputField;
import com.aldania.themelib.Theme;

public abstract class FragmentDepositEmailEmployerBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final com.aldania.baseuilib.extension.AmountInputField amountInput;
    @NonNull
    public final EmailInputField emailInput;
    @NonNull
    public final NameInputField nameInput;
    @NonNull
    public final PercentInputField percentInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final android.widget.RadioButton option1;
    @NonNull
    public final android.widget.RadioButton option2;
    @NonNull
    public final android.widget.RadioButton option3;
    /**
     * Public and non-final: the subclass's setVariable writes it directly for variable id 65, and
     * its executeBindings reads it. Null is allowed and yields null style values.
     */
    public Theme mTheme;

    /**
     * Parameters arrive in a fixed order, which the subclass fills from its bindings array by
     * index. Each view is stored in the field of the same name.
     */
    public FragmentDepositEmailEmployerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout containerLayout
        , ImageView logoImage
        , AmountInputField amountInput
        , EmailInputField emailInput
        , NameInputField nameInput
        , PercentInputField percentInput
        , TextView titleText
        , Button primaryButton
        , TextView messageText
        , Button secondaryButton
        , android.widget.RadioButton option1
        , android.widget.RadioButton option2
        , android.widget.RadioButton option3
        , View vwCenter
        ) {
        // The subclass passes 0 as the local field count, since it observes no fields; its
        // onFieldChange always returns false.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.logoImage = logoImage;
        this.amountInput = amountInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.percentInput = percentInput;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
    }
}
