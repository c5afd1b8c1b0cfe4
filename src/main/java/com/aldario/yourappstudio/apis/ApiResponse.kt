/*
 * Wraps one API call's outcome: a success holds a status code and payload, and a failure holds a
 * status code, an ErrorType and an optional exception. The private constructor makes the two
 * companion factories the only way to build one.
 */
package com.aldario.yourappstudio.apis

class ApiResponse<T> private constructor(
    val wasSuccessful: Boolean,
    val statusCode: Int,
    val payload: T?,
    val errorType: ErrorType?,
    var exception: Exception?
) {

    enum class ErrorType {
        UNAUTHORIZED,
        TIMEOUT,
        IOERROR,
        BAD_TOKEN,
        OTHER
    }


    companion object {
        /**
         * The T : Any bound keeps a successful payload non-null.
         */
        fun <T : Any> Success(statusCode: Int, payload: T): ApiResponse<T> {
            return ApiResponse(true, statusCode, payload, null, null)
        }

        fun <T> Error(statusCode: Int, errorType: ErrorType, exception: Exception? = null): ApiResponse<T> {
            return ApiResponse(false, statusCode, null, errorType, exception)
        }
    }


    override fun toString(): String {
        return if (wasSuccessful) {
            "SUCCESS[payload = $payload]"
        } else {
            "ERROR[errorType = $errorType,\n exception = $exception]"
        }
    }
}
