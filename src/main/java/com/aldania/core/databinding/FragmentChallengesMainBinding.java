/*
 * Abstract binding base for a challenges layout. It keeps the animation view and the root layout
 * passed in by its subclass, along with the theme that the subclass reads when rebinding.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.aldania.themelib.Theme;

public abstract class FragmentChallengesMainBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * The subclass's setVariable writes this field directly; assigning it from anywhere else sets
     * no dirty bit and requests no rebind.
     */
    public Theme theme;

    public FragmentChallengesMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView lottieView, View challengesSpacer
        , RecyclerView recyclerChallenges, RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.rootLayout = rootLayout;
    }

}
