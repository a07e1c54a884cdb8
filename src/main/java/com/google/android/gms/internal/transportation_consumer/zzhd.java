package com.google.android.gms.internal.transportation_consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Projects coordinates onto a remaining path */
public final class zzhd {
  /**
   * Route data passed in; zzc is its polyline and zzd is derived from that polyline when the
   * object is built.
   */
  private final zzfu zza;
  private final zzazr zzb;
  private final zzagl zzc;
  private final double zzd;
  /**
   * Upper bound on the segment index searched by zzh.
   */
  private final int zze;

  zzhd(
      zzfu routeData, zzazr tripConfig, int pointLimit) {
    this.zza = routeData;
    this.zzb = tripConfig;
    this.zzc = routeData.zzb();
    this.zzd = zzarp.zza(zzc.zzd()).zza();
    this.zze = pointLimit;
  }

  /**
   * Find the index of the segment the point is closest to. Returned value i represents the segment
   * between points (i, i+1) since it points to the first of the two points.
   */
  private int zzh(zzagf point, int startIndex, int endIndex) {
    // Stays 0 when the range is empty or no segment beats the starting bound.
    int index = 0;
    zzagb minimumDistance = zzagb.zza(10.);
    // Capped at point count minus one so that i + 1 stays a valid point index.
    int polylineEndIndex = Math.min(endIndex, zzc.zzb() - 1);
    for (int i = startIndex; i < polylineEndIndex; i++) {
      zzagb distance =
          zzagd.zza(point, zzc.zzc(i), zzc.zzc(i + 1));
      if (distance.zzd(minimumDistance)) {
        minimumDistance = distance;
        index = i;
      }
    }
    return index;
  }

  /**
   * Returns the polyline from startIndex onward, with its first point replaced by the given point.
   */
  private zzagl zzi(zzagf point, int startIndex) {
    // The remaining path starts at the given point in place of the segment start.
    List<zzagf> newPath = new ArrayList<>();
    if (zzc.zzb() == 0) {
      return new zzagl(newPath);
    }
    List<zzagf> points = zzc.zza().subList(startIndex, zzc.zzb());
    // A tail of one point, or of two points whose last equals the given point, gives an empty
    // path.
    if (points.size() > 2 || (points.size() == 2 && !Objects.equals(points.get(1), point))) {
      newPath.addAll(points);
      newPath.set(0, point);
    }
    return new zzagl(newPath);
  }

  zzfu zza() {
    return zza;
  }

  zzazr zzb() {
    return zzb;
  }

  double zzc() {
    return zzd;
  }

  /** Project onto projector between hintNear and hintFar. */
  zzhc zzd(
      zzfs focus, zzhc hintNear, zzhc hintFar) {
    // With fewer than two points there is no segment, so the focus is returned unchanged with zero
    // progress.
    if (zzc.zzb() < 2) {
      return new zzgv(
          focus, this.zza, 0, 0);
    }

    zzagf focusPoint = focus.zzd();

    double distanceToNear = hintNear.zzc();
    double distanceToFar = hintFar.zzc();
    // The hints are ordered by their zzc() value, so the search always runs from the smaller index
    // range forward.
    zzhc nearHint = distanceToNear > distanceToFar ? hintFar : hintNear;
    zzhc farHint = distanceToNear > distanceToFar ? hintNear : hintFar;
    int startIndex = nearHint.zzd();
    int endIndex = farHint.zzd();
    // endIndex + 1 keeps the far hint's own segment in the search; zze still caps it.
    int nearestIndex =
        zzh(focusPoint, startIndex, Math.min(endIndex + 1, zze));
    // On the near hint's segment, start comes from the hint rather than the vertex, so the
    // projection cannot fall behind the hint.
    zzagf start =
        nearestIndex == startIndex
            ? nearHint.zza().zzd()
            : zzc.zzc(nearestIndex);
    // The same applies to end when the nearest segment is the far hint's.
    zzagf end =
        nearestIndex + 1 == endIndex + 1
            ? farHint.zza().zzd()
            : zzc.zzc(nearestIndex + 1);
    double projectedPointAngle = zzagu.zza(start, end);
    zzagf projected = zzagd.zzb(focusPoint, start, end, projectedPointAngle);
    zzfs projectedLocation = zzfs.zzf(projected);
    zzfu reducedPath =
        zzfu.zzg(zzi(projected, nearestIndex));
    double fractionBehind = zzg(projected, nearestIndex);
    return new zzgv(
        projectedLocation, reducedPath, fractionBehind, nearestIndex);
  }

  /** Move focus to the nearest point on the path defined by this projector. */
  zzhc zze(zzfs focus) {
    if (zzc.zzb() < 2) {
      return new zzgv(
          focus, zza, 0, 0);
    }

    zzagf focusPoint = focus.zzd();

    // No hints, so every segment up to zze is searched.
    int nearestIndex = zzh(focusPoint, 0, zze);

    zzagf start = zzc.zzc(nearestIndex);
    zzagf end = zzc.zzc(nearestIndex + 1);
    double angle = zzagu.zza(start, end);
    zzagf projected = zzagd.zzb(focusPoint, start, end, angle);

    zzfs possibleNearest = zzfs.zzf(projected);
    zzfu remainingPath =
        zzfu.zzg(zzi(projected, nearestIndex));
    double distanceAlongPath = zzg(projected, nearestIndex);

    return new zzgv(
        possibleNearest, remainingPath, distanceAlongPath, nearestIndex);
  }

  zzhc zzf(double distance) {
    zzagf point = zzc.zze(distance);
    int index = zzc.zzf(point);

    zzfs projectedPoint = zzfs.zzf(point);
    zzfu remainingPath =
        zzfu.zzg(zzi(point, index));

    return new zzgv(
        projectedPoint, remainingPath, distance, index);
  }

  /**
   * Give the fraction of the polyline length that lies behind point, using the given segment index
   * for the search. The result is at most 1.
   */
  public double zzg(zzagf point, int segmentIndex) {
    zzagf start = zzc.zzc(segmentIndex);
    zzagf end = zzc.zzc(segmentIndex + 1);
    double fractionAngle = zzagu.zza(start, end);
    double distance =
        zzagd.zzb(point, start, end, fractionAngle).zzj(zzc.zzc(segmentIndex));
    // Plus the rest of the polyline in front
    for (int i = segmentIndex; i > 0; i--) {
      distance += zzc.zzc(i - 1).zzj(zzc.zzc(i));
    }
    // Divided by path length
    return Math.min(distance / zzc.zzd().zzb(), 1.0);
  }
}
