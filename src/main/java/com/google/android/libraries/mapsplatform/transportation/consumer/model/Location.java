/*
 * Abstract map point whose equality, hash and text form all come from getLatLng; create returns a
 * LocationImpl wrapping the given coordinates.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

/**
 * A wrapper around {@link LatLng}. Subclasses can carry further data about the location.
 */
public abstract class Location {

  @NonNull
  public static Location create(@NonNull LatLng latLng) {
    return new LocationImpl(latLng);
  }

  public abstract @NonNull LatLng getLatLng();

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) return true;
    // Accepts any Location subclass, so a TerminalLocation and a plain Location at the same LatLng
    // are equal even when their extra fields differ.
    if (object instanceof Location) {
      Location location = (Location) object;
      return this.getLatLng().equals(location.getLatLng());
    }

    return false;
  }

  @Override
  public int hashCode() {
    return getLatLng().hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    return "latLng: " + getLatLng();
  }
}
