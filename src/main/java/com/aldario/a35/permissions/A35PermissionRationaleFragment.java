/*
 * Dialog that shows the rationale title and message passed to newInstance, with a positive button
 * and an optional negative button whose click listeners the hosting activity sets before showing
 * it.
 */
package com.aldario.a35.permissions;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

public class A35PermissionRationaleFragment extends DialogFragment {

    /**
     * A35PermissionActivity uses this as the fragment tag for both the rationale and the redirect
     * dialogs.
     */
    static final String TAG = A35PermissionRationaleFragment.class.getSimpleName();

    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private Context context;

    public A35PermissionRationaleFragment(){}

    public static A35PermissionRationaleFragment newInstance(String title, String message){
        A35PermissionRationaleFragment fragment = new A35PermissionRationaleFragment();
        Bundle args = new Bundle();
        // Title and message travel in the arguments bundle, which onCreateDialog reads back; the
        // click listeners are plain fields and are not kept in it.
        args.putString("key_title", title);
        args.putString("key_message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attached context is kept for the dialog builder, so onCreateDialog relies on
        // onAttach having run first.
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialogTheme);

        builder.setTitle(args.getString("key_title"));
        builder.setMessage(args.getString("key_message"));
        builder.setPositiveButton(R.string.rationalePositiveButtonText, positiveListener);

        // A negative button appears only when a listener was set; A35PermissionActivity leaves it
        // unset for forced permissions, so that dialog has only the positive button.
        if(negativeListener != null){
            builder.setNegativeButton(R.string.rationaleNegativeButtonText, negativeListener);
        }
        return builder.create();
    }

    public void setNegativeButtonOnClickListener(DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveButtonOnClickListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }
}
