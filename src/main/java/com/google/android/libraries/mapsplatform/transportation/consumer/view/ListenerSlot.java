package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import androidx.annotation.Nullable;

/** Holds a primary and a secondary listener and forwards events to them. */
abstract class ListenerSlot {

  /**
   * Runs during construction, before any subclass field initializers, so createListener must not
   * read subclass fields.
   */
  private final Object listener = createListener();
  private Object primary;
  private Object secondary;

  private boolean hasPrimary() {
    return primary != null;
  }

  private boolean hasSecondary() {
    return secondary != null;
  }

  /**
   * A null listener is ignored and leaves the current one in place; each non-null set notifies
   * again.
   */
  final void setSecondary(@Nullable Object listener) {
    if (listener != null) {
      this.secondary = listener;
      notifyIfSet();
    }
  }

  final void setPrimary(@Nullable Object listener) {
    if (listener != null) {
      this.primary = listener;
      notifyIfSet();
    }
  }

  /**
   * Both listeners always receive the event, primary first.
   */
  final void notifyEvent(ListenerCall event) {
    if (hasPrimary()) {
      event.dispatch(primary);
    }
    if (hasSecondary()) {
      event.dispatch(secondary);
    }
  }

  // The secondary listener is only asked when the primary one did not consume the event.
  final boolean notifyBooleanEvent(BooleanMapEvent event) {
    boolean primaryConsumed = false;
    if (hasPrimary()) {
      primaryConsumed = event.dispatch(primary);
    }
    if (hasSecondary() && !primaryConsumed) {
      return event.dispatch(secondary);
    }
    return primaryConsumed;
  }

  final void notifyIfSet() {
    // Checks if primary or secondary listeners are set.
    if (primary != null || secondary != null) {
      notifyListener(listener);
    }
  }

  abstract Object createListener();

  abstract void notifyListener(Object listener);
}
