/*
 * Receives the map's polygon-click callback, wraps the clicked Polygon in a PolygonClickEvent and
 * hands that event to the binding's notifyEvent.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polygon;

final class PolygonClickAdapter implements GoogleMap.OnPolygonClickListener {
  private final PolygonClickBinding binding;

  PolygonClickAdapter(PolygonClickBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onPolygonClick(Polygon polygon) {
    PolygonClickEvent e = new PolygonClickEvent(polygon);
    binding.notifyEvent(e);
  }
}
