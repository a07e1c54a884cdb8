/*
 * Holds the clicked marker. dispatch casts the listener to OnMarkerClickListener and returns its
 * onMarkerClick result unchanged, so the listener's choice to consume the click reaches the
 * caller.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/** The marker click event. */
final class MarkerClickEvent implements BooleanMapEvent {
  private final Marker marker;

  MarkerClickEvent(Marker marker) {
    this.marker = marker;
  }

  @Override
  public boolean dispatch(Object listener) {
    return ((GoogleMap.OnMarkerClickListener) listener).onMarkerClick(marker);
  }
}
