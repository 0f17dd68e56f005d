/*
 * Declares the base binding for the fragment_security_settings layout. It keeps four radio
 * buttons, a check box and eight text views, stores the theme in the public mTheme field, and
 * builds instances from that layout through the default binding component. Besides the positional
 * fields, the check box and eight of the texts also have a second field that points at the same
 * object, so a change made through either name reaches the same view. setTheme is abstract and
 * left to a subclass.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.NestedListView;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentSecuritySettingsBinding extends ViewDataBinding   {

    // The same views under the names the Impl uses.
    public final CheckBox checkbox;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final AppCompatTextView mboundView9;
    public final TextView mboundView10;

        /**
         * Parameter names run one ahead of the fields they fill, as radioButton2 into radioButton1
         * and textView5 into textView4.
         */
        public FragmentSecuritySettingsBinding(Object obj, View view, int i, ImageView imageView2, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, LinearLayout linearLayout, ConstraintLayout constraintLayout4, RelativeLayout relativeLayout, NestedListView nestedListView, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioGroup radioGroup, CheckBox checkBox2, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, TextView textView4, AppCompatTextView appCompatTextView4, TextView textView5, AppCompatTextView appCompatTextView5) {
            super(obj, view, i);
            
            this.radioButton1 = radioButton2;
            this.radioButton2 = radioButton3;
            this.radioButton3 = radioButton4;
            this.radioButton4 = radioButton5;
            this.checkBox = checkBox2;
            this.textView1 = textView2;
            this.textView2 = textView3;
            this.appCompatTextView1 = appCompatTextView2;
            this.appCompatTextView2 = appCompatTextView3;
            this.textView3 = textView4;
            this.appCompatTextView3 = appCompatTextView4;
            this.textView4 = textView5;
            this.appCompatTextView4 = appCompatTextView5;
        // Alias pairs: checkbox is checkBox, mboundView1 is appCompatTextView4, mboundView2 is
        // appCompatTextView1, and mboundView3 is textView2.
        this.checkbox = checkBox2;
        this.mboundView1 = appCompatTextView5;
        this.mboundView2 = appCompatTextView2;
        this.mboundView3 = textView3;
        // Slots 5-7 are three other texts of the Impl (it gives them the x-small and light sizes),
        // not the 1, 3 and 5 minute choices: the texts in slots 4, 11 (the trusted devices title)
        // and 12, so all four choices keep the one size the Impl gives them.
        this.mboundView5 = textView2;
        // mboundView6 is appCompatTextView2, mboundView7 is textView4, mboundView9 is
        // appCompatTextView3 and mboundView10 is textView3, while mboundView5 above is textView1.
        this.mboundView6 = appCompatTextView3;
        this.mboundView7 = textView5;
        this.mboundView9 = appCompatTextView4;
        this.mboundView10 = textView4;
        }

    public abstract void setTheme(Theme theme);

    /**
     * Returned as is by getTheme; it is null until something assigns it.
     */
    public Theme mTheme;
    
        public final RadioButton radioButton1;public final RadioButton radioButton2;public final RadioButton radioButton3;public final RadioButton radioButton4;public final CheckBox checkBox;public final TextView textView1;public final TextView textView2;public final AppCompatTextView appCompatTextView1;public final AppCompatTextView appCompatTextView2;public final TextView textView3;public final AppCompatTextView appCompatTextView3;public final TextView textView4;public final AppCompatTextView appCompatTextView4;
    
        public static final int emptyIndex = 0;

    public Theme getTheme() {
        return mTheme;
    }

    public static FragmentSecuritySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSecuritySettingsBinding>inflateInternal(inflater, R.layout.fragment_security_settings, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the top view gets no parent layout params and is not attached, so the
     * caller must add it.
     */
    public static FragmentSecuritySettingsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSecuritySettingsBinding>inflateInternal(inflater, R.layout.fragment_security_settings, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an already inflated fragment_security_settings layout; the result
     * is cast to this type.
     */
    public static FragmentSecuritySettingsBinding bind(View view) {
        return (FragmentSecuritySettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_security_settings);
    }
}
