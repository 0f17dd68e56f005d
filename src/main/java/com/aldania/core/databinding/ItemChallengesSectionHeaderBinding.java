/*
 * Base binding for a challenges section header row; the constructor receives the root layout and
 * the title and subtitle text views but keeps only the root as a field.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChallengesSectionHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public ItemChallengesSectionHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout, TextView challengesSectionHeaderSubtitle,
            TextView challengesSectionHeaderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
