/*
 * Holds the process-wide consumer SDK singleton and drives its start-up. initialize checks its
 * arguments and starts a BackgroundInitializer on a one-shot thread. It then makes sure the static
 * instance and its TaskCompletionSource exist, posts a MainThreadInitializer to the main looper,
 * sets up the telemetry client and returns the pending task. bindConsumerService, reached from
 * ProviderInstallCallback once the security provider is installed, binds ConsumerService;
 * ConsumerApiServiceConnection then calls createComponents to fill the instance's fields before
 * completing the task with the instance. Every read and write of initTaskSource that can race goes
 * through the static lock, and a null source means no task is pending, so ensureInstance creates a
 * new one on the next initialize or getInstance call.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_NETWORK_STATE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.transportation_consumer.zzabs;
import com.google.android.gms.internal.transportation_consumer.zzaor;
import com.google.android.gms.internal.transportation_consumer.zzapk;
import com.google.android.gms.internal.transportation_consumer.zzber;
import com.google.android.gms.internal.transportation_consumer.zzbfa;
import com.google.android.gms.internal.transportation_consumer.zzbfg;
import com.google.android.gms.internal.transportation_consumer.zzbfv;
import com.google.android.gms.internal.transportation_consumer.zzbh;
import com.google.android.gms.internal.transportation_consumer.zzbq;
import com.google.android.gms.internal.transportation_consumer.zzbz;
import com.google.android.gms.internal.transportation_consumer.zzdp;
import com.google.android.gms.internal.transportation_consumer.zzdq;
import com.google.android.gms.internal.transportation_consumer.zzdr;
import com.google.android.gms.internal.transportation_consumer.zzdu;
import com.google.android.gms.internal.transportation_consumer.zzhq;
import com.google.android.gms.internal.transportation_consumer.zzhv;
import com.google.android.gms.internal.transportation_consumer.zzif;
import com.google.android.gms.internal.transportation_consumer.zzij;
import com.google.android.gms.internal.transportation_consumer.zzik;
import com.google.android.gms.internal.transportation_consumer.zzjm;
import com.google.android.gms.internal.transportation_consumer.zzjn;
import com.google.android.gms.internal.transportation_consumer.zzjp;
import com.google.android.gms.internal.transportation_consumer.zzjz;
import com.google.android.gms.internal.transportation_consumer.zzrp;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.mapsplatform.transportation.consumer.auth.AuthTokenFactory;
import com.google.android.libraries.mapsplatform.transportation.consumer.managers.TripModelManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Main entry point for the Consumer SDK.
 */
public class ConsumerApi {
  /**
   * Shared with ServerVersionCallback, which logs server-version failures through it.
   */
  static final zzabs logger =
      zzabs.zzf("com/google/android/libraries/mapsplatform/transportation/consumer/ConsumerApi");

  public static final int DEFAULT_MODE = 0;

  /**
   * The exact set getMissingPermissions checks, in this order.
   */
  private static final String[] requiredPermissions =
      new String[] {
        ACCESS_FINE_LOCATION, ACCESS_NETWORK_STATE,
      };

  /**
   * Created once when the class loads, so every createComponents call in this process, including
   * after cleanUp and re-initialize, passes the same session id.
   */
  static final String sessionId = UUID.randomUUID().toString();

  /**
   * Guards creation of instance and every swap of initTaskSource; ConsumerApiServiceConnection and
   * ProviderInstallCallback lock on it too before touching the task source.
   */
  static final Object lock = new Object();

  /**
   * Holds only the application context (bindConsumerService stores getApplicationContext()), never
   * an Activity; cleanUp does not null it, so the same object is reused on re-initialize.
   */
  @SuppressLint("StaticFieldLeak")
  static volatile ConsumerApi instance = null;

  /**
   * Replaced on every initialize call and read by cleanUp, fetchServerVersion and
   * ServerVersionCallback, so those assume initialize has run at least once.
   */
  static zzjm telemetryClient;

  /**
   * Stays null until createComponents runs from onServiceConnected.
   */
  TripModelManager tripModelManager;

  zzhv clientConfig;
  ConnectivityManager connectivityManager;
  zzif networkCallback;
  Context context;
  /**
   * Null means no initialization is pending; getInitializationTask then returns null and
   * ensureInstance makes a fresh source.
   */
  @Nullable volatile TaskCompletionSource<ConsumerApi> initTaskSource;
  ConsumerApiOptions options;

  ExecutorService executorService;
  /**
   * Set only when zzber.zzb() is true; ConsumerApiServiceConnection checks the same flag before
   * handing it to ConsumerService.
   */
  Executor executor;

  zzbz sessionManager;
  @Nullable AuthTokenFactory authTokenFactory;
  /**
   * Set only when the binder received is the in-process ConsumerServiceBinder; cleanUp unbinds
   * only when it is non-null.
   */
  @Nullable private ConsumerService service;
  /**
   * One connection object per instance, so bindService and unbindService always receive the same
   * object.
   */
  final ServiceConnection serviceConnection = new ConsumerApiServiceConnection(this);

  /**
   * Only ensureInstance creates instances.
   */
  private ConsumerApi() {}

  /**
   * Initializes the {@code ConsumerApi} with Context, AuthTokenFactory, and Provider ID.
   *
   * @return {@link ConsumerApi} A future representing the Initialized ConsumerApi instance.
   */
  @Nullable
  @UiThread
  public static Task<ConsumerApi> initialize(
      @NonNull Context context,
      @NonNull String providerId,
      @NonNull AuthTokenFactory authTokenFactory) {
    // Delegates with options built from providerId plus the default Fleet Engine address that
    // ConsumerApiOptions.builder() presets.
    try {
      return initialize(
          context,
          authTokenFactory,
          ConsumerApiOptions.builder().setProviderId(providerId).build());
    } catch (Error | RuntimeException e) {
      // Every public entry point uses this pattern: the Error or RuntimeException goes to zzhq.zzb
      // and is then rethrown unchanged, so callers still see the original exception.
      zzhq.zzb(e);
      throw e;
    }
  }

  /**
   * Initializes the {@link ConsumerApi} with {@link Context}, {@link AuthTokenFactory}, and {@link
   * ConsumerApiOptions}.
   *
   * @return {@link Task} A future representing the {@link ConsumerApi} instance.
   */
  @Nullable
  @UiThread
  public static Task<ConsumerApi> initialize(
      @NonNull Context context,
      @NonNull AuthTokenFactory authTokenFactory,
      @NonNull ConsumerApiOptions options) {
    try {
      Objects.requireNonNull(context);
      Objects.requireNonNull(authTokenFactory);
      Objects.requireNonNull(options);

      zzjz.zza(context);

      // Runs on its own single-thread executor, so this UI-thread call does not wait for it. The
      // executor's thread ends once the initializer has run.
      ExecutorService initExecutor = Executors.newSingleThreadExecutor();
      initExecutor.execute(new BackgroundInitializer(context));
      initExecutor.shutdown();

      // Must run before the post and the final getInitializationTask, which dereferences instance
      // and would otherwise find no task source.
      ensureInstance();

      // When initialize is called on the main thread as annotated, the posted initializer can only
      // run after this method returns, so telemetryClient is already assigned by then.
      new Handler(Looper.getMainLooper())
          .post(
              new MainThreadInitializer(
                  context,
                  authTokenFactory,
                  options));

      zzij.zza(zzik.CONSUMER, getConsumerSDKVersion(), null);

      // The same zzbfg.zzb() check decides in createComponents whether "consumer" is passed to zze
      // and whether fetchServerVersion runs.
      boolean isDebugBuild = zzbfg.zzb();
      zzjm client =
          new zzjm(
              context.getApplicationContext(),
              zzjn.CONSUMER,
              getConsumerSDKVersion(),
              zzbh.zza(),
              isDebugBuild,
              zzjp.zzd(context.getApplicationContext()));
      telemetryClient = client;

      // Non-debug builds call zza() here; debug builds reach the same call later through
      // fetchServerVersion or ServerVersionCallback.
      if (!isDebugBuild) {
        client.zza();
      }

      zzhq.zza(
          context.getApplicationContext(), getConsumerSDKVersion(), Build.FINGERPRINT, client);

      return getInitializationTask();
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  /**
   * Enables or disables abnormal termination ("crash") reporting.
   *
   * @param enabled {@code true} to enable crash reporting, {@code false} to disable it.
   */
  public static void setAbnormalTerminationReportingEnabled(boolean enabled) {
    try {
      zzjm.zzc(enabled);
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  /**
   * Get the task for the initialized {@link ConsumerApi} instance.
   *
   * <p>Must call initialize function before getInstance().
   */
  @Nullable
  public static Task<ConsumerApi> getInstance() {
    try {
      // Calling this before initialize still creates an instance and a pending task, which stays
      // incomplete until a later bind completes it.
      ensureInstance();
      return getInitializationTask();

    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  public void cleanUp() {
    // Clearing the task source first means the next initialize or getInstance gets a fresh task
    // from ensureInstance instead of the old, completed one.
    try {
      if (service != null) {
        synchronized (lock) {
          initTaskSource = null;
        }
        Objects.requireNonNull(context).unbindService(serviceConnection);
      }
      if (telemetryClient != null) {
        telemetryClient.zzb();
      }
      if (networkCallback != null && connectivityManager != null) {
        networkCallback.zzb(connectivityManager);
      }
      // Runs even when no service was bound, after the telemetry client and network callback are
      // released.
      zzdp.zze();
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  /**
   * Get the version of the Consumer SDK.
   */
  @NonNull
  public static String getConsumerSDKVersion() {
    return "4.0.0";
  }

  /** Get a list of missing permissions required by the SDK. */
  @NonNull
  public List<String> getMissingPermissions() {
    // Returns an empty list while context is still null (before bindConsumerService stores it), so
    // an empty result does not by itself show that permissions are granted; with only fine
    // location denied it returns [android.permission.ACCESS_FINE_LOCATION].
    try {
      List<String> missingPermissions = new ArrayList<>();
      if (this.context != null) {
        for (String permission : requiredPermissions) {
          if (ContextCompat.checkSelfPermission(this.context, permission)
              != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(permission);
          }
        }
      }
      return missingPermissions;
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  /**
   * Returns the {@link TripModelManager} for manipulating trips.
   *
   * @return the {@link TripModelManager} to be used for manipulating trips or null if the service
   *     is not initialized.
   */
  @Nullable
  public TripModelManager getTripModelManager() {
    try {
      // Null until onServiceConnected has run createComponents.
      return tripModelManager;
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @VisibleForTesting
  @Nullable
  static Task<ConsumerApi> getInitializationTask() {
    // The source is read under the lock but getTask() is called outside it, so a concurrent clear
    // cannot hand back a task from a null source; requires instance to be non-null.
    final TaskCompletionSource<ConsumerApi> taskSource;
    synchronized (lock) {
      taskSource = instance.initTaskSource;
    }
    if (taskSource == null) {
      return null;
    } else {
      return taskSource.getTask();
    }
  }

  /** Builds the SDK components and stores them on the instance. */
  static zzdr createComponents(
      Context context,
      zzbfv clientInterceptor,
      String providerId,
      String fleetEngineAddress,
      String sessionId,
      AuthTokenFactory authTokenFactory) {
    // Collects provider id, address, session id and context into one config before building the
    // component graph through zzdp.
    zzdq configBuilder = zzdu.zza();
    configBuilder.zza(providerId);
    configBuilder.zzb(fleetEngineAddress);
    configBuilder.zzd(sessionId);
    configBuilder.zzc(context);
    configBuilder.zze(zzbfg.zzb() ? "consumer" : null);
    zzdr component = zzdp.zza(configBuilder.zzf()).zzd();
    zzbz componentSessionManager = component.zzb();
    // The auth token factory must reach the session manager before the instance exposes it.
    componentSessionManager.zzb(authTokenFactory);
    // These fields are read back through the getters by ConsumerApiServiceConnection, which pushes
    // them into ConsumerService.
    instance.clientConfig = component.zzd();
    instance.tripModelManager = component.zza();
    instance.sessionManager = componentSessionManager;
    instance.executorService = component.zzc();
    if (zzber.zzb()) {
      instance.executor = zzbq.zzc();
    }

    if (zzbfa.zzb()) {
      if (context == null) {
        Log.e("ConsumerApi", "Context passed to setupConnectivityManager is null.");
      } else {
        zzhv config = instance.clientConfig;
        ConnectivityManager manager;
        // A failure here is logged and only skips the network listener; component setup continues.
        try {
          manager =
              (ConnectivityManager)
                  context.getApplicationContext().getSystemService("connectivity");
        } catch (RuntimeException e) {
          Log.e("ConsumerApi", "Failed to obtain ConnectivityManager, cannot setup listener.", e);
          manager = null;
        }

        // Both are kept so cleanUp can pass the same manager back to networkCallback.zzb.
        if (manager != null) {
          instance.connectivityManager = manager;
          zzif callback = new zzif();
          callback.zzc(new NetworkStateListener(config));
          callback.zza(manager);
          instance.networkCallback = callback;
        }
      }
    }

    if (zzbfg.zzb()) {
      fetchServerVersion(component.zze());
    }
    return component;
  }

  /** Binds the {@link ConsumerService} unless initialization has already completed. */
  static Task<ConsumerApi> bindConsumerService(
      Context context, AuthTokenFactory authTokenFactory, ConsumerApiOptions options) {
    // Returns null when no task source exists, for example after cleanUp or a disconnect has
    // cleared it.
    Task<ConsumerApi> task = getInitializationTask();
    if (task == null) {
      return null;
    }
    Context applicationContext = context.getApplicationContext();
    // Stored even if the task is already complete, so a later onServiceConnected reads the newest
    // values.
    instance.authTokenFactory = authTokenFactory;
    instance.context = applicationContext;
    // Binding only happens while the task is pending; a completed task is returned as is.
    if (!task.isComplete()) {
      Intent intent = new Intent(applicationContext, ConsumerService.class);
      // Set before bindService because onServiceConnected needs both options and context, and
      // fails the task if either is missing.
      instance.options = options;
      if (!applicationContext.bindService(
          intent, instance.serviceConnection, Context.BIND_AUTO_CREATE)) {
        applicationContext.unbindService(instance.serviceConnection);
        synchronized (lock) {
          if (instance.initTaskSource != null) {
            instance.initTaskSource.setException(
                new AndroidRuntimeException(
                    "Failed to initialize the ConsumerApi instance. Please call cleanUp() and retry calling initialize() to proceed."));
          }
        }
      }
    }
    // Re-read instead of returning task, since the failure branch above may have changed the
    // source's state.
    return getInitializationTask();
  }

  static void fetchServerVersion(@Nullable zzrp errorReporter) {
    // With a null reporter, the telemetry zza() call happens right away; otherwise
    // ServerVersionCallback makes the same call on success and on failure, so each path reaches it
    // once.
    if (errorReporter == null) {
      telemetryClient.zza();
    } else {
      zzaor.zzn(
          errorReporter.zzb(),
          new ServerVersionCallback(),
          zzapk.zza());
    }
  }

  /**
   * Creates the static {@link ConsumerApi} instance and its task source if either is missing.
   */
  private static void ensureInstance() {
    synchronized (lock) {
      // Covers two cases: the first call creates both objects, while a call after the source was
      // cleared reuses the instance and adds a new source. Holding the lock gives concurrent
      // callers one shared instance.
      if (instance == null || instance.initTaskSource == null) {
        if (instance == null) {
          instance = new ConsumerApi();
        }
        if (instance.initTaskSource == null) {
          instance.initTaskSource = new TaskCompletionSource<>();
        }
      }
    }
  }

  // <editor-fold desc="Getters & Setters">
  final TaskCompletionSource<ConsumerApi> getTaskSource() {
    return initTaskSource;
  }

  /**
   * ConsumerApiServiceConnection calls this after failing a task, which lets ensureInstance create
   * a fresh one on the next initialize or getInstance call.
   */
  final void clearTaskSource(TaskCompletionSource taskSource) {
    this.initTaskSource = null;
  }

  final ConsumerService getService() {
    return service;
  }

  final void setService(ConsumerService service) {
    this.service = service;
  }

  final AuthTokenFactory getAuthTokenFactory() {
    return authTokenFactory;
  }

  final Context getContext() {
    return context;
  }

  final ConsumerApiOptions getOptions() {
    return options;
  }

  final zzbz getSessionManager() {
    return sessionManager;
  }

  final Executor getExecutor() {
    return executor;
  }

  final ExecutorService getExecutorService() {
    return executorService;
  }
  // </editor-fold>
}
