package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.google.android.gms.internal.transportation_consumer.zzyj;
import com.google.android.gms.internal.transportation_consumer.zzyo;
import com.google.android.gms.maps.model.LatLng;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Contains speed information between a list of {@link TrafficData.SpeedReadingInterval} along a
 * path of coordinates.
 */
public abstract class TrafficData {
  /** A {@code List of coordinates} representing the requested range. */
  public abstract @NonNull List<LatLng> getPath();

  /**
   * {@code List of speed intervals}. These are intervals that have the same speed reading and
   * represent a range from the {@link #getPath()}. The speed reading indicates how
   * fast or slow the traffic is along the section of the path they represent (e.g. normal, slow,
   * traffic jam, etc).
   *
   * <p>
   * Intervals require a {@link SpeedReadingInterval#getSpeedType()}. This represents the speed in the
   * section of road specified by {@link #getPath()}.
   */
  public abstract @NonNull List<SpeedReadingInterval> getSpeedReadingIntervals();

  /** Returns a {@link Builder} from an existing {@link TrafficData} instance. */
  public abstract @NonNull Builder toBuilder();

  /**
   * Represents a range within a path of coordinates along with speed information. For
   * instance, if a path has 1000 points, a range like {@code [0-99), [99-199)...} could exist as a
   * {@link SpeedReadingInterval}.
   */
  public abstract static class SpeedReadingInterval {
    /**
     * Index into getPath() where this interval begins; the class example treats ranges as
     * start-inclusive and end-exclusive.
     */
    public abstract int getStartIndex();

    public abstract int getEndIndex();

    public abstract @SpeedType int getSpeedType();

    /** Returns a {@link Builder} from an existing {@link SpeedReadingInterval} instance. */
    public abstract @NonNull Builder toBuilder();

    /** Builder for {@link SpeedReadingInterval}. */
    public abstract static class Builder {
      /**
       * Specifies the beginning of the range this interval represents in the path.
       */
      public abstract @NonNull Builder setStartIndex(int index);

      /**
       * Specifies the end of the range this interval represents in the path.
       */
      public abstract @NonNull Builder setEndIndex(int index);

      /**
       * Specifies the traffic speed from {@link TrafficData.SpeedReadingInterval.SpeedType} with
       * which a given range of data can be associated.
       */
      public abstract @NonNull Builder setSpeedType(@SpeedType int speedType);

      /** Builds the {@link SpeedReadingInterval}. */
      abstract SpeedReadingInterval buildSpeedReadingInterval();

      /** Builds a {@link SpeedReadingInterval}. */
      public @NonNull SpeedReadingInterval build() {
        return buildSpeedReadingInterval();
      }

    }

    /** Returns a new {@link SpeedReadingInterval.Builder}. */
    public static @NonNull
    SpeedReadingInterval.Builder builder() {
      return new SpeedReadingIntervalBuilder();
    }

    /** The types of speeds which can be sent for a traffic segment. */
    @IntDef({
        SpeedType.NO_DATA,
        SpeedType.NORMAL,
        SpeedType.SLOW,
        SpeedType.TRAFFIC_JAM,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SpeedType {
      // Adding a type means extending the IntDef list, SPEED_TYPES and the toString switch
      // together.
      int NO_DATA = 0;
      int NORMAL = 1;
      int SLOW = 2;
      int TRAFFIC_JAM = 3;
    }

    /**
     * Holds the four SpeedType values in numeric order; it is built once and the same instance is
     * shared by every caller of getSpeedTypes().
     */
    private static final zzyo SPEED_TYPES =
        zzyo.zzl(
            SpeedType.NO_DATA,
            SpeedType.NORMAL,
            SpeedType.SLOW,
            SpeedType.TRAFFIC_JAM);

    public static zzyo getSpeedTypes() {
      return SPEED_TYPES;
    }

    @NonNull
    @Override
    public final String toString() {
      String speedTypeString;
      // Example: SLOW from index 3 to 7 prints "[speedtype:SLOW start:3 end:7]"; an unlisted type
      // 9 prints "[speedtype:9 start:3 end:7]".
      switch (getSpeedType()) {
        case TrafficData.SpeedReadingInterval.SpeedType.NO_DATA:
          speedTypeString = "NO_DATA";
          break;
        case TrafficData.SpeedReadingInterval.SpeedType.NORMAL:
          speedTypeString = "NORMAL";
          break;
        case TrafficData.SpeedReadingInterval.SpeedType.SLOW:
          speedTypeString = "SLOW";
          break;
        case TrafficData.SpeedReadingInterval.SpeedType.TRAFFIC_JAM:
          speedTypeString = "TRAFFIC_JAM";
          break;
        default:
          speedTypeString = Integer.toString(getSpeedType());
          break;
      }
      int startIndex = getStartIndex();
      int endIndex = getEndIndex();

      StringBuilder builder = new StringBuilder();
      builder.append("[speedtype:");
      builder.append(speedTypeString);
      builder.append(" start:");
      builder.append(startIndex);
      builder.append(" end:");
      builder.append(endIndex);
      builder.append("]");

      return builder.toString();
    }
  }

  /** Builder for {@link TrafficData}. */
  public abstract static class Builder {
    public abstract @NonNull Builder setPath(@NonNull List<LatLng> latlng);

    public abstract @NonNull Builder setSpeedReadingIntervals(@NonNull List<SpeedReadingInterval> speedReadingIntervals);

    /**
     * Actually builds the {@link TrafficData}.
     *
     * @return A {@link TrafficData}.
     */
    abstract TrafficData buildTrafficData();

    /**
     * Builds a {@link TrafficData}.
     *
     * @throws IllegalStateException if all required fields are not initialized with a value.
     */
    public @NonNull TrafficData build() {
      // Throws IllegalStateException naming each of path and speedReadingIntervals that was never
      // set.
      return buildTrafficData();
    }
  }

  /** Creates a new {@link TrafficData.Builder}. */
  public static @NonNull
  Builder builder() {
    // Returns an empty builder; both setPath and setSpeedReadingIntervals must be called before
    // build().
    return new TrafficDataBuilder();
  }

  @NonNull
  @Override
  public final String toString() {
    zzyj intervals =
        zzyj.zzp(getSpeedReadingIntervals());
    StringBuilder sb = new StringBuilder();
    // Intervals are joined by commas with no brackets and no path, so an empty list gives "" and
    // two intervals give "[speedtype:NORMAL start:0 end:5],[speedtype:SLOW start:5 end:9]".
    for (int i = 0; i < intervals.size(); i++) {
      sb.append(intervals.get(i));
      if (i < intervals.size() - 1) {
        sb.append(",");
      }
    }

    return sb.toString();
  }
}
