/*
 * Drives journey sharing for one trip on a consumer map. initialize creates the ConsumerApi
 * asynchronously with FleetAuthTokenProvider. startSession, which does nothing until that has
 * succeeded, styles the map, opens a JourneySharingSession for the trip and registers this object
 * as the trip callback. Distance and ETA callbacks merge into one RouteState exposed as LiveData,
 * and stopSession unregisters the callback and stops the session.
 */
package navigation

import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.libraries.mapsplatform.transportation.consumer.ConsumerApi
import com.google.android.libraries.mapsplatform.transportation.consumer.managers.TripModel
import com.google.android.libraries.mapsplatform.transportation.consumer.managers.TripModelCallback
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripInfo
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripModelOptions
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripUpdateError
import com.google.android.libraries.mapsplatform.transportation.consumer.sessions.JourneySharingSession
import com.google.android.libraries.mapsplatform.transportation.consumer.view.ConsumerController
import com.galnodor.R
import java.util.Date

class NavigationManagerImpl(
    private val context: Context
) : TripModelCallback(), NavigationManager {

    companion object {
        private const val TAG = "ConsumerNavigationManagerImpl"
        private const val PROVIDER_PATH_PREFIX = "providers/"
        private const val TRIPS_PATH_SEGMENT = "/trips/"
    }

    private var tripModel: TripModel? = null
    private var consumerApi: ConsumerApi? = null
    private var providerId: String = ""
    private var session: JourneySharingSession? = null
    /**
     * Each of the two update callbacks fills one field of RouteState and keeps the other from the
     * current value.
     */
    private val routeState = MutableLiveData<RouteState>()
    private var consumerController : ConsumerController? = null

    override fun initialize(
        providerId: String,
        onResult: (Boolean) -> Unit
    ) {
        Log.d(TAG, "initialize:")
        this.providerId = providerId
        // The result arrives later through the task listeners; until success sets consumerApi,
        // startSession returns early.
        ConsumerApi.initialize(
            context,
            providerId,
            FleetAuthTokenProvider()
        )?.addOnSuccessListener { consumerApi ->
            this.consumerApi = consumerApi
            onResult(true)
        }?.addOnFailureListener { e ->
            Log.d(TAG, "initialize: fail: ${e.message}")
            onResult(false)
        }
    }

    override fun stopSession() {
        Log.d(TAG, "stopSession:")
        // Both fields are kept after stopping, so a later startSession replaces them.
        tripModel?.unregisterTripCallback(this)
        session?.stop()
    }

    override fun getRouteState(): LiveData<RouteState> = routeState

    override fun startSession(tripId: String,
                              destinationIcon: BitmapDescriptor?,
                              consumerController : ConsumerController){
        Log.d(TAG, "startSession:")
        // Copied to a local so the null check smart-casts for the rest of the method.
        val consumerApi = this.consumerApi
        if (consumerApi == null) {
            Log.d(TAG, "startSession:consumerApi not Initialized!")
            return
        }
        this.consumerController = consumerController
        val consumerMapStyle = consumerController.consumerMapStyle
        consumerMapStyle.setPolylineStyleOptions(
            1,
            PolylineOptions().color(Color.BLACK)
                .visible(true)
        )

        // Marker type 2 gets the bike icon here; onTripStatusUpdate later replaces it with an
        // invisible style.
        consumerMapStyle.setMarkerStyleOptions(
            2,
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromResource(
                    R.mipmap.ic_bike_marker
                )
            )
                .visible(true)
        )


        val destinationMarkerOptions = MarkerOptions()
        // Without an icon the destination marker keeps the default marker icon.
        if (destinationIcon != null)
            destinationMarkerOptions.icon(destinationIcon)
        destinationMarkerOptions.visible(true)


        consumerMapStyle.setMarkerStyleOptions(1, destinationMarkerOptions)



        // The trip name is built as providers/<providerId>/trips/<tripId>, for example
        // providers/p1/trips/t9; if the manager or model is null, no session starts and no
        // callback is registered.
        consumerApi.tripModelManager?.getTripModel(PROVIDER_PATH_PREFIX + providerId + TRIPS_PATH_SEGMENT + tripId)?.also { tripModel ->
            // Refresh the trip every 2 seconds
            tripModel.setTripModelOptions(
                TripModelOptions.builder().setRefreshIntervalMillis(2000L)
                    .build()
            )
            this.tripModel = tripModel
            session = JourneySharingSession.createInstance(tripModel)!!
            consumerController.showSession(session!!)
            consumerController.setAutoCameraEnabled(true)
            // Registering this object routes the trip updates into the overrides below.
            tripModel.registerTripCallback(this)
        }
    }

    override fun onTripActiveRouteRemainingDistanceUpdated(
        tripInfo: TripInfo,
        distanceRemainingMeters: Int?
    ) {
        Log.d(TAG, "onTripActiveRouteRemainingDistanceUpdated:")
        super.onTripActiveRouteRemainingDistanceUpdated(tripInfo, distanceRemainingMeters)
        // A null distance is reported as 0.
        val distance = distanceRemainingMeters ?: 0
        val current = routeState.value
        // The first distance update creates a state with etaSeconds 0, which stays until an ETA
        // update arrives.
        routeState.value = current?.copy(distanceMeters = distance) ?: RouteState(distance, 0)
    }

    override fun onTripETAToNextWaypointUpdated(tripInfo: TripInfo, etaMillis: Long?) {
        Log.d(TAG, "onTripETAToNextWaypointUpdated:")
        super.onTripETAToNextWaypointUpdated(tripInfo, etaMillis)
        // etaMillis is treated as an absolute epoch time in ms. For example, now + 90,000 gives 90
        // seconds, and a past time gives a negative value.
        val etaSeconds = if (etaMillis != null) ((etaMillis - Date().time) / 1000).toInt() else 0
        val current = routeState.value
        // Likewise, an ETA update before any distance update leaves distanceMeters at 0.
        routeState.value = current?.copy(etaSeconds = etaSeconds) ?: RouteState(0, etaSeconds)
    }

    override fun onTripStatusUpdate(tripInfo: TripInfo, tripStatus: Int) {
        super.onTripStatusUpdate(tripInfo, tripStatus)
        Log.d(TAG, "onTripStatusUpdate: status:$tripStatus")
        if (tripStatus == 4){
            // Hide the bike marker at trip status 4
            consumerController?.let {
                it.consumerMapStyle?.let{
                    it.setMarkerStyleOptions(
                        2,
                        MarkerOptions()
                            .visible(false)
                    )
                }
            }
        }
    }

    override fun onTripUpdateError(tripInfo: TripInfo, tripUpdateError: TripUpdateError) {
        super.onTripUpdateError(tripInfo, tripUpdateError)
        // Errors are only logged; routeState keeps its last value.
        Log.d(TAG, "onTripUpdateError: code:${tripUpdateError.statusCode}")
    }
}
