package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Represents a terminal location, like where a passenger is dropped off, or picked up.
 */
public abstract class TerminalLocation extends Location {

  /** The identifier for this terminal point. */
  public abstract @Nullable String getTerminalPointId();

  /** The identifier for the access point of this terminal point. */
  public abstract @Nullable String getAccessPointId();

  /** A human readable description of the location. */
  public abstract @Nullable String getDescription();

  /** A human-readable label for the end point. */
  public abstract @Nullable String getLabel();

  /** Builder for {@link TerminalLocation}. */
  public abstract static class Builder {
    /**
     * Package-private, so only classes in this package can extend the builder.
     */
    Builder() {}

    /** Sets the ID identifying this terminal point. */
    public abstract @NonNull Builder setTerminalPointId(@NonNull String terminalPointId);

    /** Sets the ID identifying this access point. */
    public abstract @NonNull Builder setAccessPointId(@NonNull String accessPointId);

    /** Sets a human readable description of the location. */
    public abstract @NonNull Builder setDescription(@NonNull String description);

    /** Sets a human-readable label for the end point. */
    public abstract @NonNull Builder setLabel(@NonNull String label);

    /** Specifies the coordinates for this location. */
    public abstract @NonNull Builder setLatLng(@NonNull LatLng latLng);

    /** Builds the {@link TerminalLocation}. */
    public @NonNull TerminalLocation build() {
      // Throws IllegalStateException if no LatLng was set; builder(LatLng) always sets one.
      return buildTerminalLocation();
    }

    /** Builds the {@link TerminalLocation}. */
    abstract TerminalLocation buildTerminalLocation();
  }

  /** Returns a new {@link TerminalLocation.Builder}. */
  public static @NonNull TerminalLocation.Builder builder(@NonNull LatLng latLng) {
    // setLatLng throws NullPointerException on null, so a null latLng fails here rather than at
    // build().
    return new TerminalLocationBuilder().setLatLng(latLng);
  }

  /** Creates a {@link TerminalLocation} at the given coordinates. */
  @NonNull
  public static TerminalLocation create(@NonNull LatLng latLng) {
    // The ids, description and label all stay null.
    return builder(latLng).build();
  }
}
