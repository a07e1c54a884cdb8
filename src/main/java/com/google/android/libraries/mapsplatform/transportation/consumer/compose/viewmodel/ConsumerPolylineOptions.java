package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.transportation_consumer.zzyj;
import com.google.android.gms.maps.model.ButtCap;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

/** Value class for polyline options. */
public abstract class ConsumerPolylineOptions {
  /**
   * Returns the color specified for the polyline.
   */
  public abstract int getColor();

  /**
   * Returns the {@link Cap} to be used for the end of the polyline.
   */
  @NonNull
  public abstract Cap getEndCap();

  /**
   * Returns whether the polyline will be drawn along the shortest path between the points on the
   * globe.
   */
  public abstract boolean getIsGeodesic();

  /** Returns the type of joint used for the polyline. */
  public abstract int getJointType();

  /**
   * Returns the pattern to be used for the polyline.
   */
  @Nullable
  public abstract zzyj<PatternItem> getPattern();

  /**
   * Returns the {@link Cap} to be used for the start of the polyline.
   */
  @NonNull
  public abstract Cap getStartCap();

  /** Returns the tag object to be used by the clients. */
  @Nullable
  public abstract Object getTag();

  /** Returns whether the polyline is visible on a map. */
  public abstract boolean isVisible();

  /** Returns the width of the polyline. */
  public abstract float getWidth();

  /** Returns the Z-index of the polyline. */
  public abstract float getZIndex();

  /**
   * Returns a {@link Builder} with the same values set as this instance.
   */
  @NonNull
  public abstract Builder toBuilder();

  /** Returns a default {@link Builder} object. */
  @NonNull
  public static Builder builder() {
    // Defaults are black, not geodesic, the default joint type, butt caps at both ends, visible,
    // width 10 and z-index 0. Pattern and tag get no default and come back through nullable
    // getters. Each call creates fresh ButtCap instances for start and end, so two builders never
    // share cap objects.
    return new ConsumerPolylineOptionsBuilder()
        .setColor(Color.BLACK)
        .setIsGeodesic(false)
        .setJointType(JointType.DEFAULT)
        .setEndCap(new ButtCap())
        .setStartCap(new ButtCap())
        .setVisible(true)
        .setWidth(10)
        .setZIndex(0);
  }

  /**
   * Builder for {@link ConsumerPolylineOptions}.
   */
  public abstract static class Builder {
    /** Sets the color of the polyline. */
    @NonNull
    public abstract Builder setColor(int color);

    /** Sets the {@link Cap} for the end of the polyline. */
    @NonNull
    public abstract Builder setEndCap(@NonNull Cap endCap);

    /**
     * Sets whether the polyline is geodesic or not. If true, it will be drawn along the shortest
     * path between points on the globe.
     */
    @NonNull
    public abstract Builder setIsGeodesic(boolean isGeodesic);

    /** Sets the type of joint used to draw the polyline. */
    @NonNull
    public abstract Builder setJointType(int jointType);

    /**
     * Sets the pattern to be used for the polyline.
     */
    @NonNull
    public abstract Builder setPattern(@NonNull List<PatternItem> pattern);

    /** Sets the {@link Cap} to be used for the start of the polyline. */
    @NonNull
    public abstract Builder setStartCap(@NonNull Cap startCap);

    /** Sets the tag object. */
    @NonNull
    public abstract Builder setTag(@NonNull Object tag);

    /** Sets whether the polyline is visible on a map. */
    @NonNull
    public abstract Builder setVisible(boolean visible);

    /** Sets the width of the polyline. */
    @NonNull
    public abstract Builder setWidth(float width);

    /** Sets the Z-index of the polyline. */
    @NonNull
    public abstract Builder setZIndex(float zIndex);

    /** Builds the {@link ConsumerPolylineOptions} object. */
    @NonNull
    public abstract ConsumerPolylineOptions build();
  }
}
