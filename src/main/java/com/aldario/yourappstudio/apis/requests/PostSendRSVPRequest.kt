/*
 * Mutable Gson body with five fields under the shown names; unset ones go out as 0 or an empty
 * string, never null.
 */
package com.aldario.yourappstudio.apis.requests

import com.google.gson.annotations.SerializedName

class PostSendRSVPRequest {

    @SerializedName("infoID")
    var infoID: Int = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("attending")
    var attending: Int = 0

    @SerializedName("numberOfAttendees")
    var numberOfAttendees: Int = 0

    @SerializedName("deviceID")
    var deviceID: String = ""
}
