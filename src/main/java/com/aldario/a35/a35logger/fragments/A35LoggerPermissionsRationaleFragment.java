/*
 * Builds a two-button alert dialog whose title and message string resources arrive through the
 * fragment arguments, and whose button clicks go to listeners set on the instance. newInstance
 * stores the resource ids in the arguments bundle, and onCreateDialog reads them back along with
 * whichever listeners are set at that moment, so the setters must be called before the dialog is
 * created.
 */
package com.aldario.a35.a35logger.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.aldario.a35.a35logger.R;

public class A35LoggerPermissionsRationaleFragment extends DialogFragment {

    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    /**
     * Both values are string resource ids. They go into the arguments bundle so that they survive
     * fragment recreation, which the listener fields do not.
     */
    public static A35LoggerPermissionsRationaleFragment newInstance(int title, int message) {
        A35LoggerPermissionsRationaleFragment frag = new A35LoggerPermissionsRationaleFragment();
        Bundle args = new Bundle();
        args.putInt("key_title", title);
        args.putInt("key_message", message);
        frag.setArguments(args);
        return frag;
    }

    public void setPositiveButtonOnClickListener(DialogInterface.OnClickListener listener) {
        positiveListener = listener;
    }

    public void setNegativeButtonOnClickListener(DialogInterface.OnClickListener listener) {
        negativeListener = listener;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();

        AlertDialog.Builder dialog =
                new AlertDialog.Builder(getContext(), R.style.loggerThemeStyle);
        dialog.setTitle(args.getInt("key_title"));
        dialog.setMessage(args.getInt("key_message"));
        // The button labels are fixed resources whatever title and message are passed; with a null
        // listener the button is still shown and a click only dismisses the dialog.
        dialog.setPositiveButton(R.string.noLogSelectedString, positiveListener);
        dialog.setNegativeButton(R.string.noFilesString, negativeListener);

        return dialog.create();
    }
}
