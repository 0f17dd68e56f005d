/*
 * Applies the theme's tab bar background to a Lottie animation view through an extension helper.
 * The constructor maps four views, clears the tags on the two it keeps and marks everything dirty.
 * setVariable stores a theme and requests a rebind. executeBindings takes and clears the dirty
 * bits under the lock; if a relevant bit is set, it reads the theme, then the tab bar, then the
 * background, stopping at the first null.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeTabBar;

public class FragmentChallengesMainBindingImpl extends FragmentChallengesMainBinding {

    @NonNull
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // The list and the spacer are found by id into slots 2 and 3; slots 0 and 1 come from
        // layout tags.
        viewIdIndex.put(R.id.recycler_challenges, 2);
        viewIdIndex.put(R.id.challenges_spacer, 3);
    }

    /**
     * 0x1 marks a new theme and 0x2 a full rebind; invalidateAll overwrites this start value with
     * 0x2.
     */
    public long dirtyFlags = -1L;


    public FragmentChallengesMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
                , null, viewIdIndex));
    }

    // Receives the views mapped once from the layout's binding tags.
    private FragmentChallengesMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (View) bindings[3]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[0]
        );
        this.lottieView.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            // This binding has no setTheme, so the id-65 branch does the store, dirty bit,
            // notification and rebind request inline; any other id returns false.
            this.theme = (Theme) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // theme
        Theme theme = this.theme;
        // theme != null
        boolean themeJavaLangObjectNull = false;
        // theme.getTabBar()
        ThemeTabBar themeGetTabBar = null;
        // theme.getTabBar().getBackground()
        String themeGetTabBarBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // If the theme or tab bar is null, the background stays null and null still reaches
            // the helper, because the second block tests the same mask.
            themeJavaLangObjectNull = (theme) != (null);
            if (themeJavaLangObjectNull) {

                themeGetTabBar = theme.getTabBar();

                themeJavaLangObjectNull = (themeGetTabBar) != (null);
                if (themeJavaLangObjectNull) {

                    themeGetTabBarBackground = themeGetTabBar.getBackground();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The third argument is always null here.
                GDExtensionUtilsKt.themeImageDrawableBinding(this.lottieView, themeGetTabBarBackground, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
