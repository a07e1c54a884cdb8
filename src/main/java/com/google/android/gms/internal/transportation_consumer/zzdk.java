/*
 * Converts trip, waypoint and traffic messages into the consumer model objects. zzb fills a
 * TripInfoInternalBuilder from a zzaue trip. It calls zza for each remaining waypoint and for the
 * route segment end point, and calls zzc for traffic data, which zza also uses for a waypoint's
 * own traffic. Optional fields are copied only when their presence check returns true, and are
 * otherwise left unset on the builder. The static initializer builds two lookup tables once; they
 * translate waypoint types and trip statuses into the model's integer values.
 */
package com.google.android.gms.internal.transportation_consumer;

import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripWaypoint;

import java.util.List;

public final class zzdk {
  /**
   * Waypoint type lookup table, read by zza; a type with no entry becomes 0, the same value as the
   * unknown type.
   */
  private static final zzym zza;
  /**
   * Trip status lookup table, read by zzb; a status with no entry becomes 0, which no listed
   * status uses.
   */
  private static final zzym zzb;

  /**
   * Builds a waypoint through the zzdb builder and finishes with zzi, so the result is a zzdo.
   */
  public static TripWaypoint zza(zzaup waypoint) {
    Integer resultType = (Integer) zza.get(waypoint.zzc());
    int waypointType = resultType == null ? 0 : resultType.intValue();
    zzdb tripWaypoint = new zzdb();
    // A path from an empty zzyj list is set first, then replaced below by the path built from the
    // waypoint's zze().
    zzft emptyPath = zzfu.zzd();
    emptyPath.zza(zzyj.zzj());
    tripWaypoint.zzd(emptyPath.zzc());
    tripWaypoint.zza(zzcu.zza(waypoint.zza()));
    tripWaypoint.zzb(waypoint.zzb());
    tripWaypoint.zzc(waypointType);
    tripWaypoint.zzd(zzfu.zzf(waypoint.zze()));
    if (waypoint.zzl()) {
      tripWaypoint.zze(zzcx.zzb(waypoint.zzm().zzc()));
    }
    if (waypoint.zzj()) {
      // The ETA is first converted by zzbai.zza and then wrapped by zzcy.zzb.
      tripWaypoint.zzf(zzcy.zzb(zzbai.zza(waypoint.zzk())));
    }
    if (waypoint.zzh()) {
      tripWaypoint.zzg(new zzaho(waypoint.zzi().zzc()));
    }
    if (waypoint.zzf()) {
      tripWaypoint.zzh(zzc(waypoint.zzg()));
    }
    return tripWaypoint.zzi();
  }

  public static TripInfoInternalBuilder zzb(zzaue trip) {
    TripInfoInternalBuilder tripInfo = new TripInfoInternalBuilderImpl();
    tripInfo.setTripName(trip.zza());
    // Trip statuses without a mapping become 0.
    tripInfo.setTripStatus((Integer) zzb.getOrDefault(trip.zze(), 0));
    // The current status is looked up the same way and gets the same value as the status above.
    tripInfo.setCurrentTripStatus((Integer) zzb.getOrDefault(trip.zze(), 0));
    tripInfo.setTripType(trip.zzf());
    // Both trip type setters receive the same value from the message.
    tripInfo.setCurrentTripType(trip.zzf());
    tripInfo.setVehicleId(trip.zzb());
    tripInfo.setNumberOfPassengers(trip.zzP());
    tripInfo.setIntermediateDestinationIndex(trip.zzp());
    if (trip.zzk()) {
      tripInfo.setPickupTimeMillis(zzbai.zza(trip.zzl()));
    }
    if (trip.zzh()) {
      tripInfo.setPickupPoint(zzcu.zza(trip.zzi()));
    }
    if (trip.zzt()) {
      tripInfo.setDropoffTimeMillis(zzbai.zza(trip.zzu()));
    }
    if (trip.zzq()) {
      tripInfo.setDropoffPoint(zzcu.zza(trip.zzr()));
    }
    if (trip.zzF()) {
      tripInfo.setCurrentRouteSegmentRemainingDistance(new zzaho(trip.zzG().zzc()));
    }
    if (trip.zzH()) {
      tripInfo.setETAToNextWaypoint(trip.zzI());
    }
    if (trip.zzJ()) {
      tripInfo.setDurationToNextWaypoint(zzcx.zzb(trip.zzK().zzc()));
    }

    if (trip.zzy()) {
      tripInfo.setCurrentRouteSegmentVersion(trip.zzz());
      // An empty route list is turned into a path from an empty zzyj through zzfu.zze instead of
      // being passed to zzfu.zzf.
      tripInfo.setCurrentRouteSegment(trip.zzx().isEmpty() ? zzfu.zze(zzyj.zzj()) : zzfu.zzf(trip.zzx()));
    }
    if (trip.zzB()) {
      tripInfo.setCurrentRouteSegmentTrafficVersion(trip.zzC());
      tripInfo.setCurrentRouteSegmentTraffic(zzc(trip.zzA()));
    }
    if (trip.zzL()) {
      tripInfo.setRemainingWaypointsVersion(trip.zzM());
    }
    if (trip.zzN()) {
      tripInfo.setRemainingWaypointsRouteVersion(trip.zzO());
    }
    // The message's waypoints are always converted; none gives an empty list.
    zzyf tripWaypoints = new zzyf();
    for (zzaup waypoint : (List<zzaup>) trip.zzv()) {
      tripWaypoints.zze(zza(waypoint));
    }
    tripInfo.setRemainingWaypoints(tripWaypoints.zzh());

    if (trip.zzQ()) {
      zzaur vehicleLocation = trip.zzR();
      zzfv vehicleLocationBuilder = zzfw.zzd();
      vehicleLocationBuilder.zza(zzhz.zza(vehicleLocation.zza()));
      vehicleLocationBuilder.zzj(vehicleLocation.zzb().zzc());
      // This value and the next are multiplied by a long 1000, so the product is computed in long;
      // for example, 3 becomes 3000.
      vehicleLocationBuilder.zzc(vehicleLocation.zzh().zzc() * 1000L);
      vehicleLocationBuilder.zzd(vehicleLocation.zzi().zzc() * 1000L);
      vehicleLocationBuilder.zzb(vehicleLocation.zzc().zzc());
      vehicleLocationBuilder.zzi(vehicleLocation.zze().zzc());
      vehicleLocationBuilder.zzg(vehicleLocation.zzf().zzc());
      vehicleLocationBuilder.zzh(vehicleLocation.zzg().zzc());

      // These two values come from the trip, not from vehicleLocation. The second is the same value
      // set on tripInfo above.
      vehicleLocationBuilder.zze(trip.zzS());
      vehicleLocationBuilder.zzf(trip.zzz());

      tripInfo.setVehicleLocationInternal(vehicleLocationBuilder.zzl());
    }

    // The end point goes through the same zza conversion as the remaining waypoints.
    if (trip.zzD()) {
      zzaup nextWaypoint = trip.zzE();
      tripInfo.setCurrentRouteSegmentEndPoint(zza(nextWaypoint));
    }

    // If the presence check is false, neither the version nor the destination list is set.
    if (trip.zzn()) {
      tripInfo.setIntermediateDestinationsVersion(trip.zzo());
      zzyf terminalLocations = new zzyf();
      for (zzaua location : (List<zzaua>) trip.zzm()) {
        terminalLocations.zze(zzcu.zza(location));
      }
      tripInfo.setIntermediateDestinations(terminalLocations.zzh());
    }

    return tripInfo;
  }

  /**
   * Copies the path, then turns each speed interval into a SpeedReadingInterval while keeping its
   * start and end indices unchanged.
   */
  static TrafficData zzc(zzatk trafficData) {
    TrafficData.Builder trafficUpdate = TrafficData.builder();
    trafficUpdate.setPath(zzfu.zzf(trafficData.zzb()).zzc());

    zzyf speedReadingIntervalsBuilder = new zzyf();
    for (zzatw interval : (List<zzatw>) trafficData.zza()) {
      TrafficData.SpeedReadingInterval.Builder readingInterval =
          TrafficData.SpeedReadingInterval.builder();
      readingInterval.setStartIndex(interval.zza());
      readingInterval.setEndIndex(interval.zzb());
      // An unset speed type (0) is reported as 1.
      readingInterval.setSpeedType(interval.zzc() == 0 ? 1 : interval.zzc());
      speedReadingIntervalsBuilder.zze(readingInterval.build());
    }
    trafficUpdate.setSpeedReadingIntervals(speedReadingIntervalsBuilder.zzh());

    return trafficUpdate.build();
  }

  static {
    // Proto waypoint types to the model's waypoint type values.
    zzyl waypointTypeMapBuilder = new zzyl();
    waypointTypeMapBuilder.zze(zzaus.UNKNOWN_WAYPOINT_TYPE, 0);
    waypointTypeMapBuilder.zze(zzaus.PICKUP_WAYPOINT_TYPE, 1);
    waypointTypeMapBuilder.zze(zzaus.DROP_OFF_WAYPOINT_TYPE, 2);
    waypointTypeMapBuilder.zze(zzaus.INTERMEDIATE_DESTINATION_WAYPOINT_TYPE, 3);
    zza = waypointTypeMapBuilder.zzc();

    // Proto trip statuses to the model's trip status values.
    zzyl tripStatusMapBuilder = new zzyl();
    tripStatusMapBuilder.zze(zzaum.NEW, 1);
    tripStatusMapBuilder.zze(zzaum.ENROUTE_TO_PICKUP, 2);
    tripStatusMapBuilder.zze(zzaum.ARRIVED_AT_PICKUP, 3);
    tripStatusMapBuilder.zze(zzaum.ENROUTE_TO_DROPOFF, 4);
    // These values do not follow the declaration order: en route to an intermediate destination
    // maps to 8, and arrival there maps to 7.
    tripStatusMapBuilder.zze(zzaum.ENROUTE_TO_INTERMEDIATE_DESTINATION, 8);
    tripStatusMapBuilder.zze(zzaum.ARRIVED_AT_INTERMEDIATE_DESTINATION, 7);
    tripStatusMapBuilder.zze(zzaum.COMPLETE, 5);
    tripStatusMapBuilder.zze(zzaum.CANCELED, 6);
    zzb = tripStatusMapBuilder.zzc();
  }
}
