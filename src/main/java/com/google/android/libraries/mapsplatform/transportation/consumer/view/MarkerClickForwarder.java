/*
 * Passes every marker click on the map to ConsumerControllerImpl.onMarkerClick.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

final class MarkerClickForwarder implements GoogleMap.OnMarkerClickListener {
    private final ConsumerControllerImpl controller;

    MarkerClickForwarder(ConsumerControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        controller.onMarkerClick(marker);
        // Returning false leaves the click unconsumed, so the map still runs its default marker
        // click behavior.
        return false;
    }
}
