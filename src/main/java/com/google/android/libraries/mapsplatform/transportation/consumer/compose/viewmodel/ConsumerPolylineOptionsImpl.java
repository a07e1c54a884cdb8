/*
 * Immutable value holding ten polyline styling settings: color, start and end caps, geodesic flag,
 * joint type, an optional pattern, an optional tag, visibility, width and z-index. The
 * package-private constructor sets every field once, and the overridden getters expose them.
 * equals, hashCode and toString are built from the same ten values in the same order. toBuilder
 * hands this instance to a builder, so a changed copy can be made without touching this one.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.transportation_consumer.zzyj;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.PatternItem;

final class ConsumerPolylineOptionsImpl extends ConsumerPolylineOptions {
    private final int color;
    /**
     * Expected non-null: equals, hashCode and toString call methods on both caps without a null
     * check.
     */
    private final Cap endCap;
    private final boolean isGeodesic;
    private final int jointType;
    /**
     * Optional; equals treats null as matching only null, hashCode counts it as 0 and toString
     * prints it as "null".
     */
    @Nullable
    private final zzyj pattern;
    private final Cap startCap;
    @Nullable
    private final Object tag;
    private final boolean visible;
    private final float width;
    private final float zIndex;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ConsumerPolylineOptions and compares through its getters, so another
        // subclass with the same ten values counts as equal.
        if (!(o instanceof ConsumerPolylineOptions)) {
            return false;
        }
        ConsumerPolylineOptions consumerPolylineOptions = (ConsumerPolylineOptions) o;
        if (color == consumerPolylineOptions.getColor()) {
            if (endCap.equals(consumerPolylineOptions.getEndCap()) && isGeodesic == consumerPolylineOptions.getIsGeodesic() && jointType == consumerPolylineOptions.getJointType()) {
                zzyj patternValue = pattern;
                if (patternValue == null ? consumerPolylineOptions.getPattern() == null : patternValue.equals(consumerPolylineOptions.getPattern())) {
                    if (startCap.equals(consumerPolylineOptions.getStartCap())) {
                        Object tagValue = tag;
                        if (tagValue == null ? consumerPolylineOptions.getTag() == null : tagValue.equals(consumerPolylineOptions.getTag())) {
                            // Floats are compared by bit pattern, the same way hashCode folds them
                            // in. So NaN equals NaN, while 0.0f and -0.0f are unequal.
                            if (visible == consumerPolylineOptions.isVisible() && Float.floatToIntBits(width) == Float.floatToIntBits(consumerPolylineOptions.getWidth()) && Float.floatToIntBits(zIndex) == Float.floatToIntBits(consumerPolylineOptions.getZIndex())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int getColor() {
        return color;
    }

    @Override
    public final Cap getEndCap() {
        return endCap;
    }

    @Override
    public final boolean getIsGeodesic() {
        return isGeodesic;
    }

    @Override
    public final int getJointType() {
        return jointType;
    }

    @Override
    @Nullable
    public final zzyj<PatternItem> getPattern() {
        return pattern;
    }

    @Override
    public final Cap getStartCap() {
        return startCap;
    }

    @Override
    @Nullable
    public final Object getTag() {
        return tag;
    }

    @Override
    public final float getWidth() {
        return width;
    }

    @Override
    public final float getZIndex() {
        return zIndex;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by 1000003.
        // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        int hashCode = ((((color ^ 1000003) * 1000003) ^ endCap.hashCode()) * 1000003) ^ (true == isGeodesic ? 1231 : 1237);
        zzyj patternValue = pattern;
        // A null pattern contributes 0, matching equals, where null equals only null.
        int patternHash = patternValue == null ? 0 : patternValue.hashCode();
        int startCapHash = startCap.hashCode();
        Object tagValue = tag;
        // Covers the same fields as equals, so equal instances always get equal hashes; a field
        // added to one method must also go into the other.
        return (((((((((((((hashCode * 1000003) ^ jointType) * 1000003) ^ patternHash) * 1000003) ^ startCapHash) * 1000003) ^ (tagValue != null ? tagValue.hashCode() : 0)) * 1000003) ^ (true == visible ? 1231 : 1237)) * 1000003) ^ Float.floatToIntBits(width)) * 1000003) ^ Float.floatToIntBits(zIndex);
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

    @Override
    public final ConsumerPolylineOptions.Builder toBuilder() {
        // The fields here are final, so edits made on the returned builder produce a new instance
        // and leave this one unchanged.
        return new ConsumerPolylineOptionsBuilder(this);
    }

    @Override
    public final String toString() {
        Object tagValue = tag;
        Cap startCapValue = startCap;
        zzyj patternValue = pattern;
        Cap endCapValue = endCap;
        // String.valueOf is used because pattern and tag may be null, and it renders null as
        // "null". The caps are not null-checked, so their toString is called directly.
        String patternString = String.valueOf(patternValue);
        String startCapString = startCapValue.toString();
        String tagString = String.valueOf(tagValue);
        int colorValue = color;
        boolean geodesicValue = isGeodesic;
        int jointTypeValue = jointType;
        boolean visibleValue = visible;
        float widthValue = width;
        float zIndexValue = zIndex;
        int length = String.valueOf(colorValue).length();
        String endCapString = endCapValue.toString();
        int length2 = endCapString.length();
        int length3 = String.valueOf(geodesicValue).length();
        int length4 = String.valueOf(jointTypeValue).length();
        int length5 = patternString.length();
        int length6 = startCapString.length();
        int length7 = tagString.length();
        int length8 = String.valueOf(visibleValue).length();
        int length9 = String.valueOf(widthValue).length();
        // The summed lengths only set the builder's starting capacity; the resulting text is the
        // same whatever this number is.
        StringBuilder sb = new StringBuilder(length + 39 + length2 + 13 + length3 + 12 + length4 + 10 + length5 + 11 + length6 + 6 + length7 + 10 + length8 + 8 + length9 + 9 + String.valueOf(zIndexValue).length() + 1);
        sb.append("ConsumerPolylineOptions{color=");
        sb.append(colorValue);
        sb.append(", endCap=");
        sb.append(endCapString);
        sb.append(", isGeodesic=");
        sb.append(geodesicValue);
        sb.append(", jointType=");
        sb.append(jointTypeValue);
        sb.append(", pattern=");
        sb.append(patternString);
        sb.append(", startCap=");
        sb.append(startCapString);
        sb.append(", tag=");
        sb.append(tagString);
        sb.append(", visible=");
        sb.append(visibleValue);
        sb.append(", width=");
        sb.append(widthValue);
        sb.append(", ZIndex=");
        sb.append(zIndexValue);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Stores each argument as given, with no validation and no copying; the pattern and tag are
     * kept by reference.
     */
    ConsumerPolylineOptionsImpl(int color, Cap endCap, boolean isGeodesic, int jointType, zzyj pattern, Cap startCap, Object tag, boolean visible, float width, float zIndex, byte[] ignored) {
        this.color = color;
        this.endCap = endCap;
        this.isGeodesic = isGeodesic;
        this.jointType = jointType;
        this.pattern = pattern;
        this.startCap = startCap;
        this.tag = tag;
        this.visible = visible;
        this.width = width;
        this.zIndex = zIndex;
    }
}
