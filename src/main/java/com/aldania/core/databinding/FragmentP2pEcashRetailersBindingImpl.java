/*
 * Binds the e-cash retailers screen, whose only variable is a theme, by giving sixteen views
 * colors, fonts, layout values or a background from the theme's global style. Nothing is observed,
 * so onFieldChange always returns false. The dirty bits change only through setTheme, which sets
 * 0x1, and invalidateAll, which sets 0x2. executeBindings takes and clears those bits under the
 * lock. When either bit is set, it walks from the theme to the global style and on to the color,
 * dimen and font tables, checking each step for null, and then pushes the values through the theme
 * helper functions.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentP2pEcashRetailersBindingImpl extends FragmentP2pEcashRetailersBinding {
  
  /**
   * There are no included layouts and no id-only views, so both tables are null; all sixteen slots
   * are views with binding expressions, and the private constructor clears each of their layout
   * tags.
   */
  public FragmentP2pEcashRetailersBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, null));
  }
  private FragmentP2pEcashRetailersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields, which is why onFieldChange has nothing to dispatch.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        );
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.headerLayout.setTag(null);
    this.retailersList.setTag(null);
    this.rootLayout.setTag(null);
    this.bodyLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.amountText.setTag(null);
    this.descriptionText.setTag(null);
    this.labelText.setTag(null);
    this.subtitleText.setTag(null);
    this.bodyTitleText.setTag(null);
    this.footerLayout.setTag(null);
    this.footerText.setTag(null);
    this.secondaryActionText.setTag(null);
    this.divider.setTag(null);
    // Tags root with this binding, then schedules the first full bind through invalidateAll.
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Assigns 0x2, which lies inside mask 0x3, so the next pass reapplies every theme value even
   * when the theme object is unchanged; there are no children to invalidate.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  
  /**
   * Only this binding's own bits count, since it holds no included bindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Only id 65 is accepted and routed to setTheme; any other id returns false without side
   * effects.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (65 == variableId) {
      setTheme((com.aldania.themelib.Theme) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the theme, marks bit 0x1, notifies listeners of property 65 and requests a rebind; the
   * views change only on the next executeBindings.
   */
  @Override
  public void setTheme(com.aldania.themelib.Theme Theme) {
    this.mTheme = Theme;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  
  /**
   * Always false: this binding registers no observables, so no field change can make it dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Snapshot-and-clear under the lock means a setTheme arriving mid-pass sets 0x1 again for the
   * next pass. Every theme-derived local starts null and stays null when any link in the chain is
   * missing.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.aldania.themelib.model.base.GlobalFont themeFontLabelFamily3FamilyTitleText = null;
    java.lang.Double themeDimenRegularMarginMargin = null;
    java.lang.String themeColorsAdaptive4 = null;
    java.lang.String themeColorsAdaptive5 = null;
    java.lang.Double themeDimenDoubleExtraLargeMarginMarginSecondaryActionText = null;
    com.aldania.themelib.model.base.Dimens themeGlobalDimen = null;
    com.aldania.themelib.Theme theme = mTheme;
    com.aldania.themelib.model.base.Colors themeGlobalColor = null;
    java.lang.Double themeDimenExtraLargeMarginMarginSecondaryActionText = null;
    com.aldania.themelib.model.base.Fonts themeGlobalFont = null;
    com.aldania.themelib.model.base.GlobalFont themeFontSmallText = null;
    com.aldania.themelib.model.base.GlobalFont themeFontMediumText = null;
    com.aldania.themelib.model.base.GlobalFont themeFontRegularTextEmphasis = null;
    java.lang.String themeColorsBlack = null;
    java.lang.String themeColorsViewBackground = null;
    java.lang.Double themeDimenMediumMarginMarginBody = null;
    com.aldania.themelib.model.ThemeGlobal themeGlobal = null;
    java.lang.String themeColorsAdaptive2 = null;
    java.lang.Double themeDimenLargeMarginMarginFooterAndMarginFooter = null;
    com.aldania.themelib.model.base.GlobalFont themeFontLargestNumber = null;
    java.lang.Double themeDimenSmallerMarginMarginRetailersList = null;
    java.lang.Double themeDimenExtraSmallMarginMarginDivider = null;

    // Mask 0x3 is a new theme or a full invalidation. With a null theme every value below stays
    // null, and those nulls are what the helpers receive.
    if ((dirtyFlags & 0x3L) != 0) {



        if (theme != null) {
            // read theme.getGlobalStyle()
            themeGlobal = theme.getGlobalStyle();
        }


        if (themeGlobal != null) {
            // read theme.getGlobalStyle().getColor()
            themeGlobalColor = themeGlobal.getColor();
            // read theme.getGlobalStyle().getDimen()
            themeGlobalDimen = themeGlobal.getDimen();
            // read theme.getGlobalStyle().getFont()
            themeGlobalFont = themeGlobal.getFont();
        }


        // Five colors are read: viewBackground for the root, adaptive2 for the divider, adaptive4
        // for the label, black for the title and secondary action, and adaptive5 for the other
        // texts.
        if (themeGlobalColor != null) {
            // read theme.getGlobalStyle().getColor().getViewBackground()
            themeColorsViewBackground = themeGlobalColor.getViewBackground();
            // read theme.getGlobalStyle().getColor().getAdaptive5()
            themeColorsAdaptive5 = themeGlobalColor.getAdaptive5();
            // read theme.getGlobalStyle().getColor().getBlack()
            themeColorsBlack = themeGlobalColor.getBlack();
            // read theme.getGlobalStyle().getColor().getAdaptive4()
            themeColorsAdaptive4 = themeGlobalColor.getAdaptive4();
            // read theme.getGlobalStyle().getColor().getAdaptive2()
            themeColorsAdaptive2 = themeGlobalColor.getAdaptive2();
        }
        // Seven margin sizes are read, and one Double can feed several views; regularMargin, for
        // example, goes to contentLayout, descriptionText, iconView, labelText and subtitleText.
        if (themeGlobalDimen != null) {
            // read theme.getGlobalStyle().getDimen().getMediumMargin()
            themeDimenMediumMarginMarginBody = themeGlobalDimen.getMediumMargin();
            // read theme.getGlobalStyle().getDimen().getDoubleExtraLargeMargin()
            themeDimenDoubleExtraLargeMarginMarginSecondaryActionText = themeGlobalDimen.getDoubleExtraLargeMargin();
            // read theme.getGlobalStyle().getDimen().getExtraLargeMargin()
            themeDimenExtraLargeMarginMarginSecondaryActionText = themeGlobalDimen.getExtraLargeMargin();
            // read theme.getGlobalStyle().getDimen().getRegularMargin()
            themeDimenRegularMarginMargin = themeGlobalDimen.getRegularMargin();
            // read theme.getGlobalStyle().getDimen().getExtraSmallMargin()
            themeDimenExtraSmallMarginMarginDivider = themeGlobalDimen.getExtraSmallMargin();
            // read theme.getGlobalStyle().getDimen().getSmallerMargin()
            themeDimenSmallerMarginMarginRetailersList = themeGlobalDimen.getSmallerMargin();
            // read theme.getGlobalStyle().getDimen().getLargeMargin()
            themeDimenLargeMarginMarginFooterAndMarginFooter = themeGlobalDimen.getLargeMargin();
        }
        // Five text styles are read: smallTitle is shared by labelText and bodyTitleText, and
        // regularTextEmphasis by footerText and secondaryActionText.
        if (themeGlobalFont != null) {
            // read theme.getGlobalStyle().getFont().getSmallTitle()
            themeFontLabelFamily3FamilyTitleText = themeGlobalFont.getSmallTitle();
            // read theme.getGlobalStyle().getFont().getSmallText()
            themeFontSmallText = themeGlobalFont.getSmallText();
            // read theme.getGlobalStyle().getFont().getMediumText()
            themeFontMediumText = themeGlobalFont.getMediumText();
            // read theme.getGlobalStyle().getFont().getLargeNumeral()
            themeFontLargestNumber = themeGlobalFont.getLargeNumeral();
            // read theme.getGlobalStyle().getFont().getRegularTextEmphasis()
            themeFontRegularTextEmphasis = themeGlobalFont.getRegularTextEmphasis();
        }
    }
    // Uses the same mask as the reads above, so the values computed there are applied in the same
    // pass: colors first, then fonts, then layout values, then the root background.
    if ((dirtyFlags & 0x3L) != 0) {

        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.amountText, themeColorsAdaptive5);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.descriptionText, themeColorsAdaptive5);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.divider, themeColorsAdaptive2);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.labelText, themeColorsAdaptive4);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.bodyTitleText, themeColorsAdaptive5);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.footerText, themeColorsAdaptive5);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.secondaryActionText, themeColorsBlack);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, themeColorsAdaptive5);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleView, themeColorsBlack);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.amountText, themeFontLargestNumber);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.descriptionText, themeFontSmallText);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.labelText, themeFontLabelFamily3FamilyTitleText);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.bodyTitleText, themeFontLabelFamily3FamilyTitleText);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.footerText, themeFontRegularTextEmphasis);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.secondaryActionText, themeFontRegularTextEmphasis);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.subtitleText, themeFontSmallText);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleView, themeFontMediumText);
        // applyThemeLayoutParams takes six Double slots, and this binding passes null in each slot
        // it does not supply. Most views fill only the first slot and bodyLayout only the third.
        // footerLayout fills the third and fourth with the same large margin, and
        // secondaryActionText fills the third with double extra large and the fourth with extra
        // large.
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.bodyLayout, null, null, themeDimenMediumMarginMarginBody, null, null, null);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.contentLayout, themeDimenRegularMarginMargin, null, null, null, null, null);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.descriptionText, themeDimenRegularMarginMargin, null, null, null, null, null);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.divider, themeDimenExtraSmallMarginMarginDivider, null, null, null, null, null);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.footerLayout, null, null, themeDimenLargeMarginMarginFooterAndMarginFooter, themeDimenLargeMarginMarginFooterAndMarginFooter, null, null);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.headerLayout, themeDimenExtraLargeMarginMarginSecondaryActionText, null, null, null, null, null);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.iconView, themeDimenRegularMarginMargin, null, null, null, null, null);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.labelText, themeDimenRegularMarginMargin, null, null, null, null, null);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.secondaryActionText, null, null, themeDimenDoubleExtraLargeMarginMarginSecondaryActionText, themeDimenExtraLargeMarginMarginSecondaryActionText, null, null);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.retailersList, themeDimenSmallerMarginMarginRetailersList, null, null, null, null, null);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.subtitleText, themeDimenRegularMarginMargin, null, null, null, null, null);
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.titleView, themeDimenMediumMarginMarginBody, null, null, null, null, null);
        // The root background is set last, from viewBackground.
        com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, themeColorsViewBackground);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): theme
      flag 1 (0x2L): null
    flag mapping end*/
}
