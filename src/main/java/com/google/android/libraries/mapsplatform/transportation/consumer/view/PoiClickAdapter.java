/*
 * Receives the map's point-of-interest click callback, wraps the PointOfInterest in a
 * PoiClickEvent and hands that event to the binding's notifyEvent.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PointOfInterest;

final class PoiClickAdapter implements GoogleMap.OnPoiClickListener {
  private final PoiClickBinding binding;

  PoiClickAdapter(PoiClickBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onPoiClick(PointOfInterest poi) {
    PoiClickEvent e = new PoiClickEvent(poi);
    binding.notifyEvent(e);
  }
}
