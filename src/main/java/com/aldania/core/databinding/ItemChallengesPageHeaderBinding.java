/*
 * Base binding for a challenges page header: keeps the header image, the main header view and the
 * theme that the implementing subclass reads when it styles those views. The constructor hands the
 * binding component, root and observed-field count to ViewDataBinding.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.challenges.main.ChallengesMainHeader;
import com.aldania.themelib.Theme;

public abstract class ItemChallengesPageHeaderBinding extends ViewDataBinding {

    public Theme mTheme;
    public final ImageView headerImage;
    public final ChallengesMainHeader mainHeader;
    public ItemChallengesPageHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            RelativeLayout dashboardHeader, ImageView headerImage,
            ChallengesMainHeader mainHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.mainHeader = mainHeader;
    }
}
