/*
 * Collects camera settings through chained setters and turns them into an immutable
 * CameraStateDataImpl on build. Padding and animation duration are required and tracked by bit
 * flags, while the included points are optional and may stay null.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import com.google.android.gms.internal.transportation_consumer.zzyj;

final class CameraStateDataBuilderImpl extends CameraStateDataBuilder {
  private zzyj includedPoints;
  private int boundsPaddingPx;
  private int animationDurationMs;
  /**
   * Bit 0x1 records that boundsPaddingPx was set and bit 0x2 that animationDurationMs was set;
   * build needs both, the value 0x3.
   */
  private byte initBits;
  @Override
  public final CameraStateDataBuilder setIncludedPoints(zzyj includedPoints) {
    this.includedPoints = includedPoints;
    return this;
  }
  @Override
  public final CameraStateDataBuilder setBoundsPaddingPx(int boundsPaddingPx) {
    this.boundsPaddingPx = boundsPaddingPx;
    initBits |= (byte) 0x1;
    return this;
  }
  @Override
  public final CameraStateDataBuilder setAnimationDurationMs(int animationDurationMs) {
    this.animationDurationMs = animationDurationMs;
    initBits |= (byte) 0x2;
    return this;
  }
  @Override
  public final CameraStateData build() {
    // For example, if only setBoundsPaddingPx ran, initBits is 0x1, so only " animationDurationMs"
    // is appended and the message reads "Missing required properties: animationDurationMs".
    if (initBits != 0x3) {
      StringBuilder builder = new StringBuilder();
      if ((initBits & 0x1) == 0) {
        builder.append(" boundsPaddingPx");
      }
      if ((initBits & 0x2) == 0) {
        builder.append(" animationDurationMs");
      }
      throw new IllegalStateException("Missing required properties:" + builder);
    }
    // Target and zoom are never set by this builder.
    return new CameraStateDataImpl(includedPoints, boundsPaddingPx, null, null, animationDurationMs);
  }
}
