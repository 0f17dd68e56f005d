/*
 * Base for a layout that declares no variables; its one TextView is passed to the constructor but
 * not stored.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleQuavoVikBinding extends ViewDataBinding {
  public TitleQuavoVikBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtViewGbsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
