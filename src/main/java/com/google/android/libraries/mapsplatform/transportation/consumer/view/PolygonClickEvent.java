package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polygon;

/** The click event. Deal with all the click on polygon on google map. */
final class PolygonClickEvent implements ListenerCall {
  private final Polygon polygon;

  PolygonClickEvent(Polygon polygon) {
    this.polygon = polygon;
  }

  /**
   * The listener must implement GoogleMap.OnPolygonClickListener; any other type fails with
   * ClassCastException at dispatch.
   */
  @Override
  public void dispatch(Object listener) {
    ((GoogleMap.OnPolygonClickListener) listener).onPolygonClick(polygon);
  }
}
