/*
 * Two callbacks for a snackbar: its action was clicked, or it was dismissed.
 */
package com.aldario.yourappstudio.interfaces

interface ISnackBarMakerListener {
    fun onClick()
    fun onDismiss()
}
