/*
 * Dialog that collects an RSVP for an InfoModel. Data binding hands the layout this fragment and
 * the model. Confirm and decline validate the fields, update the model's rsvpInfoModel, notify the
 * listener and dismiss. A cancel without a validated action may reset the model and then notifies
 * the listener. newInstance must be used, because the model and listener are assigned only there
 * and onCreateView reads the model.
 */
package com.aldario.yourappstudio.dialogfragments

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.databinding.DialogFragmentRsvpBinding
import com.aldario.yourappstudio.extensions.isInteger
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.helpers.hideKeyboard
import com.aldario.yourappstudio.helpers.showKeyboard
import com.aldario.yourappstudio.models.InfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RSVPDialog : DialogFragment() {

    private lateinit var binding: DialogFragmentRsvpBinding
    /**
     * Set only by newInstance. When null, no callbacks are made.
     */
    private var listener: IRSVPDialogListener? = null
    /**
     * Assigned only in newInstance. A dialog built with the bare constructor throws in
     * onCreateView when this is read.
     */
    private lateinit var infoModel: InfoModel
    /**
     * Set once confirm or decline passes validation. After that, a cancel neither resets the model
     * nor notifies the listener.
     */
    private var actionTaken: Boolean = false
    /**
     * True when the dialog opened with no full name, so a cancel calls reset() on rsvpInfoModel.
     * An existing RSVP is left as it is.
     */
    private var resetOnCancel: Boolean = false

    /**
     * At most one of confirm or decline fires per validated action. onCancel fires only for a
     * cancel before either.
     */
    interface IRSVPDialogListener {
        fun onConfirmed()
        fun onDeclined()
        fun onCancel()
    }

    companion object {

        val mClassTag = "ya_" + "javaClass"

        fun newInstance(infoModel: InfoModel, listener: IRSVPDialogListener) : RSVPDialog {

            val rsvpDialog = RSVPDialog()
            rsvpDialog.listener = listener
            rsvpDialog.setCancelable(true)
            // Kept across a configuration change, so the recreated dialog still has its model and
            // listener.
            rsvpDialog.retainInstance = true
            rsvpDialog.infoModel = infoModel
            return rsvpDialog
        }
    }

    /**
     * Accepts 4 to 40 characters inclusive. For example, "Ann" (3) gets the longer-name error on
     * the field, while "Anna" passes and clears any error.
     */
    private fun validateFullName(): Boolean {
        return if (binding.txtFullName.length() < 4) {
            binding.txtFullName.error = "Please enter a longer name"
            false
        } else if (binding.txtFullName.length() > 40) {
            binding.txtFullName.error = "Please enter a shorter name"
            false
        } else {
            binding.txtFullName.error = null
            true
        }
    }

    /**
     * The text must pass isInteger and then parse to at least 1, so "0" gets the at-least-1 error.
     * There is no upper bound.
     */
    private fun validateNumAttendees(): Boolean {

        return if (!binding.txtNumAttendees.text.toString().isInteger()) {
            binding.txtNumAttendees.error = "Number format error"
            false
        } else if (binding.txtNumAttendees.text.toString().toInt() < 1) {
            binding.txtNumAttendees.error = "Must have at least 1 attendee"
            false
        } else {
            binding.txtNumAttendees.error = null
            true
        }
    }

    fun confirmClicked() {
        A35Log.v(mClassTag, "confirmClicked")

        // Because && short-circuits, the attendee field is not checked, and shows no error, while
        // the name is invalid.
        if (validateFullName() && validateNumAttendees()) {
            // Set before the listener runs, so a later onCancel neither resets nor calls back.
            actionTaken = true
            infoModel.rsvpInfoModel?.declined = false
            listener?.onConfirmed()
            dismiss()
        }
    }

    fun declineClicked() {
        A35Log.v(mClassTag, "declineClicked")

        // Decline needs only a valid name. The attendee field is ignored and forced to 0, with the
        // string form kept in step.
        if (validateFullName()) {
            actionTaken = true
            infoModel.rsvpInfoModel?.numAttendees = 0
            infoModel.rsvpInfoModel?.numAttendeesStr = "0"
            infoModel.rsvpInfoModel?.declined = true
            listener?.onDeclined()
            dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Android calls onCancel for back or outside touches on a cancelable dialog, but not for
        // dismiss().
        if (!actionTaken) {
            if (resetOnCancel) {
                infoModel.rsvpInfoModel?.reset()
            }
            listener?.onCancel()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_rsvp, container, false)
        binding.dialog = this
        binding.infoModel = infoModel
        // Decided each time the view is created: a null or empty name means a new RSVP.
        if (infoModel.rsvpInfoModel?.fullName.isNullOrEmpty()) {
            resetOnCancel = true
        } else {
            resetOnCancel = false
        }
        return binding.root
    }

    /**
     * Runs for every dismissal, including cancels. Any exception, such as the binding not being
     * set, is only logged.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            val activity: FragmentActivity? = activity
            if (activity != null) {
                activity.hideKeyboard(binding.txtFullName)
            }
        } catch (ex: Exception) {
            A35Log.e(mClassTag, "error closing keyboard on dialog dismiss: ${ex.message}")
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting through lifecycleScope runs the focus and keyboard request after onResume
        // returns, and the job is cancelled if the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                binding.txtFullName.requestFocus()
                val fragmentActivity: FragmentActivity? = activity
                if (fragmentActivity != null) {
                    fragmentActivity.showKeyboard(binding.txtFullName)
                }
            } catch (ex: Exception) {
                A35Log.e(mClassTag, "Error showing keyboard for txtEntry on get Text dialog")
            }
        }
    }
}
