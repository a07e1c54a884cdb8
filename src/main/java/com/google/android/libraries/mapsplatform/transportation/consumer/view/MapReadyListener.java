/*
 * Waits for the first global layout of the map view, then marks the map helper ready and
 * unregisters itself, so this happens once per registration. Each step is skipped when its view or
 * helper is null.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.view.ViewTreeObserver;

import java.util.Objects;

final class MapReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ConsumerMapView mapView;

    MapReadyListener(ConsumerMapView consumerMapView) {
        this.mapView = Objects.requireNonNull(consumerMapView);
    }

    @Override
    public final void onGlobalLayout() {
        if (mapView.getMapView() != null) {
            // Removing inside the callback stops later layout passes from reaching this listener.
            mapView.getMapView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        if (mapView.getMapHelper() != null) {
            mapView.getMapHelper().markReady();
        }
    }
}
