/*
 * Holds one immutable snapshot of marker settings, as produced by
 * ConsumerMarkerOptionsBuilder.build, and exposes it through the ConsumerMarkerOptions getters.
 * Every field is final and set once in the constructor. equals and hashCode cover all fourteen
 * fields, so two instances with the same settings compare equal and hash alike. equals accepts any
 * ConsumerMarkerOptions and reads the other side through its getters. toBuilder starts a new
 * builder from these values so a changed copy can be made.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;

final class ConsumerMarkerOptionsValue extends ConsumerMarkerOptions {
    private final float alpha;
    private final float anchorU;
    private final float anchorV;
    @Nullable
    private final Integer iconResId;
    private final float infoWindowAnchorU;
    private final float infoWindowAnchorV;
    private final boolean isDraggable;
    private final boolean isFlat;
    @Nullable
    private final GoogleMap.OnMarkerClickListener onClickListener;
    @Nullable
    private final String snippet;
    @Nullable
    private final Object tag;
    @Nullable
    private final String title;
    private final boolean visible;
    /**
     * Not marked nullable: equals and hashCode call methods on it directly, and the builder's
     * build creates an instance only when zIndex is non-null.
     */
    private final Float zIndex;

    /**
     * Stores the arguments as given with no checks; the builder's build method checks the required
     * settings before calling this constructor.
     */
    ConsumerMarkerOptionsValue(
            float alpha,
            float anchorU,
            float anchorV,
            Integer iconResId,
            float infoWindowAnchorU,
            float infoWindowAnchorV,
            boolean isDraggable,
            boolean isFlat,
            GoogleMap.OnMarkerClickListener onClickListener,
            String snippet,
            Object tag,
            String title,
            boolean visible,
            Float zIndex) {
        this.alpha = alpha;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.iconResId = iconResId;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.isDraggable = isDraggable;
        this.isFlat = isFlat;
        this.onClickListener = onClickListener;
        this.snippet = snippet;
        this.tag = tag;
        this.title = title;
        this.visible = visible;
        this.zIndex = zIndex;
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public float getAnchorU() {
        return this.anchorU;
    }

    @Override
    public float getAnchorV() {
        return this.anchorV;
    }

    @Nullable
    @Override
    public Integer getIconResId() {
        return this.iconResId;
    }

    @Override
    public float getInfoWindowAnchorU() {
        return this.infoWindowAnchorU;
    }

    @Override
    public float getInfoWindowAnchorV() {
        return this.infoWindowAnchorV;
    }

    @Override
    public boolean getIsDraggable() {
        return this.isDraggable;
    }

    @Override
    public boolean getIsFlat() {
        return this.isFlat;
    }

    @Nullable
    @Override
    public GoogleMap.OnMarkerClickListener getOnClickListener() {
        return this.onClickListener;
    }

    @Nullable
    @Override
    public String getSnippet() {
        return this.snippet;
    }

    @Nullable
    @Override
    public Object getTag() {
        return this.tag;
    }

    @Nullable
    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public Float getZIndex() {
        return this.zIndex;
    }

    /**
     * Prints every field by name; an unset optional field prints as null.
     */
    @Override
    public String toString() {
        return "ConsumerMarkerOptions{"
                + "alpha=" + this.alpha + ", "
                + "anchorU=" + this.anchorU + ", "
                + "anchorV=" + this.anchorV + ", "
                + "iconResId=" + this.iconResId + ", "
                + "infoWindowAnchorU=" + this.infoWindowAnchorU + ", "
                + "infoWindowAnchorV=" + this.infoWindowAnchorV + ", "
                + "isDraggable=" + this.isDraggable + ", "
                + "isFlat=" + this.isFlat + ", "
                + "onClickListener=" + this.onClickListener + ", "
                + "snippet=" + this.snippet + ", "
                + "tag=" + this.tag + ", "
                + "title=" + this.title + ", "
                + "visible=" + this.visible + ", "
                + "ZIndex=" + this.zIndex
                + "}";
    }

    @Override
    public boolean equals(Object object) {
        // Same instance is equal without comparing any fields.
        if (object == this) {
            return true;
        }
        // Any ConsumerMarkerOptions implementation can match, since the other object is read only
        // through its getters.
        if (object instanceof ConsumerMarkerOptions) {
            ConsumerMarkerOptions that = (ConsumerMarkerOptions) object;
            // Floats are compared by their bit patterns, so NaN equals NaN while 0.0f and -0.0f
            // differ, which keeps equals consistent with the floatToIntBits hashing below.
            return Float.floatToIntBits(this.alpha) == Float.floatToIntBits(that.getAlpha())
                    && Float.floatToIntBits(this.anchorU) == Float.floatToIntBits(that.getAnchorU())
                    && Float.floatToIntBits(this.anchorV) == Float.floatToIntBits(that.getAnchorV())
                    && (this.iconResId == null ? that.getIconResId() == null : this.iconResId.equals(that.getIconResId()))
                    && Float.floatToIntBits(this.infoWindowAnchorU) == Float.floatToIntBits(that.getInfoWindowAnchorU())
                    && Float.floatToIntBits(this.infoWindowAnchorV)
                    == Float.floatToIntBits(that.getInfoWindowAnchorV())
                    && this.isDraggable == that.getIsDraggable()
                    && this.isFlat == that.getIsFlat()
                    && (this.onClickListener == null ? that.getOnClickListener() == null : this.onClickListener.equals(
                    that.getOnClickListener()))
                    && (this.snippet == null ? that.getSnippet() == null : this.snippet.equals(that.getSnippet()))
                    && (this.tag == null ? that.getTag() == null : this.tag.equals(that.getTag()))
                    && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                    && this.visible == that.isVisible()
                    && this.zIndex.equals(that.getZIndex());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs in each field in declaration order. Booleans add
        // 1231 or 1237, the same values Boolean.hashCode uses, and null optional fields add 0.
        int h$ = 1;
        h$ *= 1000003;
        // floatToIntBits matches the comparison in equals, so floats that equals treats as the
        // same also hash the same.
        h$ ^= Float.floatToIntBits(this.alpha);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.anchorU);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.anchorV);
        h$ *= 1000003;
        h$ ^= (this.iconResId == null) ? 0 : this.iconResId.hashCode();
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.infoWindowAnchorU);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.infoWindowAnchorV);
        h$ *= 1000003;
        h$ ^= this.isDraggable ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.isFlat ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (this.onClickListener == null) ? 0 : this.onClickListener.hashCode();
        h$ *= 1000003;
        h$ ^= (this.snippet == null) ? 0 : this.snippet.hashCode();
        h$ *= 1000003;
        h$ ^= (this.tag == null) ? 0 : this.tag.hashCode();
        h$ *= 1000003;
        h$ ^= (this.title == null) ? 0 : this.title.hashCode();
        h$ *= 1000003;
        h$ ^= this.visible ? 1231 : 1237;
        h$ *= 1000003;
        // No null check here, because build requires zIndex to be set.
        h$ ^= this.zIndex.hashCode();
        return h$;
    }

    @Override
    public ConsumerMarkerOptions.Builder toBuilder() {
        // The new builder starts with all required bits set, so calling build on it right away
        // gives a value equal to this one.
        return new ConsumerMarkerOptionsBuilder(this);
    }
}
