/*
 * Gson fills businessCustomDataModel from the body's data member; it stays null when data is
 * missing or null.
 */
package com.aldario.yourappstudio.apis.responses

import com.aldario.yourappstudio.apis.models.A35BaseResponseModel
import com.aldario.yourappstudio.models.BusinessCustomDataModel
import com.google.gson.annotations.SerializedName

class GetBusinessCustomDataResponse : A35BaseResponseModel() {
    @SerializedName("data")
    var businessCustomDataModel: BusinessCustomDataModel? = null
}
