package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.themelib.Theme;

/**
 * The theme is the only variable here. The generated subclass stores it in mTheme and restyles
 * messageText and the root view from it.
 */
public abstract class FragmentEligibilityPreRequestBinding extends ViewDataBinding {
    public final TextView messageText;

    public Theme mTheme;

    public FragmentEligibilityPreRequestBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView eligibilityList, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    public abstract void setTheme(Theme theme);

}
