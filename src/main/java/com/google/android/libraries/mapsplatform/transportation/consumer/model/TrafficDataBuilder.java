/*
 * Mutable builder for TrafficData that either starts empty or takes the path and interval lists
 * from an existing instance, rejects null lists in its setters, and at build requires both lists
 * before creating a TrafficDataImpl.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

final class TrafficDataBuilder extends com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData.Builder {

  private List path;
  private List speedReadingIntervals;

  TrafficDataBuilder() {
  }

  TrafficDataBuilder(com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData source) {

    // Keeps the list references the source's getters return, without copying, so the built object
    // shares them with the source.
    this.path = source.getPath();
    this.speedReadingIntervals = source.getSpeedReadingIntervals();
  }

  @Override
  public final com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData.Builder setPath(List<LatLng> path) {

    if (path == null) {
      throw new NullPointerException("Null path");
    }
    this.path = path;
    return this;
  }

  @Override
  public final com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData.Builder setSpeedReadingIntervals(List<TrafficData.SpeedReadingInterval> speedReadingIntervals) {

    if (speedReadingIntervals == null) {
      throw new NullPointerException("Null speedReadingIntervals");
    }
    this.speedReadingIntervals = speedReadingIntervals;
    return this;
  }
  @Override
  final TrafficData buildTrafficData() {
    // Empty lists pass this check; only null counts as missing.
    if (this.path != null
         && this.speedReadingIntervals != null) {

      return new TrafficDataImpl(
          this.path,
          this.speedReadingIntervals
      );
    }
    // Lists each missing property after a space, e.g. with neither set the message is Missing
    // required properties: path speedReadingIntervals.
    StringBuilder missing = new StringBuilder();

    if (this.path == null) {
      missing.append(" path");
    }
    if (this.speedReadingIntervals == null) {
      missing.append(" speedReadingIntervals");
    }

    throw new IllegalStateException("Missing required properties:" + missing);
  };
}
