/*
 * Receives the map's marker-click callback, wraps the marker in a MarkerClickEvent and sends it
 * through the binding's notifyBooleanEvent, which is the boolean variant of the event path.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

final class MarkerClickAdapter implements GoogleMap.OnMarkerClickListener {
  private final MarkerClickBinding binding;

  MarkerClickAdapter(MarkerClickBinding binding) {
    this.binding = binding;
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    MarkerClickEvent e = new MarkerClickEvent(marker);
    // Under the Maps SDK contract, returning true consumes the click and stops the map's default
    // marker behaviour, so this result decides that.
    return binding.notifyBooleanEvent(e);
  }
}
