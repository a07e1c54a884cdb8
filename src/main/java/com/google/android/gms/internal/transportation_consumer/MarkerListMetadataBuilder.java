/*
 * Abstract chained builder for MarkerListMetadata. The package-private constructor and
 * buildInternal() keep implementations in this package, and build() simply defers to
 * buildInternal().
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Set;

public abstract class MarkerListMetadataBuilder {
    MarkerListMetadataBuilder() {

    }

    public abstract MarkerListMetadataBuilder setMarkerKind(MarkerKind markerKind);

    public abstract MarkerListMetadataBuilder setRotation(float rotation);

    public abstract MarkerListMetadataBuilder setLocations(Set locations);

    public abstract MarkerListMetadataBuilder setMarkerStyleOptions(@Nullable MarkerOptions markerStyleOptions);

    abstract MarkerListMetadata buildInternal();

    /**
     * Final, so every build goes through the subclass's buildInternal().
     */
    public final MarkerListMetadata build() {
        return this.buildInternal();
    }
}
