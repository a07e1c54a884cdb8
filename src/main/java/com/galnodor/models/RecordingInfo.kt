package com.galnodor.models

import java.util.Date

/** An audio recording made during a ride. */
data class RecordingInfo(
    val rideId: String?,
    val startedAt: Date,
    val extension: String
)
