/*
 * Abstract base binding for the debug settings layout. It holds the single leak-detection
 * checkbox, which the implementing subclass locates and passes in.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDebugSettingsBinding extends ViewDataBinding {

    public final CheckBox debugEnableLeakDetection;

    public FragmentDebugSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox debugEnableLeakDetection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugEnableLeakDetection = debugEnableLeakDetection;
    }
}
