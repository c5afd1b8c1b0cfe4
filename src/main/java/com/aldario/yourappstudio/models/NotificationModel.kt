/*
 * Turns a push message into a notification description. createFromPushPayload reads each key of
 * the message's data map, substitutes a default when the value is null or empty according to
 * isNullOrEmptyString, converts the numeric, list and boolean fields, and fills a new model. Of
 * the five constructor values, defaultTouchAction and groupingKey stay writable and the rest are
 * fixed; all other fields are set after construction. Each parsed model takes its notificationID
 * from YAFirebaseMessagingService.getNextMessageID. The class is Serializable, but subActions is
 * transient and so is left out of Java serialization.
 */
package com.aldario.yourappstudio.models

import com.aldario.yourappstudio.extensions.isNullOrEmptyString
import com.aldario.yourappstudio.extensions.toBooleanFromVariety
import com.aldario.yourappstudio.firebase.services.YAFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.Serializable

class NotificationModel (
    val subText: String,
    val contentTitle: String,
    val contextText: String,
    var defaultTouchAction: Int,
    var groupingKey: String)
    : Serializable {
    var forceNotifyInStatusBar: Boolean = false
    var notifyUIStyle: Int = 0
    /**
     * Transient, so after Java deserialization this is null; readers must handle null as well as
     * the list parsed from the payload.
     */
    @Transient var subActions: List<Int>? = null
    /**
     * Nullable here, but createFromPushPayload always stores a number, using 0L when the key is
     * missing or empty.
     */
    var eventStartTime: Long? = null
    var eventStopTime: Long? = null
    var infoId: Int = 0
    var notificationID: Int = 0
    var actionUrlToOpen: String = ""
    var eventLocation = ""
    var collapsedLargeImageUrl: String = ""
    var expandedLargeImageUrl: String = ""

    companion object {
        private val logTag = "ya_${NotificationModel::class.java.simpleName}"
        fun createFromPushPayload(message: RemoteMessage): NotificationModel {
            val subText = if (message.data["subText"].isNullOrEmptyString()) "" else message.data["subText"]!!
            val contentTitle = if (message.data["contentTitle"].isNullOrEmptyString()) "" else message.data["contentTitle"]!!
            val contentText = if (message.data["contentText"].isNullOrEmptyString()) "" else message.data["contentText"]!!
            // toInt throws NumberFormatException for non-numeric text, so a malformed value aborts
            // the whole parse; only null or empty text falls back to 0.
            val defaultTouchAction = if (message.data["defaultTouchAction"].isNullOrEmptyString()) 0 else message.data["defaultTouchAction"]!!.toInt()
            // A missing or empty grouping key becomes the string "0", not an empty string.
            val groupingKey = if (message.data["groupingKey"].isNullOrEmptyString()) "0" else message.data["groupingKey"]!!
            val actionUrlToOpen = if (message.data["actionUrlToOpen"].isNullOrEmptyString()) "" else message.data["actionUrlToOpen"]!!
            val notifyUIStyle = if (message.data["notifyUIStyle"].isNullOrEmptyString()) 0 else message.data["notifyUIStyle"]!!.toInt()
            val subActions = if (message.data["subActions"].isNullOrEmptyString()) null else {
                // Accepts a bracketed or bare comma list, for example "[3,7]" becomes [3, 7];
                // spaces are not trimmed, so "[3, 7]" makes toInt throw on " 7".
                message.data["subActions"]!!.removeSurrounding("[", "]").split(",").map { it.toInt() }
            }
            val eventStartTime = if (message.data["eventStartTime"].isNullOrEmptyString()) 0L else message.data["eventStartTime"]!!.toLong()
            val eventStopTime = if (message.data["eventStopTime"].isNullOrEmptyString()) 0L else message.data["eventStopTime"]!!.toLong()
            val eventLocation = if (message.data["eventLocation"].isNullOrEmptyString()) "" else message.data["eventLocation"]!!
            val infoId = if (message.data["infoId"].isNullOrEmptyString()) 0 else message.data["infoId"]!!.toInt()
            // toBooleanFromVariety decides which strings count as true; a missing or empty value
            // gives false.
            val forceNotifyInStatusBar = if (message.data["forceNotifyInStatusBar"].isNullOrEmptyString()) false else message.data["forceNotifyInStatusBar"]!!.toBooleanFromVariety()
            // Reads the key spelled collapsedlargeImageUrl with a lowercase l, so senders must use
            // exactly that spelling.
            val collapsedLargeImageUrl = if (message.data["collapsedlargeImageUrl"].isNullOrEmptyString()) "" else message.data["collapsedlargeImageUrl"]!!
            val expandedLargeImageUrl = if (message.data["expandedLargeImageUrl"].isNullOrEmptyString()) "" else message.data["expandedLargeImageUrl"]!!

            val notificationModel = NotificationModel(subText, contentTitle, contentText, defaultTouchAction, groupingKey)
            notificationModel.actionUrlToOpen = actionUrlToOpen
            notificationModel.eventStartTime = eventStartTime
            notificationModel.eventStopTime = eventStopTime
            notificationModel.eventLocation = eventLocation
            notificationModel.infoId = infoId
            notificationModel.groupingKey = groupingKey
            notificationModel.defaultTouchAction = defaultTouchAction
            notificationModel.subActions = subActions
            notificationModel.collapsedLargeImageUrl = collapsedLargeImageUrl
            notificationModel.expandedLargeImageUrl = expandedLargeImageUrl
            notificationModel.forceNotifyInStatusBar = forceNotifyInStatusBar
            notificationModel.notifyUIStyle = notifyUIStyle
            // Assigned last, so each successfully parsed message draws exactly one ID from
            // getNextMessageID.
            notificationModel.notificationID = YAFirebaseMessagingService.getNextMessageID()

            return notificationModel
        }
    }
}
