/*
 * Gathers a required marker kind, optional MarkerMetadata and optional MarkerOptions style, then
 * builds a StyledMarkerMetadataValue. It starts empty or from an existing value's fields. A null
 * kind fails at once in setMarkerKind, and a kind never set fails at build.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.MarkerOptions;

final class StyledMarkerMetadataBuilderImpl extends StyledMarkerMetadataBuilder {
  private MarkerKind markerKind;
  private MarkerMetadata markerMetadata;
  private MarkerOptions markerStyleOptions;

  StyledMarkerMetadataBuilderImpl() {}

  @Override
  public StyledMarkerMetadataBuilder setMarkerKind(MarkerKind markerKind) {
    // Fails immediately on null, so the error points at the setter call rather than at build().
    if (markerKind == null) {
      throw new NullPointerException("Null markerKind");
    }
    this.markerKind = markerKind;
    return this;
  }

  @Override
  public StyledMarkerMetadataBuilder setMarkerMetadata(
      @Nullable MarkerMetadata markerMetadata) {
    this.markerMetadata = markerMetadata;
    return this;
  }

  @Override
  public StyledMarkerMetadataBuilder setMarkerStyleOptions(
      @Nullable MarkerOptions markerStyleOptions) {
    this.markerStyleOptions = markerStyleOptions;
    return this;
  }

  @Override
  StyledMarkerMetadata buildInternal() {
    // Only the kind is checked; marker metadata and style options may be null in the built value.
    if (this.markerKind == null) {
      throw new IllegalStateException("Missing required properties: markerKind");
    }
    return new StyledMarkerMetadataValue(
        markerKind,
        markerMetadata,
        markerStyleOptions,
        null
    );
  }

  /**
   * Copies the field references from source, including its protected style options, so the builder
   * starts out matching it.
   */
  StyledMarkerMetadataBuilderImpl(StyledMarkerMetadata source) {
    this.markerKind = source.markerKind();
    this.markerMetadata = source.markerMetadata();
    this.markerStyleOptions = source.markerStyleOptions();
  }
}
