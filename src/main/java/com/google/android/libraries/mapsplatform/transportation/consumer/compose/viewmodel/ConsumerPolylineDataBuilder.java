/*
 * Gathers a polyline type and two zzyj values and builds a ConsumerPolylineDataValue from them.
 * The type is tracked by the initBits flag and both zzyj values by a null check; build throws
 * IllegalStateException naming any that are missing.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import com.google.android.gms.internal.transportation_consumer.zzyj;

final class ConsumerPolylineDataBuilder extends ConsumerPolylineDataBuilderBase {
    private int polylineType;
    private zzyj points;
    private zzyj speedReadingIntervals;
    private byte initBits;

    @Override
    public ConsumerPolylineDataBuilderBase setPolylineType(int polylineType) {
        this.polylineType = polylineType;
        // Plain assignment is enough because this is the only flag; any type value, including 0,
        // counts as set.
        this.initBits = 0x1;
        return this;
    }

    @Override
    public ConsumerPolylineDataBuilderBase setPoints(zzyj points) {
        // Null is refused at once, so build can read a null field as never set.
        if (points == null) {
            throw new NullPointerException("Null points");
        } else {
            this.points = points;
            return this;
        }
    }

    @Override
    public ConsumerPolylineDataBuilderBase setSpeedReadingIntervals(zzyj speedReadingIntervals) {
        if (speedReadingIntervals == null) {
            throw new NullPointerException("Null speedReadingIntervals");
        } else {
            this.speedReadingIntervals = speedReadingIntervals;
            return this;
        }
    }

    @Override
    public ConsumerPolylineData build() {
        // Example: calling only setPoints leaves initBits at 0 and speedReadingIntervals null, so
        // the message is "Missing required properties: polylineType speedReadingIntervals".
        if (this.initBits == 0x1 && this.points != null && this.speedReadingIntervals != null) {
            return new ConsumerPolylineDataValue(polylineType, points, speedReadingIntervals);
        }
        StringBuilder missing = new StringBuilder();
        if (this.initBits == 0) {
            missing.append(" polylineType");
        }
        if (this.points == null) {
            missing.append(" points");
        }
        if (this.speedReadingIntervals == null) {
            missing.append(" speedReadingIntervals");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
} // END ConsumerPolylineDataBuilder
