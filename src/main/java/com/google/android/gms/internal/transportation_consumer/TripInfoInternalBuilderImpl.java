/*
 * Collects trip properties through chained setters and turns them into one immutable trip value in
 * autoBuild. Reference properties are held as given and may stay null, except tripName, which
 * setTripName rejects when null. The four int properties have no null, so each of their setters
 * also sets one bit in initFlags. autoBuild builds only when all four bits are set and tripName is
 * present; otherwise it names every missing property in one IllegalStateException. The copying
 * constructor fills every field from an existing value and sets all four bits, so a value taken
 * apart this way can be changed and rebuilt. Setters may be called in any order and more than
 * once, and the last call wins.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripWaypoint;

import java.util.List;

/**
 * Builder for TripInfoInternal values. Every setter returns this so calls can chain. autoBuild
 * builds only when tripName and all four int properties have been supplied.
 */
final class TripInfoInternalBuilderImpl extends TripInfoInternalBuilder {
    private zzcx durationToNextWaypoint;
    private Long dropoffTimeMillis;
    private TerminalLocation dropoffPoint;
    private Integer numberOfPassengers;
    private Long pickupTimeMillis;
    private TerminalLocation pickupPoint;
    private List remainingWaypoints;
    /**
     * Required. It stays null until setTripName or the copying constructor runs, and autoBuild
     * treats null as missing.
     */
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
    /**
     * Holds whatever zzyj.zzp returned for the list given to setIntermediateDestinations, or the
     * zzyj read from an existing value by the copying constructor, or null.
     */
    private zzyj intermediateDestinations;
    /**
     * Like tripType and tripStatus below, this starts at 0, the int default. A 0 here never means
     * unset on its own; only the matching bit in initFlags shows whether a setter ran.
     */
    private int currentTripStatus;
    private int currentTripType;
    private int tripType;
    // Bits 1, 2, 4 and 8 mark tripStatus, currentTripStatus, tripType and currentTripType as set.
    private byte initFlags;
    private int tripStatus;

    /**
     * Every reference field starts null and initFlags starts 0. autoBuild therefore fails until
     * setTripName and all four int setters have been called.
     */
    TripInfoInternalBuilderImpl() {
    }

    /**
     * Starts from an existing value. Every property is copied and initFlags is set to 15
     * (1|2|4|8), so the four int properties count as set. Only a null tripName from obj can then
     * make autoBuild fail.
     */
    TripInfoInternalBuilderImpl(TripInfoInternal obj) {
        this.tripName = obj.getTripName();
        this.tripStatus = obj.getTripStatus();
        this.currentTripStatus = obj.getCurrentTripStatus();
        this.tripType = obj.getTripType();
        this.currentTripType = obj.getCurrentTripType();
        this.pickupPoint = obj.getPickupPoint();
        this.pickupTimeMillis = obj.getPickupTimeMillis();
        this.dropoffPoint = obj.getDropoffPoint();
        this.dropoffTimeMillis = obj.getDropoffTimeMillis();
        // The reference returned by the getter is stored as it is, with no copy made here. The
        // same holds for every other property read in this constructor.
        this.remainingWaypoints = obj.getRemainingWaypoints();
        this.vehicleId = obj.getVehicleId();
        this.numberOfPassengers = obj.getNumberOfPassengers();
        this.intermediateDestinationIndex = obj.getIntermediateDestinationIndex();
        this.remainingWaypointsVersion = obj.getRemainingWaypointsVersion();
        this.remainingWaypointsRouteVersion = obj.getRemainingWaypointsRouteVersion();
        this.currentRouteSegment = obj.getCurrentRouteSegment();
        this.currentRouteSegmentRemainingDistance = obj.getCurrentRouteSegmentRemainingDistance();
        this.currentRouteSegmentVersion = obj.getCurrentRouteSegmentVersion();
        this.currentRouteSegmentEndPoint = obj.getCurrentRouteSegmentEndPoint();
        this.currentRouteSegmentTraffic = obj.getCurrentRouteSegmentTraffic();
        this.currentRouteSegmentTrafficVersion = obj.getCurrentRouteSegmentTrafficVersion();
        this.etaToNextWaypoint = obj.getETAToNextWaypoint();
        // Reads the zzyj form directly through getIntermediateDestinationsInternal, so the value
        // is stored without passing through zzyj.zzp again.
        this.intermediateDestinations = obj.getIntermediateDestinationsInternal();
        this.intermediateDestinationsVersion = obj.getIntermediateDestinationsVersion();
        this.vehicleLocationInternal = obj.getVehicleLocationInternal();
        this.durationToNextWaypoint = obj.getDurationToNextWaypoint();
        // 15 has all four bits set. The int values copied above therefore count as supplied, even
        // when one of them is 0.
        this.initFlags = 15;
    }

    @Override
    final TripInfoInternal autoBuild() {
        // Both checks are needed. An int property has no null to mark it unset, so its presence is
        // tracked only in initFlags, while tripName counts as set when it is non-null.
        if (this.initFlags == 15) {
            if (this.tripName != null) {
                // Passes all 26 fields by position. The first five are tripName, then tripStatus,
                // currentTripStatus, tripType and currentTripType. These four are all int, so
                // swapping two of them here would still compile.
                return new zzdi(this.tripName, this.tripStatus, this.currentTripStatus, this.tripType, this.currentTripType, this.pickupPoint, this.pickupTimeMillis, this.dropoffPoint, this.dropoffTimeMillis, this.remainingWaypoints, this.vehicleId, this.numberOfPassengers, this.intermediateDestinationIndex, this.remainingWaypointsVersion, this.remainingWaypointsRouteVersion, this.currentRouteSegment, this.currentRouteSegmentRemainingDistance, this.currentRouteSegmentVersion, this.currentRouteSegmentEndPoint, this.currentRouteSegmentTraffic, this.currentRouteSegmentTrafficVersion, this.etaToNextWaypoint, this.intermediateDestinations, this.intermediateDestinationsVersion, this.vehicleLocationInternal, this.durationToNextWaypoint);
            }
        }
        // Each missing property is appended with a leading space. Example: after only setTripName
        // and setTripStatus, initFlags is 1 and the message is "Missing required properties:
        // currentTripStatus tripType currentTripType".
        var sb = new StringBuilder();
        // tripName is checked against null rather than against a flag, because setTripName refuses
        // null and so a non-null value proves it was set.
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
        // On failure autoBuild changes no field. A caller can catch the exception, call the
        // missing setters and then call autoBuild again.
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    @Override
    public final TripInfoInternalBuilder setTripName(String tripName) {
        // A null tripName fails here with NullPointerException, not later in autoBuild.
        if (tripName == null)
            throw new NullPointerException("Null tripName");
        this.tripName = tripName;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setTripStatus(int status) {
        // Setting the bit marks the value as supplied even when it is 0, the int default. Without
        // the bit, a deliberate 0 could not be told apart from never calling this setter.
        this.tripStatus = status;
        // The cast is needed because | promotes both operands to int. initFlags only ever holds a
        // value from 0 to 15, so the cast loses nothing.
        this.initFlags = (byte)(this.initFlags | 1);
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setCurrentTripStatus(int currentTripStatus) {
        this.currentTripStatus = currentTripStatus;
        // Bit 2 belongs to currentTripStatus. Calling this setter twice only overwrites the value,
        // and the bit stays set.
        this.initFlags = (byte)(this.initFlags | 2);
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setTripType(int tripType) {
        this.tripType = tripType;
        // Bit 4 belongs to tripType, which is separate from currentTripType.
        this.initFlags = (byte)(this.initFlags | 4);
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setCurrentTripType(int currentTripType) {
        this.currentTripType = currentTripType;
        // Bit 8 is the last of the four. Once all four setter groups have run, initFlags equals
        // 15.
        this.initFlags = (byte)(this.initFlags | 8);
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setPickupPoint(TerminalLocation obj) {
        this.pickupPoint = obj;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setPickupTimeMillis(Long pickupTimeMillis) {
        // Null is accepted and clears any earlier value. The same holds for every setter below,
        // because none of them keeps a flag and autoBuild does not check them.
        this.pickupTimeMillis = pickupTimeMillis;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setDropoffPoint(TerminalLocation obj) {
        this.dropoffPoint = obj;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setDropoffTimeMillis(Long dropoffTimeMillis) {
        this.dropoffTimeMillis = dropoffTimeMillis;
        return this;
    }

    /**
     * The list is stored as given, with no conversion, unlike setIntermediateDestinations.
     */
    @Override
    public final TripInfoInternalBuilder setRemainingWaypoints(@Nullable List list) {
        // Passing null leaves remainingWaypoints absent in the built value.
        this.remainingWaypoints = list;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setNumberOfPassengers(Integer numberOfPassengers) {
        this.numberOfPassengers = numberOfPassengers;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setIntermediateDestinationIndex(Integer intermediateDestinationIndex) {
        // Stored as given. The builder does not check the index against the intermediate
        // destinations list.
        this.intermediateDestinationIndex = intermediateDestinationIndex;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setRemainingWaypointsVersion(zzazr obj) {
        this.remainingWaypointsVersion = obj;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setRemainingWaypointsRouteVersion(zzazr obj) {
        this.remainingWaypointsRouteVersion = obj;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setCurrentRouteSegment(@Nullable zzfu obj) {
        this.currentRouteSegment = obj;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setCurrentRouteSegmentRemainingDistance(zzahp obj) {
        this.currentRouteSegmentRemainingDistance = obj;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setCurrentRouteSegmentVersion(zzazr obj) {
        this.currentRouteSegmentVersion = obj;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setCurrentRouteSegmentEndPoint(TripWaypoint obj) {
        this.currentRouteSegmentEndPoint = obj;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setCurrentRouteSegmentTraffic(@Nullable TrafficData obj) {
        this.currentRouteSegmentTraffic = obj;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setCurrentRouteSegmentTrafficVersion(zzazr obj) {
        this.currentRouteSegmentTrafficVersion = obj;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setETAToNextWaypoint(zzazr obj) {
        this.etaToNextWaypoint = obj;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setIntermediateDestinations(@Nullable List list) {
        // Null stays null. Any other list is passed through zzyj.zzp and held as the zzyj type
        // that TripInfoInternalValue keeps for intermediateDestinations.
        this.intermediateDestinations = list == null ? null : zzyj.zzp(list);
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setIntermediateDestinationsVersion(zzazr obj) {
        this.intermediateDestinationsVersion = obj;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setVehicleLocationInternal(zzfw obj) {
        this.vehicleLocationInternal = obj;
        return this;
    }

    @Override
    public final TripInfoInternalBuilder setDurationToNextWaypoint(zzcx obj) {
        // Like the other optional setters, this does not touch initFlags. Calling it, or leaving
        // it out, never changes whether autoBuild succeeds.
        this.durationToNextWaypoint = obj;
        return this;
    }
}
