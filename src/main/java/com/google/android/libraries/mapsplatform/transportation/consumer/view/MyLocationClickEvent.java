/*
 * Captures one my-location dot click as a ListenerCall whose dispatch replays it with the stored
 * location.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;

final class MyLocationClickEvent
    implements ListenerCall {
  private final Location location;

  MyLocationClickEvent(Location location) {
    this.location = location;
  }

  /**
   * The listener must be a GoogleMap.OnMyLocationClickListener, or the cast throws
   * ClassCastException.
   */
  @Override
  public final void dispatch(Object listener) {
    ((GoogleMap.OnMyLocationClickListener) listener).onMyLocationClick(location);
  }
}
