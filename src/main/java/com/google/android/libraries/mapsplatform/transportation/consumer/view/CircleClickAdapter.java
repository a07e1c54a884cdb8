/*
 * Receives the map's circle-click callback, wraps the clicked Circle in a CircleClickEvent and
 * hands that event to the binding's notifyEvent.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;

final class CircleClickAdapter implements GoogleMap.OnCircleClickListener {
  private final CircleClickBinding binding;

  CircleClickAdapter(CircleClickBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onCircleClick(Circle circle) {
    CircleClickEvent e = new CircleClickEvent(circle);
    binding.notifyEvent(e);
  }
}
