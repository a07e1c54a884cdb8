package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/** The long click event. Deal with all the long clicks on google map. */
final class MapLongClickEvent implements ListenerCall {
  private final LatLng latLng;

  MapLongClickEvent(LatLng latLng) {
    this.latLng = latLng;
  }

  /**
   * The listener must be a GoogleMap.OnMapLongClickListener; the pressed LatLng is passed through
   * unchanged.
   */
  @Override
  public void dispatch(Object listener) {
    ((GoogleMap.OnMapLongClickListener) listener).onMapLongClick(latLng);
  }
}
