/*
 * Links map-click events to the map held by a ConsumerMapDelegate. createListener builds an
 * adapter that points back to this binding, and notifyListener installs a listener on the
 * delegate's current map.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;

import java.util.Objects;

final class MapClickBinding extends ListenerSlot {
  final ConsumerMapDelegate mapHolder;

  MapClickBinding(ConsumerMapDelegate mapHolder) {
    this.mapHolder = Objects.requireNonNull(mapHolder);
  }

  @Override
  Object createListener() {
    return new MapClickAdapter(this);
  }

  @Override
  void notifyListener(Object listener) {
    GoogleMap map = mapHolder.getMap();
    // Throws NullPointerException if the delegate holds no map yet, and ClassCastException if the
    // object is not an OnMapClickListener.
    Objects.requireNonNull(map).setOnMapClickListener((GoogleMap.OnMapClickListener) listener);
  }
}
