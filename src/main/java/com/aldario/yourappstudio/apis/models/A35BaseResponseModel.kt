/*
 * Open supertype that every response class here extends; it declares no members.
 */
package com.aldario.yourappstudio.apis.models

open class A35BaseResponseModel
