/*
 * Exposes each backend endpoint as a suspend extension on CoroutineScope that returns an
 * ApiResponse instead of throwing. Each public function picks a YAEndPoints method by reference
 * and supplies its single argument: the business id as a string, a caller id, or a request built
 * from the Firebase token, the device id or an InfoModel. It hands both to safeApiCall, which runs
 * the call in a child coroutine on Dispatchers.IO inside the receiver scope. safeApiCall then maps
 * the HTTP status, body and any exception to Success or an Error type, while awaitResponse invokes
 * the suspend endpoint through reflection.
 */
package com.aldario.yourappstudio.apis.retroApis

import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.apis.ApiResponse
import com.aldario.yourappstudio.apis.requests.DeletePushForCategoriesRequest
import com.aldario.yourappstudio.apis.requests.PostSendRSVPRequest
import com.aldario.yourappstudio.apis.requests.PutPushForCategoriesRequest
import com.aldario.yourappstudio.apis.responses.DeletePushForCategoriesResponse
import com.aldario.yourappstudio.apis.responses.GetAppVersionResponse
import com.aldario.yourappstudio.apis.responses.GetBusinessCustomDataResponse
import com.aldario.yourappstudio.apis.responses.GetCategoriesResponse
import com.aldario.yourappstudio.apis.responses.GetInfoDetailByIDResponse
import com.aldario.yourappstudio.apis.responses.GetInfoResponse
import com.aldario.yourappstudio.apis.responses.GetMediaResponse
import com.aldario.yourappstudio.apis.responses.PostSendRSVPResponse
import com.aldario.yourappstudio.apis.responses.PutPushForCategoriesResponse
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.extensions.toInt
import com.aldario.yourappstudio.models.InfoModel
import com.aldario.yourappstudio.utils.getDeviceId as getStoredDeviceId
import com.aldario.yourappstudio.utils.getFirebaseToken

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

import kotlin.reflect.KCallable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Response

/**
 * No argument is given, so param stays null and the endpoint is invoked with the continuation
 * alone.
 */
suspend fun CoroutineScope.getApiVersion(): ApiResponse<GetAppVersionResponse> {
    return safeApiCall(endPoints()::getApiVersion)
}

suspend fun CoroutineScope.getBusinessCustomData(): ApiResponse<GetBusinessCustomDataResponse> {
    // The business id is sent in its string form, as it is for the categories, info and media
    // lists.
    return safeApiCall(endPoints()::getBusinessCustomData,YAApplication.businessId.toString())
}

suspend fun CoroutineScope.getCategories(): ApiResponse<GetCategoriesResponse> {
    return safeApiCall(endPoints()::getCategories,YAApplication.businessId.toString())
}

suspend fun CoroutineScope.getInfoItems(): ApiResponse<GetInfoResponse> {
    return safeApiCall(endPoints()::getInfoList,YAApplication.businessId.toString())
}

suspend fun CoroutineScope.getInfoDetailsById(id: String): ApiResponse<GetInfoDetailByIDResponse> {
    return safeApiCall(endPoints()::getInfoDetailsByID,id)
}

suspend fun CoroutineScope.getMediaItems(): ApiResponse<GetMediaResponse> {
    return safeApiCall(endPoints()::getMediaList,YAApplication.businessId.toString())
}

suspend fun CoroutineScope.sendPushTokenToServer(categoryIdsForRegister: ArrayList<Int>): ApiResponse<PutPushForCategoriesResponse> {
    // The request pairs the current Firebase token with the category ids to register.
    val putPushForCategoriesRequest = buildPutPushRequest(categoryIdsForRegister)
    return safeApiCall(endPoints()::putPushForCategories,putPushForCategoriesRequest)
}

suspend fun CoroutineScope.sendRSVPToServer(infoModel: InfoModel): ApiResponse<PostSendRSVPResponse> {
    val postSendRSVPRequest = buildRsvpRequest(infoModel)
    return safeApiCall(endPoints()::postRsvpForEvent, postSendRSVPRequest)
}

suspend fun CoroutineScope.deletePushRegistrations(
    removeCategoryIds: MutableList<Int>
): ApiResponse<DeletePushForCategoriesResponse> {
    val deletePushForCategoriesRequest = buildDeletePushRequest(removeCategoryIds)
    return safeApiCall(endPoints()::deletePushForCategories,deletePushForCategoriesRequest)
}

/**
 * Fetched on every call, so the client in RetrofitClientInstance is built on first use and reused
 * afterwards.
 */
private fun endPoints(): YAEndPoints {
    return RetrofitClientInstance.getEndPoints()
}

/**
 * Private builders
 */
private fun buildPutPushRequest(categoryIdsForRegister: ArrayList<Int>): PutPushForCategoriesRequest {
    return PutPushForCategoriesRequest(getFirebaseToken(), categoryIdsForRegister)
}

private fun buildDeletePushRequest(removeCategoryIds: MutableList<Int>): DeletePushForCategoriesRequest {
    return DeletePushForCategoriesRequest(getFirebaseToken(), removeCategoryIds)
}

private fun buildRsvpRequest(infoModel: InfoModel): PostSendRSVPRequest {
    return PostSendRSVPRequest().apply {
        infoID = infoModel.id
        // A missing RSVP sends an empty name and zero attendees.
        name = infoModel.rsvpInfoModel?.fullName ?: ""
        // Attending holds only when an RSVP exists and is not declined; a missing RSVP counts as
        // not attending before toInt converts the flag.
        attending = (infoModel.rsvpInfoModel?.let { !it.declined } ?: false).toInt()
        numberOfAttendees = infoModel.rsvpInfoModel?.numAttendees ?: 0
        deviceID = YAApplication.application.getStoredDeviceId()
    }
}

/**
 * Generic wrappers
 */
private suspend fun <T : Any> CoroutineScope.safeApiCall(
    apiCall: KCallable<Response<T>>,
    param: Any? = null
): ApiResponse<T> {
    // The caller stays suspended until the launched IO coroutine resumes it; the try branches and
    // both catches each yield one ApiResponse, so resume runs once per call.
    return suspendCancellableCoroutine { continuation ->
        launch(Dispatchers.IO) {
            val result = try {
                val response = apiCall.awaitResponse(param)
                if (response.isSuccessful) {
                    val body = response.body()
                    // A 2xx reply without a body becomes an IO error that keeps the real status
                    // code, e.g. a 204, which Retrofit delivers with a null body, becomes
                    // Error(204, IOERROR).
                    if (body != null) {
                        ApiResponse.Success(response.code(), body)
                    } else {
                        ApiResponse.Error(
                            response.code(),
                            ApiResponse.ErrorType.IOERROR,
                            IOException("Error occurred during fetch")
                        )
                    }
                } else {
                    // Only 401 maps to UNAUTHORIZED, and it carries no exception; any other
                    // non-2xx status, e.g. 500, becomes IOERROR with the code in the message.
                    if (response.code() == 401) {
                        ApiResponse.Error(response.code(), ApiResponse.ErrorType.UNAUTHORIZED)
                    } else {
                        ApiResponse.Error(
                            response.code(),
                            ApiResponse.ErrorType.IOERROR,
                            IOException("Error occurred during fetching, code=${response.code()}")
                        )
                    }
                }
            } catch (e: CancellationException) {
                // This catch must stay before the Exception catch, since CancellationException is
                // itself an Exception; cancellation of the launched job lands here and is reported
                // as TIMEOUT with code -1.
                A35Log.e("ApiRepository", "Timed Out", e)
                ApiResponse.Error(-1, ApiResponse.ErrorType.TIMEOUT, e)
            } catch (e: Exception) {
                // Any other exception, including the SocketTimeoutException OkHttp throws when a
                // 10-second limit is exceeded, ends here as IOERROR with code -1.
                A35Log.e("ApiRepository", "Api Error", e)
                ApiResponse.Error(-1, ApiResponse.ErrorType.IOERROR, e)
            }
            continuation.resume(result)
        }
    }
}

/**
 * Helper to call suspend Retrofit functions
 */
private suspend fun <T> KCallable<Response<T>>.awaitResponse(param: Any?): Response<T> {
    // Through reflection, a suspend function receives the continuation as its last argument. A
    // null param therefore means the endpoint takes no other argument.
    // call returns the response itself when it is already there, else COROUTINE_SUSPENDED and
    // resumes cont later, so its value is handed back as it is.
    return suspendCoroutineUninterceptedOrReturn { cont ->
        val callable: KCallable<*> = this
        if (param == null) {
            callable.call(cont)
        } else {
            callable.call(param, cont)
        }
    }
}
