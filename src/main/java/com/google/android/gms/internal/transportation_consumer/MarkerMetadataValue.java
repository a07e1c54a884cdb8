/*
 * Immutable MarkerMetadata with a nullable LatLng and a rotation. It equals any MarkerMetadata
 * whose position and rotation match.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

final class MarkerMetadataValue extends MarkerMetadata {
    private final @Nullable LatLng latLng;
    private final float rotation;

    MarkerMetadataValue(LatLng latLng, float rotation, byte[] unused) {
        this.latLng = latLng;
        this.rotation = rotation;
    }

    @Override
    public @Nullable LatLng latLng() {
        return this.latLng;
    }

    @Override
    public float rotation() {
        return this.rotation;
    }

    @Override
    public boolean equals(Object object) {
        if(object == this) {
            return true;
        } else if(object instanceof MarkerMetadata) {
            MarkerMetadata other = (MarkerMetadata)object;
            // Two null positions count as equal. Rotations compare by float bits, so NaN equals
            // NaN while 0.0f and -0.0f differ.
            return (this.latLng == null?other.latLng() == null:this.latLng.equals(other.latLng())) && Float.floatToIntBits(this.rotation) == Float.floatToIntBits(other.rotation());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int latLngHash = this.latLng == null?0:this.latLng.hashCode();
        // Uses the same float bits as equals and mixes them with the multiplier 1000003, wrapping
        // on int overflow. For a null position and rotation 0, (0 ^ 1000003) * 1000003 wraps to
        // -721379959, and the XOR with 0 leaves it unchanged.
        return (latLngHash ^ 1000003) * 1000003 ^ Float.floatToIntBits(this.rotation);
    }

    @Override
    public String toString() {
        String latLngText = String.valueOf(this.latLng);
        float rotationValue = this.rotation;
        return (new StringBuilder(33 + latLngText.length() + String.valueOf(rotationValue).length())).append("MarkerMetadata{latLng=").append(latLngText).append(", rotation=").append(rotationValue).append("}").toString();
    }
}
