/*
 * Context extension functions that convert dp to pixels and show or hide the soft keyboard for a
 * view; keyboard failures are logged under logTag rather than thrown.
 */
package com.aldario.yourappstudio.helpers

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

private val logTag = "ya_YAScreenHelper"

fun Context.convertDpToPixel(dp: Float): Float {
    // 160 dpi is the baseline density, so at 480 dpi 10 dp gives 10 * 3 = 30 px.
    return dp * (this.resources.displayMetrics.densityDpi / 160f)
}

fun Context.hideKeyboard(view: View) {
    try {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view has to be attached to a window for the hide
        // request to reach the keyboard.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (keyboardException: Exception) {
        Log.e(logTag, "error hiding keyboard: " + keyboardException.message)
    }
}

fun Context.showKeyboard(view: View) {
    try {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    } catch (keyboardException: Exception) {
        Log.e(logTag, "error showing keyboard: " + keyboardException.message)
    }
}
