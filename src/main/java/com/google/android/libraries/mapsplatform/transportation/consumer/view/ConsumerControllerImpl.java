/*
 * Connects a consumer map to a view model: once setUpMap supplies a map delegate, LiveData
 * observers draw route polylines, single markers and lists of terminal markers, and redraw all of
 * them whenever the session live data changes. Public controller methods read or change the
 * session and auto-camera state through the view model, log to the current event listener when one
 * is set, and report any Error or RuntimeException through zzhq.zzb before rethrowing it. Drawing
 * methods return early until mapDelegate is set, so nothing appears before setUpMap. Map objects
 * are cached per kind and reused, and each keeps its last applied options or metadata as its tag
 * so that unchanged styles are not set again.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.gms.internal.transportation_consumer.zzfq;
import com.google.android.gms.internal.transportation_consumer.zzgk;
import com.google.android.gms.internal.transportation_consumer.zzgm;
import com.google.android.gms.internal.transportation_consumer.zzgn;
import com.google.android.gms.internal.transportation_consumer.zzgo;
import com.google.android.gms.internal.transportation_consumer.zzgq;
import com.google.android.gms.internal.transportation_consumer.zzgr;
import com.google.android.gms.internal.transportation_consumer.zzgs;
import com.google.android.gms.internal.transportation_consumer.zzgt;
import com.google.android.gms.internal.transportation_consumer.zzgu;
import com.google.android.gms.internal.transportation_consumer.zzhe;
import com.google.android.gms.internal.transportation_consumer.zzhq;
import com.google.android.gms.internal.transportation_consumer.zzhv;
import com.google.android.gms.internal.transportation_consumer.zzyo;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.MarkerType;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.ProjectedRouteEta;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;
import com.google.android.libraries.mapsplatform.transportation.consumer.sessions.Session;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

@SuppressLint("RestrictedApi")
final class ConsumerControllerImpl implements ConsumerController {

  /**
   * Null until setUpMap creates it, so getConsumerMapStyle returns null before the map is set up.
   */
  @Nullable private ConsumerMapStyleImpl styleManager;

  private final Context context;
  private final zzhe viewModel;
  private final LifecycleOwner lifecycleOwner;
  /**
   * Its zza and zzb values are passed as the last two arguments of every camera computation.
   */
  private final MapConfig screenSize;
  /**
   * Random per controller instance and logged alongside the session's own id, which can be null
   * when no session is shown.
   */
  private final String sessionId;

  /**
   * One list per polyline kind: a single line for a plain route, or one piece per speed reading
   * interval when traffic colors apply.
   */
  private final Map<zzgq, List<Polyline>> polylinesByType =
      new EnumMap<>(zzgq.class);
  /**
   * Filled by updateMarker with one marker per kind, while markerListsByType is filled by
   * updateTerminalMarkers with any number per kind.
   */
  private final Map<zzgt, Marker> markersByType = new EnumMap<>(zzgt.class);
  private final Map<zzgt, List<Marker>> markerListsByType = new EnumMap<>(zzgt.class);
  /**
   * Integer division truncates, so a densityDpi of 480 gives 3, but 240 gives 1 rather than 1.5.
   */
  private final int densityScale;

  /**
   * Set only by setUpMap, and isMapReady tests it, so every drawing path returns early before
   * then.
   */
  @Nullable private MapDelegate mapDelegate;
  @Nullable private DefaultStyles optionsFactory;
  @Nullable private OnConsumerMarkerClickCallback clickCallback;
  @Nullable private OnProjectedRouteUpdateCallback routeUpdateCallback;
  /**
   * Assigned by the observer that initialize registers, and may still be null, so each use checks
   * it first.
   */
  private zzhv eventLogger;

  ConsumerControllerImpl(
      Context context,
      LifecycleOwner lifecycleOwner,
      zzhe viewModel,
      MapConfig mapConfig) {
    this.context = context;
    this.viewModel = viewModel;
    this.lifecycleOwner = lifecycleOwner;
    this.screenSize = mapConfig;
    sessionId = UUID.randomUUID().toString();
    densityScale = context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    // Created here but registered on the view model only while auto camera is enabled.
    cameraUpdateObserver =
        (Observer<zzgk>)
            routeState -> {
              onCameraUpdate(routeState);
            };
  }

  @Nullable
  private Session getCurrentSession() {
    // The cast value may be null, which the callers treat as having no active session.
    return (Session) viewModel.zzj().getValue();
  }

  @Nullable
  private String getSessionId() {
    Session session = getCurrentSession();
    return session != null ? session.getSessionId() : null;
  }

  private boolean isMapReady() {
    return mapDelegate != null;
  }

  /** Offsets the z-index of a traffic piece by its speed type. */
  private static float getZIndexDeltaBySpeedType(int speedType) {
    // With a base zIndex of 1.0, speed type 3 gives 1.03 and type 1 gives 1.01, so higher types
    // are drawn above lower ones where neighbouring pieces overlap at a shared point.
    switch (speedType) {
      case 1:
        return 0.01F;
      case 2:
        return 0.02F;
      case 3:
        return 0.03F;
      default:
        return 0.0F;
    }
  }

  /**
   * The route's kind selects its cached pieces; an empty route removes them, and otherwise the
   * route becomes either one line or one piece per speed reading interval.
   */
  private void drawRoute(zzgr route) {
    if (!isMapReady()) {
      // Do not attempt to draw the route if the map is not ready, yet.
      return;
    }
    zzgq polylineKind = route.zza();
    // Creating the list up front lets the empty-route branch iterate without a null check.
    if (!polylinesByType.containsKey(polylineKind)) {
      polylinesByType.put(polylineKind, new ArrayList<Polyline>());
    }

    if (route.zzb().isEmpty()) {
      // Hide the route if it has no points.
      List<Polyline> existingRoute = polylinesByType.get(polylineKind);
      for (Polyline routePiece : existingRoute) {
        routePiece.remove();
      }
      existingRoute.clear();
      return;
    }

    // If the client has supplied us its custom style, use it over defaults.
    PolylineOptions polylineOptions = route.zzh();
    if (polylineOptions == null) {
      // optionsFactory is set in setUpMap together with mapDelegate, so it is not null once the
      // map-ready check has passed.
      polylineOptions = optionsFactory.getPolylineOptions(route.zza());
    }
    zzfq trafficColors =
        optionsFactory.getTrafficStyle(route.zza(), route.zzd());
    // Without traffic styling the route collapses to one line even if intervals exist.
    if (!trafficColors.zza()) {
      updateSingleRoute(polylineOptions, route);
    } else {
      // Traffic styling with no intervals falls back to a single line as well.
      if (route.zzc().size() == 0) {
        updateSingleRoute(polylineOptions, route);
      } else {
        // Draw one line per speed reading interval, each in its traffic color.
        List<Polyline> weightedRoutes = polylinesByType.get(route.zza());
        if (weightedRoutes == null) {
          weightedRoutes = new ArrayList<>();
          polylinesByType.put(route.zza(), weightedRoutes);
        }
        int intervalCount = route.zzc().size();
        for (int index = 0; index < intervalCount; index++) {
          Polyline routePiece = null;
          // Pieces are reused by position, so interval n updates the n'th cached line instead of
          // creating a new one.
          if (index < weightedRoutes.size()) {
            // Update the n'th line segment.
            routePiece = weightedRoutes.get(index);
          }
          TrafficData.SpeedReadingInterval speedReadingInterval =
              (TrafficData.SpeedReadingInterval) route.zzc().get(index);
          PolylineOptions copiedOptions = zzgr.zzi(polylineOptions);
          // In this branch the color comes from trafficColors.zzb for the interval's speed type.
          copiedOptions.color(
              trafficColors.zza()
                  ? trafficColors.zzb(speedReadingInterval.getSpeedType())
                  : copiedOptions.getColor());
          copiedOptions.zIndex(
              trafficColors.zza()
                  ? (copiedOptions.getZIndex()
                      + getZIndexDeltaBySpeedType(speedReadingInterval.getSpeedType()))
                  : copiedOptions.getZIndex());

          // The first and last pieces keep the client's caps; the pieces in between are joined
          // with round caps.
          if (index == 0) {
            copiedOptions.startCap(copiedOptions.getStartCap());
          } else {
            copiedOptions.startCap(roundCap);
          }

          if (index == route.zzc().size() - 1) {
            copiedOptions.endCap(copiedOptions.getEndCap());
          } else {
            copiedOptions.endCap(roundCap);
          }

          // The end index is inclusive: for an interval from 4 to 9 on a 12-point route the piece
          // gets points 4 through 9, and on an 8-point route the min clamps it to points 4 through
          // 7; when one interval ends where the next starts, both pieces share that point, so
          // there is no gap between them.
          Polyline updatedPiece =
              updatePolyline(
                  routePiece,
                  copiedOptions,
                  route.zzb()
                      .subList(
                          speedReadingInterval.getStartIndex(),
                          Math.min(speedReadingInterval.getEndIndex() + 1, route.zzb().size())));
          // Reused pieces are already in the list, so only newly added ones are appended.
          if (routePiece == null) {
            // Add new line segment if we run out of line segments.
            weightedRoutes.add(updatedPiece);
          }
        }
        // Removes dangling ones, if there are any.
        while (weightedRoutes.size() > intervalCount) {
          // Trims from the end: with 5 cached pieces and 3 intervals, pieces 4 and then 3 are
          // removed from the map and the list.
          Polyline danglingLine = weightedRoutes.get(weightedRoutes.size() - 1);
          danglingLine.remove();
          weightedRoutes.remove(weightedRoutes.size() - 1);
        }
      }
    }
  }

  /** Adds the given markers to the map. */
  private void updateTerminalMarkers(zzgm markerListMetadata) {
    // Before the map is ready the list is ignored, and it is rebuilt from the session once the
    // session observer runs.
    if (!isMapReady()) {
      return;
    }
    zzgt markerKind = markerListMetadata.zza();
    // Every call replaces the whole list for this kind: the old markers are removed from the map
    // before the new ones are added.
    List<Marker> markers = markerListsByType.get(markerKind);
    if (markers == null) {
      markers = new ArrayList<>();
      markerListsByType.put(markerKind, markers);
    } else {
      for (Marker marker : markers) {
        if (marker != null) {
          marker.remove();
        }
      }
      markers.clear();
    }
    Iterator terminals = markerListMetadata.zzc().iterator();
    while (terminals.hasNext()) {
      TerminalLocation terminal = (TerminalLocation) terminals.next();
      // For each terminal a zzgu is assembled from the list's kind, the list's zzf value and a
      // zzgo holding the terminal's LatLng, and it is drawn through addMarker.
      zzgs builder = zzgu.zzf();
      builder.zza(markerListMetadata.zza());
      builder.zzc(markerListMetadata.zzf());
      zzgn metadataBuilder = zzgo.zzc();
      metadataBuilder.zza(terminal.getLatLng());
      markerListMetadata.zzb();
      // Terminal markers are placed without rotation.
      metadataBuilder.zzb(0.0F);
      builder.zzb(metadataBuilder.zzd());
      Marker marker = addMarker(builder.zze());
      // addMarker returns null when the map is not ready or there is no position, and such
      // terminals get no entry.
      if (marker != null) {
        markers.add(marker);
      }
    }
  }

  /**
   * Leaves exactly one polyline for the route's kind, so switching from traffic pieces back to a
   * plain line reuses the first piece and drops the rest.
   */
  private void updateSingleRoute(PolylineOptions polylineOptions, zzgr route) {
    List<Polyline> routePieces = polylinesByType.get(route.zza());
    if (routePieces == null) {
      routePieces = new ArrayList<>();
      polylinesByType.put(route.zza(), routePieces);
    }

    if (routePieces.isEmpty()) {
      // This is the first time the route initializes.
      routePieces.add(addPolyline(polylineOptions, route.zzb()));
    } else {
      // The first piece is kept and updated, and every later piece is removed from the map.
      Polyline routePiece = routePieces.get(0);
      updatePolyline(routePiece, polylineOptions, route.zzb());
      // Removes dangling ones, if there are any.
      for (int index = 1; index < routePieces.size(); index++) {
        Polyline routeSegment = routePieces.get(index);
        routeSegment.remove();
      }
      // Clearing and adding the first piece back leaves a list of exactly one.
      routePieces.clear();
      routePieces.add(routePiece);
    }
  }

  private Polyline addPolyline(PolylineOptions options, List<LatLng> latLngs) {
    // addAll appends the points to the given options object itself, and that object, points
    // included, is kept as the tag that updatePolyline compares against later.
    Polyline result = mapDelegate.addPolyline(options.addAll(latLngs));
    result.setTag(options);
    return result;
  }

  private Polyline updatePolyline(
      @Nullable Polyline routePiece, PolylineOptions polylineOptions, List<LatLng> latLngs) {
    if (routePiece == null) {
      return addPolyline(polylineOptions, latLngs);
    }
    // The tag holds the options last applied to this piece, set either by addPolyline or by the
    // branch below.
    PolylineOptions cachedOptions = (PolylineOptions) routePiece.getTag();
    // Style setters run only when zzgr.zzj reports a difference from the cached options, while the
    // points are replaced on every call.
    if (!zzgr.zzj(cachedOptions, polylineOptions)) {
      routePiece.setEndCap(polylineOptions.getEndCap());
      routePiece.setPattern(polylineOptions.getPattern());
      routePiece.setStartCap(polylineOptions.getStartCap());
      routePiece.setWidth(polylineOptions.getWidth());
      routePiece.setZIndex(polylineOptions.getZIndex());
      routePiece.setClickable(polylineOptions.isClickable());
      routePiece.setGeodesic(polylineOptions.isGeodesic());
      routePiece.setVisible(polylineOptions.isVisible());
      routePiece.setColor(polylineOptions.getColor());
      routePiece.setJointType(polylineOptions.getJointType());
      routePiece.setTag(polylineOptions);
    }
    routePiece.setPoints(latLngs);
    return routePiece;
  }

  @Override
  @Nullable
  public Session getActiveSession() {
    // Like every public method here, a failure is reported through zzhq.zzb and then rethrown, so
    // the caller still sees it.
    try {
      if (eventLogger != null) {
        eventLogger.zzF(getSessionId(), sessionId);
      }
      return getCurrentSession();
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @Override
  @Nullable
  public CameraUpdate getCameraUpdate() {
    try {
      if (eventLogger != null) {
        eventLogger.zzH(getSessionId(), sessionId);
      }
      // getActiveSession logs too, so one call here produces both the zzH and the zzF log events.
      Session session = getActiveSession();
      if (session != null) {
        zzgk tripState = session.getTripState();
        if (tripState != null) {
          // Same computation that onCameraUpdate animates, but here the update is returned to the
          // caller instead.
          return tripState.zzg(densityScale, screenSize.zza(), screenSize.zzb());
        }
      }
      return null;
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @Override
  public ConsumerMapStyle getConsumerMapStyle() {
    try {
      return styleManager;
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @Override
  @Nullable
  public Marker getConsumerMarker(@MarkerType int markerType) {
    try {
      if (eventLogger != null) {
        eventLogger.zzJ(getSessionId(), sessionId, markerType);
      }
      // Only markers kept in markersByType can be returned; a type with no entry in zzgu.zza gives
      // null, and terminal list markers are never returned.
      @Nullable zzgt markerKind = (zzgt) zzgu.zza.get(markerType);
      return markerKind == null ? null : markersByType.get(markerKind);
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @Override
  public void hideAllSessions() {
    try {
      if (eventLogger != null) {
        eventLogger.zzG(getSessionId(), sessionId);
      }
      // Clearing the session through zzo is what lets the session observer in setUpMap remove
      // markers and polylines, if zzj reflects the change.
      viewModel.zzo(null);
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @Override
  public boolean isAutoCameraEnabled() {
    try {
      if (eventLogger != null) {
        eventLogger.zzK(getSessionId(), sessionId);
      }
      return viewModel.zzk();
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @Override
  public void setAutoCameraEnabled(boolean isEnabled) {
    try {
      if (eventLogger != null) {
        eventLogger.zzI(getSessionId(), sessionId, isEnabled);
      }
      // The value is read back through isAutoCameraEnabled, which also logs, to decide whether to
      // attach the camera observer.
      viewModel.zzp(isEnabled);
      if (isAutoCameraEnabled()) {
        // LiveData ignores a second observe with the same observer and owner, and a newly attached
        // observer receives the latest value once the owner is active, so enabling moves the
        // camera to the current trip state.
        viewModel.zzd().observe(lifecycleOwner, cameraUpdateObserver);
      } else {
        viewModel.zzd().removeObserver(cameraUpdateObserver);
      }
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @Override
  public void setOnConsumerMarkerClickCallback(
      @Nullable OnConsumerMarkerClickCallback onMarkerClickCallback) {
    try {
      this.clickCallback = onMarkerClickCallback;
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @Override
  public void setOnProjectedRouteUpdateCallback(
      @Nullable OnProjectedRouteUpdateCallback onProjectedRouteUpdateCallback) {
    try {
      this.routeUpdateCallback = onProjectedRouteUpdateCallback;
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  @Override
  public void showSession(Session session) {
    try {
      if (eventLogger != null) {
        // The id is read before requireNonNull, so a null session throws a NullPointerException
        // here when a logger is set, or at requireNonNull otherwise; either way it is reported and
        // rethrown.
        eventLogger.zzE(session.getSessionId(), sessionId);
      }
      viewModel.zzo(Objects.requireNonNull(session));
    } catch (Error | RuntimeException e) {
      zzhq.zzb(e);
      throw e;
    }
  }

  /**
   * The logger observer may run before or after setUpMap creates the style manager; both paths
   * hand the current logger to it, so either order works.
   */
  public void initialize() {
    // Turns on AppCompat's vector drawable support for resources across the whole app, not just
    // this map.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    // Keeps the current event listener and hands it on to the map style.
    viewModel
        .zze()
        .observe(
            lifecycleOwner,
            (Observer<zzhv>) listener -> {
              this.eventLogger = listener;
              if (styleManager != null) {
                styleManager.setStyleListener(listener);
              }
            });
  }

  /** Wires the controller to the given map. */
  @SuppressLint("MissingPermission")
  void setUpMap(ConsumerMapDelegate googleMap) {
    this.mapDelegate = googleMap;
    // A new set of default styles and a new style manager are created on every setUpMap call.
    optionsFactory = DefaultStyles.createDefault(context);
    styleManager = new ConsumerMapStyleImpl(viewModel, optionsFactory);
    styleManager.setStyleListener(eventLogger);

    googleMap.setIndoorEnabled(false);
    googleMap.setMarkerClickDelegate(new MarkerClickForwarder(this));

    // Populates all the observers.
    viewModel
        .zza()
        .observe(
            lifecycleOwner,
            (Observer<zzgu>) markerState -> {
              updateMarker(markerState);
            });
    viewModel
        .zzb()
        .observe(
            lifecycleOwner,
            (zzgr routeState) -> {
              drawRoute(routeState);
            });
    viewModel
        .zzc()
        .observe(
            lifecycleOwner,
            (zzgm markerListMetadata) -> {
              updateTerminalMarkers(markerListMetadata);
            });
    viewModel
        .zzf()
        .observe(lifecycleOwner, (ProjectedRouteEta state) -> dispatchProjectedRouteUpdate(state));
    viewModel
        .zzj()
        .observe(
            lifecycleOwner,
            sessionLiveData -> {
              // Redraws the polylines of the active session.
              Set<zzgq> updatedPolylines = new HashSet<>();
              // Redraws every polyline of the session and records which kinds were drawn, so that
              // the loop below removes the pieces of every other kind.
              Session activeSession = getActiveSession();
              zzyo routes =
                  activeSession != null ? activeSession.getPolylineList() : zzyo.zzh();
              Iterator routeIterator = routes.iterator();
              while (routeIterator.hasNext()) {
                zzgr routeState = (zzgr) routeIterator.next();
                if (routeState != null) {
                  drawRoute(routeState);
                  updatedPolylines.add(routeState.zza());
                }
              }
              // Hides the rest of the polylines.
              for (zzgq polylineKind : zzgq.values()) {
                if (!updatedPolylines.contains(polylineKind)) {
                  List<Polyline> existingRoute = polylinesByType.get(polylineKind);
                  if (existingRoute != null) {
                    for (Polyline routePiece : existingRoute) {
                      routePiece.remove();
                    }
                    existingRoute.clear();
                  }
                }
              }

              // This callback is invoked when the session is shown or hidden.
              Session session = getActiveSession();
              // Markers are wiped whenever the map is ready, and rebuilt only while a session is
              // active, so hiding the session leaves none of its markers behind.
              if (isMapReady()) {
                // Wipe out all the markers in the map.
                for (Marker marker : markersByType.values()) {
                  if (marker != null) {
                    marker.remove();
                  }
                }
                markersByType.clear();
                for (List<Marker> marker : markerListsByType.values()) {
                  for (Marker markerPiece : marker) {
                    if (markerPiece != null) {
                      markerPiece.remove();
                    }
                  }
                }
                markerListsByType.clear();
                // And draw marker list.
                if (session != null) {
                  Iterator markerIterator = session.getMarkerList().iterator();
                  while (markerIterator.hasNext()) {
                    updateMarker((zzgu) markerIterator.next());
                  }
                  Iterator markerListIterator = session.getIntermediateDestinations().iterator();
                  while (markerListIterator.hasNext()) {
                    updateTerminalMarkers((zzgm) markerListIterator.next());
                  }
                }
              }
            });
    // Each map setup turns auto camera back on, overriding an earlier call that disabled it.
    setAutoCameraEnabled(true);
  }

  @VisibleForTesting
  void onCameraUpdate(@Nullable zzgk tripState) {
    // The camera observer can fire before setUpMap when auto camera state is set early, so this
    // check is needed.
    if (mapDelegate == null) {
      // Does not move the camera if the map is not ready, yet.
      return;
    }
    if (tripState != null) {
      try {
        CameraUpdate cameraUpdate =
            tripState.zzg(densityScale, screenSize.zza(), screenSize.zzb());
        if (cameraUpdate != null) {
          // Passes no completion callback, and a null update leaves the camera where it is.
          mapDelegate.animateCamera(cameraUpdate, tripState.zze(), null);
        }
      } catch (Error | RuntimeException e) {
        zzhq.zzb(e);
      }
    }
  }

  @VisibleForTesting
  void updateMarker(zzgu marker) {
    if (!isMapReady()) {
      return;
    }
    // Three cases: without metadata the marker of this kind is removed, an existing marker is
    // restyled and moved, and otherwise a new one is added.
    zzgt kind = marker.zza();
    Map<zzgt, Marker> markersByType = this.markersByType;
    Marker mapMarker = markersByType.get(kind);
    if (marker.zzb() == null) {
      mapMarker = markersByType.remove(kind);
      if (mapMarker != null) {
        mapMarker.remove();
      }
    } else if (mapMarker != null) { // Modifies the existing marker.
      MarkerOptions markerStyleOptions = marker.zze();
      if (markerStyleOptions == null) {
        // Without client options the default style for the kind is used, matching what addMarker
        // draws.
        markerStyleOptions = optionsFactory.getMarkerOptions(kind);
      }
      // Update the existing marker's style metadata.
      zzgu existingMarkerMetaData = (zzgu) mapMarker.getTag();
      MarkerOptions existingMarkerStyle =
          existingMarkerMetaData != null ? existingMarkerMetaData.zze() : null;
      // Style setters run only when zzgu.zzh reports a difference from the options stored with the
      // previous metadata; flat and zIndex are also compared one by one, and the icon is replaced
      // when there was no prior style or the icons differ.
      if (!zzgu.zzh(markerStyleOptions, existingMarkerStyle)) {
        mapMarker.setAlpha(markerStyleOptions.getAlpha());
        mapMarker.setAnchor(markerStyleOptions.getAnchorU(), markerStyleOptions.getAnchorV());
        mapMarker.setDraggable(markerStyleOptions.isDraggable());
        mapMarker.setInfoWindowAnchor(
            markerStyleOptions.getInfoWindowAnchorU(), markerStyleOptions.getInfoWindowAnchorV());
        mapMarker.setSnippet(markerStyleOptions.getSnippet());
        mapMarker.setTitle(markerStyleOptions.getTitle());
        mapMarker.setVisible(markerStyleOptions.isVisible());
        if (mapMarker.isFlat() != markerStyleOptions.isFlat()) {
          mapMarker.setFlat(markerStyleOptions.isFlat());
        }
        if (mapMarker.getZIndex() != markerStyleOptions.getZIndex()) {
          mapMarker.setZIndex(markerStyleOptions.getZIndex());
        }
        if (existingMarkerStyle == null
            || !Objects.equals(existingMarkerStyle.getIcon(), markerStyleOptions.getIcon())) {
          mapMarker.setIcon(markerStyleOptions.getIcon());
        }
      }
      @Nullable zzgo markerMetadata = marker.zzb();
      if (markerMetadata != null) { // Updates the marker position.
        mapMarker.setRotation(markerMetadata.zzb());
        LatLng latLng = markerMetadata.zza();
        if (latLng != null) {
          mapMarker.setPosition(latLng);
        }
      }
      // Storing the new metadata as the tag keeps the next style comparison and onMarkerClick in
      // step with what is drawn.
      mapMarker.setTag(marker);

    } else { // Adds a new marker.
      // When addMarker returns null nothing is cached, so the next update for this kind tries to
      // add it again.
      mapMarker = addMarker(marker);
      if (mapMarker != null) {
        markersByType.put(kind, mapMarker);
      }
    }
  }

  @VisibleForTesting
  @Nullable
  Marker addMarker(zzgu marker) {
    if (!isMapReady()) {
      return null;
    }
    zzgo markerMetadata = marker.zzb();
    // A marker without metadata or without a position is not drawn.
    if (markerMetadata == null) {
      return null;
    }
    @Nullable LatLng latLng = markerMetadata.zza();
    if (latLng == null) {
      return null;
    }
    MarkerOptions markerStyle = marker.zze();
    if (markerStyle == null) {
      // The chosen default is written back to the active session through setMarkerOptions.
      markerStyle = optionsFactory.getMarkerOptions(marker.zza());
      Session activeSession = getActiveSession();

      if (activeSession != null) {
        activeSession.setMarkerOptions(marker.zza(), markerStyle);
      }
    }
    Marker result =
        mapDelegate.addMarker(markerStyle.position(latLng).rotation(markerMetadata.zzb()));
    if (result != null) {
      // The tag is what updateMarker compares against and what onMarkerClick reads.
      result.setTag(marker);
    }
    return result;
  }

  @VisibleForTesting
  void dispatchProjectedRouteUpdate(ProjectedRouteEta projectedRouteEta) {
    // Reads the field once, so the null check and the call use the same callback.
    OnProjectedRouteUpdateCallback callback = routeUpdateCallback;
    if (callback != null) {
      callback.onProjectedRouteUpdate(projectedRouteEta);
    }
  }

  boolean onMarkerClick(Marker marker) {
    // Handles terminal markers too, since addMarker tags them with their zzgu; markers whose kind
    // has no public type in zzgu.zza.zzb() are neither logged nor passed to the callback.
    @Nullable Object tag = marker.getTag();
    if (tag instanceof zzgu) {
      zzgu markerData = (zzgu) tag;

      @Nullable Integer markerType = (Integer) zzgu.zza.zzb().get(markerData.zza());
      if (markerType != null) {
        if (eventLogger != null) {
          eventLogger.zzu(getSessionId(), sessionId, markerType);
        }
        OnConsumerMarkerClickCallback callback = clickCallback;
        if (callback != null) {
          callback.onConsumerMarkerClick(new ConsumerMarkerMetadata(this, markerType, markerData));
        }
      }
    }
    // Returns false so the map keeps its default handling of the click.
    return false;
  }

  /**
   * One round cap instance is shared by all traffic pieces of every controller.
   */
  private static final Cap roundCap = new RoundCap();
  private final Observer<zzgk> cameraUpdateObserver;
}
