/*
 * Holds the clicked circle as given, with no null check. dispatch casts the listener to
 * OnCircleClickListener and calls onCircleClick with that circle.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;

/** The circle click event. */
final class CircleClickEvent implements ListenerCall {
  private final Circle circle;

  CircleClickEvent(Circle circle) {
    this.circle = circle;
  }

  @Override
  public void dispatch(Object listener) {
    ((GoogleMap.OnCircleClickListener) listener).onCircleClick(circle);
  }
}
