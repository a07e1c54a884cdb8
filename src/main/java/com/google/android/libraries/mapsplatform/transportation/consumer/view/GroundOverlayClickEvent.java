/*
 * Captures one ground overlay click as a ListenerCall whose dispatch replays it on a given
 * listener.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.GroundOverlay;

final class GroundOverlayClickEvent
    implements ListenerCall {
  private final GroundOverlay overlay;

  GroundOverlayClickEvent(GroundOverlay overlay) {
    this.overlay = overlay;
  }

  /**
   * The listener must be a GoogleMap.OnGroundOverlayClickListener, or the cast throws
   * ClassCastException.
   */
  @Override
  public final void dispatch(Object listener) {
    ((GoogleMap.OnGroundOverlayClickListener) listener).onGroundOverlayClick(overlay);
  }
}
