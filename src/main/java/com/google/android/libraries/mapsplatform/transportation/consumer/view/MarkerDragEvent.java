/*
 * Holds the marker from an in-progress drag callback. dispatch casts the listener to
 * OnMarkerDragListener and calls onMarkerDrag with that marker.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/** The marker drag event. */
final class MarkerDragEvent implements ListenerCall {
  private final Marker marker;

  MarkerDragEvent(Marker marker) {
    this.marker = marker;
  }

  @Override
  public void dispatch(Object listener) {
    ((GoogleMap.OnMarkerDragListener) listener).onMarkerDrag(marker);
  }
}
