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

  final zzas dispatcher;

  IndoorStateListener(zzas dispatcher) {
    // Fails at construction rather than on the first indoor event.
    Objects.requireNonNull(dispatcher);
    this.dispatcher = dispatcher;
  }

  @Override
  public void onIndoorBuildingFocused() {
    dispatcher.zze(
        listener -> ((GoogleMap.OnIndoorStateChangeListener) listener).onIndoorBuildingFocused());
  }

  @Override
  public void onIndoorLevelActivated(IndoorBuilding indoorBuilding) {
    // Uses a named class to carry the building, while the focus event above needs no state and
    // uses a lambda.
    dispatcher.zze(new IndoorLevelActivation(indoorBuilding));
  }
}
