/*
 * Final holder of the three StyledMarkerMetadata fields, set once in the constructor, with
 * accessors, toBuilder() and toString(); it defines no equals or hashCode of its own.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.MarkerOptions;

final class StyledMarkerMetadataValue extends StyledMarkerMetadata {
  private final MarkerKind markerKind;
  private final @Nullable MarkerMetadata markerMetadata;
  private final @Nullable MarkerOptions markerStyleOptions;

  /**
   * No checks here; StyledMarkerMetadataBuilderImpl ensures markerKind is set, and the byte array
   * argument is not kept.
   */
  StyledMarkerMetadataValue(MarkerKind markerKind,
                            @Nullable MarkerMetadata markerMetadata,
                            @Nullable MarkerOptions markerStyleOptions,
                            byte[] unused) {
    this.markerKind = markerKind;
    this.markerMetadata = markerMetadata;
    this.markerStyleOptions = markerStyleOptions;
  }

  @Override
  public MarkerKind markerKind() {
    return this.markerKind;
  }

  @Override
  public @Nullable MarkerMetadata markerMetadata() {
    return this.markerMetadata;
  }

  @Override
  protected @Nullable MarkerOptions markerStyleOptions() {
    return this.markerStyleOptions;
  }

  @Override
  public StyledMarkerMetadataBuilder toBuilder() {
    // Reopens this value for change: the builder starts with its three fields, and building from
    // it yields a new value.
    return new StyledMarkerMetadataBuilderImpl(this);
  }

  @Override
  public String toString() {
    // Null metadata or style options print as "null".
    return "StyledMarkerMetadata{markerKind="
           + this.markerKind + ", markerMetadata="
           + this.markerMetadata + ", markerStyleOptions="
           + this.markerStyleOptions + "}";
  }
}
