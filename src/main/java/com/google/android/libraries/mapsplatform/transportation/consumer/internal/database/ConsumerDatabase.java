package com.google.android.libraries.mapsplatform.transportation.consumer.internal.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * Room database for the consumer SDK's locally stored data.
 */
@Database(
    entities = zzc.class,
    version = 1
)
@TypeConverters({zzb.class})
public abstract class ConsumerDatabase extends RoomDatabase {

}
