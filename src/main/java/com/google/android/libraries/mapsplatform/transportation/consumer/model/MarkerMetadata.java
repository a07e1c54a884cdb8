/*
 * Abstract read-only view of a marker: its MarkerType-annotated int type and an optional Location.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import androidx.annotation.Nullable;

/** Contains metadata about a marker. */
public abstract class MarkerMetadata {
  @MarkerType
  public abstract int getMarkerType();

  @Nullable
  public abstract Location getLocation();
}
