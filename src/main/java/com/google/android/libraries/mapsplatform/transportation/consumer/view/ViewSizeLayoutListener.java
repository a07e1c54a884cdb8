package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

/**
 * OnGlobalLayoutListener used in ConsumerMapFragment to pass the laid out size of the view to the
 * map configuration.
 */
final class ViewSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  final View view;

  /**
   * The fragment is only null-checked, never kept.
   */
  ViewSizeLayoutListener(ConsumerMapFragment fragment, View view) {
    this.view = view;
    Objects.requireNonNull(fragment);
  }

  @Override
  public final void onGlobalLayout() {    
    if(view != null) {
      // Stays registered, so every layout pass writes the current size into the MapConfig
      // instance.
      MapConfig.getInstance()
          .setViewSize(view.getWidth(), view.getHeight());
    }    
  }
}
