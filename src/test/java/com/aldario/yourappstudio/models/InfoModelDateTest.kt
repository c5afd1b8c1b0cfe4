/*
 * Pins down InfoModel.dateString for timed events, events with no end and all-day events, each
 * built from JSON holding epoch seconds.
 */
package com.aldario.yourappstudio.models

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfoModelDateTest {

    /**
     * Builds the time in the default time zone with seconds and milliseconds cleared, then divides
     * by 1000 because the model's fields hold seconds.
     */
    private fun seconds(day: Int, hour: Int, minute: Int): Long =
        Calendar.getInstance().apply { clear(); set(2030, Calendar.MARCH, day, hour, minute) }.timeInMillis / 1000

    /**
     * Plain Gson fills the three fields here; allDay is 0 or 1.
     */
    private fun info(start: Long, end: Long, allDay: Int = 0): InfoModel =
        Gson().fromJson("{\"startDateTime\":$start,\"endDateTime\":$end,\"allDay\":$allDay}", InfoModel::class.java)

    @Test
    fun dateStringOfSameDayAndMultiDayEvents() {
        assertEquals("March 5, 9:30 - 11 AM", info(seconds(5, 9, 30), seconds(5, 11, 0)).dateString)
        assertEquals("March 5, 9:30 AM - March 6, 11 AM", info(seconds(5, 9, 30), seconds(6, 11, 0)).dateString)
        // An end of 0 means there is no end, so only the start is shown, in the "March, 5" form
        // followed by the hour.
        assertEquals("March, 5 2 PM", info(seconds(5, 14, 0), 0).dateString)
        assertEquals("March, 5", info(seconds(5, 14, 0), 0, allDay = 1).dateString)
        // An all-day event over several days names the day it ends on.
        assertEquals("March 5, 12 - March 7, 12", info(seconds(5, 0, 0), seconds(7, 0, 0), allDay = 1).dateString)
    }
}
