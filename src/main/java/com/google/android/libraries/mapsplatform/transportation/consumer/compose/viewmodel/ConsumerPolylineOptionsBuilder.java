/*
 * Collects polyline drawing settings through chained setters and builds a
 * ConsumerPolylineOptionsImpl. Six primitive settings each set a bit in initBits, the two caps are
 * required and checked by null, and pattern and tag are optional. build succeeds only when all six
 * bits are set and both caps are present; otherwise it throws and names what is missing. The
 * second constructor fills every field from existing options and marks all bits as set.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import com.google.android.gms.internal.transportation_consumer.zzyj;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

final class ConsumerPolylineOptionsBuilder extends ConsumerPolylineOptions.Builder {
    private int color;
    private Cap endCap;
    private boolean isGeodesic;
    private int jointType;
    private zzyj pattern;
    private Cap startCap;
    private Object tag;
    private boolean visible;
    private float width;
    private float zIndex;
    /**
     * Bits: 0x1 color, 0x2 isGeodesic, 0x4 jointType, 0x8 visible, 0x10 width, 0x20 zIndex; all
     * six together make 63.
     */
    private byte initBits;

    ConsumerPolylineOptionsBuilder() {
    }

    @Override
    public ConsumerPolylineOptions build() {
        // 63 is 0x3F, the sum of the six bits. Example: a builder with everything set except the
        // width has initBits 0x2F, which is 47, so it goes to the error path.
        if (this.initBits == 63 && this.endCap != null && this.startCap != null) {
            return new ConsumerPolylineOptionsImpl(this.color, this.endCap, this.isGeodesic, this.jointType, this.pattern, this.startCap, this.tag, this.visible, this.width, this.zIndex, null);
        }
        // Names are appended in constructor argument order, each with a leading space, giving
        // "Missing required properties: width" for the example above.
        StringBuilder missing = new StringBuilder();
        if ((this.initBits & 0x1) == 0) {
            missing.append(" color");
        }
        if (this.endCap == null) {
            missing.append(" endCap");
        }
        if ((this.initBits & 0x2) == 0) {
            missing.append(" isGeodesic");
        }
        if ((this.initBits & 0x4) == 0) {
            missing.append(" jointType");
        }
        if (this.startCap == null) {
            missing.append(" startCap");
        }
        if ((this.initBits & 0x8) == 0) {
            missing.append(" visible");
        }
        if ((this.initBits & 0x10) == 0) {
            missing.append(" width");
        }
        if ((this.initBits & 0x20) == 0) {
            missing.append(" ZIndex");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public ConsumerPolylineOptions.Builder setColor(int color) {
        this.color = color;
        this.initBits |= 0x1;
        return this;
    }

    @Override
    public ConsumerPolylineOptions.Builder setEndCap(Cap endCap) {
        // Null is refused here so build can treat a null endCap as never set; setStartCap does the
        // same for startCap.
        if (endCap == null) {
            throw new NullPointerException("Null endCap");
        } else {
            this.endCap = endCap;
            return this;
        }
    }

    @Override
    public ConsumerPolylineOptions.Builder setIsGeodesic(boolean isGeodesic) {
        this.isGeodesic = isGeodesic;
        this.initBits |= 0x2;
        return this;
    }

    @Override
    public ConsumerPolylineOptions.Builder setJointType(int jointType) {
        this.jointType = jointType;
        this.initBits |= 0x4;
        return this;
    }

    @Override
    public ConsumerPolylineOptions.Builder setPattern(List<PatternItem> pattern) {
        // A given list is converted with zzyj.zzp and kept in that form; null leaves the pattern
        // unset, which build accepts.
        this.pattern = pattern == null ? null : zzyj.zzp(pattern);
        return this;
    }

    @Override
    public ConsumerPolylineOptions.Builder setStartCap(Cap startCap) {
        if (startCap == null) {
            throw new NullPointerException("Null startCap");
        } else {
            this.startCap = startCap;
            return this;
        }
    }

    @Override
    public ConsumerPolylineOptions.Builder setTag(Object tag) {
        // Tag has no bit and may stay null.
        this.tag = tag;
        return this;
    }

    @Override
    public ConsumerPolylineOptions.Builder setVisible(boolean visible) {
        this.visible = visible;
        this.initBits |= 0x8;
        return this;
    }

    @Override
    public ConsumerPolylineOptions.Builder setWidth(float width) {
        this.width = width;
        this.initBits |= 0x10;
        return this;
    }

    @Override
    public ConsumerPolylineOptions.Builder setZIndex(float zIndex) {
        this.zIndex = zIndex;
        this.initBits |= 0x20;
        return this;
    }

    ConsumerPolylineOptionsBuilder(ConsumerPolylineOptions value) {
        this.color = value.getColor();
        this.endCap = value.getEndCap();
        this.isGeodesic = value.getIsGeodesic();
        this.jointType = value.getJointType();
        this.pattern = value.getPattern();
        this.startCap = value.getStartCap();
        this.tag = value.getTag();
        this.visible = value.isVisible();
        this.width = value.getWidth();
        this.zIndex = value.getZIndex();
        // Marks all six settings as given; build still checks the copied caps for null.
        this.initBits = (byte) 63;
    }
} // END ConsumerPolylineOptionsBuilder
