/*
 * Checks VersionModel.compareToVersion, which returns -1, 0 or 1 as the left version is lower,
 * equal or higher.
 */
package com.aldario.yourappstudio.models

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionModelTest {

    /** The splash forces an update when the minimum version compares above the app's. */
    @Test
    fun comparesPartByPartAsNumbers() {
        // The parts compare as numbers: 2 < 10 in the second part gives -1, where a text compare
        // would put 1.2.3 above 1.10.0.
        assertEquals(-1, VersionModel("1.2.3").compareToVersion(VersionModel("1.10.0")))
        assertEquals(1, VersionModel("1.10.0").compareToVersion(VersionModel("1.2.3")))
        assertEquals(0, VersionModel("2.0.1").compareToVersion(VersionModel("2.0.1")))
        // A malformed version keeps the parts read before the failure: "2.5" is 2.5.0.
        assertEquals(0, VersionModel("2.5").compareToVersion(VersionModel("2.5.0")))
        assertEquals(-1, VersionModel("2.5").compareToVersion(VersionModel("2.5.1")))
    }
}
