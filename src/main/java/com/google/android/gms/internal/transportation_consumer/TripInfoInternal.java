/*
 * Extends TripInfo with route, distance and traffic queries that all rest on one waypoint list and
 * one index. zzt() finds this trip's first waypoint in zzo() and returns the position after it.
 * The active-route queries cover [0, zzt()) and the remaining-route queries cover [zzt(), size).
 * Each query makes a fresh visitor, hands it to visitWaypoints, which walks the zzp() list, and
 * then reads the visitor's result. zzs() builds an updated copy through toBuilder(). zzo, zzp and
 * getTripId throw in this class, so a concrete subclass must override them before any query runs.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.libraries.mapsplatform.transportation.consumer.model.Route;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripInfo;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripWaypoint;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.VehicleLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Trip info whose route queries are derived from the waypoint list and from the index just past
 * this trip's first waypoint.
 */
public abstract class TripInfoInternal extends TripInfo {
  // Passes the waypoints in [startIndex, endIndex) to the visitor.
  private final void visitWaypoints(zzdh visitor, int startIndex, int endIndex) {
    zzyj waypoints = zzp();
    if (waypoints == null) {
      return;
    }

    // Only null and empty lists return early. The range itself is not checked against the list
    // size here.
    if (waypoints.isEmpty()) {
      return;
    }

    for (int i = startIndex; i < endIndex; i++) {
      // Visits in ascending index order, so an accumulating visitor sees the range from its start
      // onward.
      visitor.zza((zzdo) waypoints.get(i));
    }
  }

  @Override
  @Nullable
  public final Integer getActiveRouteRemainingDistanceMeters() {
    zzahp remainingDistance = getActiveRouteRemainingDistance();
    // A null distance stays null rather than becoming 0; otherwise the value is narrowed by an int
    // cast.
    return remainingDistance == null ? null : (int) remainingDistance.zza();
  }

  @Override
  @Nullable
  public List getIntermediateDestinations() {
    // Passes the abstract getter's value straight through, null included.
    return getIntermediateDestinationsInternal();
  }

  /**
   * Returns the first waypoint whose trip id equals this trip's id. Returns null for a missing or
   * empty list, or when nothing matches.
   */
  @Override
  @Nullable
  public final TripWaypoint getNextTripWaypoint() {
    // Reads zzo(), the same list zzt() scans, so whenever zzt() is nonzero this returns the
    // waypoint at index zzt() - 1.
    zzyj tripWaypoints = zzo();
    if (tripWaypoints == null || tripWaypoints.isEmpty()) {
      return null;
    }

    int size = tripWaypoints.size();
    for (int i = 0; i < size; i++) {
      TripWaypoint tripWaypoint = (TripWaypoint) tripWaypoints.get(i);
      // Compares with equals on this trip's id, so when several waypoints share it the first in
      // list order wins.
      if (tripWaypoint.getTripId().equals(getTripId())) {
        return tripWaypoint;
      }
    }

    return null;
  }

  /**
   * Returns the first waypoint regardless of which trip it belongs to.
   */
  @Override
  @Nullable
  public final TripWaypoint getNextWaypoint() {
    zzyj waypoints = zzo();
    if ((waypoints != null) && !waypoints.isEmpty()) {
      // With trip ids [A, B] and this trip B, this returns the A waypoint, while
      // getNextTripWaypoint returns the B one.
      return (TripWaypoint) waypoints.get(0);
    }
    return null;
  }

  /**
   * The active route covers waypoints up to and including this trip's first one. Without a
   * waypoint list or a path, the route has no waypoints.
   */
  @Override
  public Route getTripActiveRoute() {
    zzyf waypointsBuilder = new zzyf();
    zzyj waypoints = zzo();
    int nextWaypointIndex = zzt();

    // Needs both a list and a current route segment. With ids [A, B, C] and trip B, indices 0 and
    // 1 of the visited list are collected.
    if (waypoints != null && getCurrentRouteSegment() != null) {
      zzdf waypointCollector = new zzdf();
      // When this trip has no waypoint, zzt() is 0 and the range [0, 0) gives the collector
      // nothing.
      visitWaypoints(waypointCollector, 0, nextWaypointIndex);
      Route.Builder route = Route.builder();
      route.setWaypoints(waypointCollector.zzb());
      return route.build();
    }

    Route.Builder route = Route.builder();
    route.setWaypoints(waypointsBuilder.zzh());
    return route.build();
  }

  @Override
  @Nullable
  public TrafficData getTripActiveRouteTraffic() {
    // Without a list or a segment this returns null, where getTripActiveRoute returns an empty
    // route.
    if (zzp() == null || getCurrentRouteSegment() == null) {
      return null;
    }

    int nextWaypointIndex = zzt();
    zzdg trafficCollector = new zzdg();
    visitWaypoints(trafficCollector, 0, nextWaypointIndex);

    // The result can be null; getCurrentTrafficSegment tests for that.
    return trafficCollector.zzc();
  }

  /**
   * The remaining route runs from just past this trip's first waypoint to the end of the list.
   */
  @Override
  public Route getTripRemainingRoute() {
    zzyj waypoints = zzo();
    int nextWaypointIndex = zzt();

    if (waypoints == null || getCurrentRouteSegment() == null) {
      return Route.builder().build();
    }

    zzdf waypointCollector = new zzdf();
    // With ids [A, B, C] and trip B, zzt() is 2, so only C is visited; with no match zzt() is 0
    // and the whole list is visited.
    visitWaypoints(waypointCollector, nextWaypointIndex, waypoints.size());
    Route.Builder route = Route.builder();
    route.setWaypoints(waypointCollector.zzb());
    return route.build();
  }

  /**
   * Sums distances over the remaining waypoints. The accumulator may yield null.
   */
  @Override
  @Nullable
  public Integer getTripRemainingRouteDistanceMeters() {
    zzyj waypoints = zzo();
    // Needs only the list, not a current route segment, so a distance can come back when
    // getTripRemainingRoute gives an empty route.
    if (waypoints == null) {
      return null;
    }
    int nextWaypointIndex = zzt();
    zzdd distanceAccumulator = new zzdd();
    visitWaypoints(distanceAccumulator, nextWaypointIndex, waypoints.size());
    return distanceAccumulator.zzb();
  }

  @Override
  @Nullable
  public TrafficData getTripRemainingRouteTraffic() {
    zzyj waypoints = zzo();
    // Same range as the remaining distance; without a list this returns null, otherwise the
    // collector's own result, which may be null too.
    if (waypoints == null) {
      return null;
    }
    int nextWaypointIndex = zzt();
    zzdg trafficCollector = new zzdg();
    visitWaypoints(trafficCollector, nextWaypointIndex, waypoints.size());
    return trafficCollector.zzc();
  }

  @Override
  @Nullable
  public final VehicleLocation getVehicleLocation() {
    return getVehicleLocationInternal();
  }

  /**
   * Subclasses must override this. The base version throws NullPointerException.
   */
  @Nullable
  public zzyj zzo() {
    throw null;
  }

  /**
   * Like zzo, the base version throws. visitWaypoints, getTripActiveRouteTraffic,
   * getCurrentTrafficSegment and zzs all read this list, so subclasses must override it.
   */
  public zzyj zzp() {
    throw null;
  }

  /**
   * An empty active route counts as 0 meters. Otherwise this sums distances over the active
   * route's waypoints.
   */
  @Nullable
  public zzahp getActiveRouteRemainingDistance() {
    if (getTripActiveRoute() != null) {
      // An empty active route is reported as 0.0, not null, so
      // getActiveRouteRemainingDistanceMeters gives 0 in that case.
      if (getTripActiveRoute().getWaypoints().isEmpty()) {
        return new zzaho(0.0);
      }

      zzyj allWaypoints = zzo();
      int nextWaypointIndex = zzt();
      if (allWaypoints != null && getCurrentRouteSegment() != null) {
        zzdd distanceAccumulator = new zzdd();
        visitWaypoints(distanceAccumulator, 0, nextWaypointIndex);
        Integer remainingDistance = distanceAccumulator.zzb();
        // A null sum from the visitor falls through to the null at the end.
        if (remainingDistance != null) {
          return new zzaho(remainingDistance.intValue());
        }
      }
    }
    return null;
  }

  public String getTripId() {
    // The base version throws; zzt() and getNextTripWaypoint call this, so subclasses must
    // override it.
    throw null;
  }

  /**
   * Returns a copy whose first waypoint carries the trip's current path, distance, traffic and
   * ETA. A missing or empty list returns this unchanged.
   */
  public final TripInfoInternal zzs() {
    zzyj tripWaypoints = zzp();
    List<TripWaypoint> tripWaypointList =
        tripWaypoints == null ? new ArrayList<>() : new ArrayList<>(tripWaypoints);

    if (tripWaypointList.isEmpty()) {
      return this;
    }

    // Update the first waypoint with the trip's current route data.
    zzdo waypoint = (zzdo) tripWaypointList.get(0);
    // This builder is filled step by step, and its zzi() result replaces entry 0 below.
    zzdn builder = waypoint.zze();

    // Update the path
    if (getCurrentRouteSegmentVersion() != null && getCurrentRouteSegment() != null) {
      builder.zzd(getCurrentRouteSegment());
    }

    // Update the distance
    if (getCurrentRouteSegmentRemainingDistance() != null) {
      builder.zzg(getCurrentRouteSegmentRemainingDistance());
    }

    // Update the traffic data
    if (getCurrentRouteSegmentTrafficVersion() != null && getCurrentRouteSegmentTraffic() != null) {
      builder.zzh(getCurrentRouteSegmentTraffic());
    }

    boolean shouldUpdateImmediateEta = false;
    zzazr routeEndTime = getETAToNextWaypoint();
    if (routeEndTime != null) {
      builder.zzf(zzcy.zzc(routeEndTime.zzc()));
      // The duration is set whenever an ETA exists, even if getDurationToNextWaypoint() is null.
      builder.zze(getDurationToNextWaypoint());
      // The following waypoints are shifted only when this ETA differs from the previous one.
      zzcy nextTripWaypointEta = waypoint.zzc();
      // The old ETA is in milliseconds and is compared in whole seconds. For example, 90500 / 1000
      // = 90 equals a route end of 90, so no shift happens.
      shouldUpdateImmediateEta =
          nextTripWaypointEta != null && nextTripWaypointEta.zza() / 1000L != routeEndTime.zzc();
    }

    // Entry 0 is replaced before the shift, so the adjuster below starts from the updated ETA.
    tripWaypointList.set(0, builder.zzi());

    // A single waypoint has nothing after it to shift.
    if (shouldUpdateImmediateEta && tripWaypointList.size() > 1) {
      // Recompute the remaining waypoints from the first waypoint's ETA.
      zzyj fixedTrips = zzyj.zzp(tripWaypointList);
      zzdo firstWaypoint = (zzdo) fixedTrips.get(0);
      zzcy eta = firstWaypoint.zzc();
      zzcx terminalTime = firstWaypoint.zzb();
      // The adjuster needs both an ETA and a terminal time. If either is missing, the list is kept
      // as rebuilt.
      if (eta != null && terminalTime != null) {
        zzde adjuster = new zzde(eta, terminalTime);
        // Indices 1 onward of the zzp() list go to the adjuster, and the first waypoint is put
        // back unchanged ahead of its output.
        visitWaypoints(adjuster, 1, fixedTrips.size());
        zzyj updateWaypoints = adjuster.zzb();

        zzyf fullWaypoints = new zzyf();
        fullWaypoints.zze(firstWaypoint);
        fullWaypoints.zzf(updateWaypoints);
        fixedTrips = fullWaypoints.zzh();
      }
      tripWaypointList = new ArrayList<>(fixedTrips);
    }

    // Without traffic data, each path up to the next trip waypoint gets one interval of speed type 0.
    if (getCurrentRouteSegmentTraffic() == null) {
      // zzt() is evaluated on every pass and bounds the loop to waypoints up to this trip's first
      // one.
      for (int i = 0; i < zzt(); i++) {
        zzdo currentWaypoint = (zzdo) tripWaypointList.get(i);
        zzdn currentWaypointBuilder = currentWaypoint.zze();
        TrafficData.Builder trafficDataBuilder = TrafficData.builder();
        trafficDataBuilder.setPath(currentWaypoint.getPathToWaypoint());
        TrafficData.SpeedReadingInterval.Builder speedInterval =
            TrafficData.SpeedReadingInterval.builder();
        speedInterval.setStartIndex(0);
        // The interval spans the whole path. For example, 5 points give end index 4.
        speedInterval.setEndIndex(currentWaypoint.getPathToWaypoint().size() - 1);
        speedInterval.setSpeedType(0);
        trafficDataBuilder.setSpeedReadingIntervals(zzyj.zzk(speedInterval.build()));
        currentWaypointBuilder.zzh(trafficDataBuilder.build());

        // Each rebuilt waypoint replaces its own entry, so waypoints at or past zzt() keep their
        // traffic.
        tripWaypointList.set(i, currentWaypointBuilder.zzi());
      }
    }

    // This method sets only the remaining waypoints on the builder; every other field is left as
    // toBuilder() returns it.
    TripInfoInternalBuilder tripInfoBuilder = toBuilder();
    // Passes a fresh copy to the builder, so later changes to the local list do not reach it.
    tripInfoBuilder.setRemainingWaypoints(new ArrayList<>(tripWaypointList));

    // autoBuild() is package-private on the builder, so this call works only from within this
    // package.
    return tripInfoBuilder.autoBuild();
  }

  // Position just past the first waypoint of this trip.
  final int zzt() {
    // Null or empty list gives 0. With ids [A, B, C] and trip B, the loop stops at 1 and returns
    // 2. With no match, it also returns 0.
    zzyj waypoints = zzo();

    if ((waypoints != null) && !waypoints.isEmpty()) {
      String tripId = getTripId();

      int i = 0;
      while (i < waypoints.size()
          && !((TripWaypoint) waypoints.get(i)).getTripId().equals(tripId)) {
        i += 1;
      }
      // The +1 keeps 0 free to mean no match, so a match at index 0 returns 1, not 0.
      return i < waypoints.size() ? i + 1 : 0;
    }

    return 0;
  }

  /**
   * Repeats the walk of getTripActiveRouteTraffic and also stores the collector's index, clamped
   * to the path, in the segment.
   */
  public final com.google.android.libraries.mapsplatform.transportation.consumer.model.zzt getCurrentTrafficSegment() {
    // Without waypoints or a path, this returns the default segment.
    if (zzp() == null || getCurrentRouteSegment() == null) {
      return com.google.android.libraries.mapsplatform.transportation.consumer.model.zzt.zzd();
    }
    int index = zzt();
    zzdg trafficCollector = new zzdg();
    visitWaypoints(trafficCollector, 0, index);
    TrafficData trafficData = trafficCollector.zzc();

    // Clamped to the last path point. For example, a collector index of 10 on a 6-point path gives
    // 5. With no traffic data, the index is -1.
    int currentTrafficSegmentIndex =
        (trafficData != null)
            ? Math.min(trafficCollector.zzb(), trafficData.getPath().size() - 1)
            : -1;

    // A segment is built even without traffic data, holding null data and index -1.
    com.google.android.libraries.mapsplatform.transportation.consumer.model.zzs trafficSegment =
        com.google.android.libraries.mapsplatform.transportation.consumer.model.zzt.zzc();
    trafficSegment.zza(trafficData);
    trafficSegment.zzb(currentTrafficSegmentIndex);

    return trafficSegment.zzd();
  }

  @Nullable
  public abstract zzazr getRemainingWaypointsVersion();

  @Nullable
  public abstract zzazr getRemainingWaypointsRouteVersion();

  /**
   * Each route and traffic query above takes its empty or null path when this is null.
   */
  @Nullable
  public abstract zzfu getCurrentRouteSegment();

  @Nullable
  abstract zzahp getCurrentRouteSegmentRemainingDistance();

  @Nullable
  public abstract zzazr getCurrentRouteSegmentVersion();

  @Nullable
  public abstract TripWaypoint getCurrentRouteSegmentEndPoint();

  @Nullable
  public abstract TrafficData getCurrentRouteSegmentTraffic();

  @Nullable
  public abstract zzazr getCurrentRouteSegmentTrafficVersion();

  @Nullable
  public abstract zzazr getETAToNextWaypoint();

  @Nullable
  public abstract zzyj getIntermediateDestinationsInternal();

  @Nullable
  public abstract zzazr getIntermediateDestinationsVersion();

  @Nullable
  public abstract zzfw getVehicleLocationInternal();

  @Nullable
  public abstract zzcx getDurationToNextWaypoint();

  /**
   * zzs calls this to build its updated copy.
   */
  public abstract TripInfoInternalBuilder toBuilder();
}
