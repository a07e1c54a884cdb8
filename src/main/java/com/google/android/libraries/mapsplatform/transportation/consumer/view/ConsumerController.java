package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.Marker;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.MarkerMetadata;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.MarkerType;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.ProjectedRouteEta;
import com.google.android.libraries.mapsplatform.transportation.consumer.sessions.Session;

/**
 * A controller to draw and get information from consumer session (object managed by Consumer SDK)
 * onto Google Map.
 */
public interface ConsumerController {
  /** Callback to listen to trip projected route update. */
  public abstract static class OnProjectedRouteUpdateCallback {
    /** Called when projected route is updated during trip. */
    public void onProjectedRouteUpdate(@NonNull ProjectedRouteEta projectedRouteEta) {}
  }

  /** Callback to listen to trip marker click. */
  public abstract static class OnConsumerMarkerClickCallback {
    /**
     * Called when a trip marker is clicked.
     *
     * @param markerMetadata The metadata of the trip marker that was clicked.
     */
    public void onConsumerMarkerClick(@NonNull MarkerMetadata markerMetadata) {}
  }

  /** Shows the given session on the map. */
  public abstract void showSession(
      @NonNull final Session session);

  /** Retrieves the style of the controller. */
  @NonNull
  public abstract ConsumerMapStyle getConsumerMapStyle();

  /** Hides all the sessions on the map owned by controller. */
  public abstract void hideAllSessions();

  /** A callback to set consumer controller received projected route ETA update events to. */
  public abstract void setOnProjectedRouteUpdateCallback(
      @Nullable final OnProjectedRouteUpdateCallback callback);

  /** A callback to set consumer controller received consumer marker click events to. */
  public abstract void setOnConsumerMarkerClickCallback(
      @Nullable final OnConsumerMarkerClickCallback callback);

  /** Returns the camera update of the controller. */
  @Nullable
  public abstract CameraUpdate getCameraUpdate();

  /**
   * Enables auto-updating the map's viewport to show the trip area.
   *
   * @param enabled whether to enable the functionality
   */
  public abstract void setAutoCameraEnabled(final boolean enabled);

  /**
   * Returns whether the controller will move or animate the camera automatically.
   *
   * @return {@code true} when the controller will move or animate the camera; {@code false}
   *     otherwise
   */
  public abstract boolean isAutoCameraEnabled();

  /**
   * Returns the marker of the given type from the consumer controller.
   *
   * @param markerType the marker type from consumer controller
   * @return the marker object of the given type.
   */
  @Nullable
  public abstract Marker getConsumerMarker(@MarkerType final int markerType);

  /** Gets the active session from consumer controller, or null if there is none. */
  @Nullable
  public abstract Session getActiveSession();
}
