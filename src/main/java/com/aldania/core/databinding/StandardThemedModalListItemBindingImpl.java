/*
 * Binds a modal list row to a Theme. The constructor locates the root and three text views by tag
 * and the dashed line and barrier by view id, then schedules a full pass. setTheme stores the
 * theme, sets dirty bit 0, notifies listeners and requests a rebind. executeBindings snapshots the
 * bits and, when either is set, walks theme to globalStyle and into its dimen, font and color
 * sections, then applies two fonts, two colours and three margins.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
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

public class StandardThemedModalListItemBindingImpl extends StandardThemedModalListItemBinding {

  /**
   * Maps view ids to slots in the bindings array for views with no binding tag. Slots 4 and 5 come
   * after the four tagged views in slots 0 to 3.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dashed_line, 4);
    sViewsWithIds.put(R.id.barrier_modal_list, 5);
  }
  /**
   * The root is held only in this subclass, because the base class has no field for it.
   */
  public final ConstraintLayout rootLayout;

  // Bit 0 marks a changed theme, bit 1 a full rebind.
  public long mDirtyFlags = -1;

  public StandardThemedModalListItemBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // Six slots: four tagged views plus the two found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private StandardThemedModalListItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 5 is the barrier and slot 4 the dashed line; both go to the base constructor, which
    // does not store them. Slot 1 is valueView, 2 titleView and 3 subtitleView.
    super(bindingComponent, root, 0
        , (Barrier) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Only the four tagged views have a tag to clear; the views found by id are skipped.
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 alone forces the next pass to read and apply every theme value.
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
    // 65 matches the id that setTheme passes to notifyPropertyChanged. Routing it through setTheme
    // means the dirty bit and the rebind follow.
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
      // Reading and zeroing the bits in one locked step means a setTheme during this pass marks
      // the binding dirty again rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Double themeDimenSmallerMargin = null;
    GlobalFont themeFontSmallText = null;
    String themeColorAdaptive5 = null;
    Dimens themeDimen = null;
    Double themeDimenTinyMargin = null;
    Theme theme = mTheme;
    Fonts themeFont = null;
    GlobalFont themeFontXSmallText = null;
    Colors themeColor = null;
    ThemeGlobal themeGlobal = null;
    String themeColorAdaptive2 = null;
    Double themeDimenRegularMargin = null;

    // A null link at any level leaves the values below it null, and those nulls are passed to the
    // helpers unchanged. For example, a theme with a color section but no dimen section still gets
    // adaptive2 and adaptive5 applied, with all three margins null.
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
          // read theme.globalStyle.dimen.tinyMargin
          themeDimenTinyMargin = themeDimen.getTinyMargin();
          // read theme.globalStyle.dimen.regularMargin
          themeDimenRegularMargin = themeDimen.getRegularMargin();
          // read theme.globalStyle.dimen.smallerMargin
          themeDimenSmallerMargin = themeDimen.getSmallerMargin();
        }
        if (themeFont != null) {
          // read theme.globalStyle.font.smallText
          themeFontSmallText = themeFont.getSmallText();
          // read theme.globalStyle.font.xSmallText
          themeFontXSmallText = themeFont.getXSmallText();
        }
        if (themeColor != null) {
          // read theme.globalStyle.color.adaptive5
          themeColorAdaptive5 = themeColor.getAdaptive5();
          // read theme.globalStyle.color.adaptive2
          themeColorAdaptive2 = themeColor.getAdaptive2();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Title and subtitle both use adaptive2 and the value uses adaptive5. The title gets
      // xSmallText and the other two get smallText. Each view's margin (regular, tiny or smaller)
      // goes in the first parameter of applyThemeLayoutParams.
      GDExtensionUtilsKt.applyThemeTextColor(this.titleView, themeColorAdaptive2);
      GDExtensionUtilsKt.applyThemeFont(this.titleView, themeFontXSmallText);
      GDExtensionUtilsKt.applyThemeLayoutParams(this.titleView, themeDimenRegularMargin, null, null, null, null, null);
      GDExtensionUtilsKt.applyThemeTextColor(this.subtitleView, themeColorAdaptive2);
      GDExtensionUtilsKt.applyThemeFont(this.subtitleView, themeFontSmallText);
      GDExtensionUtilsKt.applyThemeLayoutParams(this.subtitleView, themeDimenTinyMargin, null, null, null, null, null);
      GDExtensionUtilsKt.applyThemeFont(this.valueView, themeFontSmallText);
      GDExtensionUtilsKt.applyThemeTextColor(this.valueView, themeColorAdaptive5);
      GDExtensionUtilsKt.applyThemeLayoutParams(this.valueView, themeDimenSmallerMargin, null, null, null, null, null);
    }
  }
}
