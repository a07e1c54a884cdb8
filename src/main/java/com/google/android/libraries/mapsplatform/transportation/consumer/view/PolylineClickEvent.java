/*
 * Holds the clicked polyline as given, with no null check. dispatch casts the listener to
 * OnPolylineClickListener and calls onPolylineClick with that polyline.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;

/** The polyline click event. */
final class PolylineClickEvent implements ListenerCall {
  private final Polyline polyline;

  PolylineClickEvent(Polyline polyline) {
    this.polyline = polyline;
  }

  @Override
  public void dispatch(Object listener) {
    ((GoogleMap.OnPolylineClickListener) listener).onPolylineClick(polyline);
  }
}
