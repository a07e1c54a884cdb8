package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.view.ViewTreeObserver;

import java.util.Objects;

final class MapReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ConsumerMapView mapView;

    MapReadyListener(ConsumerMapView consumerMapView) {
        this.mapView = (ConsumerMapView) Objects.requireNonNull(consumerMapView);
    }

    @Override
    public final void onGlobalLayout() {
        ConsumerMapView consumerMapView = this.mapView;
        if (consumerMapView.getMapView() != null) {
            consumerMapView.getMapView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        if (consumerMapView.getMapHelper() != null) {
            consumerMapView.getMapHelper().markReady();
        }
    }
}
