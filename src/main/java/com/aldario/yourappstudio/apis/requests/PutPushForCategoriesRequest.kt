/*
 * Gson request body that pairs a device token and category ids with the business id and app
 * version, both copied from YAApplication when the object is constructed.
 */
package com.aldario.yourappstudio.apis.requests

import com.aldario.yourappstudio.application.YAApplication
import com.google.gson.annotations.SerializedName

class PutPushForCategoriesRequest   (fireBaseToken: String, categories: List<Int>){

    @SerializedName("deviceToken")
    private var deviceToken = fireBaseToken

    @SerializedName("businessId")
    private var businessId = YAApplication.businessId

    @SerializedName("categories")
    private var categories = categories

    @SerializedName("version")
    private var appVersion = YAApplication.appVersion

}
