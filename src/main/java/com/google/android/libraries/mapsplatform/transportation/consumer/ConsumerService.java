/*
 * Bound service that ConsumerApi binds to within the same process. It hands out a binder wrapping
 * itself, receives the session manager and executors from ConsumerApiServiceConnection after the
 * bind, and releases them in onDestroy.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.transportation_consumer.zzber;
import com.google.android.gms.internal.transportation_consumer.zzbz;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** The {@link Service} that the {@link ConsumerApi} binds to. */
@KeepForSdk
public class ConsumerService extends Service {
  private zzbz sessionManager;
  private final IBinder binder = new ConsumerServiceBinder(this);
  private ExecutorService executorService;
  private Executor executor;

  @Override
  public final void onDestroy() {
    if (sessionManager != null) {
      if (zzber.zzb()) {
        // The zzber.zzb() flag matches the one under which ConsumerApiServiceConnection sets
        // executor; otherwise zzc runs directly on the thread calling onDestroy.
        executor.execute(sessionManager::zzc);
      } else {
        sessionManager.zzc();
      }
    }
    if (executorService != null) {
      // Runs after the session manager's zzc call has been started or queued on the other
      // executor.
      executorService.shutdownNow();
    }
  }

  @Nullable
  @Override
  public final IBinder onBind(@NonNull Intent intent) {
    // The same binder is returned for every intent; ConsumerApiServiceConnection casts it back to
    // ConsumerServiceBinder to reach this service.
    return binder;
  }

  final void setSessionManager(zzbz sessionManager) {
    this.sessionManager = sessionManager;
  }

  final void setExecutorService(ExecutorService executorService) {
    this.executorService = executorService;
  }

  final void setExecutor(Executor executor) {
    this.executor = executor;
  }
}
