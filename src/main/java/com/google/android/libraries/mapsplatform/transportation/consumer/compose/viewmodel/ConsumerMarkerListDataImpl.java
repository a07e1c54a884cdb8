/*
 * Holds an immutable marker type and a positions value read as TerminalLocation elements, with
 * value equality against any ConsumerMarkerListData.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import com.google.android.gms.internal.transportation_consumer.zzyo;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation;

final class ConsumerMarkerListDataImpl extends ConsumerMarkerListData {
  private final int markerType;
  /**
   * Non-null when created through the builder's build, which is why equals, hashCode and toString
   * use it without a null check.
   */
  private final zzyo positions;
  ConsumerMarkerListDataImpl(
      int markerType,
      zzyo positions) {
    this.markerType = markerType;
    this.positions = positions;
  }
  @Override
  public final int getMarkerType() {
    return markerType;
  }
  @Override
  public final zzyo<TerminalLocation> getPositions() {
    return positions;
  }
  @Override
  public final String toString() {
    return "ConsumerMarkerListData{"
        + "markerType=" + markerType
        + ", positions=" + positions
        + "}";
  }
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Works with any implementation; equality delegates to the positions value's own equals, so
    // how elements are compared depends on that type.
    if (o instanceof ConsumerMarkerListData) {
      ConsumerMarkerListData that = (ConsumerMarkerListData) o;
      return (this.markerType == that.getMarkerType())
          && this.positions.equals(that.getPositions());
    }
    return false;
  }
  @Override
  public final int hashCode() {
    // Multiplies by 1000003 before XOR-ing in the marker type, then does the same for the
    // positions hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= markerType;
    h$ *= 1000003;
    h$ ^= positions.hashCode();
    return h$;
  }
}
