/*
 * Keeps map styling for a trip session in a ViewModel and forwards the session's live streams to
 * fixed outputs that outlive any one session. A session passed to zzo flows through the zzc
 * LiveData into an observer, which detaches the previous session's polyline, marker, state and
 * event sources from the zzcs outputs, attaches the new session's sources, replays every stored
 * marker, polyline and traffic style onto it and resumes it. The setters zzl, zzm and zzn record a
 * style in an EnumMap and also push it to the current session, so a style reaches a session
 * whether it is set before or after that session. The consumer API task's result is published
 * separately through zzb.
 */
package com.google.android.gms.internal.transportation_consumer;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;
import com.google.android.libraries.mapsplatform.transportation.consumer.sessions.Session;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

final class zzhn extends zzhe {
  private static final String zza = "zzhn";

  /**
   * Filled only when the consumer API task succeeds; on failure it keeps no value.
   */
  private final MutableLiveData zzb = new MutableLiveData<>();
  private final MutableLiveData zzc = new MutableLiveData<>();

  /**
   * Merged outputs that callers hold across session changes: zzd carries vehicle markers, zze
   * intermediate markers, zzf polyline states, zzg session state and zzh session events.
   */
  private final zzcs zzd = new zzcs();
  private final zzcs zze = new zzcs();
  private final zzcs zzf = new zzcs();
  private final zzcs zzg = new zzcs();
  private final zzcs zzh = new zzcs();

  /**
   * Stored styles, kept so they can be replayed onto any session set later; a null style removes
   * the entry rather than storing null.
   */
  private final Map<zzgt, MarkerOptions> zzi = new EnumMap(zzgt.class);
  private final Map<zzgq, PolylineOptions> zzj = new EnumMap(zzgq.class);
  private final Map<zzgq, TrafficStyle> zzk = new EnumMap(zzgq.class);

  @Nullable
  private Session zzl;

  /**
   * Set only through zzp and not changed when zzl changes, so it can disagree with whether a
   * session is present.
   */
  private boolean zzm;

  zzhn(Task consumerApiTask) {
    // On failure the exception is only logged and zzb is never set, so observers of zze() receive
    // nothing.
    consumerApiTask.addOnCompleteListener(
        task -> {
          if (task.isSuccessful()) {
            zzb.setValue(((zzdp) task.getResult()).zzd().zzd());
          } else {
            Log.e(
                zza,
                "Error initializing ConsumerApi: " + task.getException());
          }
        });

    // Runs on every zzo call; old sources must be removed before new ones are added, or the
    // outputs would keep forwarding the previous session's values.
    zzc.observeForever(
        (Observer<Session>)
            newSession -> {
              // Detach the sources of the previous session.
              if (zzl != null) {
                Iterator sources = zzl.getPolylineStates().iterator();
                while (sources.hasNext()) {
                  zzf.removeSource((LiveData) sources.next());
                }

                sources = zzl.getVehicleMarkers().iterator();
                while (sources.hasNext()) {
                  zzd.removeSource((LiveData) sources.next());
                }

                sources = zzl.getIntermediateMarkers().iterator();
                while (sources.hasNext()) {
                  zze.removeSource((LiveData) sources.next());
                }

                zzg.removeSource(zzl.getStateLiveData());
                zzh.removeSource(zzl.getEventLiveData());
              }

              // Attach the sources of the new session and apply the stored styles.
              if (newSession != null) {
                Iterator sources = newSession.getPolylineStates().iterator();
                while (sources.hasNext()) {
                  // Each source forwards its every value straight into the merged output.
                  zzf.addSource((MutableLiveData) sources.next(), zzf::setValue);
                }

                sources = newSession.getVehicleMarkers().iterator();
                while (sources.hasNext()) {
                  zzd.addSource((MutableLiveData) sources.next(), zzd::setValue);
                }

                sources = newSession.getIntermediateMarkers().iterator();
                while (sources.hasNext()) {
                  zze.addSource((MutableLiveData) sources.next(), zze::setValue);
                }

                zzg.addSource(newSession.getStateLiveData(), zzg::setValue);
                zzh.addSource(newSession.getEventLiveData(), zzh::setValue);

                // Replaying stored styles here is what makes a style set before the session
                // existed take effect.
                for (Map.Entry<zzgt, MarkerOptions> entry : zzi.entrySet()) {
                  newSession.setMarkerOptions(entry.getKey(), entry.getValue());
                }

                for (Map.Entry<zzgq, PolylineOptions> entry : zzj.entrySet()) {
                  newSession.setPolylineOptions(entry.getKey(), entry.getValue());
                }

                for (Map.Entry<zzgq, TrafficStyle> entry : zzk.entrySet()) {
                  newSession.setTrafficStyle(entry.getKey(), entry.getValue());
                }

                // Resumed only after sources and styles are in place.
                newSession.resume();
              }

              // Assigned last so the next change can find and detach this session's sources.
              zzl = newSession;
            });
  }

  @Override
  public zzcs zza() {
    return zzd;
  }

  @Override
  public zzcs zzb() {
    return zzf;
  }

  @Override
  public zzcs zzc() {
    return zze;
  }

  @Override
  public zzcs zzd() {
    return zzg;
  }

  @Override
  public LiveData zze() {
    return zzb;
  }

  @Override
  public LiveData zzf() {
    return zzh;
  }

  @Override
  @Nullable
  public MarkerOptions zzg(zzgt type) {
    return zzi.get(type);
  }

  @Override
  @Nullable
  public PolylineOptions zzh(zzgq type) {
    return zzj.get(type);
  }

  @Override
  @Nullable
  public TrafficStyle zzi(zzgq type) {
    return zzk.get(type);
  }

  @Override
  public LiveData zzj() {
    return zzc;
  }

  @Override
  public boolean zzk() {
    return zzm;
  }

  @Override
  public void zzl(zzgt type, @Nullable MarkerOptions options) {
    // A null option clears the stored entry and is still passed to the current session.
    if (options != null) {
      zzi.put(type, options);
    } else {
      zzi.remove(type);
    }
    if (zzl != null) {
      zzl.setMarkerOptions(type, options);
    }
  }

  @Override
  public void zzm(zzgq type, @Nullable PolylineOptions options) {
    if (options != null) {
      zzj.put(type, options);
    } else {
      zzj.remove(type);
    }
    if (zzl != null) {
      zzl.setPolylineOptions(type, options);
    }
  }

  @Override
  public void zzn(zzgq type, @Nullable TrafficStyle style) {
    if (style != null) {
      zzk.put(type, style);
    } else {
      zzk.remove(type);
    }
    if (zzl != null) {
      zzl.setTrafficStyle(type, style);
    }
  }

  @Override
  public void zzo(@Nullable Session session) {
    // setValue runs the zzc observer, so the session swap happens inside this call; LiveData
    // requires this on the main thread.
    zzc.setValue(session);
  }

  @Override
  public void zzp(boolean sessionAttached) {
    this.zzm = sessionAttached;
  }
}
