/*
 * Receives the map's camera-move-canceled callback and forwards it to the binding, as a call that
 * casts the listener it is given and invokes onCameraMoveCanceled on it.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;

final class CameraMoveCanceledAdapter implements GoogleMap.OnCameraMoveCanceledListener {
  private final CameraMoveCanceledBinding binding;

  CameraMoveCanceledAdapter(CameraMoveCanceledBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onCameraMoveCanceled() {
    binding.notifyEvent((listener) -> ((GoogleMap.OnCameraMoveCanceledListener) listener).onCameraMoveCanceled());
  }
}
