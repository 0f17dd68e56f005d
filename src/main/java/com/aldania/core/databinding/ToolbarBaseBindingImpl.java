/*
 * Binds the toolbar to a Theme. The constructor finds the root, icon and title by tag and the
 * toolbar and its inner ConstraintLayout by id, then schedules a full pass. setTheme stores the
 * theme, sets dirty bit 0 and requests a rebind. executeBindings then pulls the subTitle font, the
 * white colour and smallerMargin out of theme.globalStyle to style the title and position both the
 * title and the icon.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ToolbarBaseBindingImpl extends ToolbarBaseBinding {

  /**
   * Slots 3 and 4 follow the three tagged views in slots 0 to 2.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.llToolbar, 4);
  }
  public final ConstraintLayout rootLayout;

  // Bit 0 marks a changed theme, bit 1 a full rebind.
  public long mDirtyFlags = -1;

  public ToolbarBaseBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ToolbarBaseBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 1 is the icon and slot 2 the title. The Toolbar and llToolbar go to the base
    // constructor, which does not store them.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (Toolbar) bindings[3]
    );
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1 during construction, leaving only the full-rebind bit set.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any id but 65 returns false. The id 65 goes through setTheme so that the dirty bit and the
    // rebind follow.
    if (65 == variableId) {
      setTheme((Theme) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTheme(Theme Theme) {
    this.mTheme = Theme;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing inside the lock means a theme set while this pass runs is marked again rather
      // than swallowed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GlobalFont themeFontSubTitle = null;
    Double themeDimenSmallerMargin = null;
    Dimens themeDimen = null;
    Theme theme = mTheme;
    Fonts themeFont = null;
    Colors themeColor = null;
    ThemeGlobal themeGlobal = null;
    String colorsWhite = null;

    // Mask 0x3 accepts either bit, so a new theme and a full rebind take the same path. Each
    // lookup stops at the first null, so with no theme set all three values stay null and are
    // applied as null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (theme != null) {
          // read theme.globalStyle
          themeGlobal = theme.getGlobalStyle();
        }


        if (themeGlobal != null) {
          // read theme.globalStyle.dimen
          themeDimen = themeGlobal.getDimen();
          // read theme.globalStyle.font
          themeFont = themeGlobal.getFont();
          // read theme.globalStyle.color
          themeColor = themeGlobal.getColor();
        }


        if (themeDimen != null) {
          // read theme.globalStyle.dimen.smallerMargin
          themeDimenSmallerMargin = themeDimen.getSmallerMargin();
        }
        if (themeFont != null) {
          // read theme.globalStyle.font.subTitle
          themeFontSubTitle = themeFont.getSubTitle();
        }
        if (themeColor != null) {
          // read theme.globalStyle.color.white
          colorsWhite = themeColor.getWhite();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The icon receives the same smallerMargin in the same third layout parameter as the title;
      // only the title gets a font and a colour.
      GDExtensionUtilsKt.applyThemeFont(this.titleView, themeFontSubTitle);
      GDExtensionUtilsKt.applyThemeTextColor(this.titleView, colorsWhite);
      GDExtensionUtilsKt.applyThemeLayoutParams(this.titleView, null, null, themeDimenSmallerMargin, null, null, null);
      GDExtensionUtilsKt.applyThemeLayoutParams(this.iconView, null, null, themeDimenSmallerMargin, null, null, null);
    }
  }
}
