/*
 * Turns each of the map's three marker-drag callbacks into its own event object carrying the
 * marker: a MarkerDragStartEvent, a MarkerDragEvent or a MarkerDragEndEvent. It then hands that
 * event to the binding's notifyEvent.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.Objects;

final class MarkerDragAdapter implements GoogleMap.OnMarkerDragListener {
  final MarkerDragBinding binding;

  MarkerDragAdapter(MarkerDragBinding binding) {
    // A null binding fails here with NullPointerException at construction, not later at the first
    // drag callback.
    this.binding = Objects.requireNonNull(binding);
  }

  @Override
  public void onMarkerDrag(Marker marker) {
    MarkerDragEvent e = new MarkerDragEvent(marker);
    binding.notifyEvent(e);
  }

  @Override
  public void onMarkerDragEnd(Marker marker) {
    MarkerDragEndEvent e = new MarkerDragEndEvent(marker);
    binding.notifyEvent(e);
  }

  @Override
  public void onMarkerDragStart(Marker marker) {
    MarkerDragStartEvent e = new MarkerDragStartEvent(marker);
    binding.notifyEvent(e);
  }
}
