package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.transportation_consumer.zzbko;
import com.google.android.gms.internal.transportation_consumer.zzbku;

import java.util.Objects;

/** Represents an update error from transportation microservice. */
public abstract class TripUpdateError {
  public abstract @NonNull String getMessage();

  public abstract long getDurationMillis();

  public abstract zzbko getStatusCode();

  /** Returns a {@link Builder} from an existing {@link TripUpdateError} instance. */
  public abstract @NonNull Builder toBuilder();

  /** Builds a {@link TripUpdateError}. */
  public abstract static class Builder {
    public abstract @NonNull Builder setMessage(@NonNull String message);

    public abstract @NonNull Builder setDurationMillis(long durationMillis);

    public abstract Builder setStatusCode(zzbko code);

    /**
     * Creates this error builder from the given exception. In case of an unknown exception, error
     * status is set to {@code UNKNOWN}, otherwise status is extracted from the exception.
     */
    public @NonNull Builder createFromException(@NonNull Exception exception) {
      // A null exception message becomes "" to satisfy the @NonNull on setMessage.
      String message = Objects.toString(exception.getMessage(), "");
      Builder builder;
      // Only a zzbku exception supplies its own status; every other exception maps to UNKNOWN. The
      // duration is not set here.
      if (exception instanceof zzbku) {
        zzbko statusCode = ((zzbku) exception).zza().zzg();
        builder = setStatusCode(statusCode).setMessage(message);
      } else {
        builder = setStatusCode(zzbko.UNKNOWN).setMessage(message);
      }
      return builder;
    }

    /** Builds the {@link TripUpdateError}. */
    public abstract @NonNull TripUpdateError build();
  }

  /** Creates a new {@link Builder}. */
  public static @NonNull
  Builder builder() {
    return new TripUpdateErrorBuilder();
  }

  public static final long DEFAULT_EVENT_DURATION = 0;

}
