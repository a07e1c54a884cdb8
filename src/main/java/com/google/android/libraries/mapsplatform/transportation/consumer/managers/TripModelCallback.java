package com.google.android.libraries.mapsplatform.transportation.consumer.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.transportation_consumer.AbstractTripInfo;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.Route;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripInfo;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripUpdateError;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripWaypoint;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.VehicleLocation;

import java.util.List;

/**
 * Callback for trip events from a {@link TripModel}. All methods do nothing by default.
 */
public abstract class TripModelCallback {
  /** Called when the trip data has been updated. */
  public void onTripUpdated(@NonNull TripInfo tripInfo) {}

  /** Called whenever the status of the trip has changed. */
  public void onTripStatusUpdate(@NonNull TripInfo tripInfo, int status) {}

  /**
   * @deprecated Use {@link #onTripStatusUpdate(TripInfo, int)} instead.
   */
  @Deprecated
  public void onTripStatusUpdated(@NonNull TripInfo tripInfo, int status) {}

  /** Called when the current {@link VehicleLocation} data has been updated. */
  public void onTripVehicleLocationUpdated(
      @NonNull TripInfo tripInfo, @Nullable VehicleLocation vehicleLocation) {}

  /** Called when a {@link Route} to a {@link TripInfo}'s destination is updated. */
  public void onTripRemainingRouteUpdated(
      @NonNull TripInfo tripInfo, @Nullable Route remainingRoute) {}

  /** Called when the traffic data of the remaining route is updated. */
  public void onTripRemainingRouteTrafficUpdated(
      @NonNull TripInfo tripInfo, @Nullable TrafficData trafficData) {}

  /** Called when the remaining route distance (in meters) is updated. */
  public void onTripRemainingRouteDistanceUpdated(
      @NonNull TripInfo tripInfo, @Nullable Integer distanceRemainingMeters) {}

  /** Called when a {@link Route} to a {@link TripInfo}'s active waypoint is updated. */
  public void onTripActiveRouteUpdated(
      @NonNull TripInfo tripInfo, @Nullable Route activeRoutePolyline) {}

  /** Called when the traffic data of the active route is updated. */
  public void onTripActiveRouteTrafficUpdated(
      @NonNull TripInfo tripInfo, @Nullable TrafficData trafficData) {}

  /** Called when the remaining distance (in meters) of the active route is updated. */
  public void onTripActiveRouteRemainingDistanceUpdated(
      @NonNull TripInfo tripInfo, @Nullable Integer distanceRemainingMeters) {}

  /** Called when the {@link TripWaypoint}s leading up to a {@link TripInfo}'s
   * destination are updated. */
  public void onTripRemainingWaypointsUpdated(
      @NonNull TripInfo tripInfo, @NonNull List<TripWaypoint> remainingTripWaypoints) {}

  /** Called when the {@link TerminalLocation}s for the trip have been updated. */
  public void onTripIntermediateDestinationsUpdated(
      @NonNull TripInfo tripInfo, @NonNull List<TerminalLocation> tripIntermediateDestinations) {}

  /** Called when the pickup details for the trip have been updated. */
  public void onTripPickupTimeUpdated(
      @NonNull TripInfo tripInfo, @Nullable Long estimatedPickupTimeMillis) {}

  /** Called when the pickup details for the trip have been updated. */
  public void onTripPickupLocationUpdated(
      @NonNull TripInfo tripInfo, @Nullable TerminalLocation tripPickupLocation) {}

  /** Called when the dropoff details for the trip have been updated. */
  public void onTripDropoffTimeUpdated(
      @NonNull TripInfo tripInfo, @Nullable Long estimatedDropoffTimeMillis) {}

  /** Called when the dropoff details for the trip have been updated. */
  public void onTripDropoffLocationUpdated(
      @NonNull TripInfo tripInfo, @Nullable TerminalLocation tripDropoffLocation) {}

  /** Called when the ETA for the trip have been updated. */
  public void onTripETAToNextWaypointUpdated(
      @NonNull TripInfo tripInfo, @Nullable Long etaSeconds) {}

  /**
   * Receives the AbstractTripInfo type rather than TripInfo. Like the other methods, it does
   * nothing unless overridden.
   */
  public void onTripEventReceived(AbstractTripInfo tripInfo) {}

  /**
   * Both arguments are non-null. A subclass that does not override this ignores update errors.
   */
  public void onTripUpdateError(
          @NonNull TripInfo tripInfo, @NonNull TripUpdateError tripUpdateError) {}
}
