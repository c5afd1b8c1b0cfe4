/*
 * Downloads up to two images for a push notification on a background thread, then builds and posts
 * the notification on the main thread. doInBackground fetches the collapsed large icon, falling
 * back to the info model's category image, and returns it. It stores the expanded big picture in a
 * field, so onPostExecute passes only the icon while createNotification reads bigPicture itself.
 * createNotification sets up a channel on Oreo and later, assembles the builder with a style, an
 * icon and action buttons from addSubAction, and posts the result. Each stage re-checks the weakly
 * held context and logs failures instead of throwing them.
 */
package com.aldario.yourappstudio.asynctasks

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.extensions.getActionNotificationIntent
import com.aldario.yourappstudio.extensions.getPushNotificationIntent
import com.aldario.yourappstudio.extensions.getStringOrEmpty
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.models.InfoModel
import com.aldario.yourappstudio.models.NotificationModel
import com.aldario.yourappstudio.models.YACustomPreference
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

/**
 * Holds the context only through a WeakReference, so a pending download does not keep an activity
 * alive; like any AsyncTask, an instance can be executed once, and its String params are never
 * read.
 */
class SendNotificationAsyncTask(
    weakContext: WeakReference<Context?>,
    private val notificationModel: NotificationModel,
    private val infoModel: InfoModel?
) : AsyncTask<String, Void, Bitmap?>() {
    private val contextRef: WeakReference<Context?> = weakContext
    private val logTag: String = "ya_" + SendNotificationAsyncTask::class.java.simpleName
    /**
     * Written in doInBackground and read in createNotification on the main thread; it stays null
     * when there is no expanded URL or its download fails.
     */
    private var bigPicture: Bitmap? = null

    /**
     * The collapsed icon prefers the model's own URL, and the category image is tried only when
     * that URL is empty. An exception escaping the first download skips the expanded download as
     * well, and null is returned.
     */
    override fun doInBackground(vararg params: String): Bitmap? {
        var bitmap: Bitmap? = null

        try {
            // downloading collapsed large image
            if (notificationModel.collapsedLargeImageUrl.isNotEmpty()) {
                A35Log.v(logTag, "downloading collapsedLargeImage from Url")
                bitmap = downloadBitmap(notificationModel.collapsedLargeImageUrl)
            } else if (infoModel?.categoryImageUrl?.isNotEmpty() == true) {
                A35Log.v(logTag, "downloading Category Image from Url")
                bitmap = downloadBitmap(infoModel?.categoryImageUrl ?: "")
            }

            // downloading expanded large image
            if (notificationModel.expandedLargeImageUrl.isNotEmpty()) {
                A35Log.v(logTag, "downloading Big Picture Image from Url")
                bigPicture = downloadBitmap(notificationModel.expandedLargeImageUrl)
            }
        } catch (ex: Exception) {
            A35Log.e(logTag, ex.message)
        }

        return bitmap
    }

    override fun onPostExecute(result: Bitmap?) {
        super.onPostExecute(result)
        // Runs even when both downloads failed, so a text-only notification is still posted.
        createNotification(result)
    }

    /**
     *
     * @param src: the url of image to download
     * @return bitmap of image downloaded
     */
    private fun downloadBitmap(src: String): Bitmap? {
        A35Log.v(logTag, "downloadImageForUrl $src")
        try {
            val myUrl = URL(src)
            // The cast throws ClassCastException for a non-HTTP URL; that is not caught here and
            // lands in the catch in doInBackground.
            val connection = FirebasePerfUrlConnection.instrument(myUrl.openConnection()) as HttpURLConnection
            // With both timeouts at 10 seconds, a stalled image can hold the background thread for
            // about 20 seconds.
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.doInput = true
            connection.instanceFollowRedirects = true
            connection.connect()
            // decodeStream returns null when the bytes are not a decodable image, so a successful
            // HTTP fetch can still yield no bitmap.
            val input = connection.inputStream
            // The stream is closed and the connection released once the image is decoded.
            return input.use { BitmapFactory.decodeStream(it) }.also { connection.disconnect() }
        } catch (exMalformURL: MalformedURLException) {
            A35Log.e(logTag, exMalformURL.message)
        } catch (exIO: IOException) {
            A35Log.e(logTag, exIO.message)
        }

        return null
    }

    /**
     *
     * @param bitmap: the bitmap downloaded from the the url
     * Creating the notification object, then notifying the notificationManager
     */
    private fun createNotification(bitmap: Bitmap?) {
        A35Log.v(logTag, "createNotification")
        try {
            // making sure context is still alive
            if (contextRef.get() == null) {
                A35Log.v(logTag, "context has nulled out before creating notification")
                return
            }

            // The cast is to a non-null type, so a context cleared after the check above throws
            // here and is caught at the end of the method.
            val notificationManager = contextRef.get()
                ?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Compares against the enum ordinal, so the integer in the model must follow the
            // declaration order of PushDefaultTouchAction.
            val showInfoDetailsOnDefaultTouch =
                notificationModel.defaultTouchAction == PushDefaultTouchAction.SHOW_INFO_DETAILS.ordinal

            val pushNotificationIntent: Intent? = contextRef.get()?.getPushNotificationIntent(
                notificationModel,
                infoModel,
                showInfoDetailsOnDefaultTouch
            )
            // Keeps the low 28 bits of the current time, which is always non-negative: 0xfffffff
            // is 268435455, so the code lies in 0..268435455. Notifications created in different
            // milliseconds get distinct PendingIntents rather than updating each other's extras
            // through FLAG_UPDATE_CURRENT.
            val pushRequestCode = (System.currentTimeMillis() and 0xfffffff).toInt()
            val pushPendingIntent = PendingIntent.getActivity(
                contextRef.get(),
                pushRequestCode,
                pushNotificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            // creating Android Oreo notification channel for grouping
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel ID is the grouping key, which matches the ID that
                // notificationBuilder passes to the builder, so the notification lands in this
                // channel.
                notificationManager.createNotificationChannel()
            }

            // Every notification is flagged as a group summary of its grouping key and alerts for
            // all members.
            val notificationBuilder =
                contextRef.get()?.notificationBuilder(notificationModel.groupingKey)
                    ?.setContentTitle(notificationModel.contentTitle)
                    ?.setCategory(notificationModel.groupingKey)
                    ?.setSubText(notificationModel.subText)
                    ?.setContentText(notificationModel.contextText)
                    ?.setSmallIcon(R.mipmap.ic_launcher)
                    ?.setShowWhen(true)
                    ?.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    ?.setGroup(notificationModel.groupingKey)
                    ?.setContentIntent(pushPendingIntent)
                    ?.setGroupSummary(true)
                    ?.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)

            // applying Big Image
            if (notificationModel.notifyUIStyle == NotifyUIStyle.BIG_PICTURE.ordinal && bigPicture != null) {
                // The big picture is used only when the model asks for BIG_PICTURE and the
                // download produced a bitmap; otherwise the style falls back to BigTextStyle.
                notificationBuilder?.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bigPicture)
                )
            } else {
                notificationBuilder?.setStyle(
                    NotificationCompat.BigTextStyle()
                )
            }

            if (bitmap != null) {
                notificationBuilder?.setLargeIcon(bitmap)
            }

            // Values at or below NONE are skipped. Values beyond the named branches are still
            // passed on; for example, 5 (SHOW_BIG_IMAGE) matches no branch in addSubAction and
            // gets the default view text with icon 0.
            for (actionVal in notificationModel.subActions ?: listOf()){
                val intVal = actionVal.toInt()
                if(intVal > PushSubActions.NONE.ordinal){
                    notificationBuilder?.let { addSubAction(it, intVal) }
                }
            }

            // without sub actions, an event start time adds the calendar action
            if (notificationModel.subActions == null
                && notificationModel.eventStartTime != null
                && (notificationModel.eventStartTime ?: 0L) > 0L) {
                // Only a null list triggers this fallback; an empty list adds no buttons at all,
                // even when an event start time is set.
                notificationBuilder?.let {
                    addSubAction(
                        it,
                        PushSubActions.ADD_TO_CALENDAR.ordinal
                    )
                }
            }

            // getting notification object
            val notificationObj = notificationBuilder?.build()
            if (notificationObj != null) {
                // The flag is set on the built object so that tapping dismisses the notification;
                // posting again with the same notificationID replaces the earlier one.
                notificationObj.flags = notificationObj.flags or Notification.FLAG_AUTO_CANCEL
                // notify the notificationManager
                notificationManager.notify(notificationModel.notificationID, notificationObj)
            } else {
                A35Log.e(logTag, "notification was null")
            }
        } catch (ex: Exception) {
            A35Log.e(logTag, ex.message)
        }
    }

    // region other
    /**
     *
     * @param actionType: the action type of this notification
     * Adding an action button of the given type to the notification builder
     */
    private fun addSubAction(builder: NotificationCompat.Builder, actionType: Int) {
        // Each button is a broadcast built from the same base intent returned by
        // getActionNotificationIntent. Only the intent action, prefixed with the application
        // package name, tells the receiver which button was pressed.
        A35Log.v(logTag, "addActionForNotification $actionType")
        // making sure context is still alive
        if (contextRef.get() == null) {
            A35Log.v(logTag, "context has nulled out before creating notification")
            return
        }


        // Icon 0 and the generic view text stay in place when actionType matches none of the
        // branches below.
        var iconId: Int = 0
        var actionText = contextRef.get().getStringOrEmpty(R.string.view_string)

        var actionIntent = contextRef.get()?.getActionNotificationIntent(
            notificationModel,
            infoModel
        )

        if (actionType == PushSubActions.SHOW_DETAILS.ordinal) {
            // setting the broadcast action of the intent
            actionIntent?.action =
            contextRef.get()?.applicationContext?.packageName + ".action.SEE_DETAILS_ACTION"

            iconId = R.drawable.ic_avatar
            actionText = contextRef.get().getStringOrEmpty(R.string.see_details_action)
        } else if (actionType == PushSubActions.OPEN_URL.ordinal) {
            actionIntent?.action =
                contextRef.get()?.applicationContext?.packageName + ".action.OPEN_URL_ACTION"
            actionText = contextRef.get().getStringOrEmpty(R.string.open_link_action)
            iconId = R.drawable.ic_mobile_phone
        } else if (actionType == PushSubActions.ADD_TO_CALENDAR.ordinal) {
            actionIntent?.action =
                contextRef.get()?.applicationContext?.packageName + ".action.ADD_TO_CALENDAR_ACTION"

            iconId = R.drawable.ic_calendar
            actionText = contextRef.get().getStringOrEmpty(R.string.add_to_calendar_action)
        } else if (actionType == PushSubActions.OPEN_STORE.ordinal) {
            actionIntent?.action =
                contextRef.get()?.applicationContext?.packageName + ".action.OPEN_STORE_ACTION"

            actionText = contextRef.get().getStringOrEmpty(R.string.open_app_store_action)
            iconId = R.drawable.ic_mobile_phone
        }

        // Uses the same 28-bit time scheme as the content intent. Buttons added within one
        // millisecond share a request code but still differ by their intent action.
        val requestCode = (System.currentTimeMillis() and 0xfffffff).toInt()
        // With no base intent, no button is added and nothing is logged.
        if (actionIntent != null) {
            val actionPendingIntent = PendingIntent.getBroadcast(
                contextRef.get(), requestCode,
                actionIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Unlike the content intent, this PendingIntent is FLAG_IMMUTABLE, so its extras
            // cannot be changed by whoever fires it.
            builder.addAction(
                NotificationCompat.Action.Builder(
                    iconId, actionText, actionPendingIntent
                ).build()
            )
        }
    }

    /**
     * When a channel with this grouping key already exists, the system keeps its importance and
     * light settings and only updates its name.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun NotificationManager.createNotificationChannel() {
        A35Log.v(logTag, "createNotificationChannel for > Oreo")
        // making sure context is still alive
        if (contextRef.get() == null) {
            A35Log.v(logTag, "context has nulled out before creating notification")
            return
        }

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(
            notificationModel.groupingKey,
            contextRef.get().getStringOrEmpty(R.string.push_group_filter_info),
            importance
        )

        channel.setShowBadge(true)
        channel.enableLights(true)
        // parseColor throws IllegalArgumentException on a malformed hex string; the exception
        // propagates to createNotification, which logs it and posts no notification.
        channel.lightColor = Color.parseColor(YACustomPreference.instance.primaryColorHex)

        this.createNotificationChannel(channel)
    }

    companion object {
        /**
         * Only SHOW_INFO_DETAILS is checked in this class; its ordinal is compared with the
         * model's defaultTouchAction integer.
         */
        enum class PushDefaultTouchAction {
            SHOW_INFO_DETAILS, CLOSE,
            SHOW_MESSAGE_BOX
        }

        /**
         * Ordinals are compared with the integers in subActions, so inserting or reordering
         * entries changes which button each incoming value produces.
         */
        enum class PushSubActions {
            NONE, SHOW_DETAILS, ADD_TO_CALENDAR, OPEN_URL,
            OPEN_STORE, SHOW_BIG_IMAGE
        }

        /**
         * BIG_PICTURE's ordinal is matched against notifyUIStyle; any other value gives
         * BigTextStyle.
         */
        enum class NotifyUIStyle {
            TEXT,
            BIG_PICTURE
        }
    }

    // endregion

}

/**
 * Uses the grouping key as the channel ID, so callers must pass the same key that was used to
 * create the channel on Oreo and later.
 */
fun Context.notificationBuilder(groupingKey: String): NotificationCompat.Builder {
    return NotificationCompat.Builder(this, groupingKey)
}
