/*
 * Shows AlertDialogs tied to the hosting activity. showAlertDialog builds the dialog and wires
 * optional buttons that run a caller listener and then dismiss. It can also register a lifecycle
 * observer that dismisses the dialog on pause or destroy, removed again once the dialog is
 * dismissed. showOkDialog forwards to it with one OK button, and showInternetRequiredDialog builds
 * its own non-cancelable error dialog whose OK can finish the activity.
 */
package com.aldario.yourappstudio.extensions

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.aldario.yourappstudio.fantasychampions.R

fun AppCompatActivity.showAlertDialog(
    title: String?,
    message: String?,
    positiveClickText: String?,
    positiveClickListener: View.OnClickListener? = null,
    negativeClickText: String? = null,
    negativeClickListener: View.OnClickListener? = null,
    isCancellable: Boolean = false,
    dismissOnPause: Boolean = true,
    dismissOnDestroy: Boolean = false,
    closeOnOk: Boolean = false
) {
    if (isFinishing || isDestroyed) {
        return
    }

    // Declared before the builder so the button lambdas can capture it. It is assigned only after
    // create, which is why those lambdas use safe calls.
    var dlgAlert: AlertDialog? = null
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
    if (positiveClickText != null) {
        // The isShowing check lets a click act at most once. The listener receives a null View,
        // and with closeOnOk the activity finishes after the dismiss.
        builder.setPositiveButton(positiveClickText) { _, _ ->
            if (dlgAlert?.isShowing == true) {
                positiveClickListener?.onClick(null)
                dlgAlert?.dismiss()
                if (closeOnOk)
                    finish()
            }
        }
    }
    if (negativeClickText != null) {
        builder.setNegativeButton(negativeClickText) { _, _ ->
            if (dlgAlert?.isShowing == true) {
                negativeClickListener?.onClick(null)
                dlgAlert?.dismiss()
            }
        }
    }
    dlgAlert = builder.create()
    // Both back-press cancel and outside-touch cancel follow isCancellable.
    dlgAlert.setCancelable(isCancellable)
    dlgAlert.setCanceledOnTouchOutside(isCancellable)
    // dismissOnPause wins over dismissOnDestroy: when both are true only the pause observer is
    // added, and when both are false no observer or dismiss listener is set.
    if (dismissOnPause) {
        val observer: LifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                if (dlgAlert?.isShowing == true)
                    dlgAlert?.dismiss()
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dismissal keeps it off the activity's lifecycle once the dialog
        // is gone.
        dlgAlert.setOnDismissListener {
            lifecycle.removeObserver(observer)
        }
    }
    else if (dismissOnDestroy) {
        val observer: LifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                if (dlgAlert?.isShowing == true)
                    dlgAlert?.dismiss()
            }
        }
        lifecycle.addObserver(observer)
        dlgAlert.setOnDismissListener {
            lifecycle.removeObserver(observer)
        }
    }

    dlgAlert.show()
}

fun Activity.showInternetRequiredDialog(shouldClose: Boolean) {
    if (isFinishing || isDestroyed) {
        return
    }

    var dlgInternetRequired: AlertDialog? = null
    dlgInternetRequired?.let { dlgInternetRequired ->
        if (dlgInternetRequired.isShowing) {
            return
        }
    }

    val builder =
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.error_message_title))
            .setMessage(getString(R.string.error_no_internet_message))
            .setNegativeButton(getString(R.string.error_ok_button_text)) { _, _ ->
                dlgInternetRequired?.let { dlgInternetRequired ->
                    if (dlgInternetRequired.isShowing) {
                        dlgInternetRequired.dismiss()
                        if (shouldClose) finish()
                    }
                }
            }
    dlgInternetRequired = builder.create()
    // With both kinds of cancel off, the OK button is the only way to close the dialog, and with
    // shouldClose it also finishes the activity.
    dlgInternetRequired.setCancelable(false)
    dlgInternetRequired.setCanceledOnTouchOutside(false)
    dlgInternetRequired.show()
}

/**
 * Keeps showAlertDialog's defaults, so the dialog is non-cancelable and is dismissed when the
 * activity pauses.
 */
fun AppCompatActivity.showOkDialog(title: String ,message: String, clickListener: View.OnClickListener?=null, closeOnOk: Boolean = false){
    showAlertDialog(
        title = title,
        message = message,
        positiveClickText = getString(R.string.ok_button_text),
        positiveClickListener = clickListener,
        closeOnOk = closeOnOk
    )
}
