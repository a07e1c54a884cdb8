/*
 * Receives the map's camera-idle callback and forwards it to the binding, as a call that casts the
 * listener it is given and invokes onCameraIdle.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;

final class CameraIdleAdapter implements GoogleMap.OnCameraIdleListener {
  private final CameraIdleBinding binding;

  CameraIdleAdapter(CameraIdleBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onCameraIdle() {
    binding.notifyEvent((listener) -> ((GoogleMap.OnCameraIdleListener) listener).onCameraIdle());
  }
}
