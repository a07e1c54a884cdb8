/*
 * Lets callers read and replace the marker, polyline and traffic styles of the consumer map, keyed
 * by public int constants. Each method first maps the int to an internal kind through the zza
 * table of zzgu or zzgr. An unknown int is logged and gives null or no change, not an exception.
 * Reads consult styleSource first and fall back to DefaultStyles when it holds nothing; writes
 * store into styleSource, and a null argument resets a marker or polyline to its default. Any
 * Error or RuntimeException is handed to zzhq.zzb and rethrown unchanged, and the optional
 * styleListener hears of marker and polyline reads and writes.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.transportation_consumer.zzgq;
import com.google.android.gms.internal.transportation_consumer.zzgr;
import com.google.android.gms.internal.transportation_consumer.zzgt;
import com.google.android.gms.internal.transportation_consumer.zzgu;
import com.google.android.gms.internal.transportation_consumer.zzhe;
import com.google.android.gms.internal.transportation_consumer.zzhq;
import com.google.android.gms.internal.transportation_consumer.zzhv;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.MarkerType;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.PolylineType;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;

final class ConsumerMapStyleImpl implements ConsumerMapStyle {

    /**
     * Supplies the fallback options when styleSource has none, and the values that a null argument
     * to a setter resets to.
     */
    private final DefaultStyles defaultStyles;
    /**
     * Holds the current custom styles per kind; every getter reads from it and every setter writes
     * to it.
     */
    private final zzhe styleSource;

    /**
     * Stays null until setStyleListener is called, so every use below is guarded by a null check.
     */
    @Nullable
    private zzhv styleListener;

    ConsumerMapStyleImpl(zzhe mapViewModel, DefaultStyles defaultStyles) {
        this.styleSource = mapViewModel;
        this.defaultStyles = defaultStyles;
    }

    @Nullable
    @Override
    public final MarkerOptions getMarkerStyleOptions(@MarkerType int markerType) {
        try {
            // The lookup yields null for an int that is not a known marker type, such as a value
            // outside the declared MarkerType constants.
            zzgt markerKind = (zzgt) zzgu.zza.get(markerType);
            if (markerKind == null) {
                Log.e("ConsumerMapStyle", "Invalid MarkerType: " + markerType);
                return null;
            }
            // The listener is notified before the lookup, so it sees the call even when the
            // default ends up being returned.
            if (styleListener != null) {
                styleListener.zzL();
            }
            MarkerOptions markerOptions = styleSource.zzg(markerKind);
            // A stored custom value is passed through zzgu.zzg before return; with nothing stored
            // for this kind, the default from defaultStyles is returned instead.
            return markerOptions != null
                    ? zzgu.zzg(markerOptions)
                    : defaultStyles.getMarkerOptions(markerKind);
        } catch (Error | RuntimeException e) {
            zzhq.zzb(e);
            throw e;
        }
    }

    @Nullable
    @Override
    public final PolylineOptions getPolylineStyleOptions(@PolylineType int polylineType) {
        try {
            zzgq routeKind = (zzgq) zzgr.zza.get(polylineType);
            if (routeKind == null) {
                Log.e("ConsumerMapStyle", "Invalid PolylineType: " + polylineType);
                return null;
            }
            if (styleListener != null) {
                styleListener.zzN();
            }
            PolylineOptions polylineOptions = styleSource.zzh(routeKind);
            return polylineOptions != null
                    ? zzgr.zzi(polylineOptions)
                    : defaultStyles.getPolylineOptions(routeKind);
        } catch (Error | RuntimeException e) {
            zzhq.zzb(e);
            throw e;
        }
    }

    @Nullable
    @Override
    public final TrafficStyle getPolylineTrafficStyle(@PolylineType int polylineType) {
        try {
            zzgq routeKind = (zzgq) zzgr.zza.get(polylineType);
            if (routeKind == null) {
                Log.e("ConsumerMapStyle", "Invalid PolylineType: " + polylineType);
                return null;
            }
            // No listener call is made for traffic styles; the stored TrafficStyle, possibly null,
            // is merged with the defaults, so with nothing stored the default style for this route
            // kind is returned.
            return defaultStyles
                    .getTrafficStyle(routeKind, styleSource.zzi(routeKind))
                    .zzc();
        } catch (Error | RuntimeException e) {
            zzhq.zzb(e);
            throw e;
        }
    }

    @Override
    public final void setMarkerStyleOptions(@MarkerType int markerType, @Nullable MarkerOptions markerOptions) {
        try {
            zzgt markerKind = (zzgt) zzgu.zza.get(markerType);
            if (markerKind == null) {
                Log.e("ConsumerMapStyle", "Invalid MarkerType: " + markerType);
                return;
            }
            MarkerOptions markerOptions2;
            // Custom marker options must leave the position unset and the rotation at 0, and a
            // TRIP_VEHICLE marker must not be draggable; breaking any of these throws
            // IllegalArgumentException, which the catch below also reports.
            if (markerOptions != null) {
                if (markerOptions.getPosition() != null) {
                    throw new IllegalArgumentException("Marker position cannot be customized: " + markerOptions.getPosition());
                }
                if (markerOptions.getRotation() != 0.0f) {
                    throw new IllegalArgumentException("Marker rotation cannot be customized: " + markerOptions.getRotation());
                }
                if (markerKind.equals(zzgt.TRIP_VEHICLE) && markerOptions.isDraggable()) {
                    throw new IllegalArgumentException("Vehicle marker cannot be draggable.");
                }
                markerOptions2 = zzgu.zzg(markerOptions);
            } else {
                // Passing null stores a fresh copy of the default rather than removing the entry.
                markerOptions2 = defaultStyles.getMarkerOptions(markerKind);
            }
            // styleSource is read before the write below, so the listener receives both the new
            // options and the ones they replace.
            if (styleListener != null) {
                styleListener.zzM(markerOptions2, styleSource.zzg(markerKind));
            }
            styleSource.zzl(markerKind, markerOptions2);
        } catch (Error | RuntimeException e) {
            zzhq.zzb(e);
            throw e;
        }
    }

    @Override
    public final void setPolylineStyleOptions(@PolylineType int polylineType, @Nullable PolylineOptions polylineOptions) {
        try {
            zzgq routeKind = (zzgq) zzgr.zza.get(polylineType);
            if (routeKind == null) {
                Log.e("ConsumerMapStyle", "Invalid PolylineType: " + polylineType);
                return;
            }
            PolylineOptions polylineOptions2;
            if (polylineOptions == null) {
                polylineOptions2 = defaultStyles.getPolylineOptions(routeKind);
            } else {
                // Custom polyline options must carry no points; even a single point throws.
                if (!polylineOptions.getPoints().isEmpty()) {
                    throw new IllegalArgumentException("Polyline points cannot be customized.");
                }
                polylineOptions2 = zzgr.zzi(polylineOptions);
            }
            if (styleListener != null) {
                styleListener.zzO(polylineOptions2, styleSource.zzh(routeKind));
            }
            styleSource.zzm(routeKind, polylineOptions2);
        } catch (Error | RuntimeException e) {
            zzhq.zzb(e);
            throw e;
        }
    }

    @Override
    public final void setPolylineTrafficStyle(@PolylineType int polylineType, @Nullable TrafficStyle trafficStyle) {
        try {
            zzgq routeKind = (zzgq) zzgr.zza.get(polylineType);
            if (routeKind == null) {
                Log.e("ConsumerMapStyle", "Invalid PolylineType: " + polylineType);
            } else {
                // Unlike the other two setters, a null style is stored as given, and
                // getPolylineTrafficStyle then falls back to the defaults.
                styleSource.zzn(routeKind, trafficStyle);
            }
        } catch (Error | RuntimeException e) {
            zzhq.zzb(e);
            throw e;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public final void setStyleListener(zzhv styleListener) {
        this.styleListener = styleListener;
    }
}
