/*
 * Receives the result of ConsumerApi's bindService call. On connect it builds the SDK components
 * from the instance's stored context, options and auth factory, failing the task if context or
 * options are missing. It then hands the components to the service when the binder is local, and
 * finally completes the task with the api. On disconnect it drops the service reference and fails
 * and clears any pending task.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.AndroidRuntimeException;
import android.util.Log;

import com.google.android.gms.internal.transportation_consumer.zzber;
import com.google.android.libraries.mapsplatform.transportation.consumer.auth.AuthTokenFactory;

import java.util.Objects;

final class ConsumerApiServiceConnection implements ServiceConnection {
  final ConsumerApi api;

  ConsumerApiServiceConnection(ConsumerApi api) {
    Objects.requireNonNull(api);
    this.api = api;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    ConsumerApi api = this.api;
    // Both are stored by bindConsumerService before binding; createComponents receives a null
    // interceptor.
    if (api.getContext() != null && api.getOptions() != null) {
      Context context = api.getContext();
      api.getOptions().getClientInterceptor();
      ConsumerApiOptions options = api.getOptions();
      AuthTokenFactory authTokenFactory = api.getAuthTokenFactory();
      ConsumerApi.createComponents(
          context,
          null,
          options.getProviderId(),
          options.getFleetEngineAddress(),
          ConsumerApi.sessionId,
          authTokenFactory);
    } else if (api.getTaskSource() != null) {
      api.getTaskSource().setException(new AndroidRuntimeException("Failed to initialize the ConsumerApi instance, missing Context and/or ConsumerApiOptions. "));
      api.clearTaskSource(null);
      return;
    }

    // A binder from a service in another process arrives as a proxy rather than this class, so the
    // service fields cannot be wired then; the task below still completes with the api.
    if (!(binder instanceof ConsumerServiceBinder)) {
      Log.w("ConsumerApi", "Failed to cast binder. Service is not running in the current process: ".concat(String.valueOf(binder)));
    } else {
      api.setService(((ConsumerServiceBinder) binder).service);
      api.getService().setSessionManager(api.getSessionManager());
      api.getService().setExecutorService(api.getExecutorService());
      if (zzber.zzb()) {
        api.getService().setExecutor(api.getExecutor());
      }
    }

    // Completing under the shared lock keeps this from racing cleanUp or ensureInstance, which
    // swap initTaskSource under the same lock.
    synchronized (ConsumerApi.lock) {
      if (api.getTaskSource() != null) {
        api.getTaskSource().setResult(api);
      }
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    ConsumerApi api = this.api;
    // Clearing the task source lets a later initialize create a fresh task and bind again.
    api.setService(null);
    synchronized (ConsumerApi.lock) {
      if (api.getTaskSource() != null) {
        api.getTaskSource().setException(new AndroidRuntimeException("Service disconnected."));
        api.clearTaskSource(null);
      }
    }
  }
}
