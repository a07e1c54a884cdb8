/*
 * Listener for ProviderInstaller's asynchronous security-provider install. It carries the
 * initialize arguments so that success continues into bindConsumerService, while failure fails the
 * shared initialization task.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.mapsplatform.transportation.consumer.auth.AuthTokenFactory;

final class ProviderInstallCallback implements ProviderInstaller.ProviderInstallListener {
  final Context context;
  final AuthTokenFactory authTokenFactory;
  final ConsumerApiOptions options;

  ProviderInstallCallback(Context context, AuthTokenFactory authTokenFactory, ConsumerApiOptions options) {
    this.context = context;
    this.authTokenFactory = authTokenFactory;
    this.options = options;
  }

  @Override
  public final void onProviderInstallFailed(int state, @Nullable Intent intent) {
    // The source is left in place, so later getInstance calls return the same failed task rather
    // than a fresh one.
    synchronized (ConsumerApi.lock) {
      if (ConsumerApi.instance.getTaskSource() != null) {
        TaskCompletionSource<ConsumerApi> taskSource = ConsumerApi.instance.getTaskSource();
        // The message prefix is 43 chars, so state 2 gives "Security provider install failed with
        // code 2" and capacity 44.
        String message =
            new StringBuilder(String.valueOf(state).length() + 43)
                .append("Security provider install failed with code ")
                .append(state)
                .toString();
        taskSource.setException(new Exception(message));
      }
    }
  }

  @Override
  public final void onProviderInstalled() {
    // The returned task is ignored; callers already hold it from initialize.
    ConsumerApi.bindConsumerService(this.context, this.authTokenFactory, this.options);
  }
}
