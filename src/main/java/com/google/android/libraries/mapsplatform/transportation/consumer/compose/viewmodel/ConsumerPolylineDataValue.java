/*
 * Immutable result of ConsumerPolylineDataBuilder.build, holding a polyline type, its points and
 * its speed reading intervals. The getters return the stored zzyj instances. equals and hashCode
 * combine all three fields with the same multiply-and-XOR scheme as the marker value class.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import com.google.android.gms.internal.transportation_consumer.zzyj;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;

final class ConsumerPolylineDataValue extends ConsumerPolylineData {
    private final int polylineType;
    private final zzyj points;
    private final zzyj speedReadingIntervals;

    /**
     * No null checks here: the builder's setters refuse null, and equals and hashCode dereference
     * both zzyj fields.
     */
    ConsumerPolylineDataValue(int polylineType, zzyj points, zzyj speedReadingIntervals) {
        this.polylineType = polylineType;
        this.points = points;
        this.speedReadingIntervals = speedReadingIntervals;
    }

    @Override
    public int getPolylineType() {
        return this.polylineType;
    }

    @Override
    public zzyj<LatLng> getPoints() {
        return this.points;
    }

    @Override
    public zzyj<TrafficData.SpeedReadingInterval> getSpeedReadingIntervals() {
        return this.speedReadingIntervals;
    }

    @Override
    public String toString() {
        return "ConsumerPolylineData{"
                + "polylineType=" + this.polylineType + ", "
                + "points=" + this.points + ", "
                + "speedReadingIntervals=" + this.speedReadingIntervals
                + "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any ConsumerPolylineData can match through its getters, and the zzyj equals methods
        // decide the last two checks.
        if (object instanceof ConsumerPolylineData) {
            ConsumerPolylineData that = (ConsumerPolylineData) object;
            return this.polylineType == that.getPolylineType()
                    && this.points.equals(that.getPoints())
                    && this.speedReadingIntervals.equals(that.getSpeedReadingIntervals());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The int type is XORed in directly as its own hash.
        h$ ^= this.polylineType;
        h$ *= 1000003;
        h$ ^= this.points.hashCode();
        h$ *= 1000003;
        h$ ^= this.speedReadingIntervals.hashCode();
        return h$;
    }
}
