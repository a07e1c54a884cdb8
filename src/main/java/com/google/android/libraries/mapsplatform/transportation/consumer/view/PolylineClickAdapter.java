/*
 * Receives the map's polyline-click callback, wraps the clicked Polyline in a PolylineClickEvent
 * and hands that event to the binding's notifyEvent.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;

final class PolylineClickAdapter implements GoogleMap.OnPolylineClickListener {
  private final PolylineClickBinding binding;

  PolylineClickAdapter(PolylineClickBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onPolylineClick(Polyline polyline) {
    PolylineClickEvent e = new PolylineClickEvent(polyline);
    binding.notifyEvent(e);
  }
}
