/*
 * Exposes one trip marker's type and position through MarkerMetadata, built from an integer marker
 * type and a zzgu record whose zzb value supplies the location.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.transportation_consumer.zzgo;
import com.google.android.gms.internal.transportation_consumer.zzgu;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.Location;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.MarkerMetadata;

/**
 * Implementation of {@link com.google.android.libraries.mapsplatform.transportation.consumer.model.MarkerMetadata}
 * for Google Maps.
 */
final class ConsumerMarkerMetadata extends MarkerMetadata {

  final Integer markerType;
  final zzgu markerData;

  /**
   * The controller argument is accepted but not stored.
   */
  ConsumerMarkerMetadata(
      ConsumerControllerImpl controller, Integer markerType, zzgu markerData) {
    this.markerType = markerType;
    this.markerData = markerData;
  }

  /**
   * Returns null when zzb gives null or its zza gives no LatLng; otherwise wraps the LatLng in a
   * Location.
   */
  @Nullable
  @Override
  public final Location getLocation() {
    zzgo markerInfo = markerData.zzb();
    if (markerInfo == null) {
      return null;
    }
    LatLng latLng = markerInfo.zza();
    if (latLng == null) {
      return null;
    }
    return Location.create(latLng);
  }

  /**
   * Auto-unboxes the Integer, so a null markerType throws NullPointerException here.
   */
  @Override
  public final int getMarkerType() {
    return markerType;
  }
}
