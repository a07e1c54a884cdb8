/*
 * Mutable builder for ConsumerPolylineTrafficStyle. The visibility flag is required and tracked
 * through initBits, while the four color overrides are optional and may stay null. The setters
 * return this for chaining, and build passes the current values to a new TrafficStyleImpl.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import androidx.annotation.Nullable;

final class TrafficStyleBuilderImpl extends ConsumerPolylineTrafficStyle.Builder {
    private boolean isTrafficVisible;
    private Integer normalColor;
    private Integer slowColor;
    private Integer trafficJamColor;
    private Integer noDataColor;
    /**
     * Bit 0 is set once isTrafficVisible has a value. A fresh builder starts at 0, so build fails
     * until setIsTrafficVisible is called.
     */
    private byte initBits;

    TrafficStyleBuilderImpl() {
    }

    TrafficStyleBuilderImpl(ConsumerPolylineTrafficStyle original) {
        isTrafficVisible = original.getIsTrafficVisible();
        normalColor = original.getNormalColor();
        slowColor = original.getSlowColor();
        trafficJamColor = original.getTrafficJamColor();
        noDataColor = original.getNoDataColor();
        // The source style already has a visibility value, so a builder made this way can build
        // straight away.
        initBits = 1;
    }

    @Override
    public ConsumerPolylineTrafficStyle.Builder setIsTrafficVisible(boolean isTrafficVisible) {
        this.isTrafficVisible = isTrafficVisible;
        initBits = 1;
        return this;
    }

    @Override
    public ConsumerPolylineTrafficStyle.Builder setNoDataColor(@Nullable Integer noDataColor) {
        // The color setters do not touch initBits, because null is an allowed value for each
        // color.
        this.noDataColor = noDataColor;
        return this;
    }

    @Override
    public ConsumerPolylineTrafficStyle.Builder setNormalColor(@Nullable Integer normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    @Override
    public ConsumerPolylineTrafficStyle.Builder setSlowColor(@Nullable Integer slowColor) {
        this.slowColor = slowColor;
        return this;
    }

    @Override
    public ConsumerPolylineTrafficStyle.Builder setTrafficJamColor(@Nullable Integer trafficJamColor) {
        this.trafficJamColor = trafficJamColor;
        return this;
    }

    @Override
    public ConsumerPolylineTrafficStyle build() {
        // For example, new TrafficStyleBuilderImpl().build() throws IllegalStateException with the
        // message "Missing required properties: isTrafficVisible".
        if (initBits != 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("Missing required properties:");
            if ((initBits & 1) == 0) {
                sb.append(" isTrafficVisible");
            }
            throw new IllegalStateException(sb.toString());
        }
        return new TrafficStyleImpl(
                isTrafficVisible, normalColor, slowColor, trafficJamColor, noDataColor, null);
    }
}
