/*
 * Abstract chained builder for PolylineMetadata whose setters each return the builder. The
 * package-private constructor and buildInternal() keep the implementation inside this package, and
 * build() defers to it.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;

import java.util.List;

public abstract class PolylineMetadataBuilder {
    PolylineMetadataBuilder() {
    }

    public abstract PolylineMetadataBuilder setPolylineKind(PolylineKind polylineKind);

    /**
     * Takes a raw List; the implementation converts it to zzyj before storing it.
     */
    public abstract PolylineMetadataBuilder setLatLngs(List latLngs);

    public abstract PolylineMetadataBuilder setSpeedReadingIntervals(List speedReadingIntervals);

    public abstract PolylineMetadataBuilder setTrafficStyle(TrafficStyle trafficStyle);

    public abstract PolylineMetadataBuilder setPolylineStyleOptions(@Nullable PolylineOptions polylineStyleOptions);

    abstract PolylineMetadata buildInternal();

    public final PolylineMetadata build() {
        return this.buildInternal();
    }
}
