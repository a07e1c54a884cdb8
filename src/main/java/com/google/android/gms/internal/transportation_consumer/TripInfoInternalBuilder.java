/*
 * Abstract builder for TripInfoInternal, with one setter per field. The package-private
 * autoBuild() does the construction, and build() exposes it to callers outside the package.
 * TripInfoInternal.zzs takes a builder from toBuilder(), replaces only the remaining waypoints and
 * calls autoBuild() directly.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripWaypoint;

import java.util.List;

/**
 * Builder for trip info. Each setter returns the builder so calls can be chained, and build
 * produces the result.
 */
public abstract class TripInfoInternalBuilder {
  /**
   * Package-private, so only classes in this package can extend it.
   */
  TripInfoInternalBuilder() {}

  public abstract TripInfoInternalBuilder setTripName(String tripName);

  public abstract TripInfoInternalBuilder setTripStatus(int tripStatus);

  public abstract TripInfoInternalBuilder setCurrentTripStatus(int currentTripStatus);

  public abstract TripInfoInternalBuilder setTripType(int tripType);

  public abstract TripInfoInternalBuilder setCurrentTripType(int currentTripType);

  public abstract TripInfoInternalBuilder setPickupPoint(TerminalLocation pickupPoint);

  public abstract TripInfoInternalBuilder setPickupTimeMillis(Long pickupTimeMillis);

  public abstract TripInfoInternalBuilder setDropoffPoint(TerminalLocation dropoffPoint);

  public abstract TripInfoInternalBuilder setDropoffTimeMillis(Long dropoffTimeMillis);

  /**
   * Accepts null, which leaves the waypoint list unset.
   */
  public abstract TripInfoInternalBuilder setRemainingWaypoints(@Nullable List remainingWaypoints);

  public abstract TripInfoInternalBuilder setVehicleId(String vehicleId);

  public abstract TripInfoInternalBuilder setNumberOfPassengers(Integer numberOfPassengers);

  public abstract TripInfoInternalBuilder setIntermediateDestinationIndex(Integer intermediateDestinationIndex);

  public abstract TripInfoInternalBuilder setRemainingWaypointsVersion(zzazr remainingWaypointsVersion);

  public abstract TripInfoInternalBuilder setRemainingWaypointsRouteVersion(zzazr remainingWaypointsRouteVersion);

  /**
   * Marked nullable; each route and traffic query in TripInfoInternal handles a null
   * getCurrentRouteSegment().
   */
  public abstract TripInfoInternalBuilder setCurrentRouteSegment(@Nullable zzfu currentRouteSegment);

  public abstract TripInfoInternalBuilder setCurrentRouteSegmentRemainingDistance(zzahp remainingDistance);

  public abstract TripInfoInternalBuilder setCurrentRouteSegmentVersion(zzazr currentRouteSegmentVersion);

  public abstract TripInfoInternalBuilder setCurrentRouteSegmentEndPoint(TripWaypoint endPoint);

  /**
   * Nullable; when TripInfoInternal.zzs finds no segment traffic, it fills in the per-waypoint
   * traffic itself.
   */
  public abstract TripInfoInternalBuilder setCurrentRouteSegmentTraffic(@Nullable TrafficData trafficData);

  public abstract TripInfoInternalBuilder setCurrentRouteSegmentTrafficVersion(zzazr trafficVersion);

  public abstract TripInfoInternalBuilder setETAToNextWaypoint(zzazr eta);

  /**
   * A raw, nullable List; TripInfoInternal.getIntermediateDestinations returns the internal
   * getter's value as it is.
   */
  public abstract TripInfoInternalBuilder setIntermediateDestinations(@Nullable List intermediateDestinations);

  public abstract TripInfoInternalBuilder setIntermediateDestinationsVersion(zzazr intermediateDestinationsVersion);

  public abstract TripInfoInternalBuilder setVehicleLocationInternal(zzfw vehicleLocation);

  public abstract TripInfoInternalBuilder setDurationToNextWaypoint(zzcx durationToNextWaypoint);

  /**
   * Package-private, so code outside this package must go through build().
   */
  abstract TripInfoInternal autoBuild();

  /**
   * Public entry point that delegates to the package-private build step.
   */
  public final TripInfoInternal build() {
    return autoBuild();
  }
}
