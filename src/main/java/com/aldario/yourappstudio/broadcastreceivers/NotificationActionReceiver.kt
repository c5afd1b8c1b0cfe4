/*
 * Turns a tap on a notification action button into an activity launch, then removes the
 * notification. The incoming action is compared with four action strings built from the app's
 * package name. The serialized notification model, and an optional selected info model, are read
 * from the extras. The matching intent is built and started, with a toast shown if the launch
 * throws. Last, the notification is cancelled by its ID.
 */
package com.aldario.yourappstudio.broadcastreceivers

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.extensions.getCalendarAddIntent
import com.aldario.yourappstudio.extensions.getOpenWebBrowserIntent
import com.aldario.yourappstudio.extensions.getRateUsPlayStoreIntent
import com.aldario.yourappstudio.extensions.getSplashActivityIntent
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.models.InfoModel
import com.aldario.yourappstudio.models.NotificationModel

/**
 * Action Broadcast Receiver - Handles Action buttons on our supported notifications
 */
class NotificationActionReceiver: BroadcastReceiver() {

    /**
     * Gives tags such as "ya_NotificationActionReceiver".
     */
    private val logTag = "ya_" + NotificationActionReceiver::class.java.simpleName


    /**
     * Handles the receipt of the broadcast intent
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        A35Log.v(logTag,"onReceive Push Message Action Clicked")

        if (context == null) {
            A35Log.e(logTag,"onReceive Push Message Action Clicked")
            return
        }

        // Senders must build the same strings, e.g. for package "com.example" the calendar action
        // is "com.example.action.ADD_TO_CALENDAR_ACTION".
        val packageName = context.applicationContext.packageName
        val actionAddToCalendar = "$packageName.action.ADD_TO_CALENDAR_ACTION"
        val actionOpenURL = "$packageName.action.OPEN_URL_ACTION"
        val actionOpenStore = "$packageName.action.OPEN_STORE_ACTION"
        val actionSeeDetails = "$packageName.action.SEE_DETAILS_ACTION"

        // Fetch our notification model arg object
        val action = intent!!.action
        // This extra is required: a missing value makes the non-null cast throw before any action
        // is handled.
        val infoNotificationModel: NotificationModel = intent.getSerializableExtra("key_info_notification_model") as NotificationModel
        // Optional. It is null when the extra is absent and is used only by the see-details
        // branch.
        val selectedInfoModel: InfoModel? = if (intent.getSerializableExtra("key_selected_info_model") != null) {
            intent.getSerializableExtra("key_selected_info_model") as InfoModel
        } else {
            null
        }

        // Determine which intent to build and later launch based on action
        var intentToLaunch: Intent? = null
        if (action == actionAddToCalendar) {
            A35Log.v(logTag, "Launching Add to Calendar Intent")
            intentToLaunch = getCalendarAddIntent(infoNotificationModel.contentTitle, infoNotificationModel.contextText,
                infoNotificationModel.eventLocation, infoNotificationModel.eventStartTime, infoNotificationModel.eventStopTime, true)
        } else if (action == actionOpenURL) {
            A35Log.v(logTag, "Launching Open URL Intent")
            intentToLaunch = getOpenWebBrowserIntent(infoNotificationModel.actionUrlToOpen, true)
        } else if (action == actionOpenStore) {
            A35Log.v(logTag, "Launching Open Store URL Intent")
            // Unlike the other branches, the new-task flag is added here explicitly on the
            // returned intent.
            intentToLaunch = getRateUsPlayStoreIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else if (action == actionSeeDetails) {
            A35Log.v(logTag, "Launching See Details Intent")
            intentToLaunch = getSplashActivityIntent(context)
            // The selected model is forwarded under the same key it arrived with, and it may be
            // null.
            intentToLaunch.putExtra("key_selected_info_model", selectedInfoModel)
        }

        // Launch the intent chosen for the action
        try { context.startActivity(intentToLaunch) }
        catch (e: Exception) {
            // Any exception from startActivity lands here. The toast has its own try, so a failure
            // there is only logged.
            A35Log.v(logTag, "No available Activity to handle Intent")
            try { Toast.makeText(context, context.getString(R.string.no_app_for_action), Toast.LENGTH_SHORT).show() }
            catch (e: Exception) { A35Log.e(logTag, "Error toasting to user") }
        }

        // Manually close notification
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Runs whether or not the launch succeeded. The ID must match the one used when the
        // notification was posted.
        notificationManager.cancel(infoNotificationModel.notificationID)
    }
}
