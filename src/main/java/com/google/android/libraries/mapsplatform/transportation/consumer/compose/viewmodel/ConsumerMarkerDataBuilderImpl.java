/*
 * Builds an immutable ConsumerMarkerDataImpl from chained setters, requiring marker type and
 * rotation and leaving position optional.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import com.google.android.gms.maps.model.LatLng;

final class ConsumerMarkerDataBuilderImpl extends ConsumerMarkerDataBuilder {
  private int markerType;
  private LatLng position;
  private float rotation;
  /**
   * Bit 0x1 marks markerType as set and 0x2 rotation; position is not tracked, so it may remain
   * null.
   */
  private byte initBits;

  @Override
  public final ConsumerMarkerDataBuilder setMarkerType(int markerType) {
    this.markerType = markerType;
    initBits |= (byte) 0x1;
    return this;
  }
  @Override
  public final ConsumerMarkerDataBuilder setPosition(LatLng position) {
    this.position = position;
    return this;
  }
  @Override
  public final ConsumerMarkerDataBuilder setRotation(float rotation) {
    this.rotation = rotation;
    initBits |= (byte) 0x2;
    return this;
  }
  @Override
  public final ConsumerMarkerData build() {
    // For example, after only setMarkerType, initBits is 0x1, so build throws with the message
    // "Missing required properties: rotation".
    if (initBits != 0x3) {
      StringBuilder builder = new StringBuilder();
      if ((initBits & 0x1) == 0) {
        builder.append(" markerType");
      }
      if ((initBits & 0x2) == 0) {
        builder.append(" rotation");
      }
      throw new IllegalStateException("Missing required properties:" + builder);
    }
    return new ConsumerMarkerDataImpl(markerType, position, rotation);
  }
}
