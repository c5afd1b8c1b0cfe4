/*
 * Builds intents and starts activities for the app's own screens and for outside apps: calendar,
 * dialer, email, browser, Play Store and app settings. Screen launches put their model under a
 * fixed string key, which the receiving screen must read, then override the pending transition
 * with a right-to-left slide. The calendar, dialer and email launches catch a failed start and
 * show a message-only snackbar through showSnackBarMessage instead. Several builders add NEW_TASK,
 * CLEAR_TOP and CLEAR_TASK together so the target starts a fresh task that replaces the app's
 * current back stack.
 */
@file:JvmName("ActivityLauncherKt")

package com.aldario.yourappstudio.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.Settings
import com.aldario.yourappstudio.activities.InfoDetailActivity
import com.aldario.yourappstudio.activities.MainActivity
import com.aldario.yourappstudio.activities.PlayMediaActivity
import com.aldario.yourappstudio.activities.SplashActivity
import com.aldario.yourappstudio.activities.WebViewActivity
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.helpers.DateHelper
import com.aldario.yourappstudio.models.InfoModel
import com.aldario.yourappstudio.models.MediaModel
import com.aldario.yourappstudio.models.NotificationModel
import java.util.ArrayList
import java.util.Calendar

/**
 * The intent has no component, only this app's package, so it can resolve only to activities of
 * this app. Both models go in under the keys the detail flow reads; a null infoModel is stored as
 * a null extra.
 */
fun Context.getActionNotificationIntent(notificationModel: NotificationModel, infoModel: InfoModel?): Intent {
    val intent = Intent()
    intent.putExtra("key_selected_info_model", infoModel)
    intent.putExtra("key_info_notification_model", notificationModel)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.setPackage(this.packageName)
    return intent
}

/**
 * The same calendar intent that startCalendarAddImplicitActivity starts, returned instead. Each
 * given time goes through DateHelper.getLocalDateFromGMTLong and is stored as the millis of the
 * resulting Date; a null start, end or location leaves that extra out.
 */
fun getCalendarAddIntent(title: String, description: String, location: String?, startMSSince1970: Long?, endMSSince1970: Long?, clearStack: Boolean) : Intent {
    val intent = Intent(Intent.ACTION_EDIT)
    intent.type = "vnd.android.cursor.item/event"

    intent.putExtra(CalendarContract.Events.TITLE, title)
    intent.putExtra(CalendarContract.Events.DESCRIPTION, description)

    if(startMSSince1970 != null ) {
        val startTime = Calendar.getInstance()
        startTime.time = DateHelper.getLocalDateFromGMTLong(startMSSince1970)
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.timeInMillis)
    }
    if( endMSSince1970 != null ) {
        val endTime = Calendar.getInstance()
        endTime.time = DateHelper.getLocalDateFromGMTLong(endMSSince1970)
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.timeInMillis)
    }

    if(location != null) {
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location)
    }

    // NEW_TASK with CLEAR_TASK makes the target the root of a fresh task, removing the task's
    // current activities.
    if(clearStack) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    return intent
}

/**
 * Uri.parse does not validate the url; a string without a scheme still yields an intent, which may
 * find no handler when started.
 */
fun getOpenWebBrowserIntent(url: String, clearStack: Boolean) : Intent {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)

    if(clearStack) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    return intent
}

fun Context.getPushNotificationIntent(notificationModel: NotificationModel, infoModel: InfoModel?, shouldOpenApp: Boolean): Intent {
    // With shouldOpenApp false the intent has no component or package, so the caller must target
    // it; with true it opens SplashActivity carrying both models.
    val intent = if(shouldOpenApp) Intent(this, SplashActivity::class.java) else Intent()
    intent.putExtra("key_selected_info_model", infoModel)
    intent.putExtra("key_info_notification_model", notificationModel)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

    return intent
}

fun getRateUsPlayStoreIntent(context: Context): Intent {
    val uri = Uri.parse("market://details?id=" + context.packageName)
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // These flags keep the store page out of the app's back stack and open it as a separate
    // document.
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
    )
    return goToMarket
}

/**
 * Only the intent is returned; unlike startSplashActivity nothing is started or finished.
 */
fun getSplashActivityIntent(context: Context): Intent {
    return Intent(context, SplashActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}

fun Activity.startCalendarAddImplicitActivity(title: String, description: String, location: String?, startMSSince1970: Long?, endMSSince1970: Long?, clearStack: Boolean = false ){
    val intent = Intent(Intent.ACTION_EDIT)
    intent.type = "vnd.android.cursor.item/event"

    intent.putExtra(CalendarContract.Events.TITLE, title)
    intent.putExtra(CalendarContract.Events.DESCRIPTION, description)

    if(startMSSince1970 != null ) {
        val startTime = Calendar.getInstance()
        startTime.time = DateHelper.getLocalDateFromGMTLong(startMSSince1970)
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.timeInMillis)
    }
    if( endMSSince1970 != null ) {
        val endTime = Calendar.getInstance()
        endTime.time = DateHelper.getLocalDateFromGMTLong(endMSSince1970)
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.timeInMillis)
    }

    if(location != null) {
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location)
    }

    if(clearStack) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    // This catches the case where no app handles the calendar intent; action text and listener are
    // null, so the snackbar shows only the message.
    try {
        startActivity(intent)
    } catch (e: Exception) {
        val toastMessage = getString(R.string.no_calendar_app_found)
        showSnackBarMessage(toastMessage, 2000, null, null, null)
    }
}

fun Activity.startDialerImplicitActivity(phoneNumber: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_DIAL
    intent.data = Uri.parse("tel:$phoneNumber")

    try {
        startActivity(intent)
    } catch (e: Exception) {
        val toastMessage = getString(R.string.no_dialer_app_found)
        showSnackBarMessage(toastMessage, 2000, null, null, null)
    }
}

fun Activity.startEmailImplicitActivity(toEmailAddress: String, subject: String, body: String, attachmentUris: ArrayList<Uri>?) {
    // ACTION_SEND_MULTIPLE is used whether or not attachments are given; EXTRA_EMAIL must be an
    // array of addresses.
    val sendIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
    sendIntent.type = "text/plain"
    sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(toEmailAddress))
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    sendIntent.putExtra(Intent.EXTRA_TEXT, "$body\n\n")


    if(attachmentUris != null) {
        // The read grant lets the chosen mail app open the attachment content URIs.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachmentUris)
    }

    try {
        // The chooser makes the user pick the mail app each time.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.send_mail_chooser)))
    } catch (e: Exception) {
        val toastMessage = getString(R.string.no_email_app_found)
        showSnackBarMessage(toastMessage, 2000, null, null, null)
    }

}

fun Activity.startInfoDetailActivity(infoModel: InfoModel, finishCurrent: Boolean = false){
    val intent = Intent(this, InfoDetailActivity::class.java)
    intent.putExtra("key_selected_info_model", infoModel)
    startActivity(intent)
    // finish runs after startActivity, and the transition is set last, right after both, so it
    // applies to this switch.
    if(finishCurrent) {
        finish()
    }
    overridePendingTransition(R.anim.in_from_right_to_left, R.anim.out_to_left)
}

fun Activity.startInfoDetailActivityForResult(infoModel: InfoModel, requestCode: Int){
    val intent = Intent(this, InfoDetailActivity::class.java)
    intent.putExtra("key_selected_info_model", infoModel)
    // The detail screen's result comes back to this activity's onActivityResult with requestCode.
    startActivityForResult(intent, requestCode)
    overridePendingTransition(R.anim.in_from_right_to_left, R.anim.out_to_left)
}

fun Activity.startMainActivity() {
    val mainIntent = Intent(this, MainActivity::class.java)
    // NEW_TASK with CLEAR_TASK clears every activity in the task, so MainActivity becomes the only
    // one.
    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(mainIntent)
    finish()
    overridePendingTransition(R.anim.in_from_right_to_left, R.anim.out_to_left)
}

fun Activity.startPlayMediaActivity(mediaModel: MediaModel ) {
    val intent = Intent(this, PlayMediaActivity::class.java)
    intent.putExtra("key_selected_media_model", mediaModel)
    startActivity(intent)
    overridePendingTransition(R.anim.in_from_right_to_left, R.anim.out_to_left)
}

fun Activity.startShowAppDetailSettingsActivity(){
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // The package URI selects this app's details page; NO_HISTORY and EXCLUDE_FROM_RECENTS keep
    // that page out of the back stack and the recents list once left.
    intent.data = Uri.parse("package:$packageName")
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    startActivity(intent)
}

fun Activity.startSplashActivity() {
    val splashIntent = Intent(this, SplashActivity::class.java)
    splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(splashIntent)
    finish()
    overridePendingTransition(R.anim.in_from_right_to_left, R.anim.out_to_left)
}

fun Activity.startWebViewActivity(url: String) {
    val intent = Intent(this, WebViewActivity::class.java)
    // The url travels under key_link_url, the key the web view screen must read.
    intent.putExtra("key_link_url", url)
    startActivity(intent)
    overridePendingTransition(R.anim.in_from_right_to_left, R.anim.out_to_left)
}
