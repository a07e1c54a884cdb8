/*
 * Abstract holder of an optional LatLng and a rotation. It is created through builder(), which
 * returns the MarkerMetadataBuilderImpl with rotation preset to 0, so a caller that never sets
 * rotation gets 0.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public abstract class MarkerMetadata {
    public abstract @Nullable LatLng latLng();

    public abstract float rotation();

    public static MarkerMetadataBuilder builder() {
        MarkerMetadataBuilderImpl builder = new MarkerMetadataBuilderImpl();
        // Presetting rotation satisfies the builder's required-rotation check, so build() works
        // with latLng left null.
        builder.setRotation(0.0F);
        return builder;
    }
}
