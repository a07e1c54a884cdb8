/*
 * Records crash reports for the transportation consumer library. zza stores a DropBox service, a
 * numeric version code, a build id and a crash listener in static fields; zzb then writes a text
 * entry with those values and a stack trace, and notifies the listener. Calling zzb before zza
 * skips both steps.
 */
package com.google.android.gms.internal.transportation_consumer;

import android.content.Context;
import android.os.DropBoxManager;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public final class zzhq {
  /**
   * Single instance returned by every zza call.
   */
  @Nullable private static final zzhq zza = new zzhq();

  private static String zze;
  private static long zzd;
  private static String zzc;
  private static DropBoxManager zzb;
  private static zzjm zzf;

  @VisibleForTesting
  zzhq() {}

  public static zzhq zza(
      Context context, String buildNumber, String buildId, zzjm crashListener) {
    Object service = context.getSystemService(Context.DROPBOX_SERVICE);
    // Without the service, zzb keeps any earlier value, or null, and zzb writes no report.
    if (service != null) {
      zzb = (DropBoxManager) service;
    }

    // Derive a numeric version code from the version name, two digits per component.
    zzc = "4.0.0";
    zzd = 0;
    String major = zzxc.zzc("-").zzg("4.0.0").get(0);
    // Example: tokens 4, 0, 0 give 4, then 400, then 40000.
    for (String token : zzxc.zzb(zzwh.zzh('.')).zzf(major)) {
      zzd *= 100;
      zzd += Integer.parseInt(token);
    }

    zzhq.zze = buildId;
    zzhq.zzf = crashListener;

    return zza;
  }

  public static void zzb(Throwable throwable) {
    // Interrupts are not treated as crashes and are neither logged nor reported.
    if (throwable instanceof InterruptedException) {
      return;
    }

    // Log crash to dropbox.
    if (zzb != null && zzb.isTagEnabled("system_app_crash")) {
      StringBuilder builder = new StringBuilder(1024);
      builder.append("Package: com.google.android.libraries.mapsplatform.transportation.consumer");
      builder.append(" v").append(zzd);
      builder.append(" (").append(zzc).append(")\n");
      builder.append("Build: ").append(zze).append("\n\n");
      builder.append(Log.getStackTraceString(throwable));
      zzb.addText("system_app_crash", builder.toString());
    }

    // Notify the crash listener.
    if (zzf != null) {
      // Notified even when no DropBox entry was written.
      zzf.zzd();
    }
  }
}
