/*
 * Checks and requests runtime permissions, turning the listener-based A35PermissionHelper into a
 * suspend call. obtainInternetPermission stays suspended until a listener callback or a thrown
 * exception resumes it with a result. A denial shows an OK dialog. A permanent block or a failure
 * leads to showUserSettingsOption, which offers to open app settings and then shows a help toast.
 */
package com.aldario.yourappstudio.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.a35.permissions.A35PermissionHelper
import com.aldario.a35.permissions.IA35PermissionListener
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.fantasychampions.R
import com.shashank.sony.fancytoastlib.FancyToast
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Any grant result other than PERMISSION_GRANTED gives false.
 */
fun Context.hasPermission(permission: String) =
	ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Context.hasInternetPermission() = hasPermission(Manifest.permission.INTERNET)


/**
 * Must be called from a coroutine. Only onAllowed yields true, and every other path resumes with
 * false. Each path resumes the continuation exactly once, because a second resume would throw.
 */
suspend fun obtainInternetPermission(activity: AppCompatActivity): Boolean {
	// Use the class name as the log tag
	val mClassTag = activity::class.java.simpleName

	// Log what you're doing
	A35Log.v(mClassTag, "confirmInternetPermission")

	// Build strings for the permissions request
	val rationaleTitle: String = YAApplication.application.getString(R.string.dialog_title_permission_warning)
	val rationale: String = YAApplication.application.getString(R.string.dialog_message_internet_permission_is_necessary)

	return suspendCoroutine {continuation ->
		// Make the actual request
		try {

			A35PermissionHelper.requestPermission(activity, Manifest.permission.INTERNET, object: IA35PermissionListener {
				override fun onAllowed(s: String) {
					A35Log.v(mClassTag, "onGranted()")
					continuation.resume(true)
				}

				// The permission can still be asked for later, so the user is told why it is
				// needed and false is reported.
				override fun onDenied(s: String) {
					val title = activity.getString(R.string.internet_permission_required_title)
					val body = activity.getString(R.string.internet_permission_required_body)
					activity.showOkDialog(title, body)
					continuation.resume(false)
				}

				// The permission is permanently blocked, so the system settings screen is the only
				// route left.
				override fun onNeverAskAgain(s: String) {
					activity.showUserSettingsOption(mClassTag)
					continuation.resume(false)
				}
			}, rationaleTitle, rationale, true)
		} catch (exception: Exception) {
			// Offer the app settings instead
			activity.showUserSettingsOption(mClassTag)

			// Log what happened and return false
			A35Log.e(mClassTag, "Error getting permissions for storage access: " + exception.message)
			// Resuming here keeps the caller from staying suspended when the request itself
			// throws.
			continuation.resume(false)
		}
	}

}

fun AppCompatActivity.showUserSettingsOption(mClassTag: String) {

	// A finishing activity gets no dialog; only an error is logged.
	if (this.isFinishing) {
		A35Log.e(mClassTag, "Failed getting permission as Activity is already null")
		return
	}

	try {

		// Request the user enable permission
		showAlertDialog(
				this.getString(R.string.error_accessing_permission_title),
				this.getString(R.string.storage_permission_permanently_blocked_body),
				this.getString(R.string.settings), {
			// Open the settings to manually enable permissions
			this.startShowAppDetailSettingsActivity()

			// The toast runs on the main dispatcher after a one-second delay, so it follows the
			// opening of the settings screen. Because it uses GlobalScope, it is not cancelled
			// along with the activity.
			GlobalScope.launch(Dispatchers.Main) {
				delay(1000)

				// Explain how to enable the permission on the settings screen
				this@showUserSettingsOption.showFancyToast(this, this@showUserSettingsOption.getString(R.string.scroll_down_select_permissions_instructions), FancyToast.a, "displaying help message", 1)
			}

			A35Log.v(mClassTag, "Never Ask Again and use hit settings so redirecting")
		}, "Cancel", {
			A35Log.v(mClassTag, "Never Ask Again and use hit cancel")
		})
	} catch (exception: Exception) {
		// Any exception from building or showing the dialog is logged and swallowed.
		A35Log.e(mClassTag, "attempted to show dialog with user request to manually enable settings caused exception: " + exception.message)
	}
}
