package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripWaypoint;

import java.util.List;

/**
 * Builder for zzdm values. Every setter returns this so calls can chain. zzA builds only when
 * tripName and all four int properties have been supplied.
 */
final class zzcz extends zzdl {
    private zzcx durationToNextWaypoint;
    private Long dropoffTimeMillis;
    private TerminalLocation dropoffPoint;
    private Integer numberOfPassengers;
    private Long pickupTimeMillis;
    private TerminalLocation pickupPoint;
    private List remainingWaypoints;
    private String tripName;
    private zzazr intermediateDestinationsVersion;
    private String vehicleId;
    private zzfw vehicleLocationInternal;
    private zzfu currentRouteSegment;
    private zzahp currentRouteSegmentRemainingDistance;
    private zzazr currentRouteSegmentVersion;
    private TrafficData currentRouteSegmentTraffic;
    private TripWaypoint currentRouteSegmentEndPoint;
    private zzazr etaToNextWaypoint;
    private zzazr remainingWaypointsVersion;
    private zzazr currentRouteSegmentTrafficVersion;
    private zzazr remainingWaypointsRouteVersion;
    private Integer intermediateDestinationIndex;
    private zzyj intermediateDestinations;
    private int currentTripStatus;
    private int currentTripType;
    private int tripType;
    // Bits 1, 2, 4 and 8 mark tripStatus, currentTripStatus, tripType and currentTripType as set.
    private byte initFlags;
    private int tripStatus;

    zzcz() {
    }

    /**
     * Starts from an existing value. Every property is copied and initFlags is set to 15
     * (1|2|4|8), so the four int properties count as set. Only a null tripName from obj can then
     * make zzA fail.
     */
    zzcz(zzdm obj) {
        this.tripName = obj.getTripName();
        this.tripStatus = obj.getTripStatus();
        this.currentTripStatus = obj.getCurrentTripStatus();
        this.tripType = obj.getTripType();
        this.currentTripType = obj.getCurrentTripType();
        this.pickupPoint = obj.getPickupPoint();
        this.pickupTimeMillis = obj.getPickupTimeMillis();
        this.dropoffPoint = obj.getDropoffPoint();
        this.dropoffTimeMillis = obj.getDropoffTimeMillis();
        this.remainingWaypoints = obj.getRemainingWaypoints();
        this.vehicleId = obj.getVehicleId();
        this.numberOfPassengers = obj.getNumberOfPassengers();
        this.intermediateDestinationIndex = obj.getIntermediateDestinationIndex();
        this.remainingWaypointsVersion = obj.zza();
        this.remainingWaypointsRouteVersion = obj.zzb();
        this.currentRouteSegment = obj.zzc();
        this.currentRouteSegmentRemainingDistance = obj.zzd();
        this.currentRouteSegmentVersion = obj.zze();
        this.currentRouteSegmentEndPoint = obj.zzf();
        this.currentRouteSegmentTraffic = obj.zzg();
        this.currentRouteSegmentTrafficVersion = obj.zzh();
        this.etaToNextWaypoint = obj.zzi();
        this.intermediateDestinations = obj.zzj_2();
        this.intermediateDestinationsVersion = obj.zzk();
        this.vehicleLocationInternal = obj.zzl();
        this.durationToNextWaypoint = obj.zzm();
        this.initFlags = 15;
    }

    @Override
    final zzdm zzA() {
        // Both checks are needed. An int property has no null to mark it unset, so its presence is
        // tracked only in initFlags, while tripName counts as set when it is non-null.
        if (this.initFlags == 15) {
            var currentName = this.tripName;
            if (currentName != null) {
                return new zzdi(currentName, this.tripStatus, this.currentTripStatus, this.tripType, this.currentTripType, this.pickupPoint, this.pickupTimeMillis, this.dropoffPoint, this.dropoffTimeMillis, this.remainingWaypoints, this.vehicleId, this.numberOfPassengers, this.intermediateDestinationIndex, this.remainingWaypointsVersion, this.remainingWaypointsRouteVersion, this.currentRouteSegment, this.currentRouteSegmentRemainingDistance, this.currentRouteSegmentVersion, this.currentRouteSegmentEndPoint, this.currentRouteSegmentTraffic, this.currentRouteSegmentTrafficVersion, this.etaToNextWaypoint, this.intermediateDestinations, this.intermediateDestinationsVersion, this.vehicleLocationInternal, this.durationToNextWaypoint);
            }
        }
        // Each missing property is appended with a leading space. Example: after only zza and zzb,
        // initFlags is 1 and the message is "Missing required properties: currentTripStatus
        // tripType currentTripType".
        var sb = new StringBuilder();
        if (this.tripName == null)
            sb.append(" tripName");
        if ((this.initFlags & 1) == 0)
            sb.append(" tripStatus");
        if ((this.initFlags & 2) == 0)
            sb.append(" currentTripStatus");
        if ((this.initFlags & 4) == 0)
            sb.append(" tripType");
        if ((this.initFlags & 8) == 0)
            sb.append(" currentTripType");
        String sbStr = sb.toString();
        throw new IllegalStateException("Missing required properties:".concat(sbStr));
    }

    @Override
    public final zzdl zza(String tripName) {
        // A null tripName fails here with NullPointerException, not later in zzA.
        if (tripName == null)
            throw new NullPointerException("Null tripName");
        this.tripName = tripName;
        return this;
    }

    @Override
    public final zzdl zzb(int status) {
        // Setting the bit marks the value as supplied even when it is 0, the int default. Without
        // the bit, a deliberate 0 could not be told apart from never calling this setter.
        this.tripStatus = status;
        this.initFlags = (byte)(this.initFlags | 1);
        return this;
    }

    @Override
    public final zzdl zzc(int currentTripStatus) {
        this.currentTripStatus = currentTripStatus;
        this.initFlags = (byte)(this.initFlags | 2);
        return this;
    }

    @Override
    public final zzdl zzd(int tripType) {
        this.tripType = tripType;
        this.initFlags = (byte)(this.initFlags | 4);
        return this;
    }

    @Override
    public final zzdl zze(int currentTripType) {
        this.currentTripType = currentTripType;
        this.initFlags = (byte)(this.initFlags | 8);
        return this;
    }

    @Override
    public final zzdl zzf(TerminalLocation obj) {
        this.pickupPoint = obj;
        return this;
    }

    @Override
    public final zzdl zzg(Long pickupTimeMillis) {
        this.pickupTimeMillis = pickupTimeMillis;
        return this;
    }

    @Override
    public final zzdl zzh(TerminalLocation obj) {
        this.dropoffPoint = obj;
        return this;
    }

    @Override
    public final zzdl zzi(Long dropoffTimeMillis) {
        this.dropoffTimeMillis = dropoffTimeMillis;
        return this;
    }

    /**
     * The list is stored as given, with no conversion, unlike zzw.
     */
    @Override
    public final zzdl zzj(@Nullable List list) {
        this.remainingWaypoints = list;
        return this;
    }

    @Override
    public final zzdl zzk(String vehicleId) {
        this.vehicleId = vehicleId;
        return this;
    }

    @Override
    public final zzdl zzl(Integer numberOfPassengers) {
        this.numberOfPassengers = numberOfPassengers;
        return this;
    }

    @Override
    public final zzdl zzm(Integer intermediateDestinationIndex) {
        this.intermediateDestinationIndex = intermediateDestinationIndex;
        return this;
    }

    @Override
    public final zzdl zzn(zzazr obj) {
        this.remainingWaypointsVersion = obj;
        return this;
    }

    @Override
    public final zzdl zzo(zzazr obj) {
        this.remainingWaypointsRouteVersion = obj;
        return this;
    }

    @Override
    public final zzdl zzp(@Nullable zzfu obj) {
        this.currentRouteSegment = obj;
        return this;
    }

    @Override
    public final zzdl zzq(zzahp obj) {
        this.currentRouteSegmentRemainingDistance = obj;
        return this;
    }

    @Override
    public final zzdl zzr(zzazr obj) {
        this.currentRouteSegmentVersion = obj;
        return this;
    }

    @Override
    public final zzdl zzs(TripWaypoint obj) {
        this.currentRouteSegmentEndPoint = obj;
        return this;
    }

    @Override
    public final zzdl zzt(@Nullable TrafficData obj) {
        this.currentRouteSegmentTraffic = obj;
        return this;
    }

    @Override
    public final zzdl zzu(zzazr obj) {
        this.currentRouteSegmentTrafficVersion = obj;
        return this;
    }

    @Override
    public final zzdl zzv(zzazr obj) {
        this.etaToNextWaypoint = obj;
        return this;
    }

    @Override
    public final zzdl zzw(@Nullable List list) {
        // Null stays null. Any other list is passed through zzyj.zzp and held as the zzyj type
        // that zzda keeps for intermediateDestinations.
        zzyj immutableList;
        if (list == null) {
            immutableList = null;
        } else {
            var copy = zzyj.zzp(list);
            immutableList = copy;
        }
        this.intermediateDestinations = immutableList;
        return this;
    }

    @Override
    public final zzdl zzx(zzazr obj) {
        this.intermediateDestinationsVersion = obj;
        return this;
    }

    @Override
    public final zzdl zzy(zzfw obj) {
        this.vehicleLocationInternal = obj;
        return this;
    }

    @Override
    public final zzdl zzz(zzcx obj) {
        this.durationToNextWaypoint = obj;
        return this;
    }
}
