/*
 * Immutable TerminalLocation holding coordinates plus four nullable strings; it overrides no
 * equals, hashCode or toString, so Location's coordinate-only versions apply and two instances
 * differing only in ids or label are equal.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

final class TerminalLocationImpl extends TerminalLocation {

  @Nullable
  private final String terminalPointId;
  @Nullable
  private final String accessPointId;
  @Nullable
  private final String description;
  @Nullable
  private final String label;
  private final LatLng latLng;

  /**
   * Takes latLng first although the fields list it last; a non-null latLng is ensured by
   * TerminalLocationBuilder, not by this constructor.
   */
  TerminalLocationImpl(
     LatLng latLng,
     String terminalPointId,
     String accessPointId,
     String description,
     String label) {

    this.terminalPointId = terminalPointId;
    this.accessPointId = accessPointId;
    this.description = description;
    this.label = label;
    this.latLng = latLng;
  }

  @Override
  public final @Nullable String getTerminalPointId() {

    return this.terminalPointId;
  }

  @Override
  public final @Nullable String getAccessPointId() {

    return this.accessPointId;
  }

  @Override
  public final @Nullable String getDescription() {

    return this.description;
  }

  @Override
  public final @Nullable String getLabel() {

    return this.label;
  }

  @Override
  public final LatLng getLatLng() {

    return this.latLng;
  }

}
