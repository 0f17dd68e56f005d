/*
 * Binds a modal header row to a Theme. The constructor finds five tagged views and schedules a
 * first full pass. setTheme stores the theme, sets a dirty bit and requests a rebind.
 * executeBindings then reads two fonts, one colour and two margins from theme.globalStyle and
 * pushes them onto the views. The dirty bits are the only state guarded by the lock on this
 * object.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.extension.TransactionIconView;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class StandardThemedModalHeaderItemBindingImpl extends StandardThemedModalHeaderItemBinding {
  // Bit 0 marks a changed theme, bit 1 a full rebind.
  public long mDirtyFlags = -1;

  public StandardThemedModalHeaderItemBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root and returns five views indexed by their binding tags. No include or
    // id table is passed, so only tagged views are collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private StandardThemedModalHeaderItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Index 0 is the root ConstraintLayout, 1 the container, 2 the icon, 3 the subtitle and 4 the
    // title. The zero means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TransactionIconView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
    );
    // Clears the tags that mapBindings used to locate each view.
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.iconView.setTag(null);
    this.container.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Without this first pass the views would keep their layout styling until setTheme is called.
    // If no theme has been set yet, every value applied is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 2 replaces the initial -1, and bit 1 alone makes the next pass apply every
      // value.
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
    // 65 is the id this binding handles and the id setTheme notifies. Any other id returns false
    // to show the variable was not taken.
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
      // Snapshotting and clearing in one locked step means a setTheme arriving during this pass
      // sets a fresh bit and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String themeColorAdaptive5 = null;
    GlobalFont themeFontRegularText = null;
    Colors themeColor = null;
    GlobalFont themeFontMainTitle = null;
    Theme theme = mTheme;
    Fonts themeFont = null;
    Dimens themeDimen = null;
    ThemeGlobal themeGlobal = null;
    Double themeDimenRegularMargin = null;
    Double themeDimenLargeMargin = null;

    // Each level is read only when its parent is non-null, so a gap leaves every deeper value
    // null. For example, a globalStyle with no font section still supplies both margins and
    // adaptive5, while both fonts stay null.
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
          // read theme.globalStyle.dimen.regularMargin
          themeDimenRegularMargin = themeDimen.getRegularMargin();
          // read theme.globalStyle.dimen.largeMargin
          themeDimenLargeMargin = themeDimen.getLargeMargin();
        }
        if (themeFont != null) {
          // read theme.globalStyle.font.mainTitle
          themeFontMainTitle = themeFont.getMainTitle();
          // read theme.globalStyle.font.regularText
          themeFontRegularText = themeFont.getRegularText();
        }
        if (themeColor != null) {
          // read theme.globalStyle.color.adaptive5
          themeColorAdaptive5 = themeColor.getAdaptive5();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Title and subtitle share regularText, and the icon takes mainTitle with the subtitle's
      // adaptive5 colour. The title's largeMargin goes in the fourth layout parameter, while the
      // subtitle (regularMargin) and the container (largeMargin) use the third.
      GDExtensionUtilsKt.applyThemeFont(this.titleView, themeFontRegularText);
      GDExtensionUtilsKt.applyThemeLayoutParams(this.titleView, null, null, null, themeDimenLargeMargin, null, null);
      GDExtensionUtilsKt.applyThemeTextColor(this.subtitleView, themeColorAdaptive5);
      GDExtensionUtilsKt.applyThemeFont(this.subtitleView, themeFontRegularText);
      GDExtensionUtilsKt.applyThemeLayoutParams(this.subtitleView, null, null, themeDimenRegularMargin, null, null, null);
      GDExtensionUtilsKt.applyThemeTextColor(this.iconView, themeColorAdaptive5);
      GDExtensionUtilsKt.applyThemeFont(this.iconView, themeFontMainTitle);
      GDExtensionUtilsKt.applyThemeLayoutParams(this.container, null, null, themeDimenLargeMargin, null, null, null);
    }
  }
}
