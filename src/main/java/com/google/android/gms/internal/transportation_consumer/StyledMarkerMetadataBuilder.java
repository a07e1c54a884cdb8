package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Builder for {@link StyledMarkerMetadata}.
 */
public abstract class StyledMarkerMetadataBuilder {
  StyledMarkerMetadataBuilder() {
  }

  public abstract StyledMarkerMetadataBuilder setMarkerKind(MarkerKind markerKind);

  public abstract StyledMarkerMetadataBuilder setMarkerMetadata(
      @Nullable MarkerMetadata markerMetadata);

  public abstract StyledMarkerMetadataBuilder setMarkerStyleOptions(
      @Nullable MarkerOptions markerStyleOptions);

  /**
   * Builds a new {@link StyledMarkerMetadata}.
   *
   * @throws IllegalStateException if any of the required attributes are missing.
   */
  abstract StyledMarkerMetadata buildInternal();

  /**
   * Builds a new {@link StyledMarkerMetadata}.
   *
   * @throws IllegalStateException if any of the required attributes are missing.
   */
  public final StyledMarkerMetadata build() {
    // Adds no checks of its own; the implementation throws IllegalStateException when markerKind
    // was never set.
    return this.buildInternal();
  }
}
