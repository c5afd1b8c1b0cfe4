// Stand-in for Firebase Performance's FirebasePerfUrlConnection (not served): hands on to the JDK connection, measuring nothing.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
    /**
     * Returns the connection unwrapped, while the library wraps it to time requests.
     */
    public static Object instrument(Object connection) {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
