/*
 * Base session that gives each instance a random UUID session id and reports the session to an
 * optional zzhv registry at construction, start and stop. Trip-specific work is left to abstract
 * hooks that the subclass implements. Every public method here passes any Error or
 * RuntimeException to zzhq.zzb and then rethrows it unchanged. createInstance is the factory and
 * builds a DefaultJourneySharingSession.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.sessions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.transportation_consumer.zzdp;
import com.google.android.gms.internal.transportation_consumer.zzhq;
import com.google.android.gms.internal.transportation_consumer.zzhv;
import com.google.android.libraries.mapsplatform.transportation.consumer.managers.TripModel;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripInfo;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripName;

import java.util.UUID;

/**
 * Consumer representation of a Journey Sharing session.
 */
public abstract class JourneySharingSession implements Session {
  @Nullable
  private final zzhv sessionRegistry;
  @NonNull
  protected final String sessionId;
  @NonNull
  protected final TripModel tripModel;

  protected JourneySharingSession(TripModel tripModel, @Nullable zzhv sessionRegistry) {
    this.sessionRegistry = sessionRegistry;
    // A fresh random UUID string per instance; the registry's zzr call receives it together with
    // the trip id parsed from the model's trip name.
    this.sessionId = UUID.randomUUID().toString();
    this.tripModel = tripModel;
    if (sessionRegistry != null) {
      sessionRegistry.zzr(sessionId, TripName.create(tripModel.getTripName()).getTripId());
    }
  }

  /**
   * Creates a Journey Sharing session from a TripModel.
   *
   * @param tripModel the TripModel to use for the session
   * @return the newly created session or null if tripModel is null.
   */
  @Nullable
  public static JourneySharingSession createInstance(@NonNull TripModel tripModel) {
    // A null model returns null instead of throwing, even though the parameter is annotated
    // @NonNull.
    if (tripModel == null) {
      return null;
    }
    try {
      zzhv sessionRegistry = null;
      // The registry comes from zzdp.zzc(); when that is null, the session is built without one
      // and skips every registry call.
      zzdp tripModelSdk = zzdp.zzc();
      if (tripModelSdk != null) {
        sessionRegistry = tripModelSdk.zzd().zzd();
      }
      return new DefaultJourneySharingSession(tripModel, sessionRegistry);
    } catch (Error | RuntimeException e) {
      // Reported through zzhq.zzb and then rethrown, so callers still receive the original
      // exception.
      zzhq.zzb(e);
      throw e;
    }
  }

  /** Returns the data of the trip. Can change during the trip. */
  @Nullable
  public TripInfo getData() {
    try {
      return this.currentTripInfo();
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @Nullable
  protected abstract TripInfo currentTripInfo();

  @NonNull
  public TripModel getTripModel() {
    try {
      return this.provideTripModel();
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @NonNull
  protected abstract TripModel provideTripModel();

  @NonNull
  public String getTripId() {
    try {
      return computeTripId();
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @NonNull
  protected abstract String computeTripId();

  /** Starts the session. */
  @Override
  public void start() {
    try {
      if (sessionRegistry != null) {
        // The registry is told before onStart runs, and getTripId goes through the subclass hook
        // on each call.
        sessionRegistry.zzs(sessionId, getTripId());
      }
      onStart();
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  protected abstract void onStart();

  /** Stops the session. */
  @Override
  public void stop() {
    try {
      if (sessionRegistry != null) {
        // As in start, the registry is notified before the subclass hook, here onStop.
        sessionRegistry.zzt(sessionId, getTripId());
      }
      onStop();
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  protected abstract void onStop();
}
