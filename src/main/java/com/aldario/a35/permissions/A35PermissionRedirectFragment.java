/*
 * Dialog that tells the user to change permissions in app settings, using fixed string resources
 * and always offering both buttons; the hosting activity sets their click listeners before showing
 * it.
 */
package com.aldario.a35.permissions;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

public class A35PermissionRedirectFragment extends DialogFragment {

    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private Context context;

    public A35PermissionRedirectFragment(){
    }

    public static A35PermissionRedirectFragment newInstance(){
        return new A35PermissionRedirectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context saved here is the one the builder uses in onCreateDialog.
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialogTheme);

        builder.setTitle(R.string.redirectTitle);
        builder.setMessage(R.string.redirectMessage);
        // Listeners are read only when the dialog is built, so they must be set before show;
        // A35PermissionActivity sets them right after obtaining the fragment.
        builder.setPositiveButton(R.string.redirectPositiveButtonText, positiveListener);
        builder.setNegativeButton(R.string.redirectNegativeButtonText, negativeListener);
        return builder.create();
    }

    public void setNegativeButtonOnClickListener(DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveButtonOnClickListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }
}
