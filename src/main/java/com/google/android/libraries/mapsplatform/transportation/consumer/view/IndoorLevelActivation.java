/*
 * Holds one IndoorBuilding so an indoor level activation can be delivered later: dispatch casts
 * the listener it is given to GoogleMap.OnIndoorStateChangeListener and passes it the stored
 * building, which throws ClassCastException for any other listener type.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.IndoorBuilding;

/** Calls {@link GoogleMap.OnIndoorStateChangeListener#onIndoorLevelActivated} on a listener. */
final class IndoorLevelActivation implements ListenerCall {

  private final IndoorBuilding indoorBuilding;

  IndoorLevelActivation(IndoorBuilding indoorBuilding) {
    this.indoorBuilding = indoorBuilding;
  }

  @Override
  public void dispatch(Object listener) {
    ((GoogleMap.OnIndoorStateChangeListener) listener).onIndoorLevelActivated(indoorBuilding);
  }
}
