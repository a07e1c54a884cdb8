package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;

/** Value class for marker options. */
public abstract class ConsumerMarkerOptions {
  /** Returns the title to be set to the marker when it is drawn on map. */
  @Nullable
  public abstract String getTitle();

  /** Returns the snippet to be set to the marker when it is drawn on map. */
  @Nullable
  public abstract String getSnippet();

  /** Returns the tag to be set to the marker. */
  @Nullable
  public abstract Object getTag();

  /** Returns icon resource id to be set to the marker while drawing on the map. */
  @Nullable
  public abstract Integer getIconResId();

  /** Returns alpha value of the marker while it is being drawn on the map. */
  public abstract float getAlpha();

  /** Returns value for U anchor while drawing a marker on the map. */
  public abstract float getAnchorU();

  /** Returns value for V anchor while drawing a marker on the map. */
  public abstract float getAnchorV();

  /** Returns value for U info window anchor while drawing a marker on the map. */
  public abstract float getInfoWindowAnchorU();

  /** Returns value for V info window anchor while drawing a marker on the map. */
  public abstract float getInfoWindowAnchorV();

  /** Returns whether the marker allows dragging by user on the map. */
  public abstract boolean getIsDraggable();

  /** Returns whether the marker is flat. */
  public abstract boolean getIsFlat();

  /** Returns whether the marker is visible. */
  public abstract boolean isVisible();

  /** Returns the z-index for the marker. */
  @NonNull
  public abstract Float getZIndex();

  /** Returns the click listener for the marker. */
  @Nullable
  public abstract GoogleMap.OnMarkerClickListener getOnClickListener();

  /**
   * Returns a {@link Builder} with the same values set as this instance.
   */
  @NonNull
  public abstract Builder toBuilder();

  /** Returns a default {@link Builder} object. */
  @NonNull
  public static Builder builder() {
    // Defaults are fully opaque, with the icon anchored at its center (0.5, 0.5) and the info
    // window at the top center (0.5, 0.0). The marker is not draggable, not flat, visible, and at
    // z-index 0. Title, snippet, tag, icon and click listener get no default here and come back
    // through nullable getters. Because setIconResId takes an int while getIconResId returns an
    // Integer, null there means no icon id was set.
    return new ConsumerMarkerOptionsBuilder()
        .setAlpha(1.0f)
        .setAnchorU(0.5f)
        .setAnchorV(0.5f)
        .setInfoWindowAnchorU(0.5f)
        .setInfoWindowAnchorV(0.0f)
        .setIsDraggable(false)
        .setIsFlat(false)
        .setVisible(true)
        .setZIndex(0f);
  }

  /** Builds a {@link ConsumerMarkerOptions} object. */
  public abstract static class Builder {
    /** Sets the title to be used with the marker while it is drawn on the map. */
    @NonNull
    public abstract Builder setTitle(@NonNull String title);

    /** Sets the snippet to be used with the marker while it is drawn on the map. */
    @NonNull
    public abstract Builder setSnippet(@NonNull String snippet);

    /** Sets the tag to be used with the marker. */
    @NonNull
    public abstract Builder setTag(@NonNull Object tag);

    /** Sets the icon resource id for the marker while it is drawn on the map. */
    @NonNull
    public abstract Builder setIconResId(int iconResId);

    /** Sets the alpha value of the marker while it is drawn on the map. */
    @NonNull
    public abstract Builder setAlpha(float alpha);

    /** Sets the U anchor value of the marker while it is drawn on the map. */
    @NonNull
    public abstract Builder setAnchorU(float anchorU);

    /** Sets the V anchor value of the marker while it is drawn on the map. */
    @NonNull
    public abstract Builder setAnchorV(float anchorV);

    /** Sets the U info window anchor value of the marker while it is drawn on the map. */
    @NonNull
    public abstract Builder setInfoWindowAnchorU(float infoWindowAnchorU);

    /** Sets the V info window anchor value of the marker while it is drawn on the map. */
    @NonNull
    public abstract Builder setInfoWindowAnchorV(float infoWindowAnchorV);

    /** Sets the isDraggable value of the marker while it is drawn on the map. */
    @NonNull
    public abstract Builder setIsDraggable(boolean isDraggable);

    /** Sets the isFlat value of the marker while it is drawn on the map. */
    @NonNull
    public abstract Builder setIsFlat(boolean isFlat);

    /** Sets the visibility of the marker while it is drawn on the map. */
    @NonNull
    public abstract Builder setVisible(boolean visible);

    /** Sets the onClickListener of the marker while it is drawn on the map. */
    @NonNull
    public abstract Builder setOnClickListener(
        @NonNull GoogleMap.OnMarkerClickListener onClickListener);

    /** Sets the Z-index of the marker while it is being drawn on the map. */
    @NonNull
    public abstract Builder setZIndex(float zIndex);

    /** Builds a {@link ConsumerMarkerOptions} object. */
    @NonNull
    public abstract ConsumerMarkerOptions build();
  }
}
