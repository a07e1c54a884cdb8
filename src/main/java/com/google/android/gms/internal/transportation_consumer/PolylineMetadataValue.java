/*
 * Final holder of the five PolylineMetadata fields, set once in the constructor without checks. It
 * supplies the accessors, toBuilder() and toString(), while equals and hashCode come from the
 * superclass.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;

final class PolylineMetadataValue extends PolylineMetadata {
  private final PolylineKind polylineKind;
  private final zzyj latLngs;
  private final zzyj speedReadingIntervals;
  private final TrafficStyle trafficStyle;
  private final PolylineOptions polylineStyleOptions;

  /**
   * Relies on PolylineMetadataBuilderImpl having checked the kind and both lists; the byte array
   * argument is not kept.
   */
  PolylineMetadataValue(PolylineKind polylineKind,
                        zzyj latLngs,
                        zzyj speedReadingIntervals,
                        @Nullable TrafficStyle trafficStyle,
                        @Nullable PolylineOptions polylineStyleOptions,
                        byte[] unused) {
    this.polylineKind = polylineKind;
    this.latLngs = latLngs;
    this.speedReadingIntervals = speedReadingIntervals;
    this.trafficStyle = trafficStyle;
    this.polylineStyleOptions = polylineStyleOptions;
  }

  @Override
  public PolylineKind polylineKind() {
    return this.polylineKind;
  }

  @Override
  public zzyj latLngs() {
    return this.latLngs;
  }

  @Override
  public zzyj speedReadingIntervals() {
    return this.speedReadingIntervals;
  }

  @Override
  public @Nullable TrafficStyle trafficStyle() {
    return this.trafficStyle;
  }

  @Override
  protected @Nullable PolylineOptions polylineStyleOptions() {
    return this.polylineStyleOptions;
  }

  @Override
  public PolylineMetadataBuilder toBuilder() {
    // Returns a builder seeded with this value's fields; building from it produces a new value and
    // leaves this one intact.
    return new PolylineMetadataBuilderImpl(this);
  }

  @Override
  public String toString() {
    // String concatenation prints "null" for an absent traffic style or absent style options.
    return "PolylineMetadata{polylineKind=" + this.polylineKind
           + ", latLngs=" + this.latLngs
           + ", speedReadingIntervals=" + this.speedReadingIntervals
           + ", trafficStyle=" + this.trafficStyle
           + ", polylineStyleOptions=" + this.polylineStyleOptions + "}";
  }
}
