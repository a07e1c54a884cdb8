/*
 * Forwards the lifecycle events of a LifecycleOwner to the MapView held by a ConsumerMapView, so
 * the map starts, resumes, pauses and stops with its host. Each callback skips the call while
 * getMapView() returns null. onDestroy also detaches the global layout listener and then clears
 * the context, map view and map helper references.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

final class MapLifecycleObserver implements DefaultLifecycleObserver {

    final ConsumerMapView mapView;

    MapLifecycleObserver(ConsumerMapView consumerMapView) {
        this.mapView = Objects.requireNonNull(consumerMapView);
    }

    /**
     * Nothing is forwarded on create; the other callbacks call the MapView method of the same
     * name.
     */
    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // The listener is removed first, while getMapView() can still reach the view tree it was
        // registered on.
        if (mapView.getMapView() != null && mapView.globalLayoutListener != null) {
            mapView.getMapView()
                    .getViewTreeObserver()
                    .removeOnGlobalLayoutListener(mapView.globalLayoutListener);
        }
        if (mapView.getMapView() != null) {
            mapView.getMapView().onDestroy();
        }
        // These run last, after the view has been destroyed.
        mapView.clearContext(null);
        mapView.clearMapView(null);
        mapView.clearMapHelper(null);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        if (mapView.getMapView() != null) {
            mapView.getMapView().onPause();
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        if (mapView.getMapView() != null) {
            mapView.getMapView().onResume();
        }
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        if (mapView.getMapView() != null) {
            mapView.getMapView().onStart();
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        if (mapView.getMapView() != null) {
            mapView.getMapView().onStop();
        }
    }
}
