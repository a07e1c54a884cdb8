/*
 * Forwards the map's loaded signal to its binder as a lambda ListenerCall that calls onMapLoaded
 * on the listener it is given.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;

final class MapLoadedListener implements GoogleMap.OnMapLoadedCallback {
  private final MapLoadedCallbackBinder binding;

  MapLoadedListener(MapLoadedCallbackBinder binding) {
    this.binding = binding;
  }

  @Override
  public final void onMapLoaded() {
    // No event class is needed here because onMapLoaded carries no data to capture.
    binding.notifyEvent(
        listener -> ((GoogleMap.OnMapLoadedCallback) listener).onMapLoaded());
  }
}
