package com.google.android.libraries.mapsplatform.transportation.consumer.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.transportation_consumer.CrashReporter;
import com.google.android.gms.internal.transportation_consumer.TripEventListener;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.Trip;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripInfo;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripModelOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripName;

import java.util.Objects;

/**
 * Base for one trip. Each public method first notifies tripService for tripId, then calls the
 * subclass hook. Any Error or RuntimeException is sent to CrashReporter and rethrown unchanged, so
 * callers see the original exception.
 */
public abstract class TripModel extends Trip {
  @NonNull
  protected final String tripId;

  @NonNull
  protected final String tripName;

  protected final TripEventListener tripService;

  @Nullable
  protected abstract TripInfo fetchTripInfo();

  @NonNull
  protected abstract String fetchTripName();

  @NonNull
  protected abstract TripModelOptions fetchTripModelOptions();

  protected abstract void applyOptions(@NonNull TripModelOptions options);

  protected abstract boolean checkActive();

  public abstract void release();

  /**
   * Get the {@link TripInfo} about the trip model.
   *
   * @return a {@link TripInfo} containing the data from the model
   */
  @Nullable
  public TripInfo getTripInfo() {
    TripInfo tripInfo;
    try {
      // The tripService call runs first. If it throws, fetchTripInfo is not called.
      this.tripService.loadTripInfo(tripId);
      tripInfo = this.fetchTripInfo();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }

    return tripInfo;
  }

  /**
   * Retrieve a {@link TripModelOptions} instance that represents current trip model related
   * settings.
   *
   * @return a {@link TripModelOptions} instance that represents current trip model related settings
   */
  @NonNull
  public TripModelOptions getTripModelOptions() {
    TripModelOptions options;
    try {
      this.tripService.loadTripModelOptions(tripId);
      options = this.fetchTripModelOptions();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }

    return options;
  }

  /**
   * Get the current trip model name.
   *
   * @return the trip's model name
   */
  @NonNull
  public String getTripName() {
    String name;
    try {
      this.tripService.loadTripName(tripId);
      name = this.fetchTripName();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }

    return name;
  }

  /**
   * Whether the trip with the trip name is still active or not.
   *
   * @return {@code true} if the trip is active, {@code false} otherwise
   */
  public boolean isActive() {
    boolean active;
    try {
      // Unlike the other public methods, this one makes no tripService call.
      active = this.checkActive();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }

    return active;
  }

  public boolean isTripCallbackRegistered(@NonNull TripModelCallback callback) {
    boolean registered;
    try {
      // The returned answer comes only from hasCallback.
      this.tripService.isListeningTo(tripId);
      registered = this.hasCallback(callback);
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }

    return registered;
  }

  protected TripModel(@NonNull String tripName, @NonNull TripEventListener tripService) {
    // Both arguments are checked before tripId is derived. A failure in TripName.create leaves the
    // constructor unreported, since it is outside the report-and-rethrow blocks.
    Objects.requireNonNull(tripName);
    Objects.requireNonNull(tripService);
    this.tripName = tripName;
    this.tripId = TripName.create(tripName).getTripId();
    this.tripService = tripService;
  }

  public void registerTripCallback(@NonNull LifecycleOwner lifecycleOwner, boolean enablePersistentMode, @NonNull TripModelCallback callback) {
    try {
      // enablePersistentMode is passed through unchanged to the subclass.
      this.tripService.startTripListening(tripId);
      this.registerCallbackWithLifecycle(lifecycleOwner, enablePersistentMode, callback);
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /**
   * Sets trip model related settings from a {@link TripModelOptions} instance.
   *
   * @param tripModelOptions The {@link TripModelOptions} instance that represents trip model
   *     related settings that are associated to this model.
   */
  public void setTripModelOptions(@NonNull TripModelOptions tripModelOptions) {
    try {
      // Options are saved before they are applied. If saving throws, applyOptions does not run.
      this.tripService.saveTripModelOptions(tripId, tripModelOptions);
      this.applyOptions(tripModelOptions);
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  public void unregisterTripCallback(@NonNull TripModelCallback callback) {
    try {
      // Listening is stopped before the callback is removed, whether or not that callback was
      // registered.
      this.tripService.stopTripListening(tripId);
      this.unregisterCallback(callback);
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /**
   * Register a callback to receive events from the trip model.
   *
   * @param callback the callback to receive trip updates
   */
  public void registerTripCallback(@NonNull TripModelCallback callback) {
    try {
      this.tripService.startTripListening(tripId);
      this.registerCallback(callback);
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  protected abstract void registerCallback(@NonNull TripModelCallback callback);

  protected abstract void registerCallbackWithLifecycle(@NonNull LifecycleOwner lifecycleOwner, boolean enablePersistentMode, @NonNull TripModelCallback callback);

  protected abstract void unregisterCallback(@NonNull TripModelCallback callback);

  protected abstract boolean hasCallback(@NonNull TripModelCallback callback);
}
