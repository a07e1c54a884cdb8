package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Value class for polyline Traffic style options. */
public abstract class ConsumerPolylineTrafficStyle {
  /**
   * Returns the color specified for the Traffic Jam on polyline.
   */
  @Nullable
  public abstract Integer getTrafficJamColor();

  /**
   * Returns the color specified for the Slow on polyline.
   */
  @Nullable
  public abstract Integer getSlowColor();

  /**
   * Returns the color specified for the Normal on polyline.
   */
  @Nullable
  public abstract Integer getNormalColor();

  /**
   * Returns the color specified for the No Data on polyline.
   */
  @Nullable
  public abstract Integer getNoDataColor();

  /** Returns whether traffic is shown on the polyline. */
  public abstract boolean getIsTrafficVisible();

  /**
   * Returns a {@link Builder} with the same values set as this instance.
   */
  @NonNull
  public abstract Builder toBuilder();

  /** Returns a default {@link Builder} object. */
  @NonNull
  public static Builder builder() {
    // Only traffic visibility has a default, which is off. The four colors stay null until set,
    // and their setters take non-null Integers, so a color can be cleared only by starting again
    // from builder().
    return new TrafficStyleBuilderImpl()
        .setIsTrafficVisible(false);
  }

  /**
   * Builder for {@link ConsumerPolylineTrafficStyle}.
   */
  public abstract static class Builder {
    /** Sets the traffic jam color of the polyline. */
    @NonNull
    public abstract Builder setTrafficJamColor(@NonNull Integer trafficJamColor);

    /** Sets the slow color of the polyline. */
    @NonNull
    public abstract Builder setSlowColor(@NonNull Integer slowColor);

    /** Sets the normal color of the polyline. */
    @NonNull
    public abstract Builder setNormalColor(@NonNull Integer normalColor);

    /** Sets the no data color of the polyline. */
    @NonNull
    public abstract Builder setNoDataColor(@NonNull Integer noDataColor);

    /** Sets whether traffic is shown on the polyline. */
    @NonNull
    public abstract Builder setIsTrafficVisible(boolean isVisible);

    /** Builds the {@link ConsumerPolylineTrafficStyle} object. */
    @NonNull
    public abstract ConsumerPolylineTrafficStyle build();
  }
}
