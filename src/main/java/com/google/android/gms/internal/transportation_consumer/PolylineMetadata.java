/*
 * Describes a drawn route line as an immutable value: its kind, point list, speed reading
 * intervals, optional traffic style and optional PolylineOptions style. builder() presets both
 * lists, so only the kind has to be set, and toBuilder() reopens a built value. Equality and
 * hashing are final here and cover the fields plus ten style properties. Callers get the style
 * through copyPolylineStyleOptions(), which copies via a Parcel.
 */
package com.google.android.gms.internal.transportation_consumer;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;

import java.util.Arrays;
import java.util.Objects;

public abstract class PolylineMetadata {
  /**
   * Pairs 1 with ACTIVE_ROUTE and 2 with REMAINING_ROUTE; it is filled once by the static block at
   * the end of the class.
   */
  public static final zzyb routeKindMap;

  /**
   * Both lists start as zzyj.zzj(), so buildInternal's null checks pass for them without any
   * setter call; polylineKind has no default and must be set.
   */
  public static PolylineMetadataBuilder builder() {
    PolylineMetadataBuilderImpl polylineMetadataBuilderImpl = new PolylineMetadataBuilderImpl();
    polylineMetadataBuilderImpl.setLatLngs(zzyj.zzj());
    polylineMetadataBuilderImpl.setSpeedReadingIntervals(zzyj.zzj());
    return polylineMetadataBuilderImpl;
  }

  public abstract PolylineKind polylineKind();

  public abstract zzyj latLngs();

  public abstract zzyj speedReadingIntervals();

  public abstract @Nullable TrafficStyle trafficStyle();

  protected abstract @Nullable PolylineOptions polylineStyleOptions();

  public abstract PolylineMetadataBuilder toBuilder();

  // Deep-copies the options by writing them to a Parcel and reading them back.
  public static PolylineOptions copyPolylineOptions(PolylineOptions src) {
    Objects.requireNonNull(src);
    Parcel parcel = Parcel.obtain();
    // The round trip creates a new PolylineOptions instance, so changing the copy does not touch
    // the stored options.
    parcel.writeParcelable(src, 0);
    // Rewinds to the start; without this, reading would begin past the written data.
    parcel.setDataPosition(0);
    PolylineOptions result = parcel.readParcelable(PolylineOptions.class.getClassLoader());
    // The result is read before recycling, because a recycled Parcel goes back to the pool and may
    // be reused.
    parcel.recycle();

    return result;
  }

  /**
   * Compares ten style properties with short-circuiting. The options' point list is not among
   * them, so options that differ only in points count as equal.
   */
  public static boolean polylineOptionsEqual(@Nullable PolylineOptions lhs,
                                             @Nullable PolylineOptions rhs) {
    if (lhs != null && rhs != null) {
      return Objects.equals(lhs.getEndCap(), rhs.getEndCap())
             && Objects.equals(lhs.getPattern(), rhs.getPattern())
             && Objects.equals(lhs.getStartCap(), rhs.getStartCap())
             && lhs.getWidth() == rhs.getWidth()
             && lhs.getZIndex() == rhs.getZIndex()
             && lhs.isClickable() == rhs.isClickable()
             && lhs.isGeodesic() == rhs.isGeodesic()
             && lhs.isVisible() == rhs.isVisible()
             && lhs.getColor() == rhs.getColor()
             && lhs.getJointType() == rhs.getJointType();
    } else {
      // Reached when either side is null: the result is true only when both are null.
      return lhs == rhs;
    }
  }

  /**
   * A non-PolylineMetadata or null gives false. Otherwise style options are checked first, then
   * kind, points, speed readings and traffic style.
   */
  @Override
  public final boolean equals(@Nullable Object object) {
    if (!(object instanceof PolylineMetadata)) {
      return false;
    } else {
      PolylineMetadata other = (PolylineMetadata) object;
      return
          (
              polylineOptionsEqual(
                  this.polylineStyleOptions(),
                  other.polylineStyleOptions())
                  && Objects.equals(this.polylineKind(), other.polylineKind()
              )
          )
          && Objects.equals(this.latLngs(), other.latLngs())
          && Objects.equals(this.speedReadingIntervals(), other.speedReadingIntervals())
          && Objects.equals(this.trafficStyle(), other.trafficStyle());
    }
  }

  /**
   * Hashes kind, both lists and traffic style, plus the ten style properties when style options
   * are set.
   */
  @Override
  public final int hashCode() {
    Object[] result = new Object[]{
        this.polylineKind(),
        this.latLngs(),
        this.speedReadingIntervals(),
        this.trafficStyle()};
    PolylineOptions options = this.polylineStyleOptions();
    if (options != null) {
      Object[] optionProperties = new Object[]{
          options.getEndCap(),
          options.getPattern(),
          options.getStartCap(),
          options.getWidth(),
          options.getZIndex(),
          options.isClickable(),
          options.isGeodesic(),
          options.isVisible(),
          options.getColor(),
          options.getJointType()};
      // Makes a 14-element array: the four base fields in slots 0 to 3, then the ten style
      // properties in slots 4 to 13.
      Object[] merged = optionProperties;
      optionProperties = new Object[14];
      System.arraycopy(result, 0, optionProperties, 0, 4);
      System.arraycopy(merged, 0, optionProperties, 4, 10);
      result = optionProperties;
    }

    return Arrays.hashCode(result);
  }

  /**
   * Null when no style options are set; otherwise a Parcel-made copy, so this method never returns
   * the held instance itself.
   */
  public final @Nullable PolylineOptions copyPolylineStyleOptions() {
    PolylineOptions styleOptions = this.polylineStyleOptions();
    return styleOptions == null ? null : copyPolylineOptions(styleOptions);
  }

  static {
    zzya mapBuilder = new zzya();
    mapBuilder.zza(1, PolylineKind.ACTIVE_ROUTE);
    mapBuilder.zza(2, PolylineKind.REMAINING_ROUTE);
    routeKindMap = mapBuilder.zzc();
  }
}
