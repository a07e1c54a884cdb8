/*
 * Holds the shared, observable state for a consumer map component: the active session, camera
 * settings, sets of marker and polyline data, per-role marker and polyline styling, and the
 * projected arrival. Each property is a private MutableLiveData, exposed by a getter as read-only
 * LiveData and changed only through a matching setter. Every setter uses postValue, so it may be
 * called from any thread, and observers see the new value after the main thread handles the post.
 * The getters return the same object each time, so observers registered once keep receiving later
 * updates.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.libraries.mapsplatform.transportation.consumer.model.ProjectedRouteEta;
import com.google.android.libraries.mapsplatform.transportation.consumer.sessions.Session;

import java.util.Set;

/** ViewModel that holds the data and states for the ConsumerCompose library component. */
public final class ConsumerComposeViewModel {
  /**
   * Starts with no value, so observers are not called until setCurrentActiveSession posts one,
   * even a null.
   */
  private final MutableLiveData<Session> currentActiveSession = new MutableLiveData<>();
  /**
   * The only property with an initial value: auto camera starts enabled, and observers receive
   * true as soon as they become active.
   */
  private final MutableLiveData<Boolean> isAutoCameraEnabled = new MutableLiveData<>(true);
  /**
   * Each element is its own LiveData, so one marker can change without replacing the set; this
   * outer value changes only when a new set is posted.
   */
  private final MutableLiveData<Set<LiveData<ConsumerMarkerData>>> markers = new MutableLiveData<>();
  private final MutableLiveData<Set<LiveData<ConsumerMarkerListData>>> markerLists = new MutableLiveData<>();
  private final MutableLiveData<Set<LiveData<ConsumerPolylineData>>> polylines = new MutableLiveData<>();
  /**
   * Holds the latest CameraStateData; when several are posted before the main thread runs, only
   * the last one is delivered.
   */
  private final MutableLiveData<CameraStateData> cameraState = new MutableLiveData<>();
  /**
   * Marker styling is kept per marker role, pickup, dropoff, intermediate destination, undefined
   * type and vehicle, each in its own LiveData so one can change without notifying observers of
   * the others.
   */
  private final MutableLiveData<ConsumerMarkerOptions> tripPickupPointMarkerOptions =
      new MutableLiveData<>();
  private final MutableLiveData<ConsumerMarkerOptions> tripDropoffPointMarkerOptions =
      new MutableLiveData<>();
  private final MutableLiveData<ConsumerMarkerOptions>
      tripIntermediateDestinationMarkerOptions = new MutableLiveData<>();
  private final MutableLiveData<ConsumerMarkerOptions> undefinedTypeMarkerOptions =
      new MutableLiveData<>();
  private final MutableLiveData<ConsumerMarkerOptions> tripVehicleMarkerOptions =
      new MutableLiveData<>();
  /**
   * Route styling is split into active and remaining parts, each with separate polyline options
   * and traffic style.
   */
  private final MutableLiveData<ConsumerPolylineOptions> activeRoutePolylineOptions =
      new MutableLiveData<>();
  private final MutableLiveData<ConsumerPolylineOptions>
      remainingRoutePolylineOptions = new MutableLiveData<>();

  private final MutableLiveData<ConsumerPolylineTrafficStyle>
      activeRoutePolylineTrafficStyle = new MutableLiveData<>();
  private final MutableLiveData<ConsumerPolylineTrafficStyle>
      remainingRoutePolylineTrafficStyle = new MutableLiveData<>();

  private final MutableLiveData<ProjectedRouteEta> projectedArrival = new MutableLiveData<>();

  /**
   * Returns the backing MutableLiveData typed as LiveData, so callers can observe it but cannot
   * set it without a cast.
   */
  @NonNull
  public LiveData<ConsumerPolylineOptions> getActiveRoutePolylineOptions() {
    return activeRoutePolylineOptions;
  }

  @NonNull
  public LiveData<ConsumerPolylineTrafficStyle> getActiveRoutePolylineTrafficStyle() {
    return activeRoutePolylineTrafficStyle;
  }

  @NonNull
  public LiveData<CameraStateData> getCameraState() {
    return cameraState;
  }

  @NonNull
  public LiveData<Session> getCurrentActiveSession() {
    return currentActiveSession;
  }

  @NonNull
  public LiveData<Boolean> getIsAutoCameraEnabled() {
    return isAutoCameraEnabled;
  }

  @NonNull
  public LiveData<Set<LiveData<ConsumerMarkerListData>>> getMarkerLists() {
    return markerLists;
  }

  @NonNull
  public LiveData<Set<LiveData<ConsumerMarkerData>>> getMarkers() {
    return markers;
  }

  @NonNull
  public LiveData<Set<LiveData<ConsumerPolylineData>>> getPolylines() {
    return polylines;
  }

  @NonNull
  public LiveData<ProjectedRouteEta> getProjectedArrival() {
    return projectedArrival;
  }

  @NonNull
  public LiveData<ConsumerPolylineOptions> getRemainingRoutePolylineOptions() {
    return remainingRoutePolylineOptions;
  }

  @NonNull
  public LiveData<ConsumerPolylineTrafficStyle> getRemainingRoutePolylineTrafficStyle() {
    return remainingRoutePolylineTrafficStyle;
  }

  @NonNull
  public LiveData<ConsumerMarkerOptions> getTripDropoffPointMarkerOptions() {
    return tripDropoffPointMarkerOptions;
  }

  @NonNull
  public LiveData<ConsumerMarkerOptions> getTripIntermediateDestinationMarkerOptions() {
    return tripIntermediateDestinationMarkerOptions;
  }

  @NonNull
  public LiveData<ConsumerMarkerOptions> getTripPickupPointMarkerOptions() {
    return tripPickupPointMarkerOptions;
  }

  @NonNull
  public LiveData<ConsumerMarkerOptions> getTripVehicleMarkerOptions() {
    return tripVehicleMarkerOptions;
  }

  @NonNull
  public LiveData<ConsumerMarkerOptions> getUndefinedTypeMarkerOptions() {
    return undefinedTypeMarkerOptions;
  }

  /**
   * Posts asynchronously: getValue called right after this may still return the previous session.
   * Null is accepted and delivered to observers as a value.
   */
  public void setCurrentActiveSession(@Nullable Session session) {
    this.currentActiveSession.postValue(session);
  }

  public void setIsAutoCameraEnabled(@NonNull Boolean isAutoCameraEnabled) {
    this.isAutoCameraEnabled.postValue(isAutoCameraEnabled);
  }

  public void setTripPickupPointMarkerOptions(
      @Nullable ConsumerMarkerOptions tripPickupPointMarkerOptions) {
    this.tripPickupPointMarkerOptions.postValue(tripPickupPointMarkerOptions);
  }

  public void setTripDropoffPointMarkerOptions(
      @Nullable ConsumerMarkerOptions tripDropoffPointMarkerOptions) {
    this.tripDropoffPointMarkerOptions.postValue(tripDropoffPointMarkerOptions);
  }

  public void setTripIntermediateDestinationMarkerOptions(
      @Nullable ConsumerMarkerOptions tripIntermediateDestinationMarkerOptions) {
    this.tripIntermediateDestinationMarkerOptions.postValue(tripIntermediateDestinationMarkerOptions);
  }

  public void setUndefinedTypeMarkerOptions(
      @Nullable ConsumerMarkerOptions undefinedTypeMarkerOptions) {
    this.undefinedTypeMarkerOptions.postValue(undefinedTypeMarkerOptions);
  }

  public void setTripVehicleMarkerOptions(
      @Nullable ConsumerMarkerOptions tripVehicleMarkerOptions) {
    this.tripVehicleMarkerOptions.postValue(tripVehicleMarkerOptions);
  }

  public void setActiveRoutePolylineOptions(
      @Nullable ConsumerPolylineOptions activeRoutePolylineOptions) {
    this.activeRoutePolylineOptions.postValue(activeRoutePolylineOptions);
  }

  public void setRemainingRoutePolylineOptions(
      @Nullable ConsumerPolylineOptions remainingRoutePolylineOptions) {
    this.remainingRoutePolylineOptions.postValue(remainingRoutePolylineOptions);
  }

  public void setActiveRoutePolylineTrafficStyle(
      @Nullable ConsumerPolylineTrafficStyle activeRoutePolylineTrafficStyle) {
    this.activeRoutePolylineTrafficStyle.postValue(activeRoutePolylineTrafficStyle);
  }

  public void setRemainingRoutePolylineTrafficStyle(
      @Nullable ConsumerPolylineTrafficStyle remainingRoutePolylineTrafficStyle) {
    this.remainingRoutePolylineTrafficStyle.postValue(remainingRoutePolylineTrafficStyle);
  }

  /**
   * Observers are notified only when a set is posted; adding to or removing from an already posted
   * set does not notify them.
   */
  public final void setMarkers(@NonNull Set<LiveData<ConsumerMarkerData>> markers) {
    this.markers.postValue(markers);
  }

  public final void setMarkerLists(@NonNull Set<LiveData<ConsumerMarkerListData>> markerLists) {
    this.markerLists.postValue(markerLists);
  }

  public final void setPolylines(@NonNull Set<LiveData<ConsumerPolylineData>> polylines) {
    this.polylines.postValue(polylines);
  }

  /**
   * Posting a CameraStateData equal to the current one still notifies observers, since LiveData
   * does not compare values.
   */
  public final void setCameraState(@NonNull CameraStateData cameraState) {
    this.cameraState.postValue(cameraState);
  }

  public final void setProjectedArrival(@NonNull ProjectedRouteEta projectedArrival) {
    this.projectedArrival.postValue(projectedArrival);
  }
}
