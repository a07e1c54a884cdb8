/*
 * Computes which tracked trip fields differ between two trip snapshots and returns their field
 * numbers. Position i of the static list zzb names the value at index i of the array that
 * zzb(trip) gathers, 25 entries in each. When there is no previous trip, every number is returned.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Identifies which tracked trip fields have changed between the current and previous trip. */
public final class zzhy {

  public static final int zza;

  private static final zzyj zzb;

  static {
    zza = 0;
    zzb =
        zzyj.zzn(
            1,
            2,
            3,
            4,
            5,
            6,
            22,
            14,
            25,
            15,
            7,
            8,
            new Integer[] {23, 16, 20, 21, 17, 24, 12, 13, 27, 19, 10, 11, 26});
  }

  /**
   * Values are compared with Objects.equals, so null on both sides counts as unchanged, and the
   * results keep list order. For example, if only the second and fifth values differ, the result
   * is [2, 5].
   */
  public static zzyj zza(zzaue trip, @Nullable zzaue previousTrip) {
    if (previousTrip == null) {
      return zzb;
    }

    Object[] currentFieldValues = zzb(trip);
    Object[] previousFieldValues = zzb(previousTrip);

    List<Integer> indices = new ArrayList<>();
    for (int i = 0; i < zzb.size(); i++) {
      if (!Objects.equals(currentFieldValues[i], previousFieldValues[i])) {
        indices.add((Integer) zzb.get(i));
      }
    }

    return zzyj.zzp(indices);
  }

  /**
   * The order here must match the static list. Adding a field means adding its number at the same
   * position there; otherwise values pair with the wrong numbers, or the loop indexes past this
   * array.
   */
  private static Object[] zzb(zzaue trip) {
    return new Object[] {
      trip.zza(),
      trip.zzb(),
      trip.zze(),
      trip.zzg(),
      trip.zzi(),
      trip.zzl(),
      trip.zzj(),
      trip.zzm(),
      trip.zzo(),
      trip.zzp(),
      trip.zzr(),
      trip.zzu(),
      trip.zzs(),
      trip.zzv(),
      trip.zzw(),
      trip.zzx(),
      trip.zzz(),
      trip.zzE(),
      trip.zzG(),
      trip.zzI(),
      trip.zzK(),
      trip.zzM(),
      trip.zzP(),
      trip.zzR(),
      trip.zzS()
    };
  }
}
