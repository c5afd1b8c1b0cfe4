/*
 * Holds one stub server, started on first access, whose URL becomes the yas.api.url property.
 */
package com.aldario.yourappstudio

import stubs.StubApiServer

/** One stub API server for the whole test run; the app's API base is set to it before first use. */
object TestServer {
    val server: StubApiServer by lazy {
        // The URL is built from the port the started server reports, not from the 0 passed in.
        StubApiServer.start(0, "stubs/server/data").also {
            System.setProperty("yas.api.url", "http://127.0.0.1:${it.port()}")
        }
    }
}
