package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

/**
 * OnGlobalLayoutListener used in ConsumerMapFragment to mark the map associated with the view as
 * created and drawn.
 */
final class MapReadyLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  final View view;
  final ConsumerMapFragment fragment;

  MapReadyLayoutListener(ConsumerMapFragment fragment, View view) {
    this.view = view;
    this.fragment = Objects.requireNonNull(fragment);
  }

  @Override
  public final void onGlobalLayout() {
    if (view != null) {
      // Removed on the first layout pass, so markReady runs once per registration.
      view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    // Nothing is marked ready when the fragment has no map helper.
    if (fragment.getMapHelper() != null) {
      fragment.getMapHelper().markReady();
    }
  }
}
