/*
 * Holds the marker from a drag-end callback. dispatch casts the listener to OnMarkerDragListener
 * and calls onMarkerDragEnd with that marker.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/** The marker drag end event. */
final class MarkerDragEndEvent implements ListenerCall {
  private final Marker marker;

  MarkerDragEndEvent(Marker marker) {
    this.marker = marker;
  }

  @Override
  public void dispatch(Object listener) {
    ((GoogleMap.OnMarkerDragListener) listener).onMarkerDragEnd(marker);
  }
}
