/*
 * Route implementation that keeps the given waypoint list and derives toString, equals and
 * hashCode from it.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

final class RouteImpl extends com.google.android.libraries.mapsplatform.transportation.consumer.model.Route {

  private final List waypoints;

  RouteImpl(
     List waypoints) {

    // Stored as given with no copy and no null check; equals and hashCode dereference it, and
    // later changes to the passed list show through getWaypoints.
    this.waypoints = waypoints;
  }

  @Override
  public final List<LatLng> getWaypoints() {

    return this.waypoints;
  }

  @Override
  public final String toString() {
    return
        "Route{"
            + "waypoints=" + this.waypoints
            + "}";
  }

  @Override
  public final boolean equals(Object o) {

    if (o == this) {
      return true;
    }
    if (o instanceof com.google.android.libraries.mapsplatform.transportation.consumer.model.Route) {
      com.google.android.libraries.mapsplatform.transportation.consumer.model.Route that = (com.google.android.libraries.mapsplatform.transportation.consumer.model.Route) o;
      return this.waypoints.equals(that.getWaypoints());
    }
    return false;
  }

  @Override
  public final int hashCode() {

    // With an empty list, whose hashCode is 1, the result is 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.waypoints.hashCode();
    return h$;
  }
}
