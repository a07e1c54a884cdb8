/*
 * Abstract route made of an ordered list of LatLng waypoints, created through a Builder.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.transportation_consumer.zzyj;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public abstract class Route {
  @NonNull
  public abstract List<LatLng> getWaypoints();

  /** Builder for {@link Route}. */
  public abstract static class Builder {
    @NonNull
    public abstract Builder setWaypoints(@NonNull List<LatLng> waypoints);

    @NonNull
    public abstract Route build();
  }

  @NonNull
  public static Builder builder() {
    Builder builder = new RouteBuilder();
    // Presets waypoints from zzyj.zzj() before returning, so callers that skip setWaypoints still
    // have waypoints set on the builder.
    builder.setWaypoints(zzyj.zzj());
    return builder;
  }
}
