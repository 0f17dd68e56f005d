/*
 * Binds one location list row. setLocation, setTheme and setFragment each store their value, set a
 * dirty bit and request a rebind. executeBindings then recomputes the name, distance and address
 * texts from the location, and the fonts, colours and margins from the theme. One click listener
 * is attached to the row container on a full pass. On click it reads the current fragment and
 * location, adds the name and address to the fragment's reporting event, moves the fragment's map
 * camera to the location and calls onLocationSelected. Setters and the binding pass share
 * mDirtyFlags under the object's lock.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.location.LocationDetailFragment;
import com.aldania.core.features.location.LocationDetailReportingEvent;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.networkcorelib.connections.locations.data.Location;
import com.aldania.networkcorelib.connections.locations.data.LocationsResponse;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemLocationListBindingImpl extends ItemLocationListBinding implements OnClickListener.Listener {

    public ItemLocationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // All four views are found by their tags, so no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemLocationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, 1 the address text, 2 the name text and 3 the distance text.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.distanceText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in both masks, 0x11 and 0x12, and it is the only bit that attaches
                // the click listener.
                mDirtyFlags = 0x10L;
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
        // Ids 33 (location), 65 (theme) and 35 (fragment) go through the typed setters. Id 37 is
        // cast and then dropped, so a value of the wrong type still throws. Unknown ids return
        // false.
        if (33 == variableId) {
            setLocation((Location) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (37 == variableId) {
            // accepted but not used by this layout
            LocationsResponse homeViewModel = (LocationsResponse) variable;
        }
        else if (35 == variableId) {
            setFragment((LocationDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLocation(Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme theme) {
        this.mTheme = theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setFragment(LocationDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets 0x8, which no mask in executeBindings tests, so no view changes. The fragment
            // is read only by the click handler, at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Location location = mLocation;
        Theme theme = mTheme;
        Double themeGlobalStyleDimenMediumMargin = null;
        Fonts themeGlobalStyleFont = null;
        Double themeGlobalStyleDimenLargeMargin = null;
        String locationGetName = null;
        String locationAddress = null;
        String locationType = null;
        boolean locationTypeEqAtm = false;
        int addressTextColor = 0;
        String themeGlobalStyleColorAdaptive5 = null;
        String distanceTextValue = null;
        Dimens themeGlobalStyleDimen = null;
        Colors themeGlobalStyleColor = null;
        GlobalFont themeGlobalStyleFontSmallText = null;
        GlobalFont themeGlobalStyleFontXSmallText = null;
        ThemeGlobal themeGlobalStyle = null;
        double locationDistance = 0.0;
        GlobalFont themeGlobalStyleFontRegularText = null;

        // Mask 0x11 means the location changed or all was invalidated. With a null location the
        // name and address stay null and the distance stays 0.0, which is still formatted into the
        // distance text.
        if ((dirtyFlags & 0x11L) != 0) {

                if (location != null) {
                    locationGetName = location.getName();
                    locationAddress = location.getAddress();
                    locationType = location.getType();
                    locationDistance = location.getDistance();
                }


                if (locationType != null) {
                    // The comparison is exact and case-sensitive. A null type counts as not ATM,
                    // which selects the primary colour.
                    locationTypeEqAtm = locationType.equals("atm");
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(locationTypeEqAtm) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The distance is first formatted with the distance_format resource and then
                // inserted into the location_distance string. Both strings are read from the
                // distance view's resources.
                String distanceFormatted = String.format(distanceText.getResources().getString(R.string.distance_format), Double.valueOf(locationDistance));
                // ATMs are shown in the tertiary color, other locations in the primary color
                addressTextColor = getColorFromResource(addressText, locationTypeEqAtm ? R.color.tertiary : R.color.primary);
                distanceTextValue = distanceText.getResources().getString(R.string.location_distance, distanceFormatted);

        }
        // Mask 0x12 means the theme changed or all was invalidated. Each getter chain stops at the
        // first null, and the apply helpers receive null for whatever is missing.
        if ((dirtyFlags & 0x12L) != 0) {

                if (theme != null) {
                    themeGlobalStyle = theme.getGlobalStyle();
                }


                if (themeGlobalStyle != null) {
                    themeGlobalStyleColor = themeGlobalStyle.getColor();
                    themeGlobalStyleDimen = themeGlobalStyle.getDimen();
                    themeGlobalStyleFont = themeGlobalStyle.getFont();
                }


                if (themeGlobalStyleColor != null) {
                    themeGlobalStyleColorAdaptive5 = themeGlobalStyleColor.getAdaptive5();
                }
                if (themeGlobalStyleDimen != null) {
                    themeGlobalStyleDimenMediumMargin = themeGlobalStyleDimen.getMediumMargin();
                    themeGlobalStyleDimenLargeMargin = themeGlobalStyleDimen.getLargeMargin();
                }
                if (themeGlobalStyleFont != null) {
                    themeGlobalStyleFontXSmallText = themeGlobalStyleFont.getXSmallText();
                    themeGlobalStyleFontSmallText = themeGlobalStyleFont.getSmallText();
                    themeGlobalStyleFontRegularText = themeGlobalStyleFont.getRegularText();
                }
        }
        // The listener is set only on a full pass, because mCallback3 is created once and never
        // replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The container gets the medium margin in two slots and the large margin in two. The
            // name and distance texts share the adaptive5 colour. The address text gets only a
            // font here, because its colour depends on the location type.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.container, themeGlobalStyleDimenMediumMargin, themeGlobalStyleDimenMediumMargin, themeGlobalStyleDimenLargeMargin, themeGlobalStyleDimenLargeMargin, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.nameText, themeGlobalStyleFontXSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.nameText, themeGlobalStyleColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.distanceText, themeGlobalStyleFontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.distanceText, themeGlobalStyleColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.addressText, themeGlobalStyleFontRegularText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, locationGetName);
            TextViewBindingAdapter.setText(this.distanceText, distanceTextValue);
            TextViewBindingAdapter.setText(this.addressText, locationAddress);
            // The address colour is an int resolved from a colour resource, not a theme string.
            this.addressText.setTextColor(addressTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Reads the fields at click time, so the most recently set location and fragment are the
        // ones used.
        Location location = mLocation;
        LocationDetailFragment fragment = mFragment;

        // Without a fragment or a location the click does nothing.
        if (fragment != null && location != null) {
            // centre the map on the tapped location; a missing coordinate counts as 0
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            String latitude;
            String longitude;
            // parseDouble throws NumberFormatException for a non-numeric coordinate. Example: a
            // null latitude and a longitude of "12.5" give the point (0.0, 12.5).
            builder.include(new LatLng((latitude = location.getLatitude()) == null ? 0.0 : Double.parseDouble(latitude),
                    (longitude = location.getLongitude()) != null ? Double.parseDouble(longitude) : 0.0));
            // The bounds hold this single point. newLatLngBounds is called with 70 as its padding
            // argument.
            LatLngBounds bounds = builder.build();
            // The reporting event is checked separately before each property, so a property is
            // added only when the fragment has a reporting event at that moment.
            LocationDetailReportingEvent reportingEvent = fragment.reportingEvent;
            if (reportingEvent != null) {
                reportingEvent.addLocationNameProperty(location.getName());
            }
            LocationDetailReportingEvent addressReportingEvent = fragment.reportingEvent;
            if (addressReportingEvent != null) {
                addressReportingEvent.addLocationProperty(location.getAddress());
            }
            GoogleMap map = fragment.googleMap;
            if (map != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 70));
            }
            // Runs after the reporting properties and the camera move, and runs even when the
            // fragment has no map.
            fragment.onLocationSelected();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final View.OnClickListener mCallback3;
}
