/*
 * Declares void callbacks that take identifiers, messages, map marker or polyline options, trip
 * model options, trip records, errors with latencies and marker types. Each method returns
 * nothing, so callers get no result back from any of them.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.MarkerType;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripModelOptions;

public interface zzhv {
  void zzA(String sourceId);

  void zzB();

  void zzC();

  void zzD(zzawj extra);

  void zzE(String sourceId, String sourceName);

  /**
   * zzF to zzJ share a nullable source id and a required marker id; zzI adds a visibility flag and
   * zzJ an integer priority.
   */
  void zzF(@Nullable String sourceId, String markerId);

  void zzG(@Nullable String sourceId, String markerId);

  void zzH(@Nullable String sourceId, String markerId);

  void zzI(@Nullable String sourceId, String markerId, boolean isVisible);

  void zzJ(@Nullable String sourceId, String markerId, int priority);

  void zzK(@Nullable String markerId, String extra);

  void zzL();

  /**
   * Takes two nullable marker options, so either or both may be absent.
   */
  void zzM(
      @Nullable MarkerOptions markerOptions, @Nullable MarkerOptions differentMarkerOptions);

  void zzN();

  /**
   * Takes two nullable polyline options, so either or both may be absent.
   */
  void zzO(
      @Nullable PolylineOptions polylineOptions,
      @Nullable PolylineOptions differentPolylineOptions);

  void zzP(int markerType);

  void zza(String tripId);

  void zzb(String driverName);

  void zzc(String vehicleId);

  void zzd(String pickupId);

  void zze(String dropoffId);

  void zzf(String eta);

  void zzg(String status);

  void zzh(String status);

  void zzi(String paymentId);

  void zzj(String ratingJson);

  void zzk(String message);

  void zzl(String notificationText);

  void zzm(String eventName);

  void zzn(String errorMessage);

  void zzo(String message, zzatm logDetails);

  /**
   * The second trip record may be null; the time is in milliseconds.
   */
  void zzp(zzaue trip, @Nullable zzaue tripRouteUpdate, long timeMillis);

  void zzq(String errorCode, Exception e, long latencyMillis);

  void zzr(String tag, String requestId);

  void zzs(String tag, String requestId);

  void zzt(String tag, String requestId);

  /**
   * The int must be one of the MarkerType values.
   */
  void zzu(@Nullable String markerId, String routeId, @MarkerType int markerType);

  void zzv(String tag);

  void zzw(String message);

  void zzx(String id, TripModelOptions options);

  void zzy(String bannerId);

  void zzz(String bannerId);
}
