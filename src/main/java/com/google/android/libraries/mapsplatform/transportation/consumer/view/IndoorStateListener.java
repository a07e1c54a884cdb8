/*
 * Receives indoor state events from the map and forwards each one to its IndoorStateChangeBinding
 * as a call object: a lambda for a focused building, and an IndoorLevelActivation for an activated
 * level.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.IndoorBuilding;

import java.util.Objects;

/**
 * A proxy of {@link GoogleMap.OnIndoorStateChangeListener} that forwards all received events to
 * its dispatcher.
 */
final class IndoorStateListener implements GoogleMap.OnIndoorStateChangeListener {

  public static final int DEFAULT_LEVEL = 0;

  final IndoorStateChangeBinding dispatcher;

  IndoorStateListener(IndoorStateChangeBinding dispatcher) {
    // A null dispatcher fails here at construction time rather than on the first event.
    Objects.requireNonNull(dispatcher);
    this.dispatcher = dispatcher;
  }

  @Override
  public void onIndoorBuildingFocused() {
    // The lambda casts each listener to OnIndoorStateChangeListener, as IndoorLevelActivation does
    // for level events.
    dispatcher.notifyEvent(
        listener -> ((GoogleMap.OnIndoorStateChangeListener) listener).onIndoorBuildingFocused());
  }

  @Override
  public void onIndoorLevelActivated(IndoorBuilding indoorBuilding) {
    dispatcher.notifyEvent(new IndoorLevelActivation(indoorBuilding));
  }
}
