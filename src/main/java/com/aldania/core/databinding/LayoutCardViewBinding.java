/*
 * Abstract base for a card layout that wraps a front and a back card binding inside a FrameLayout.
 * It keeps the container and the two nested bindings. The two dot text views are accepted but not
 * stored.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCardViewBinding extends ViewDataBinding {
    public final FrameLayout cardContainer;
    /**
     * Nested binding for the back side, shared with the parent and driven by the parent's
     * invalidate and execute calls.
     */
    @android.annotation.SuppressLint("UnknownNullness")
    public final com.aldania.core.databinding.LayoutCardBackViewBinding backCardBinding;
    @android.annotation.SuppressLint("UnknownNullness")
    public final com.aldania.core.databinding.LayoutCardFontViewBinding fontCardBinding;
	
	public LayoutCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dotBack
        , TextView dotFont
        , FrameLayout container
        , com.aldania.core.databinding.LayoutCardBackViewBinding binding
        , com.aldania.core.databinding.LayoutCardFontViewBinding binding1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // dotBack and dotFont are not assigned to any field.
        this.cardContainer = container;
        this.backCardBinding = binding;
        this.fontCardBinding = binding1;
    }
}
