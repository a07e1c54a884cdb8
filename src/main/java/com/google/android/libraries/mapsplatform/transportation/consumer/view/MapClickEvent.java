package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/** The click event. Deal with all the click on google map. */
final class MapClickEvent implements ListenerCall {
  private final LatLng latLng;

  MapClickEvent(LatLng latLng) {
    this.latLng = latLng;
  }

  /**
   * The listener must be a GoogleMap.OnMapClickListener; the clicked LatLng is passed through
   * unchanged.
   */
  @Override
  public void dispatch(Object listener) {
    ((GoogleMap.OnMapClickListener) listener).onMapClick(latLng);
  }
}
