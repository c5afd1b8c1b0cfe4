package com.aldario.yourappstudio.asynctasks

import android.content.Context

import androidx.core.app.NotificationCompat

/**
 * groupingKey is the channel id, which must match a channel created on API 26 and above.
 */
fun Context.notificationBuilder(groupingKey: String): NotificationCompat.Builder {
    return NotificationCompat.Builder(this, groupingKey)
}
