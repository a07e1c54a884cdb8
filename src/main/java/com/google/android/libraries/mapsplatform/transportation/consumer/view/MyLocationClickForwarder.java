/*
 * Receives my-location dot clicks from the map and turns each into a MyLocationClickEvent passed
 * to the binder that created it.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;

final class MyLocationClickForwarder implements GoogleMap.OnMyLocationClickListener {
  private final MyLocationClickListenerBinder binder;

  MyLocationClickForwarder(MyLocationClickListenerBinder binder) {
    this.binder = binder;
  }

  @Override
  public final void onMyLocationClick(Location location) {
    // A new event is made per click, holding the android.location.Location the map reported.
    MyLocationClickEvent event = new MyLocationClickEvent(location);
    binder.notifyEvent(
        event);
  }
}
