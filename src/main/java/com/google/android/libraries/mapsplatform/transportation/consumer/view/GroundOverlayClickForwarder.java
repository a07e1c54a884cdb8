/*
 * Receives ground overlay clicks from the map and turns each into a GroundOverlayClickEvent passed
 * to the binder that created it.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.GroundOverlay;

final class GroundOverlayClickForwarder implements GoogleMap.OnGroundOverlayClickListener {
  private final GroundOverlayClickListenerBinder binder;

  GroundOverlayClickForwarder(GroundOverlayClickListenerBinder binder) {
    this.binder = binder;
  }

  @Override
  public final void onGroundOverlayClick(GroundOverlay overlay) {
    // A new event is made per click, holding only the clicked overlay.
    GroundOverlayClickEvent event = new GroundOverlayClickEvent(overlay);
    binder.notifyEvent(event);
  }
}
