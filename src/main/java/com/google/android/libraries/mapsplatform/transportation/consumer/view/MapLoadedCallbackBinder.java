/*
 * Connects the map-loaded slot to the map: createListener supplies a MapLoadedListener bound to
 * this binder, and notifyListener sets a given callback on the delegate's GoogleMap.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;

import java.util.Objects;

final class MapLoadedCallbackBinder extends ListenerSlot {

  final ConsumerMapDelegate mapHelper;

  MapLoadedCallbackBinder(ConsumerMapDelegate mapHelper) {
    this.mapHelper = Objects.requireNonNull(mapHelper);
  }

  @Override
  final void notifyListener(Object listener) {
    GoogleMap googleMap = mapHelper.getMap();
    GoogleMap.OnMapLoadedCallback callback = (GoogleMap.OnMapLoadedCallback) listener;
    // Throws NullPointerException when the delegate holds no map yet.
    Objects.requireNonNull(googleMap);
    googleMap.setOnMapLoadedCallback(callback);
  }

  @Override
  final Object createListener() {
    return new MapLoadedListener(this);
  }
}
