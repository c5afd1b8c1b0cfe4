/*
 * Response type with no fields of its own, so nothing from a body is kept on it.
 */
package com.aldario.yourappstudio.apis.responses

import com.aldario.yourappstudio.apis.models.A35BaseResponseModel

class DeletePushForCategoriesResponse : A35BaseResponseModel()
