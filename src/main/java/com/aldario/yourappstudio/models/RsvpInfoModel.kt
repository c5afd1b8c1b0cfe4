/*
 * Stores one RSVP answer as a Room entity keyed by infoID and exposes it to data binding.
 * numAttendees encodes the state: -1 means no response, 0 means not going, and a value above 0
 * means going with that many people. RSVPDisplayLabel turns that state into localized text.
 * numAttendeesStr is the text form edited by views; its backing value is kept out of Room by
 * @Ignore, and its setter parses the text into numAttendees, whose setter also refreshes the
 * label. reset returns every field to the no-response state.
 */
package com.aldario.yourappstudio.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.extensions.isInteger
import com.aldario.yourappstudio.BR
import com.aldario.yourappstudio.fantasychampions.R
import java.io.Serializable

@Entity
class RsvpInfoModel() : BaseObservable(), Serializable {
    @PrimaryKey
    var infoID = 0

    @Bindable
    var declined = false
        set(declined) {
            field = declined
            notifyPropertyChanged(BR.declined)
        }

    @Bindable
    var fullName: String = ""
        set(fullName) {
            field = fullName
            notifyPropertyChanged(BR.fullName)
        }

    @Bindable
    var numAttendees = -1
        set(numAttendees) {
            field = numAttendees
            notifyPropertyChanged(BR.numAttendees)
            // The label is computed from numAttendees, so its binding must be notified here as
            // well or the shown text would go stale.
            notifyPropertyChanged(BR.rSVPDisplayLabel)
        }

    @Ignore
    private var numAttendeesStrValue = ""

    @get:Bindable
    var numAttendeesStr: String
        get() = numAttendeesStrValue
        set(numAttendeesStr) {
            numAttendeesStrValue = numAttendeesStr
            // Empty or non-numeric text maps to 0 (not going), never to -1; for example "3" gives
            // 3, while "" or "abc" gives 0.
            if (numAttendeesStr.isNotEmpty() && numAttendeesStr.isInteger()) {
                numAttendees = numAttendeesStr.toInt()
            } else {
                numAttendees = 0
            }

            notifyPropertyChanged(BR.numAttendeesStr)
        }

    @get:Bindable
    val RSVPDisplayLabel: String
        get() {
            // Starts with the no-response text, which is what -1 and any other negative count
            // display.
            var RSVPDisplayLabel = YAApplication.application.getString(R.string.not_responded)
            if (numAttendees > 0) {
                RSVPDisplayLabel= "${YAApplication.application.getString(R.string.going)}(${numAttendees})"
            } else if (numAttendees == 0) {
                RSVPDisplayLabel= YAApplication.application.getString(R.string.not_going)
            }

            return RSVPDisplayLabel
        }

    /**
     * Builds an empty answer for the given info record, with the other fields at their no-response
     * defaults.
     */
    constructor(id: Int) : this() {
        infoID = id
    }

    fun reset() {
        declined = false
        numAttendees = -1
        fullName = ""
        // Assigns the backing field directly, so the numAttendeesStr setter does not run and
        // cannot turn the -1 into 0; bound views are still told of the change.
        numAttendeesStrValue = ""
        notifyPropertyChanged(BR.numAttendeesStr)
    }
}
