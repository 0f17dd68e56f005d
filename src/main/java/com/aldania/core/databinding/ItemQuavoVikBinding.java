/*
 * Declares a binding for an item layout with no exposed views and no bound inputs.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemQuavoVikBinding extends ViewDataBinding {

    public ItemQuavoVikBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
