/*
 * Holds the reason code from a camera-move-started callback. dispatch casts the listener to
 * OnCameraMoveStartedListener and passes that code on unchanged.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;

final class CameraMoveStartedEvent implements ListenerCall {
  private final int reason;

  CameraMoveStartedEvent(int reason) {
    this.reason = reason;
  }

  @Override
  public void dispatch(Object listener) {
    ((GoogleMap.OnCameraMoveStartedListener) listener).onCameraMoveStarted(reason);
  }
}
