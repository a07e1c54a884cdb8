/*
 * Hosts a Maps SDK MapView inside a FrameLayout and hands callers a ConsumerGoogleMap
 * asynchronously. Each getConsumerGoogleMapAsync overload, for an activity or a fragment, stores
 * the options, builds a ConsumerMapDelegate holding the ready callback, creates the MapView, ties
 * it to the host lifecycle through MapLifecycleObserver, and asks the MapView for its map with the
 * delegate as receiver. Ambient, low-memory and save-state calls reach the MapView only once it
 * exists; package-private getters and clear methods let helpers read and drop the view, delegate
 * and context.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

/** Consumer SDK representation of {@link MapView}. */
public class ConsumerMapView extends FrameLayout {
  /**
   * Set by createMapView and added as a child view; null before any getConsumerGoogleMapAsync call
   * or after clearMapView.
   */
  @Nullable private MapView mapView;
  @Nullable private GoogleMapOptions mapOptions;
  /**
   * Delegate given to MapView.getMapAsync; a new one replaces it on every
   * getConsumerGoogleMapAsync call.
   */
  @Nullable private ConsumerMapDelegate mapHelper;
  /**
   * Holds the MapSizeListener added in createMapView; the MapReadyListener added beside it is not
   * kept.
   */
  @VisibleForTesting ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
  /**
   * createMapView needs this to build the MapView; once clearContext nulls it, no new MapView can
   * be created.
   */
  @Nullable private Context context;

  public ConsumerMapView(@NonNull Context context) {
    super(context);
    this.context = context;
  }

  public ConsumerMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public ConsumerMapView(
          @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
  }

  /**
   * The four-argument FrameLayout constructor exists only from API 21, hence the annotation.
   */
  @RequiresApi(value = VERSION_CODES.LOLLIPOP)
  public ConsumerMapView(
          @NonNull Context context,
          @Nullable AttributeSet attrs,
          int defStyleAttr,
          int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.context = context;
  }

  /**
   * Gets the {@link ConsumerGoogleMap} of this {@link ConsumerMapView} with activities. Use the
   * other overload {@link #getConsumerGoogleMapAsync(ConsumerGoogleMap.ConsumerMapReadyCallback,
   * Fragment, GoogleMapOptions)} for fragments.
   */
  @UiThread
  public void getConsumerGoogleMapAsync(
      @NonNull ConsumerGoogleMap.ConsumerMapReadyCallback callback,
      @NonNull FragmentActivity fragmentActivity,
      @Nullable GoogleMapOptions mapOptions) {
    // Stored before createMapView reads it; null here becomes default GoogleMapOptions there.
    this.mapOptions = mapOptions;
    mapHelper = new ConsumerMapDelegate();
    mapHelper.initFromActivity(fragmentActivity, MapConfig.getInstance());
    // The delegate gets its ready callback before the map is requested, so the map reaches a
    // delegate already holding it.
    mapHelper.setReadyCallback(callback);
    // Does nothing when a MapView already exists, so a repeat call reuses the first view and the
    // newly stored options are not applied to it.
    createMapView();
    // Set up MapView internal lifecycle observer with current activity's lifecycle
    fragmentActivity.getLifecycle().addObserver(new MapLifecycleObserver(this));
    // Fails when the context was cleared and no MapView was built; then no map is requested and
    // the callback is never reached.
    if (mapView != null && mapHelper != null) {
      mapView.getMapAsync(mapHelper);
    }
  }

  /**
   * Gets the {@link ConsumerGoogleMap} of this {@link ConsumerMapView} with fragments. Use the
   * other overload {@link #getConsumerGoogleMapAsync(ConsumerGoogleMap.ConsumerMapReadyCallback,
   * FragmentActivity, GoogleMapOptions)} for activities.
   */
  @UiThread
  public void getConsumerGoogleMapAsync(
      @NonNull ConsumerGoogleMap.ConsumerMapReadyCallback callback,
      @NonNull Fragment fragment,
      @Nullable GoogleMapOptions mapOptions) {
    this.mapOptions = mapOptions;
    mapHelper = new ConsumerMapDelegate();
    // Same sequence as the activity overload, but the delegate is set up from the fragment and the
    // observer is bound to the fragment's own lifecycle.
    mapHelper.initFromFragment(fragment, MapConfig.getInstance());
    mapHelper.setReadyCallback(callback);
    createMapView();
    // Set up MapView internal lifecycle observer with current fragment's lifecycle
    fragment.getLifecycle().addObserver(new MapLifecycleObserver(this));
    if (mapView != null && mapHelper != null) {
      mapView.getMapAsync(mapHelper);
    }
  }

  /**
   * Each of these forwarding methods is a no-op until a MapView exists.
   */
  public void onEnterAmbient(@NonNull Bundle ambientDetails) {
    if (mapView != null) {
      mapView.onEnterAmbient(ambientDetails);
    }
  }

  public void onExitAmbient() {
    if (mapView != null) {
      mapView.onExitAmbient();
    }
  }

  public void onLowMemory() {
    if (mapView != null) {
      mapView.onLowMemory();
    }
  }

  /**
   * The host must call this for the MapView to save its state.
   */
  public void onSaveInstanceState(@NonNull Bundle outState) {
    if (mapView != null) {
      mapView.onSaveInstanceState(outState);
    }
  }

  @Nullable
  final ConsumerMapDelegate getMapHelper() {
    return mapHelper;
  }

  /**
   * The argument is ignored; the field is always set to null, as in clearMapView and clearContext.
   */
  final void clearMapHelper(ConsumerMapDelegate mapHelper) {
    this.mapHelper = null;
  }

  @Nullable
  final MapView getMapView() {
    return mapView;
  }

  final void clearMapView(MapView mapView) {
    this.mapView = null;
  }

  final void clearContext(Context context) {
    this.context = null;
  }

  /**
   * Builds the MapView at most once, and only while a context is held: it fills the parent, runs
   * onCreate with no saved state, is added as a child, and gets two global layout listeners.
   */
  private void createMapView() {
    // Falls back to default options when none were given.
    if (mapOptions == null) {
      mapOptions = new GoogleMapOptions();
    }
    FrameLayout.LayoutParams layoutParams =
        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

    if (mapView == null && context != null) {
      mapView = new MapView(context, mapOptions);
      mapView.setLayoutParams(layoutParams);
      mapView.setVisibility(View.VISIBLE);
      // MapView needs onCreate before use; passing null means no saved map state is restored.
      mapView.onCreate(null);
      addView(mapView);
      mapView.getViewTreeObserver().addOnGlobalLayoutListener(new MapReadyListener(this));
      this.globalLayoutListener = new MapSizeListener(this);
      if (mapView != null) {
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
      }
    }
  }

}
