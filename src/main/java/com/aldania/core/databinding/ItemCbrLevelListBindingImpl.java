/*
 * Styles a level-list row from the theme: the container gets the white background color, and the
 * label gets the medium font and the grey11 text color. setTheme marks bit 0x1 and requests a
 * rebind, invalidateAll marks 0x2, and executeBindings clears both and applies the values.
 */
package com.aldania.core.databinding;

import android.view.View;

import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemCbrLevelListBindingImpl extends ItemCbrLevelListBinding {

  public ItemCbrLevelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // No id table is passed, so both slots come from the views' binding tags: the container at 0
    // and the label at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemCbrLevelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[1]);
    this.container.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only this id stores a theme. Any other id returns false without touching the flags.
    if (65 == variableId) {
      setTheme((Theme) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTheme(Theme Theme) {
    this.mTheme = Theme;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock lets a later setTheme set 0x1 again and cause a
    // further pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Theme Theme = mTheme;
    String themeColorWhite = null;
    ThemeGlobal themeGlobal = null;
    Fonts themeFont = null;
    Colors themeColor = null;
    String themeColorGrey11 = null;
    GlobalFont themeFontMediumText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (Theme != null) {
        themeGlobal = Theme.getGlobalStyle();
      }
      if (themeGlobal != null) {
        themeFont = themeGlobal.getFont();
        themeColor = themeGlobal.getColor();
      }
      // This is the same null guard as the if blocks, written as a conditional: without a font
      // set, the medium font is null.
      themeFontMediumText = themeFont != null ? themeFont.getMediumText() : null;
      if (themeColor != null) {
        themeColorWhite = themeColor.getWhite();
        themeColorGrey11 = themeColor.getGrey11();
      }
    }
    // With no theme, all three values are null and are still passed to the helpers for the
    // container and the label.
    if ((dirtyFlags & 0x3L) != 0) {
      com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.container, themeColorWhite);
      com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.label, themeFontMediumText);
      com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.label, themeColorGrey11);
    }
  }
  // 0x1: theme changed, 0x2: full rebind pending
  public long mDirtyFlags = 0xffffffffffffffffL;
}
