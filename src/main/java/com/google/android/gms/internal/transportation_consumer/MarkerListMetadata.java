/*
 * Describes a list of markers that share one kind, a rotation, a location set and optional
 * MarkerOptions styling, as an immutable value made through a builder. builder() starts a
 * MarkerListMetadataBuilderImpl with some fields preset, and toBuilder() on a built value reopens
 * it for change. Equality and hashing are final here, so every subclass compares by kind,
 * locations and style, and rotation stays out of both. Style options are protected and reach
 * callers as a copy.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Objects;

public abstract class MarkerListMetadata {
    public abstract MarkerKind markerKind();

    public abstract float rotation();

    public abstract zzyo locations();

    protected abstract @Nullable MarkerOptions markerStyleOptions();

    public abstract MarkerListMetadataBuilder toBuilder();

    /**
     * Presets locations to zzyo.zzh() and rotation to 0, so a caller that never sets them still
     * builds with those values.
     */
    public static MarkerListMetadataBuilder builder() {
        MarkerListMetadataBuilderImpl builder = new MarkerListMetadataBuilderImpl();
        builder.setLocations(zzyo.zzh());
        builder.setRotation(0.0F);
        return builder;
    }

    /**
     * Anything that is not a MarkerListMetadata, null included, is unequal. Otherwise kind,
     * locations and style options must all match, in that order with short-circuiting. The options
     * are compared through StyledMarkerMetadata.markerOptionsEqual.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if(!(obj instanceof MarkerListMetadata)) {
            return false;
        } else {
            MarkerListMetadata other = (MarkerListMetadata)obj;
            if (Objects.equals(this.markerKind(), other.markerKind())) {
                // Rotation is read but not compared.
                other.rotation();
                return Objects.equals(this.locations(), other.locations()) &&
                StyledMarkerMetadata.markerOptionsEqual(this.markerStyleOptions(), other.markerStyleOptions());
            }
            return false;
        }
    }

    /**
     * Puts a fixed 0.0F where rotation would go, so values that differ only in rotation hash
     * alike, in line with equals. When style options are set, their individual properties are
     * hashed rather than the options object.
     */
    @Override
    public final int hashCode() {
        MarkerOptions options = this.markerStyleOptions();
        return options == null?
                Objects.hash(new Object[]{this.markerKind(), 0.0F, this.locations()})
                : Objects.hash(new Object[]{this.markerKind(),
                0.0F,
                this.locations(),
                options.getTitle(),
                options.getSnippet(),
                options.getIcon(),
                options.getAnchorU(),
                options.getAnchorV(),
                Boolean.valueOf(options.isDraggable()),
                Boolean.valueOf(options.isVisible()),
                Boolean.valueOf(options.isFlat()),
                options.getInfoWindowAnchorU(),
                options.getInfoWindowAnchorV(),
                options.getAlpha(),
                options.getZIndex()});
    }

    /**
     * Returns what StyledMarkerMetadata.copyMarkerOptions makes from the held options, or null
     * when none are set.
     */
    public final @Nullable MarkerOptions copyMarkerStyleOptions() {
        MarkerOptions options = this.markerStyleOptions();
        return options == null?null:StyledMarkerMetadata.copyMarkerOptions(options);
    }
}
