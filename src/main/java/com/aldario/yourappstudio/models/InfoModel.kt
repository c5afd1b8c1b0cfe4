/*
 * Represents one dated info item read from JSON, with start and end timestamps in seconds, and
 * builds its display date text. The dateString getter picks a layout from whether both times are
 * set and differ, whether they fall on the same day and half-day, whether minutes are non-zero and
 * the allDay flag, then formats through DateHelper in the local zone. The category and RSVP
 * objects are plain properties whose setters notify bindings.
 */
package com.aldario.yourappstudio.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.aldario.yourappstudio.BR
import com.aldario.yourappstudio.helpers.DateHelper
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar
import java.util.Date

class InfoModel : BaseObservable(), Serializable {

    @Bindable
    var rsvpInfoModel:RsvpInfoModel? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.rsvpInfoModel)
        }

    @Bindable
    @SerializedName("enableRSVP")
    private var enableRsvp: Int = 0

    /**
     * Only the value 1 counts as enabled and any other value gives false; the type is nullable but
     * the getter never returns null.
     */
    val enableRSVP: Boolean?
        get() = this.enableRsvp == 1

    @Bindable
    @SerializedName("allDay")
    private var allDay: Int = 0

    var wasOpenedFromPushNotification = false

    @Bindable
    @SerializedName("categoryID")
    var categoryID: Int = 0
        private set

    @Bindable("category")
    var category: CategoryModel? = null
        set(category) {
            field = category
            notifyPropertyChanged(BR.category)
        }

    @Bindable
    @SerializedName("startDateTime")
    var startDate: Long = 0
        private set

    @Bindable
    @SerializedName("endDateTime")
    var endDate: Long = 0
        private set

    @Bindable
    @SerializedName("outlineHexColor")
    private var outlineHexColor:String? = null

    @SerializedName("id")
    var id: Int = 0
        private set

    @Bindable
    @SerializedName("categoryName")
    var categoryName: String = ""
        private set

    @Bindable
    @SerializedName("title")
    var title: String = ""
        private set

    @Bindable
    @SerializedName("htmlData")
    private var htmlData: String = ""

    fun getHTML(): String {
        return htmlData
    }

    @Bindable
    var dateString: String = ""
        get() {
            // The range layout needs both times set and different; equal times fall through to the
            // single-time layout.
            if (startDate > 0 && endDate > 0 && startDate != endDate) {
                // Parsing back drops seconds, and the fallback to now applies only if parse
                // returns null.
                val startDate = DateHelper.getLocalDateFromGMTLong(this.startDate, DateHelper.MMSlashddSlashyy_hhColonmm_a) ?: Date()
                val endDate = DateHelper.getLocalDateFromGMTLong(this.endDate, DateHelper.MMSlashddSlashyy_hhColonmm_a) ?: Date()

                // For 9:30 AM to 11:00 AM on one day with allDay 0, the start becomes "MMMM d,
                // h:mm" without a marker and the end becomes "h a", giving text like month, day,
                // "9:30 - 11 AM".
                var startDateFormat = "MMMM d, h"
                if (hasMinutes(startDate) && allDay == 0) {
                    startDateFormat += ":mm"
                }
                if (!isSameDayAndAmPm(startDate, endDate) && allDay == 0) {
                    // The marker is left off the start only when both times share the day and
                    // half-day, since the end always carries it for timed items.
                    startDateFormat += " a"
                }

                var endDateFormat = "MMMM d, h"
                // The end repeats month and day only across days. For all-day events it shows no
                // minutes or marker.
                if (isSameDay(startDate, endDate)) {
                    endDateFormat = "h"
                }
                if (hasMinutes(endDate) && allDay == 0) {
                    endDateFormat += ":mm"
                }
                if (allDay == 0) {
                    endDateFormat += " a"
                }


                // The text comes from the raw timestamps; the Date objects above only drive the
                // choice of pattern.
                val formattedStartDate = DateHelper.getLocalDateStringFromGMTLong(this.startDate,startDateFormat)
                val formattedEndDate = DateHelper.getLocalDateStringFromGMTLong(this.endDate,endDateFormat)

                field = "$formattedStartDate - $formattedEndDate"
            } else if (startDate > 0) {
                // A parse failure throws out of this getter as an Exception, and a null result
                // fails at the !!.
                val startDate = DateHelper.getDateFromLocalFormattedString(
                    DateHelper.getLocalDateStringFromGMTLong(this.startDate,DateHelper.MMSlashddSlashyy_hhColonmm_a),
                    DateHelper.MMSlashddSlashyy_hhColonmm_a,
                    false
                )!!

                // Both branches give MMMM_d for allDay 1, so minutes matter only for timed items:
                // 14:05 formats with "h:mm a" as 2:05 PM and 14:00 with "h a" as 2 PM.
                field = if (hasMinutes(startDate)) {
                    if (allDay == 1) {
                        DateHelper.getLocalDateStringFromGMTLong(this.startDate,DateHelper.MMMM_d)
                    } else {
                        DateHelper.getLocalDateStringFromGMTLong(this.startDate,DateHelper.MMMM_d_h_mm_a)
                    }
                } else {
                    if (allDay == 1) {
                        DateHelper.getLocalDateStringFromGMTLong(this.startDate,DateHelper.MMMM_d)
                    } else {
                        DateHelper.getLocalDateStringFromGMTLong(this.startDate,DateHelper.MMMM_d_h_a)
                    }
                }
            } else {
                // Without a start time the text is empty.
                field = ""
            }
            return field
        }
        private set

    @Bindable
    @SerializedName("details")
    var details: String = ""
        private set

    @Bindable
    @SerializedName("imageUrl")
    private var imageUrl: String = ""

    @Bindable
    @SerializedName("contentImageUrl")
    var contentImageUrl: String = ""
        private set

    @Bindable
    @SerializedName("location")
    var location: String? = ""
        get() {
            // The literal text "null" from JSON is turned into a real null on first read and stays
            // null after that.
            if (field == "null")
                field = null
            return field
        }
        private set

    @Bindable
    @SerializedName("categoryImageUrl")
    var categoryImageUrl: String = ""
        private set

    @Bindable
    @SerializedName("leaderName")
    var leaderName: String = ""
        private set

    @Bindable
    @SerializedName("phoneNumber")
    var leaderPhoneNumber: String = ""
        private set

    @Bindable
    @SerializedName("email")
    var leaderEmail: String = ""
        private set

    @Bindable
    @SerializedName("linkUrl")
    var linkUrl: String = ""
        private set


    /**
     * Only the minute field is checked, so 10:00:45 counts as having no minutes;
     * Calendar.getInstance reads it in the current default zone.
     */
    private fun hasMinutes(d:Date): Boolean {
        val cal = Calendar.getInstance()
        cal.time = d
        return cal.get(Calendar.MINUTE) > 0
    }


    /**
     * Compares year, day of year and AM/PM in the default zone, so 11 AM and 1 PM on the same day
     * differ.
     */
    private fun isSameDayAndAmPm(date1:Date, date2:Date): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date1

        val calendar2 = Calendar.getInstance()
        calendar2.time = date2

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) &&
                calendar1.get(Calendar.AM_PM) == calendar2.get(Calendar.AM_PM)
    }

    /**
     * Year is compared along with day of year so the same calendar day in different years is not
     * treated as equal.
     */
    private fun isSameDay(date1:Date, date2:Date): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date1

        val calendar2 = Calendar.getInstance()
        calendar2.time = date2

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
    }
}
