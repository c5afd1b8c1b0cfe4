/*
 * Room data access for RsvpInfoModel rows. Insert replaces a row whose key already exists and
 * returns its row ID, the query reads the whole table, and delete returns the number of rows
 * removed.
 */
package com.aldario.yourappstudio.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.aldario.yourappstudio.models.RsvpInfoModel

@Dao
interface RsvpInfoDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRsvpInfoModel(rsvpInfoModel: RsvpInfoModel): Long

    @Query("SELECT * FROM RsvpInfoModel")
    suspend fun getAllRsvpInfoModels(): List<RsvpInfoModel>

    @Delete
    suspend fun deleteRsvpInfoModel(rsvpInfoModel: RsvpInfoModel) : Int
}
