/*
 * Holds the four MarkerListMetadata fields as finals set once in the constructor, and supplies the
 * accessors, toBuilder() and toString() that the abstract class leaves open. equals and hashCode
 * come from the superclass, so rotation is stored and printed but plays no part in them.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.MarkerOptions;

final class MarkerListMetadataValue extends MarkerListMetadata {
    private final MarkerKind markerKind;
    private final float rotation;
    private final zzyo locations;
    private final @Nullable MarkerOptions markerStyleOptions;

    /**
     * The trailing byte array is not stored.
     */
    MarkerListMetadataValue(MarkerKind markerKind, float rotation, zzyo locations, MarkerOptions markerStyleOptions, byte[] unused) {
        // No argument is null-checked; values are kept exactly as passed.
        this.markerKind = markerKind;
        this.rotation = rotation;
        this.locations = locations;
        this.markerStyleOptions = markerStyleOptions;
    }

    @Override
    public MarkerKind markerKind() {
        return this.markerKind;
    }

    @Override
    public float rotation() {
        return this.rotation;
    }

    @Override
    public zzyo locations() {
        return this.locations;
    }

    @Override
    protected @Nullable MarkerOptions markerStyleOptions() {
        return this.markerStyleOptions;
    }

    @Override
    public MarkerListMetadataBuilder toBuilder() {
        // Starts a builder preloaded from this value; since the fields are final, building from it
        // yields a new value and leaves this one unchanged.
        return new MarkerListMetadataBuilderImpl(this);
    }

    @Override
    public String toString() {
        String kindText = this.markerKind.toString();
        // Presizes the StringBuilder. 41 covers "MarkerListMetadata{markerKind=" (30) plus ",
        // rotation=" (11), 12 is ", locations=", 21 is ", markerStyleOptions=" and 1 is the
        // closing brace; value lengths are added below.
        int capacity = 41 + kindText.length() + 12 + 21 + 1;
        MarkerOptions styleOptions = this.markerStyleOptions;
        float rotationValue = this.rotation;
        String locationsText = this.locations.toString();
        // String.valueOf prints "null" for absent style options, whereas markerKind and locations
        // are dereferenced here and must be non-null.
        String styleText = String.valueOf(styleOptions);
        return (new StringBuilder(capacity + String.valueOf(rotationValue).length() + locationsText.length() + styleText.length())).append("MarkerListMetadata{markerKind=").append(kindText).append(", rotation=").append(rotationValue).append(", locations=").append(locationsText).append(", markerStyleOptions=").append(styleText).append("}").toString();
    }
}
