/*
 * Holds the styled map state of one shared trip in six MutableLiveData holders: pickup, dropoff,
 * vehicle and intermediate-destination markers, plus active and remaining route polylines. The
 * constructor seeds each holder with a value tagged only by its kind. Updates arrive by three
 * paths. The zzhb source has two streams, observed in the constructor, that are merged into the
 * vehicle and active-route values. SessionTripCallback is registered in onStart and writes the
 * pickup, dropoff, intermediate and remaining-route values through package-private getters. The
 * public style setters are the third path. Each LiveData update opens a builder from the current
 * value, changes one part, builds it and sets the result, and the getters read whatever is
 * current.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.sessions;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.transportation_consumer.TripInfoInternal;
import com.google.android.gms.internal.transportation_consumer.zzgk;
import com.google.android.gms.internal.transportation_consumer.zzgl;
import com.google.android.gms.internal.transportation_consumer.zzgm;
import com.google.android.gms.internal.transportation_consumer.zzgp;
import com.google.android.gms.internal.transportation_consumer.zzgq;
import com.google.android.gms.internal.transportation_consumer.zzgr;
import com.google.android.gms.internal.transportation_consumer.zzgs;
import com.google.android.gms.internal.transportation_consumer.zzgt;
import com.google.android.gms.internal.transportation_consumer.zzgu;
import com.google.android.gms.internal.transportation_consumer.zzhb;
import com.google.android.gms.internal.transportation_consumer.zzhv;
import com.google.android.gms.internal.transportation_consumer.zzyn;
import com.google.android.gms.internal.transportation_consumer.zzyo;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.managers.TripModel;
import com.google.android.libraries.mapsplatform.transportation.consumer.managers.TripModelCallback;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripInfo;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripName;

public final class DefaultJourneySharingSession extends JourneySharingSession {
  
  /**
   * Last TripInfoInternal passed to setTripUpdate; it is null until the first update and is
   * returned as the public TripInfo by currentTripInfo.
   */
  private TripInfoInternal latestTripUpdate;
  /**
   * Created with a main-looper Handler. Its zza and zzb streams feed the vehicle and active-route
   * values, zzc holds the trip state and zzd the events, and onStart and onStop call zzg and zze
   * on it.
   */
  private final zzhb liveDataSource;
  private final MutableLiveData pickupLiveData;
  private final MutableLiveData dropoffLiveData;
  private final MutableLiveData intermediateLiveData;
  private final MutableLiveData vehicleLiveData;
  private final MutableLiveData activeRouteLiveData;
  private final MutableLiveData remainingRouteLiveData;
  private final TripModelCallback tripCallback;
  
  public DefaultJourneySharingSession(TripModel tripModel, @Nullable zzhv eventListener) {
    super(tripModel, eventListener);
    Handler handler = new Handler(Looper.getMainLooper());
    liveDataSource = new zzhb(handler);
    // Each holder starts with a non-null value built with only its kind tag, so the null checks in
    // the setters and callbacks pass from construction on. Marker kinds use zzgt and polyline
    // kinds use zzgq.
    zzgs builder1 = zzgu.zzf();
    builder1.zza(zzgt.TRIP_PICKUP_POINT);
    zzgu pickupMetadata = builder1.zze();
    pickupLiveData = new MutableLiveData<>(pickupMetadata);
    zzgs builder2 = zzgu.zzf();
    builder2.zza(zzgt.TRIP_DROPOFF_POINT);
    zzgu dropoffMetadata = builder2.zze();
    dropoffLiveData = new MutableLiveData<>(dropoffMetadata);
    // Intermediate destinations use the zzgl builder, whose build call is zzf, instead of the zzgs
    // builder used for single markers.
    zzgl builder3 = zzgm.zzg();
    builder3.zza(zzgt.TRIP_INTERMEDIATE_DESTINATION);
    zzgm intermediateMetadata = builder3.zzf();
    intermediateLiveData = new MutableLiveData<>(intermediateMetadata);
    zzgs builder4 = zzgu.zzf();
    builder4.zza(zzgt.TRIP_VEHICLE);
    zzgu vehicleMetadata = builder4.zze();
    vehicleLiveData = new MutableLiveData<>(vehicleMetadata);
    zzgp builder5 = zzgr.zzg();
    builder5.zza(zzgq.ACTIVE_ROUTE);
    zzgr activeRouteMetadata = builder5.zzg();
    activeRouteLiveData = new MutableLiveData<>(activeRouteMetadata);
    zzgp builder6 = zzgr.zzg();
    builder6.zza(zzgq.REMAINING_ROUTE);
    zzgr remainingRouteMetadata = builder6.zzg();
    remainingRouteLiveData = new MutableLiveData<>(remainingRouteMetadata);
    // The callback only keeps a reference to this session; it reaches the TripModel when onStart
    // registers it.
    tripCallback = new SessionTripCallback(this);
    // observeForever keeps this observer attached regardless of any lifecycle. Each emission is
    // set through zzb on a builder opened from the current vehicle value, and the rebuilt value is
    // published.
    liveDataSource.zza().observeForever(markerMetadata -> {
      MutableLiveData vehicleLiveData = this.vehicleLiveData;
      zzgu vehicleStyle = (zzgu) vehicleLiveData.getValue();
      if (vehicleStyle != null) {
        zzgs builder = vehicleStyle.zzd();
        builder.zzb(markerMetadata);
        vehicleLiveData.setValue(builder.zze());
      }
    });
    // Each active-route emission has its zzb and zzc parts copied into the active-route value
    // through the builder's zzb and zzc. SessionTripCallback fills the remaining route the same
    // way from a TrafficData path and speed intervals.
    liveDataSource.zzb().observeForever(polylineMetadata -> {
      MutableLiveData activeRouteLiveData = this.activeRouteLiveData;
      zzgr activeStyle = (zzgr) activeRouteLiveData.getValue();
      if (activeStyle != null) {
        zzgp builder = activeStyle.zzf();
        builder.zzb(polylineMetadata.zzb());
        builder.zzc(polylineMetadata.zzc());
        activeRouteLiveData.setValue(builder.zzg());
      }
    });
  }
  /**
   * Called at the end of SessionTripCallback.zza, after the update has been forwarded to the zzhb
   * source.
   */
  final void setTripUpdate(TripInfoInternal tripUpdate) {
    this.latestTripUpdate = tripUpdate;
  }
  
  @Override
  @Nullable
  protected final TripInfo currentTripInfo() {
    return latestTripUpdate;
  }
  
  @Override
  protected final TripModel provideTripModel() {
    return tripModel;
  }
  
  @Override
  protected final String computeTripId() {
    // Parses the model's trip name with TripName.create and returns only its trip id part; it is
    // recomputed on every call.
    return TripName.create(tripModel.getTripName()).getTripId();
  }
  
  @Override
  protected final void onStart() {
    TripModel tripModel = this.tripModel;
    // zzj is called on the model before the callback is registered, and only then is the zzhb
    // source started with zzg. JourneySharingSession.start runs this after notifying the registry.
    tripModel.zzj();
    tripModel.registerTripCallback(tripCallback);
    liveDataSource.zzg();
  }
  
  @Override
  protected final void onStop() {
    // Reverse of onStart: removing the callback stops trip updates from reaching the LiveData
    // holders, and then zze is called on the zzhb source.
    tripModel.unregisterTripCallback(tripCallback);
    liveDataSource.zze();
  }
  
  @Override
  public final String getSessionId() {
    return sessionId;
  }
  
  @Override
  public final zzyo getMarkerList() {
    // Snapshot of current values in the order vehicle, pickup, dropoff. Null values are skipped,
    // so the result holds zero to three entries. getVehicleMarkers passes the holders themselves
    // instead.
    zzgu vehicleMarkerMetadata = (zzgu) vehicleLiveData.getValue();
    zzgu latestPickupTripDOMarkerMetadata = (zzgu) pickupLiveData.getValue();
    zzgu latestDropOffTripDOStyledMarkerMetadata = (zzgu) dropoffLiveData.getValue();
    zzyn markerCollectionBuilder = new zzyn();
    if (vehicleMarkerMetadata != null) {
      markerCollectionBuilder.zze(vehicleMarkerMetadata);
    }
    if (latestPickupTripDOMarkerMetadata != null) {
      markerCollectionBuilder.zze(latestPickupTripDOMarkerMetadata);
    }
    if (latestDropOffTripDOStyledMarkerMetadata != null) {
      markerCollectionBuilder.zze(latestDropOffTripDOStyledMarkerMetadata);
    }
    return markerCollectionBuilder.zzf();
  }
  
  @Override
  public final zzyo getPolylineList() {
    // Same snapshot pattern with the active route first, then the remaining route;
    // getPolylineStates uses the opposite order.
    zzgr activePolylineMetadata = (zzgr) activeRouteLiveData.getValue();
    zzgr remainingPolylineMetadata = (zzgr) remainingRouteLiveData.getValue();
    zzyn markerCollectionBuilder = new zzyn();
    if (activePolylineMetadata != null) {
      markerCollectionBuilder.zze(activePolylineMetadata);
    }
    if (remainingPolylineMetadata != null) {
      markerCollectionBuilder.zze(remainingPolylineMetadata);
    }
    return markerCollectionBuilder.zzf();
  }
  
  @Override
  public final zzyo getIntermediateDestinations() {
    zzgm intermediateMarkerListMetadata = (zzgm) intermediateLiveData.getValue();
    // A null intermediate value yields zzyo.zzh(); otherwise the single value holding all
    // intermediate markers is wrapped with zzyo.zzi.
    return intermediateMarkerListMetadata == null
        ? zzyo.zzh()
        : zzyo.zzi(intermediateMarkerListMetadata);
  }
  
  @Override
  @Nullable
  public final zzgk getTripState() {
    // Reads straight from the zzhb source's zzc LiveData; getValue returns null until that
    // LiveData has been given a value.
    return (zzgk) liveDataSource.zzc().getValue();
  }
  
  @Override
  public final zzyo getVehicleMarkers() {
    // Passes the LiveData holders rather than their values, so callers can observe later changes;
    // the order is vehicle, pickup, dropoff.
    return zzyo.zzk(vehicleLiveData, pickupLiveData, dropoffLiveData);
  }
  
  @Override
  public final zzyo getIntermediateMarkers() {
    return zzyo.zzi(intermediateLiveData);
  }
  
  @Override
  public final zzyo getPolylineStates() {
    // The remaining route comes before the active route here, which is the reverse of
    // getPolylineList.
    return zzyo.zzj(remainingRouteLiveData, activeRouteLiveData);
  }
  
  @Override
  public final MutableLiveData getStateLiveData() {
    // Returns the zzhb source's own MutableLiveData, so anything setting a value on it changes the
    // state getTripState reads.
    return liveDataSource.zzc();
  }
  
  @Override
  public final LiveData getEventLiveData() {
    return liveDataSource.zzd();
  }
  
  @Override
  public final void setMarkerOptions(zzgt markerKind, @Nullable MarkerOptions options) {
    // Dispatch is by ordinal, not by enum constant: 3 selects vehicle, 0 pickup, 1 dropoff and 2
    // intermediate. Any other ordinal matches no case and changes nothing, and reordering zzgt's
    // constants would change which holder each kind reaches. Null options are passed through to
    // the builder.
    switch (markerKind.ordinal()) {
      case 3: {
        MutableLiveData vehicleLiveData = this.vehicleLiveData;
        zzgu styledMarkerMetadata = (zzgu) vehicleLiveData.getValue();
        if (styledMarkerMetadata == null) {
          return;
        }
        // zzd opens a builder from the current value, zzc takes the options, and zze builds the
        // value that setValue publishes to observers.
        zzgs styledMarkerMetadataBuilder = styledMarkerMetadata.zzd();
        styledMarkerMetadataBuilder.zzc(options);
        vehicleLiveData.setValue(styledMarkerMetadataBuilder.zze());
        return;
      }
      case 0: {
        MutableLiveData liveData = pickupLiveData;
        zzgu styledMarkerMetadata = (zzgu) liveData.getValue();
        if (styledMarkerMetadata == null) {
          return;
        }
        zzgs builder = styledMarkerMetadata.zzd();
        builder.zzc(options);
        liveData.setValue(builder.zze());
        return;
      }
      case 1: {
        MutableLiveData liveData = dropoffLiveData;
        zzgu styledMarkerMetadata = (zzgu) liveData.getValue();
        if (styledMarkerMetadata == null) {
          return;
        }
        zzgs builder = styledMarkerMetadata.zzd();
        builder.zzc(options);
        liveData.setValue(builder.zze());
        return;
      }
      case 2: {
        MutableLiveData liveData = intermediateLiveData;
        zzgm markerListMetadata = (zzgm) liveData.getValue();
        if (markerListMetadata == null) {
          return;
        }
        // The intermediate value has its own builder: zze opens it, zzd takes the options and zzf
        // builds the new value.
        zzgl builder = markerListMetadata.zze();
        builder.zzd(options);
        liveData.setValue(builder.zzf());
        return;
      }
    }
  }
  @Override
  public final void setPolylineOptions(zzgq polylineKind, @Nullable PolylineOptions styleOptions) {
    // Ordinal 0 selects the active route and 1 the remaining route; other ordinals do nothing.
    // Null options are passed through.
    switch (polylineKind.ordinal()) {
      case 0: {
        MutableLiveData liveData = activeRouteLiveData;
        zzgr polylineMetadata = (zzgr) liveData.getValue();
        if (polylineMetadata == null) {
          return;
        }
        zzgp builder = polylineMetadata.zzf();
        builder.zze(styleOptions);
        liveData.setValue(builder.zzg());
        return;
      }
      case 1: {
        MutableLiveData liveData = remainingRouteLiveData;
        zzgr polylineMetadata = (zzgr) liveData.getValue();
        if (polylineMetadata == null) {
          return;
        }
        zzgp builder = polylineMetadata.zzf();
        builder.zze(styleOptions);
        liveData.setValue(builder.zzg());
        return;
      }
    }
  }
  @Override
  public final void setTrafficStyle(zzgq polylineKind, @Nullable TrafficStyle trafficStyle) {
    switch (polylineKind.ordinal()) {
      case 0: {
        MutableLiveData liveData = activeRouteLiveData;
        zzgr polylineMetadata = (zzgr) liveData.getValue();
        // A null TrafficStyle returns without any change, whereas setPolylineOptions passes null
        // options on to the builder.
        if (polylineMetadata == null || trafficStyle ==  null) {
          return;
        }
        zzgp builder = polylineMetadata.zzf();
        builder.zzd(trafficStyle);
        liveData.setValue(builder.zzg());
        return;
      }
      case 1: {
        MutableLiveData liveData = remainingRouteLiveData;
        zzgr polylineMetadata = (zzgr) liveData.getValue();
        if (polylineMetadata == null || trafficStyle == null) {
          return;
        }
        zzgp builder = polylineMetadata.zzf();
        builder.zzd(trafficStyle);
        liveData.setValue(builder.zzg());
        return;
      }
    }
  }
  @Override
  public final void resume() {
    // Re-runs start, which notifies the registry again and calls onStart again.
    start();
  }
  /**
   * Package-private accessors SessionTripCallback uses to reach the zzhb source and the holders it
   * writes.
   */
  final zzhb getTripHandler() {
    return liveDataSource;
  }
  final MutableLiveData getPickupLiveData() {
    return pickupLiveData;
  }
  final MutableLiveData getDropoffLiveData() {
    return dropoffLiveData;
  }
  final MutableLiveData getIntermediateLiveData() {
    return intermediateLiveData;
  }
  final MutableLiveData getRemainingRouteLiveData() {
    return remainingRouteLiveData;
  }
}
