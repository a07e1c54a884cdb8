/*
 * Builds an immutable ConsumerMarkerListDataImpl, requiring both a marker type and a non-null
 * positions value.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import com.google.android.gms.internal.transportation_consumer.zzyo;

final class ConsumerMarkerListDataBuilderImpl extends ConsumerMarkerListDataBuilder {
  private int markerType;
  private zzyo positions;
  /**
   * Becomes 0x1 once setMarkerType runs and stays so on later calls; positions is checked for null
   * instead of with a flag.
   */
  private byte initBits;
  @Override
  public final ConsumerMarkerListDataBuilder setMarkerType(int markerType) {
    this.markerType = markerType;
    initBits = (byte) 0x1;
    return this;
  }
  @Override
  public final ConsumerMarkerListDataBuilder setPositions(zzyo positions) {
    this.positions = positions;
    return this;
  }
  @Override
  public final ConsumerMarkerListData build() {
    // For example, with only setPositions called, initBits is 0, so the message is "Missing
    // required properties: markerType"; calling setPositions(null) counts as missing.
    if (initBits == 0x1 && positions != null) {
      return new ConsumerMarkerListDataImpl(markerType, positions);
    }
    StringBuilder builder = new StringBuilder();
    if (initBits == 0) {
      builder.append(" markerType");
    }
    if (positions == null) {
      builder.append(" positions");
    }
    throw new IllegalStateException("Missing required properties:" + builder);
  }
}
