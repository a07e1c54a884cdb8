package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Provides ways to override the colour and visibility of traffic data.
 *
 * <p>It is also possible to change the visibility and colour of the traffic overlay in a single
 * pass.
 */
public abstract class TrafficStyle {
  /** The Z index addition for polylines drawn with a value type NORMAL. */
  public static final float TRAFFIC_NORMAL_Z_INDEX_ADDITION = 0.01f;

  /** The Z index addition for polylines drawn with a value type SLOW. */
  public static final float TRAFFIC_SLOW_Z_INDEX_ADDITION = 0.02f;

  /** The Z index addition for polylines drawn with a value type TRAFFIC_JAM. */
  public static final float TRAFFIC_JAM_Z_INDEX_ADDITION = 0.03f;

  /** Returns the color override for the given speed type. */

  public abstract @Nullable
  Integer getTrafficColor(int speedType);

  /** Returns the visibility of traffic. */
  public abstract @Nullable
  Boolean getTrafficVisibility();

  /** Returns a {@link Builder} from an existing {@link TrafficStyle} instance. */
  public abstract @NonNull Builder toBuilder();

  /** A builder for {@link TrafficStyle}. */
  public abstract static class Builder {
    /**
     * Sets the traffic color for the specified speed type.
     *
     * @param speedType The speed type to change the colour for.
     * @param color The color as a 32-bit integer in the AARRGGBB format.
     */
    public abstract @NonNull Builder setTrafficColor(
        @TrafficData.SpeedReadingInterval.SpeedType int speedType, @Nullable Integer color);

    /** Sets the visibility of the traffic. */
    public abstract @NonNull Builder setTrafficVisibility(@Nullable Boolean visibility);

    /** Builds a {@link TrafficStyle}. */
    public abstract @NonNull TrafficStyle build();
  }

  /** Creates a new {@link TrafficStyle.Builder}. */
  public static @NonNull
  Builder builder() {
    // Colours and visibility are nullable, so callers must be ready for null from either getter.
    return new TrafficStyleBuilder();
  }

  /**
   * Declared abstract so every implementation has to supply value equality together with a
   * matching hashCode.
   */
  @Override
  public abstract boolean equals(@Nullable Object object);

  @Override
  public abstract int hashCode();
}
