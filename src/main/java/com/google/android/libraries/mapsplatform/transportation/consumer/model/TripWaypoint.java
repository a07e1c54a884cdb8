package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/** Contains information about trip waypoints. */
public abstract class TripWaypoint {
  /** The trip this waypoint relates to. */
  public abstract @NonNull String getTripId();

  /** Contains the coordinates for this waypoint. */
  public abstract @NonNull TerminalLocation getTerminalLocation();

  /**
   * Contains type of waypoint for the waypoint.
   */
  public abstract @WaypointType int getWaypointType();

  /** Distance in meters to the end location. */
  public abstract @Nullable Integer getDistanceMeters();

  /** Estimate of when the end location will be reached in milliseconds since the epoch. */
  public abstract @Nullable Long getETAMillis();

  /** Contains path data between start location and this waypoint. */
  public abstract @NonNull List<LatLng> getPathToWaypoint();

  /** Contains traffic information about the path between the start location and this waypoint. */
  public abstract @Nullable TrafficData getTrafficData();

  /** Defines the types of waypoints that exist. */
  @IntDef({
    WaypointType.UNKNOWN,
    WaypointType.PICKUP,
    WaypointType.DROPOFF,
    WaypointType.INTERMEDIATE_DESTINATION,
  })
  @Retention(RetentionPolicy.SOURCE)
  public @interface WaypointType {
    // These are plain ints checked only by lint, so code that reads getWaypointType should allow
    // for numbers outside this set.
    int UNKNOWN = 0;
    int PICKUP = 1;
    int DROPOFF = 2;
    int INTERMEDIATE_DESTINATION = 3;
  }
}
