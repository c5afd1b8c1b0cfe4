package com.aldario.yourappstudio.apis.retroApis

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit Endpoints
 */

interface YAEndPoints {

    /********** GET APIs **********/

    /**
     * This method will fetch all categories for a business
     */
    @GET("categories/{businessId}")
    suspend fun getCategories(@Path("businessId") businessId: String): Response<GetCategoriesResponse>

    /**
     *  This method will fetch the information list for a business
     */
    @GET("info/{businessId}")
    suspend fun getInfoList(@Path("businessId") businessId: String): Response<GetInfoResponse>

    /**
     *  This method will fetch the Information details for a business information
     */
    @GET("info/detail/{infoId}")
    suspend fun getInfoDetailsByID(@Path("infoId") infoId: String): Response<GetInfoDetailByIDResponse>

    /**
     * This method fetches the list of podcasts for a given company
     * Param details:
     *      businessId - ID of the business
     */
    @GET("podcasts/{businessId}")
    suspend fun getMediaList(@Path("businessId") businessId: String): Response<GetMediaResponse>

    /**
     * This method will fetch API version
     */

    @GET("version")
    suspend fun getApiVersion(): Response<GetAppVersionResponse>

    /**
     * This method will fetch Business Custom Data
     */

    @GET("business/drawer/{businessId}")
    suspend fun getBusinessCustomData(@Path("businessId") businessId: String): Response<GetBusinessCustomDataResponse>

    /********* POST APIs **********/

    /**
     * This methods sends details about the customer who registered for an event
     * Param details:
     *      rsvpRequest - request body with the RSVP details
     */
    @POST("event/rsvp")
    suspend fun postRsvpForEvent(@Body rsvpRequest: PostSendRSVPRequest): Response<PostSendRSVPResponse>

    /********** PUT APIs **********/

    /**
     * This method will send the push categories for a user
     */
    @PUT("pushandroid")
    suspend fun putPushForCategories(@Body body: PutPushForCategoriesRequest): Response<PutPushForCategoriesResponse>

    /****** DELETE APIs *******/

    /**
     * This method will de-subscribe a user from push categories
     */
    @HTTP(method = "DELETE", path = "push", hasBody = true)
    suspend fun deletePushForCategories(@Body deletePushForCategoriesRequest: DeletePushForCategoriesRequest): Response<DeletePushForCategoriesResponse>

}
