package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.internal.transportation_consumer.zzhq;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

/** Google Map Platform Consumer SDK representation of {@link SupportMapFragment}. */
public class ConsumerMapFragment extends SupportMapFragment {
  @Nullable
  private ConsumerGoogleMap.ConsumerMapReadyCallback readyCallback;
  @Nullable
  private ConsumerMapDelegate mapHelper;
  @VisibleForTesting ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

  /** Creates a new instance of the consumer interfacing map fragment. */
  @NonNull
  public static ConsumerMapFragment newInstance(@Nullable GoogleMapOptions mapOptions) {
    ConsumerMapFragment mapFragment = new ConsumerMapFragment();
    Bundle args = new Bundle();
    args.putParcelable("MapOptions", mapOptions);
    mapFragment.setArguments(args);
    return mapFragment;
  }

  /** Registers a callback to be invoked when the Google Map is ready to be used. */
  public void getConsumerGoogleMapAsync(@NonNull ConsumerGoogleMap.ConsumerMapReadyCallback callback) {
    // Any Error or RuntimeException is handed to zzhq.zzb and then rethrown, so callers still see
    // the original failure.
    try {
      readyCallback = callback;
      // This does nothing until onCreate has built mapHelper. onCreate dispatches again, so a
      // callback registered early is not lost.
      dispatchMapReady();
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  /**
   * Throwing an exception here. This class uses a wrapper GoogleMap class for supporting
   * {@link OnMapReadyCallback}, and hence disabled the use of generic getMapAsync method.
   */
  @Override
  public void getMapAsync(@Nullable OnMapReadyCallback callback) {
    // Always throws. Callers must use getConsumerGoogleMapAsync so that they receive a
    // ConsumerGoogleMap.
    throw new UnsupportedGetMapAsyncException();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      mapHelper = new ConsumerMapDelegate();
      mapHelper.initFromFragment(this, MapConfig.getInstance());
      // Delivers any callback registered before onCreate, now that mapHelper exists.
      dispatchMapReady();
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @Override
  public void onDestroy() {
    try {
      super.onDestroy();
      // The null check keeps onDestroy safe when onCreate failed before the helper was assigned.
      if (mapHelper != null) {
        mapHelper.clearController();
        mapHelper = null;
      }
      // The listener can only be removed while the view still exists. If getView returns null,
      // removal is skipped.
      if (globalLayoutListener != null) {
        View view = getView();
        if (view != null) {
          view.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
      }
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @Override
  public void onDestroyView() {
    try {
      // The view still exists here, so this is where the size listener can be removed.
      View view = getView();
      if (globalLayoutListener != null && view != null) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
      }
      super.onDestroyView();
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    try {
      super.onViewCreated(view, savedInstanceState);
      view.getViewTreeObserver()
          .addOnGlobalLayoutListener(new MapReadyLayoutListener(this,view));
      // Only this listener is kept in a field, so it is the one onDestroy can remove.
      this.globalLayoutListener = new ViewSizeLayoutListener(this,view);
      view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  /**
   * Both the callback and the helper must be set. The order of getConsumerGoogleMapAsync and
   * onCreate does not matter.
   */
  private final void dispatchMapReady() {
    if (readyCallback != null && mapHelper != null) {
      mapHelper.setReadyCallback(readyCallback);
      // This calls super directly, because this class's own getMapAsync always throws.
      super.getMapAsync(mapHelper);
    }
  }

  @Nullable
  final ConsumerMapDelegate getMapHelper() {
    return mapHelper;
  }
}
