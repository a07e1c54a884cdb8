/*
 * Builds telemetry messages for trip, session, map-rendering, marker and polyline events, and
 * sends each one wrapped in a common envelope. Most public methods fill one message builder and
 * hand it to one of four private wrappers (zzR, zzS, zzT, zzU), each of which places it in a fresh
 * envelope. zzD, zzP and zzp build the envelope themselves. Every path ends in zzV, which stamps
 * the identifiers held in the final fields and passes the envelope on for delivery on the
 * executor. The fields are set once in the constructor, and no method depends on an earlier call
 * having been made.
 */
package com.google.android.gms.internal.transportation_consumer;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.MarkerType;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripModelOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripName;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class zzhx implements zzhv {

  private final zzhr zzf;
  private final String zza;
  private final String zzb;
  private final String zzc;
  private final String zzd;
  /**
   * Executor passed to zzaor.zzn for each envelope; it is stored without a null check.
   */
  private final Executor zze;
  /**
   * zzV calls zzg.zza() once per envelope and passes the result along with the event.
   */
  private final zzbu zzg;

  /**
   * Throws NullPointerException if the request client, account id, session id or app id is null;
   * the executor and auth client are stored as given.
   */
  public zzhx(
      zzhr requestClient,
      String accountId,
      String sessionId,
      String appId,
      Executor executor,
      zzbu authClient) {
    Objects.requireNonNull(requestClient);
    this.zzf = requestClient;
    Objects.requireNonNull(accountId);
    this.zza = accountId;
    Objects.requireNonNull(sessionId);
    this.zzb = sessionId;
    // Fixed string that zzV stamps on every envelope, independent of the constructor arguments.
    this.zzc = "4.0.0";
    Objects.requireNonNull(appId);
    this.zzd = appId;
    this.zze = executor;
    this.zzg = authClient;
  }

  /**
   * Each of the four wrappers below starts a new envelope, fills exactly one payload slot from its
   * argument and forwards to zzV, so every message travels alone in its own envelope.
   */
  private void zzR(zzbbc message) {
    zzbcm envelope = zzbcn.zzc();
    envelope.zzg(message);
    zzV(envelope);
  }

  private void zzS(zzbaw message) {
    zzbcm envelope = zzbcn.zzc();
    envelope.zzi(message);
    zzV(envelope);
  }

  private void zzT(zzbcu sessionEvent) {
    zzbcm envelope = zzbcn.zzc();
    envelope.zze(sessionEvent);
    zzV(envelope);
  }

  private void zzU(zzbca tripEvent) {
    zzbcm envelope = zzbcn.zzc();
    envelope.zzd(tripEvent);
    zzV(envelope);
  }

  /**
   * Identifiers are set here rather than in the wrappers, so envelopes built directly by zzD, zzP
   * and zzp carry them too.
   */
  private void zzV(zzbcm event) {
    event.zzc(zza);
    event.zzk(zzb);
    event.zzf(zzc);
    event.zzb(zzd);
    // The envelope and this instance go into a new zzhw, which is handed to zzaor.zzn together
    // with the auth client's result and the executor; this method returns right after that call.
    zzaor.zzn(zzg.zza(), new zzhw(this, event), zze);
  }

  /**
   * Builds a new device-info message on each call from four zzbex values; the fourth is a long
   * narrowed to int by the cast, which keeps only its low 32 bits.
   */
  private static zzbdb zzW() {
    zzbda deviceInfo = zzbdb.zzc();
    deviceInfo.zza(zzbex.zzc());
    deviceInfo.zzb(zzbex.zzb());
    deviceInfo.zzc(zzbex.zzd());
    deviceInfo.zzd((int) zzbex.zze());
    return (zzbdb) deviceInfo.zzz();
  }

  /**
   * Session event that carries the id plus a flag; zzB and zzC below each set a different flag and
   * carry no id.
   */
  @Override
  public final void zzA(String id) {
    zzbcu sessionEvent = zzbcv.zzc();
    sessionEvent.zzb(true);
    sessionEvent.zza(id);
    zzT(sessionEvent);
  }

  @Override
  public final void zzB() {
    zzbcu sessionEvent = zzbcv.zzc();
    sessionEvent.zzc(true);
    zzT(sessionEvent);
  }

  @Override
  public final void zzC() {
    zzbcu sessionEvent = zzbcv.zzc();
    sessionEvent.zzd(true);
    zzT(sessionEvent);
  }

  /**
   * The given duration goes straight onto the envelope and bypasses the four wrappers.
   */
  @Override
  public final void zzD(zzawj time) {
    zzbcm envelope = zzbcn.zzc();
    envelope.zzj(time);
    zzV(envelope);
  }

  /**
   * The header is built once and shared by the policy payload and the event, so both carry the
   * same id and the value 3.
   */
  @Override
  public final void zzE(String id, String label) {
    zzbcq headerBuilder = zzbcr.zzc();
    headerBuilder.zza(id);
    headerBuilder.zzb(3);
    zzbcr header = (zzbcr) headerBuilder.zzz();
    zzbca event = zzbcb.zzc();
    zzbbm policy = zzbbn.zzc();
    policy.zza(header);
    event.zzb((zzbbn) policy.zzz());
    event.zzk(header);
    event.zzB(label);
    zzU(event);
  }

  /**
   * The header is attached only when an id is given; with a null id the event still goes out with
   * just the flag and the label.
   */
  @Override
  public final void zzF(@Nullable String id, String label) {
    zzbca event = zzbcb.zzc();
    event.zzc(true);
    event.zzB(label);
    if (id != null) {
      zzbcq header = zzbcr.zzc();
      header.zza(id);
      header.zzb(3);
      event.zzl(header);
    }
    zzU(event);
  }

  @Override
  public final void zzG(@Nullable String id, String label) {
    zzbca event = zzbcb.zzc();
    event.zzd(true);
    event.zzB(label);
    if (id != null) {
      zzbcq header = zzbcr.zzc();
      header.zza(id);
      header.zzb(3);
      event.zzl(header);
    }
    zzU(event);
  }

  /**
   * Unlike zzF and zzG, the header here, and in zzI, zzJ, zzK and zzu, gets only the id and not
   * the second field set to 3.
   */
  @Override
  public final void zzH(@Nullable String id, String label) {
    zzbca event = zzbcb.zzc();
    event.zzg(true);
    event.zzB(label);
    if (id != null) {
      zzbcq header = zzbcr.zzc();
      header.zza(id);
      event.zzl(header);
    }
    zzU(event);
  }

  @Override
  public final void zzI(@Nullable String id, String label, boolean enabled) {
    zzbca event = zzbcb.zzc();
    zzbbk target = zzbbl.zzc();
    target.zza(enabled);
    event.zzh(target);
    event.zzB(label);
    if (id != null) {
      zzbcq header = zzbcr.zzc();
      header.zza(id);
      event.zzl(header);
    }
    zzU(event);
  }

  @Override
  public final void zzJ(@Nullable String id, String label, int count) {
    zzbca event = zzbcb.zzc();
    zzbbo limit = zzbbp.zzc();
    limit.zza(count);
    event.zzj(limit);
    event.zzB(label);
    if (id != null) {
      zzbcq header = zzbcr.zzc();
      header.zza(id);
      event.zzl(header);
    }
    zzU(event);
  }

  @Override
  public final void zzK(@Nullable String id, String label) {
    zzbca event = zzbcb.zzc();
    event.zzi(true);
    event.zzB(label);
    if (id != null) {
      zzbcq header = zzbcr.zzc();
      header.zza(id);
      event.zzl(header);
    }
    zzU(event);
  }

  /**
   * zzL and zzN each send a payload with a single flag set and no change details, unlike zzM and
   * zzO.
   */
  @Override
  public final void zzL() {
    zzbca event = zzbcb.zzc();
    zzbbg payload = zzbbh.zzc();
    payload.zzb(true);
    event.zze((zzbbh) payload.zzz());
    zzU(event);
  }

  /**
   * Compares the two marker option sets property by property and flags each one that changed.
   * Anchor U and V share one flag. The icon is compared with Objects.equals, so two null icons
   * count as equal. For example, if only the z-index moves from 1 to 2, only the zzd flag is set.
   */
  @Override
  public final void zzM(@Nullable MarkerOptions prevOptions, @Nullable MarkerOptions options) {
    zzbca event = zzbcb.zzc();
    zzbbg payload = zzbbh.zzc();
    // Reading this field makes sure zzhy is initialized.
    int initMarker = zzhy.zza;
    zzbcd changes;
    if (prevOptions != null && options != null) {
      zzbcc changedFlags = zzbcd.zzc();
      if (options.getAnchorU() != prevOptions.getAnchorU()
          || options.getAnchorV() != prevOptions.getAnchorV()) {
        changedFlags.zza(true);
      }
      if (options.isVisible() != prevOptions.isVisible()) {
        changedFlags.zzb(true);
      }
      if (options.getZIndex() != prevOptions.getZIndex()) {
        changedFlags.zzd(true);
      }
      if (options.isFlat() != prevOptions.isFlat()) {
        changedFlags.zze(true);
      }
      if (!Objects.equals(options.getIcon(), prevOptions.getIcon())) {
        changedFlags.zzc(true);
      }
      changes = (zzbcd) changedFlags.zzz();
    } else {
      zzbcc changedFlags = zzbcd.zzc();
      changedFlags.zza(true);
      changedFlags.zzb(true);
      changedFlags.zzd(true);
      changedFlags.zze(true);
      changedFlags.zzc(true);
      changes = (zzbcd) changedFlags.zzz();
    }
    payload.zzd(changes);
    event.zzf(payload);
    zzU(event);
  }

  @Override
  public final void zzN() {
    zzbca event = zzbcb.zzc();
    zzbbg payload = zzbbh.zzc();
    payload.zza(true);
    event.zze((zzbbh) payload.zzz());
    zzU(event);
  }

  /**
   * Uses the same approach as zzM for polylines, with four flags: z-index, color, width and
   * visibility. For example, a width change from 5 to 8 with everything else equal sets only zza.
   */
  @Override
  public final void zzO(@Nullable PolylineOptions prevOptions, @Nullable PolylineOptions options) {
    zzbca event = zzbcb.zzc();
    zzbbg payload = zzbbh.zzc();
    // Reading this field makes sure zzhy is initialized.
    int initMarker = zzhy.zza;
    zzbcj changes;
    if (prevOptions != null && options != null) {
      zzbci changedToggles = zzbcj.zzc();
      if (options.getZIndex() != prevOptions.getZIndex()) {
        changedToggles.zzd(true);
      }
      if (options.getColor() != prevOptions.getColor()) {
        changedToggles.zzb(true);
      }
      if (options.getWidth() != prevOptions.getWidth()) {
        changedToggles.zza(true);
      }
      if (options.isVisible() != prevOptions.isVisible()) {
        changedToggles.zzc(true);
      }
      changes = (zzbcj) changedToggles.zzz();
    } else {
      zzbci changedToggles = zzbcj.zzc();
      changedToggles.zzc(true);
      changedToggles.zzd(true);
      changedToggles.zzb(true);
      changedToggles.zza(true);
      changes = (zzbcj) changedToggles.zzz();
    }
    payload.zzc(changes);
    event.zzf(payload);
    zzU(event);
  }

  /**
   * The count is wrapped and placed in the envelope directly, then goes through zzV like every
   * other message.
   */
  @Override
  public final void zzP(int count) {
    zzbce countBuilder = zzbcf.zzc();
    countBuilder.zza(count);
    zzbcm envelope = zzbcn.zzc();
    envelope.zzB(countBuilder);
    zzV(envelope);
  }

  /**
   * Package-visible accessor for the request client passed to the constructor.
   */
  final zzhr zzQ() {
    return zzf;
  }

  /**
   * zza, zzb, zzv, zzw, zzy and zzz each send a trip record holding the trip id and one distinct
   * flag; none of them null-checks the id.
   */
  @Override
  public final void zza(String tripId) {
    zzbaw record = zzbax.zzc();
    record.zzc(true);
    record.zza(tripId);
    zzS(record);
  }

  @Override
  public final void zzb(String tripId) {
    zzbaw record = zzbax.zzc();
    record.zzd(true);
    record.zza(tripId);
    zzS(record);
  }

  /**
   * zzc through zzn share one shape. The trip id must be non-null, or NullPointerException is
   * thrown, and the record gets a settings message with exactly one flag set. Only the flag setter
   * differs between these methods.
   */
  @Override
  public final void zzc(String tripId) {
    Objects.requireNonNull(tripId);
    zzbaw record = zzbax.zzc();
    record.zza(tripId);
    zzbau settings = zzbav.zzc();
    settings.zza(true);
    record.zzb(settings);
    zzS(record);
  }

  @Override
  public final void zzd(String tripId) {
    Objects.requireNonNull(tripId);
    zzbaw record = zzbax.zzc();
    record.zza(tripId);
    zzbau settings = zzbav.zzc();
    settings.zzb(true);
    record.zzb(settings);
    zzS(record);
  }

  @Override
  public final void zze(String tripId) {
    Objects.requireNonNull(tripId);
    zzbaw record = zzbax.zzc();
    record.zza(tripId);
    zzbau settings = zzbav.zzc();
    settings.zzc(true);
    record.zzb(settings);
    zzS(record);
  }

  @Override
  public final void zzf(String tripId) {
    Objects.requireNonNull(tripId);
    zzbaw record = zzbax.zzc();
    record.zza(tripId);
    zzbau settings = zzbav.zzc();
    settings.zze(true);
    record.zzb(settings);
    zzS(record);
  }

  @Override
  public final void zzg(String tripId) {
    Objects.requireNonNull(tripId);
    zzbaw record = zzbax.zzc();
    record.zza(tripId);
    zzbau settings = zzbav.zzc();
    settings.zzd(true);
    record.zzb(settings);
    zzS(record);
  }

  @Override
  public final void zzh(String tripId) {
    Objects.requireNonNull(tripId);
    zzbaw record = zzbax.zzc();
    record.zza(tripId);
    zzbau settings = zzbav.zzc();
    settings.zzg(true);
    record.zzb(settings);
    zzS(record);
  }

  @Override
  public final void zzi(String tripId) {
    Objects.requireNonNull(tripId);
    zzbaw record = zzbax.zzc();
    record.zza(tripId);
    zzbau settings = zzbav.zzc();
    settings.zzf(true);
    record.zzb(settings);
    zzS(record);
  }

  @Override
  public final void zzj(String tripId) {
    Objects.requireNonNull(tripId);
    zzbaw record = zzbax.zzc();
    record.zza(tripId);
    zzbau settings = zzbav.zzc();
    settings.zzh(true);
    record.zzb(settings);
    zzS(record);
  }

  @Override
  public final void zzk(String tripId) {
    Objects.requireNonNull(tripId);
    zzbaw record = zzbax.zzc();
    record.zza(tripId);
    zzbau settings = zzbav.zzc();
    settings.zzj(true);
    record.zzb(settings);
    zzS(record);
  }

  @Override
  public final void zzl(String tripId) {
    Objects.requireNonNull(tripId);
    zzbaw record = zzbax.zzc();
    record.zza(tripId);
    zzbau settings = zzbav.zzc();
    settings.zzi(true);
    record.zzb(settings);
    zzS(record);
  }

  @Override
  public final void zzm(String tripId) {
    Objects.requireNonNull(tripId);
    zzbaw record = zzbax.zzc();
    record.zza(tripId);
    zzbau settings = zzbav.zzc();
    settings.zzk(true);
    record.zzb(settings);
    zzS(record);
  }

  @Override
  public final void zzn(String tripId) {
    Objects.requireNonNull(tripId);
    zzbaw record = zzbax.zzc();
    record.zza(tripId);
    zzbau settings = zzbav.zzc();
    settings.zzl(true);
    record.zzb(settings);
    zzS(record);
  }

  /**
   * The accessors map crosswise: position.zzc() feeds the builder's zzb and position.zzb() feeds
   * zzc, while zza maps straight across. Device info is captured at call time.
   */
  @Override
  public final void zzo(String tripId, zzatm position) {
    zzbaw record = zzbax.zzc();
    record.zza(tripId);
    zzbdc details = zzbdd.zzc();
    zzbde positionBuilder = zzbdf.zzc();
    positionBuilder.zza(position.zza());
    positionBuilder.zzb(position.zzc());
    positionBuilder.zzc(position.zzb());
    details.zza(positionBuilder);
    details.zzf(zzW());
    record.zzk(details);
    zzS(record);
  }

  /**
   * The trip id is parsed from the trip's name through TripName. The changed fields come from
   * zzhy.zza, which lists every tracked field when prevTrip is null.
   */
  @Override
  public final void zzp(zzaue trip, @Nullable zzaue prevTrip, long timestampMillis) {
    String tripId = TripName.create(trip.zza()).getTripId();
    // timestampMillis is subtracted from SystemClock.elapsedRealtime(), so it must come from that
    // clock for the result to be an age. For example, with 1000 and 3500, zzhz.zzb produces 2 and
    // 500000000.
    zzawj timestamp = zzhz.zzb(timestampMillis, SystemClock.elapsedRealtime());
    zzyj changedFields = zzhy.zza(trip, prevTrip);
    zzbaw record = zzbax.zzc();
    record.zza(tripId);
    zzbdc details = zzbdd.zzc();
    details.zze(changedFields);
    details.zzc(timestamp);
    details.zzf(zzW());
    zzbcy tripInfo = zzbcz.zzc();
    tripInfo.zzc(tripId);
    tripInfo.zza(trip.zzb());
    tripInfo.zzb(trip.zzc());
    details.zzb(tripInfo);
    // The details go on the record, which is then built and placed in an envelope that also
    // receives trip.zzb() at the top level, in addition to the copy inside tripInfo.
    record.zzj((zzbdd) details.zzz());
    zzbax builtRecord = (zzbax) record.zzz();
    zzbcm envelope = zzbcn.zzc();
    envelope.zza(trip.zzb());
    envelope.zzh(builtRecord);
    zzV(envelope);
  }

  /**
   * The error code comes from the exception's status only when the exception is a zzbku; any other
   * exception reports UNKNOWN.
   */
  @Override
  public final void zzq(String tripId, Exception exception, long timestampMillis) {
    boolean hasStatus = exception instanceof zzbku;
    zzbko unknownCode = zzbko.UNKNOWN;
    zzbko errorCode = hasStatus ? ((zzbku) exception).zza().zzg() : unknownCode;
    zzbba error = zzbbb.zzc();
    error.zza(errorCode.zza());
    // When the exception has no message, the message field is left unset.
    if (exception.getMessage() != null) {
      error.zzb(exception.getMessage());
    }
    // Same elapsed-time computation as in zzp.
    zzawj timestamp = zzhz.zzb(timestampMillis, SystemClock.elapsedRealtime());
    zzbaw record = zzbax.zzc();
    record.zza(tripId);
    zzbdc details = zzbdd.zzc();
    details.zzc(timestamp);
    details.zzf(zzW());
    details.zzd(error);
    record.zzk(details);
    zzS(record);
  }

  /**
   * zzr, zzs and zzt send map events through zzR, each with a header holding the id and the value
   * 3. zzs and zzt add a flags message; the flag set and the integer, 5 or 6, tell them apart.
   */
  @Override
  public final void zzr(String id, String label) {
    zzbcq headerBuilder = zzbcr.zzc();
    headerBuilder.zza(id);
    headerBuilder.zzb(3);
    zzbcr header = (zzbcr) headerBuilder.zzz();
    zzbbc mapEvent = zzbbd.zzc();
    mapEvent.zzb(true);
    mapEvent.zzc(label);
    mapEvent.zza(header);
    zzR(mapEvent);
  }

  @Override
  public final void zzs(String id, String label) {
    zzbas flagsBuilder = zzbat.zzc();
    flagsBuilder.zza(true);
    flagsBuilder.zzc(5);
    zzbat flags = (zzbat) flagsBuilder.zzz();
    zzbcq headerBuilder = zzbcr.zzc();
    headerBuilder.zza(id);
    headerBuilder.zzb(3);
    zzbcr header = (zzbcr) headerBuilder.zzz();
    zzbbc mapEvent = zzbbd.zzc();
    mapEvent.zzd(flags);
    mapEvent.zzc(label);
    mapEvent.zza(header);
    zzR(mapEvent);
  }

  @Override
  public final void zzt(String id, String label) {
    zzbas flagsBuilder = zzbat.zzc();
    flagsBuilder.zzb(true);
    flagsBuilder.zzc(6);
    zzbat flags = (zzbat) flagsBuilder.zzz();
    zzbcq headerBuilder = zzbcr.zzc();
    headerBuilder.zza(id);
    headerBuilder.zzb(3);
    zzbcr header = (zzbcr) headerBuilder.zzz();
    zzbbc mapEvent = zzbbd.zzc();
    mapEvent.zzd(flags);
    mapEvent.zzc(label);
    mapEvent.zza(header);
    zzR(mapEvent);
  }

  /**
   * The marker type integer is carried in a source message; the header is handled as in zzH.
   */
  @Override
  public final void zzu(@Nullable String id, String label, @MarkerType int type) {
    zzbca event = zzbcb.zzc();
    zzbbq source = zzbbr.zzc();
    source.zza(type);
    event.zza(source);
    event.zzB(label);
    if (id != null) {
      zzbcq header = zzbcr.zzc();
      header.zza(id);
      event.zzl(header);
    }
    zzU(event);
  }

  @Override
  public final void zzv(String tripId) {
    zzbaw record = zzbax.zzc();
    record.zzg(true);
    record.zza(tripId);
    zzS(record);
  }

  @Override
  public final void zzw(String tripId) {
    zzbaw record = zzbax.zzc();
    record.zzf(true);
    record.zza(tripId);
    zzS(record);
  }

  /**
   * Only the refresh interval is read from the options and recorded.
   */
  @Override
  public final void zzx(String tripId, TripModelOptions options) {
    zzbay itemBuilder = zzbaz.zzc();
    zzazq refresh = zzazr.zzf();
    refresh.zza(options.getRefreshIntervalMillis());
    itemBuilder.zza(refresh);
    zzbaz item = (zzbaz) itemBuilder.zzz();
    zzbaw record = zzbax.zzc();
    record.zze(item);
    record.zza(tripId);
    zzS(record);
  }

  @Override
  public final void zzy(String tripId) {
    zzbaw record = zzbax.zzc();
    record.zzh(true);
    record.zza(tripId);
    zzS(record);
  }

  @Override
  public final void zzz(String tripId) {
    zzbaw record = zzbax.zzc();
    record.zzi(true);
    record.zza(tripId);
    zzS(record);
  }
}
