/*
 * TripModel callback that turns trip updates into new values on the owning
 * DefaultJourneySharingSession's LiveData holders. Pickup, dropoff and intermediate updates
 * replace location data in the marker values. Remaining-route traffic and waypoint updates replace
 * the remaining polyline's points and speed intervals. These handlers return early when their
 * holder has no value. zza forwards the vehicle location, matching waypoint, traffic segment and
 * timing from a full update to the session's zzhb source, then stores the update.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.sessions;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.transportation_consumer.zzazr;
import com.google.android.gms.internal.transportation_consumer.zzcx;
import com.google.android.gms.internal.transportation_consumer.TripInfoInternal;
import com.google.android.gms.internal.transportation_consumer.zzfw;
import com.google.android.gms.internal.transportation_consumer.zzgl;
import com.google.android.gms.internal.transportation_consumer.zzgm;
import com.google.android.gms.internal.transportation_consumer.zzgn;
import com.google.android.gms.internal.transportation_consumer.zzgo;
import com.google.android.gms.internal.transportation_consumer.zzgp;
import com.google.android.gms.internal.transportation_consumer.zzgr;
import com.google.android.gms.internal.transportation_consumer.zzgs;
import com.google.android.gms.internal.transportation_consumer.zzgu;
import com.google.android.gms.internal.transportation_consumer.zzyj;
import com.google.android.gms.internal.transportation_consumer.zzyo;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.mapsplatform.transportation.consumer.managers.TripModelCallback;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.Route;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripInfo;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripWaypoint;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.zzt;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

final class SessionTripCallback extends TripModelCallback {
  final DefaultJourneySharingSession session;

  SessionTripCallback(DefaultJourneySharingSession session) {
    // requireNonNull makes a null session fail at construction rather than at the first callback.
    this.session = Objects.requireNonNull(session);
  }

  @Override
  public final void onTripDropoffLocationUpdated(TripInfo info, @Nullable TerminalLocation location) {
    MutableLiveData liveData = this.session.getDropoffLiveData();
    zzgu styledMarkerMetadata = (zzgu) liveData.getValue();
    // With no current value there is nothing to rebuild. A null location is still applied, written
    // as a null LatLng.
    if (styledMarkerMetadata == null) {
      return;
    }
    zzgs builder = styledMarkerMetadata.zzd();
    // A new zzgo carrying only the LatLng is built and handed to the marker builder's zzb.
    zzgn metadataBuilder = zzgo.zzc();
    LatLng latLng = null;
    if (location != null) {
      latLng = location.getLatLng();
    }
    metadataBuilder.zza(latLng);
    builder.zzb(metadataBuilder.zzd());
    liveData.setValue(builder.zze());
  }

  @Override
  public final void onTripIntermediateDestinationsUpdated(TripInfo info, @Nullable List<TerminalLocation> list) {
    MutableLiveData liveData = this.session.getIntermediateLiveData();
    zzgm markerListMetadata = (zzgm) liveData.getValue();
    if (markerListMetadata == null) {
      return;
    }
    zzgl builder = markerListMetadata.zze();
    // A null list becomes zzyo.zzh(); otherwise zzyo.zzp converts the TerminalLocation list, and
    // zzc sets it on the builder.
    zzyo destinations = null == list
        ? zzyo.zzh()
        : zzyo.zzp(list);
    builder.zzc(destinations);
    liveData.setValue(builder.zzf());
  }

  @Override
  public final void onTripPickupLocationUpdated(TripInfo info, @Nullable TerminalLocation location) {
    MutableLiveData liveData = this.session.getPickupLiveData();
    zzgu styledMarkerMetadata = (zzgu) liveData.getValue();
    if (styledMarkerMetadata == null) {
      return;
    }
    zzgs builder = styledMarkerMetadata.zzd();
    zzgn metadataBuilder = zzgo.zzc();
    LatLng latLng = null;
    if (location != null) {
      latLng = location.getLatLng();
    }
    metadataBuilder.zza(latLng);
    builder.zzb(metadataBuilder.zzd());
    liveData.setValue(builder.zze());
  }

  @Override
  public final void onTripRemainingRouteTrafficUpdated(TripInfo info, @Nullable TrafficData data) {
    MutableLiveData liveData = this.session.getRemainingRouteLiveData();
    zzgr polylineMetadata = (zzgr) liveData.getValue();
    // Both traffic data and a current value are required; the path and speed intervals are set
    // together so they stay paired.
    if (data != null && polylineMetadata != null) {
      zzgp builder = polylineMetadata.zzf();
      builder.zzb(data.getPath());
      builder.zzc(data.getSpeedReadingIntervals());
      this.session.getRemainingRouteLiveData().setValue(builder.zzg());
    }
  }


  @Override
  public final void onTripRemainingWaypointsUpdated(TripInfo info, @Nullable List<TripWaypoint> list) {
    MutableLiveData liveData = this.session.getRemainingRouteLiveData();
    zzgr polylineMetadata = (zzgr) liveData.getValue();
    if (polylineMetadata != null) {
      // When traffic is visible on the remaining route, waypoint updates are ignored and the
      // traffic handler alone drives the polyline. A null style or null visibility counts as
      // hidden, so points are replaced.
      TrafficStyle trafficStyle = polylineMetadata.zzd();
      if (trafficStyle != null) {
        Boolean trafficVisibility = trafficStyle.getTrafficVisibility();
        if (trafficVisibility != null && trafficVisibility) {
          return;
        }
      }
      // Points default to zzyj.zzj() and are taken from the remaining route's waypoints when info
      // and its route are non-null. Speed intervals are reset with zzyj.zzj() so earlier traffic
      // intervals are not left beside the new points.
      zzyj latLngs = zzyj.zzj();
      if (info != null) {
        Route tripRemainingRoute = info.getTripRemainingRoute();
        if (tripRemainingRoute != null) {
          latLngs = zzyj.zzp(tripRemainingRoute.getWaypoints());
        }
      }
      zzgp builder = polylineMetadata.zzf();
      builder.zzb(latLngs);
      builder.zzc(zzyj.zzj());
      this.session.getRemainingRouteLiveData().setValue(builder.zzg());
    }
  }


  @Override
  public final void zza(TripInfoInternal tripUpdate) {
    // Each part of the update is read first; all five parts go to zzhb.zzf in a single call.
    zzazr protoTime = tripUpdate.getCurrentRouteSegmentVersion();
    zzfw vehicleLocation = tripUpdate.getVehicleLocationInternal();
    zzyj tripWaypoints = tripUpdate.zzo();
    TripWaypoint currentWaypoint = null;
    // Takes the first waypoint whose trip id equals tripUpdate.getTripId(). A null or empty list, or
    // no match, leaves currentWaypoint null.
    findWaypoint: {
      if (tripWaypoints != null) {
        if (!tripWaypoints.isEmpty()) {
          Iterator<TripWaypoint> waypointsIterator = tripWaypoints.iterator();
          while (true) {
            if (!waypointsIterator.hasNext()) {
              break findWaypoint;
            }
            TripWaypoint next = waypointsIterator.next();
            // For example, with waypoints for trips A and B and an update for trip B, the loop
            // skips A and picks B.
            if (next.getTripId().equals(tripUpdate.getTripId())) {
              currentWaypoint = next;
              break;
            }
          }
        }
      }
    }
    zzt currentTrafficSegment = tripUpdate.getCurrentTrafficSegment();
    
    zzcx durationToNextWaypoint = tripUpdate.getDurationToNextWaypoint();
    // Forwarded first and stored second, so currentTripInfo returns this update once zza returns.
    this.session.getTripHandler().zzf(protoTime, vehicleLocation, currentWaypoint, currentTrafficSegment, durationToNextWaypoint);
    this.session.setTripUpdate(tripUpdate);
    
  }
}
