/*
 * Base binding for a challenges section footer row that exposes only its root ConstraintLayout,
 * passing component, root and observed-field count to ViewDataBinding.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChallengesSectionFooterBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public ItemChallengesSectionFooterBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
