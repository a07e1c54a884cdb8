/*
 * Declares per-type style slots: marker options keyed by MarkerType, and polyline options plus
 * traffic styling keyed by PolylineType, each set through a setter and read back through its
 * matching getter.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.MarkerType;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.PolylineType;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;

/** Holds the map UI style for polyline, marker and trip traffic. */
public interface ConsumerMapStyle {
  /** Sets {@link MarkerOptions} for the given Marker type. */
  public abstract void setMarkerStyleOptions(
      @MarkerType final int markerType, @Nullable final MarkerOptions markerOptions);

  /** Gets {@link MarkerOptions} of specific Marker type. */
  @Nullable
  public abstract MarkerOptions getMarkerStyleOptions(@MarkerType final int markerType);

  /**
   * Null options are accepted, so a polyline type can be given no style.
   */
  public abstract void setPolylineStyleOptions(
      @PolylineType final int polylineType, @Nullable final PolylineOptions polylineOptions);

  /**
   * Nullable, so callers must handle a polyline type with no options.
   */
  @Nullable
  public abstract PolylineOptions getPolylineStyleOptions(@PolylineType final int polylineType);

  /**
   * Traffic styling is stored separately from the base polyline options of the same type, and also
   * accepts null.
   */
  public abstract void setPolylineTrafficStyle(
      @PolylineType final int polylineType, @Nullable final TrafficStyle trafficStyle);

  /**
   * Nullable, so callers must handle a type with no traffic style.
   */
  @Nullable
  public abstract TrafficStyle getPolylineTrafficStyle(@PolylineType final int polylineType);
}
