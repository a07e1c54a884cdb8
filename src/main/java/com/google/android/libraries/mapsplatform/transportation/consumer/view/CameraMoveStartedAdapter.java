/*
 * Receives the map's camera-move-started callback, wraps the int reason code in a
 * CameraMoveStartedEvent and hands that event to the binding's notifyEvent.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;

final class CameraMoveStartedAdapter implements GoogleMap.OnCameraMoveStartedListener {
  private final CameraMoveStartedBinding binding;

  CameraMoveStartedAdapter(CameraMoveStartedBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onCameraMoveStarted(int reason) {
    CameraMoveStartedEvent e = new CameraMoveStartedEvent(reason);
    binding.notifyEvent(e);
  }
}
