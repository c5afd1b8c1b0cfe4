/*
 * Shows a long toast only while the activity is neither finishing nor destroyed.
 */
package com.aldario.yourappstudio.extensions

import android.app.Activity
import android.widget.Toast

fun Activity.toastLong(msg: String) {
    if (!isFinishing && !isDestroyed) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }
}
