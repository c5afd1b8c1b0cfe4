/*
 * Activity extension helpers that log each call through A35Log and then act on the activity. They
 * finish it, read a Serializable extra from its intent, set the action bar title, check Google
 * Play services, and show toasts and snackbars. The functions share no state and need no call
 * order. Toasts run on the main dispatcher of a caller-supplied scope through a weak reference,
 * while snackbars are shown at once on the window's content view via SnackBarMaker.
 */
@file:JvmName("ActivityKt")

package com.aldario.yourappstudio.extensions

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.interfaces.ISnackBarMakerListener
import com.aldario.yourappstudio.utils.SnackBarMaker
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.shashank.sony.fancytoastlib.FancyToast
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Activity.finishCurrentActivity() {
    A35Log.v("ya_ActivityExtension", "finishCurrentActivity")
    this.finish()
}

/**
 * Returns the Serializable extra stored under key, or null when the intent, its extras or the
 * value is missing; each null case logs which check failed. With removeFromBundle true the extra
 * is removed after a successful read, so a second call with the same key returns null.
 */
fun <T : Any> Activity.getExtraOrNull(key: String, removeFromBundle: Boolean = false): T? {
    A35Log.v("ya_ActivityExtension", "getExtraOrNull key = $key and removeFromBundle = $removeFromBundle")
    if(intent != null) {
        if(intent.extras != null) {
            if(intent.getSerializableExtra(key) != null) {
                // The extra is read a second time inside try, so obj is null here only if that
                // read threw.
                val obj: Any? = try {
                    intent.getSerializableExtra(key)
                } catch (e: Exception) {
                    A35Log.e("ya_ActivityExtension", "Failed to cast $key to type: ${e.message}")
                    null
                }

                if (obj != null) {
                    A35Log.v("ya_ActivityExtension","found info model in intent for $key")
                    if (removeFromBundle) {
                        intent.removeExtra(key)
                    }

                    // T is erased at runtime, so this cast does not check the type; a mismatch
                    // surfaces where the caller uses the result.
                    return obj as T
                } else {
                    A35Log.v("ya_ActivityExtension", "Bundle had model for $key, but failed to cast to type specified")
                }
            } else {
                A35Log.v("ya_ActivityExtension","Bundle had extras, but $key return null from bundle")
            }
        } else {
            A35Log.v("ya_ActivityExtension","Intent did not have any extras")
        }
    } else {
        A35Log.v("ya_ActivityExtension", "Intent was null")
    }

    return null
}

fun AppCompatActivity.setActionbarTitle(title: String) {
    A35Log.v("ya_ActivityExtension", "setActionTitle = $title")
    this.supportActionBar?.title = title
}

fun Activity.isGooglePlayServicesAvailable(allowResolve: Boolean = true, resolutionRequestCode: Int = 9000) : Boolean {
    A35Log.v("ya_ActivityExtension", "isGooglePlayServicesEnabled")

    val googleApiAvailability = GoogleApiAvailability.getInstance()
    val result = googleApiAvailability.isGooglePlayServicesAvailable(this)

    A35Log.v("ya_ActivityExtension", "isGooglePlayServicesEnabled result: ${if (result == ConnectionResult.SUCCESS) "Success" else "Failed"}")

    // A dialog is offered only when allowResolve is set and Play services reports a
    // user-resolvable code; its outcome returns to the activity under resolutionRequestCode, 9000
    // by default.
    if(allowResolve && googleApiAvailability.isUserResolvableError(result)) {
        A35Log.v("ya_ActivityExtension", "Google is Asking User to Resolve Error for Play Services")
        googleApiAvailability.getErrorDialog(this, result, resolutionRequestCode)?.show()
    } else {
        A35Log.v("ya_ActivityExtension", "Play Services are not available, and cannot be resolved")
    }

    // The result ignores the dialog: a resolvable error still returns false now, even while the
    // dialog is showing.
    return result == ConnectionResult.SUCCESS
}

fun Activity.showFancyToast(coroutineScope: CoroutineScope, msg: String, type: Int, logMsg: String, duration: Int) {
    A35Log.v("ya_ActivityExtension", logMsg)
    // The coroutine keeps only a weak reference, so a queued toast does not hold a finished
    // activity; if it has been collected when the main-thread block runs, no toast appears.
    val activityWeakRef: WeakReference<Activity> = WeakReference(this)

    coroutineScope.launch(Dispatchers.Main) {
        if(activityWeakRef.get() != null) {
            FancyToast.makeText(
                activityWeakRef.get(),
                msg, duration,  type, false).show()
        }
    }
}

fun Activity.showSnackBarMessage(message: String, lengthToDisplay: Int, actionText: String?, actionTextColor: Int?, listener: ISnackBarMakerListener?) {
    A35Log.v("ya_ActivityExtension", "showSnackBarMessage( message: $message, lengthToDisplay: $lengthToDisplay, actionText: ${actionText ?: "null"}, actionTextColor: ${actionTextColor ?: "null"}, listener: ${listener ?: "null"}")
    // A colour of 0 maps to colorAccent, any other value passes through, and null stays null and
    // becomes 0 in the call below.
    val color = if(actionTextColor != null && actionTextColor == 0) ContextCompat.getColor(this, R.color.colorAccent)  else actionTextColor

    // Without both actionText and listener only the message is shown, and lengthToDisplay and the
    // colour go unused.
    if(actionText == null || listener == null) {
        A35Log.v("ya_ActivityExtension", "show snackbar with message only")
        SnackBarMaker.show(findViewById(android.R.id.content), message)
    } else {
        A35Log.v("ya_ActivityExtension", "show snackbar with message and button clicks")
        SnackBarMaker.show(findViewById(android.R.id.content), message, actionText, color ?: 0, lengthToDisplay, listener)
    }
}
