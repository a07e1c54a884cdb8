/*
 * Gathers PolylineMetadata fields, starting either empty or from an existing value, and turns them
 * into a PolylineMetadataValue. Kind, points and speed readings are required at build time, while
 * traffic style and style options may stay null. The list setters store converted forms, and the
 * copying constructor takes the source's values as they are.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;

import java.util.List;

final class PolylineMetadataBuilderImpl extends PolylineMetadataBuilder {
  private PolylineKind polylineKind;
  private zzyj latLngs;
  private zzyj speedReadingIntervals;
  private TrafficStyle trafficStyle;
  private PolylineOptions polylineStyleOptions;

  PolylineMetadataBuilderImpl() {}

  @Override
  public PolylineMetadataBuilder setPolylineKind(PolylineKind polylineKind) {
    // Throws a NullPointerException here at once instead of leaving the failure to build time.
    if (polylineKind == null) {
      throw new NullPointerException("Null polylineKind");
    }
    this.polylineKind = polylineKind;
    return this;
  }

  @Override
  public PolylineMetadataBuilder setLatLngs(List latLngList) {
    // Stores what zzyj.zzp returns for the list, not the list object that was passed in.
    this.latLngs = zzyj.zzp(latLngList);
    return this;
  }

  @Override
  public PolylineMetadataBuilder setSpeedReadingIntervals(List speedReadingIntervalList) {
    this.speedReadingIntervals = zzyj.zzp(speedReadingIntervalList);
    return this;
  }

  @Override
  public PolylineMetadataBuilder setTrafficStyle(TrafficStyle trafficStyle) {
    this.trafficStyle = trafficStyle;
    return this;
  }

  @Override
  public PolylineMetadataBuilder setPolylineStyleOptions(
      @Nullable PolylineOptions polylineStyleOptions) {
    this.polylineStyleOptions = polylineStyleOptions;
    return this;
  }

  @Override
  PolylineMetadata buildInternal() {
    // Names every missing field in one message. For a bare no-arg instance it reads "Missing
    // required properties: polylineKind latLngs speedReadingIntervals", with each name bringing
    // its own leading space.
    if (this.polylineKind == null
        || this.latLngs == null
        || this.speedReadingIntervals == null) {
      StringBuilder missing = new StringBuilder();
      if (this.polylineKind == null) {
        missing.append(" polylineKind");
      }
      if (this.latLngs == null) {
        missing.append(" latLngs");
      }
      if (this.speedReadingIntervals == null) {
        missing.append(" speedReadingIntervals");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new PolylineMetadataValue(
        polylineKind,
        latLngs,
        speedReadingIntervals,
        trafficStyle,
        polylineStyleOptions,
        null
    );
  }

  /**
   * Copies references rather than contents, so the builder and the source share the same list and
   * options objects until a setter replaces one.
   */
  PolylineMetadataBuilderImpl(PolylineMetadata source) {
    this.polylineKind = source.polylineKind();
    this.latLngs = source.latLngs();
    this.speedReadingIntervals = source.speedReadingIntervals();
    this.trafficStyle = source.trafficStyle();
    this.polylineStyleOptions = source.polylineStyleOptions();
  }
}
