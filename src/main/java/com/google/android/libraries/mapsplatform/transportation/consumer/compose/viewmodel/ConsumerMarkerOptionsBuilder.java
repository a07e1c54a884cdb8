/*
 * Collects marker settings through chained setters and turns them into an immutable
 * ConsumerMarkerOptionsValue. Each of the eight primitive settings sets its own bit in initBits
 * when given, while zIndex counts as set once it is non-null. build succeeds only when all eight
 * bits and zIndex are present; otherwise it throws and names every missing setting. The icon
 * resource id, click listener, snippet, tag and title may stay null. The second constructor fills
 * a builder from existing options, and toBuilder uses it to start a changed copy of a value.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import com.google.android.gms.maps.GoogleMap;

final class ConsumerMarkerOptionsBuilder extends ConsumerMarkerOptions.Builder {
    private float alpha;
    private float anchorU;
    private float anchorV;
    private Integer iconResId;
    private float infoWindowAnchorU;
    private float infoWindowAnchorV;
    private boolean isDraggable;
    private boolean isFlat;
    private GoogleMap.OnMarkerClickListener onClickListener;
    private String snippet;
    private Object tag;
    private String title;
    private boolean visible;
    private Float zIndex;
    /**
     * Bit set of the required primitive settings already given: 0x1 alpha, 0x2 anchorU, 0x4
     * anchorV, 0x8 infoWindowAnchorU, 0x10 infoWindowAnchorV, 0x20 isDraggable, 0x40 isFlat, 0x80
     * visible.
     */
    private byte initBits;

    ConsumerMarkerOptionsBuilder() {
    }

    @Override
    public ConsumerMarkerOptions build() {
        // All eight bits together make 0xFF, which is -1 as a signed byte, so this one comparison
        // checks every primitive setting; zIndex has no bit and is checked by null instead.
        if (this.initBits == -1 && this.zIndex != null) {
            return new ConsumerMarkerOptionsValue(
                    this.alpha,
                    this.anchorU,
                    this.anchorV,
                    this.iconResId,
                    this.infoWindowAnchorU,
                    this.infoWindowAnchorV,
                    this.isDraggable,
                    this.isFlat,
                    this.onClickListener,
                    this.snippet,
                    this.tag,
                    this.title,
                    this.visible,
                    this.zIndex);
        }
        else {
            // Each missing name is appended with a leading space. For example, after only setAlpha
            // and setVisible, initBits is 0x81, so the message names anchorU through isFlat, and
            // also ZIndex if setZIndex was never called.
            StringBuilder missing = new StringBuilder();
            if ((this.initBits & 0x1) == 0) {
                missing.append(" alpha");
            }
            if ((this.initBits & 0x2) == 0) {
                missing.append(" anchorU");
            }
            if ((this.initBits & 0x4) == 0) {
                missing.append(" anchorV");
            }
            if ((this.initBits & 0x8) == 0) {
                missing.append(" infoWindowAnchorU");
            }
            if ((this.initBits & 0x10) == 0) {
                missing.append(" infoWindowAnchorV");
            }
            if ((this.initBits & 0x20) == 0) {
                missing.append(" isDraggable");
            }
            if ((this.initBits & 0x40) == 0) {
                missing.append(" isFlat");
            }
            if ((this.initBits & 0x80) == 0) {
                missing.append(" visible");
            }
            if (this.zIndex == null) {
                missing.append(" ZIndex");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

    @Override
    public ConsumerMarkerOptions.Builder setAlpha(float value) {
        this.alpha = value;
        // Setting the same property twice just overwrites the value, and the bit stays set.
        this.initBits |= 0x1;
        return this;
    }

    @Override
    public ConsumerMarkerOptions.Builder setAnchorU(float value) {
        this.anchorU = value;
        this.initBits |= 0x2;
        return this;
    }

    @Override
    public ConsumerMarkerOptions.Builder setAnchorV(float value) {
        this.anchorV = value;
        this.initBits |= 0x4;
        return this;
    }

    @Override
    public ConsumerMarkerOptions.Builder setIconResId(int value) {
        // The id is boxed so an unset icon can stay null; it has no bit, so build treats it as
        // optional.
        this.iconResId = Integer.valueOf(value);
        return this;
    }

    @Override
    public ConsumerMarkerOptions.Builder setInfoWindowAnchorU(float value) {
        this.infoWindowAnchorU = value;
        this.initBits |= 0x8;
        return this;
    }

    @Override
    public ConsumerMarkerOptions.Builder setInfoWindowAnchorV(float value) {
        this.infoWindowAnchorV = value;
        this.initBits |= 0x10;
        return this;
    }

    @Override
    public ConsumerMarkerOptions.Builder setIsDraggable(boolean value) {
        this.isDraggable = value;
        this.initBits |= 0x20;
        return this;
    }

    @Override
    public ConsumerMarkerOptions.Builder setIsFlat(boolean value) {
        this.isFlat = value;
        this.initBits |= 0x40;
        return this;
    }

    @Override
    public ConsumerMarkerOptions.Builder setOnClickListener(GoogleMap.OnMarkerClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public ConsumerMarkerOptions.Builder setSnippet(String value) {
        this.snippet = value;
        return this;
    }

    @Override
    public ConsumerMarkerOptions.Builder setTag(Object value) {
        this.tag = value;
        return this;
    }

    @Override
    public ConsumerMarkerOptions.Builder setTitle(String value) {
        this.title = value;
        return this;
    }

    @Override
    public ConsumerMarkerOptions.Builder setVisible(boolean value) {
        this.visible = value;
        this.initBits |= 0x80;
        return this;
    }

    @Override
    public ConsumerMarkerOptions.Builder setZIndex(float zIndex) {
        // The float is autoboxed to Float, which makes zIndex non-null, and build treats a
        // non-null zIndex as set.
        this.zIndex = zIndex;
        return this;
    }

    ConsumerMarkerOptionsBuilder(ConsumerMarkerOptions value) {
        this.alpha = value.getAlpha();
        this.anchorU = value.getAnchorU();
        this.anchorV = value.getAnchorV();
        this.iconResId = value.getIconResId();
        this.infoWindowAnchorU = value.getInfoWindowAnchorU();
        this.infoWindowAnchorV = value.getInfoWindowAnchorV();
        this.isDraggable = value.getIsDraggable();
        this.isFlat = value.getIsFlat();
        this.onClickListener = value.getOnClickListener();
        this.snippet = value.getSnippet();
        this.tag = value.getTag();
        this.title = value.getTitle();
        this.visible = value.isVisible();
        this.zIndex = value.getZIndex();
        // Marks every required setting as given, so build accepts this builder unchanged as long
        // as the copied zIndex is non-null.
        this.initBits = (byte) -1;
    }
} // END ConsumerMarkerOptionsBuilder
