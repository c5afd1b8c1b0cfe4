// Stand-in for FancyToast (com.shashank.sony.fancytoastlib, not served): a plain Toast; only the members the app calls.
package com.shashank.sony.fancytoastlib;

import android.content.Context;
import android.widget.Toast;

public class FancyToast {
    /** The toast type the app passes; a plain Toast shows every type alike. */
    public static final int a = 0;

    /**
     * type and androidIcon are ignored here, while the library styles the toast by type.
     */
    public static Toast makeText(Context context, String message, int duration, int type, boolean androidIcon) {
        return Toast.makeText(context, message, duration);
    }
}
