package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDProgressSpinner;
import com.aldania.themelib.Theme;

/**
 * Exposes the views of the active rewards wallet screen that theme values are applied to. The
 * concrete binding supplies setTheme.
 */
public abstract class FragmentRewardsWalletActiveBinding extends ViewDataBinding   {

        public FragmentRewardsWalletActiveBinding(Object obj, View view, int i, FrameLayout frameLayout, GDProgressSpinner gDProgressSpinner, RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView) {
            super(obj, view, i);
            
            this.frameLayout = frameLayout;
            
            this.relativeLayout = relativeLayout;
            
            this.linearLayout = linearLayout;
            this.textView = textView;
        }

    
    /**
     * Implementations store the theme, mark it changed and schedule a rebind.
     */
    public abstract void setTheme(Theme theme);

    public Theme theme;
    
        public final FrameLayout frameLayout;public final RelativeLayout relativeLayout;public final LinearLayout linearLayout;public final TextView textView;
    
        public static final int emptyIndex = 0;

}
