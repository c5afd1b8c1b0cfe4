/*
 * Tests of the top-level API calls against the shared stub server. Read calls must parse the
 * server's data into models. Write calls must send the expected method, path and JSON body, which
 * the server records. Failures must come back as ApiResponse errors rather than exceptions. The
 * server can be told to fail or can be stopped, so each test undoes those changes in finally
 * blocks.
 */
package com.aldario.yourappstudio.apis

import com.aldario.yourappstudio.TestServer
import com.aldario.yourappstudio.apis.ApiResponse.ErrorType
import com.aldario.yourappstudio.apis.retroApis.*
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.models.RsvpInfoModel
import com.aldario.yourappstudio.utils.setFirebaseToken
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiRepositoryTest {
    /**
     * Reading the lazy server first sets the API URL before any call.
     */
    private val server = TestServer.server

    @Test
    fun getCallsParseTheServersData() = runBlocking {
        assertEquals("1.0.0", getApiVersion().payload!!.dataWithVersionModel.androidMinimumVersion)
        val business = getBusinessCustomData().payload!!.businessCustomDataModel!!
        // The logo URL comes back absolute, under the server's own base URL.
        assertEquals(server.baseUrl() + "files/logo.png", business.logoUrl)
        assertEquals("1", business.podcastVisible)
        assertEquals(3, business.drawerItemList!!.size)
        assertEquals("Trades and Waivers", getCategories().payload!!.categoryModelList[2].categoryName)
        val items = getInfoItems().payload!!.infoModelList
        assertEquals(5, items.size)
        assertEquals("Draft Day", getInfoDetailsById("502").payload!!.infoModel!!.title)
        assertEquals(2, getMediaItems().payload!!.mediaModelList.size)
    }

    @Test
    fun writeCallsSendTheirJson() = runBlocking(Dispatchers.IO) {
        setFirebaseToken("token-1")
        // The server's request log is shared by all tests, so only entries after this count are
        // checked.
        val before = server.received().size
        val item = getInfoItems().payload!!.infoModelList[0]
        // Only the name and the attendee count are set, yet the body below carries attending as 1.
        item.rsvpInfoModel = RsvpInfoModel().apply { fullName = "Ann Lee"; numAttendees = 2 }
        assertTrue(sendRSVPToServer(item).wasSuccessful)
        assertTrue(sendPushTokenToServer(arrayListOf(1, 2)).wasSuccessful)
        assertTrue(deletePushRegistrations(mutableListOf(3)).wasSuccessful)

        val sent = server.received().drop(before)
        // Each call completes before the next starts, so the log lists them in the order issued.
        assertEquals(listOf("POST /v1/event/rsvp", "PUT /v1/pushandroid", "DELETE /v1/push"), sent.map { "${it.method()} ${it.path()}" })
        val rsvp = JsonParser.parseString(sent[0].body()).asJsonObject
        assertEquals(501, rsvp["infoID"].asInt)
        assertEquals("Ann Lee", rsvp["name"].asString)
        assertEquals(1, rsvp["attending"].asInt)
        assertEquals(2, rsvp["numberOfAttendees"].asInt)
        assertTrue(rsvp["deviceID"].asString.isNotEmpty())
        // Bodies are compared as parsed JSON, so key order and spacing do not matter. The version
        // is whatever appVersion holds at this moment.
        assertEquals(JsonParser.parseString("""{"deviceToken":"token-1","businessId":128,"categories":[1,2],"version":"${YAApplication.appVersion}"}"""),
            JsonParser.parseString(sent[1].body()))
        assertEquals(JsonParser.parseString("""{"deviceToken":"token-1","categories":[3]}"""), JsonParser.parseString(sent[2].body()))
    }

    @Test
    fun failuresComeBackAsErrors() = runBlocking {
        val missing = getInfoDetailsById("999")
        // An unknown id yields 404, classed as IOERROR and returned rather than thrown.
        assertEquals(404 to ErrorType.IOERROR, missing.statusCode to missing.errorType)

        // The server answers 401 while failWith is 401. Setting it back to 0 in finally restores
        // normal answers for the later calls.
        server.failWith = 401
        val unauthorized = try { getCategories() } finally { server.failWith = 0 }
        assertEquals(401 to ErrorType.UNAUTHORIZED, unauthorized.statusCode to unauthorized.errorType)

        server.stop()
        // Restarting in finally keeps the shared server running for the other tests.
        val down = try { getApiVersion() } finally { server.restart() }
        assertEquals(false to ErrorType.IOERROR, down.wasSuccessful to down.errorType)
    }
}
