/*
 * Abstract chained builder for a MarkerMetadata position and rotation; build() defers to the
 * package-private buildInternal() of the implementation.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public abstract class MarkerMetadataBuilder {
    MarkerMetadataBuilder() {

    }

    public abstract MarkerMetadataBuilder setLatLng(@Nullable LatLng latLng);

    public abstract MarkerMetadataBuilder setRotation(float rotation);

    abstract MarkerMetadata buildInternal();

    public final MarkerMetadata build() {
        return this.buildInternal();
    }
}
