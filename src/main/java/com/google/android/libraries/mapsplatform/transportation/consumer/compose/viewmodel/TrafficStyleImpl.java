/*
 * Immutable traffic styling value: a visibility flag plus four optional color overrides for
 * normal, slow, jammed and no-data traffic. TrafficStyleBuilderImpl.build creates instances, and
 * toBuilder goes the other way by seeding a new builder with these values. equals, hashCode and
 * toString all walk the fields in the same order, and each treats a null color as a value of its
 * own.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import androidx.annotation.Nullable;

final class TrafficStyleImpl extends ConsumerPolylineTrafficStyle {
    private final boolean isTrafficVisible;
    /**
     * Boxed Integer, so null can stand for no override; the getters return the value as is.
     */
    @Nullable
    private final Integer normalColor;
    @Nullable
    private final Integer slowColor;
    @Nullable
    private final Integer trafficJamColor;
    @Nullable
    private final Integer noDataColor;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ConsumerPolylineTrafficStyle and compares through its getters rather than
        // its fields.
        if (!(o instanceof ConsumerPolylineTrafficStyle)) {
            return false;
        }
        ConsumerPolylineTrafficStyle consumerPolylineTrafficStyle = (ConsumerPolylineTrafficStyle) o;
        if (isTrafficVisible == consumerPolylineTrafficStyle.getIsTrafficVisible()) {
            Integer normal = normalColor;
            // Integer.equals compares numeric values, so two distinct Integer objects holding the
            // same color are equal, and null matches only null.
            if (normal == null ? consumerPolylineTrafficStyle.getNormalColor() == null : normal.equals(consumerPolylineTrafficStyle.getNormalColor())) {
                Integer slow = slowColor;
                if (slow == null ? consumerPolylineTrafficStyle.getSlowColor() == null : slow.equals(consumerPolylineTrafficStyle.getSlowColor())) {
                    Integer trafficJam = trafficJamColor;
                    if (trafficJam == null ? consumerPolylineTrafficStyle.getTrafficJamColor() == null : trafficJam.equals(consumerPolylineTrafficStyle.getTrafficJamColor())) {
                        Integer noData = noDataColor;
                        if (noData == null ? consumerPolylineTrafficStyle.getNoDataColor() == null : noData.equals(consumerPolylineTrafficStyle.getNoDataColor())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean getIsTrafficVisible() {
        return isTrafficVisible;
    }

    @Override
    @Nullable
    public final Integer getNoDataColor() {
        return noDataColor;
    }

    @Override
    @Nullable
    public final Integer getNormalColor() {
        return normalColor;
    }

    @Override
    @Nullable
    public final Integer getSlowColor() {
        return slowColor;
    }

    @Override
    @Nullable
    public final Integer getTrafficJamColor() {
        return trafficJamColor;
    }

    @Override
    public final int hashCode() {
        // For true, 1231 ^ 1000003 gives 1001100, which is then multiplied by 1000003 with int
        // overflow allowed.
        int hashCode = ((true != isTrafficVisible ? 1237 : 1231) ^ 1000003) * 1000003;
        Integer normal = normalColor;
        int noDataHash = 0;
        // Each color is XORed in, with null as 0, and then multiplied by 1000003. The last color,
        // noData, is XORed in without a final multiply.
        int normalHash = (hashCode ^ (normal == null ? 0 : normal.hashCode())) * 1000003;
        Integer slow = slowColor;
        int slowHash = (normalHash ^ (slow == null ? 0 : slow.hashCode())) * 1000003;
        Integer trafficJam = trafficJamColor;
        int trafficJamHash = (slowHash ^ (trafficJam == null ? 0 : trafficJam.hashCode())) * 1000003;
        Integer noData = noDataColor;
        if (noData != null) {
            noDataHash = noData.hashCode();
        }
        // Every field that equals compares is folded in, so equal instances always hash alike.
        return trafficJamHash ^ noDataHash;
    }

    @Override
    public final ConsumerPolylineTrafficStyle.Builder toBuilder() {
        // The builder's copy constructor marks the required visibility as set, so build on the
        // result succeeds with no further calls.
        return new TrafficStyleBuilderImpl(this);
    }

    @Override
    public final String toString() {
        boolean visible = isTrafficVisible;
        Integer normal = normalColor;
        Integer slow = slowColor;
        Integer trafficJam = trafficJamColor;
        Integer noData = noDataColor;
        // String.valueOf renders a null color as "null", so toString never throws on unset colors.
        int length = String.valueOf(visible).length();
        int length2 = String.valueOf(normal).length();
        int length3 = String.valueOf(slow).length();
        int length4 = String.valueOf(trafficJam).length();
        int length5 = String.valueOf(noData).length();
        // The summed lengths only presize the builder; the text comes from the appends below.
        StringBuilder sb = new StringBuilder(length + 60 + length2 + 12 + length3 + 18 + length4 + 14 + length5 + 1);
        sb.append("ConsumerPolylineTrafficStyle{isTrafficVisible=");
        sb.append(visible);
        sb.append(", normalColor=");
        sb.append(normal);
        sb.append(", slowColor=");
        sb.append(slow);
        sb.append(", trafficJamColor=");
        sb.append(trafficJam);
        sb.append(", noDataColor=");
        sb.append(noData);
        sb.append("}");
        return sb.toString();
    }

    TrafficStyleImpl(
            boolean isTrafficVisible,
            Integer normalColor,
            Integer slowColor,
            Integer trafficJamColor,
            Integer noDataColor,
            byte[] ignored) {
        // Stores the values as given, with no checks; the boxed colors are shared by reference
        // with the caller.
        this.isTrafficVisible = isTrafficVisible;
        this.normalColor = normalColor;
        this.slowColor = slowColor;
        this.trafficJamColor = trafficJamColor;
        this.noDataColor = noDataColor;
    }
}
