/*
 * Abstract binding for a level-list row that holds its container and label views and the last
 * theme set. setTheme is left to a subclass, and getTheme returns mTheme as it was stored.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemCbrLevelListBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView label;

  public Theme mTheme;

  public ItemCbrLevelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  public abstract void setTheme(Theme Theme);

  public Theme getTheme() {
      return mTheme;
  }
}
