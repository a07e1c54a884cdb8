/*
 * Receives the map's camera-move callback and forwards it to the binding, as a call that casts the
 * listener it is given and invokes onCameraMove.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;

final class CameraMoveAdapter implements GoogleMap.OnCameraMoveListener {
  private final CameraMoveBinding binding;

  CameraMoveAdapter(CameraMoveBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onCameraMove() {
    binding.notifyEvent((listener) -> ((GoogleMap.OnCameraMoveListener) listener).onCameraMove());
  }
}
