/*
 * Holds one snapshot of trip state in final fields that only the constructor sets, and gives one
 * getter per field. There are no setters. A changed copy is made through toBuilder, whose builder
 * reads every getter back, changes some properties and builds again. equals accepts any
 * TripInfoInternal and compares it through its getters, and hashCode folds the same fields in the
 * same order, so values that are equal also hash alike. toString prints every field under a fixed
 * key, which makes two values easy to compare in logs.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.libraries.mapsplatform.transportation.consumer.model.Location;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripWaypoint;

import java.util.List;

/**
 * Immutable trip state. equals, hashCode and toString each read every field, and
 * TripInfoInternalBuilderImpl copies every field. A new field has to be added to all of these and
 * to the constructor, or copies and comparisons will silently drop it.
 */
class TripInfoInternalValue extends TripInfoInternal {
    private final int currentTripStatus;
    private final int currentTripType;
    @Nullable
    private final zzcx durationToNextWaypoint;
    @Nullable
    private final Long dropoffTimeMillis;
    @Nullable
    private final TerminalLocation dropoffPoint;
    @Nullable
    private final Integer numberOfPassengers;
    @Nullable
    private final Long pickupTimeMillis;
    @Nullable
    private final TerminalLocation pickupPoint;
    /**
     * Declared as a raw List. getRemainingWaypoints returns it as List<TripWaypoint>, an unchecked
     * conversion in which no element type is checked.
     */
    @Nullable
    private final List remainingWaypoints;
    private final String tripName;
    @Nullable
    private final zzazr intermediateDestinationsVersion;
    @Nullable
    private final String vehicleId;
    @Nullable
    private final zzfw vehicleLocationInternal;
    @Nullable
    private final zzfu currentRouteSegment;
    @Nullable
    private final zzahp currentRouteSegmentRemainingDistance;
    @Nullable
    private final zzazr currentRouteSegmentVersion;
    @Nullable
    private final TrafficData currentRouteSegmentTraffic;
    @Nullable
    private final TripWaypoint currentRouteSegmentEndPoint;
    @Nullable
    private final zzazr etaToNextWaypoint;
    @Nullable
    private final zzazr remainingWaypointsVersion;
    @Nullable
    private final zzazr currentRouteSegmentTrafficVersion;
    @Nullable
    private final zzazr remainingWaypointsRouteVersion;
    @Nullable
    private final Integer intermediateDestinationIndex;
    /**
     * The same reference backs both getIntermediateDestinations and
     * getIntermediateDestinationsInternal.
     */
    @Nullable
    private final zzyj intermediateDestinations;
    /**
     * tripStatus and tripType are held apart from currentTripStatus and currentTripType. All four
     * are compared, hashed and printed as separate values.
     */
    private final int tripStatus;
    private final int tripType;

    /**
     * softTripStatus goes to tripStatus, hardTripStatus to currentTripStatus, softTripType to
     * tripType and hardTripType to currentTripType. These four ints share a type, so swapped
     * arguments still compile. tripName is not checked here, but equals, hashCode and toString
     * dereference it, so it must be non-null.
     */
    TripInfoInternalValue(String tripName, int softTripStatus, int hardTripStatus, int softTripType, int hardTripType, @Nullable TerminalLocation pickupPoint, @Nullable Long pickupTimeMillis, @Nullable TerminalLocation dropoffPoint, @Nullable Long dropoffTimeMillis, @Nullable List remainingWaypoints, @Nullable String vehicleId, @Nullable Integer numberOfPassengers,
                     @Nullable Integer intermediateDestinationIndex, @Nullable zzazr remainingWaypointsVersion, @Nullable zzazr remainingWaypointsRouteVersion, @Nullable zzfu currentRouteSegment, @Nullable zzahp currentRouteSegmentRemainingDistance, @Nullable zzazr currentRouteSegmentVersion,
                     @Nullable TripWaypoint currentRouteSegmentEndPoint, @Nullable TrafficData currentRouteSegmentTraffic, @Nullable zzazr currentRouteSegmentTrafficVersion, @Nullable zzazr etaToNextWaypoint, @Nullable zzyj intermediateDestinations, @Nullable zzazr intermediateDestinationsVersion, @Nullable zzfw vehicleLocationInternal,
                     @Nullable zzcx durationToNextWaypoint) {
        // Every argument is stored as given. Nothing is checked or copied, so a list passed in
        // stays shared with the caller.
        this.tripName = tripName;
        this.tripStatus = softTripStatus;
        this.currentTripStatus = hardTripStatus;
        this.tripType = softTripType;
        this.currentTripType = hardTripType;
        this.pickupPoint = pickupPoint;
        this.pickupTimeMillis = pickupTimeMillis;
        this.dropoffPoint = dropoffPoint;
        this.dropoffTimeMillis = dropoffTimeMillis;
        this.remainingWaypoints = remainingWaypoints;
        this.vehicleId = vehicleId;
        this.numberOfPassengers = numberOfPassengers;
        this.intermediateDestinationIndex = intermediateDestinationIndex;
        this.remainingWaypointsVersion = remainingWaypointsVersion;
        this.remainingWaypointsRouteVersion = remainingWaypointsRouteVersion;
        this.currentRouteSegment = currentRouteSegment;
        this.currentRouteSegmentRemainingDistance = currentRouteSegmentRemainingDistance;
        this.currentRouteSegmentVersion = currentRouteSegmentVersion;
        this.currentRouteSegmentEndPoint = currentRouteSegmentEndPoint;
        this.currentRouteSegmentTraffic = currentRouteSegmentTraffic;
        this.currentRouteSegmentTrafficVersion = currentRouteSegmentTrafficVersion;
        this.etaToNextWaypoint = etaToNextWaypoint;
        this.intermediateDestinations = intermediateDestinations;
        this.intermediateDestinationsVersion = intermediateDestinationsVersion;
        this.vehicleLocationInternal = vehicleLocationInternal;
        // Nothing runs after these assignments. Under the Java memory model's final-field rule,
        // the values written here are visible to any thread that later sees this object's
        // reference.
        this.durationToNextWaypoint = durationToNextWaypoint;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance is equal without comparing fields.
        if (obj == this) {
            return true;
        }
        // Accepts any TripInfoInternal, not only TripInfoInternalValue, and compares through its
        // getters and accessors. For equals to stay symmetric, the other implementation has to
        // compare back against the same values.
        if (obj instanceof TripInfoInternal) {
            // The cast cannot fail after the instanceof check. From here on, other is read only
            // through its getters. For remainingWaypoints, List.equals compares the elements in
            // order, and a null list equals only another null.
            TripInfoInternal other = (TripInfoInternal) obj;
            // tripName is compared without a null guard. Every other reference field counts as
            // equal when both sides are null, and the int properties use ==.
            if (this.tripName.equals(other.getTripName()) && this.tripStatus == other.getTripStatus() && this.currentTripStatus == other.getCurrentTripStatus() && this.tripType == other.getTripType() && this.currentTripType == other.getCurrentTripType() && (this.pickupPoint == null ? other.getPickupPoint() == null : this.pickupPoint.equals(other.getPickupPoint())) && (this.pickupTimeMillis == null ? other.getPickupTimeMillis() == null : this.pickupTimeMillis.equals(other.getPickupTimeMillis())) && (this.dropoffPoint == null ? other.getDropoffPoint() == null : this.dropoffPoint.equals(other.getDropoffPoint())) && (this.dropoffTimeMillis == null ? other.getDropoffTimeMillis() == null : this.dropoffTimeMillis.equals(other.getDropoffTimeMillis())) && (this.remainingWaypoints == null ? other.getRemainingWaypoints() == null : this.remainingWaypoints.equals(other.getRemainingWaypoints())) && (this.vehicleId == null ? other.getVehicleId() == null : this.vehicleId.equals(other.getVehicleId())) && (this.numberOfPassengers == null ? other.getNumberOfPassengers() == null : this.numberOfPassengers.equals(other.getNumberOfPassengers())) && (this.intermediateDestinationIndex == null ? other.getIntermediateDestinationIndex() == null : this.intermediateDestinationIndex.equals(other.getIntermediateDestinationIndex())) && (this.remainingWaypointsVersion == null ? other.getRemainingWaypointsVersion() == null : this.remainingWaypointsVersion.equals(other.getRemainingWaypointsVersion())) && (this.remainingWaypointsRouteVersion == null ? other.getRemainingWaypointsRouteVersion() == null : this.remainingWaypointsRouteVersion.equals(other.getRemainingWaypointsRouteVersion())) && (this.currentRouteSegment == null ? other.getCurrentRouteSegment() == null : this.currentRouteSegment.equals(other.getCurrentRouteSegment())) && (this.currentRouteSegmentRemainingDistance == null ? other.getCurrentRouteSegmentRemainingDistance() == null : this.currentRouteSegmentRemainingDistance.equals(other.getCurrentRouteSegmentRemainingDistance())) && (this.currentRouteSegmentVersion == null ? other.getCurrentRouteSegmentVersion() == null : this.currentRouteSegmentVersion.equals(other.getCurrentRouteSegmentVersion())) && (this.currentRouteSegmentEndPoint == null ? other.getCurrentRouteSegmentEndPoint() == null : this.currentRouteSegmentEndPoint.equals(other.getCurrentRouteSegmentEndPoint())) && (this.currentRouteSegmentTraffic == null ? other.getCurrentRouteSegmentTraffic() == null : this.currentRouteSegmentTraffic.equals(other.getCurrentRouteSegmentTraffic())) && (this.currentRouteSegmentTrafficVersion == null ? other.getCurrentRouteSegmentTrafficVersion() == null : this.currentRouteSegmentTrafficVersion.equals(other.getCurrentRouteSegmentTrafficVersion())) && (this.etaToNextWaypoint == null ? other.getETAToNextWaypoint() == null : this.etaToNextWaypoint.equals(other.getETAToNextWaypoint())) && (this.intermediateDestinations == null ? other.getIntermediateDestinationsInternal() == null : this.intermediateDestinations.equals(other.getIntermediateDestinationsInternal())) && (this.intermediateDestinationsVersion == null ? other.getIntermediateDestinationsVersion() == null : this.intermediateDestinationsVersion.equals(other.getIntermediateDestinationsVersion())) && (this.vehicleLocationInternal == null ? other.getVehicleLocationInternal() == null : this.vehicleLocationInternal.equals(other.getVehicleLocationInternal()))) {
                // Reached only when every earlier field matches, so this last field decides the
                // result.
                return this.durationToNextWaypoint == null ? other.getDurationToNextWaypoint() == null : this.durationToNextWaypoint.equals(other.getDurationToNextWaypoint());
            }
        }
        // Reached when obj is null, when obj is not a TripInfoInternal, or when any field before
        // durationToNextWaypoint differs.
        return false;
    }

    @Override
    public final int getCurrentTripStatus() {
        // Returns the value passed to the constructor as hardTripStatus.
        return this.currentTripStatus;
    }

    @Override
    public final int getCurrentTripType() {
        // Returns the value passed to the constructor as hardTripType.
        return this.currentTripType;
    }

    @Override
    @Nullable
    public final TerminalLocation getDropoffPoint() {
        return this.dropoffPoint;
    }

    @Override
    @Nullable
    public final Long getDropoffTimeMillis() {
        return this.dropoffTimeMillis;
    }

    @Override
    @Nullable
    public final Integer getIntermediateDestinationIndex() {
        return this.intermediateDestinationIndex;
    }

    /**
     * Returns the same zzyj object that getIntermediateDestinationsInternal returns, typed as a
     * List.
     */
    @Override
    @Nullable
    public final List getIntermediateDestinations() {
        return this.intermediateDestinations;
    }

    @Override
    @Nullable
    public final Integer getNumberOfPassengers() {
        return this.numberOfPassengers;
    }

    @Override
    @Nullable
    public final TerminalLocation getPickupPoint() {
        return this.pickupPoint;
    }

    @Override
    @Nullable
    public final Long getPickupTimeMillis() {
        return this.pickupTimeMillis;
    }

    @Override
    @Nullable
    public final List<TripWaypoint> getRemainingWaypoints() {
        // The raw field is returned as List<TripWaypoint> without any check on its elements.
        return this.remainingWaypoints;
    }

    @Override
    public final String getTripName() {
        // Returns the stored reference, which is the same object that equals, hashCode and
        // toString read.
        return this.tripName;
    }

    /**
     * Returns the value passed as softTripStatus. currentTripStatus is stored and compared
     * separately.
     */
    @Override
    @Deprecated
    public final int getTripStatus() {
        return this.tripStatus;
    }

    /**
     * Returns the value passed as softTripType. currentTripType is stored and compared separately.
     */
    @Override
    @Deprecated
    public final int getTripType() {
        return this.tripType;
    }

    @Override
    @Nullable
    public final String getVehicleId() {
        return this.vehicleId;
    }

    @Override
    public final int hashCode() {
        // Each local below holds one field's hash, or 0 when that field is null. It is folded into
        // hashCode right after it is set, in the same order that equals checks the fields.
        int pickupTimeHash;
        int dropoffPointHash;
        int dropoffTimeHash;
        int waypointsHash;
        int vehicleIdHash;
        int passengersHash;
        int destinationIndexHash;
        int waypointsVersionHash;
        int waypointsRouteVersionHash;
        int routeSegmentHash;
        int remainingDistanceHash;
        int routeSegmentVersionHash;
        int endPointHash;
        int trafficHash;
        int trafficVersionHash;
        int etaHash;
        int destinationsHash;
        int destinationsVersionHash;
        int vehicleLocationHash;
        // i stays 0 when durationToNextWaypoint is null, so that null adds nothing to the final
        // XOR.
        int i = 0;
        // Each step XORs in one field and multiplies by 1000003, in the same order that equals
        // checks them, with a null field contributing 0. Example: if tripName.hashCode() were 1,
        // the first step gives (1 ^ 1000003) * 1000003 = 1000002 * 1000003 = 1000005000006. That
        // overflows int and wraps, which is expected and keeps the result deterministic. Values
        // that are equal through equals must reach the same result here.
        int hashCode = (((((((((((this.tripName.hashCode() ^ 1000003) * 1000003) ^ this.tripStatus) * 1000003) ^ this.currentTripStatus) * 1000003) ^ this.tripType) * 1000003) ^ this.currentTripType) * 1000003) ^ (this.pickupPoint == null ? 0 : this.pickupPoint.hashCode())) * 1000003;
        // From pickupTimeMillis on, each field is read into a local, hashed or set to 0, and then
        // combined with the same XOR-then-multiply step used in the chain above.
        Long pickupTime = this.pickupTimeMillis;
        if (pickupTime == null) {
            // A Long of 0 also hashes to 0, because Long.hashCode is (int)(v ^ (v >>> 32)). A null
            // and a 0 pickup time therefore add the same amount here, while equals still tells
            // them apart.
            pickupTimeHash = 0;
        } else {
            pickupTimeHash = pickupTime.hashCode();
        }
        hashCode = (hashCode ^ pickupTimeHash) * 1000003;
        TerminalLocation terminalLocation = this.dropoffPoint;
        if (terminalLocation == null) {
            dropoffPointHash = 0;
        } else {
            dropoffPointHash = terminalLocation.hashCode();
        }
        hashCode = (hashCode ^ dropoffPointHash) * 1000003;
        Long dropoffTime = this.dropoffTimeMillis;
        if (dropoffTime == null) {
            dropoffTimeHash = 0;
        } else {
            dropoffTimeHash = dropoffTime.hashCode();
        }
        hashCode = (hashCode ^ dropoffTimeHash) * 1000003;
        List list = this.remainingWaypoints;
        if (list == null) {
            waypointsHash = 0;
        } else {
            // Under the List contract an empty list hashes to 1, starting from 1 and folding each
            // element with 31. An empty list and a null list therefore add different amounts.
            waypointsHash = list.hashCode();
        }
        hashCode = (hashCode ^ waypointsHash) * 1000003;
        String str = this.vehicleId;
        if (str == null) {
            vehicleIdHash = 0;
        } else {
            vehicleIdHash = str.hashCode();
        }
        hashCode = (hashCode ^ vehicleIdHash) * 1000003;
        Integer passengers = this.numberOfPassengers;
        if (passengers == null) {
            passengersHash = 0;
        } else {
            // Integer.hashCode is the int value itself. For example, 3 passengers XOR in 3 before
            // the multiply.
            passengersHash = passengers.hashCode();
        }
        hashCode = (hashCode ^ passengersHash) * 1000003;
        Integer destinationIndex = this.intermediateDestinationIndex;
        if (destinationIndex == null) {
            destinationIndexHash = 0;
        } else {
            destinationIndexHash = destinationIndex.hashCode();
        }
        // Passes the index hash through the same XOR-then-multiply step. Beyond this point every
        // field hash goes through that step except the last one.
        hashCode = (hashCode ^ destinationIndexHash) * 1000003;
        // These locals are declared with wider types than the fields. The call still runs the
        // hashCode of the field's runtime class, so the result is unchanged.
        zzaxg waypointsVersion = this.remainingWaypointsVersion;
        if (waypointsVersion == null) {
            waypointsVersionHash = 0;
        } else {
            waypointsVersionHash = waypointsVersion.hashCode();
        }
        hashCode = (hashCode ^ waypointsVersionHash) * 1000003;
        zzaxg waypointsRouteVersion = this.remainingWaypointsRouteVersion;
        if (waypointsRouteVersion == null) {
            waypointsRouteVersionHash = 0;
        } else {
            waypointsRouteVersionHash = waypointsRouteVersion.hashCode();
        }
        hashCode = (hashCode ^ waypointsRouteVersionHash) * 1000003;
        zzfu routeSegment = this.currentRouteSegment;
        if (routeSegment == null) {
            routeSegmentHash = 0;
        } else {
            routeSegmentHash = routeSegment.hashCode();
        }
        hashCode = (hashCode ^ routeSegmentHash) * 1000003;
        // The local has a wider declared type than the field, as with the version locals above,
        // but the field's own hashCode still runs.
        zzahr remainingDistance = this.currentRouteSegmentRemainingDistance;
        if (remainingDistance == null) {
            remainingDistanceHash = 0;
        } else {
            remainingDistanceHash = remainingDistance.hashCode();
        }
        hashCode = (hashCode ^ remainingDistanceHash) * 1000003;
        zzaxg routeSegmentVersion = this.currentRouteSegmentVersion;
        if (routeSegmentVersion == null) {
            routeSegmentVersionHash = 0;
        } else {
            routeSegmentVersionHash = routeSegmentVersion.hashCode();
        }
        hashCode = (hashCode ^ routeSegmentVersionHash) * 1000003;
        TripWaypoint tripWaypoint = this.currentRouteSegmentEndPoint;
        if (tripWaypoint == null) {
            endPointHash = 0;
        } else {
            endPointHash = tripWaypoint.hashCode();
        }
        hashCode = (hashCode ^ endPointHash) * 1000003;
        TrafficData traffic = this.currentRouteSegmentTraffic;
        if (traffic == null) {
            trafficHash = 0;
        } else {
            trafficHash = traffic.hashCode();
        }
        hashCode = (hashCode ^ trafficHash) * 1000003;
        zzaxg trafficVersion = this.currentRouteSegmentTrafficVersion;
        if (trafficVersion == null) {
            trafficVersionHash = 0;
        } else {
            trafficVersionHash = trafficVersion.hashCode();
        }
        hashCode = (hashCode ^ trafficVersionHash) * 1000003;
        zzaxg eta = this.etaToNextWaypoint;
        if (eta == null) {
            etaHash = 0;
        } else {
            etaHash = eta.hashCode();
        }
        hashCode = (hashCode ^ etaHash) * 1000003;
        zzyj destinations = this.intermediateDestinations;
        if (destinations == null) {
            destinationsHash = 0;
        } else {
            destinationsHash = destinations.hashCode();
        }
        hashCode = (hashCode ^ destinationsHash) * 1000003;
        zzaxg destinationsVersion = this.intermediateDestinationsVersion;
        if (destinationsVersion == null) {
            destinationsVersionHash = 0;
        } else {
            destinationsVersionHash = destinationsVersion.hashCode();
        }
        hashCode = (hashCode ^ destinationsVersionHash) * 1000003;
        // Held as Location while the field is zzfw, so the hash comes from the runtime class of
        // the stored object.
        Location location = this.vehicleLocationInternal;
        if (location == null) {
            vehicleLocationHash = 0;
        } else {
            vehicleLocationHash = location.hashCode();
        }
        hashCode = (hashCode ^ vehicleLocationHash) * 1000003;
        zzcx duration = this.durationToNextWaypoint;
        if (duration != null) {
            i = duration.hashCode();
        }
        // The last field is XORed in without a final multiply. In total 26 fields are folded with
        // 25 multiplications.
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        // Every field is first copied into a local. The fields are final, so this only shortens
        // the expressions below and does not change what gets printed.
        zzcx durationToNextWaypoint = this.durationToNextWaypoint;
        zzfw vehicleLocationInternal = this.vehicleLocationInternal;
        zzazr intermediateDestinationsVersion = this.intermediateDestinationsVersion;
        zzyj intermediateDestinations = this.intermediateDestinations;
        zzazr etaToNextWaypoint = this.etaToNextWaypoint;
        zzazr currentRouteSegmentTrafficVersion = this.currentRouteSegmentTrafficVersion;
        TrafficData currentRouteSegmentTraffic = this.currentRouteSegmentTraffic;
        TripWaypoint currentRouteSegmentEndPoint = this.currentRouteSegmentEndPoint;
        zzazr currentRouteSegmentVersion = this.currentRouteSegmentVersion;
        zzahp currentRouteSegmentRemainingDistance = this.currentRouteSegmentRemainingDistance;
        zzfu currentRouteSegment = this.currentRouteSegment;
        zzazr remainingWaypointsRouteVersion = this.remainingWaypointsRouteVersion;
        zzazr remainingWaypointsVersion = this.remainingWaypointsVersion;
        List list = this.remainingWaypoints;
        Integer intermediateDestinationIndex = this.intermediateDestinationIndex;
        Integer numberOfPassengers = this.numberOfPassengers;
        String vehicle = this.vehicleId;
        TerminalLocation pickup = this.pickupPoint;
        TerminalLocation dropoff = this.dropoffPoint;
        int status = this.tripStatus;
        int currentStatus = this.currentTripStatus;
        int type = this.tripType;
        int currentType = this.currentTripType;
        // name.length() in the capacity expression below dereferences tripName before anything is
        // appended.
        String name = this.tripName;
        Long pickupTime = this.pickupTimeMillis;
        Long dropoffTime = this.dropoffTimeMillis;
        // The capacity only presizes the builder from the text length of each value.
        // String.valueOf counts a null field as "null", which matches what append prints. An
        // estimate that is too small only makes the builder grow; it does not change the output.
        StringBuilder sb = new StringBuilder(name.length() + 620 + String.valueOf(status).length() + String.valueOf(currentStatus).length() + String.valueOf(type).length() + String.valueOf(currentType).length() + String.valueOf(pickup).length() + String.valueOf(pickupTime).length() + String.valueOf(dropoff).length() + String.valueOf(dropoffTime).length() + String.valueOf(list).length() + String.valueOf(vehicle).length() + String.valueOf(numberOfPassengers).length() + String.valueOf(intermediateDestinationIndex).length() + String.valueOf(remainingWaypointsVersion).length() + String.valueOf(remainingWaypointsRouteVersion).length() + String.valueOf(currentRouteSegment).length() + String.valueOf(currentRouteSegmentRemainingDistance).length() + String.valueOf(currentRouteSegmentVersion).length() + String.valueOf(currentRouteSegmentEndPoint).length() + String.valueOf(currentRouteSegmentTraffic).length() + String.valueOf(currentRouteSegmentTrafficVersion).length() + String.valueOf(etaToNextWaypoint).length() + String.valueOf(intermediateDestinations).length() + String.valueOf(intermediateDestinationsVersion).length() + String.valueOf(vehicleLocationInternal).length() + String.valueOf(durationToNextWaypoint).length());
        // The keys are fixed literals, so renaming a field leaves the output unchanged. The key
        // for etaToNextWaypoint is spelled "ETAToNextWaypoint".
        sb.append("TripInfoInternal{tripName=");
        // A null reference prints as null. For example, tripName A, tripStatus 2 and a null
        // pickupPoint print as TripInfoInternal{tripName=A, tripStatus=2, ..., pickupPoint=null,
        // and so on.
        sb.append(name);
        sb.append(", tripStatus=");
        // append(int) writes the value in decimal, so a status of 0 prints as 0 and not as absent.
        sb.append(status);
        sb.append(", currentTripStatus=");
        sb.append(currentStatus);
        sb.append(", tripType=");
        sb.append(type);
        sb.append(", currentTripType=");
        sb.append(currentType);
        sb.append(", pickupPoint=");
        sb.append(pickup);
        sb.append(", pickupTimeMillis=");
        sb.append(pickupTime);
        sb.append(", dropoffPoint=");
        sb.append(dropoff);
        sb.append(", dropoffTimeMillis=");
        sb.append(dropoffTime);
        sb.append(", remainingWaypoints=");
        // The list prints through its own toString. A List from the standard collections shows its
        // elements in brackets, with each element printed by its own toString.
        sb.append(list);
        sb.append(", vehicleId=");
        sb.append(vehicle);
        sb.append(", numberOfPassengers=");
        sb.append(numberOfPassengers);
        sb.append(", intermediateDestinationIndex=");
        sb.append(intermediateDestinationIndex);
        sb.append(", remainingWaypointsVersion=");
        sb.append(remainingWaypointsVersion);
        sb.append(", remainingWaypointsRouteVersion=");
        sb.append(remainingWaypointsRouteVersion);
        sb.append(", currentRouteSegment=");
        sb.append(currentRouteSegment);
        sb.append(", currentRouteSegmentRemainingDistance=");
        sb.append(currentRouteSegmentRemainingDistance);
        sb.append(", currentRouteSegmentVersion=");
        sb.append(currentRouteSegmentVersion);
        sb.append(", currentRouteSegmentEndPoint=");
        sb.append(currentRouteSegmentEndPoint);
        sb.append(", currentRouteSegmentTraffic=");
        sb.append(currentRouteSegmentTraffic);
        sb.append(", currentRouteSegmentTrafficVersion=");
        sb.append(currentRouteSegmentTrafficVersion);
        sb.append(", ETAToNextWaypoint=");
        sb.append(etaToNextWaypoint);
        sb.append(", intermediateDestinations=");
        sb.append(intermediateDestinations);
        sb.append(", intermediateDestinationsVersion=");
        sb.append(intermediateDestinationsVersion);
        sb.append(", vehicleLocationInternal=");
        sb.append(vehicleLocationInternal);
        sb.append(", durationToNextWaypoint=");
        sb.append(durationToNextWaypoint);
        // The closing brace pairs with the opening brace written after TripInfoInternal at the
        // start of the string.
        sb.append("}");
        // Each call builds a new string. The output depends on the toString of every field type,
        // so two equal values print the same only if those types print equal objects the same way.
        return sb.toString();
    }

    /**
     * getRemainingWaypointsVersion through getDurationToNextWaypoint are the accessors that equals
     * calls on the other object. The TripInfoInternalBuilderImpl constructor reads them the same
     * way to copy a value, so each one has to return the field it is paired with here.
     */
    @Override
    @Nullable
    public final zzazr getRemainingWaypointsVersion() {
        return this.remainingWaypointsVersion;
    }

    @Override
    @Nullable
    public final zzazr getRemainingWaypointsRouteVersion() {
        return this.remainingWaypointsRouteVersion;
    }

    @Override
    @Nullable
    public final zzfu getCurrentRouteSegment() {
        return this.currentRouteSegment;
    }

    @Override
    @Nullable
    final zzahp getCurrentRouteSegmentRemainingDistance() {
        // Package-private, unlike the public accessors around it. Both equals and the builder's
        // copying constructor are in this package and can call it.
        return this.currentRouteSegmentRemainingDistance;
    }

    @Override
    @Nullable
    public final zzazr getCurrentRouteSegmentVersion() {
        return this.currentRouteSegmentVersion;
    }

    @Override
    @Nullable
    public final TripWaypoint getCurrentRouteSegmentEndPoint() {
        return this.currentRouteSegmentEndPoint;
    }

    @Override
    @Nullable
    public final TrafficData getCurrentRouteSegmentTraffic() {
        return this.currentRouteSegmentTraffic;
    }

    @Override
    @Nullable
    public final zzazr getCurrentRouteSegmentTrafficVersion() {
        return this.currentRouteSegmentTrafficVersion;
    }

    @Override
    @Nullable
    public final zzazr getETAToNextWaypoint() {
        return this.etaToNextWaypoint;
    }

    @Override
    @Nullable
    public final zzyj getIntermediateDestinationsInternal() {
        // The builder's copying constructor reads this accessor rather than
        // getIntermediateDestinations, so the zzyj is carried over without being converted again.
        return this.intermediateDestinations;
    }

    @Override
    @Nullable
    public final zzazr getIntermediateDestinationsVersion() {
        return this.intermediateDestinationsVersion;
    }

    @Override
    @Nullable
    public final zzfw getVehicleLocationInternal() {
        // Returns the zzfw field as it is. hashCode reaches the same object through a Location
        // local.
        return this.vehicleLocationInternal;
    }

    @Override
    @Nullable
    public final zzcx getDurationToNextWaypoint() {
        return this.durationToNextWaypoint;
    }

    /**
     * Returns a builder prefilled with every property and with all four int flags set. A value can
     * then be changed and rebuilt without supplying the required properties again.
     */
    @Override
    public final TripInfoInternalBuilder toBuilder() {
        // Every call creates a new builder. Setting properties on that builder never changes this
        // value, although the builder starts out holding the same field references.
        return new TripInfoInternalBuilderImpl(this);
    }
}
