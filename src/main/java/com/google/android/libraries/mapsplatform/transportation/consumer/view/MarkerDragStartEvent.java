/*
 * Holds the marker from a drag-start callback. dispatch casts the listener to OnMarkerDragListener
 * and calls onMarkerDragStart with that marker.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/** The marker drag start event. */
final class MarkerDragStartEvent implements ListenerCall {
  private final Marker marker;

  MarkerDragStartEvent(Marker marker) {
    this.marker = marker;
  }

  @Override
  public void dispatch(Object listener) {
    ((GoogleMap.OnMarkerDragListener) listener).onMarkerDragStart(marker);
  }
}
