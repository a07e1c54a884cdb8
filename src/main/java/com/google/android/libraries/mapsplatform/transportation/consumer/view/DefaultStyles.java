/*
 * Builds and serves the built-in marker, polyline and traffic styles that the map falls back to
 * when no custom style is set. createDefault rasterizes the marker icons from drawables and sizes
 * the route lines from a dimension resource, then passes both maps to the constructor. The
 * constructor hands zzwv.zza the result of checking that every zzgt and zzgq constant has an
 * entry. The getters look up a kind and pass the stored options through zzgu.zzg or zzgr.zzi
 * before returning them. Traffic styles come from one static table and are merged per speed type
 * with a caller's TrafficStyle.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.transportation_consumer.zzfq;
import com.google.android.gms.internal.transportation_consumer.zzgq;
import com.google.android.gms.internal.transportation_consumer.zzgr;
import com.google.android.gms.internal.transportation_consumer.zzgt;
import com.google.android.gms.internal.transportation_consumer.zzgu;
import com.google.android.gms.internal.transportation_consumer.zzwv;
import com.google.android.gms.internal.transportation_consumer.zzyl;
import com.google.android.gms.internal.transportation_consumer.zzym;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.libraries.mapsplatform.transportation.consumer.R;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

@SuppressLint("RestrictedApi")
final class DefaultStyles {
    private static final String LOG_TAG = "zzch";

    /**
     * One shared RoundCap is used for both ends of both route lines.
     */
    private static final Cap ROUTE_CAP = new RoundCap();
    /**
     * Speed types 0 and 1 both use this color in the traffic table below, 2 uses the slow color
     * and 3 the jam color.
     */
    private static final int DEFAULT_TRAFFIC_COLOR = Color.parseColor("#2C99FF");
    private static final int SLOW_TRAFFIC_COLOR = Color.parseColor("#FFA719");
    private static final int TRAFFIC_JAM_COLOR = Color.parseColor("#ED0016");

    private static final int ACTIVE_ROUTE_COLOR = Color.parseColor("#4597FF");
    private static final int REMAINING_ROUTE_COLOR = Color.parseColor("#AFCDFF");

    @VisibleForTesting
    static final zzym TRAFFIC_STYLES;

    static {
        // Both route kinds share the same speed-to-color map, and the false passed to zzfq is the
        // value that getTrafficStyle reads back as visibility, so traffic starts hidden.
        zzyl builder = new zzyl();
        zzym create = zzym.zzg(
                Integer.valueOf(0), DEFAULT_TRAFFIC_COLOR,
                Integer.valueOf(1), DEFAULT_TRAFFIC_COLOR,
                Integer.valueOf(2), SLOW_TRAFFIC_COLOR,
                Integer.valueOf(3), TRAFFIC_JAM_COLOR);
        builder.zze(zzgq.ACTIVE_ROUTE, new zzfq(false, create));
        builder.zze(zzgq.REMAINING_ROUTE, new zzfq(false, create));
        TRAFFIC_STYLES = builder.zzc();
    }

    /**
     * Keyed by zzgt kind; the polyline map is keyed by zzgq.
     */
    private final zzym markerOptions;
    private final zzym polylineOptions;

    @VisibleForTesting
    DefaultStyles(zzym markerOptionsMap, zzym polylineOptionsMap) {
        // Both maps must hold a key for every constant of zzgt and zzgq; the outcome of each
        // containsAll check is given to zzwv.zza.
        zzwv.zza(markerOptionsMap.keySet().containsAll(Arrays.asList(zzgt.values())));
        zzwv.zza(polylineOptionsMap.keySet().containsAll(Arrays.asList(zzgq.values())));
        this.markerOptions = markerOptionsMap;
        this.polylineOptions = polylineOptionsMap;
    }

    public static DefaultStyles createDefault(Context context) {
        zzyl markerBuilder = new zzyl();
        // The three point markers share zIndex 0.5 and a centred anchor; the vehicle marker below
        // is flat and drawn above them at zIndex 1.0.
        markerBuilder.zze(
                zzgt.TRIP_PICKUP_POINT,
                new MarkerOptions()
                        .icon(loadIcon(context, "pickup", R.drawable.ic_pickuppointselected))
                        .zIndex(0.5f)
                        .anchor(0.5f, 0.5f));
        markerBuilder.zze(
                zzgt.TRIP_DROPOFF_POINT,
                new MarkerOptions()
                        .icon(loadIcon(context, "dropoff", R.drawable.ic_dropoff))
                        .zIndex(0.5f)
                        .anchor(0.5f, 0.5f));
        markerBuilder.zze(
                zzgt.TRIP_INTERMEDIATE_DESTINATION,
                new MarkerOptions()
                        .icon(loadIcon(context, "intermediate_destination", R.drawable.ic_intermediate_destination))
                        .zIndex(0.5f)
                        .anchor(0.5f, 0.5f));
        markerBuilder.zze(
                zzgt.TRIP_VEHICLE,
                new MarkerOptions()
                        .flat(true)
                        .icon(loadIcon(context, "vehicle", R.drawable.vehicle))
                        .zIndex(1.0f)
                        .anchor(0.5f, 0.5f));
        zzym markerOptions = markerBuilder.zzc();

        Resources resources = context.getResources();
        zzyl polylineBuilder = new zzyl();
        // Both route lines take their pixel width from R.dimen.polyline_width; the active route
        // draws at zIndex 1.0, while the remaining route is created invisible.
        polylineBuilder.zze(
                zzgq.ACTIVE_ROUTE,
                new PolylineOptions()
                        .width(resources.getDimensionPixelSize(R.dimen.polyline_width))
                        .color(ACTIVE_ROUTE_COLOR)
                        .startCap(ROUTE_CAP)
                        .endCap(ROUTE_CAP)
                        .zIndex(1.0f));
        polylineBuilder.zze(
                zzgq.REMAINING_ROUTE,
                new PolylineOptions()
                        .width(resources.getDimensionPixelSize(R.dimen.polyline_width))
                        .color(REMAINING_ROUTE_COLOR)
                        .startCap(ROUTE_CAP)
                        .endCap(ROUTE_CAP)
                        .visible(false));
        zzym polylineOptions = polylineBuilder.zzc();

        return new DefaultStyles(markerOptions, polylineOptions);
    }

    @Nullable
    @VisibleForTesting
    static BitmapDescriptor loadIcon(Context context, String iconName, int drawableRes) {
        Drawable drawable;
        try {
            drawable = ContextCompat.getDrawable(context, drawableRes);
        } catch (Resources.NotFoundException e) {
            Log.w(LOG_TAG, "Failed to load default icon for " + iconName, e);
            return null;
        }
        if (drawable == null) {
            return null;
        }
        // The bitmap takes the drawable's intrinsic size and the bounds fill it, so a 48x48
        // drawable is drawn once into a 48x48 ARGB_8888 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public final MarkerOptions getMarkerOptions(zzgt markerType) {
        MarkerOptions markerOptions = (MarkerOptions) this.markerOptions.get(markerType);
        // Throws NullPointerException when no entry exists for the kind; the stored options go
        // through zzgu.zzg rather than being returned directly.
        Objects.requireNonNull(markerOptions);
        return zzgu.zzg(markerOptions);
    }

    public final PolylineOptions getPolylineOptions(zzgq routeType) {
        PolylineOptions polylineOptions = (PolylineOptions) this.polylineOptions.get(routeType);
        Objects.requireNonNull(polylineOptions);
        return zzgr.zzi(polylineOptions);
    }

    public final zzfq getTrafficStyle(zzgq routeType, @Nullable TrafficStyle trafficStyle) {
        // The table holds only ACTIVE_ROUTE and REMAINING_ROUTE, so any other route kind throws
        // NullPointerException here.
        zzfq defaultTrafficStyle = (zzfq) TRAFFIC_STYLES.get(routeType);
        Objects.requireNonNull(defaultTrafficStyle);
        // A null custom style returns the shared default object itself.
        if (trafficStyle == null) {
            return defaultTrafficStyle;
        }
        // Visibility starts from the default, which is false, and changes only when the custom
        // style sets it explicitly.
        boolean visible = defaultTrafficStyle.zza();
        zzyl trafficColorsBuilder = new zzyl();
        Boolean trafficVisibility = trafficStyle.getTrafficVisibility();
        if (trafficVisibility != null) {
            visible = trafficVisibility.booleanValue();
        }

        // Each speed type from getSpeedTypes gets the custom color if one is set and the default
        // otherwise; a style that sets only speed 3 keeps the default colors for the others.
        Iterator it = TrafficData.SpeedReadingInterval.getSpeedTypes().iterator();
        while (it.hasNext()) {
            Integer speedType = (Integer) it.next();
            Integer color = trafficStyle.getTrafficColor(speedType.intValue());
            if (color != null) {
                trafficColorsBuilder.zze(speedType, color);
            } else {
                trafficColorsBuilder.zze(speedType, defaultTrafficStyle.zzb(speedType.intValue()));
            }
        }
        return new zzfq(visible, trafficColorsBuilder.zzc());
    }
}
