/*
 * Body that Gson writes as deviceToken and categories; both fields are private and set only
 * through the constructor.
 */
package com.aldario.yourappstudio.apis.requests

import com.google.gson.annotations.SerializedName

class DeletePushForCategoriesRequest(fireBaseToken: String, categories: List<Int>) {

    @SerializedName("deviceToken")
    private var deviceToken = fireBaseToken

    @SerializedName("categories")
    private var categories = categories
}
