/*
 * Connects the ground overlay click slot to the map: createListener supplies a forwarder bound to
 * this binder, and notifyListener registers a given listener on the delegate's GoogleMap.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;

import java.util.Objects;

final class GroundOverlayClickListenerBinder extends ListenerSlot {

  final ConsumerMapDelegate mapHelper;

  GroundOverlayClickListenerBinder(
      ConsumerMapDelegate mapHelper) {
    // A null delegate fails here at construction rather than on first use.
    this.mapHelper = Objects.requireNonNull(mapHelper);
  }

  @Override
  final void notifyListener(Object listener) {
    GoogleMap googleMap = mapHelper.getMap();
    GoogleMap.OnGroundOverlayClickListener clickListener =
        (GoogleMap.OnGroundOverlayClickListener) listener;
    // Throws NullPointerException when the delegate has no map yet, so registration works only
    // after the map is ready.
    Objects.requireNonNull(googleMap);
    googleMap.setOnGroundOverlayClickListener(clickListener);
  }

  @Override
  final Object createListener() {
    return new GroundOverlayClickForwarder(this);
  }
}
