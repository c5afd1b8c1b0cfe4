/*
 * Empty response type; no member of a body is kept on it.
 */
package com.aldario.yourappstudio.apis.responses

import com.aldario.yourappstudio.apis.models.A35BaseResponseModel

class PutPushForCategoriesResponse : A35BaseResponseModel()
