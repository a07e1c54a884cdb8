/*
 * Mutable builder behind TerminalLocation.builder: four optional strings and a required LatLng are
 * set through chained setters, and buildTerminalLocation, reached via the base build method,
 * passes them to a new TerminalLocationImpl.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import com.google.android.gms.maps.model.LatLng;

final class TerminalLocationBuilder extends com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation.Builder {

  private String terminalPointId;
  private String accessPointId;
  private String description;
  private String label;
  private LatLng latLng;

  @Override
  public final com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation.Builder setTerminalPointId(String terminalPointId) {


    // The string setters do no null check, so any string never set, or set to null, is null on the
    // built object.
    this.terminalPointId = terminalPointId;
    return this;
  }

  @Override
  public final com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation.Builder setAccessPointId(String accessPointId) {


    this.accessPointId = accessPointId;
    return this;
  }

  @Override
  public final com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation.Builder setDescription(String description) {


    this.description = description;
    return this;
  }

  @Override
  public final com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation.Builder setLabel(String label) {


    this.label = label;
    return this;
  }

  @Override
  public final com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation.Builder setLatLng(LatLng latLng) {

    // latLng is checked here as well as at build, so a null is reported at the setter call rather
    // than later.
    if (latLng == null) {
      throw new NullPointerException("Null latLng");
    }
    this.latLng = latLng;
    return this;
  }
  @Override
  final TerminalLocation buildTerminalLocation() {
    // Reached only when setLatLng was never called, since setLatLng rejects null;
    // TerminalLocation.builder always sets it first.
    if (this.latLng == null) {
      throw new IllegalStateException("Missing required properties: latLng");
    }

    return new TerminalLocationImpl(
        this.latLng,
        this.terminalPointId,
        this.accessPointId,
        this.description,
        this.label
    );
  };
}
