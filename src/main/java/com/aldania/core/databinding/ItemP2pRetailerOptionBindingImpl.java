/*
 * Binds one retailer row. From the retailer at the given position it picks a logo drawable and a
 * formatted fee string, and from the theme it takes the fee's font and color. Bits are 0x1 for
 * position, 0x2 for theme, 0x4 for view model and 0x8 for full invalidation. Retailer data is
 * recomputed under mask 0xd and theme styling under 0xa, so changing the theme never re-reads the
 * retailer list.
 */
package com.aldania.core.databinding;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.core.app.GDApplication;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.p2p.BaseRetailersViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemP2pRetailerOptionBindingImpl extends ItemP2pRetailerOptionBinding {

  /**
   * Starts with all bits set until invalidateAll replaces this with 0x8.
   */
  public long mDirtyFlags = -1L;
  public ItemP2pRetailerOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three bound views at slots 0 (container), 1 (logo) and 2 (fee); there is no id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemP2pRetailerOptionBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
    // A localFieldCount of 0 means nothing is observed, so only the setters trigger rebinds.
    super(bindingComponent, root, 0, (ImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
    );
    this.logoView.setTag(null);
    this.container.setTag(null);
    this.feeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
    // Accepts 57 for position, 65 for theme and 71 for the view model; any other id returns false.
    if (57 == variableId) {
      setPosition((java.lang.Integer) variable);
    } else if (65 == variableId) {
      setTheme((com.aldania.themelib.Theme) variable);
    } else if (71 == variableId) {
      setRetailerViewModel((com.aldania.core.features.p2p.BaseRetailersViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(Integer Position) {
    this.mPosition = Position;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  @Override
  public void setTheme(com.aldania.themelib.Theme Theme) {
    this.mTheme = Theme;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  @Override
  public void setRetailerViewModel(BaseRetailersViewModel RetailerViewModel) {
    this.mRetailerViewModel = RetailerViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer position = mPosition;
    com.aldania.themelib.Theme theme = mTheme;
    com.aldania.core.features.p2p.BaseRetailersViewModel retailerViewModel = mRetailerViewModel;
    ThemeGlobal themeGlobalStyle = null;
    Fonts fontFonts = null;
    Colors colorColors = null;
    GlobalFont mediumTextFont = null;
    String adaptive5Color = null;
    int logoRes = 0;
    String feeString = null;

    if ((dirtyFlags & 0xdL) != 0) {
      // read safeUnbox(position)
      int positionUnboxed = ViewDataBinding.safeUnbox(position);
      // With no view model, logoRes stays 0 and feeString stays null, and both are still written
      // to the views.
      if (retailerViewModel != null) {
        // The retailer list is indexed directly by position, so position must be a valid index
        // into it.
        String retailerName = retailerViewModel.retailers.get(positionUnboxed).getPartnername();
        // This default drawable is kept unless the partner name exactly matches one of the five
        // listed strings (the match is case-sensitive). A null name also keeps the default.
        logoRes = R.drawable.ic_walgreens;
        if (retailerName != null) {
          switch (retailerName) {
            case "Walmart":
              logoRes = R.drawable.ic_walmart;
              break;
            case "Rite Aid":
              logoRes = R.drawable.ic_rite_aid;
              break;
            case "CVS":
              logoRes = R.drawable.ic_cvs_pharmacy;
              break;
            case "7-Eleven":
              logoRes = R.drawable.ic_eleven;
              break;
            case "CASEYS":
              logoRes = R.drawable.ic_caseys;
              break;
            default:
              // Walgreens and unknown retailers keep the Walgreens logo
              break;
          }
        }
        // The face fee is formatted as currency and inserted into the fee format string. If the
        // application instance is null, or getString returns null, the fee text is "".
        Application application = GDApplication.instance;
        feeString = "";
        if (application != null) {
          String formattedFee = application.getString(R.string.p2p_fee_format_simple,
              app.core.AmountFormatter.INSTANCE.formatCurrency(retailerViewModel.retailers.get(positionUnboxed).getFacefee()));
          if (formattedFee != null) {
            feeString = formattedFee;
          }
        }
      }
    }
    // Runs on a theme change or a full invalidation. Each read is null-guarded, so a missing part
    // of the theme leaves the font or color null.
    if ((dirtyFlags & 0xaL) != 0) {

      if (theme != null) {
        // read theme.globalStyle
        themeGlobalStyle = theme.getGlobalStyle();
      }

      if (themeGlobalStyle != null) {
        // read theme.globalStyle.font
        fontFonts = themeGlobalStyle.getFont();
        // read theme.globalStyle.color
        colorColors = themeGlobalStyle.getColor();
      }
      if (fontFonts != null) {
        // read theme.globalStyle.font.mediumText
        mediumTextFont = fontFonts.getMediumText();
      }
      if (colorColors != null) {
        // read theme.globalStyle.color.adaptive5
        adaptive5Color = colorColors.getAdaptive5();
      }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {
      // Example: setPosition(2) sets 0x1, so this block rebinds the logo and fee for retailer 2,
      // while the 0xa block is skipped and the fee keeps its current font and color.
      GDExtensionUtilsKt.setImageResourceFromRes(this.logoView, logoRes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, feeString);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      GDExtensionUtilsKt.applyThemeTextColor(this.feeText, adaptive5Color);
      GDExtensionUtilsKt.applyThemeFont(this.feeText, mediumTextFont);
    }
  }
  /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): theme
        flag 2 (0x4L): retailerViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
