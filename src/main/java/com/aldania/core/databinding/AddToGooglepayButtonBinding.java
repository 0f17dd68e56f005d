/*
 * Declares the binding for the add-to-Google-Pay button layout: references to the container, inner
 * layout and label, plus theme and view-model variables that the implementing subclass reads when
 * it rebinds.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.settings.ManageCardViewModel;
import com.aldania.themelib.Theme;

public abstract class AddToGooglepayButtonBinding extends ViewDataBinding {
    public final RelativeLayout buttonContainer;
    public final LinearLayout innerLayout;
    public final TextView labelText;
    /**
     * Assigned by the subclass's `setVariable`, which also sets a dirty bit. A direct write to
     * these fields does not request a rebind.
     */
    public Theme theme;
    public ManageCardViewModel viewModel;

    public AddToGooglepayButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout buttonContainer, ImageView googlepayImage, LinearLayout innerLayout, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.innerLayout = innerLayout;
        this.labelText = labelText;
    }
}
