/*
 * Resolves this module's nine layouts to their binding classes and back. A layout resource id is
 * first translated to a local index 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string before constructing the
 * matching binding. InnerLayoutIdLookup holds the reverse map from tag to resource id for
 * getLayoutId, and InnerBrLookup maps ids to names for convertBrIdToString. Both lookups are
 * filled in static initializers when their class is first used.
 */
package com.aldania.theme.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.theme.ui.databinding.ImageViewContainerBindingImpl;
import com.aldania.theme.ui.databinding.TabBarLayoutContainerBindingImpl;
import com.aldania.theme.ui.databinding.ThemeGlobalColorFragmentBindingImpl;
import com.aldania.theme.ui.databinding.ThemeGlobalColorItemBindingImpl;
import com.aldania.theme.ui.databinding.ThemeGlobalDimenFragmentBindingImpl;
import com.aldania.theme.ui.databinding.ThemeGlobalDimenItemBindingImpl;
import com.aldania.theme.ui.databinding.ThemeGlobalFontFragmentBindingImpl;
import com.aldania.theme.ui.databinding.ThemeGlobalFontItemBindingImpl;
import com.aldania.theme.ui.databinding.ThemeGlobalPropertyFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this module does not own.
   */
  private static final int LAYOUT_IMAGEVIEWCONTAINER = 1;

  private static final int LAYOUT_TABBARLAYOUTCONTAINER = 2;

  private static final int LAYOUT_THEMEGLOBALCOLORFRAGMENT = 3;

  private static final int LAYOUT_THEMEGLOBALCOLORITEM = 4;

  private static final int LAYOUT_THEMEGLOBALDIMENFRAGMENT = 5;

  private static final int LAYOUT_THEMEGLOBALDIMENITEM = 6;

  private static final int LAYOUT_THEMEGLOBALFONTFRAGMENT = 7;

  private static final int LAYOUT_THEMEGLOBALFONTITEM = 8;

  private static final int LAYOUT_THEMEGLOBALPROPERTYFRAGMENT = 9;

  /**
   * Keyed by R.layout resource id and valued by the local index; its initial capacity fits the
   * nine entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_view_container, LAYOUT_IMAGEVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_bar_layout_container, LAYOUT_TABBARLAYOUTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_global_color_fragment, LAYOUT_THEMEGLOBALCOLORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_global_color_item, LAYOUT_THEMEGLOBALCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_global_dimen_fragment, LAYOUT_THEMEGLOBALDIMENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_global_dimen_item, LAYOUT_THEMEGLOBALDIMENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_global_font_fragment, LAYOUT_THEMEGLOBALFONTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_global_font_item, LAYOUT_THEMEGLOBALFONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_global_property_fragment, LAYOUT_THEMEGLOBALPROPERTYFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, holding the androidx base adapters mapper and the themelib
    // mapper; this class keeps no reference to either.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aldania.themelib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.theme_global_font_item maps to 8, so only a view tagged
    // "layout/theme_global_font_item_0" yields a ThemeGlobalFontItemBindingImpl; a layout id from
    // outside this module maps to 0 and falls through to return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the lookup, so a missing tag fails with
      // RuntimeException here while an unknown layout id never reaches this check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IMAGEVIEWCONTAINER: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and leads to the IllegalArgumentException that reports the received tag.
          if ("layout/image_view_container_0".equals(tag)) {
            return new ImageViewContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_view_container is invalid. Received: " + tag);
        }
        case  LAYOUT_TABBARLAYOUTCONTAINER: {
          if ("layout/tab_bar_layout_container_0".equals(tag)) {
            return new TabBarLayoutContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_bar_layout_container is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEGLOBALCOLORFRAGMENT: {
          if ("layout/theme_global_color_fragment_0".equals(tag)) {
            return new ThemeGlobalColorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_global_color_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEGLOBALCOLORITEM: {
          if ("layout/theme_global_color_item_0".equals(tag)) {
            return new ThemeGlobalColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_global_color_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEGLOBALDIMENFRAGMENT: {
          if ("layout/theme_global_dimen_fragment_0".equals(tag)) {
            return new ThemeGlobalDimenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_global_dimen_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEGLOBALDIMENITEM: {
          if ("layout/theme_global_dimen_item_0".equals(tag)) {
            return new ThemeGlobalDimenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_global_dimen_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEGLOBALFONTFRAGMENT: {
          if ("layout/theme_global_font_fragment_0".equals(tag)) {
            return new ThemeGlobalFontFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_global_font_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEGLOBALFONTITEM: {
          if ("layout/theme_global_font_item_0".equals(tag)) {
            return new ThemeGlobalFontItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_global_font_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEGLOBALPROPERTYFRAGMENT: {
          if ("layout/theme_global_property_fragment_0".equals(tag)) {
            return new ThemeGlobalPropertyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_global_property_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the nine registered above, since every case
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is examined, and only for whether it carries a tag; the method returns null in
    // every case that does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup, the same value an unregistered tag gets
    // below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/theme_global_dimen_item_0" returns R.layout.theme_global_dimen_item; a tag
    // missing from sKeys gives a null Integer, which is mapped to 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only id 0 yields a name ("_all");
    // BR.viewModel (71), for instance, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag check in getDataBinder: each key is the exact string that method compares
     * against, mapped to the R.layout id that resolves to the same local index.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/image_view_container_0", com.aldania.theme.ui.R.layout.image_view_container);
      sKeys.put("layout/tab_bar_layout_container_0", com.aldania.theme.ui.R.layout.tab_bar_layout_container);
      sKeys.put("layout/theme_global_color_fragment_0", com.aldania.theme.ui.R.layout.theme_global_color_fragment);
      sKeys.put("layout/theme_global_color_item_0", com.aldania.theme.ui.R.layout.theme_global_color_item);
      sKeys.put("layout/theme_global_dimen_fragment_0", com.aldania.theme.ui.R.layout.theme_global_dimen_fragment);
      sKeys.put("layout/theme_global_dimen_item_0", com.aldania.theme.ui.R.layout.theme_global_dimen_item);
      sKeys.put("layout/theme_global_font_fragment_0", com.aldania.theme.ui.R.layout.theme_global_font_fragment);
      sKeys.put("layout/theme_global_font_item_0", com.aldania.theme.ui.R.layout.theme_global_font_item);
      sKeys.put("layout/theme_global_property_fragment_0", com.aldania.theme.ui.R.layout.theme_global_property_fragment);
    }

    private InnerLayoutIdLookup() {}
  }

  public static class InnerBrLookup {
    /**
     * Capacity 1 fits its single entry, id 0 from BR._all; none of BR's other ids 1 through 71 is
     * registered.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }
}
