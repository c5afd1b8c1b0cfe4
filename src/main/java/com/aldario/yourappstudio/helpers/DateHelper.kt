/*
 * Converts server timestamps in seconds into local Date values and formatted strings, and parses
 * formatted strings back into Dates. Every call goes through createFormatter, which builds a fresh
 * SimpleDateFormat for the given pattern with the default locale and either UTC or the captured
 * device zone, stores it in the shared formatter field and returns it. getLocalDateFromGMTLong
 * formats a timestamp to text and parses that text back, so the resulting Date keeps only what the
 * pattern holds.
 */
package com.aldario.yourappstudio.helpers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateHelper {
    private val calendar: Calendar = Calendar.getInstance()
    private var formatter: SimpleDateFormat? = null
    private val utcZoneId = "UTC"
    /**
     * Read once from the Calendar created when the object first initialises, and reused by every
     * later call that passes toServer false.
     */
    private val localTimeZone = calendar.timeZone

    val MMMM_d = "MMMM, d"
    val MMMM_d_h_a = "MMMM, d h a"
    val MMMM_d_h_mm_a = "MMMM, d h:mm a"
    val MMSlashddSlashyy_hhColonmm_a = "MM/dd/yy hh:mm a"

    @Synchronized
    private fun createFormatter(toServer: Boolean, formatToUse:String): SimpleDateFormat{
        formatter = SimpleDateFormat(formatToUse, Locale.getDefault())
        if (toServer){
            formatter?.timeZone = TimeZone.getTimeZone(utcZoneId)
        }
        else{
            formatter?.timeZone = localTimeZone
        }
        return formatter!!
    }

    @Throws(Exception::class)
    fun getDateFromLocalFormattedString(date: String, formatToUse: String, toServer: Boolean): Date?{
        try {
            return createFormatter(toServer, formatToUse).parse(date)
        } catch (e: ParseException) {
            // A ParseException is wrapped in a plain Exception, so callers see only this generic
            // message and not the failing position.
            throw Exception("Invalid String Format, if you need custom formatter consider passing the formatter")
        }
    }

    fun getLocalDateFromGMTLong(gmtTimestamp: Long): Date{
        // The round trip through "MM/dd/yy hh:mm a" drops seconds and milliseconds, so a timestamp
        // 5 seconds past a minute comes back at the whole minute; a null parse result falls back
        // to the current time.
        return getDateFromLocalFormattedString(getLocalDateStringFromGMTLong(gmtTimestamp, MMSlashddSlashyy_hhColonmm_a), MMSlashddSlashyy_hhColonmm_a, false) ?: Date()
    }

    @Throws(Exception::class)
    fun getLocalDateFromGMTLong(gmtTimestamp: Long, formatToReturn: String): Date?{
        return getDateFromLocalFormattedString(getLocalDateStringFromGMTLong(gmtTimestamp, formatToReturn), formatToReturn, false)
    }

    fun getLocalDateStringFromGMTLong(gmtTimestamp: Long, formatToReturn: String):String{
        // The input is taken as seconds since the epoch, and multiplying by 1000 gives the
        // milliseconds Date expects, so 1 becomes 1000 ms.
        val date = Date(gmtTimestamp * 1000)
        val formatter = createFormatter(false, formatToReturn)
        return formatter.format(date)
    }
}
