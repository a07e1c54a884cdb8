/*
 * Receives the map's long-click callback, wraps the pressed LatLng in a MapLongClickEvent and
 * hands that event to the binding's notifyEvent.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

final class MapLongClickAdapter implements GoogleMap.OnMapLongClickListener {
  private final MapLongClickBinding binding;

  MapLongClickAdapter(MapLongClickBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onMapLongClick(LatLng latLng) {
    MapLongClickEvent e = new MapLongClickEvent(latLng);
    binding.notifyEvent(e);
  }
}
