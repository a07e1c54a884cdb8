/*
 * Abstract chained builder for RouteCameraConfig; the point list may be null, and build() defers
 * to the implementation's buildInternal().
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class RouteCameraConfigBuilder {
  public abstract RouteCameraConfigBuilder setLatLngs(@Nullable List latLngs);

  public abstract RouteCameraConfigBuilder setZoomLevel(int zoomLevel);

  public abstract RouteCameraConfigBuilder setPaddingScale(int paddingScale);

  abstract RouteCameraConfig buildInternal();

  public final RouteCameraConfig build() {
    return this.buildInternal();
  }
}
