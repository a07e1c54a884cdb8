package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PointOfInterest;

/** The poi click event. Deal with all the click on pois on google map. */
final class PoiClickEvent implements ListenerCall {
  private final PointOfInterest poi;

  PoiClickEvent(PointOfInterest poi) {
    this.poi = poi;
  }

  /**
   * The listener must be a GoogleMap.OnPoiClickListener; the poi is passed through unchanged, null
   * included.
   */
  @Override
  public void dispatch(Object listener) {
    ((GoogleMap.OnPoiClickListener) listener).onPoiClick(poi);
  }
}
