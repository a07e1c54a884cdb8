/*
 * Links indoor-state-change events to the map held by a ConsumerMapDelegate. createListener and
 * notifyListener both build an IndoorStateListener that points back to this binding.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;

import java.util.Objects;

final class IndoorStateChangeBinding extends ListenerSlot {
  final ConsumerMapDelegate mapHolder;

  IndoorStateChangeBinding(ConsumerMapDelegate mapHolder) {
    this.mapHolder = Objects.requireNonNull(mapHolder);
  }

  @Override
  Object createListener() {
    return new IndoorStateListener(this);
  }

  @Override
  void notifyListener(Object listener) {
    // This cast throws ClassCastException if the object is not an OnIndoorStateChangeListener, but
    // its result is not used afterwards.
    GoogleMap.OnIndoorStateChangeListener indoorStateListener =
        (GoogleMap.OnIndoorStateChangeListener) listener;

    GoogleMap map = mapHolder.getMap();
    // The map gets a newly built IndoorStateListener for this binding, not the object that was
    // passed in; a missing map throws NullPointerException.
    Objects.requireNonNull(map).setOnIndoorStateChangeListener(new IndoorStateListener(this));
  }
}
