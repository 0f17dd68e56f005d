/*
 * Declares the theme variable and the public view fields of a reward template row for a subclass
 * to bind: a logo image, title, description and percentage text views, and a container layout.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemRewardsTemplateFiveBinding extends ViewDataBinding {
    protected Theme theme;
    public abstract void setTheme(@Nullable Theme Theme);

    /**
     * Argument order decides the fields: imageView becomes logoImage; textView2, textView3 and
     * textView4 become title, description and percentage; linearLayout1 becomes container.
     */
    public ItemRewardsTemplateFiveBinding(Object obj, View view, int i2, ImageView imageView,
        CardView cardView, ImageView imageView2, RelativeLayout relativeLayout, TextView textView,
        TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout1,
        LinearLayout linearLayout) {
        super(obj, view, i2);
        this.logoImage = imageView;
        this.titleText = textView2;
        this.descriptionText = textView3;
        this.percentageText = textView4;
        this.container = linearLayout1;
    }

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView percentageText;
    @NonNull
    public final LinearLayout container;

    public Theme getTheme() {
        return theme;
    }
}
