/*
 * Receives the map's click callback, wraps the clicked LatLng in a MapClickEvent and hands that
 * event to the binding's notifyEvent.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

final class MapClickAdapter implements GoogleMap.OnMapClickListener {
  private final MapClickBinding binding;

  MapClickAdapter(MapClickBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onMapClick(LatLng latLng) {
    MapClickEvent e = new MapClickEvent(latLng);
    binding.notifyEvent(e);
  }
}
