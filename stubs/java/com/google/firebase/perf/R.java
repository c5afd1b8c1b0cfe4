// Stand-in for Firebase Performance's R (not served): the one id the app reads, AppCompat's SearchView button.
package com.google.firebase.perf;

public final class R {
    public static final class id {
        public static final int search_button = androidx.appcompat.R.id.search_button;
    }
}
