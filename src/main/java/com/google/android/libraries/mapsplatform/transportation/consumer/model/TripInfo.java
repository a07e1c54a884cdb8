package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/** Container object for a trip. */
public abstract class TripInfo {

  public abstract @NonNull String getTripName();

  /** Returns the ID of the vehicle assigned to this trip, if any. */
  public abstract @Nullable String getVehicleId();

  /** Returns the location of the vehicle assigned to this trip, if any. */
  public abstract @Nullable VehicleLocation getVehicleLocation();

  /** Returns the number of passengers associated with this trip. */
  public abstract @Nullable Integer getNumberOfPassengers();

  @Deprecated
  public abstract @TripStatus int getTripStatus();

  @TripStatus
  public abstract int getCurrentTripStatus();

  @TripType
  @Deprecated
  public abstract int getTripType();

  @TripType
  public abstract int getCurrentTripType();

  /** Returns the location from where the passengers are picked up for this trip. */
  public abstract @Nullable TerminalLocation getPickupPoint();

  /** Returns the time this trip was picked up, in milliseconds since epoch. */
  public abstract @Nullable Long getPickupTimeMillis();

  /** Returns the location where passengers are dropped off from this trip. */
  public abstract @Nullable TerminalLocation getDropoffPoint();

  /** Returns the time this trip was dropped off, in milliseconds since epoch. */
  public abstract @Nullable Long getDropoffTimeMillis();

  /**
   * Returns a list of intermediate destinations. The {@link #getIntermediateDestinationIndex} is
   * the index of the current intermediate destination in this list.
   */
  public abstract @Nullable List<TerminalLocation> getIntermediateDestinations();

  /**
   * Returns the index of the current intermediate destination in {@link
   * #getIntermediateDestinations}.
   */
  public abstract @Nullable Integer getIntermediateDestinationIndex();

  /** Returns a list of remaining stops left for the trip. */
  public abstract @Nullable List<TripWaypoint> getRemainingWaypoints();

  /** Returns information about the route the vehicle should currently be following. */
  public abstract @Nullable Route getTripActiveRoute();

  /** Returns traffic information for {@link #getTripRemainingRoute}. */
  public abstract @Nullable TrafficData getTripRemainingRouteTraffic();

  /** Returns the remaining distance of the active route, in meters. */
  public abstract @Nullable Integer getActiveRouteRemainingDistanceMeters();

  /** Returns the remaining route for the trip. */
  public abstract @Nullable Route getTripRemainingRoute();

  /** Returns traffic information for {@link #getTripActiveRoute}. */
  public abstract @Nullable TrafficData getTripActiveRouteTraffic();

  /** Returns the distance of {@link #getTripRemainingRoute}, in meters. */
  public abstract @Nullable Integer getTripRemainingRouteDistanceMeters();

  /** Returns the next waypoint for this vehicle. */
  public abstract @Nullable TripWaypoint getNextWaypoint();

  public abstract @Nullable TripWaypoint getNextTripWaypoint();

  /** The types a trip can be. */
  @IntDef({
    TripType.UNKNOWN,
    TripType.SHARED,
    TripType.EXCLUSIVE,
  })
  @Retention(RetentionPolicy.SOURCE)
  public @interface TripType {
    // These arrive as plain ints, and only lint checks them against this set.
    int UNKNOWN = 0;
    int SHARED = 1;
    int EXCLUSIVE = 2;
  }

  @IntDef({
    // Listed in trip order, which is not the numeric order of the values below.
    TripStatus.UNKNOWN_TRIP_STATUS,
    TripStatus.NEW,
    TripStatus.ENROUTE_TO_PICKUP,
    TripStatus.ARRIVED_AT_PICKUP,
    TripStatus.ENROUTE_TO_DROPOFF,
    TripStatus.ENROUTE_TO_INTERMEDIATE_DESTINATION,
    TripStatus.ARRIVED_AT_INTERMEDIATE_DESTINATION,
    TripStatus.COMPLETE,
    TripStatus.CANCELED,
  })
  @Retention(RetentionPolicy.SOURCE)
  public @interface TripStatus {
    // The numbers do not follow trip progress: the intermediate-destination states 7 and 8 come
    // after COMPLETE and CANCELED, so compare statuses for equality, never by size.
    int UNKNOWN_TRIP_STATUS = 0;
    int NEW = 1;
    int ENROUTE_TO_PICKUP = 2;
    int ARRIVED_AT_PICKUP = 3;
    int ENROUTE_TO_DROPOFF = 4;
    int COMPLETE = 5;
    int CANCELED = 6;
    int ARRIVED_AT_INTERMEDIATE_DESTINATION = 7;
    int ENROUTE_TO_INTERMEDIATE_DESTINATION = 8;
  }
}
