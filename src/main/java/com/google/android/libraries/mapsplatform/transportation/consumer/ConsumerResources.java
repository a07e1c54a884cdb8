/*
 * Re-exports selected resource ids of this package as public constants, grouped into nested
 * classes that mirror R's drawable, color, string and dimen sections. Each value is read from the
 * package's R class, so it is the generated id for that resource and can be passed anywhere
 * Android expects a resource id.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer;

/**
 * Exposes SDK resource IDs.
 */
public final class ConsumerResources {

  /**
   * Only a namespace for the nested constant holders, so it is never instantiated.
   */
  private ConsumerResources() {}

  /** Exposed drawables. */
  public static final class drawable {
    /**
     * Each nested holder has a private constructor for the same reason.
     */
    private drawable() {}

    /**
     * Drawable resource id; callers resolve it with ContextCompat.getDrawable or any API that
     * takes a drawable id.
     */
    public static final int ic_destinationmarker =
        com.google.android.libraries.mapsplatform.transportation.consumer.R
            .drawable
            .ic_destinationmarker;

    public static final int ic_dropoff =
        com.google.android.libraries.mapsplatform.transportation.consumer.R.drawable.ic_dropoff;

    public static final int ic_intermediate_destination =
        com.google.android.libraries.mapsplatform.transportation.consumer
            .R
            .drawable
            .ic_intermediate_destination;

    public static final int ic_pickuppointselected =
        com.google.android.libraries.mapsplatform.transportation.consumer
            .R
            .drawable
            .ic_pickuppointselected;

    /**
     * Drawable id for the vehicle image, resolved the same way as the other drawables.
     */
    public static final int vehicle =
        com.google.android.libraries.mapsplatform.transportation.consumer.R.drawable.vehicle;
  }

  /** Exposed colors. */
  public static final class color {
    /**
     * Color ids here resolve through ContextCompat.getColor.
     */
    private color() {}

    /** Maps to {@code @color/ripple}. */
    public static final int ripple = com.google.android.libraries.mapsplatform.transportation.consumer.R.color.ripple;
  }

  /** Exposed string resources. */
  public static final class string {
    private string() {}

    /**
     * String resource ids resolve through Context.getString.
     */
    public static final int label_dropoff_selection_pin =
        com.google.android.libraries.mapsplatform.transportation.consumer
            .R
            .string
            .label_dropoff_selection_pin;

    public static final int label_pickup_selection_pin =
        com.google.android.libraries.mapsplatform.transportation.consumer
            .R
            .string
            .label_pickup_selection_pin;

    public static final int msg_accept_location_permission =
        com.google.android.libraries.mapsplatform.transportation.consumer
            .R
            .string
            .msg_accept_location_permission;

    /**
     * Resolved through Context.getString like the other string ids.
     */
    public static final int msg_start_preview_error =
        com.google.android.libraries.mapsplatform.transportation.consumer
            .R
            .string
            .msg_start_preview_error;
  }

  /** Exposed dimensions such as polyline widths. */
  public static final class dimen {
    /**
     * Dimension ids resolve through Resources.getDimension or getDimensionPixelSize.
     */
    private dimen() {}

    public static final int polyline_width =
        com.google.android.libraries.mapsplatform.transportation.consumer
            .R
            .dimen
            .polyline_width;

    /**
     * Looked up like the other dimension ids.
     */
    public static final int polyline_width_eighth =
        com.google.android.libraries.mapsplatform.transportation.consumer
            .R
            .dimen
            .polyline_width_eighth;

    public static final int polyline_width_fourth =
        com.google.android.libraries.mapsplatform.transportation.consumer
            .R
            .dimen
            .polyline_width_fourth;

    public static final int polyline_width_half =
        com.google.android.libraries.mapsplatform.transportation.consumer
            .R
            .dimen
            .polyline_width_half;
  }
}
