/*
 * Wraps a GoogleMap and a ConsumerControllerImpl behind MapDelegate, and starts the controller
 * only once two separate events have happened. onMapReady stores the map and markReady sets the
 * ready flag, in either order. Whichever comes second passes the check in notifyIfReady, which
 * hands this delegate to the controller and then to the ready callback. Map-state methods forward
 * straight to the stored GoogleMap and throw before the map exists. Listener setters never touch
 * the map directly: each one stores its listener in a ListenerSlot binding, which holds a primary
 * and a secondary listener.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.internal.transportation_consumer.MapViewModel;
import com.google.android.gms.internal.transportation_consumer.ViewModelCreators;
import com.google.android.gms.internal.transportation_consumer.ViewModelFactory;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.Objects;

/**
 * Implements OnMapReadyCallback so that it can itself be passed to the map's async loader, with
 * onMapReady as the entry point.
 */
final class ConsumerMapDelegate implements OnMapReadyCallback, MapDelegate {

  /**
   * Created at most once per init call, because both init methods check for null first; after
   * clearController a later init builds a new one.
   */
  @Nullable private ConsumerControllerImpl controller;
  /**
   * Stays null until onMapReady runs; every direct-delegation method checks it with
   * requireNonNull.
   */
  private GoogleMap map;
  /**
   * Only markReady assigns it, and only to true, so once set it stays set for this delegate's
   * lifetime.
   */
  private boolean ready = false;
  /**
   * May stay null, in which case notifyIfReady only sets up the controller.
   */
  private ConsumerGoogleMap.ConsumerMapReadyCallback readyCallback;

  // Bindings between the listener setters of this map and the ListenerSlots holding the listeners.

  private final ListenerSlot indoorStateListenerSlot = new IndoorStateChangeBinding(this);
  /**
   * Each binding receives this delegate, and ListenerSlot's field initializer calls createListener
   * while the binding is being constructed, so its forwarding listener exists before any setter
   * here can run.
   */
  private final ListenerSlot cameraMoveStartedListenerSlot = new CameraMoveStartedBinding(this);
  private final ListenerSlot cameraMoveCanceledListenerSlot = new CameraMoveCanceledBinding(this);
  private final ListenerSlot cameraMoveListenerSlot = new CameraMoveBinding(this);
  private final ListenerSlot cameraIdleListenerSlot = new CameraIdleBinding(this);
  private final ListenerSlot markerClickListenerSlot = new MarkerClickBinding(this);
  private final ListenerSlot mapClickListenerSlot = new MapClickBinding(this);
  private final ListenerSlot mapLongClickListenerSlot = new MapLongClickBinding(this);
  private final ListenerSlot markerDragListenerSlot = new MarkerDragBinding(this);
  private final ListenerSlot infoWindowClickListenerSlot = new InfoWindowClickListenerSlot(this);
  private final ListenerSlot infoWindowLongClickListenerSlot =
      new InfoWindowLongClickListenerSlot(this);
  private final ListenerSlot infoWindowCloseListenerSlot = new InfoWindowCloseListenerSlot(this);
  private final ListenerSlot myLocationButtonListenerSlot = new MyLocationButtonListenerSlot(this);
  private final ListenerSlot mapLoadedCallbackSlot = new MapLoadedCallbackBinder(this);
  private final ListenerSlot myLocationListenerSlot = new MyLocationClickListenerBinder(this);
  private final ListenerSlot groundOverlayClickListenerSlot =
      new GroundOverlayClickListenerBinder(this);
  private final ListenerSlot circleClickListenerSlot = new CircleClickBinding(this);
  private final ListenerSlot polygonClickListenerSlot = new PolygonClickBinding(this);
  private final ListenerSlot polylineClickListenerSlot = new PolylineClickBinding(this);
  private final ListenerSlot poiClickListenerSlot = new PoiClickBinding(this);

  /**
   * Set this map to ready and notify the ConsumerController after the map is ready and the map
   * container view is laid out.
   */
  public void markReady() {
    // The flag is set before notifying, so the check in notifyIfReady sees it. If the map has not
    // arrived yet, nothing happens now, and onMapReady completes the setup later.
    ready = true;
    notifyIfReady();
  }

  void initFromFragment(Fragment fragment, MapConfig mapConfig) {
    // Scopes the MapViewModel to the fragment as owner, so the provider hands back the same
    // instance for that owner, built through the supplied factory.
    MapViewModel mapViewModel =
        ViewModelProviders.of(fragment, ViewModelFactory.create(ViewModelCreators.get()))
            .get(MapViewModel.class);
    Context context = fragment.getContext();

    // getContext is null while the fragment is detached. In that case no controller is made and
    // getConsumerController keeps returning null.
    if (controller == null && context != null) {
      controller = new ConsumerControllerImpl(context, fragment, mapViewModel, mapConfig);
      controller.initialize();
    }
  }

  void initFromActivity(FragmentActivity activity, MapConfig mapConfig) {
    MapViewModel mapViewModel =
        ViewModelProviders.of(activity, ViewModelFactory.create(ViewModelCreators.get()))
            .get(MapViewModel.class);
    // The activity is passed twice, as the context and as the owner, because a FragmentActivity
    // serves as both.
    if (controller == null) {
      controller = new ConsumerControllerImpl(activity, activity, mapViewModel, mapConfig);
      controller.initialize();
    }
  }

  /**
   * Must be set before both readiness events complete to be called for them. Set later, it is only
   * called on a subsequent notifyIfReady pass.
   */
  void setReadyCallback(ConsumerGoogleMap.ConsumerMapReadyCallback callback) {
    readyCallback = callback;
  }

  /**
   * Afterwards notifyIfReady skips setUpMap and getConsumerController returns null, until an init
   * method creates a fresh controller.
   */
  void clearController() {
    controller = null;
  }

  // MapDelegate

  public void setMarkerClickDelegate(@Nullable GoogleMap.OnMarkerClickListener listener) {
    // Fills the primary side of the marker-click slot, while the public setOnMarkerClickListener
    // fills the secondary side, so both listeners are held at once rather than one replacing the
    // other.
    markerClickListenerSlot.setPrimary(listener);
  }

  /**
   * Package-private twin of getGoogleMap; both return null before onMapReady.
   */
  GoogleMap getMap() {
    return map;
  }

  @Override
  @Nullable
  public ConsumerController getConsumerController() {
    return controller;
  }

  @Nullable
  @Override
  public GoogleMap getGoogleMap() {
    return this.map;
  }

  /** Called whenever the {@link GoogleMap} is ready and map container view is laid out. */
  private void notifyIfReady() {
    // Runs both orders the same way. With onMapReady first, map is set but ready is false, so
    // nothing fires; the later markReady makes both true and triggers setup. The steps run on
    // every call where both hold, so repeated markReady or onMapReady calls repeat setUpMap and
    // the callback.
    if (ready && map != null) {
      if (controller != null) {
        // The controller is set up before the user callback, so the callback sees a controller
        // already bound to this map.
        controller.setUpMap(this);
      }
      if (readyCallback != null) {
        readyCallback.onConsumerMapReady(this);
      }
    }
  }

  // Direct delegation to GoogleMap.

  @Override
  public Circle addCircle(CircleOptions options) {
    // requireNonNull throws NullPointerException if this is called before onMapReady stored the
    // map; the same guard precedes every forwarding call below.
    Objects.requireNonNull(map);
    return map.addCircle(options);
  }

  @Override
  @Nullable
  public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
    // Nullable because the result of the map's own add call is passed through unchanged, as with
    // addMarker and addTileOverlay.
    Objects.requireNonNull(map);
    return map.addGroundOverlay(options);
  }

  @Override
  @Nullable
  public Marker addMarker(MarkerOptions options) {
    Objects.requireNonNull(map);
    return map.addMarker(options);
  }

  @Override
  public Polygon addPolygon(PolygonOptions options) {
    Objects.requireNonNull(map);
    return map.addPolygon(options);
  }

  @Override
  public Polyline addPolyline(PolylineOptions options) {
    Objects.requireNonNull(map);
    return map.addPolyline(options);
  }

  @Override
  @Nullable
  public TileOverlay addTileOverlay(TileOverlayOptions options) {
    Objects.requireNonNull(map);
    return map.addTileOverlay(options);
  }

  @Override
  public void animateCamera(CameraUpdate update) {
    Objects.requireNonNull(map);
    map.animateCamera(update);
  }

  @Override
  public void animateCamera(CameraUpdate update, GoogleMap.CancelableCallback callback) {
    Objects.requireNonNull(map);
    map.animateCamera(update, callback);
  }

  @Override
  public void animateCamera(
      CameraUpdate update, int durationMs, @Nullable GoogleMap.CancelableCallback callback) {
    Objects.requireNonNull(map);
    map.animateCamera(update, durationMs, callback);
  }

  @Override
  public void clear() {
    Objects.requireNonNull(map);
    map.clear();
  }

  @Override
  public CameraPosition getCameraPosition() {
    Objects.requireNonNull(map);
    return map.getCameraPosition();
  }

  @Override
  @Nullable
  public IndoorBuilding getFocusedBuilding() {
    Objects.requireNonNull(map);
    return map.getFocusedBuilding();
  }

  @Override
  public int getMapType() {
    Objects.requireNonNull(map);
    return map.getMapType();
  }

  @Override
  public float getMaxZoomLevel() {
    Objects.requireNonNull(map);
    return map.getMaxZoomLevel();
  }

  @Override
  public float getMinZoomLevel() {
    Objects.requireNonNull(map);
    return map.getMinZoomLevel();
  }

  @Override
  public Projection getProjection() {
    Objects.requireNonNull(map);
    return map.getProjection();
  }

  @Override
  public UiSettings getUiSettings() {
    Objects.requireNonNull(map);
    return map.getUiSettings();
  }

  @Override
  public boolean isBuildingsEnabled() {
    Objects.requireNonNull(map);
    return map.isBuildingsEnabled();
  }

  @Override
  public boolean isIndoorEnabled() {
    Objects.requireNonNull(map);
    return map.isIndoorEnabled();
  }

  @Override
  public boolean isMyLocationEnabled() {
    Objects.requireNonNull(map);
    return map.isMyLocationEnabled();
  }

  @Override
  public boolean isTrafficEnabled() {
    Objects.requireNonNull(map);
    return map.isTrafficEnabled();
  }

  @Override
  public void moveCamera(CameraUpdate update) {
    Objects.requireNonNull(map);
    map.moveCamera(update);
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    // Stores the map first so that notifyIfReady sees it; if markReady has not run yet, setup
    // waits for it.
    this.map = googleMap;
    notifyIfReady();
  }

  @Override
  public void resetMinMaxZoomPreference() {
    Objects.requireNonNull(map);
    map.resetMinMaxZoomPreference();
  }

  @Override
  public void setBuildingsEnabled(boolean enabled) {
    Objects.requireNonNull(map);
    map.setBuildingsEnabled(enabled);
  }

  @Override
  public void setContentDescription(String description) {
    Objects.requireNonNull(map);
    map.setContentDescription(description);
  }

  /**
   * Returns the map's own boolean result unchanged.
   */
  @Override
  public boolean setIndoorEnabled(boolean enabled) {
    Objects.requireNonNull(map);
    return map.setIndoorEnabled(enabled);
  }

  @Override
  public void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter infoWindowAdapter) {
    Objects.requireNonNull(map);
    map.setInfoWindowAdapter(infoWindowAdapter);
  }

  @Override
  public void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds) {
    Objects.requireNonNull(map);
    map.setLatLngBoundsForCameraTarget(latLngBounds);
  }

  @Override
  public void setLocationSource(LocationSource source) {
    Objects.requireNonNull(map);
    map.setLocationSource(source);
  }

  @Override
  public boolean setMapStyle(@Nullable MapStyleOptions options) {
    Objects.requireNonNull(map);
    return map.setMapStyle(options);
  }

  @Override
  public void setMapType(int type) {
    Objects.requireNonNull(map);
    map.setMapType(type);
  }

  @Override
  public void setMaxZoomPreference(float maxZoomPreference) {
    Objects.requireNonNull(map);
    map.setMaxZoomPreference(maxZoomPreference);
  }

  @Override
  public void setMinZoomPreference(float minZoomPreference) {
    Objects.requireNonNull(map);
    map.setMinZoomPreference(minZoomPreference);
  }

  /**
   * Declares that callers need one of these location permissions, so lint flags call sites without
   * a permission check.
   */
  @RequiresPermission(
      anyOf = {
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION",
      })
  @Override
  public void setMyLocationEnabled(boolean enabled) {
    Objects.requireNonNull(map);
    map.setMyLocationEnabled(enabled);
  }

  @Override
  public void setOnCameraIdleListener(@Nullable GoogleMap.OnCameraIdleListener listener) {
    // Fills the secondary side of the slot. ListenerSlot ignores a null argument, so passing null
    // here keeps the earlier listener rather than clearing it; the same holds for every setter
    // below.
    cameraIdleListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnCameraMoveCanceledListener(
      @Nullable GoogleMap.OnCameraMoveCanceledListener listener) {
    cameraMoveCanceledListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnCameraMoveListener(@Nullable GoogleMap.OnCameraMoveListener listener) {
    cameraMoveListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnCameraMoveStartedListener(
      @Nullable GoogleMap.OnCameraMoveStartedListener listener) {
    cameraMoveStartedListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnCircleClickListener(GoogleMap.OnCircleClickListener listener) {
    circleClickListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnGroundOverlayClickListener(GoogleMap.OnGroundOverlayClickListener listener) {
    groundOverlayClickListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnIndoorStateChangeListener(GoogleMap.OnIndoorStateChangeListener listener) {
    indoorStateListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnInfoWindowClickListener(
      @Nullable GoogleMap.OnInfoWindowClickListener listener) {
    infoWindowClickListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnInfoWindowCloseListener(
      @Nullable GoogleMap.OnInfoWindowCloseListener listener) {
    infoWindowCloseListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnInfoWindowLongClickListener(
      @Nullable GoogleMap.OnInfoWindowLongClickListener listener) {
    infoWindowLongClickListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnMapClickListener(@Nullable GoogleMap.OnMapClickListener listener) {
    mapClickListenerSlot.setSecondary(listener);
  }

  /**
   * Stored in a slot like the listeners, so the callback can be given before the map exists.
   */
  @Override
  public void setOnMapLoadedCallback(GoogleMap.OnMapLoadedCallback callback) {
    mapLoadedCallbackSlot.setSecondary(callback);
  }

  @Override
  public void setOnMapLongClickListener(@Nullable GoogleMap.OnMapLongClickListener listener) {
    mapLongClickListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnMarkerClickListener(@Nullable GoogleMap.OnMarkerClickListener listener) {
    // Sits beside any primary set through setMarkerClickDelegate instead of replacing it.
    markerClickListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnMarkerDragListener(@Nullable GoogleMap.OnMarkerDragListener listener) {
    markerDragListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnMyLocationButtonClickListener(
      @Nullable GoogleMap.OnMyLocationButtonClickListener listener) {
    myLocationButtonListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnMyLocationClickListener(
      @Nullable GoogleMap.OnMyLocationClickListener listener) {
    myLocationListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnPoiClickListener(GoogleMap.OnPoiClickListener listener) {
    poiClickListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnPolygonClickListener(GoogleMap.OnPolygonClickListener listener) {
    polygonClickListenerSlot.setSecondary(listener);
  }

  @Override
  public void setOnPolylineClickListener(GoogleMap.OnPolylineClickListener listener) {
    polylineClickListenerSlot.setSecondary(listener);
  }

  @Override
  public void setPadding(int left, int top, int right, int bottom) {
    Objects.requireNonNull(map);
    map.setPadding(left, top, right, bottom);
  }

  @Override
  public void setTrafficEnabled(boolean enabled) {
    Objects.requireNonNull(map);
    map.setTrafficEnabled(enabled);
  }

  @Override
  public void snapshot(GoogleMap.SnapshotReadyCallback callback) {
    Objects.requireNonNull(map);
    map.snapshot(callback);
  }

  @Override
  public void snapshot(GoogleMap.SnapshotReadyCallback callback, Bitmap bitmap) {
    Objects.requireNonNull(map);
    map.snapshot(callback, bitmap);
  }

  @Override
  public void stopAnimation() {
    Objects.requireNonNull(map);
    map.stopAnimation();
  }
}
