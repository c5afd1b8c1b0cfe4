/*
 * Checks that YAJSONHelper parses the server's 12-hour date text, with its English PM marker,
 * while the default locale is Korean; the finally block restores the default so that later tests
 * see the device locale again.
 */
package com.aldario.yourappstudio.helpers

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YAJSONHelperTest {

    @Test
    fun serverDatesParseOnADeviceInAnotherLanguage() {
        val deviceLocale = Locale.getDefault()
        Locale.setDefault(Locale.KOREA)
        try {
            val date = YAJSONHelper.fromJson("\"2030-03-05 02:30:00 PM\"", Date::class.java) as Date?
            assertEquals(1898951400000L, date?.time)
        } finally {
            Locale.setDefault(deviceLocale)
        }
    }
}
