package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

/**
 * Forwards owner lifecycle events to the map view. Every event is skipped once the view reference
 * is null.
 */
final class MapLifecycleObserver implements DefaultLifecycleObserver {

    final ConsumerMapView mapView;

    MapLifecycleObserver(ConsumerMapView consumerMapView) {
        this.mapView = (ConsumerMapView) Objects.requireNonNull(consumerMapView);
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        ConsumerMapView consumerMapView = this.mapView;
        // The layout listener is removed before the view is destroyed. After that, the context,
        // view and helper references are cleared, so later lifecycle calls become no-ops.
        if (consumerMapView.getMapView() != null && consumerMapView.globalLayoutListener != null) {
            consumerMapView.getMapView()
                    .getViewTreeObserver()
                    .removeOnGlobalLayoutListener(consumerMapView.globalLayoutListener);
        }
        if (consumerMapView.getMapView() != null) {
            consumerMapView.getMapView().onDestroy();
        }
        consumerMapView.clearContext(null);
        consumerMapView.clearMapView(null);
        consumerMapView.clearMapHelper(null);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        ConsumerMapView consumerMapView = this.mapView;
        if (consumerMapView.getMapView() != null) {
            consumerMapView.getMapView().onPause();
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        ConsumerMapView consumerMapView = this.mapView;
        if (consumerMapView.getMapView() != null) {
            consumerMapView.getMapView().onResume();
        }
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        ConsumerMapView consumerMapView = this.mapView;
        if (consumerMapView.getMapView() != null) {
            consumerMapView.getMapView().onStart();
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        ConsumerMapView consumerMapView = this.mapView;
        if (consumerMapView.getMapView() != null) {
            consumerMapView.getMapView().onStop();
        }
    }
}
