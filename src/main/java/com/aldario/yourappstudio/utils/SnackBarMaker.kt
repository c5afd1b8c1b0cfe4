/*
 * Shows a Material Snackbar on a view, with an optional action whose click and timeout dismissal
 * go to an ISnackBarMakerListener. A value of -1 means "not given" for both color and duration.
 */
package com.aldario.yourappstudio.utils

import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import com.aldario.yourappstudio.interfaces.ISnackBarMakerListener
import com.google.android.material.snackbar.Snackbar

class SnackBarMaker {
    companion object {
        private fun invokeListener(listener: ISnackBarMakerListener?, view:View) {
            listener?.onClick()
        }

        private fun dismissSnackbar(snackbar: Snackbar) {
            snackbar.dismiss()
        }

        public fun show(content: View, message: String) {
            show(content, message, null, -1, -1, null)
        }

        /**
         * With duration -1 the bar uses LENGTH_LONG. Any other value, such as 3000, makes it
         * indefinite and dismisses it after 3000 ms; that counts as a manual dismissal, not a
         * timeout.
         */
        public fun show(content: View, message:String, actionText:String?, actionTextColor:Int, duration:Int, listener: ISnackBarMakerListener?) {
            val snackbar = if (duration==-1) Snackbar.make(content, message, Snackbar.LENGTH_LONG)
                else Snackbar.make(content, message, Snackbar.LENGTH_INDEFINITE)
            // The dismiss callback is added only when there is an action, so without actionText
            // onDismiss is never called.
            if (actionText!=null) {
                snackbar.setAction(actionText) {invokeListener(listener, it)}
                snackbar.addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(snackbar: Snackbar?, event: Int) {
                        // Only a timeout notifies the listener; swipes, action clicks and manual
                        // dismissals do not.
                        if (event == DISMISS_EVENT_TIMEOUT) {
                            listener?.onDismiss()
                        }
                        super.onDismissed(snackbar, event)
                    }
                })
            }
            if (actionTextColor!= -1) {
                // actionTextColor is a color resource ID, resolved against the view's context.
                snackbar.setActionTextColor(ContextCompat.getColor(content.context, actionTextColor))
            }
            snackbar.show()
            if (duration!=-1) {
                // Handler() with no argument uses the calling thread's Looper, so show must run on
                // a thread that has one, normally the main thread.
                Handler().postDelayed({
                    dismissSnackbar(snackbar)
                },duration.toLong() )
            }
        }

    }
}
