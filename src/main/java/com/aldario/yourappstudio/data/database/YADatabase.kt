/*
 * Room database holding the RsvpInfoModel table in the file "yas_db" at schema version 1.
 * getInstance builds one instance under a lock on first use and returns it afterward.
 */
package com.aldario.yourappstudio.data.database

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.aldario.yourappstudio.data.dao.RsvpInfoDAO
import com.aldario.yourappstudio.models.RsvpInfoModel

@Database(
    entities = [RsvpInfoModel::class],
    version = 1
)

abstract class YADatabase : RoomDatabase() {

    abstract val rsvpInfoDAO : RsvpInfoDAO

    companion object {

        private const val DATABASE_NAME = "yas_db"

        /**
         * Volatile makes the written instance visible to other threads.
         */
        @Volatile
        private var instance: YADatabase? = null
        fun getInstance(application: Application) : YADatabase {
            return synchronized(this) {

                instance ?: synchronized(YADatabase::class.java) {
                    // With destructive fallback, a version change without a migration drops and
                    // recreates the table, and stored RSVPs are lost.
                    instance = Room.databaseBuilder(application.applicationContext, YADatabase::class.java, DATABASE_NAME)
                        .fallbackToDestructiveMigration()
                        .build()
                }
                instance!!
            }
        }
    }
}
