package categories

import android.content.Context

class CarCategory(context: Context) : RideCategory(context, CAR)

class BicycleCategory(context: Context) : RideCategory(context, BICYCLE)

class ScooterCategory(context: Context) : RideCategory(context, SCOOTER)

class TruckCategory(context: Context) : RideCategory(context, TRUCK)
