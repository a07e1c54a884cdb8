/*
 * Reports the map view's width and height to the MapConfig singleton on every global layout pass,
 * so a resized view updates the stored size. It never unregisters itself and does nothing while
 * getMapView() returns null.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

final class MapSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ConsumerMapView mapView;

    MapSizeListener(ConsumerMapView consumerMapView) {
        this.mapView = Objects.requireNonNull(consumerMapView);
    }

    @Override
    public final void onGlobalLayout() {
        if (mapView.getMapView() != null) {
            View view = mapView.getMapView();
            MapConfig.getInstance().updateMapSize(view.getWidth(), view.getHeight());
        }
    }
}
