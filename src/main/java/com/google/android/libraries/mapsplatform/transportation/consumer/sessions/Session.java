/*
 * Contract for map-consumer sessions: a start, stop and resume lifecycle, a session id, read
 * access to marker, polyline and trip-state data as snapshots or as LiveData, and setters for
 * marker, polyline and traffic styles keyed by zzgt and zzgq kinds.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.sessions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.transportation_consumer.zzgk;
import com.google.android.gms.internal.transportation_consumer.zzgq;
import com.google.android.gms.internal.transportation_consumer.zzgt;
import com.google.android.gms.internal.transportation_consumer.zzyo;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;

public interface Session {
  
  void start();
  void stop();
  @NonNull
  String getSessionId();
  /**
   * In DefaultJourneySharingSession these three return current values, while getVehicleMarkers,
   * getIntermediateMarkers and getPolylineStates wrap the LiveData holders themselves.
   */
  zzyo getMarkerList();
  zzyo getPolylineList();
  zzyo getIntermediateDestinations();
  @Nullable
  zzgk getTripState();
  zzyo getVehicleMarkers();
  zzyo getIntermediateMarkers();
  zzyo getPolylineStates();
  @NonNull
  MutableLiveData getStateLiveData();
  @NonNull
  LiveData getEventLiveData();
  /**
   * Style options may be null; a kind the implementation does not match leaves every value
   * unchanged there.
   */
  void setMarkerOptions(zzgt markerKind, @Nullable MarkerOptions styleOptions);
  void setPolylineOptions(zzgq polylineKind, @Nullable PolylineOptions styleOptions);
  void setTrafficStyle(
      zzgq polylineKind, @Nullable TrafficStyle trafficStyle);
  
  void resume();
}
