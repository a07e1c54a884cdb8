/*
 * Collects an optional LatLng and a required rotation, then builds a MarkerMetadataValue; building
 * fails unless setRotation was called.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

final class MarkerMetadataBuilderImpl extends MarkerMetadataBuilder {
    private LatLng latLng;
    private float rotation;
    /**
     * Set to 1 by setRotation. It is needed because the float field's default of 0 cannot tell an
     * unset rotation from an explicit 0.
     */
    private byte rotationSet;

    @Override
    public MarkerMetadataBuilder setLatLng(@Nullable LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    @Override
    public MarkerMetadataBuilder setRotation(float rotation) {
        this.rotation = rotation;
        this.rotationSet = 1;
        return this;
    }

    @Override
    MarkerMetadata buildInternal() {
        // An explicit setRotation(0f) passes this check, and latLng may still be null.
        if (this.rotationSet != 1) {
            throw new IllegalStateException("Missing required properties: rotation");
        } else {
            return new MarkerMetadataValue(this.latLng, this.rotation, null);
        }
    }
}
